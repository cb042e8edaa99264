/*
 * Runs one card or server action per request code on a single shared background thread and reports
 * the outcome on the main thread. A subclass supplies process. start calls it, stores the request,
 * answer and failure in the static sharedHelper under kind, then wraps the outcome as data or
 * error JSON with the collected warnings appended and posts it to the listener. The constructor
 * takes the DecoderSupport and the card parser from the ComponentHolder. getSvdServer and
 * getRlhsmServer build server clients from the environment on first use and keep them for this
 * transaction. Each pair of twin fields holds the same reference, so either name reads the same
 * object.
 */
package app.transaction;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import app.ccm.Configuration;
import app.client.ClientEnvironment;
import app.decoder.DecoderSupport;
import app.errors.SvdException;
import app.net.ConfigRequest;
import app.net.ExchangeRequest;
import app.net.RlhsmClient;
import app.net.NetworkExchange;
import app.product.ComponentHolder;
import codec.hex.HexUtils;
import factory.ModelFactory;
import nfc.card.CardRecord;
import parser.CardParser;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One CCM action for one request code. start runs process off the main thread, remembers the
 * request, answer and failure per code in sharedHelper, and hands (code, answer, null) or
 * (code, null, error) to the listener on the main thread. Warnings added while processing go out
 * under "warnings". The subclasses reach the same inputs under two names each: kind and code,
 * factory and components, params and environment, listener and configuration, channel and
 * cardRecord, deviceInfo and decoder.
 */
public abstract class Transaction {
    /** The per-code record of the last request, answer and failure, shared by all transactions. */
    public static final SharedHelper sharedHelper = new SharedHelper();

    /**
     * One thread serves every instance, so process calls from all transactions run one at a time
     * in submission order, and a slow action delays every later one.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * kind and code always hold the same value; kind is the key used both for sharedHelper and for
     * the listener callback.
     */
    public final int kind;
    public final int code;
    public final ComponentHolder factory;
    public final ComponentHolder components;
    public final ClientEnvironment params;
    public final ClientEnvironment environment;
    public final Configuration listener;
    public final Configuration configuration;
    public final CardRecord channel;
    public final CardRecord cardRecord;
    public final Object[] args;
    /**
     * The constructor sets deviceInfo and decoder to the same object, but they are not final, so a
     * later assignment to one leaves the other unchanged.
     */
    public DecoderSupport deviceInfo;
    public DecoderSupport decoder;
    /**
     * Null unless the holder's store is a CardParser, either directly or as returned by
     * buildDecoderConfig.
     */
    public CardParser cardService;
    /**
     * When null, start uses fallbackError for failures instead.
     */
    public ErrorConverter errorConverter;
    /**
     * Not synchronized: start reads it on the executor thread after process returns.
     */
    public final ArrayList<String> warnings = new ArrayList<>();

    /**
     * Both clients stay null until their getter first runs, and are then reused for the life of
     * this transaction.
     */
    private ConfigRequest svdServer;
    private RlhsmClient rlhsmServer;

    public Transaction(int kind, ComponentHolder factory, ClientEnvironment params, Configuration listener, CardRecord channel, Object[] args) {
        this.kind = kind;
        this.code = kind;
        this.factory = factory;
        this.components = factory;
        this.params = params;
        this.environment = params;
        this.listener = listener;
        this.configuration = listener;
        this.channel = channel;
        this.cardRecord = channel;
        this.args = args;
        // Without a holder, deviceInfo, decoder and cardService all stay null.
        if (factory != null) {
            TransactionFactory transactionFactory = factory.createFactory();
            DecoderSupport info = transactionFactory != null ? transactionFactory.getInfo() : null;
            this.deviceInfo = info;
            this.decoder = info;
            Object store = factory.createStore();
            // With null params the ModelFactory is not converted, and cardService is set only if
            // the store itself is a CardParser.
            if (store instanceof ModelFactory && params != null) {
                // The decoder that reads card records by their field models.
                store = ((ModelFactory) store).buildDecoderConfig((Context) params.context);
            }
            if (store instanceof CardParser) {
                this.cardService = (CardParser) store;
            }
        }
    }

    /** Does the work of the action and returns its answer. */
    public abstract JSONObject process(JSONObject request) throws Exception;

    /** Runs process in the background and delivers the outcome to the listener. */
    public void start(final JSONObject request) {
        // Everything in this task runs on the shared executor thread; start itself returns at
        // once.
        executor.execute(() -> {
            JSONObject answer = null;
            Exception failure = null;
            try {
                // Any Exception from process becomes the failure; an Error is not caught and ends
                // the task with no record and no callback.
                answer = process(request);
            } catch (Exception e) {
                failure = e;
            }
            // Recording comes before the callback is posted, so a listener reading sharedHelper
            // for this kind sees this run's entry, unless a later run on the same code has already
            // replaced it.
            sharedHelper.record(kind, request, answer, failure);
            JSONObject data = null;
            JSONObject error = null;
            if (failure == null) {
                // A null answer still reports success as an empty object, so a successful outcome
                // always carries a non-null data object.
                data = answer != null ? answer : new JSONObject();
                putWarnings(data);
            } else {
                error = errorConverter != null ? errorConverter.errorToJson(failure) : fallbackError(failure);
                putWarnings(error);
            }
            final JSONObject outData = data;
            final JSONObject outError = error;
            // With no listener the outcome is only recorded in sharedHelper.
            if (listener != null) {
                // The callback is posted through a main-looper Handler, so onResult runs on the
                // main thread, asynchronously after this task queues it.
                new Handler(Looper.getMainLooper()).post(() -> listener.onResult(kind, outData, outError));
            }
        });
    }

    /**
     * Nothing is written when the list is empty. An existing warnings array is extended rather
     * than replaced: answer {"warnings":["a"]} with warnings [b] becomes ["a","b"]. A non-array
     * value under that key is overwritten with a new array.
     */
    private void putWarnings(JSONObject target) {
        if (target == null || warnings.isEmpty()) {
            return;
        }
        try {
            JSONArray list = target.optJSONArray("warnings");
            if (list == null) {
                list = new JSONArray();
                target.put("warnings", list);
            }
            for (String warning : warnings) {
                list.put(warning);
            }
        } catch (JSONException ignored) {
        }
    }

    /**
     * Used when errorConverter is null. It gives code -99 and the exception message; a null
     * message is written as the text "null" by String.valueOf.
     */
    private static JSONObject fallbackError(Exception e) {
        JSONObject error = new JSONObject();
        try {
            error.put("code", -99);
            error.put("description", String.valueOf(e.getMessage()));
        } catch (JSONException ignored) {
        }
        return error;
    }

    /**
     * Duplicates are ignored, so a warning raised twice reaches the JSON once, in first-seen
     * order.
     */
    public void addWarning(String warning) {
        if (!warnings.contains(warning)) {
            warnings.add(warning);
        }
    }

    /**
     * Turns a server answer into a failure: a 399 answer throws an SvdException with the server's
     * errorCode; any other unexpected answer throws a plain exception naming it. The session, when
     * known, goes into the message.
     */
    public void handleResponse(String session, JSONObject answer) throws Exception {
        // The field reads as -1 when it is absent or not numeric, and only 399 maps to an
        // SvdException. Neither path returns normally; both throw.
        int id = answer.optInt(ChaChaCipher.decodeBase64("aWQ="), -1);
        if (id == 399) {
            int errorCode = answer.optInt("errorCode", 0);
            // Example: errorCode 12 with session "s1" gives "SVD_ERROR error 12 session s1 "
            // followed by the answer JSON; a missing errorCode reads as 0.
            throw new SvdException(2, errorCode, "SVD_ERROR error " + errorCode + (session != null ? " session " + session : "") + " " + answer);
        }
        throw new Exception("DEVELOPER_PB: unexpected server answer " + answer + (session != null ? " in session " + session : ""));
    }

    /**
     * Behaves exactly like handleResponse, so it always throws.
     */
    public void handleError(String session, JSONObject answer) throws Exception {
        handleResponse(session, answer);
    }

    /**
     * Gives up a remote-load session: tells the remote-load server the session ended in error,
     * then throws the failure.
     */
    public void abort(Exception cause, String session, String message) throws Exception {
        // Notifying the server is best effort: if building or sending the request fails, that
        // exception is attached to cause as suppressed and the flow continues to the throw.
        try {
            ExchangeRequest server = getRlhsmServer();
            server.execute(server.createBasicRequest(202).put(ChaChaCipher.decodeBase64(""), session).put(ChaChaCipher.decodeBase64(""), new JSONArray()).put("error", message));
        } catch (Exception e) {
            cause.addSuppressed(e);
        }
        // Always throws; the new exception carries the message and wraps cause, so the original
        // failure stays reachable through getCause.
        throw new Exception(message, cause);
    }

    /** The sales-server client, built once per transaction from the environment's URL. */
    @SuppressWarnings("unchecked")
    public <T> T getSvdServer(Class<? super T> type) {
        // type is never checked. The cached ConfigRequest is cast to T unchecked, so a wrong type
        // fails only where the caller uses the result.
        if (svdServer == null) {
            // A null environment still yields a client, with a null context, id 0 and a null URL.
            Context context = environment != null ? (Context) environment.context : null;
            ConfigRequest server = new ConfigRequest(context, environment != null ? environment.id : 0);
            server.exchanger = new NetworkExchange(context, environment != null ? environment.svdUrl : null);
            svdServer = server;
        }
        return (T) svdServer;
    }

    /**
     * Every component request returns this same sales-server client.
     */
    public <T> T getComponent(Class<? super T> type) {
        return this.<T>getSvdServer(type);
    }

    /** The remote-load server client, built once per transaction from the environment's URL. */
    public RlhsmClient getRlhsmServer() {
        if (rlhsmServer == null) {
            Context context = environment != null ? (Context) environment.context : null;
            RlhsmClient server = new RlhsmClient(context, environment != null ? environment.id : 0);
            server.endpoint = environment != null ? environment.rlhsmUrl : null;
            // The client's version field is always set to 1 here.
            server.version = 1;
            rlhsmServer = server;
        }
        return rlhsmServer;
    }

    public DecoderSupport getDeviceInfo() {
        return deviceInfo;
    }

    /** The terminal description the servers want: app id, version and device. */
    public JSONObject getAppID() throws JSONException {
        JSONObject terminal = new JSONObject();
        terminal.put("", environment != null ? environment.appId : "");
        terminal.put("platform", "and");
        // model and sdk come from the Build values of the running device.
        terminal.put("model", android.os.Build.MODEL);
        terminal.put("sdk", android.os.Build.VERSION.SDK_INT);
        return terminal;
    }

    /**
     * The registered card AIDs (environment.aids, raw bytes) as hex strings, in registration
     * order: the applets a card read tries to select.
     */
    public String[] getDecodedArgs() {
        // Returns null, not an empty array, when there is no environment.
        if (environment == null) {
            return null;
        }
        String[] decoded = new String[environment.aids.size()];
        for (int i = 0; i < decoded.length; i++) {
            // Each element must be a byte[], or a ClassCastException is thrown; the output index
            // matches the index in aids.
            decoded[i] = HexUtils.toHex((byte[]) environment.aids.get(i));
        }
        return decoded;
    }

    /** One request as remembered per code: the request, its answer and its failure. */
    public static class ActivityBase {
        /**
         * Twin fields: data and listener both hold the request, response and result both hold the
         * answer, and kind holds the failure. timestamp is the wall-clock time of recording, in
         * milliseconds.
         */
        public JSONObject data;
        public JSONObject listener;
        public JSONObject response;
        public JSONObject result;
        public Exception kind;
        public long timestamp;
    }

    public static class OfferResponse extends ActivityBase {
    }

    /**
     * The concrete type SharedHelper stores; getOffer and lookup return the same object through
     * its supertypes.
     */
    public static final class RequestEntry extends OfferResponse {
    }

    /**
     * Keeps only the latest entry per code, because recording a code again replaces its old entry.
     * Every method is synchronized on the helper, because records come from the executor thread
     * while lookups can come from any thread.
     */
    public static final class SharedHelper {
        /**
         * Typed as Object, so it is reached through map(); entries is the same SparseArray.
         */
        public final Object requests = new SparseArray<RequestEntry>();
        public final Object entries = requests;

        @SuppressWarnings("unchecked")
        private SparseArray<RequestEntry> map() {
            return (SparseArray<RequestEntry>) requests;
        }

        public synchronized void record(int code, JSONObject request, JSONObject answer, Exception failure) {
            RequestEntry entry = new RequestEntry();
            entry.data = request;
            entry.listener = request;
            entry.response = answer;
            entry.result = answer;
            entry.kind = failure;
            entry.timestamp = System.currentTimeMillis();
            // SparseArray.put replaces any earlier entry under the same code.
            map().put(code, entry);
        }

        /**
         * Returns null for a code never recorded.
         */
        public synchronized RequestEntry findRequest(int code) {
            return map().get(code);
        }

        public synchronized OfferResponse getOffer(int code) {
            return map().get(code);
        }

        public synchronized ActivityBase lookup(int code) {
            return map().get(code);
        }
    }
}
