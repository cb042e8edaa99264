package inject;

/** The code's name for javax.inject.Provider. */
public interface Provider extends javax.inject.Provider {
}
