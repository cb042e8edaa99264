package app.store;

/** What a CCM specialization's createStore gives: the store its transactions read the card through. */
public interface StoreFactory {
}
