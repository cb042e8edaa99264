package androidx.lifecycle;

/** The code's name for androidx's ViewModel: b() is onCleared. */
public abstract class T_2 extends ViewModel {
    protected void b() {
    }

    @Override
    protected void onCleared() {
        b();
    }
}
