package signin.options;

import client.SignInResult;

import api.Api;

/**
 * UI hooks for sign-in; showResult receives the SignInResult.
 */
public interface SignInCallbacks extends Api.ApiCallbacks {
    void showProgress();
    void showResult(SignInResult result);
}
