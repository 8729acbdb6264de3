package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of the rate dialog's list: each row inflates layoutResId, gets a holder of holderClass
 * (made through its View constructor) and is bound to its item.
 */
public class RecommendedAppsAdapter<M, H extends BaseHolder<M>> extends RecyclerView.Adapter<H> {
    public List<M> items = new ArrayList<>();
    private final int layoutResId;
    private final Class<H> holderClass;

    public RecommendedAppsAdapter(int layoutResId, Class<H> holderClass) {
        this.layoutResId = layoutResId;
        this.holderClass = holderClass;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public H onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        try {
            return holderClass.getConstructor(View.class).newInstance(row);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onBindViewHolder(H holder, int position) {
        holder.bindData(items.get(position), position, items.size());
    }
}
