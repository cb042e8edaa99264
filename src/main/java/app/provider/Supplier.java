package app.provider;

/** Lazily supplies a value (com.google.firebase.inject.Provider). */
public interface Supplier {
    Object get();
}
