// Stand-in for emoji2's EmojiCompat.MetadataRepoLoader (not in this build): starts loading
// and reports to the callback.
package a0;

public interface MetadataRepoLoader {
    void load(MetadataRepoLoaderCallback callback);
}
