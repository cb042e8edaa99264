/*
 * Stores itemView again as a, the same View object the superclass keeps.
 */
package r0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The code's name for androidx's RecyclerView.ViewHolder; a is itemView. */
public abstract class U_2 extends RecyclerView.ViewHolder {
    public final View a;

    public U_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }
}
