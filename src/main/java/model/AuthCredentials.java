/*
 * Gson model for a client secret, which keeps its initial value if the JSON omits it.
 */
package model;

import com.google.gson.annotations.SerializedName;

public final class AuthCredentials {

    @SerializedName("clientSecret")
    private String clientSecret = "";

    public final String getClientSecret() {
        return this.clientSecret;
    }
}
