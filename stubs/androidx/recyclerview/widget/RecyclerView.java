// Stand-in for AndroidX RecyclerView: a linear layout holding one view per adapter item, made and
// bound by the adapter, rebuilt whenever the adapter says its data changed.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(StaggeredGridLayoutManager layout) {
        setOrientation(layout.orientation);
    }

    public void setAdapter(Adapter<?> adapter) {
        // A null adapter throws here, while the library accepts null.
        adapter.mObservable.view = this;
        adapter.mObservable.notifyChanged();
    }

    <VH extends ViewHolder> void fill(Adapter<VH> adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each change rebuilds every row with new holders and view type 0, while the library
            // recycles holders and asks getItemViewType.
            VH holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public class AdapterDataObservable {
            RecyclerView view;

            // Data changed: the attached view rebuilds its rows.
            public void notifyChanged() {
                if (view != null) {
                    view.fill(Adapter.this);
                }
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
