/*
 * Lets code call LiveData through short names: d, e, f and g forward to getValue, observe,
 * observeForever and removeObserver.
 */
package androidx.lifecycle;

/**
 * The code's name for androidx's LiveData, as the members it calls: d() is getValue, e observe,
 * f observeForever, g removeObserver. B_2 (MutableLiveData) implements it.
 */
public interface A_2<T> {
    T getValue();

    void observe(LifecycleOwner owner, Observer<? super T> observer);

    void observeForever(Observer<? super T> observer);

    void removeObserver(Observer<? super T> observer);

    default T d() {
        return getValue();
    }

    default void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /**
     * An observer added with f stays until g removes it, because no lifecycle ends it. An observer
     * added with e is removed when its owner is destroyed.
     */
    default void f(Observer<? super T> observer) {
        observeForever(observer);
    }

    default void g(Observer<? super T> observer) {
        removeObserver(observer);
    }
}
