// Stands in for a Firebase In-App Messaging Dagger module (not on Maven Central) as CardRegistry
// kind 8 reads it: payload is the dependency it provides.
package holders;

public class TransactionHolder {
    public Object payload;
}
