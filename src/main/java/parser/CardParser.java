/*
 * Callers get the decoded record as JSON; any failure is thrown, not returned.
 */
package parser;

import org.json.JSONObject;

/** Decodes a card file read from the card with the data model registered under a name. */
public interface CardParser {
    JSONObject decode(String name, byte[] data) throws Exception;
}
