/*
 * Api callbacks for showing progress and for showing a SignInResult.
 */
package signin.options;

import client.SignInResult;

import com.google.android.gms.common.api.Api;

public interface SignInCallbacks extends Api.ApiCallbacks {
    void showProgress();
    void showResult(SignInResult result);
}
