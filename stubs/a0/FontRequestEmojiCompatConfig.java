// Stand-in for emoji2's FontRequestEmojiCompatConfig (not in this build): its metadata loader.
package a0;

public final class FontRequestEmojiCompatConfig {
    public final Object metadataLoader;

    public FontRequestEmojiCompatConfig(Object metadataLoader) {
        this.metadataLoader = metadataLoader;
    }
}
