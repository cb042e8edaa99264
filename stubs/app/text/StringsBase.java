// Stands in for the kotlin.text file facade that StringConversions and StringOps extend; it adds nothing.
package app.text;

public abstract class StringsBase {
}
