package recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The flexbox copies' name for androidx's RecyclerView.LayoutParams. */
public class RecyclerLayoutParams extends RecyclerView.LayoutParams {
    public RecyclerLayoutParams(int width, int height) {
        super(width, height);
    }

    public RecyclerLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }
}
