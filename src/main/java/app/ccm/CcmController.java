/*
 * Gates card-application requests behind a fixed setup order: initialize stores the context,
 * specialization and error converter, aidRegister records application IDs, appBind stores the
 * listener, and cardDetected keeps each card found under its id and reports it with code 972.
 * dispatchRequest checks those flags, looks up the card named by the request, has the
 * specialization's factory build a transaction and starts it. A failure on that path goes back to
 * the request's listener as error JSON instead of being thrown. Accepted target types are saved as
 * a JSON array in SettingsStore, selectTarget only stores a target found in that list, and the
 * session is built once and shared through ServiceSession.current.
 */
package app.ccm;

import app.card.Utils;
import app.client.ClientEnvironment;
import app.product.ComponentHolder;
import nfc.card.CardRecord;
import app.session.ServiceSession;
import app.transaction.ErrorConverter;
import app.transaction.Transaction;
import app.transaction.TransactionFactory;
import android.content.Context;
import codec.hex.SettingsStore;

import java.util.HashMap;

import org.json.JSONArray;

public final class CcmController {
    public static CcmController instance;
    public Context context;
    public Configuration listener;
    /**
     * Set by initialize, aidRegister and appBind; dispatchRequest and acceptTargets refuse to go
     * on until the flags they need are true.
     */
    public boolean initialized;
    public boolean registered;
    public boolean bound;
    public ComponentHolder specialization;
    /**
     * Card id to CardRecord, filled by cardDetected; created by initialize or the first detection
     * and never emptied in this class.
     */
    public HashMap detectedCards;
    public ErrorConverter errorConverter;
    public ServiceSession session;
    public CcmHandler handler;

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Needs initialize and then appBind, checked in that order, so an app that is neither gets
     * NO_INITIALIZATION. getSpecialization is called only to fail early when none is set. For
     * example acceptTargets(1, 3) saves "[1,3]" under "targets", replacing any earlier list.
     */
    public final void acceptTargets(int... targets) throws Exception {
        if (this.initialized) {
            if (this.bound) {
                getSpecialization();
                Object obj = ClientEnvironment.instance.object;
                JSONArray jSONArray = new JSONArray();
                int length = targets.length;
                int i = 0;
                while (i < length) {
                    jSONArray.put(targets[i]);
                    i++;
                }
                SettingsStore.getInstance().put("targets", jSONArray.toString());
                // Creates the session on first use and points it at the current client
                // environment.
                getSession().clientEnvironment = ClientEnvironment.instance;
                return;
            }
            throw new Exception("APP_UNBOUND : REQUEST_ORDER : app must be bound with appBind() call");
        }
        throw new Exception("NO_INITIALIZATION : call initialize() first please");
    }

    /**
     * Static and independent of the setup flags: it reads the list saved by acceptTargets,
     * defaulting to "[]", so with no accepted targets every number is refused. With "[1,3]" saved,
     * selectTarget(3) stores "3" under "target" and selectTarget(2) throws UNAVAILABLE_TARGET.
     */
    public static void selectTarget(Integer num) {
        try {
            JSONArray jSONArray = new JSONArray();
            String string = SettingsStore.getInstance().getString("targets", "[]");
            // A stored value that is not valid JSON is logged and treated as an empty list.
            try {
                jSONArray = new JSONArray(string);
            } catch (Exception e) {
                Utils.logError("getTargetTypes", CcmController.class, e, " error getting targets. targets: " + string + " ");
            }
            boolean accepted = false;
            for (int i = 0; i < jSONArray.length(); i++) {
                try {
                    if (jSONArray.getInt(i) == num.intValue()) {
                        accepted = true;
                    }
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            }
            if (accepted) {
                SettingsStore.getInstance().put("target", Integer.toString(num.intValue()));
                return;
            }
            throw new Exception("UNAVAILABLE_TARGET: found Target " + num + " is not among list of target you accepted " + jSONArray);
        } catch (Throwable th2) {
            // Checked exceptions, UNAVAILABLE_TARGET included, leave this undeclared method
            // unwrapped.
            throw sneakyThrow(th2);
        }
    }

    /**
     * Ordering problems are not thrown to the caller: each failed check and any exception from
     * building or starting the transaction is converted by errorConverter and passed to the
     * listener with the action type and null data. A request with no listener is only logged,
     * since there is nowhere to report it.
     */
    public final void dispatchRequest(CcmRequest ccmRequest) {
        if (ccmRequest.listener == null) {
            Utils.logError("pb", CcmController.class, new Exception("listener null"), "");
            return;
        }
        try {
            if (this.initialized) {
                if (this.registered) {
                    // Binding is demanded only for actions that need a detected card; other
                    // actions may run right after aidRegister.
                    if (!this.bound && ccmRequest.requiresDetection) {
                        throw new Exception("APP_UNBOUND : REQUEST_ORDER : app must be bound with appBind() call!");
                    } else if (!ccmRequest.requiresDetection || (this.detectedCards != null && ccmRequest.cardId != null && this.detectedCards.containsKey(ccmRequest.cardId))) {
                        TransactionFactory factory = getSpecialization().createFactory();
                        // Actions that skip detection get the card looked up the same way, so an
                        // unknown or null cardId gives them a null card.
                        CardRecord cardRecord = (CardRecord) this.detectedCards.get(ccmRequest.cardId);
                        Transaction transaction = factory.createTransaction(ccmRequest.actionType, getSpecialization(), ClientEnvironment.instance, ccmRequest.listener, cardRecord, ccmRequest.arguments);
                        // The transaction uses the controller's converter, so its errors take the
                        // same JSON form as those caught below.
                        transaction.errorConverter = this.errorConverter;
                        transaction.start(ccmRequest.params);
                    } else {
                        throw new Exception("REQUEST_ORDER: action " + ccmRequest.actionType + " requires that a PO was detected, ie message CARD_DETECTED has been received through appBind's listener ");
                    }
                } else {
                    throw new Exception("REQUEST_ORDER: You must have called aidRegister at least once before making a CCM Call");
                }
            } else {
                throw new Exception("NO_INITIALIZATION");
            }
        } catch (Exception e) {
            ccmRequest.listener.onResult(ccmRequest.actionType, null, this.errorConverter.errorToJson(e));
        }
    }

    /**
     * Built once and cached; it also becomes ServiceSession.current, so later callers share it. It
     * needs a specialization and an environment whose context is an Android Context.
     */
    public final ServiceSession getSession() throws Exception {
        if (this.session == null) {
            getSpecialization();
            ClientEnvironment environment = ClientEnvironment.instance;
            ComponentHolder componentHolder = getSpecialization();
            ServiceSession serviceSession = new ServiceSession();
            serviceSession.listener = null;
            // The session keeps the application-wide context rather than the one the caller
            // passed.
            serviceSession.context = ((Context) environment.context).getApplicationContext();
            serviceSession.clientEnvironment = environment;
            serviceSession.specialization = componentHolder;
            ServiceSession.current = serviceSession;
            this.session = serviceSession;
        }
        return this.session;
    }

    /**
     * Fails only when initialize was never called or was given a null specialization.
     */
    public final ComponentHolder getSpecialization() throws Exception {
        if (this.specialization != null) {
            return this.specialization;
        }
        throw new Exception("NO_SPECIALIZATION: This build of CCM has no specialization. This is a CCM developer problem");
    }


    /**
     * Sets up the CCM for the app: its context, the specialization that makes the transactions
     * and the converter that turns failures into error JSON. Requests are refused until this ran.
     */
    public final void initialize(Context context, ComponentHolder specialization, ErrorConverter errorConverter) {
        // Falls back to the given context when it has no application context.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        ClientEnvironment.init(this.context);
        this.specialization = specialization;
        this.errorConverter = errorConverter;
        // An existing card map is kept, so calling initialize again does not drop detected cards.
        if (this.detectedCards == null) {
            this.detectedCards = new HashMap();
        }
        this.initialized = true;
    }

    /** Registers the AIDs (hex) of the card applications the app reads. */
    public final void aidRegister(String... aids) throws Exception {
        if (!this.initialized) {
            throw new Exception("NO_INITIALIZATION : call initialize() first please");
        }
        // Null or blank entries are skipped and spaces inside an entry are removed before hex
        // decoding, so "A0 00 01" and "A00001" give the same bytes. registered becomes true even
        // if every entry was skipped, and each call adds to aids without removing earlier entries.
        for (String aid : aids) {
            if (aid == null || aid.trim().isEmpty()) {
                continue;
            }
            byte[] bytes = codec.hex.HexUtils.fromHex(aid.replace(" ", ""));
            ClientEnvironment.instance.aids.add(bytes);
        }
        this.registered = true;
    }

    /** Binds the app: listener receives the card events (972 CARD_DETECTED). */
    public final void appBind(Configuration listener) throws Exception {
        if (!this.initialized) {
            throw new Exception("NO_INITIALIZATION : call initialize() first please");
        }
        // A later call replaces the listener; cards already detected are not announced again.
        this.listener = listener;
        this.bound = true;
    }

    /**
     * A card came into the field: it is kept under id for the requests that name it, and the
     * bound listener gets 972 with {discoveryGivenPoId, targetType}.
     */
    public final void cardDetected(String id, CardRecord card, int targetType) {
        // A card may arrive before initialize, so the map is created here too; a repeated id
        // replaces the earlier card.
        if (this.detectedCards == null) {
            this.detectedCards = new HashMap();
        }
        this.detectedCards.put(id, card);
        // With no bound listener the card is stored without any report.
        if (this.listener != null) {
            org.json.JSONObject data = new org.json.JSONObject();
            try {
                data.put("discoveryGivenPoId", id);
                data.put("targetType", targetType);
            } catch (org.json.JSONException e) {
                throw new RuntimeException(e);
            }
            this.listener.onResult(972, data, null);
        }
    }
}
