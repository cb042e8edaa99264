// Stands in for HtmlSpanner's HtmlSpanner (the HTML-to-Spannable converter; not on Maven Central),
// as the style updaters in app.payment use it.
package com.google.android.gms.internal.measurement;

public class Q1_2 {
    /** Whether font sizes given in CSS are applied; nothing in the app turns it off. */
    public boolean c = true;
}
