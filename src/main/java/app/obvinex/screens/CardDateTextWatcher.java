/*
 * Formats text typed into an edit field. After each user edit it appends a space, also appends a
 * slash when the text was four characters long, and moves focus to the card date field once the
 * text was sixteen characters long. The formatting flag stops the watcher from handling the extra
 * calls that its own edits cause.
 */
package app.obvinex.screens;

import android.text.Editable;
import android.text.TextWatcher;

import carbon.widget.EditText;

import com.solnorex.breastapp.R;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class CardDateTextWatcher implements TextWatcher {
    /**
     * Supplies the cached view lookup used to reach the date field.
     */
    public final ObviNexDialogFragment fragment;
    // The space and slash below are inserted while this watcher runs; they must not run it again.
    private boolean formatting;

    @Override
    public void afterTextChanged(Editable editable) {
        // Skips null input and the nested call made while this method is still editing.
        if (editable != null && !formatting) {
            formatting = true;
            // The length is read before the space is added, so the 4 and 16 checks see only what
            // was typed. For example, "1234" has length 4 and becomes "1234 /".
            int length = editable.length();
            editable.insert(editable.length(), " ");
            if (length != 4) {
                if (length != 16) {
                    Timber.d("", new Object[0]);
                } else {
                    ((EditText) fragment.findViewCached(R.id.card_detail_date)).requestFocus();
                }
            } else {
                Intrinsics.checkNotNullExpressionValue(editable.append("/"), "s.append(\"/\")");
            }
            // Cleared only after both edits, so the next edit by the user is handled again.
            formatting = false;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Timber.d("beforeTextChanged", new Object[0]);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Timber.d("onTextChanged", new Object[0]);
    }

    public CardDateTextWatcher(ObviNexDialogFragment paymentFragment) {
        this.fragment = paymentFragment;
    }
}
