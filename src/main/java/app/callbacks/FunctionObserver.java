/*
 * Adapts a Kotlin Function1 to an androidx Observer, so each value change is passed straight to
 * that function. The int kind is stored beside the function, and onChanged, getFunction and equals
 * each branch on it. Every branch in each of them does the same thing, so kind never changes
 * behaviour. Equality and hashing depend only on the wrapped function, so two observers built
 * around the same function stand in for each other wherever observers are compared by equals. The
 * two constructors differ only in whether a null function is rejected up front.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer {
    @Override
    public final void onChanged(Object obj) {
        // Every branch forwards the new value unchanged to the function, including kinds 11, 12
        // and above and negative kinds; per-kind behaviour would have to be added in the matching
        // branch here.
        int i = kind;
        Function1 callback = function;
        if (i == 0) {
            callback.invoke(obj);
        } else if (i == 1) {
            callback.invoke(obj);
        } else if (i == 2) {
            callback.invoke(obj);
        } else if (i == 3) {
            callback.invoke(obj);
        } else if (i == 4) {
            callback.invoke(obj);
        } else if (i == 5) {
            callback.invoke(obj);
        } else if (i == 6) {
            callback.invoke(obj);
        } else if (i == 7) {
            callback.invoke(obj);
        } else if (i == 8) {
            callback.invoke(obj);
        } else if (i == 9) {
            callback.invoke(obj);
        } else if (i == 10) {
            callback.invoke(obj);
        } else if (i != 11) {
            callback.invoke(obj);
        } else {
            callback.invoke(obj);
        }
    }
    /**
     * The wrapped callback, and the sole input to equals and hashCode.
     */
    public final Function1 function;
    /**
     * Tag passed by the creator; equals never compares it, so observers that differ only in kind
     * are equal.
     */
    public final int kind;
    public FunctionObserver(Function1 callback, int i) {
        this.kind = i;
        // Both switch arms run the same null check, so kind 13 gets no special handling; a null
        // callback throws here, with an exception naming the parameter "function", before the
        // field is assigned.
        switch(i) {
            case 13: {
                Intrinsics.checkNotNullParameter(callback, "function");
                this.function = callback;
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(callback, "function");
                this.function = callback;
                break;
            }
        }
    }

    /**
     * Every case, including 13 and unknown kinds, returns the same field; equals calls this on the
     * other observer to read its function.
     */
    public final Function1 getFunction() {
        switch (kind) {
            case 0:
                return this.function;
            case 1:
                return this.function;
            case 2:
                return this.function;
            case 3:
                return this.function;
            case 4:
                return this.function;
            case 5:
                return this.function;
            case 6:
                return this.function;
            case 7:
                return this.function;
            case 8:
                return this.function;
            case 9:
                return this.function;
            case 10:
                return this.function;
            case 11:
                return this.function;
            case 12:
                return this.function;
            case 13:
            default:
                return this.function;
        }
    }

    /**
     * Returns false for anything that is not a FunctionObserver, and otherwise compares the two
     * wrapped functions with Intrinsics.areEqual, which tolerates null and otherwise uses the
     * function's own equals. Neither side's kind is looked at: new FunctionObserver(f,
     * 0).equals(new FunctionObserver(f, 5)) is true, while observers around two distinct lambda
     * instances are unequal unless those lambdas define equals themselves.
     */
    public final boolean equals(Object input) {
        switch(this.kind) {
            case 0: {
                if (!(input instanceof Observer)) {
                    return false;
                } else if (!(input instanceof FunctionObserver)) {
                    return false;
                }
                // The cast cannot fail after the instanceof test above; getFunction returns the
                // other observer's field whatever its kind.
                Function1 otherFunction = ((FunctionObserver)input).getFunction();
                return Intrinsics.areEqual(this.function, otherFunction);
            }
            case 1: {
                if (!(input instanceof Observer)) {
                    return false;
                } else if (!(input instanceof FunctionObserver)) {
                    return false;
                }
                Function1 otherFunction = ((FunctionObserver)input).getFunction();
                return Intrinsics.areEqual(this.function, otherFunction);
            }
            case 2: {
                if (!(input instanceof Observer)) {
                    return false;
                } else if (!(input instanceof FunctionObserver)) {
                    return false;
                }
                Function1 otherFunction = ((FunctionObserver)input).getFunction();
                return Intrinsics.areEqual(this.function, otherFunction);
            }
            case 3: {
                if (!(input instanceof Observer)) {
                    return false;
                } else if (!(input instanceof FunctionObserver)) {
                    return false;
                }
                Function1 otherFunction = ((FunctionObserver)input).getFunction();
                return Intrinsics.areEqual(this.function, otherFunction);
            }
            case 4: {
                if (!(input instanceof Observer)) {
                    return false;
                } else if (!(input instanceof FunctionObserver)) {
                    return false;
                }
                Function1 otherFunction = ((FunctionObserver)input).getFunction();
                return Intrinsics.areEqual(this.function, otherFunction);
            }
            case 5: {
                if (!(input instanceof Observer)) {
                    return false;
                } else if (!(input instanceof FunctionObserver)) {
                    return false;
                }
                Function1 otherFunction = ((FunctionObserver)input).getFunction();
                return Intrinsics.areEqual(this.function, otherFunction);
            }
            case 6: {
                if (!(input instanceof Observer)) {
                    return false;
                } else if (!(input instanceof FunctionObserver)) {
                    return false;
                }
                Function1 otherFunction = ((FunctionObserver)input).getFunction();
                return Intrinsics.areEqual(this.function, otherFunction);
            }
            case 7: {
                if (!(input instanceof Observer)) {
                    return false;
                } else if (!(input instanceof FunctionObserver)) {
                    return false;
                }
                Function1 otherFunction = ((FunctionObserver)input).getFunction();
                return Intrinsics.areEqual(this.function, otherFunction);
            }
            case 8: {
                if (!(input instanceof Observer)) {
                    return false;
                } else if (!(input instanceof FunctionObserver)) {
                    return false;
                }
                Function1 otherFunction = ((FunctionObserver)input).getFunction();
                return Intrinsics.areEqual(this.function, otherFunction);
            }
            case 9: {
                if (!(input instanceof Observer)) {
                    return false;
                } else if (!(input instanceof FunctionObserver)) {
                    return false;
                }
                Function1 otherFunction = ((FunctionObserver)input).getFunction();
                return Intrinsics.areEqual(this.function, otherFunction);
            }
            case 10: {
                if (!(input instanceof Observer)) {
                    return false;
                } else if (!(input instanceof FunctionObserver)) {
                    return false;
                }
                Function1 otherFunction = ((FunctionObserver)input).getFunction();
                return Intrinsics.areEqual(this.function, otherFunction);
            }
            case 11: {
                if (!(input instanceof Observer)) {
                    return false;
                } else if (!(input instanceof FunctionObserver)) {
                    return false;
                }
                Function1 otherFunction = ((FunctionObserver)input).getFunction();
                return Intrinsics.areEqual(this.function, otherFunction);
            }
            case 12: {
                if (!(input instanceof Observer)) {
                    return false;
                } else if (!(input instanceof FunctionObserver)) {
                    return false;
                }
                Function1 otherFunction = ((FunctionObserver)input).getFunction();
                return Intrinsics.areEqual(this.function, otherFunction);
            }
            // Kind 13 and any kind outside 0 to 12 fall here and behave exactly like the numbered
            // cases.
            case 13:
            default: {
                if (!(input instanceof Observer)) {
                    return false;
                } else if (!(input instanceof FunctionObserver)) {
                    return false;
                }
                Function1 otherFunction = ((FunctionObserver)input).getFunction();
                return Intrinsics.areEqual(this.function, otherFunction);
            }
        }

    }

    /**
     * Uses only the function, matching equals, so equal observers always hash alike; throws
     * NullPointerException if the function is null, which only the unchecked constructor allows.
     */
    public final int hashCode() {
        return this.function.hashCode();
    }

    // Same as the other constructor, without the null check on the function.
    public FunctionObserver(Function1 callback, int i, boolean unchecked) {
        this.kind = i;
        // A null function is accepted here and fails only later, with NullPointerException from
        // onChanged or hashCode.
        this.function = callback;
    }
}
