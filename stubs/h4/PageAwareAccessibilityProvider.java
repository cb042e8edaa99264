// Stands in for ViewPager2's accessibility provider as R8 left it: l is its ViewPager2.
package h4;

public class PageAwareAccessibilityProvider {
    public Object l;
}
