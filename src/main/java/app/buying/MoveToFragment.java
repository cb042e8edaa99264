/*
 * Navigation command that jumps to the fragment given by a Kotlin class reference. Two commands
 * are equal when their class references are equal.
 */
package app.buying;

import kotlin.reflect.KClass;

import runtime.KotlinIntrinsics;

public final class MoveToFragment extends NavigationCommand {
    public final KClass fragment;

    public MoveToFragment(KClass fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MoveToFragment)) {
            return false;
        } else {
            MoveToFragment other = (MoveToFragment)o;
            return KotlinIntrinsics.areEqual(this.fragment, other.fragment);
        }
    }

    @Override
    public int hashCode() {
        // Adding 1231 matches the hash of a true smooth flag, in line with the mSmooth=true shown
        // by toString. fragment must be non-null.
        int result = this.fragment.hashCode();
        result = 31 * result + 1231;
        return result;
    }

    @Override
    public String toString() {
        return "MoveTo(mFragment=" + this.fragment + ", mSmooth=true)";
    }
}
