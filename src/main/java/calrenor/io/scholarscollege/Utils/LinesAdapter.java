/*
 * Backs a RecyclerView with a list of strings, showing each string as one platform
 * simple_list_item_1 row bound at its position.
 */
package calrenor.io.scholarscollege.Utils;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/** A RecyclerView list of text lines. */
public class LinesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference rather than copied, and its size is read on each getItemCount call, so
     * later changes to the list show once the adapter is notified.
     */
    List<String> lines;

    public LinesAdapter(List<String> lines) {
        this.lines = lines;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is made. The
        // inflated row is itself a TextView, which onBindViewHolder casts to.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(lines.get(position));
    }

    @Override
    public int getItemCount() {
        return lines.size();
    }
}
