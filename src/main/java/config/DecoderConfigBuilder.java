/*
 * Adds entries to the inherited registries of DecodingManager, keyed by format name or alias. Each
 * method writes to exactly one registry.
 */
package config;

import app.settings.DecodingManager;

/** Registers the parsers, formatters, length parsers and field models (aliases) the decoding uses. */
public class DecoderConfigBuilder extends DecodingManager {
    public void addParser(String format, Object parser) {
        parsers.put(format, parser);
    }

    public void addFormatter(String format, Object formatter) {
        formatters.put(format, formatter);
    }

    public void addLengthParser(String format, Object parser) {
        lengthParsers.put(format, parser);
    }

    public void addAlias(String name, Object model) {
        aliases.put(name, model);
    }
}
