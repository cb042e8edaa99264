/*
 * Lists the kinds of failure that can occur while rendering an in-app message.
 */
package app.inappmessaging;

public enum RenderError {
   UNSPECIFIED_RENDER_ERROR,
   IMAGE_FETCH_ERROR,
   IMAGE_DISPLAY_ERROR,
   IMAGE_UNSUPPORTED_FORMAT;

   private RenderError() {
   }
}
