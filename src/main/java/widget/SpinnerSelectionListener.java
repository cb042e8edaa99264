/*
 * Records on the owning adapter whether a real choice is selected. Only kind 1 reacts, and its
 * owner must be a ContactSpinnerAdapter; every other kind ignores all events. Position 0, or
 * losing the selection, sets hintShown to false, and any other position sets it to true; for
 * example, choosing position 3 gives true.
 */
package widget;

import android.view.View;
import android.widget.AdapterView;

import app.contact.ui.ContactSpinnerAdapter;

/**
 * Selection listener that a spinner adapter puts on its spinner. Kind 1 (the contact form's
 * ContactSpinnerAdapter) records in hintShown whether a real choice, not the hint row at
 * position 0, is selected; the submit check reads it.
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object owner;

    public SpinnerSelectionListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (this.kind == 1) {
            ((ContactSpinnerAdapter) this.owner).hintShown = position != 0;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        if (this.kind == 1) {
            ((ContactSpinnerAdapter) this.owner).hintShown = false;
        }
    }
}
