/*
 * Only errorToJson is abstract. The three default methods all delegate to it, so an implementation
 * supplies errorToJson and every caller name gives the same result.
 */
package app.transaction;

import org.json.JSONObject;

/**
 * Turns a failure into the error JSON a CCM callback receives. Callers name it errorToJson,
 * toError, fromException and convert.
 */
public interface ErrorConverter {
    JSONObject errorToJson(Exception e);

    default JSONObject toError(Exception e) {
        return errorToJson(e);
    }

    default JSONObject fromException(Exception e) {
        return errorToJson(e);
    }

    default JSONObject convert(Exception e) {
        return errorToJson(e);
    }
}
