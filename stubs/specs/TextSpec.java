// Stands in for Firebase In-App Messaging's proto MessagesProto.Text (not on Maven Central): a text
// and its colour, "" when unset.
package specs;

/**
 * Equals is by identity here, where the protobuf message compares field values.
 */
public final class TextSpec {
    private final String text;
    private final String color;

    public TextSpec(String text, String color) {
        this.text = text == null ? "" : text;
        this.color = color == null ? "" : color;
    }

    public String getText() {
        return text;
    }

    public String getColor() {
        return color;
    }
}
