/*
 * Holds the shared client builder for DefaultOptions; loading the class also constructs profile
 * and email scopes, which are not kept.
 */
package signin.options;

import com.google.android.gms.common.api.Scope;

import client.SignInRequest;

import com.google.android.gms.common.api.Api;

public final class SignInConstants {
  /**
   * Builds the sign-in client for {@link DefaultOptions}.
   */
  public static final Api.ClientBuilder<SignInRequest, DefaultOptions> builder = new SignInClientBuilder();

  static {
    new Scope("profile");
    new Scope("email");
  }
}
