// Stands for Stripe's Android SDK (billing), which no run or test of this project may call: a
// confirmation answers unpaid, unless a test has set answersPaid.
package com.stripe.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.StripeIntent;

public class Stripe {

    /** The request code under which a confirmation comes back to the fragment. */
    public static final int PAYMENT_REQUEST_CODE = 50000;

    /** Set by tests alone: the confirmations that follow answer paid. */
    public static boolean answersPaid;

    public Stripe(Context context, String publishableKey) {
    }

    /**
     * Comes back, as the SDK's own screens do, through the fragment's onActivityResult.
     */
    public void confirmPayment(Fragment fragment, ConfirmPaymentIntentParams params) {
        // Sends nothing to Stripe and always answers RESULT_OK, where the SDK confirms the intent
        // over the network.
        Intent data = new Intent().putExtra("client_secret", params.getClientSecret());
        new Handler(Looper.getMainLooper()).post(
                () -> fragment.onActivityResult(PAYMENT_REQUEST_CODE, Activity.RESULT_OK, data));
    }

    /**
     * Returns false for a result that is not a payment confirmation.
     */
    public boolean onPaymentResult(int requestCode, Intent data, ApiResultCallback<PaymentIntentResult> callback) {
        if (requestCode != PAYMENT_REQUEST_CODE || data == null) {
            return false;
        }
        // Never calls onError and fetches no intent from Stripe.
        callback.onSuccess(new PaymentIntentResult(new PaymentIntent(data.getStringExtra("client_secret"),
                answersPaid ? StripeIntent.Status.Succeeded : StripeIntent.Status.RequiresPaymentMethod)));
        return true;
    }
}
