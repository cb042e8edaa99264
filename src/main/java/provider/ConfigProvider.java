package provider;

/**
 * The card-data decoder, as a specialization's store (app.storage.Store, a card parser): a record of
 * the given model name (alias) decoded from its bytes.
 */
public interface ConfigProvider extends app.storage.Store {
}
