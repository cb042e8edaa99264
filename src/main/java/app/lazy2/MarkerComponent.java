/*
 * An empty Marker implementation with no state or behavior of its own.
 */
package app.lazy2;

import app.marker.Marker;

public final class MarkerComponent implements Marker {
}
