package D5;

/** The code's name for javax.inject.Provider. */
public interface a_2<T> extends javax.inject.Provider<T> {
}
