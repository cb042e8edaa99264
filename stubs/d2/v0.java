// Stands in for an obfuscated Play measurement enum (consent status; no served name).
package d2;

public enum v0 {
    UNINITIALIZED,
    POLICY,
    DENIED,
    GRANTED
}
