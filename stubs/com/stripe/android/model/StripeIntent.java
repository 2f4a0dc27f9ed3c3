// Stands for Stripe's Android SDK (billing): the state of an intent.
package com.stripe.android.model;

public interface StripeIntent {

    /**
     * Only two of the SDK's statuses, which also include RequiresAction and Canceled.
     */
    enum Status { RequiresPaymentMethod, Succeeded }

    Status getStatus();
}
