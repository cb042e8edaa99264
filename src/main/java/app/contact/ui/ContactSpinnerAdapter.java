/*
 * ArrayAdapter whose closed Spinner view mimics the given EditText. Position 0 shows the hint
 * resource in the EditText's hint colour, and every other position shows its item in the normal
 * text colour. Padding, typeface and text size are copied from the EditText so the spinner lines
 * up with it.
 */
package app.contact.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import widget.SpinnerSelectionListener;

public final class ContactSpinnerAdapter extends ArrayAdapter {
    public final Context context;
    public final EditText editText;
    /**
     * This is a string resource id, passed to setText(int) at position 0.
     */
    public final int hint;
    public boolean hintShown;
    public TextView hintView;

    public ContactSpinnerAdapter(EditText editText, int hint, Context mContext, String[] inObjects) {
        // Since getView is overridden, this layout id serves only the inherited drop-down rows.
        super(mContext, 2131558495, inObjects);
        S5.h_2.e(mContext, "mContext");
        S5.h_2.e(inObjects, "inObjects");
        this.editText = editText;
        this.hint = hint;
        this.context = mContext;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        S5.h_2.e(parent, "parent");
        Spinner spinner = (Spinner) parent;
        // A fresh selection listener replaces the previous one on every getView call. The parent
        // must be a Spinner, or the cast throws ClassCastException.
        spinner.setOnItemSelectedListener(new SpinnerSelectionListener(1, this));
        TextView textView = new TextView(this.context);
        EditText editText = this.editText;
        int currentHintTextColor;
        if (position == 0) {
            textView.setText(this.hint);
            TextView textView2 = this.hintView;
            // The error is carried over from the previous hint view so that rebuilding the view
            // keeps any error shown; hintView then points at the newest view.
            textView.setError(textView2 != null ? textView2.getError() : null);
            this.hintView = textView;
            currentHintTextColor = editText.getCurrentHintTextColor();
        } else {
            textView.setText((CharSequence) getItem(position));
            currentHintTextColor = editText.getCurrentTextColor();
        }
        textView.setTextColor(currentHintTextColor);
        // The spinner's own padding is subtracted so the text lands where the EditText's text
        // would. For example, an EditText left padding of 48 px and a spinner left padding of 16
        // px give 32 px.
        textView.setPadding(editText.getPaddingLeft() - spinner.getPaddingLeft(), editText.getPaddingTop() - spinner.getPaddingTop(), editText.getPaddingRight() - spinner.getPaddingRight(), editText.getPaddingBottom() - spinner.getPaddingBottom());
        textView.setTypeface(editText.getTypeface());
        // getTextSize is in pixels while setTextSize(float) expects sp, hence the division. For
        // example, 42 px / 2.625 gives 16 sp.
        textView.setTextSize(editText.getTextSize() / getContext().getResources().getDisplayMetrics().scaledDensity);
        return textView;
    }
}
