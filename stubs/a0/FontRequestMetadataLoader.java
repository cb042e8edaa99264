// Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader (not in this
// build): its lock and the executor that loading runs on. Loading the emoji font needs emoji2,
// which this build does not have, so a load reports that failure to the callback.
package a0;

import java.util.concurrent.Executor;

public final class FontRequestMetadataLoader implements MetadataRepoLoader {
    public final Object lock = new Object();
    public Executor executor;

    @Override
    public void load(final MetadataRepoLoaderCallback callback) {
        Executor executor;
        synchronized (lock) {
            executor = this.executor;
        }
        Runnable load = new Runnable() {
            @Override
            public void run() {
                callback.onFailed(new IllegalStateException("No emoji font loader in this build"));
            }
        };
        if (executor != null) {
            executor.execute(load);
        } else {
            load.run();
        }
    }
}
