package app.image;

import okhttp3.Headers;

/** OkHttp's Headers.Builder as the cache merge uses it (kind 5): lenient adds, then build. */
public final class CardImageLoader {
    public final int kind;
    private final Headers.Builder builder = new Headers.Builder();

    public CardImageLoader(int kind) {
        this.kind = kind;
    }

    public CardImageLoader add(String name, String value) {
        builder.addUnsafeNonAscii(name, value);
        return this;
    }

    public Headers build() {
        return builder.build();
    }
}
