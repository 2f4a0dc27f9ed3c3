/*
 * Adapter that lists calling codes as centered text rows built in code, with no layout file. Each
 * row's colors come from its code's active flag. A click records the new position in selected and
 * reports the previous and new codes, with their positions, to the Listener.
 */
package picker;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnorex.breastapp.R;

import java.util.List;

import kotlin.Pair;
import model.CountryCode;

/**
 * The calling codes to choose from, one row each; the active one is drawn filled.
 */
public final class CountryCodePicker extends RecyclerView.Adapter<CountryCodePicker.Holder> {

    /**
     * Told of each choice: the previous and the new code, and their positions (-1 and null when
     * nothing was chosen before).
     */
    public interface Listener {
        void onItemSelected(Pair<CountryCode, CountryCode> codes, Pair<Integer, Integer> positions);
    }

    private final List<CountryCode> items;
    private final Listener listener;
    /**
     * Adapter position of the last click, or -1 before the first one; the click handler turns -1
     * into a null previous code.
     */
    private int selected = -1;

    public CountryCodePicker(List<CountryCode> items, Listener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // Turns 12 dp into pixels. At density 2.0 this is 24 px on each side, and because the cast
        // truncates, density 1.5 gives 18 px.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        // setTextSize with no unit works in sp, so the text follows the user's font scale.
        view.setTextSize(16);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CountryCode code = items.get(position);
        TextView view = (TextView) holder.itemView;
        view.setText(code.getCallingCode());
        // The colors swap with active: an active code gets white text on baseColorFour, and any
        // other code gets baseColorFour text on white.
        view.setTextColor(view.getContext().getColor(code.active ? R.color.white : R.color.baseColorFour));
        view.setBackgroundColor(view.getContext().getColor(code.active ? R.color.baseColorFour : R.color.white));
        // A new handler is set on every bind and replaces the one left from the row's previous
        // item.
        view.setOnClickListener(v -> {
            int previous = selected;
            // The position is read at click time rather than taken from position, because a
            // recycled holder may now stand at a different place than when it was bound.
            selected = holder.getAdapterPosition();
            // Only selected changes here, and this adapter never sets an active flag itself. For
            // example, clicking row 2 and then row 5 reports (null, items[2]) with (-1, 2) and
            // then (items[2], items[5]) with (2, 5). Clicking row 5 again reports (items[5],
            // items[5]) with (5, 5).
            listener.onItemSelected(new Pair<>(previous == -1 ? null : items.get(previous), items.get(selected)),
                    new Pair<>(previous, selected));
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        Holder(TextView view) {
            super(view);
        }
    }
}
