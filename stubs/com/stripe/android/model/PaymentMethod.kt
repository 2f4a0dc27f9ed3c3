// Stands for Stripe's Android SDK (billing): a payment method's billing details.
package com.stripe.android.model

class PaymentMethod {

    /**
     * Keeps only the address; the SDK's BillingDetails also holds email, name and phone.
     */
    data class BillingDetails(val address: Address? = null)
}
