/*
 * Its one method takes a decoded environment record as JSON and returns a ConscryptSocketMatcher.
 */
package app.card;

import app.product.ConscryptSocketMatcher;

import org.json.JSONObject;

/** Reads the card holder's data out of a decoded environment record. */
public interface HolderParser {
    ConscryptSocketMatcher parseHolder(JSONObject environment);
}
