// Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader (not in this
// build): d is its lock, f the executor that loading runs on. Loading the emoji font needs emoji2,
// which this build does not have, so a load reports that failure to the callback.
package a0;

import java.util.concurrent.Executor;

public final class r_2 implements j_2 {
    public final Object d = new Object();
    public Executor f;

    @Override
    public void a(final m_2 callback) {
        Executor executor;
        synchronized (d) {
            executor = f;
        }
        Runnable load = new Runnable() {
            @Override
            public void run() {
                callback.n(new IllegalStateException("No emoji font loader in this build"));
            }
        };
        if (executor != null) {
            executor.execute(load);
        } else {
            load.run();
        }
    }
}
