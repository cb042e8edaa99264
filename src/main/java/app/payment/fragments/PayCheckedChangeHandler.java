/*
 * Checked-change listener with two unrelated uses chosen by kind. Kind 0 treats the target as the
 * pay resume fragment: the checkbox state enables the pay button and decides whether the card area
 * is dimmed and covered. Any other kind treats the target as a chip. It passes the change first to
 * the chip's group, which updates its selection, and then to the chip's own listener.
 */
package app.payment.fragments;

import android.view.View;
import android.widget.CompoundButton;

import chip.Chip;
import com.gallavik.osm.buying.fragments.PayResumeFragment;

import A4.PayResumeBinding;
import C2.CheckableListener;
import C2.CheckableGroup;
import T4.CheckedStateTracker;

public final class PayCheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
   public final int kind;
   /**
    * Typed as Object because its class depends on kind; the casts in onCheckedChanged throw if the
    * two do not match.
    */
   public final Object target;

   public PayCheckedChangeHandler(int kind, Object obj) {
      this.kind = kind;
      this.target = obj;
   }

   @Override
   public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      CompoundButton.OnCheckedChangeListener listener;
      CheckableListener internalListener;
      switch (this.kind) {
         case 0: {
            PayResumeFragment host = (PayResumeFragment)this.target;
            PayResumeBinding binding = (PayResumeBinding)((PayResumeFragment)this.target).getMBinding();
            binding.payButton.setEnabled(isChecked);
            float alpha;
            View cardView;
            // There are three outcomes. Unchecked covers the card and dims it to 0.25. Checked
            // with a total of exactly 0 also covers and dims. Checked with any other total, or a
            // null one, uncovers the card at full opacity. For example, a checked box with total 0
            // enables the pay button yet leaves it and the card at 0.25.
            if (isChecked) {
               if (host.getViewModel().totalPrice.getValue() != null) {
                  Integer it = (Integer)host.getViewModel().totalPrice.getValue();
                  if (it != null && it == 0) {
                     ((PayResumeBinding)host.getMBinding()).cardOverlay.setVisibility(View.VISIBLE);
                     cardView = ((PayResumeBinding)host.getMBinding()).cardView;
                     alpha = 0.25F;
                     cardView.setAlpha(alpha);
                     ((PayResumeBinding)host.getMBinding()).payButton.setAlpha(alpha);
                     return;
                  }
               }

               ((PayResumeBinding)host.getMBinding()).cardOverlay.setVisibility(View.GONE);
               cardView = ((PayResumeBinding)host.getMBinding()).cardView;
               alpha = 1.0F;
               cardView.setAlpha(alpha);
               ((PayResumeBinding)host.getMBinding()).payButton.setAlpha(alpha);
               return;
            }

            ((PayResumeBinding)host.getMBinding()).cardOverlay.setVisibility(View.VISIBLE);
            cardView = ((PayResumeBinding)host.getMBinding()).cardView;
            alpha = 0.25F;
            cardView.setAlpha(alpha);
            ((PayResumeBinding)host.getMBinding()).payButton.setAlpha(alpha);
            return;
         }
         default: {
            // passes the chip's check change to its group, then to the chip's own listener
            Chip chip = (Chip)this.target;
            internalListener = chip.onCheckedChangeListenerInternal;
            if (internalListener != null) {
               // The internal listener must be a CheckedStateTracker whose target is the group, or
               // this throws.
               CheckableGroup group = (CheckableGroup)((CheckedStateTracker)internalListener).target;
               boolean changed;
               // select and deselect report whether the group's selection changed; deselect also
               // receives the currently selected id.
               if (isChecked) {
                  changed = group.select(chip);
               } else {
                  changed = group.deselect(chip, group.selectedId);
               }

               // The group is refreshed only on a real change, so an event that leaves the
               // selection unchanged causes no refresh.
               if (changed) {
                  group.refresh();
               }
            }

            // The chip's own listener runs after the group update, and it runs even when no
            // internal listener is set.
            listener = chip.onCheckedChangeListener;
            if (listener != null) {
               listener.onCheckedChanged(buttonView, isChecked);
            }
         }
      }

   }
}
