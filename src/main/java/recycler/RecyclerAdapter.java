/*
 * Subclasses implement the one-argument onCreateViewHolder; the framework's two-argument call
 * drops viewType and forwards to it.
 */
package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The adapters' other name for androidx's RecyclerView.Adapter, over RecyclerViewHolder rows. Its
 * onCreateViewHolder takes no view type: each adapter fixes its own.
 */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    public abstract RecyclerViewHolder onCreateViewHolder(ViewGroup parent);

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // So one adapter creates all its rows through one method, whatever view type they report.
        return onCreateViewHolder(parent);
    }
}
