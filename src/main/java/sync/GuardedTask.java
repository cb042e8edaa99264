/*
 * One untyped method; callers cast the returned value themselves.
 */
package sync;

/** A task whose one method is named runTask (datatransport's SynchronizationGuard.CriticalSection). */
public interface GuardedTask {
    Object runTask();
}
