/*
 * Renders parsed HTML elements into a SpannableStringBuilder, with one instance per behaviour
 * chosen by State. c() receives an element with start and end offsets into output, and either sets
 * a span directly on output or hands one to attribs.pushSpan; b() acts only for State 2, and d()
 * reports true only for State 10. Some states apply bold, strikethrough, underline, subscript or
 * superscript; others build list items with numbered or bulleted ListBulletSpan markers, an
 * indented block, a horizontal line, a downloaded image or a link. The constructor's int is kept
 * unchanged as State.
 */
package app.html;

import D6.f_2;
import D6.r_2;

import S5.h_2;

import kotlin.text.StringsKt;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import app.util.SpanStack;

import i6.c_2;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import m6.HorizontalLineSpan;

public final class SpanTagHandler extends c_2 {
    // Selects which tag this handler renders.
    public final int State;

    public SpanTagHandler(int fieldId) {
        super();
        this.State = fieldId;
    }

    /**
     * Only State 10 overrides the parent's answer; every other state defers to super.d().
     */
    @Override
    public boolean d() {
        switch (this.State) {
            case 10:
                return true;
            default:
                return super.d();
        }
    }

    @Override
    public void b(r_2 node, SpannableStringBuilder output, SpanStack attrs) {
        switch (this.State) {
            case 2:
                h_2.e(node, "node");
                // For State 2, empty output or a trailing newline returns early; otherwise
                // a(output) is called.
                if (output.length() <= 0 || output.charAt(output.length() - 1) == '\n') {
                    return;
                }
                a(output);
                return;
            default:
                return;
        }
    }

    @Override
    public final void c(r_2 element, SpannableStringBuilder output, int start, int end, SpanStack attribs) {
        switch (this.State) {
            case 0:
                // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge stays unstyled.
                output.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                return;
            case 1:
                h_2.e(element, "node");
                // A newline is added first so the item begins on its own line, unless output is
                // empty or already ends with one.
                if (output.length() > 0 && !StringsKt.endsWith(output, '\n', false)) {
                    output.append("\n");
                }
                // A null parent makes both the "ol" and "ul" tests false, so no span is set.
                boolean orderedList = "ol".equals(element.a() == null ? null : element.a().c());
                int orderedNumber = -1;
                if (orderedList) {
                    if (element.a() != null) {
                        r_2 parentNode = element.a();
                        parentNode.getClass();
                        // Only r_2 children are kept, so the position below counts those nodes and
                        // skips other child objects.
                        ArrayList<r_2> children = new ArrayList<>();
                        for (Object obj : parentNode.d) {
                            if (obj instanceof r_2) {
                                children.add((r_2) obj);
                            }
                        }
                        // The position is 1 plus the number of preceding "li" siblings: for
                        // children li, li, p and this item, i goes 1, 2, 3, stays at 3 for p, and
                        // the item gets 3.
                        int i = 1;
                        for (r_2 child : children) {
                            if (child == element) {
                                orderedNumber = i;
                                break;
                            }
                            if (child != null && "li".equals(child.c())) {
                                i++;
                            }
                        }
                    }
                    // If the element is not found among the children, orderedNumber stays -1 and
                    // ListBulletSpan draws a bullet instead of a number.
                    output.setSpan(new ListBulletSpan(orderedNumber, 0), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    return;
                }
                boolean unorderedList = "ul".equals(element.a() != null ? element.a().c() : null);
                if (unorderedList) {
                    output.setSpan(new ListBulletSpan(-1, 0), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    return;
                }
                return;
            case 2:
                h_2.e(element, "node");
                // Indents the block by a fixed 50 px leading margin, then calls a(output) after
                // setting it.
                output.setSpan(new LeadingMarginSpan.Standard(50), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                a(output);
                return;
            case 3:
                // The span covers only the trimmed text: for "  ab " at start 10, the trimmed "ab"
                // is found at index 2, giving the range 12 to 14.
                String content = output.subSequence(start, end).toString();
                String wsRemoved = StringsKt.trim(content).toString();
                Integer bnStartedIndex = StringsKt.indexOf(content, wsRemoved, 0, false);
                int firstMatchStart = bnStartedIndex + start;
                Integer wsRemovedFirstMatchStart = firstMatchStart;
                Integer wsRemovedFirstMatchEnd = firstMatchStart + wsRemoved.length();
                // 33 is the value of Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                output.setSpan(new StrikethroughSpan(),
                        wsRemovedFirstMatchStart,
                        wsRemovedFirstMatchEnd,
                        33
                );
                return;
            case 4:
                // Same trimming as State 3, but the trimmed range gets an UnderlineSpan.
                String strikeContent = output.subSequence(start, end).toString();
                String strikeTrimmed = StringsKt.trim(strikeContent).toString();
                Integer strikeStartedIndex = StringsKt.indexOf(strikeContent, strikeTrimmed, 0, false);
                int strikeFirstMatchStart = strikeStartedIndex + start;
                Integer strikeWsRemovedFirstMatchStart = strikeFirstMatchStart;
                Integer strikeWsRemovedFirstMatchEnd = strikeFirstMatchStart + strikeTrimmed.length();
                output.setSpan(new UnderlineSpan(),
                        strikeWsRemovedFirstMatchStart,
                        strikeWsRemovedFirstMatchEnd,
                        33
                );
                return;
            // U+FFFC is the object replacement character, a one-char placeholder covered by the
            // HorizontalLineSpan. a(output) runs both before and after it.
            case 5:
                a(output);
                int pre = output.length();
                output.append("\ufffc");
                output.setSpan(new HorizontalLineSpan(), pre, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                a(output);
                return;
            case 6:
                String imageUrl = element.f("src");
                // The placeholder is appended before the download, so it stays in output even when
                // no image is attached.
                output.append("\ufffc");

                Bitmap bitmap = null;
                // MalformedURLException is an IOException, so a bad src ends in the same catch as
                // a failed download.
                try {
                    URL source = new URL(imageUrl);
                    String protocol = source.getProtocol();
                    // Only http and https are opened; any other protocol leaves bitmap null and no
                    // span is made.
                    if ("http".equalsIgnoreCase(protocol) || "https".equalsIgnoreCase(protocol)) {
                        try (InputStream inputStream = source.openStream()) {
                            // decodeStream returns null for data it cannot decode, which also
                            // skips the span.
                            bitmap = BitmapFactory.decodeStream(inputStream);
                        }
                    }
                } catch (IOException e) {
                    // Failed to download or decode image; ignore silently
                }

                if (bitmap != null) {
                    Drawable drawable = new BitmapDrawable(bitmap);
                    // A 200 by 100 bitmap gets bounds 0, 0, 199, 99.
                    drawable.setBounds(0, 0, bitmap.getWidth() - 1, bitmap.getHeight() - 1);
                    ImageSpan imageSpan = new ImageSpan(drawable);
                    // The span runs from start to the current end of output, so it covers the
                    // appended placeholder.
                    attribs.pushSpan(imageSpan, start, output.length());
                }
                return;
            case 7:
                // The href value goes to URLSpan as it is; no check is made on it here.
                String url = element.f("href");
                URLSpan urlSpan = new URLSpan(url);
                attribs.pushSpan(urlSpan, start, end);
                return;
            case 8:
                // Same newline rule as State 1, applied before the item's span.
                boolean isNextLine = output.length() > 0 && output.charAt(output.length() - 1) != '\n';
                if (isNextLine) {
                    output.append("\n");
                }

                boolean isOrderedList = "ol".equals(element.a() == null ? null : element.a().c());
                if (isOrderedList) {
                    int bulletNumber = -1;

                    if (element.a() != null) {
                        // Unlike State 1, this walks every child object, compares by identity and
                        // counts only r_2 children whose c() is "li"; for li, text, li and this
                        // item, the number is 3.
                        int count = 1;
                        for (Object obj : element.a().d) {
                            if (obj == element) {
                                bulletNumber = count;
                                break;
                            }
                            if (obj instanceof r_2 && "li".equals(((r_2) obj).c())) {
                                count++;
                            }
                        }
                    }

                    // style 1 gives density-scaled margins, and the span goes to attribs instead
                    // of being set on output.
                    ListBulletSpan listBulletSpanOrdered = new ListBulletSpan(bulletNumber, 1);
                    attribs.pushSpan(listBulletSpanOrdered, start, end);
                    return;
                }

                boolean isUnorderedList = "ul".equals(element.a() != null ? element.a().c() : null);
                if (isUnorderedList) {
                    ListBulletSpan listBulletSpanUnordered = new ListBulletSpan();
                    attribs.pushSpan(listBulletSpanUnordered, start, end);
                    return;
                }

                return;
            case 9:
                // Unlike States 3 and 4, the whole start-to-end range is struck through,
                // surrounding whitespace included.
                output.setSpan(new StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                return;
            case 10:
                // Every branch of this state returns without changing output.
                if (!a.a) {
                    return;
                }
                int childCount = element.d.size();
                if (childCount != 1) {
                    return;
                }
                Object firstChild = element.d.get(0);
                if (!(firstChild instanceof f_2)) {
                    return;
                }
                f_2 textChild = (f_2) firstChild;
                textChild.getClass();
                return;
            case 11:
                // Subscript, superscript and the default underline all go through attribs.pushSpan
                // rather than output.setSpan.
                attribs.pushSpan(new SubscriptSpan(), start, end);
                return;
            case 12:
                attribs.pushSpan(new SuperscriptSpan(), start, end);
                return;
            default:
                attribs.pushSpan(new UnderlineSpan(), start, end);
                return;
        }
    }
}
