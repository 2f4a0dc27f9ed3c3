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

/**
 * Opens a prefilled chat link built from the entered name, then sends the user data in the
 * background.
 */
public final class SendWhatsAppClickListener implements View.OnClickListener {
    public final InformationFragment owner;

    public SendWhatsAppClickListener(InformationFragment informationFragment) {
        this.owner = informationFragment;
    }

    @Override
    public final void onClick(View view) {
        InformationFragment informationFragment = this.owner;
        // Proceeds only when the owner's isBusy is set; otherwise the number field shows an error.
        boolean validNumber = informationFragment.isBusy;
        TextInputLayout textInputLayout = (TextInputLayout) informationFragment.getCachedView(R.id.client_info_number_container);
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "client_info_number_container");
        if (validNumber) {
            // Clears an earlier error before continuing.
            textInputLayout.setError(null);
            Item.MailRequest newUserDto = new Item.MailRequest();
            TextInputEditText textInputEditText = (TextInputEditText) informationFragment.getCachedView(R.id.client_info_email);
            Intrinsics.checkNotNullExpressionValue(textInputEditText, "client_info_email");
            newUserDto.email = String.valueOf(textInputEditText.getText());
            textInputEditText = (TextInputEditText) informationFragment.getCachedView(R.id.client_info_first_name);
            Intrinsics.checkNotNullExpressionValue(textInputEditText, "client_info_first_name");
            newUserDto.firstName = String.valueOf(textInputEditText.getText());
            textInputEditText = (TextInputEditText) informationFragment.getCachedView(R.id.client_info_last_name);
            Intrinsics.checkNotNullExpressionValue(textInputEditText, "client_info_last_name");
            newUserDto.lastName = String.valueOf(textInputEditText.getText());
            textInputEditText = (TextInputEditText) informationFragment.getCachedView(R.id.client_info_number);
            Intrinsics.checkNotNullExpressionValue(textInputEditText, "client_info_number");
            newUserDto.phoneNumber = String.valueOf(textInputEditText.getText());
            // First and last name go into the link URL-encoded, separated by a space.
            String Question = "https://api.whatsapp.com/send?phone=15555550100&text=Hello dr Doe" + " \ud83d\udc4b \nmy name is " + Uri.encode(newUserDto.firstName) + ' ' + Uri.encode(newUserDto.lastName) + ',' + " I'm just using your application and i want" + " to know more about my expectation ";
            // ACTION_VIEW on the link. startActivity throws ActivityNotFoundException when no app
            // can handle it.
            Intent sendIntent = new Intent("android.intent.action.VIEW");
            sendIntent.setData(Uri.parse(Question));
            informationFragment.startActivity(sendIntent);
            ObviNexViewModel viewModel = informationFragment.viewModel;
            // viewModel is unset here. throw null keeps this path from returning.
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            ObviNexMessageExceptionHandler handler = new ObviNexMessageExceptionHandler(CoroutineExceptionHandler.Key, viewModel);
            // The send continuation gets the same view model and the builder, and the handler is
            // built around that view model.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), handler, CoroutineStart.DEFAULT, new InformationSendMailContinuation(viewModel, newUserDto, null));
            return;
        }
        textInputLayout.setError("invalid phone number");
    }
}
