/*
 * Reads a stored Google sign-in account from a private SharedPreferences file through one lazily
 * created instance. getInstance builds that instance under a static lock from the application
 * context. readString reads one key under a per-instance lock. getSignedInAccount reads the
 * default account id, then reads and parses the JSON stored under a key built from that id.
 */
package signin.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.json.JSONException;

import java.util.Objects;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.concurrent.GuardedBy;

/* 
 * Singleton that reads the stored Google sign-in account from {@link SharedPreferences}
 */
public class SignInCache {
  public static final Lock staticLock = new ReentrantLock();
  @GuardedBy("sLk")
  public static SignInCache instance;
  @GuardedBy("mLk")
  public final SharedPreferences prefs;
  public final Lock prefsLock = new ReentrantLock();

  public SignInCache(Context context) {
    this.prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
  }

  public static SignInCache getInstance(Context context) {
    Objects.requireNonNull(context, "null reference");
    staticLock.lock();
    try {
      if (instance == null) {
        // Only the first call creates the instance; later contexts are checked for null but
        // otherwise ignored.
        instance = new SignInCache(context.getApplicationContext());
      }
      return instance;
    } finally {
      staticLock.unlock();
    }
  }

  public final String readString(String key) {
    this.prefsLock.lock();
    try {
      return this.prefs.getString(key, null);
    } finally {
      this.prefsLock.unlock();
    }
  }

  public GoogleSignInAccount getSignedInAccount() {
    String accountKey = readString("defaultGoogleSignInAccount");
    if (!TextUtils.isEmpty(accountKey)) {
      // For id abc the next key read is googleSignInAccount:abc; the extra 20 characters of
      // capacity cover the 19-character prefix plus the colon.
      StringBuilder stringBuilder = new StringBuilder(accountKey.length() + 20);
      stringBuilder.append("googleSignInAccount");
      stringBuilder.append(':');
      stringBuilder.append(accountKey);
      accountKey = readString(stringBuilder.toString());
      if (accountKey != null) {
        try {
          return GoogleSignInAccount.fromJson(accountKey);
        } catch (JSONException e) {
          // unparsable stored data: no account is returned
        }
      }
    }
    // Reached for an empty or missing id, a missing JSON entry, or JSON that fails to parse.
    return null;
  }
}
