/*
 * Handles a country-code pick in ObviNexDialogFragment by moving the active flag from the
 * previously chosen code to the new one. It refreshes both rows in the fragment's adapter. pair
 * holds the old and new CountryCode, and pair2 holds their adapter positions.
 */
package app.obvinex.screens;

import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.EditText;

import com.solnorex.breastapp.R;

import java.util.List;

import model.CountryCode;
import picker.CountryCodePicker;
import kotlin.Pair;

public final class CountryCodeSelectListener implements CountryCodePicker.Listener {
    public final ObviNexDialogFragment fragment;
    public final List items;

    public CountryCodeSelectListener(ObviNexDialogFragment obviNexDialogFragment, List list) {
        this.fragment = obviNexDialogFragment;
        this.items = list;
    }

    @Override
    public void onItemSelected(Pair<CountryCode, CountryCode> pair, Pair<Integer, Integer> pair2) {
        // A first position of -1 skips the old row entirely. For example, positions (-1, 5) only
        // set row 5 active and refresh it.
        if (pair2.getFirst().intValue() != -1) {
            CountryCode countryCode = pair.getFirst();
            countryCode.active = false;
            RecyclerView.Adapter adapter = this.fragment.adapter;
            if (adapter != null) {
                // Passing the code as the payload lets the adapter do a partial rebind of that
                // row.
                adapter.notifyItemChanged(pair2.getFirst().intValue(), countryCode);
            }
        }
        CountryCode countryCode2 = pair.getSecond();
        countryCode2.active = true;
        ((EditText) this.fragment.findViewCached(R.id.country_region_num)).setText(null);
        RecyclerView.Adapter adapter2 = this.fragment.adapter;
        if (adapter2 != null) {
            adapter2.notifyItemChanged(pair2.getSecond().intValue(), countryCode2);
        }
    }
}
