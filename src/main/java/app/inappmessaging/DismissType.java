/*
 * Lists the ways a displayed in-app message can be dismissed, including an unknown fallback.
 */
package app.inappmessaging;

public enum DismissType {
   UNKNOWN_DISMISS_TYPE,
   AUTO,
   CLICK,
   SWIPE;

   private DismissType() {
   }
}
