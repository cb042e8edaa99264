/*
 * Text view whose paint has the underline flag turned on at construction, so its text is drawn
 * underlined.
 */
package com.gallavik.osm.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class UnderlinedTextView extends AppCompatTextView {

    public UnderlinedTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        getPaint().setUnderlineText(true);
    }
}
