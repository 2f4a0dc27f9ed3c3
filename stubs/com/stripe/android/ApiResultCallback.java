// Stands for Stripe's Android SDK (billing): the callback of a confirmation's result.
package com.stripe.android;

public interface ApiResultCallback<R> {

    void onSuccess(R result);

    void onError(Exception e);
}
