package signin.options;

import com.google.android.gms.common.api.Api;

import client.SignInRequest;

/**
 * The client builder the sign-in API is declared with.
 */
public final class SignInClientBuilder extends Api.ClientBuilder<SignInRequest, DefaultOptions> {
}
