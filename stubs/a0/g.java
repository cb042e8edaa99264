// Stand-in for emoji2's FontRequestEmojiCompatConfig (not in this build): b is its metadata loader.
package a0;

public final class g {
    public final Object b;

    public g(Object metadataLoader) {
        this.b = metadataLoader;
    }
}
