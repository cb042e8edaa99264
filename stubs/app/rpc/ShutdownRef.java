// Stands in for the shutdown type handed to the channel's shutdown check.
package app.rpc;

public class ShutdownRef {
}
