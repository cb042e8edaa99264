// Stands in for androidx's FontsContractCompat.TypefaceResult under the code's name: status 0 means
// value holds the loaded font; any other status is the failure reason.
package loader;

public class LoadResult {
    public final Object value;
    public final int status;

    public LoadResult(Object value, int status) {
        this.value = value;
        this.status = status;
    }
}
