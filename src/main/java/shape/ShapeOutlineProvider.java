/*
 * Gives a view an outline taken from a shape drawable held by the image view. getOutline creates
 * that drawable from t once and reuses it afterwards, and sizes it each time from m rounded into a
 * reusable Rect.
 */
package shape;

import com.google.android.material.shape.MaterialShapeDrawable;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import shape.ShapeableImageView;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
   public final ShapeableImageView mImageView;
   public final Rect mTempRect;

   public ShapeOutlineProvider(ShapeableImageView imageView) {
      this.mImageView = imageView;
      this.mTempRect = new Rect();
   }

   @Override
   public void getOutline(View view, Outline outline) {
      ShapeableImageView imageView = this.mImageView;
      // When t is null the outline is left unchanged, and no drawable is created.
      if(imageView.t != null) {
         if(imageView.s == null) {
            imageView.s = new MaterialShapeDrawable(imageView.t);
         }

         // mTempRect is reused on each call rather than allocated anew, and it is filled again
         // before every setBounds.
         imageView.m.round(this.mTempRect);
         imageView.s.setBounds(this.mTempRect);
         imageView.s.getOutline(outline);
      }
   }
}
