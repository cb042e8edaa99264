// Stands in for a constraintlayout solver row under the code's name: values are its nine weights.
package host;

public class FragmentHost {
    public final float[] values = new float[9];
}
