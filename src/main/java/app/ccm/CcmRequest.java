/*
 * Carries one action call for CcmController.dispatchRequest: its type, card id, arguments, JSON
 * params and the listener for the result.
 */
package app.ccm;

import org.json.JSONObject;

public final class CcmRequest {
    public int actionType;
    public Object[] arguments;
    public String cardId;
    public Configuration listener;
    public JSONObject params;
    public boolean requiresDetection;

    @Override
    public final String toString() {
        return "<CCMREQUEST>";
    }
}
