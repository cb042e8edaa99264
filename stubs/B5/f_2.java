// Stands in for RxJava2's Schedulers under its obfuscated name: a is the IO scheduler.
package B5;

import io.reactivex.schedulers.Schedulers;

public final class f_2 {
    public static final h5.n_2 a = new h5.n_2(Schedulers.io());

    private f_2() {
    }
}
