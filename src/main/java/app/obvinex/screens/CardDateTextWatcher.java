package app.obvinex.screens;

import android.text.Editable;
import android.text.TextWatcher;

import carbon.widget.EditText;

import com.solnorex.breastapp.R;

/**
 * Formats card input as it is typed and moves focus once a full number is entered.
 */
public final class CardDateTextWatcher implements TextWatcher {
    public final PaymentFragment fragment;

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable != null) {
            // Length is read before the space is inserted, so the checks see the text as typed.
            // For example, "1234" becomes "1234 /", and 16 characters move focus to
            // card_detail_date.
            int length = editable.length();
            editable.insert(editable.length(), " ");
            if (length != 4) {
                if (length != 16) {
                    kl.a_2.c.a("", new Object[0]);
                } else {
                    ((EditText) fragment.findViewCached(R.id.card_detail_date)).requestFocus();
                }
            } else {
                s3.e_2.h(editable.append("/"), "s.append(\"/\")");
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        kl.a_2.c.a("beforeTextChanged", new Object[0]);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        kl.a_2.c.a("onTextChanged", new Object[0]);
    }

    public CardDateTextWatcher(PaymentFragment paymentFragment) {
        this.fragment = paymentFragment;
    }
}
