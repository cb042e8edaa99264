// Stands in for material's MaterialShapeDrawable as app.card.Utils uses it: a drawable with its state
// (props), redrawn by refresh when the state changes.
package app.shape;

import android.graphics.drawable.Drawable;

public abstract class CardItem extends Drawable {
    public final CardProps props = new CardProps();

    public void refresh() {
        invalidateSelf();
    }
}
