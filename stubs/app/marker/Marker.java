// Stands in for a library marker interface that no served jar holds under this name; it has no members.
package app.marker;

public interface Marker {
}
