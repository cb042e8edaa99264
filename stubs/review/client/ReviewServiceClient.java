// Stands in for Play review's internal service client (com.google.android.play.core.review.zzi),
// held by the served jar only under an obfuscated name and over its own connector class.
package review.client;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import review.service.PhoneskyLogger;
import review.service.ReviewServiceConnector;

public final class ReviewServiceClient {
    public static final PhoneskyLogger logger = new PhoneskyLogger("ReviewService");
    public final String packageName;
    /** Null when the store app that hosts the review service is not installed. */
    public final ReviewServiceConnector connector;

    public ReviewServiceClient(Context context) {
        this.packageName = context.getPackageName();
        if (isStoreInstalled(context)) {
            Intent intent = new Intent("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE").setPackage("com.android.vending");
            this.connector = new ReviewServiceConnector(context.getApplicationContext() != null ? context.getApplicationContext() : context, logger, intent);
        } else {
            this.connector = null;
        }
    }

    private static boolean isStoreInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
