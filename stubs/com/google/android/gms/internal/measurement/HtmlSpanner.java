// Stands in for HtmlSpanner (the HTML-to-Spannable converter; not on Maven Central): turns HTML,
// cleaned by htmlcleaner, into styled text through the tag handlers registered per tag name in d.
// a: read the font attributes; b: use colours; c: apply font sizes given in CSS (the style updaters
// in app.payment read it); f: the font resolver.
package com.google.android.gms.internal.measurement;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;

import app.util.ResourceHolder;

import D6.r_2;

import codec.hex.FontFamily;

import html.TextNode;
import html.TagNode;

import java.util.HashMap;
import java.util.Map;

import org.htmlcleaner.HtmlCleaner;

import tags.TagHandler;
import tags.TextFormatter;
import transit.ApiClient;

public class HtmlSpanner {
    public boolean a = true;
    public boolean b = true;
    public boolean c = true;
    public Map<String, Object> d = new HashMap<>();
    public Object e = new HtmlCleaner();
    public Object f = new ApiClient();
    public Object g;

    /** The handler as it is registered: this stand-in reads no style attributes of its own. */
    public static TagHandler e(TagHandler handler) {
        return handler;
    }

    /** Registers the handler for the tag. */
    public void c(String tagName, TagHandler handler) {
        d.put(tagName, handler);
        handler.setSettings(this);
    }

    /** Unregisters the tag's handler. */
    public void d(String tagName) {
        d.remove(tagName);
    }

    /** The font family of the given name, or null for none. */
    public FontFamily b(String familyName) {
        if (familyName == null) {
            return null;
        }
        return new FontFamily(familyName, Typeface.create(familyName, Typeface.NORMAL));
    }

    /** Renders the element and its children into the builder, pushing their spans on the stack. */
    public void a(TagNode node, SpannableStringBuilder builder, ResourceHolder spanStack) {
        TagHandler handler = (TagHandler) d.get(node.getName());
        if (handler != null) {
            handler.beforeChildren(node, builder, spanStack);
        }
        int start = builder.length();
        if (handler == null || !handler.rendersContent()) {
            for (Object child : node.children) {
                if (child instanceof TextNode) {
                    String text = TextFormatter.format(((TextNode) child).getContent().toString(), false);
                    int length = builder.length();
                    if (text.startsWith(" ") && (length == 0 || Character.isWhitespace(builder.charAt(length - 1)))) {
                        text = text.substring(1);
                    }
                    builder.append(text);
                } else {
                    a((TagNode) child, builder, spanStack);
                }
            }
        }
        if (handler != null) {
            handler.handleTagNode(node, builder, start, builder.length(), spanStack);
        }
    }

    /** The HTML as styled text. */
    public SpannableStringBuilder fromHtml(String html) {
        TagNode root = new r_2(((HtmlCleaner) e).clean(html), null);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        ResourceHolder spanStack = new ResourceHolder();
        a(root, builder, spanStack);
        spanStack.applySpans(builder);
        return builder;
    }
}
