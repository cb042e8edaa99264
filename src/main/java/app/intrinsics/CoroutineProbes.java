/*
 * Hands a block to kotlin's coroutine debug probe hook when it is a Continuation and returns what
 * the hook gives back; any other block is returned as it is.
 */
package app.intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

/** kotlin's coroutine debug probes under the name the code uses (DebugProbesKt). */
public final class CoroutineProbes {
    private CoroutineProbes() {
    }

    // A suspend lambda is its own continuation; anything else has nothing to probe.
    public static Object probeCoroutineCreated(Object block) {
        return block instanceof Continuation ? DebugProbesKt.probeCoroutineCreated((Continuation) block) : block;
    }
}
