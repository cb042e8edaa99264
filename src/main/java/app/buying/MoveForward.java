/*
 * Navigation command that moves forward one step with smooth scrolling. The fields are fixed at 1
 * and true, so all instances compare equal and share a hash.
 */
package app.buying;

public final class MoveForward extends NavigationCommand {
    public final int steps;
    public final boolean smooth;

    public MoveForward() {
        this.steps = 1;
        this.smooth = true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MoveForward)) {
            return false;
        } else {
            MoveForward other = (MoveForward)o;
            if (other.steps != this.steps) {
                return false;
            } else {
                return other.smooth == this.smooth;
            }
        }
    }

    @Override
    public int hashCode() {
        // With steps 1 and smooth true, the hash is 31 × 1 + 1231 = 1262.
        int result = this.steps;
        result = 31 * result + (this.smooth ? 1231 : 1237);
        return result;
    }

    @Override
    public String toString() {
        return "MoveForward(mSteps=" + this.steps + ", mSmooth=" + this.smooth + ')';
    }
}
