// Stand-in for emoji2's EmojiCompat.MetadataRepoLoader (not in this build): a(callback) starts
// loading and reports to the callback.
package a0;

public interface j_2 {
    void a(m_2 callback);
}
