package app.transaction;

/**
 * What a CCM specialization's createCache gives: the maker of the error converters the
 * transactions use.
 */
public interface ErrorHandlerFactory {
}
