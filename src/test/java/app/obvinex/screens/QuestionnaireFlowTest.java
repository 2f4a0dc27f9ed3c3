/*
 * Walks the questions on the real pager host. Setup jumps to page 5, starts the treatment to reach
 * the payment page, and calls onPaymentSucceeded instead of paying, which lands on the first
 * question at page 7. The tests then tap answers and validate buttons, each found on whichever
 * page is shown at that moment. They check the advice page at 13, the posted choices, the sixth
 * question's reset and the outbound links.
 */
package app.obvinex.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.solnorex.breastapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The questionnaire through the flow's host: from the start page, past the payment page, to the
 * advice page.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireFlowTest extends PagerFlowBase {
    @Before
    public void reachTheFirstQuestion() {
        ((ViewPager) activity.findViewById(R.id.bk_point_vp)).setCurrentItem(5, false);
        idle();
        tap(R.id.begin_treatment);
        assertEquals(6, page());
        // Called directly, so the payment form and its backend request play no part in these
        // tests.
        activity.onPaymentSucceeded();
        idle();
    }

    /** Taps the views of the page shown, each on the page shown at that moment. */
    private void tap(int... ids) {
        // Each id is looked up after the previous tap's idle. When a validate tap turns the page,
        // the next id is therefore found on the new page.
        for (int id : ids) {
            view(id).performClick();
            idle();
        }
    }

    private String advice() {
        assertEquals(13, page());
        return ((TextView) view(R.id.result_preview)).getText().toString();
    }

    @Test
    public void sixAnswersEndOnTheirAdviceAndReachTheBackend() throws Exception {
        assertEquals(7, page());
        tap(R.id.expectation_choice_two, R.id.validate_expectation);
        tap(R.id.expectation_two_choice_two, R.id.validate_expectation_two);
        tap(R.id.expectation_three_choice_two, R.id.validate_expectation_three);
        tap(R.id.expectation_four_choice_two, R.id.validate_expectation_four);
        // Four answers move the pager from page 7 to page 11, one page per question.
        assertEquals(11, page());
        tap(R.id.expectation_five_choice_one, R.id.validate_expectation_five);
        assertEquals("I have a tuberous breast", ((TextView) view(R.id.expectation_six_choice_one)).getText().toString());
        tap(R.id.expectation_six_choice_two, R.id.validate_expectation_six);
        assertEquals(activity.getString(R.string.have_a_normal_breast_shape), advice());
        // The choices are posted in the background, so this polls for up to 5 s (100 × 50 ms). The
        // expected list must match character for character: the first name keeps the stored
        // result's spacing, and the last answer's apostrophe is U+2019.
        for (int i = 0; i < 100 && server.received("choices").isEmpty(); i++) {
            Thread.sleep(50);
        }
        // Each item: the answer (name) to its question (value); the sixth question's text is blank on this path.
        assertEquals(List.of("{\"items\":[{\"name\":\"2    Breast ptosis\",\"value\":\"Which result did your breast check give?\"},"
                + "{\"name\":\"More than 6 months ago, or never\",\"value\":\"When did you last give birth?\"},"
                + "{\"name\":\"No\",\"value\":\"Are you breast-feeding, or did you stop less than 3 months ago?\"},"
                + "{\"name\":\"No\",\"value\":\"Is your weight still changing?\"},"
                + "{\"name\":\"Bigger breasts\",\"value\":\"Which result do you wish for?\"},"
                + "{\"name\":\"I have a normal breast shape but I\u2019m not happy with it\",\"value\":\"\"}]}"), server.received("choices"));
    }

    @Test
    public void sixthQuestionPostsTheTappedAnswerAndStartsAgainFromTheFirstChoiceOnReturn() {
        tap(R.id.expectation_choice_two, R.id.validate_expectation);
        tap(R.id.expectation_two_choice_two, R.id.validate_expectation_two);
        tap(R.id.expectation_three_choice_two, R.id.validate_expectation_three);
        tap(R.id.expectation_four_choice_two, R.id.validate_expectation_four);
        tap(R.id.expectation_five_choice_two, R.id.validate_expectation_five);
        // Index 12 is the sixth question. The fragment object is kept so its state can be read
        // after leaving the page and coming back.
        ExpectationSixFragment six = (ExpectationSixFragment) activity.getFragmentList().get(12);
        TextView scar = view(R.id.expectation_six_choice_one_mastopexy);
        tap(R.id.expectation_six_choice_one_mastopexy);
        // validationState holds the text of the tapped option.
        assertEquals(scar.getText().toString(), six.validationState.getValue());

        // Back to the fifth question and on again: the first choice is the selection once more.
        tap(R.id.bk_point_back, R.id.validate_expectation_five);
        assertEquals(12, page());
        TextView first = view(R.id.expectation_six_choice_one);
        assertEquals(first.getText().toString(), six.selectedAnswer);
        // The selected choice is white and the other is baseColorFour.
        assertEquals(activity.getColor(R.color.white), first.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.baseColorFour), scar.getCurrentTextColor());
    }

    @Test
    public void aRecentDeliveryEndsWithItsMessage() {
        tap(R.id.expectation_choice_one, R.id.validate_expectation);
        tap(R.id.expectation_two_choice_one, R.id.validate_expectation_two);
        // Choice one on both questions ends early, going from the second question straight to the
        // advice page.
        assertEquals("Please wait at least 6 months after delivery and redo the test.", advice());
    }

    @Test
    public void theSurgeonBarShowsTheSurgeonLinksAndBackReturnsToTheAdvice() {
        tap(R.id.expectation_choice_one, R.id.validate_expectation);
        tap(R.id.expectation_two_choice_one, R.id.validate_expectation_two);
        advice();
        tap(R.id.bk_point_bottom_container);
        // The advice page's bottom bar opens page 16.
        assertEquals(16, page());
        tap(R.id.the_aesthetic_txt);
        // Tapping the text starts a view intent for an outside page instead of moving the pager.
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.surgery.org/consumers/find-a-plastic-surgeon", browser.getDataString());
        tap(R.id.bk_point_back);
        // Back from page 16 returns to the advice page at 13, not to page 15.
        assertEquals(13, page());
    }

    @Test
    public void theTuberousAdviceLinksToTheBookingPage() {
        tap(R.id.expectation_choice_three, R.id.validate_expectation);
        // Choice three on the first question makes the second question show its complaint options.
        assertEquals(View.VISIBLE, view(R.id.part_two_choice_four).getVisibility());
        tap(R.id.part_two_choice_four, R.id.validate_part_two_expectation_two);
        assertEquals(activity.getString(R.string.have_tuberous_breast), advice());
        TextView text = (TextView) view(R.id.result_preview);
        // Offsets 893 to 924 cover the 31-character link text inside the advice string, so editing
        // that string resource shifts them and breaks this check.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(893, 924, ClickableSpan.class);
        assertEquals("Book a consultation online here", text.getText().subSequence(893, 924).toString());
        // links[0] throws if no clickable span lies in that range.
        links[0].onClick(text);
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().startsWith("https://"));
    }
}
