// Stands in for the merged app instance handed to the settings store (no members are called).
package app.core;

public class AppInstance {
}
