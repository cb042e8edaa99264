/*
 * Unchecked exception carrying a Feature; getMessage prepends "Missing " to
 * String.valueOf(feature), so a null feature gives "Missing null".
 */
package app.api;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final com.google.android.gms.common.Feature feature;

    public MissingFeatureException(com.google.android.gms.common.Feature feature) {
        this.feature = feature;
    }

    @Override
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(this.feature));
    }
}
