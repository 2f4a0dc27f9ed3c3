// Stand-in for Play services' GoogleSignInAccount (play-services-auth, not served): only the
// parse of the account JSON that Play services stores in the "com.google.android.gms.signin" prefs.
package com.google.android.gms.auth.api.signin;

import org.json.JSONException;
import org.json.JSONObject;

public class GoogleSignInAccount {
    private final String email;

    private GoogleSignInAccount(String email) {
        this.email = email;
    }

    public static GoogleSignInAccount fromJson(String json) throws JSONException {
        return new GoogleSignInAccount(new JSONObject(json).optString("email", null));
    }

    public String getEmail() {
        return email;
    }
}
