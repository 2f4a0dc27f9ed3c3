/*
 * Checks each emitted email text against a pattern, shows or clears the error on the email field,
 * and records the result in validateFields slot 2 of the owning InformationFragment. It then works
 * out again whether the send button is enabled, using four shared validity slots that the other
 * field validators also write.
 */
package app.obvinex.screens;

import carbon.widget.TextView;

import com.solnorex.breastapp.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import util.ViewUtils;

final class EmailValidator<T> implements Consumer<T> {

  EmailValidator(InformationFragment informationFragment) {
    this.owner = informationFragment;
  }

  // region Fields
  private final InformationFragment owner;
  // endregion

  // region Listeners
  @Override public void accept(Object value) {
    CharSequence text = (CharSequence) value;
    Pattern pattern = Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
    Matcher matcher = pattern.matcher(text.toString());

    // Empty text takes neither branch, so slot 2 and the shown error keep what the previous value
    // left.
    if ((text.length() > 0) && !matcher.matches()) {
      TextInputLayout emailContainer = (TextInputLayout) owner.getCachedView(R.id.client_info_email_container);
      Intrinsics.checkNotNullExpressionValue(emailContainer, "client_info_email_container");
      emailContainer.setError("Invalid email format");
      owner.validateFields.set(2, false);
    } else if (text.length() > 0) {
      owner.validateFields.set(2, true);
      TextInputLayout emailContainer = (TextInputLayout) owner.getCachedView(R.id.client_info_email_container);
      Intrinsics.checkNotNullExpressionValue(emailContainer, "client_info_email_container");
      emailContainer.setError(null);
    }

    // The button is enabled only when validateList slots 0 and 1 and validateFields slots 2 and 3
    // are all true.
    if (owner.validateList.get(0) && owner.validateList.get(1) && owner.validateFields.get(2) && owner.validateFields.get(3)) {
      TextView sendButton = (TextView) owner.getCachedView(R.id.validate_information_information);
      Intrinsics.checkNotNullExpressionValue(sendButton, "validate_information_information");
      ViewUtils.setEnabled(sendButton, true);
    } else {
      TextView sendButton = (TextView) owner.getCachedView(R.id.validate_information_information);
      Intrinsics.checkNotNullExpressionValue(sendButton, "validate_information_information");
      ViewUtils.setEnabled(sendButton, false);
    }

  }
  // endregion
}
