/*
 * Contract for work that can be scheduled after a delay in milliseconds, or cancelled.
 */
package app.callback;

public interface Schedulable {
  void cancel();

  void schedule(long delayMillis);
}
