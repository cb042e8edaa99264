package app.events;

/** A result handed to an app.callback.ResultListener. */
public interface ResultEvent {
}
