/*
 * Handles the send button on InformationFragment. With a valid phone number it copies the client
 * form fields into a mail request and opens a prefilled chat link through an ACTION_VIEW intent.
 * It then sends the request in a coroutine on the IO dispatcher, with failures going to
 * ObviNexMessageExceptionHandler. With an invalid number it only sets an error on the number
 * field.
 */
package app.obvinex.screens;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.obvinex.InformationSendMailContinuation;
import app.obvinex.ObviNexMessageExceptionHandler;

import com.solnorex.breastapp.R;
import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;
import com.solnorex.breastapp.model.Item;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SendWhatsAppClickListener implements View.OnClickListener {
    public final InformationFragment owner;

    public SendWhatsAppClickListener(InformationFragment informationFragment) {
        this.owner = informationFragment;
    }

    @Override
    public final void onClick(View view) {
        // Proceeds only when the owner's phoneNumberValid is set; otherwise the number field shows an error.
        boolean validNumber = owner.phoneNumberValid;
        TextInputLayout numberContainer = (TextInputLayout) owner.getCachedView(R.id.client_info_number_container);
        Intrinsics.checkNotNullExpressionValue(numberContainer, "client_info_number_container");
        if (validNumber) {
            // Clears an error left by an earlier attempt with an invalid number.
            numberContainer.setError(null);
            Item.MailRequest mailRequest = new Item.MailRequest();
            TextInputEditText field = (TextInputEditText) owner.getCachedView(R.id.client_info_email);
            Intrinsics.checkNotNullExpressionValue(field, "client_info_email");
            // String.valueOf turns a null Editable into the text "null", so each request field is
            // a non-null string.
            mailRequest.email = String.valueOf(field.getText());
            field = (TextInputEditText) owner.getCachedView(R.id.client_info_first_name);
            Intrinsics.checkNotNullExpressionValue(field, "client_info_first_name");
            mailRequest.firstName = String.valueOf(field.getText());
            field = (TextInputEditText) owner.getCachedView(R.id.client_info_last_name);
            Intrinsics.checkNotNullExpressionValue(field, "client_info_last_name");
            mailRequest.lastName = String.valueOf(field.getText());
            field = (TextInputEditText) owner.getCachedView(R.id.client_info_number);
            Intrinsics.checkNotNullExpressionValue(field, "client_info_number");
            mailRequest.phoneNumber = String.valueOf(field.getText());
            // First and last name go into the link URL-encoded, separated by a space.
            String chatLink = "https://api.whatsapp.com/send?phone=15555550100&text=Hello dr Doe" + " \ud83d\udc4b \nmy name is " + Uri.encode(mailRequest.firstName) + ' ' + Uri.encode(mailRequest.lastName) + ',' + " I'm just using your application and i want" + " to know more about my expectation ";
            // startActivity throws ActivityNotFoundException when nothing can open the link, and
            // then the request is never sent.
            Intent sendIntent = new Intent("android.intent.action.VIEW");
            sendIntent.setData(Uri.parse(chatLink));
            owner.startActivity(sendIntent);
            // The view model is checked only after the chat has been opened, so a missing model
            // throws between startActivity and the send.
            ObviNexViewModel viewModel = owner.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // The coroutine runs in a new scope created for this click, not bound to the fragment,
            // so the send keeps running after the fragment goes away.
            ObviNexMessageExceptionHandler handler = new ObviNexMessageExceptionHandler(CoroutineExceptionHandler.Key, viewModel);
            // The send continuation gets the same view model and the request, and the handler is
            // built around that view model.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), handler, CoroutineStart.DEFAULT, new InformationSendMailContinuation(viewModel, mailRequest, null));
            return;
        }
        // With an invalid number nothing is read from the form and nothing is opened or sent.
        numberContainer.setError("invalid phone number");
    }
}
