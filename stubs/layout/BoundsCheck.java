// Stands in for recyclerview's ViewBoundsCheck.BoundFlags under the code's name. flags holds four
// groups of three bits (greater, equal, less), one group per comparison: bits 0-2 child start vs
// parent start, 4-6 child start vs parent end, 8-10 child end vs parent start, 12-14 child end vs
// parent end. A group with no bit set is not checked; otherwise the actual comparison's bit must be
// set. 24579 thus asks child start >= parent start and child end <= parent end.
package layout;

public class BoundsCheck {
    public int flags;
    public int parentStart;
    public int parentEnd;
    public int childStart;
    public int childEnd;

    private static int compare(int x, int y) {
        if (x > y) {
            return 1;
        }
        return x == y ? 2 : 4;
    }

    private boolean groupHolds(int shift, int x, int y) {
        int group = (flags >> shift) & 7;
        return group == 0 || (group & compare(x, y)) != 0;
    }

    public boolean matches() {
        return groupHolds(0, childStart, parentStart)
                && groupHolds(4, childStart, parentEnd)
                && groupHolds(8, childEnd, parentStart)
                && groupHolds(12, childEnd, parentEnd);
    }
}
