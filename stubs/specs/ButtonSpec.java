// Stands in for Firebase In-App Messaging's proto MessagesProto.Button (not on Maven Central): the
// button's text (absent in the default instance) and colour ("" when unset).
package specs;

public final class ButtonSpec {
    private static final ButtonSpec DEFAULT_INSTANCE = new ButtonSpec(null, "");

    private final TextSpec text;
    private final String buttonColor;

    public ButtonSpec(TextSpec text, String buttonColor) {
        this.text = text;
        this.buttonColor = buttonColor == null ? "" : buttonColor;
    }

    public static ButtonSpec getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasText() {
        return text != null;
    }

    public TextSpec getText() {
        // An unset text gives a new empty TextSpec on each call, where the protobuf getter returns
        // its one shared default instance.
        return text != null ? text : new TextSpec("", "");
    }

    public String getButtonColor() {
        return buttonColor;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ButtonSpec)) {
            return false;
        }
        ButtonSpec button = (ButtonSpec) other;
        return buttonColor.equals(button.buttonColor) && (text == null ? button.text == null
                : button.text != null && text.getText().equals(button.text.getText()) && text.getColor().equals(button.text.getColor()));
    }

    @Override
    public int hashCode() {
        return buttonColor.hashCode() * 31 + (text == null ? 0 : text.getText().hashCode() * 31 + text.getColor().hashCode());
    }
}
