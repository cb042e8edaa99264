/*
 * Contract for objects that release what they hold when disposed.
 */
package app.disposable;

public interface Disposable {
   void dispose();
}
