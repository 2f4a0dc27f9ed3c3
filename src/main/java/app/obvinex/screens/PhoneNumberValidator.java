/*
 * Validates each emitted phone text for InformationFragment with the libphonenumber library.
 * Validity is kept in validateList slot 3 and in phoneNumberValid, and the field's error state in
 * validateFields slot 3. The validator posts validateList and finally works out again whether the
 * send button is enabled, from the same four slots that the email and last-name validators use.
 */
package app.obvinex.screens;

import carbon.widget.TextView;

import com.solnorex.breastapp.R;
import com.google.android.material.textfield.TextInputLayout;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import util.ViewUtils;

final class PhoneNumberValidator<T> implements Consumer<T> {

  PhoneNumberValidator(InformationFragment informationFragment) {
    this.owner = informationFragment;
  }

  // region Fields
  private final InformationFragment owner;
  // endregion

  @Override public void accept(Object value) {
    CharSequence text = (CharSequence) value;
    Intrinsics.checkNotNullExpressionValue(text, "it");
    // This first check reads slot 3 as the previous value left it, before the current text is
    // parsed. The try block repeats the same check with the fresh result, and that result decides
    // the final state.
    if (text.length() > 0 && !this.owner.validateList.get(3)) {
      TextInputLayout numberContainer = (TextInputLayout) this.owner.getCachedView(R.id.client_info_number_container);
      Intrinsics.checkNotNullExpressionValue(numberContainer, "client_info_number_container");
      numberContainer.setError("Invalid phone number format");
      this.owner.validateFields.set(3, false);
    } else if (text.length() > 0) {
      this.owner.validateFields.set(3, true);
      TextInputLayout numberContainer = (TextInputLayout) this.owner.getCachedView(R.id.client_info_number_container);
      Intrinsics.checkNotNullExpressionValue(numberContainer, "client_info_number_container");
      numberContainer.setError(null);
    }

    // Empty text fails to parse, so it ends in the catch block with slot 3 false but no error
    // shown.
    try {
      // The number is parsed with the region code "Tun". Only the country code and national
      // number are copied into a fresh number before the validity check.
      Phonenumber.PhoneNumber parsed = this.owner.phoneNumberUtil.getValue().parse(text.toString(), "Tun");
      ArrayList<Boolean> validateList = owner.validateList;
      PhoneNumberUtil phoneUtil = owner.phoneNumberUtil.getValue();
      Phonenumber.PhoneNumber number = new Phonenumber.PhoneNumber();
      number.setCountryCode(parsed.getCountryCode());
      number.setNationalNumber(parsed.getNationalNumber());
      // isValidNumber checks the rebuilt number against the library's metadata for its country
      // code, so a number that parses but is not a valid number still stores false here.
      validateList.set(3, phoneUtil.isValidNumber(number));
      Boolean isValid = owner.validateList.get(3);
      Intrinsics.checkNotNullExpressionValue(isValid, "validateList[MAGIC_3]");
      // phoneNumberValid mirrors the latest validity result.
      owner.phoneNumberValid = isValid;
      this.owner.validationResult.postValue(this.owner.validateList);
      // These branches use the result just stored, so the shown error matches this value rather
      // than the previous one.
      if (text.length() > 0 && !(this.owner.validateList.get(3))) {
        TextInputLayout numberContainer = (TextInputLayout) this.owner.getCachedView(R.id.client_info_number_container);
        Intrinsics.checkNotNullExpressionValue(numberContainer, "client_info_number_container");
        numberContainer.setError("Invalid phone number format");
        this.owner.validateFields.set(3, false);
      } else if (text.length() > 0) {
        this.owner.validateFields.set(3, true);
        TextInputLayout numberContainer = (TextInputLayout) this.owner.getCachedView(R.id.client_info_number_container);
        Intrinsics.checkNotNullExpressionValue(numberContainer, "client_info_number_container");
        numberContainer.setError(null);
      }
    } catch (Exception e) {
      // Any exception thrown in the try block lands here, such as a parse failure for letters or
      // too few digits.
      e.printStackTrace();
      // A number that does not parse is not valid, whatever the previous change left in slot 3.
      this.owner.validateList.set(3, false);
      this.owner.validateFields.set(3, false);
      this.owner.phoneNumberValid = false;
      if (text.length() > 0) {
        ((TextInputLayout) this.owner.getCachedView(R.id.client_info_number_container)).setError("Invalid phone number format");
      }
      // Logs the text form of Kotlin's Unit value, not details of the failure.
      String msg = String.valueOf(kotlin.Unit.INSTANCE);
      Timber.d(msg);
    }

    // Enabled only when validateList slots 0 and 1 and validateFields slots 2 and 3 are all true,
    // and validateFields slot 3 is the one this validator just wrote.
    if (this.owner.validateList.get(0) && this.owner.validateList.get(1) && this.owner.validateFields.get(2) && this.owner.validateFields.get(3)) {
      TextView sendButton = (TextView) this.owner.getCachedView(R.id.validate_information_information);
      Intrinsics.checkNotNullExpressionValue(sendButton, "validate_information_information");
      ViewUtils.setEnabled(sendButton, true);
    } else {
      TextView sendButton = (TextView) this.owner.getCachedView(R.id.validate_information_information);
      Intrinsics.checkNotNullExpressionValue(sendButton, "validate_information_information");
      ViewUtils.setEnabled(sendButton, false);
    }

  }
}
