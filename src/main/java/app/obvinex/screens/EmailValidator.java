package app.obvinex.screens;

import carbon.widget.TextView;

import com.solnorex.breastapp.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import util.ViewUtils;

/**
 * Runs on every email change. It sets validateFields slot 2 and the field error, then re-evaluates
 * whether the submit view is enabled.
 */
final class EmailValidator<T> implements Consumer<T> {

  EmailValidator(InformationFragment informationFragment) {
    this.owner = informationFragment;
  }

  // region Fields
  private final InformationFragment owner;
  // endregion

  // region Listeners
  @Override public void accept(Object value) {
    CharSequence charSequence = (CharSequence) value;
    Pattern EMAIL_ADDRESS_PATTERN = Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
    Pattern pattern = EMAIL_ADDRESS_PATTERN;
    Matcher matcher = pattern.matcher(charSequence.toString());

    // Empty text changes neither slot 2 nor the error, so the previous state is kept.
    if ((charSequence.length() > 0) && !matcher.matches()) {
      TextInputLayout client_info_email_container = (TextInputLayout) owner.getCachedView(R.id.client_info_email_container);
      Intrinsics.checkNotNullExpressionValue(client_info_email_container, "client_info_email_container");
      client_info_email_container.setError("Invalid email format");
      owner.validateFields.set(2, false);
    } else if (charSequence.length() > 0) {
      owner.validateFields.set(2, true);
      TextInputLayout client_info_email_container2 = (TextInputLayout) owner.getCachedView(R.id.client_info_email_container);
      Intrinsics.checkNotNullExpressionValue(client_info_email_container2, "client_info_email_container");
      client_info_email_container2.setError((CharSequence)null);
    }

    if (owner.validateList.get(0) && owner.validateList.get(1) && owner.validateFields.get(2) && owner.validateFields.get(3)) {
      TextView validate_information_information = (TextView) owner.getCachedView(R.id.validate_information_information);
      Intrinsics.checkNotNullExpressionValue(validate_information_information, "validate_information_information");
      ViewUtils.setEnabled(validate_information_information, true);
    } else {
      TextView validate_information_information2 = (TextView) owner.getCachedView(R.id.validate_information_information);
      Intrinsics.checkNotNullExpressionValue(validate_information_information2, "validate_information_information");
      ViewUtils.setEnabled(validate_information_information2, false);
    }

  }
  // endregion
}
