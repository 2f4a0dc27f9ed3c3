/*
 * Robolectric tests of the contact page reached through the pager, using PagerFlowBase's activity,
 * server and idle helper. Each typed text runs the page's field checks. These set the
 * TextInputLayout errors and enable Send only when all four fields pass. Send then opens a chat
 * link and mails the details to the server, and back returns the pager to page 13.
 */
package app.obvinex.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;
import com.solnorex.breastapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Page 14 through the pager: the checks as typed (J52-J54), Send (J55) and back (J56).
 */
@RunWith(RobolectricTestRunner.class)
public class ContactPageTest extends PagerFlowBase {

    private InformationFragment page;

    @Before
    public void openThePage() {
        // Opening "call_doc" moves the pager to the contact page, which sits at index 14 of the
        // fragment list.
        activity.navigateTo("call_doc");
        idle();
        page = (InformationFragment) activity.getFragmentList().get(14);
    }

    private void type(int id, String text) {
        ((TextView) page.requireView().findViewById(id)).setText(text);
        idle();
    }

    private CharSequence error(int id) {
        // Returns null when the field shows no error.
        return ((TextInputLayout) page.requireView().findViewById(id)).getError();
    }

    private boolean sendEnabled() {
        return page.requireView().findViewById(R.id.validate_information_information).isEnabled();
    }

    private void fillValidForm() {
        type(R.id.client_info_first_name, "Ann");
        type(R.id.client_info_last_name, "Lee");
        type(R.id.client_info_email, "ann.lee@example.com");
        type(R.id.client_info_number, "+216 20 123 456");
    }

    @Test
    public void eachBadFieldShowsItsErrorAndKeepsSendDisabled() {
        assertFalse(sendEnabled());
        // Typing and then clearing makes the first-name check run on an empty field.
        type(R.id.client_info_first_name, "Ann");
        type(R.id.client_info_first_name, "");
        assertEquals("Invalid first name format", String.valueOf(error(R.id.client_info_first_name_container)));
        type(R.id.client_info_last_name, "Lee");
        type(R.id.client_info_last_name, "");
        assertEquals("Invalid last name format", String.valueOf(error(R.id.client_info_last_name_container)));
        // An address with nothing after "@" fails the email check.
        type(R.id.client_info_email, "ann.lee@");
        assertEquals("Invalid email format", String.valueOf(error(R.id.client_info_email_container)));
        // Too few digits after the country code fail the phone check.
        type(R.id.client_info_number, "+216 123");
        assertEquals("Invalid phone number format", String.valueOf(error(R.id.client_info_number_container)));
        assertFalse(sendEnabled());

        fillValidForm();
        // Valid text clears each error back to null.
        assertNull(error(R.id.client_info_first_name_container));
        assertNull(error(R.id.client_info_email_container));
        assertNull(error(R.id.client_info_number_container));
        assertTrue(sendEnabled());
        // A domain with no top-level part fails the check, so one bad field disables Send again.
        type(R.id.client_info_email, "ann.lee@example");
        assertFalse(sendEnabled());
        type(R.id.client_info_email, "ann.lee@example.com");
        // A valid number erased down to text that does not parse.
        type(R.id.client_info_number, "+2");
        assertEquals("Invalid phone number format", String.valueOf(error(R.id.client_info_number_container)));
        assertFalse(sendEnabled());
    }

    @Test
    public void sendOpensWhatsAppAndMailsTheBackend() throws InterruptedException {
        fillValidForm();
        // Clicking Send starts the chat intent at once, while the mail goes out separately.
        page.requireView().findViewById(R.id.validate_information_information).performClick();

        // getNextStartedActivity returns the intent that the click started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The link carries a fixed phone number and a greeting text, and the greeting goes on to
        // name the user.
        assertTrue(intent.getDataString().startsWith("https://api.whatsapp.com/send?phone=15555550100&text=Hello dr Doe"));
        assertTrue(intent.getDataString().contains("my name is Ann Lee,"));

        // The mail is sent off the main thread, so this polls every 20 ms for up to 250 rounds,
        // about 5 seconds.
        for (int i = 0; i < 250 && server.received("mail").isEmpty(); i++) {
            Thread.sleep(20);
        }
        List<String> mails = server.received("mail");
        // Exactly one mail goes out per Send.
        assertEquals(1, mails.size());
        // The server keeps the mail body as JSON text, so each field is checked as a "key":"value"
        // pair holding what was typed.
        assertTrue(mails.get(0), mails.get(0).contains("\"firstName\":\"Ann\"") && mails.get(0).contains("\"lastName\":\"Lee\""));
        assertTrue(mails.get(0), mails.get(0).contains("\"email\":\"ann.lee@example.com\"") && mails.get(0).contains("\"phoneNumber\":\"+216 20 123 456\""));
    }

    @Test
    public void backReturnsToTheAdvicePage() {
        // Set here so the test can see back clear it.
        page.viewModel.loading = true;
        page.requireView().findViewById(R.id.bk_point_back).performClick();
        idle();
        // The pager steps back one page, from 14 to 13.
        assertEquals(13, ((ViewPager) activity.findViewById(R.id.bk_point_vp)).getCurrentItem());
        // Back resets loading to false.
        assertFalse(page.viewModel.loading);
    }
}
