package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the list row holders: keeps the item last bound to the row.
 */
public class BaseHolder<M> extends RecyclerView.ViewHolder {
    public M mObject;

    public BaseHolder(View itemView) {
        super(itemView);
    }

    public void bindData(M item, int pos, int count) {
        mObject = item;
    }
}
