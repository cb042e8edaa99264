/*
 * Builds one decoder set per kind. The BCD parser is a BcdJsonFormatter given this object, and the
 * Language and DateF parsers are a MixedFieldDecoder and a DateFieldDecoder, both built with 0;
 * every formatter field is final and set to null.
 */
package app.card;

/**
 * The field decoders of the BCD, Language and DateF formats: parsers and their formatters.
 */
public class FieldDecoders {
    public final int kind;
    public final Object bcdParser;
    public final Object bcdFormatter;
    public final Object languageParser;
    public final Object languageFormatter;
    public final Object dateParser;
    public final Object dateFormatter;

    public FieldDecoders(int kind) {
        this.kind = kind;
        this.bcdParser = new BcdJsonFormatter(this);
        this.bcdFormatter = null;
        this.languageParser = new MixedFieldDecoder(0);
        this.languageFormatter = null;
        this.dateParser = new DateFieldDecoder(0);
        this.dateFormatter = null;
    }
}
