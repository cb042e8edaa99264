// Stands in for HtmlSpanner's FontFamily (not on Maven Central), the first value of a style as
// TypedDispatcher's style updater copies it: a family name.
package codec.hex;

public final class HexEncoder {
    public final String name;

    public HexEncoder(String name) {
        this.name = name;
    }
}
