/*
 * Navigation command that moves back one step with smooth scrolling. The fields are fixed at -1
 * and true, so all instances are equal.
 */
package app.buying;

public final class MoveBackward extends NavigationCommand {
    public final int steps;
    public final boolean smooth;

    public MoveBackward() {
        this.steps = -1;
        this.smooth = true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MoveBackward)) return false;
        MoveBackward other = (MoveBackward) o;
        return other.steps == this.steps && other.smooth == this.smooth;
    }

    @Override
    public int hashCode() {
        // With steps -1 and smooth true, the hash is 31 × -1 + 1231 = 1200, the same for every
        // instance.
        int result = this.steps;
        result = 31 * result + (this.smooth ? 1231 : 1237);
        return result;
    }

    @Override
    public String toString() {
        return "MoveBackward(mSteps=" + this.steps + ", mSmooth=" + this.smooth + ")";
    }
}
