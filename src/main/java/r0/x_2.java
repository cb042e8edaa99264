/*
 * Subclasses implement a, d and e; the three framework overrides only forward to them.
 */
package r0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The code's name for androidx's RecyclerView.Adapter: a() is getItemCount, d() onBindViewHolder
 * and e() onCreateViewHolder (the view type is not passed on: each adapter fixes its own).
 */
public abstract class x_2 extends RecyclerView.Adapter<U_2> {
    public abstract int a();

    public abstract void d(U_2 holder, int position);

    public abstract U_2 e(ViewGroup parent);

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public void onBindViewHolder(U_2 holder, int position) {
        d(holder, position);
    }

    @Override
    public U_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is dropped, so every item of one adapter is created by the same e.
        return e(parent);
    }
}
