/*
 * Builds with a null context and an unreversed layout; q1 only forwards to setOrientation.
 */
package recycler;

/**
 * The code's name for androidx's LinearLayoutManager, built with an orientation (the context that
 * the library constructor takes is not used by it); q1 is setOrientation.
 */
public class LinearLayoutManager extends androidx.recyclerview.widget.LinearLayoutManager {
    public LinearLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    public void q1(int orientation) {
        setOrientation(orientation);
    }
}
