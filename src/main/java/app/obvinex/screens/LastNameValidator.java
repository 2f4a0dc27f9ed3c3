package app.obvinex.screens;

import carbon.widget.TextView;

import com.solnorex.breastapp.R;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import util.ViewUtils;

/**
 * Runs on every last-name change. It shows or clears the field error, records in validateList slot
 * 1 whether the name is non-empty, and enables the submit view only when all four checks pass.
 */
final class LastNameValidator<T> implements Consumer<T> {

  LastNameValidator(InformationFragment informationFragment) {
    this.owner = informationFragment;
  }

  // region Fields
  private final InformationFragment owner;
  // endregion

  // region Listeners
  @Override public void accept(Object value) {
    CharSequence charSequence = (CharSequence) value;
    Intrinsics.checkNotNullExpressionValue(charSequence, "it");
    // _lastNameValidator is set only after an empty value showed the error. The next change clears
    // that error and resets the flag, whatever the new text is.
    if (this.owner._lastNameValidator) {
      TextInputLayout client_info_last_name_container = (TextInputLayout) this.owner.getCachedView(R.id.client_info_last_name_container);
      Intrinsics.checkNotNullExpressionValue(client_info_last_name_container, "client_info_last_name_container");
      client_info_last_name_container.setError((CharSequence)null);
      this.owner._lastNameValidator = false;
    } else if (charSequence.length() == 0) {
      TextInputLayout client_info_last_name_container2 = (TextInputLayout) this.owner.getCachedView(R.id.client_info_last_name_container);
      Intrinsics.checkNotNullExpressionValue(client_info_last_name_container2, "client_info_last_name_container");
      client_info_last_name_container2.setError("Invalid last name format");
      this.owner._lastNameValidator = true;
    } else {
      TextInputLayout client_info_last_name_container3 = (TextInputLayout) this.owner.getCachedView(R.id.client_info_last_name_container);
      Intrinsics.checkNotNullExpressionValue(client_info_last_name_container3, "client_info_last_name_container");
      client_info_last_name_container3.setError((CharSequence)null);
    }

    // Slot 1 depends only on length, not on the branch above. For example, "" gives false and "A"
    // gives true.
    this.owner.validateList.set(1, (Boolean)(charSequence.length() > 0));

    this.owner.validationResult.postValue(this.owner.validateList);
    // Slots 0 and 1 come from validateList, while slots 2 and 3 come from validateFields. All four
    // must be true.
    if (this.owner.validateList.get(0) && this.owner.validateList.get(1) && this.owner.validateFields.get(2) && this.owner.validateFields.get(3)) {
      TextView validate_information_information = (TextView) this.owner.getCachedView(R.id.validate_information_information);
      Intrinsics.checkNotNullExpressionValue(validate_information_information, "validate_information_information");
      ViewUtils.setEnabled(validate_information_information, true);
    } else {
      TextView validate_information_information2 = (TextView) this.owner.getCachedView(R.id.validate_information_information);
      Intrinsics.checkNotNullExpressionValue(validate_information_information2, "validate_information_information");
      ViewUtils.setEnabled(validate_information_information2, false);
    }

  }
  // endregion
}
