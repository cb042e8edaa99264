package app.util;

/** The source an app.state.ResultHolder is paired with. */
public interface Supplier {
}
