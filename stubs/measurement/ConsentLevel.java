// Stands in for play-services-measurement's consent sources (not on Maven Central): code is the
// character the encoded consent string uses for each.
package measurement;

public enum ConsentLevel {
    UNSET('0'),
    API('1'),
    MANIFEST('2'),
    TCF('3'),
    INITIALIZATION('4');

    public final char code;

    ConsentLevel(char code) {
        this.code = code;
    }
}
