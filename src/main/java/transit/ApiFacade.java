/*
 * Connects the app's screens to the CCM card controller through one process-wide instance that is
 * built lazily. getCcmController builds the controller, a TransitService and the fan-out of card
 * events on first use. Every public method calls it first, so callers never have to set anything
 * up. Card discovery runs through NFC reader mode: onTag wraps each tag as an applet card or a
 * paper ticket and passes it to the controller on the main thread. Controller events then reach
 * the reader callback and all registered listeners. Requests leave through send, which wraps each
 * callback so results always arrive on the main thread.
 */
package transit;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.MifareUltralight;
import android.os.Handler;
import android.os.Looper;

import app.card.transaction.CardTransceiver;
import app.card.transaction.VariantFactory;
import app.ccm.CcmController;
import app.ccm.CcmRequest;
import app.ccm.Configuration;
import app.client.ClientEnvironment;
import app.errors.ErrorJsonMapper;
import app.net.ConfigRequest;
import codec.hex.AppContext;
import codec.hex.HexUtils;
import com.google.android.gms.wallet.PaymentData;
import nfc.apdu.AppletCardReader;
import nfc.apdu.MifareCard;
import nfc.apdu.TicketChannel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's way into the card layer, reached through ApiClient.getInstance(). It sets up the CCM
 * once (environment, specialization, registered AIDs, bound card listener), turns NFC reader mode
 * on and off for the screens that wait for a card, and sends each request as a CcmRequest whose
 * result comes back to the caller's callback as (code, data, error). ApiClient, also the spanner's
 * font resolver, is the facade by extending this class.
 */
public abstract class ApiFacade {
    /**
     * Created on the first getInstance call and kept for the life of the process. The class is
     * abstract, so the instance is always an ApiClient.
     */
    private static ApiClient instance;

    /** The analytics instance events are logged to; null while the app has none. */
    public Object analytics;

    private CcmController controller;
    private TransitService service;
    /**
     * Filled by registerListener and never emptied by this class; each listener appears at most
     * once.
     */
    private final ArrayList<Configuration> cardListeners = new ArrayList<>();
    /**
     * Set by startReading and cleared by stopReading; it hears each card event before the
     * registered listeners do.
     */
    private Configuration readerCallback;
    /**
     * Held weakly so that a finished reading screen can be garbage-collected even if stopReading
     * was never called.
     */
    private WeakReference<Activity> readingActivity;

    /**
     * Synchronized on the class, so two threads racing on the first call still receive the same
     * instance.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /** The CCM controller, set up on first use. */
    public final synchronized CcmController getCcmController() {
        // The method is synchronized on the instance, so concurrent first calls build only one
        // controller. controller is assigned last, so if registration or binding throws, the next
        // call runs the whole setup again.
        if (controller == null) {
            Context context = AppContext.getContext();
            CcmController ccm = new CcmController();
            ccm.initialize(context, new VariantFactory(1), new ErrorJsonMapper(0));
            // Also published in the static field, so code that reaches the controller statically
            // gets this same object.
            CcmController.instance = ccm;
            ClientEnvironment environment = ClientEnvironment.instance;
            ConfigRequest configRequest = new ConfigRequest(context, environment.id);
            // A single-thread executor, so configuration fetches run one after another in the
            // background.
            service = new TransitService(configRequest, environment.id, Executors.newSingleThreadExecutor());
            try {
                // The AID list comes from a string-array resource; if that resource is absent, an
                // empty list is registered.
                ccm.aidRegister(setting(context, "ccm_card_aids"));
                ccm.appBind(new TransitCallback(service, new Configuration() {
                    @Override
                    public void onResult(int code, JSONObject data, JSONObject error) {
                        // Read into a local once, so a stopReading on another thread between the
                        // null check and the call cannot trigger a NullPointerException.
                        Configuration reader = readerCallback;
                        if (reader != null) {
                            reader.onResult(code, data, error);
                        }
                        // Loops over a copy, so a listener that registers another one during this
                        // callback does not cause a ConcurrentModificationException.
                        for (Configuration listener : new ArrayList<>(cardListeners)) {
                            listener.onResult(code, data, error);
                        }
                    }
                }, 0));
            } catch (Exception e) {
                // Any checked failure from registration or binding is rethrown unchecked, so
                // callers of getCcmController need no throws clause.
                throw new IllegalStateException(e);
            }
            controller = ccm;
        }
        return controller;
    }

    private static String[] setting(Context context, String name) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when no array of that name exists in the app's package; that
        // case becomes an empty array instead of a Resources.NotFoundException.
        int id = resources.getIdentifier(name, "array", context.getPackageName());
        return id != 0 ? resources.getStringArray(id) : new String[0];
    }

    /** Adds a listener of the card events (972 CARD_DETECTED). */
    public final void registerListener(Configuration listener) {
        // Called only for its setup side effect, so listeners can receive events before any screen
        // starts reading.
        getCcmController();
        // contains compares with equals, so registering the same listener twice keeps one entry,
        // and that listener hears each event once.
        if (!cardListeners.contains(listener)) {
            cardListeners.add(listener);
        }
    }

    /**
     * Turns NFC reader mode on for activity: each card put on the reader is kept by the CCM and
     * announced to callback (and to the registered listeners) as 972 {discoveryGivenPoId,
     * targetType}.
     */
    public final void startReading(Activity activity, Configuration callback) {
        CcmController ccm = getCcmController();
        // Switches off reader mode for any earlier activity, so only one activity reads at a time.
        // Because this also clears readerCallback, the new callback must be assigned after it.
        stopReading();
        readerCallback = callback;
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
        // On a device without NFC the callback is still stored, but no card will ever arrive.
        // readingActivity stays null, so stopReading has nothing to disable.
        if (adapter == null) {
            return;
        }
        // The transceiver gets the application context, so the tag handler does not keep the
        // activity alive.
        Context context = activity.getApplicationContext();
        readingActivity = new WeakReference<>(activity);
        // The NFC service calls the lambda on a binder thread, not the main thread. The flags poll
        // only NFC-A and NFC-B and skip the NDEF check, so each tag goes straight to onTag.
        adapter.enableReaderMode(activity, tag -> onTag(ccm, context, tag),
                NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK, null);
    }

    private static void onTag(CcmController ccm, Context context, Tag tag) {
        String tagId = HexUtils.toHex(tag.getId());
        // A tag without IsoDep is kept only if it is MIFARE Ultralight; any other such tag is
        // dropped without an event.
        if (IsoDep.get(tag) == null) {
            // A paper ticket: target type 2.
            if (MifareUltralight.get(tag) != null) {
                TicketChannel channel = new TicketChannel(tag);
                MifareCard ticket = new MifareCard(tagId, 2, channel);
                // The hand-off is posted to the main looper, so the controller receives the card
                // on the main thread rather than the NFC thread that called onTag.
                new Handler(Looper.getMainLooper()).post(() -> ccm.cardDetected(tagId, ticket, 2));
            }
            return;
        }
        CardTransceiver transceiver = new CardTransceiver();
        transceiver.tag = tag;
        transceiver.context = context;
        // The connection is opened here, on the NFC thread, before the card is passed to the main
        // thread.
        transceiver.connect();
        String id = HexUtils.toHex(tag.getId());
        // IsoDep cards are announced with target type 0, paper tickets with 2.
        AppletCardReader card = new AppletCardReader(id, 0, transceiver);
        new Handler(Looper.getMainLooper()).post(() -> ccm.cardDetected(id, card, 0));
    }

    /** Turns NFC reader mode off for the activity that turned it on. */
    public final void stopReading() {
        // The fields are cleared before the adapter call, so a second stopReading, or one after
        // the activity was collected, does nothing.
        Activity activity = readingActivity != null ? readingActivity.get() : null;
        readingActivity = null;
        readerCallback = null;
        if (activity == null) {
            return;
        }
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
        if (adapter != null) {
            adapter.disableReaderMode(activity);
        }
    }

    /**
     * Every request passes through here. needsCard attaches the discovery id TransitService holds
     * at that moment, which is null until something sets it. Requests that need no card carry no
     * card id.
     */
    private void send(int code, JSONObject params, boolean needsCard, Configuration callback, Object... arguments) {
        CcmController ccm = getCcmController();
        CcmRequest request = new CcmRequest();
        request.actionType = code;
        request.params = params;
        request.arguments = arguments;
        request.requiresDetection = needsCard;
        request.cardId = needsCard ? service.discoveryPoId : null;
        // The listener is always wrapped for the main thread, so callers that pass a plain
        // callback still get their result there.
        request.listener = onMainThread(callback);
        ccm.dispatchRequest(request);
    }

    /** The callback, called on the main thread whichever thread the answer arrives on. */
    private static Configuration onMainThread(Configuration callback) {
        return new Configuration() {
            @Override
            public void onResult(int code, JSONObject data, JSONObject error) {
                // On the main thread the callback runs at once, inside the caller's stack. From
                // any other thread it is posted and runs after the current main-thread message.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    callback.onResult(code, data, error);
                } else {
                    new Handler(Looper.getMainLooper()).post(() -> callback.onResult(code, data, error));
                }
            }
        };
    }

    /**
     * Reads the card last detected (973); with includeFiles the raw records come back too. The
     * answer waits for the server configuration when none was fetched yet.
     */
    public final void readCard(boolean includeFiles, Configuration callback) {
        getCcmController();
        // includeFiles travels as the request's only argument, not inside params. The card id is
        // the one from the last detection.
        send(973, new JSONObject(), true, new TransitCallback(service, onMainThread(callback), 1), includeFiles);
    }

    /** Reads the card again after its contracts changed: callback gets the new contents. */
    public final void loadContracts(Object contracts, Configuration callback) {
        readCard(true, callback);
    }

    /**
     * Asks the sales server for the offers for a card (990): cardRecords as a card read gave them,
     * products the shopping cart. Operator ids of the answer become names. The offer request (201)
     * reads the records under "", the payment after it (992) under the key it names.
     */
    public final void submitPurchase(JSONObject cardRecords, JSONArray products, Configuration callback) {
        getCcmController();
        JSONObject params = new JSONObject();
        try {
            params.put("", cardRecords != null ? cardRecords : new JSONObject());
            params.put("a0NvbnRlbnRz", cardRecords);
            // A null product list is sent as an empty cart.
            params.put("shoppingCart", products != null ? products : new JSONArray());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        // 990 needs no detected card; the card's data travels in params instead.
        send(990, params, false, new TransitCallback(service, onMainThread(callback), 2));
    }

    /** The offers for a card (its records, app.fare.card.Card.getIdentifier()) with an empty cart. */
    public final void fetchCardDetails(JSONObject cardRecords, Configuration callback) {
        // An empty product list goes to submitPurchase, so the answer has the same shape as a 990
        // answer.
        submitPurchase(cardRecords, new JSONArray(), callback);
    }

    /**
     * Pays for products (992) after a 990 offer: with a new payment card or not, registering it or
     * not, with a wallet token (paymentData) or a stored card (index, -1 for none). The answer holds
     * a paymentUrl to open, or the operation to load (operation64, keyRef, signature).
     */
    public final void purchase(Boolean newPaymentCard, Boolean registerCard, JSONArray products, PaymentData paymentData, int index, Configuration callback) {
        JSONObject params = new JSONObject();
        try {
            // Boolean.TRUE.equals turns a null flag into false instead of throwing while unboxing.
            params.put("a05ld1BheW1lbnRDYXJk", Boolean.TRUE.equals(newPaymentCard));
            params.put("a1JlZ2lzdGVyQ2FyZA==", Boolean.TRUE.equals(registerCard));
            params.put("a1Byb2R1Y3Rz", products != null ? products : new JSONArray());
            if (paymentData != null) {
                // The wallet token is parsed from PaymentData's JSON and nested as an object; a
                // malformed token ends as the RuntimeException below. With no wallet payment the
                // key is left out.
                params.put("extraData", new JSONObject(paymentData.toJson()));
            }
            // Sent even when it is -1, so the request always carries an index.
            params.put("index", index);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        getCcmController();
        send(992, params, false, callback);
    }

    /** Writes an operation prepared by the server onto the card (986), then reads the card again. */
    public final void sendOperation(String operation64, String keyRef, String signature, Configuration callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("operation64", operation64);
            params.put("keyRef", keyRef);
            params.put("signature", signature);
            params.put("", true);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        getCcmController();
        // 986 needs a card, so it goes to the card last found through reader mode.
        send(986, params, true, callback);
    }

    /** Asks whether the server holds an operation waiting for the card (993). */
    public final void execute(Configuration callback) {
        getCcmController();
        send(993, new JSONObject(), false, callback);
    }

    /** The client's purchases (996). */
    public final void getPurchaseHistory(Configuration callback) {
        getCcmController();
        send(996, new JSONObject(), false, callback);
    }

    /** Deletes one of the client's stored payment cards (994): the request (215) reads its id under "". */
    public final void removePaymentCard(int payCardId, Configuration callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("", payCardId);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        getCcmController();
        send(994, params, false, callback);
    }

    /** The client's stored payment cards (991). */
    public final void submit(Configuration callback) {
        getCcmController();
        send(991, new JSONObject(), false, callback);
    }

    /** Fetches the server configuration again and then runs onData on the main thread. */
    public final void requestData(Runnable onData) {
        getCcmController();
        // onData runs only after a successful refresh. On failure nothing is called, so the caller
        // gets no signal.
        service.refresh(new Configuration() {
            @Override
            public void onResult(int code, JSONObject data, JSONObject error) {
                if (error == null) {
                    // refresh reports on its executor thread, so onData is posted to the main
                    // looper.
                    new Handler(Looper.getMainLooper()).post(onData);
                }
            }
        });
    }
}
