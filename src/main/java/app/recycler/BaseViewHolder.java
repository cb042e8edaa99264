package app.recycler;

import android.view.View;

import recycler.RecyclerViewHolder;

/** A row holder over its item view; the binding holders extend it. */
public abstract class BaseViewHolder extends RecyclerViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
