package app.api;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final G1.d_2 feature;

    public MissingFeatureException(G1.d_2 feature) {
        this.feature = feature;
    }

    @Override
    public final String getMessage() {
        // String.valueOf keeps a null feature printable, giving "Missing null".
        return "Missing ".concat(String.valueOf(this.feature));
    }
}
