package json;

/** A maker of the error JSON (ErrorJsonMapper); nothing is called through this name. */
public interface ErrorJsonSource {
}
