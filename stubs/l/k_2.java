// Stands in for appcompat's MenuBuilder under its obfuscated name; only passed through.
package l;

public class k_2 {
}
