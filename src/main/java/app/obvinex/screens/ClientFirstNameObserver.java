/*
 * Reacts to each change of the client's first-name text. It shows or clears the field's error and
 * records whether the name is non-empty in the fragment's validateList. It then publishes that
 * list through validationResult and enables the validate button only when four flags all hold. All
 * the state it reads and writes lives in the fragment, so other observers that fill the remaining
 * flags share it.
 */
package app.obvinex.screens;

import carbon.widget.TextView;

import util.ViewUtils;
import com.solnorex.breastapp.R.id;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ClientFirstNameObserver<T> implements Consumer<T> {

    public ClientFirstNameObserver(InformationFragment fragment) {
        this.fragment = fragment;
    }

    public final InformationFragment fragment;

    @Override
    public final void accept(Object value) {
        boolean valid;
        // The type parameter is not checked: every value is cast to CharSequence, so this consumer
        // must only be subscribed to a stream of text.
        CharSequence text = (CharSequence) value;
        // skipFirstNameCheck works as a one-shot skip. An empty name sets it, so the next change
        // clears the error whatever it contains.
        if (fragment.skipFirstNameCheck) {
            TextInputLayout container = (TextInputLayout) fragment.getCachedView(id.client_info_first_name_container);
            Intrinsics.checkNotNullExpressionValue(container, "client_info_first_name_container");
            container.setError(null);
            this.fragment.skipFirstNameCheck = false;
        } else {
            Intrinsics.checkNotNullExpressionValue(text, "it");
            boolean isEmpty;
            if (text.length() == 0) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }

            TextInputLayout container;
            if (isEmpty) {
                container = (TextInputLayout) this.fragment.getCachedView(id.client_info_first_name_container);
                Intrinsics.checkNotNullExpressionValue(container, "client_info_first_name_container");
                container.setError("Invalid first name format");
                this.fragment.skipFirstNameCheck = true;
            } else {
                container = (TextInputLayout) this.fragment.getCachedView(id.client_info_first_name_container);
                Intrinsics.checkNotNullExpressionValue(container, "client_info_first_name_container");
                container.setError(null);
            }
        }

        ArrayList<Boolean> validateList = this.fragment.validateList;
        Intrinsics.checkNotNullExpressionValue(text, "it");
        // Slot 0 tracks emptiness on every call, including the skip path that clears the error, so
        // an empty name can lose its message while still keeping the button disabled.
        validateList.set(0, text.length() > 0);
        InformationFragment current = this.fragment;
        // Posts the fragment's list object itself; postValue hands it to the main thread, so this
        // call works from whatever thread emits the text.
        current.validationResult.postValue(current.validateList);

        // The labelled blocks compute an AND of the four flags: reaching break allValid skips the
        // false assignment and lands on valid = true, while any false flag falls through to valid
        // = false. Example: flags true, true, false, true stop at the third check, so valid is
        // false.
        evaluation:
        {
            allValid:
            {
                Object item = this.fragment.validateList.get(0);
                Intrinsics.checkNotNullExpressionValue(item, "validateList[MAGIC_0]");
                if ((Boolean) item) {
                    item = this.fragment.validateList.get(1);
                    Intrinsics.checkNotNullExpressionValue(item, "validateList[MAGIC_1]");
                    if ((Boolean) item) {
                        item = this.fragment.validateFields.get(2);
                        Intrinsics.checkNotNullExpressionValue(item, "validateFields[MAGIC_2]");
                        if ((Boolean) item) {
                            item = this.fragment.validateFields.get(3);
                            Intrinsics.checkNotNullExpressionValue(item, "validateFields[MAGIC_3]");
                            if ((Boolean) item) {
                                break allValid;
                            }
                        }
                    }
                }

                valid = false;
                break evaluation;
            }

            valid = true;
        }

        TextView validateView = (TextView) this.fragment.getCachedView(id.validate_information_information);
        Intrinsics.checkNotNullExpressionValue(validateView, "validate_information_information");
        ViewUtils.setEnabled(validateView, valid);
    }

}
