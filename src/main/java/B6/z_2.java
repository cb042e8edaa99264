/*
 * Holds one okio Path, and toString gives the path's own text. j is the separator of the running
 * file system, which is "/" on Android.
 */
package B6;

import okio.Path;

/** The code's name for okio's Path (final, so this holds one): j is the directory separator. */
public final class z_2 {
    public static final String j = Path.DIRECTORY_SEPARATOR;

    public final Path path;

    public z_2(Path path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
