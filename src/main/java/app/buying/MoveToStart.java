/*
 * Navigation command that returns to the first step. All instances are equal and hash to 1231.
 */
package app.buying;

public final class MoveToStart extends NavigationCommand {

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            return o instanceof MoveToStart;
        }
    }

    @Override
    public int hashCode() {
      return 1231;
    }

    @Override
    public String toString() {
        return "MoveToStart(mSmooth=true)";
    }

}
