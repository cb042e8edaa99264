// Stands in for an obfuscated Firebase In-App Messaging module (no served name): k holds its
// config initializer (a B3.c_2).
package F0;

public class r_2 {
    public Object k;
}
