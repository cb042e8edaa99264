package services;

import registry.TransactionRegistry;

/** The same factory under the name the card registry casts it to. */
public interface CardServices extends TransactionRegistry {
}
