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

/**
 * Runs on every phone change. It parses the number, stores its validity in validateList slot 3 and
 * validateFields slot 3, and updates the field error and the submit view.
 */
final class PhoneNumberValidator<T> implements Consumer<T> {

  PhoneNumberValidator(InformationFragment informationFragment) {
    this.owner = informationFragment;
  }

  // region Fields
  private final InformationFragment owner;
  // endregion

  @Override public void accept(Object value) {
    CharSequence charSequence = (CharSequence) value;
    Intrinsics.checkNotNullExpressionValue(charSequence, "it");
    // This check reads validateList slot 3 as left by the previous change, because the parse below
    // has not run yet.
    if (charSequence.length() > 0 && !((Boolean)this.owner.validateList.get(3))) {
      TextInputLayout client_info_number_container = (TextInputLayout) this.owner.getCachedView(R.id.client_info_number_container);
      Intrinsics.checkNotNullExpressionValue(client_info_number_container, "client_info_number_container");
      client_info_number_container.setError("Invalid phone number format");
      this.owner.validateFields.set(3, false);
    } else if (charSequence.length() > 0) {
      this.owner.validateFields.set(3, true);
      TextInputLayout client_info_number_container2 = (TextInputLayout) this.owner.getCachedView(R.id.client_info_number_container);
      Intrinsics.checkNotNullExpressionValue(client_info_number_container2, "client_info_number_container");
      client_info_number_container2.setError((CharSequence)null);
    }

    try {
      // The number is parsed with the region code "Tun". Only the country code and national
      // number are copied into a fresh number before the validity check.
      Phonenumber.PhoneNumber controller = (((PhoneNumberUtil)this.owner.apiClient.getValue())).parse(charSequence.toString(), "Tun");
      InformationFragment fragment = this.owner;
      ArrayList<Boolean> validateList = fragment.validateList;
      PhoneNumberUtil phoneUtil = (PhoneNumberUtil)fragment.apiClient.getValue();
      Phonenumber.PhoneNumber number = new Phonenumber.PhoneNumber();
      number.setCountryCode(controller.getCountryCode());
      number.setNationalNumber(controller.getNationalNumber());
      validateList.set(3, phoneUtil.isValidNumber(number));
      fragment = this.owner;
      Object isValid = fragment.validateList.get(3);
      Intrinsics.checkNotNullExpressionValue(isValid, "validateList[MAGIC_3]");
      // isBusy mirrors the latest validity result.
      fragment.isBusy = (Boolean)isValid;
      this.owner.validationResult.postValue(this.owner.validateList);
      // Same error handling as above, now against the fresh result.
      if (charSequence.length() > 0 && !(this.owner.validateList.get(3))) {
        TextInputLayout client_info_number_container3 = (TextInputLayout) this.owner.getCachedView(R.id.client_info_number_container);
        Intrinsics.checkNotNullExpressionValue(client_info_number_container3, "client_info_number_container");
        client_info_number_container3.setError("Invalid phone number format");
        this.owner.validateFields.set(3, false);
      } else if (charSequence.length() > 0) {
        this.owner.validateFields.set(3, true);
        TextInputLayout client_info_number_container4 = (TextInputLayout) this.owner.getCachedView(R.id.client_info_number_container);
        Intrinsics.checkNotNullExpressionValue(client_info_number_container4, "client_info_number_container");
        client_info_number_container4.setError((CharSequence)null);
      }
    } catch (Exception e) {
      e.printStackTrace();
      // A number that does not parse is not valid, whatever the previous change left in slot 3.
      this.owner.validateList.set(3, false);
      this.owner.validateFields.set(3, false);
      this.owner.isBusy = false;
      if (charSequence.length() > 0) {
        ((TextInputLayout) this.owner.getCachedView(R.id.client_info_number_container)).setError("Invalid phone number format");
      }
      String msg = String.valueOf(kotlin.Unit.INSTANCE);
      Object[] args = new Object[0];
      Timber.d(msg, args);
    }

    // Submit is enabled only when validateList slots 0 and 1 and validateFields slots 2 and 3 are
    // all true.
    if (((Boolean)this.owner.validateList.get(0)) && (Boolean)this.owner.validateList.get(1) && (Boolean)this.owner.validateFields.get(2) && (Boolean)this.owner.validateFields.get(3)) {
      TextView validate_information_information = (TextView) this.owner.getCachedView(R.id.validate_information_information);
      Intrinsics.checkNotNullExpressionValue(validate_information_information, "validate_information_information");
      ViewUtils.setEnabled(validate_information_information, true);
    } else {
      TextView validate_information_information2 = (TextView) this.owner.getCachedView(R.id.validate_information_information);
      Intrinsics.checkNotNullExpressionValue(validate_information_information2, "validate_information_information");
      ViewUtils.setEnabled(validate_information_information2, false);
    }

  }
}
