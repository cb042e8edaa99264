/*
 * isValidImage rejects null content, and TextUtils.isEmpty then makes a null or empty text fail as
 * well.
 */
package images;

import android.text.TextUtils;

import app.inappmessage.MessageContent;

/** Image checks for the in-app message display. */
public final class ImageUtils {
    private ImageUtils() {
    }

    /** An image is valid when it exists and has a URL to load. */
    public static boolean isValidImage(MessageContent imageData) {
        return imageData != null && !TextUtils.isEmpty(imageData.text);
    }
}
