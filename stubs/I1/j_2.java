// Stand-in for play-services' TaskApiCall.Builder under its obfuscated name (the wallet calls are
// not served): e is the remote call, b the features it needs, c whether missing features resolve
// themselves, d the method key; b() builds the call.
package I1;

public final class j_2 {
    public Object e;
    public Object[] b;
    public boolean c;
    public int d;

    /**
     * Builds even when e is null; the play-services builder rejects a call that has no execute
     * callback.
     */
    public Call b() {
        return new Call(e, b, c, d);
    }

    /** A built call: what PaymentsClient runs. */
    public static final class Call {
        public final Object remoteCall;
        public final Object[] features;
        public final boolean autoResolveMissingFeatures;
        public final int methodKey;

        Call(Object remoteCall, Object[] features, boolean autoResolveMissingFeatures, int methodKey) {
            this.remoteCall = remoteCall;
            this.features = features;
            this.autoResolveMissingFeatures = autoResolveMissingFeatures;
            this.methodKey = methodKey;
        }
    }
}
