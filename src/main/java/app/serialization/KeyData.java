package app.serialization;

/** The code's name for Tink's internal Serialization (what a key parser takes). */
public interface KeyData {
}
