// Stands in for an obfuscated Play measurement flag supplier (no served name): a() gives the flag's value.
package d2;

public interface C_2 {
    Object a();
}
