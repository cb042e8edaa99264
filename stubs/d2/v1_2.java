// Stands in for play-services-measurement's obfuscated tracking component (not on Maven Central);
// ComponentHolder.getTracking only hands it out after a null check.
package d2;

public class v1_2 {
}
