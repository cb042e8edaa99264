// Stands in for Firebase In-App Messaging's ImpressionStorageClient under the name the
// display-callbacks factory uses (not served).
package inappcore;

public final class ImpressionTracker extends G3.ImpressionStorageClient {
}
