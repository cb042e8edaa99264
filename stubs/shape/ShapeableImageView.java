// Stands in for material's ShapeableImageView as R8 left it for ShapeOutlineProvider: the shape (t),
// the outline drawable built from it (s) and the content rectangle (m) are public fields there.
package shape;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

import com.google.android.material.shape.MaterialShapeDrawable;

public class ShapeableImageView extends AppCompatImageView implements Shapeable {
    public ShapeAppearanceModel t;
    public MaterialShapeDrawable s;
    public final RectF m = new RectF();

    /**
     * Unlike material's ShapeableImageView, no shape or stroke attributes are read from attrs and
     * nothing is clipped or stroked when drawing, so t stays null until setShapeAppearanceModel.
     */
    public ShapeableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ShapeOutlineProvider(this));
    }

    @Override
    public void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
        this.t = shapeAppearanceModel;
        // ShapeOutlineProvider builds s only once, so an existing one takes the new shape here.
        if (this.s != null) {
            this.s.setShapeAppearanceModel(shapeAppearanceModel);
        }
        invalidateOutline();
    }

    @Override
    public ShapeAppearanceModel getShapeAppearanceModel() {
        return this.t;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // The content area inside the padding.
        this.m.set(getPaddingLeft(), getPaddingTop(), width - getPaddingRight(), height - getPaddingBottom());
        invalidateOutline();
    }
}
