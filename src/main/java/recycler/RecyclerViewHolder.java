/*
 * Adds no state of its own; the superclass also stores itemView as a.
 */
package recycler;

import android.view.View;

/**
 * The adapters' other name for androidx's RecyclerView.ViewHolder. It extends r0.U_2, so a holder
 * of either name serves both the r0.x_2 and the RecyclerAdapter adapters.
 */
public abstract class RecyclerViewHolder extends r0.U_2 {
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
