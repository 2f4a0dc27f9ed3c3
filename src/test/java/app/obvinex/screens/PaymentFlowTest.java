/*
 * Opens the payment page by advancing the host from page 5 and waits for its client secret. The
 * tests then check the secret's form, the empty-fields toast, and the unpaid and paid answers.
 * payWithACard fills the card form and pays, and the static Stripe.answersPaid flag decides which
 * answer the pay button gets.
 */
package app.obvinex.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.solnorex.breastapp.R;
import com.stripe.android.Stripe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Page 6 through the pager: the client secret (J31), the form (J32, J33) and paying (J35, J36).
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentFlowTest extends PagerFlowBase {

    private ObviNexDialogFragment page;

    @Before
    public void openThePage() throws InterruptedException {
        activity.currentScreen = 5;
        activity.showNextPage();
        idle();
        page = activity.paymentFragment;
        // The secret arrives from a background request, so this polls for up to 5 s (250 × 20 ms);
        // on timeout the tests fail on their own checks.
        for (int i = 0; i < 250 && page.clientSecret == null; i++) {
            Thread.sleep(20);
        }
    }

    @After
    public void tearDown() {
        // The flag is static and outlives a test, so it is reset to keep the next test unpaid.
        Stripe.answersPaid = false;
    }

    /** Types a card, opens the billing details, pays, and returns the result's title. */
    private String payWithACard() {
        ((TextView) view(R.id.card_num)).setText("4242424242424242");
        // Each field moves focus on by itself once complete: the 16-digit number to the date, the
        // date to the CVC, and the CVC to card_detail_num.
        assertTrue(view(R.id.card_detail_date).isFocused());
        ((TextView) view(R.id.card_detail_date)).setText("12/30");
        assertTrue(view(R.id.card_detail_cvc).isFocused());
        ((TextView) view(R.id.card_detail_cvc)).setText("123");
        assertTrue(view(R.id.card_detail_num).isFocused());
        // The pay button is checked as visible only after the billing region is opened.
        view(R.id.region_payment).performClick();
        assertEquals(View.VISIBLE, view(R.id.payButton).getVisibility());
        view(R.id.payButton).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String title = ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
        // Callers assert the page after this OK and a further idle, so any page change the answer
        // causes has happened by then.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return title;
    }

    @Test
    public void thePageLoadsItsClientSecretFromTheBackend() {
        assertEquals(6, page());
        assertTrue(page.clientSecret, page.clientSecret.matches("pi_[0-9a-f]+_secret"));
    }

    @Test
    public void payingWithEmptyFieldsSaysSo() {
        view(R.id.region_payment).performClick();
        view(R.id.payButton).performClick();
        assertEquals("fields are empty", ShadowToast.getTextOfLatestToast());
        assertEquals(6, page());
    }

    @Test
    public void anUnpaidAnswerIsShownAndThePageStays() {
        assertEquals("Payment not completed", payWithACard());
        assertEquals(6, page());
    }

    @Test
    public void aPaidAnswerLeadsToTheFirstQuestion() {
        Stripe.answersPaid = true;
        assertEquals("Payment succeeded", payWithACard());
        assertEquals(7, page());
    }
}
