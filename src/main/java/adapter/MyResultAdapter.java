/*
 * Binds saved UserBookmark rows into a RecyclerView and turns a tap on any row into a navigator
 * call. The list is held by reference and read on every bind, so whoever changes it must notify
 * the adapter.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnorex.breastapp.R;

import java.util.ArrayList;

import app.obvinex.ObviNexNavigator;
import model.UserBookmark;

/**
 * The saved results, one row each: the title and, below it, the subtitle (the date, or only the
 * time under a date already shown). A tap on a row opens the result detail through the navigator.
 */
public final class MyResultAdapter extends RecyclerView.Adapter<MyResultAdapter.ResultViewHolder> {
    public final ArrayList<UserBookmark> results;
    public final ObviNexNavigator navigator;

    public MyResultAdapter(ArrayList<UserBookmark> results, ObviNexNavigator navigator) {
        this.results = results;
        this.navigator = navigator;
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ResultViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_result, parent, false));
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {
        UserBookmark bookmark = results.get(position);
        holder.title.setText(bookmark.title);
        // subtitle holds the stored date column, which the DAO's query renames to subtitle.
        holder.subtitle.setText(bookmark.subtitle);
        // The listener is set again on every bind because holders are recycled across positions.
        // The same screen name is sent whichever row is tapped, and with a null navigator a tap
        // does nothing.
        holder.itemView.setOnClickListener(view -> {
            if (navigator != null) {
                navigator.navigateTo("result_detail");
            }
        });
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    public static final class ResultViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView subtitle;

        /**
         * Both ids must exist in item_my_result; otherwise findViewById returns null and the first
         * setText fails.
         */
        ResultViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.my_result_item_title);
            subtitle = view.findViewById(R.id.my_result_item_subtitle);
        }
    }
}
