// Stands in for HtmlSpanner's text helper: decodes the entities of a text node's content.
package tags;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TextFormatter {
    private static final Pattern ENTITY = Pattern.compile("&(#x[0-9a-fA-F]+|#[0-9]+|amp|lt|gt|quot|apos|nbsp);");

    private TextFormatter() {
    }

    /**
     * The text with its character entities decoded (a non-breaking space becomes a space). Unless
     * whitespace is preserved, each run of white space becomes a single space.
     */
    public static String format(String text, boolean preserveWhitespace) {
        Matcher matcher = ENTITY.matcher(text);
        StringBuffer decoded = new StringBuffer();
        while (matcher.find()) {
            String name = matcher.group(1);
            String replacement;
            if (name.startsWith("#x")) {
                replacement = new String(Character.toChars(Integer.parseInt(name.substring(2), 16)));
            } else if (name.startsWith("#")) {
                replacement = new String(Character.toChars(Integer.parseInt(name.substring(1))));
            } else if (name.equals("amp")) {
                replacement = "&";
            } else if (name.equals("lt")) {
                replacement = "<";
            } else if (name.equals("gt")) {
                replacement = ">";
            } else if (name.equals("quot")) {
                replacement = "\"";
            } else if (name.equals("apos")) {
                replacement = "'";
            } else {
                replacement = " ";
            }
            matcher.appendReplacement(decoded, Matcher.quoteReplacement(replacement));
        }
        matcher.appendTail(decoded);
        String result = decoded.toString().replace('\u00a0', ' ');
        return preserveWhitespace ? result : result.replaceAll("\\s+", " ");
    }
}
