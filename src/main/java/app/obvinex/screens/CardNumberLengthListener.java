/*
 * Consumer fed with character sequences from a card field. When a value is exactly three
 * characters long, it sets the CVC field's IME action and moves focus to the card number field.
 */
package app.obvinex.screens;

import android.widget.EditText;

import com.solnorex.breastapp.R;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class CardNumberLengthListener<T> implements Consumer<T> {
    public final ObviNexDialogFragment fragment;

    public CardNumberLengthListener(ObviNexDialogFragment obviNexDialogFragment) {
        this.fragment = obviNexDialogFragment;
    }

    @Override
    public void accept(Object obj) {
        // Only length 3 acts. The value must be a CharSequence, or the cast throws
        // ClassCastException.
        if (((CharSequence) obj).length() == 3) {
            EditText editText = (carbon.widget.EditText) this.fragment.findViewCached(R.id.card_detail_cvc);
            Intrinsics.checkNotNullExpressionValue(editText, "card_detail_cvc");
            // IME option 5 is EditorInfo.IME_ACTION_NEXT, so the keyboard offers a next action on
            // the CVC field.
            editText.setImeOptions(5);
            ((carbon.widget.EditText) this.fragment.findViewCached(R.id.card_detail_num)).requestFocus();
        }
    }
}
