/*
 * Formats a card expiry field as the user types. After two characters a slash is appended, and
 * once the text reaches five or more characters focus moves to the CVC field. Any other length
 * only logs.
 */
package app.obvinex.screens;

import android.text.Editable;
import android.text.TextWatcher;

import carbon.widget.EditText;

import com.solnorex.breastapp.R;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class CardExpiryTextWatcher implements TextWatcher {
    public final ObviNexDialogFragment fragment;

    public CardExpiryTextWatcher(ObviNexDialogFragment obviNexDialogFragment) {
        this.fragment = obviNexDialogFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable != null) {
            int length = editable.length();
            // Example: typing 1 then 2 gives length 2, so "/" is appended to make "12/". The
            // append triggers afterTextChanged again with length 3, which only logs. Two more
            // digits give "12/25", length 5, and focus jumps to the CVC field.
            if (length >= 5) {
                ((EditText) this.fragment.findViewCached(R.id.card_detail_cvc)).requestFocus();
            } else if (length != 2) {
                Object[] objArr = new Object[0];
                Timber.d("", objArr);
            } else {
                Intrinsics.checkNotNullExpressionValue(editable.append("/"), "s.append(\"/\")");
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Object[] objArr = new Object[0];
        Timber.d("beforeTextChanged", objArr);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Object[] objArr = new Object[0];
        Timber.d("onTextChanged", objArr);
    }
}
