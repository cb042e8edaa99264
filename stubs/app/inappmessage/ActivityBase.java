// Stands in for Firebase In-App Messaging's ImageData (not served): a message image by its URL.
package app.inappmessage;

public final class ActivityBase {
    public final String imageUrl;

    public ActivityBase(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || (obj instanceof ActivityBase && imageUrl.equals(((ActivityBase) obj).imageUrl));
    }

    @Override
    public int hashCode() {
        return imageUrl.hashCode();
    }
}
