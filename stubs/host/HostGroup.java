// Stands in for a constraintlayout solver group under the code's name; only held.
package host;

public class HostGroup {
}
