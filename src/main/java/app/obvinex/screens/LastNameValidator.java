/*
 * Validates each emitted last-name text for InformationFragment. Only emptiness is checked: the
 * field's error is shown or cleared, and validateList slot 1 records whether any text is present.
 * The list is then posted before the send button state is worked out again.
 */
package app.obvinex.screens;

import carbon.widget.TextView;

import com.solnorex.breastapp.R;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import util.ViewUtils;

final class LastNameValidator<T> implements Consumer<T> {

  LastNameValidator(InformationFragment informationFragment) {
    this.owner = informationFragment;
  }

  // region Fields
  private final InformationFragment owner;
  // endregion

  // region Listeners
  @Override public void accept(Object value) {
    CharSequence text = (CharSequence) value;
    Intrinsics.checkNotNullExpressionValue(text, "it");
    // skipLastNameCheck is set only after an empty value showed the error. The next change clears
    // that error and resets the flag, whatever the new text is.
    if (this.owner.skipLastNameCheck) {
      TextInputLayout lastNameContainer = (TextInputLayout) this.owner.getCachedView(R.id.client_info_last_name_container);
      Intrinsics.checkNotNullExpressionValue(lastNameContainer, "client_info_last_name_container");
      lastNameContainer.setError(null);
      this.owner.skipLastNameCheck = false;
    } else if (text.length() == 0) {
      TextInputLayout lastNameContainer = (TextInputLayout) this.owner.getCachedView(R.id.client_info_last_name_container);
      Intrinsics.checkNotNullExpressionValue(lastNameContainer, "client_info_last_name_container");
      lastNameContainer.setError("Invalid last name format");
      this.owner.skipLastNameCheck = true;
    } else {
      TextInputLayout lastNameContainer = (TextInputLayout) this.owner.getCachedView(R.id.client_info_last_name_container);
      Intrinsics.checkNotNullExpressionValue(lastNameContainer, "client_info_last_name_container");
      lastNameContainer.setError(null);
    }

    // Slot 1 depends only on length, whichever error branch ran above.
    this.owner.validateList.set(1, text.length() > 0);

    // Posts the same list object that the validators keep changing.
    this.owner.validationResult.postValue(this.owner.validateList);
    // Enabled only when validateList slots 0 and 1 and validateFields slots 2 and 3 are all true.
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
  // endregion
}
