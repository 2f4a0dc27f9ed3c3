/*
 * Handles the pay button of an ObviNexDialogFragment: it reads card number, expiry, CVC and postal
 * code from the dialog's view and builds Stripe card payment-method parameters. Those parameters
 * are used to confirm the payment intent named by the dialog's clientSecret through the dialog's
 * stripe instance. When card number, expiry or CVC is blank, only a toast is shown and nothing is
 * sent; the postal code is not checked.
 */
package app.obvinex.screens

import android.view.View
import android.widget.Toast
import carbon.widget.EditText
import com.stripe.android.Stripe
import com.stripe.android.model.Address
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams

class PaymentClickListener(val obviNexDF: ObviNexDialogFragment) : View.OnClickListener {

    override fun onClick(v: View?) {

        // One flag per required field; all three must be set for the payment to be sent.
        var verifyButton = false
        var verifyButton1 = false
        var verifyButton2 = false
        if (obviNexDF.requireView().findViewById<EditText>(com.solnorex.breastapp.R.id.card_num).text.toString().isNotEmpty()) {
            verifyButton = true
        }
        if (obviNexDF.requireView().findViewById<EditText>(com.solnorex.breastapp.R.id.card_detail_date).text.toString().isNotEmpty()) {
            verifyButton1 = true
        }
        if (obviNexDF.requireView().findViewById<EditText>(com.solnorex.breastapp.R.id.card_detail_cvc).text.toString().isNotEmpty()) {
            verifyButton2 = true
        }

        if (verifyButton && verifyButton1 && verifyButton2) {
            // Expiry is read as month/year around a slash, e.g. "04/27" gives month 4 and year 27;
            // text without a slash fails at cardParts[1] and non-digits fail in toInt.
            val cardParts = obviNexDF.requireView().findViewById<EditText>(com.solnorex.breastapp.R.id.card_detail_date).text.toString().split("/")

            val billingDetails = PaymentMethod.BillingDetails(
                address = Address.Builder()
                    .setPostalCode(obviNexDF.requireView().findViewById<EditText>(com.solnorex.breastapp.R.id.zip_code_detail_date).text.toString())
                    .build()
            )

            val card = PaymentMethodCreateParams.Card.Builder()
                .setNumber(obviNexDF.requireView().findViewById<EditText>(com.solnorex.breastapp.R.id.card_num).text.toString())
                .setCvc(obviNexDF.requireView().findViewById<EditText>(com.solnorex.breastapp.R.id.card_detail_cvc).text.toString())
                .setExpiryMonth(cardParts[0].toInt())
                .setExpiryYear(cardParts[1].toInt())
                .build()

            val params = PaymentMethodCreateParams.create(card, billingDetails)


            val confirmParams = ConfirmPaymentIntentParams
                .createWithPaymentMethodCreateParams(params, obviNexDF.clientSecret ?: "")

            // With a null stripe nothing is sent; otherwise the confirmation outcome comes back
            // through the dialog fragment passed as the host.
            obviNexDF.stripe?.confirmPayment(obviNexDF, confirmParams)



        } else {
            // Uses the dialog's context, so the message appears over the current screen.
            Toast.makeText(
                obviNexDF.context,
                "fields are empty",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
