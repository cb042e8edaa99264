/*
 * Extends the empty ErrorHandlerFactory with one method that builds a converter from a registry
 * and optional arguments.
 */
package app.transaction;

/**
 * Makes the error converter a CCM specialization's transactions use (createCache gives one); a
 * factory may wrap the converter another factory makes.
 */
public interface ErrorConverterFactory extends ErrorHandlerFactory {
    ErrorConverter createErrorConverter(M0.a_2 registry, Object... args);
}
