// Stands in for the merged window insets wrapper over its implementation.
package app.ui.compat;

public class WindowInsetsCompat {
    public final WindowInsetsHolder impl;

    public WindowInsetsCompat(WindowInsetsHolder impl) {
        this.impl = impl;
    }

    public int getSystemWindowInsetTop() {
        return impl.top;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WindowInsetsCompat && impl.equals(((WindowInsetsCompat) o).impl);
    }

    @Override
    public int hashCode() {
        return impl.hashCode();
    }
}
