// Stand-in for the callback emoji2's background loader passes to a metadata loader (an anonymous
// class there): reports to the loader callback, then shuts the loading executor down.
package a0;

import java.util.concurrent.ThreadPoolExecutor;

public final class MetadataRepoLoaderCallback {
    public final w6.d_2 loaderCallback;
    public final ThreadPoolExecutor executor;

    public MetadataRepoLoaderCallback(w6.d_2 loaderCallback, ThreadPoolExecutor executor) {
        this.loaderCallback = loaderCallback;
        this.executor = executor;
    }

    public void onFailed(Throwable throwable) {
        try {
            loaderCallback.n(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
