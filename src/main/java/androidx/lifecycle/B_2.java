package androidx.lifecycle;

/** The code's name for androidx's MutableLiveData: h() is postValue, i() setValue. */
public class B_2<T> extends MutableLiveData<T> implements A_2<T> {
    public B_2() {
        super();
    }

    public B_2(T value) {
        super(value);
    }

    public void h(T value) {
        postValue(value);
    }

    public void i(T value) {
        setValue(value);
    }
}
