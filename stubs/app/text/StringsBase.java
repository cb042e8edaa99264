package app.text;

/** Stands in for the kotlin.text file facade that StringConversions and StringOps extend; it adds nothing. */
public abstract class StringsBase {
}
