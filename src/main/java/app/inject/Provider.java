package app.inject;

/** The code's name for javax.inject.Provider (dagger's providers). */
public interface Provider extends D5.a_2 {
}
