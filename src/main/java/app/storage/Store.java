package app.storage;

import app.store.StoreFactory;
import parser.CardParser;

/** A specialization's store that also decodes card files. */
public interface Store extends StoreFactory, CardParser {
}
