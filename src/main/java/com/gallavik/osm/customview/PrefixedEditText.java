/*
 * Edit text that keeps a prefix in front of the user's text. The prefix comes from the first
 * styled attribute or defaults to "Prefix". The XML text attribute is appended after it, and a
 * PrefixTextWatcher is attached before the initial text is set. Prefix-free text is read and
 * written through getTextPrefixless and setTextPrefixless, which strip or prepend the current
 * prefix.
 */
package com.gallavik.osm.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import java.text.MessageFormat;

import androidx.appcompat.widget.AppCompatEditText;

import res.Styleable;

import kotlin.text.StringsKt;

import textwatcher.PrefixTextWatcher;

public final class PrefixedEditText extends AppCompatEditText {
    public static final int defaultFlags = 0;

    /**
     * Starts as "Prefix" so the first setMPrefix call has a known old prefix to strip.
     */
    public String prefix = "Prefix";

    public PrefixedEditText(Context context, AttributeSet attributeSet) {
        // default style attribute
        super(context, attributeSet, 2130969086);

        // Set prefix attribute
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, Styleable.PrefixedEditText, 0, 0);
        String mPrefix = typedArray.getString(0);

        // When the attribute is missing, setMPrefix is still called with the default, so the text
        // is rebuilt with the prefix in every case.
        if (mPrefix != null) {
            setMPrefix(mPrefix);
        } else {
            setMPrefix(this.prefix);
        }

        typedArray.recycle();

        TypedArray typedArrayTextAttr = context.obtainStyledAttributes(attributeSet, new int[]{android.R.attr.text}, 0, 0);
        String mText = typedArrayTextAttr.getString(0);

        if (mText == null) {
            mText = "";
        }

        typedArrayTextAttr.recycle();

        addTextChangedListener(new PrefixTextWatcher(this));

        // Rebuilds the text from the XML value rather than the current content. Example: prefix
        // "+1 " and text "555" give "+1 555", with the cursor placed at 6.
        String initialText = MessageFormat.format("{0}{1}", this.getMPrefix(), mText);
        setText(initialText);
        setSelection(initialText.length());
    }

    public final void setMPrefix(String inNewPrefix) {
        // The old text must be read before the field changes, because stripping uses the prefix
        // currently stored.
        String oldText = getTextPrefixless();
        this.prefix = inNewPrefix;
        String newText = MessageFormat.format("{0}{1}", inNewPrefix, oldText);
        setText(newText);
        setSelection(newText.length());
    }

    public final String getMPrefix() {
        return this.prefix;
    }

    public final String getTextPrefixless() {
        String text = getText() != null ? getText().toString() : null;
        if (text == null) {
            return "";
        }
        // removePrefix returns the text unchanged when it does not start with the prefix, so
        // edited or missing prefixes are not cut.
        return StringsKt.removePrefix(text, this.prefix);
    }

    public final void setTextPrefixless(String inNewText) {
        // Unlike setMPrefix, this leaves the cursor position to setText.
        setText(MessageFormat.format("{0}{1}", this.prefix, inNewText));
    }
}
