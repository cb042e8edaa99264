// Stands in for the merged insets implementation: the system window insets and whether they are consumed.
package app.ui.compat;

public class WindowInsetsHolder {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public WindowInsetsHolder(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Here all-zero insets count as consumed; in AndroidX, consumption is a flag set when insets
     * are consumed.
     */
    public boolean isConsumed() {
        return left == 0 && top == 0 && right == 0 && bottom == 0;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof WindowInsetsHolder)) {
            return false;
        }
        WindowInsetsHolder other = (WindowInsetsHolder) o;
        return left == other.left && top == other.top && right == other.right && bottom == other.bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }
}
