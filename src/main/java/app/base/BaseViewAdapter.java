package app.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters in app.widgets: a RecyclerView adapter over a list of items, each
 * shown as its text in a TextView.
 */
public class BaseViewAdapter extends RecyclerView.Adapter<BaseViewAdapter.ItemHolder>
{
    public final List<Object> items = new ArrayList<>();

    /** Replaces the items and redraws the list. */
    public void submitList(List<?> newItems) {
        // The items are copied, so later changes to the caller's list reach the adapter only
        // through another submitList call.
        this.items.clear();
        this.items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(new TextView(parent.getContext()));
    }

    /**
     * String.valueOf turns a null item into the text "null" rather than failing.
     */
    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(this.items.get(position)));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public ItemHolder(View itemView) {
            super(itemView);
        }
    }
}
