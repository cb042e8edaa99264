// Stands in for an obfuscated Firebase In-App Messaging module (no served name): j holds the
// FirebaseApp (an m3.f_2), k the executor.
package A3;

public class i_2 {
    public Object j;
    public Object k;
}
