/*
 * Adapts one object to many callback and provider interfaces, where the int tag picks the role and
 * each method casts the single payload field to the type that role needs. The main roles are
 * reading push-message fields from a copied Bundle (with a "gcm.n." to "gcm.notification." key
 * fallback, JSON arrays, ints, booleans and localized strings), remapping exceptions into
 * {errorCode, description, retry} JSON, and running HttpURLConnection requests through
 * applyHttpMethod, writeRequestBody and toHeaderPairs. Other roles start analytics sessions, build
 * request headers in get(), apply window insets, and forward menu and pager callbacks. Instances
 * share no state beyond tag and payload, so the constructor and tag chosen must match the methods
 * later called, or the casts throw ClassCastException.
 */
package app.push.messaging;

import F0.g;
import F0.r_2;

import app.transaction.ErrorConverter;
import app.transaction.ErrorConverterFactory;

import P.B0_2;
import P.W_2;
import P.f_2;
import P.q0_2;
import P.r0_2;
import P.s0_2;
import P.t0_2;
import P.v_2;

import Q.t_2;

import app.card.Utils;

import V4.X_2;
import V4.a0_2;
import V4.o0_2;

import X4.TransportState;
import X4.OkHttpClientStream;

import Y3.m_2;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import m.ActionMenuView;
import m.Toolbar;
import androidx.viewpager2.widget.ViewPager2;
import androidx.core.content.ContextCompat;
import com.google.common.io.BaseEncoding;

import b1.h_2;

import d1.i_2;
import d1.q_2;

import d2.V_2;
import d2.e1_2;
import d2.l0_2;
import d2.v0;
import d2.x0_2;

import f.AppCompatDelegateImpl;
import f.ToolbarActionBar;
import f.u_2;

import h5.n_2;

import j1.e_2;

import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;

import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import m.j1_2;
import m.ViewUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PushMessageHelper
        implements ErrorConverter, t_2, i_2, D5.a_2, P.c_2, ErrorConverterFactory, m_2, h_2, v_2, Toolbar.OnMenuItemClickListener, j3.EnginePolicy, l.MenuBuilder.Callback {

    // Selects the role this instance plays; see the constructors and get().
    public int tag;
    /**
     * Holds the one object this instance wraps; its runtime type is fixed by the constructor and
     * tag, and every method below casts it without checking.
     */
    public Object payload;

    /**
     * Tag 17 gives an ArrayList with capacity 20, tag 25 an O0.b_2 built with 100, and tag 26
     * leaves payload null. Any other tag gets an empty SparseArray, which is the form getItemAt
     * reads; tag 3, for example, gives a SparseArray.
     */
    public PushMessageHelper(int tag) {
        this.tag = tag;
        switch (tag) {
            case 17:
                this.payload = new ArrayList<>(20);
                return;
            case 25:
                this.payload = new O0.b_2(100);
                return;
            case 26:
                this.payload = null;
                return;
            default:
                this.payload = new SparseArray<>();
                return;
        }
    }
    public PushMessageHelper(int tag, Object payload) {
        this.tag = tag;
        this.payload = payload;
    }
    /**
     * Leaves payload null, so only methods that never read payload are usable on such an instance.
     */
    public PushMessageHelper(int tag, boolean ignored) {
        this.tag = tag;
    }
    /**
     * The ContentInfo.Builder payload is later changed by h, p and l and turned into a result by
     * b; ContentInfo exists only from API 31, so this constructor needs that level.
     */
    public PushMessageHelper(ClipData clipData, int source) {
        this.tag = 11;
        this.payload = new ContentInfo.Builder(clipData, source);
    }
    /**
     * Opens the named private SharedPreferences file once, at construction, and keeps it as the
     * tag 10 payload.
     */
    public PushMessageHelper(Context context) {
        this.tag = 10;
        S5.h_2.e(context, "context");
        SharedPreferences prefs = context.getSharedPreferences("OSMQBEC", Context.MODE_PRIVATE);
        S5.h_2.d(prefs, "getSharedPreferences(...)");
        this.payload = prefs;
    }
    /**
     * The push-message role: copying the Bundle means keys the caller adds or removes afterwards
     * are not seen by getBundleString and the readers built on it.
     */
    public PushMessageHelper(Bundle data) {
        this.tag = 12;
        if (data == null) {
            throw new NullPointerException("data");
        }
        this.payload = new Bundle(data);
    }


    /**
     * Only the exact string "1" under either key counts, so "true" gives false here, unlike
     * getBooleanFromBundle; the second lookup rewrites the key to "gcm.notification.e".
     */
    public static boolean hasNotificationFlag(Bundle data) {
        return "1".equals(data.getString("gcm.n.e")) ||
                "1".equals(data.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    public static void trimGcmPrefix(String str) {
        if (str.startsWith("gcm.n.")) {
            str.substring(6);
        }
    }

    /**
     * Only a one-character string is passed to x0_2.b. Null, "" or anything longer, such as "ab",
     * gives v0.UNINITIALIZED; the result is wrapped with tag 20.
     */
    public static PushMessageHelper parseStatus(String value) {
        v0 status = !TextUtils.isEmpty(value) && value.length() <= 1 ? x0_2.b(value.charAt(0)) : v0.UNINITIALIZED;
        return new PushMessageHelper(20, status);
    }

    /**
     * The three d1 callbacks all report to the same C4.c_2 payload: a completed request passes its
     * q_2 result, while j and t pass null.
     */
    @Override
    public void d(d1.j_2 request, q_2 result) {
        S5.h_2.e(request, "request");
        S5.h_2.e(result, "result");
        ((C4.c_2) this.payload).c(result);
    }

    @Override
    public void j(d1.j_2 request) {
        ((C4.c_2) this.payload).c(null);
    }

    @Override
    public void t(d1.j_2 request, d1.e_2 result) {
        S5.h_2.e(request, "request");
        S5.h_2.e(result, "result");
        ((C4.c_2) this.payload).c(null);
    }

    /**
     * h, p and l each set one field on the shared ContentInfo.Builder, so they must run before b,
     * which builds from whatever has been set so far.
     */
    @Override
    public void h(Bundle extras) {
        ((ContentInfo.Builder) this.payload).setExtras(extras);
        return;
    }

    @Override
    public f_2 b() {
        // Each call builds a fresh ContentInfo from the current builder state and wraps it in
        // O0.b_2 and then f_2.
        return new f_2(new O0.b_2(((ContentInfo.Builder) this.payload).build()));
    }

    @Override
    public void p(int contentFlags) {
        ((ContentInfo.Builder) this.payload).setFlags(contentFlags);
        return;
    }

    @Override
    public void l(Uri uri) {
        ((ContentInfo.Builder) this.payload).setLinkUri(uri);
        return;
    }

    /**
     * retry is true only for -119, -106 and -100 through -104. For example, code -112 gives retry
     * false and -104 gives retry true. Any exception from put is logged and the object built so
     * far is returned. Under org.json, a null message removes the description key, so it is
     * absent.
     */
    public static JSONObject buildErrorJson(String message, int code) {
        JSONObject result = new JSONObject();
        try {
            result.put("errorCode", code).put("description", message).put("retry", code == -119 || code == -106 || code == -100 || code == -102 || code == -101 || code == -103 || code == -104);
        } catch (Exception e) {
            Utils.logError("buildErrorJSON", PushMessageHelper.class, e, "");
        }
        return result;
    }

    @Override
    public b1.c_2 c(b1.b_2 key) {
        return null;
    }

    @Override
    public void q(b1.b_2 key, Bitmap bitmap, Map extras) {
        // The bitmap's allocation byte count is passed as the entry's size to the b1.i_2 payload.
        int byteCount = bitmap.getAllocationByteCount();
        ((b1.i_2) this.payload).d(key, bitmap, extras, byteCount);
    }



    /**
     * Returns null when the key is absent or empty, holds no valid JSON array, or has fewer than
     * two entries. For example, "[0,200,100]" gives {0,200,100} and "[500]" gives null. optLong
     * turns a non-numeric entry into 0 rather than failing.
     */
    public long[] getVibrateTimings() {
        JSONArray vibrateTimings = getJsonArrayFromBundle("gcm.n.vibrate_timings");
        if (vibrateTimings == null) {
            return null;
        }
        try {
            if (vibrateTimings.length() <= 1) {
                throw new JSONException("vibrateTimings have invalid length");
            }
            int count = vibrateTimings.length();
            long[] result = new long[count];
            for (int i = 0; i < count; i++) {
                result[i] = vibrateTimings.optLong(i);
            }
            return result;
        } catch (JSONException | NumberFormatException exc) {
            vibrateTimings.toString();
            return null;
        }
    }

    @Override
    public ErrorConverter createErrorConverter(M0.a_2 registry, Object... args) {
        // Wraps the converter made by the payload factory in a tag 0 instance, so errors from it
        // pass through errorToJson's remapping below.
        return new PushMessageHelper(0, ((ErrorConverterFactory) this.payload).createErrorConverter(registry, args));
    }

    /**
     * Maps an exception to {errorCode, description, retry}. For ServerException of kind 2, cause 5003 gives
     * -119 (retryable), 8001 gives -112, 8002 gives -110, 6000 and 8000/8003/8004/8005 keep -99
     * with a fixed message, and any other cause takes code and text from the wrapped converter.
     * Null input gives null.
     */
    @Override
    public JSONObject errorToJson(Exception e) {
        if (e == null) {
            return null;
        }
        // The wrapped converter supplies code and description whenever no fixed mapping applies.
        ErrorConverter host = (ErrorConverter) this.payload;
        try {
            JSONObject json = null;
            if (e instanceof app.errors.ServerException) {
                app.errors.ServerException exception = (app.errors.ServerException) e;
                int causeCode = exception.code;
                String str;
                // Starting value for every fixed-message case that does not set its own code, such
                // as 6000, 8000 and 8003.
                int actual = -99;
                // Only exceptions whose kind carries flag 2 get the purchase and card mappings;
                // the other branch keeps the wrapped converter's description.
                if (payment.PaymentMethodType.hasFlag(exception.kind, 2)) {
                    if (causeCode != 5003) {
                        if (causeCode != 6000) {
                            switch (causeCode) {
                                case 8000: {
                                    str = "PURCHASE_ERROR: Incorrect purchase request.";
                                    break;
                                }
                                case 8001: {
                                    str = "PURCHASE_PRICE: The price in the purchase request is incorrect.";
                                    actual = -112;
                                    break;
                                }
                                case 8002: {
                                    str = "PURCHASE_PRODUCT: Requested product does not exist or is disabled.";
                                    actual = -110;
                                    break;
                                }
                                case 8003: {
                                    str = "PURCHASE_QUANTITY: Requested quantity out of bounds.";
                                    break;
                                }
                                case 8004: {
                                    str = "PURCHASE_TRANS_ID: Incorrect transaction indentifier.";
                                    break;
                                }
                                case 8005: {
                                    str = "PURCHASE_CART_ID: This cart id has already been used.";
                                    break;
                                }
                                default: {
                                    // The wrapped converter's JSON must hold both errorCode and
                                    // description; if either is missing, getInt or getString
                                    // throws and the catch below rethrows it as RuntimeException.
                                    JSONObject errJson = host.errorToJson(e);
                                    actual = errJson.getInt("errorCode");
                                    str = errJson.getString("description");
                                    break;
                                }
                            }
                        } else {
                            str = "INCORRECT_CONTENT: Received card content incomplete or incorrect.";
                        }
                    } else {
                        str = "TRANS_SERIAL_ERROR: Effective card serial does not match the initial transaction request.";
                        actual = -119;
                    }
                } else {
                    // For this path the code stays -99 unless the cause is -200. For example,
                    // cause -200 gives {-104, wrapped description, retry true}, while cause 42
                    // gives {-99, wrapped description, retry false}.
                    JSONObject errJson = host.errorToJson(e);
                    str = errJson.getString("description");
                    if (causeCode == -200) {
                        actual = -104;
                    }
                }
                json = buildErrorJson(str, actual);
            }
            // Reached only for exceptions other than ServerException; code and description pass through,
            // but retry is recomputed from the code.
            if (json == null) {
                JSONObject errJson = host.errorToJson(e);
                int code = errJson.getInt("errorCode");
                String description = errJson.getString("description");
                json = buildErrorJson(description, code);
            }
            return json;
        } catch (Exception ex) {
            // Any failure, including a null result or missing fields from the wrapped converter,
            // is turned into an unchecked exception rather than a null return.
            throw new RuntimeException(ex);
        }
    }

    @Override
    public void f(int status) {
    }

    /**
     * Needs exactly three entries. The first goes through Color.parseColor, which accepts forms
     * such as "#RRGGBB" or a color name and throws IllegalArgumentException otherwise. The other
     * two are read with optInt, which gives 0 for non-numbers. Any failure returns null.
     */
    public int[] getLightSettings() {
        JSONArray lightSettings = getJsonArrayFromBundle("gcm.n.light_settings");
        if (lightSettings == null) {
            return null;
        }
        int[] lightSettingsArray = new int[3];
        try {
            if (lightSettings.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            }
            String colorString = lightSettings.optString(0);
            int color = Color.parseColor(colorString);

            // A parsed value of -16777216 is sent down the same IllegalArgumentException path as
            // an unparsable color, so the method returns null.
            if (color == -16777216) {
                throw new IllegalArgumentException("Transparent color is invalid");
            }

            lightSettingsArray[0] = color;
            lightSettingsArray[1] = lightSettings.optInt(1);
            lightSettingsArray[2] = lightSettings.optInt(2);

            return lightSettingsArray;

        } catch (JSONException ignored) {
            lightSettings.toString();
        } catch (IllegalArgumentException ignored) {
            lightSettings.toString();
            ignored.getMessage();
        }
        return null;
    }

    public static void writeRequestBody(HttpURLConnection connection, i1.h_2 request, byte[] postBody) throws IOException {
        // setDoOutput must be set before getOutputStream is called. A Content-Type that the caller
        // already set is kept, and JSON in UTF-8 is only the default.
        connection.setDoOutput(true);
        if (connection.getRequestProperties().containsKey("Content-Type")) {
        } else {
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        }
        DataOutputStream outputStream = new DataOutputStream(connection.getOutputStream());
        outputStream.write(postBody);
        outputStream.close();
    }

    /**
     * "1" and any case of "true" give true; a missing key gives null, which Boolean.parseBoolean
     * treats as false.
     */
    public boolean getBooleanFromBundle(String key) {
        String flag = getBundleString(key);
        if ("1".equals(flag)) {
            return true;
        }
        return Boolean.parseBoolean(flag);
    }


    /**
     * The fallback is tried only when the exact key is absent and starts with "gcm.n.". For
     * example, if "gcm.n.title" is missing but "gcm.notification.title" exists, the latter is
     * read. If neither key exists, the result is null.
     */
    public String getBundleString(String key) {
        Bundle bundle = (Bundle) this.payload;
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            String alt = !key.startsWith("gcm.n.") ? key : key.replace("gcm.n.", "gcm.notification.");
            if (bundle.containsKey(alt)) {
                key = alt;
            }
        }
        return bundle.getString(key);
    }

    /**
     * Reads baseKey + "_loc_args" as a JSON array. For example, "gcm.n.body" reads
     * "gcm.n.body_loc_args", and '["a",3]' gives {"a","3"}, because optString converts each entry
     * to text.
     */
    public Object[] getLocalizedArgs(String baseKey) {
        JSONArray jsonArray = getJsonArrayFromBundle(baseKey.concat("_loc_args"));
        if (jsonArray == null) {
            return null;
        }
        int length = jsonArray.length();
        String[] array = new String[length];
        for (int i = 0; i < length; ++i) {
            array[i] = jsonArray.optString(i);
        }
        return array;
    }

    /**
     * A missing or empty value and malformed JSON both give null, so callers cannot tell them
     * apart.
     */
    public JSONArray getJsonArrayFromBundle(String key) {
        String jsonArrayStr = getBundleString(key);
        if (TextUtils.isEmpty(jsonArrayStr)) {
            return null;
        }
        try {
            return new JSONArray(jsonArrayStr);
        } catch (JSONException e) {
            trimGcmPrefix(key);
            return null;
        }
    }


    public String getLocalizationKey(String baseKey) {
        return getBundleString(baseKey.concat("_loc_key"));
    }

    /**
     * An empty filter pattern never matches. Otherwise the pattern is compiled through the O0.b_2
     * payload, and the result is true only when the whole input matches, since matches() is
     * checked after the prefix test.
     */
    public boolean matchesFilter(CharSequence input, e5.h_2 filter) {
        String pattern = filter.j;
        if (pattern.length() == 0) {
            return false;
        }
        Matcher matcher = ((O0.b_2) this.payload).w(pattern).matcher(input);

        if (!matcher.lookingAt()) {
            return false;
        }
        return matcher.matches();
    }

    /**
     * Resolution order: literal text under baseKey wins. Otherwise the "_loc_key" value is looked
     * up as a string resource of packageName and formatted with the "_loc_args" values if there
     * are any. A missing resource or too few format arguments gives null.
     */
    public String getLocalizedString(Resources resources, String packageName, String baseKey) {
        String textDirect = getBundleString(baseKey);
        if (!TextUtils.isEmpty(textDirect)) {
            return textDirect;
        }
        String locKey = getLocalizationKey(baseKey);
        if (TextUtils.isEmpty(locKey)) {
            return null;
        }
        int resId = resources.getIdentifier(locKey, "string", packageName);
        if (resId == 0) {
            trimGcmPrefix(baseKey.concat("_loc_key"));
            return null;
        }
        Object[] locArgs = getLocalizedArgs(baseKey);
        if (locArgs == null) {
            return resources.getString(resId);
        }
        try {
            return resources.getString(resId, locArgs);
        } catch (MissingFormatArgumentException e) {
            trimGcmPrefix(baseKey);
            Arrays.toString(locArgs);
            return null;
        }
    }

    /**
     * For example, "42" gives 42, while "", a missing key or "12a" give null.
     */
    public Integer getIntegerFromBundle(String key) {
        String intStr = getBundleString(key);
        if (TextUtils.isEmpty(intStr)) {
            return null;
        }
        try {
            return Integer.parseInt(intStr);
        } catch (NumberFormatException e) {
            trimGcmPrefix(key);
            return null;
        }
    }

    /**
     * Keeps only "from" and keys starting with "google.c.a."; all other keys are removed. The loop
     * walks the payload's key set while removing from the copy, so the set being iterated never
     * changes.
     */
    public Bundle copyFilteredBundle() {
        Bundle outBundle = new Bundle((Bundle) this.payload);
        for (String key : ((Bundle) this.payload).keySet()) {
            if (key.startsWith("google.c.a.")) continue;
            if (key.equals("from")) continue;
            outBundle.remove(key);
        }
        return outBundle;
    }

    public static void applyHttpMethod(HttpURLConnection connection, i1.h_2 request) throws IOException {
        // request.j selects the verb. Only POST, PUT, PATCH and the -1 case write a body, and a
        // value outside -1 through 7 throws IllegalStateException.
        switch (request.j) {
            case -1:
                // For -1 the method is set to POST only when a body exists; without one the
                // connection keeps its default, which for HttpURLConnection is GET.
                byte[] customBody = ((e_2) request).d();
                if (customBody != null) {
                    connection.setRequestMethod("POST");
                    writeRequestBody(connection, request, customBody);
                }
                return;
            case 0:
                connection.setRequestMethod("GET");
                return;
            case 1:
                connection.setRequestMethod("POST");
                byte[] bodyPost = request.d();
                if (bodyPost != null) {
                    writeRequestBody(connection, request, bodyPost);
                }
                return;
            case 2:
                connection.setRequestMethod("PUT");
                byte[] bodyPut = request.d();
                if (bodyPut != null) {
                    writeRequestBody(connection, request, bodyPut);
                }
                return;
            case 3:
                connection.setRequestMethod("DELETE");
                return;
            case 4:
                connection.setRequestMethod("HEAD");
                return;
            case 5:
                connection.setRequestMethod("OPTIONS");
                return;
            case 6:
                connection.setRequestMethod("TRACE");
                return;
            case 7:
                connection.setRequestMethod("PATCH");
                byte[] bodyPatch = request.d();
                if (bodyPatch != null) {
                    writeRequestBody(connection, request, bodyPatch);
                }
                return;
            default:
                throw new IllegalStateException("Unknown method type.");
        }
    }

    /**
     * HttpURLConnection reports its status line under a null key, which is skipped. A header with
     * several values becomes one pair per value, so the list can be longer than map.size().
     */
    public static ArrayList toHeaderPairs(Map map) {
        ArrayList pairs = new ArrayList(map.size());
        for (Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
            if (entry.getKey() == null) {
                continue;
            }
            List values = (List) entry.getValue();
            String key = (String) entry.getKey();
            Iterator iterator = values.iterator();
            while (iterator.hasNext()) {
                String value = (String) iterator.next();
                pairs.add(new i1.e_2(key, value));
            }
        }
        return pairs;
    }

    /**
     * When a body is present it is encoded into the query string after "?" and useGet is set.
     * Headers are written while holding state.lock, so they are never interleaved with other
     * writers on that lock.
     */
    public void sendRequest(a0_2 headers, byte[] body) {
        g5.PerfMark.startTask();
        try {
            OkHttpClientStream stream = (OkHttpClientStream) this.payload;

            // The path is "/" plus the full method name.
            String path = "/" + stream.method.fullMethodName;
            if (body != null) {
                ((OkHttpClientStream) this.payload).useGet = true;
                // The body travels base64-encoded in the query string instead of as a payload, and
                // useGet records that for the stream.
                path = path + "?" + BaseEncoding.base64().encode(body);
            }
            synchronized (((OkHttpClientStream) this.payload).state.lock) {
                TransportState.writeHeaders(((OkHttpClientStream) this.payload).state, headers, path);
            }
        } catch (Throwable e) {
            // The trace-ending call is retried on failure; any error it raises is attached as
            // suppressed, so the original exception still propagates.
            try {
                g5.PerfMark.NO_TAG.getClass();
            } catch (Throwable throwable) {
                e.addSuppressed(throwable);
            }
            throw e;
        }
        g5.PerfMark.NO_TAG.getClass();
    }

    /**
     * Runs only when the store's C check passes for the current wall-clock time. It then sets flag
     * v, and starts a session only if the process importance is 100, which is ActivityManager's
     * IMPORTANCE_FOREGROUND.
     */
    public void onAppForeground() {
        e1_2 service = (e1_2) this.payload;
        service.w();
        V_2 preferences = service.u();
        l0_2 host = (l0_2) service.j;
        host.v.getClass();
        if (preferences.C(System.currentTimeMillis())) {
            service.u().v.a(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == 100) {
                service.e().w.d("Detected application was in foreground");
                host.v.getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * The isForeground argument is not read. The time is recorded in z before the v flag is
     * tested, so a session starts either when C has just set v or when v was already set from an
     * earlier call.
     */
    public void handleForegroundChange(boolean isForeground, long nowMs) {
        e1_2 service = (e1_2) this.payload;
        service.w();
        service.D();
        if (service.u().C(nowMs)) {
            service.u().v.a(true);
            ((l0_2) service.j).o().F();
        }
        service.u().z.b(nowMs);
        if (service.u().v.b()) {
            startSession(nowMs);
        }
    }

    /**
     * Nothing is recorded when host.j() is false. Otherwise the session id is the time in whole
     * seconds; for example, 123456789 ms gives id 123456. The id is written as _sid and stored in
     * A, v is cleared so later calls do not restart the session, and an _s event carries the id.
     */
    public void startSession(long sessionMs) {
        e1_2 service = (e1_2) this.payload;
        service.w();
        l0_2 host = (l0_2) service.j;
        if (!host.j()) {
            return;
        }
        service.u().z.b(sessionMs);
        host.v.getClass();
        long realtime = SystemClock.elapsedRealtime();
        Long realtimeBoxed = realtime;
        service.e().w.c(realtimeBoxed, "Session started, time");
        long groupId = sessionMs / 1000L;
        Long id = groupId;
        service.x().E(sessionMs, id, "auto", "_sid");
        service.u().A.b(groupId);
        service.u().v.a(false);
        Bundle event = new Bundle();
        event.putLong("_sid", groupId);
        service.x().D(sessionMs, event, "auto", "_s");
        // A second _ssr event is logged only when F holds a non-empty value, which it carries
        // under _ffr.
        String referrer = service.u().F.j();
        if (TextUtils.isEmpty(referrer)) {
            return;
        }
        Bundle referrerEvent = new Bundle();
        referrerEvent.putString("_ffr", referrer);
        service.x().D(sessionMs, referrerEvent, "auto", "_ssr");
    }

    @Override
    public Object a(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Delegates to the j3.j_2 payload, passing null as the second argument.
        return ((j3.j_2) this.payload).d(algorithm, null);
    }

    @Override
    public Object get() {
        m3.f_2 app;
        // Each tag reads a different payload type. Tags 5 and 7 read j or k from an A3.i_2, tag 6
        // reads k from an r_2, tag 8 builds headers, and any other tag returns B5.f_2.a. Every
        // returned object except the tag 8 headers is checked for non-null first.
        int i = this.tag;
        switch (i) {
            case 5:
                app = (m3.f_2) ((A3.i_2) this.payload).j;
                T4.Preconditions.checkNotNullFromComponent(app);
                return app;
            case 6:
                B3.c_2 configInitializer = (B3.c_2) ((r_2) this.payload).k;
                T4.Preconditions.checkNotNullFromComponent(configInitializer);
                return configInitializer;
            case 7:
                Executor executor = (Executor) ((A3.i_2) this.payload).k;
                T4.Preconditions.checkNotNullFromComponent(executor);
                return executor;
            case 8:
                U3.c_2 screeningSession = (U3.c_2) this.payload;
                screeningSession.getClass();
                o0_2 header = a0_2.d;
                BitSet bitSet = X_2.d;
                V4.V_2 apiKeyHeader = new V4.V_2("X-Goog-Api-Key", header);
                V4.V_2 packageHeader = new V4.V_2("X-Android-Package", header);
                V4.V_2 certHeader = new V4.V_2("X-Android-Cert", header);
                a0_2 headers = new a0_2();
                app = (m3.f_2) screeningSession.j;
                app.a();
                // The API key and package name headers are always added; the certificate header is
                // added only if a hash is computed below.
                Context context = app.a;
                String packageName = context.getPackageName();
                app.a();
                String apiKey = app.app.getOptions().getApiKey();
                headers.e(apiKeyHeader, apiKey);
                headers.e(packageHeader, packageName);
                app.a();
                PackageManager packageManager = context.getPackageManager();
                String certSha1 = null;
                try {
                    // Flag 64 is PackageManager.GET_SIGNATURES. Only the first signature is hashed
                    // with SHA-1 and written as uppercase hex; for example, digest bytes 0x0a and
                    // 0xff would give "0AFF".
                    PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 64);
                    if (packageInfo != null) {
                        Signature[] signatures = packageInfo.signatures;
                        if (signatures != null && signatures.length != 0) {
                            Signature signature = signatures[0];
                            if (signature != null) {
                                byte[] signatureBytes = signature.toByteArray();
                                try {
                                    MessageDigest digest = MessageDigest.getInstance("SHA1");
                                    byte[] digestBytes = digest.digest(signatureBytes);
                                    certSha1 = BaseEncoding.base16().upperCase().encode(digestBytes);
                                } catch (NoSuchAlgorithmException ignored) {
                                }
                            }
                        }
                    }
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                // The certificate header is left out when the package is not found, has no
                // signatures, or SHA-1 is unavailable.
                if (certSha1 != null) {
                    headers.e(certHeader, certSha1);
                }
                return headers;
            default:
                g5.c_2 rpcTransport = (g5.c_2) this.payload;
                rpcTransport.getClass();
                n_2 dispatcher = B5.f_2.a;
                T4.Preconditions.checkNotNullFromComponent(dispatcher);
                return dispatcher;
        }
    }

    /**
     * Advances one page with smooth scrolling only when user input is enabled, yet always
     * reports the action as handled.
     */
    @Override
    public boolean i(View view) {
        // The next index comes from the view argument, but the page change is applied to the pager
        // held by the payload's host.
        int current = ((ViewPager2) view).getCurrentItem();
        int next = current + 1;
        h4.PageAwareAccessibilityProvider host = (h4.PageAwareAccessibilityProvider) this.payload;
        ViewPager2 pager = (ViewPager2) host.l;
        if (pager.isUserInputEnabled()) {
            pager.setCurrentItem(next, true);
        }
        return true;
    }

    /**
     * Window insets listener for the AppCompatDelegateImpl payload. When anchor D is shown, its
     * margins take the fitted system-window rect and status guard K_2 is sized to cover the top;
     * when D is hidden, its top margin is reset to 0. The top inset may be consumed, and the
     * result is dispatched to the view.
     */
    @Override
    public B0_2 k(View view, B0_2 insets) {
        B0_2 topInsets = insets;
        int originalTop = insets.d();
        AppCompatDelegateImpl decor = (AppCompatDelegateImpl) this.payload;
        decor.getClass();
        int paddingTop = insets.d();
        View anchor = decor.D;
        boolean anchorVisible = false;
        if (anchor != null && anchor.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) decor.D.getLayoutParams();
            boolean dirty = false;
            if (decor.D.isShown()) {
                if (decor.k0 == null) {
                    decor.k0 = new Rect();
                    decor.l0 = new Rect();
                }
                Rect mTempRect = decor.k0;
                Rect mOtherRect = decor.l0;
                // The rect starts as the raw left, top, right and bottom insets; the fitting call
                // below may replace it with the amounts the host still needs.
                mTempRect.set(insets.b(), insets.d(), insets.c(), insets.a());
                ViewGroup host = decor.I;

                if (Build.VERSION.SDK_INT >= 29) {
                    if (!ViewUtils.triedLookup) {
                    }
                    j1_2.a(host, mTempRect, mOtherRect);
                } else {
                    // Before API 29 computeFitSystemWindows is found by reflection only once; the
                    // triedLookup is set before the lookup, so a failed lookup is never retried
                    // and the rects are then left as the raw insets.
                    if (!ViewUtils.triedLookup) {
                        ViewUtils.triedLookup = true;
                        try {
                            Method declaredMethod = View.class.getDeclaredMethod(
                                    "computeFitSystemWindows", Rect.class, Rect.class);
                            ViewUtils.fitSystemWindowsMethod = declaredMethod;
                            if (!declaredMethod.isAccessible()) {
                                ViewUtils.fitSystemWindowsMethod.setAccessible(true);
                            }
                        } catch (NoSuchMethodException ignored) {
                        }
                    }
                    Method method = ViewUtils.fitSystemWindowsMethod;
                    if (method != null) {
                        try {
                            method.invoke(host, mTempRect, mOtherRect);
                        } catch (Exception ignored2) {
                        }
                    }
                }

                int top = mTempRect.top;
                int left = mTempRect.left;
                int right = mTempRect.right;
                ViewGroup parent = decor.I;
                WeakHashMap weakHashMap = W_2.a;
                B0_2 rootWindowInsets = P.L_2.a(parent);

                // Left and right come from the root window insets, or 0 when the view is not
                // attached and none are available.
                int windowLeft = rootWindowInsets != null ? rootWindowInsets.b() : 0;
                int windowRight = rootWindowInsets != null ? rootWindowInsets.c() : 0;

                // Margins are written, and later re-laid out, only when they actually change,
                // which avoids a layout pass on every insets dispatch.
                if (lp.topMargin != top || lp.leftMargin != left || lp.rightMargin != right) {
                    dirty = true;
                    lp.topMargin = top;
                    lp.leftMargin = left;
                    lp.rightMargin = right;
                }

                Context context = decor.s;
                View statusGuard;
                if (top > 0 && decor.K_2 == null) {
                    statusGuard = new View(context);
                    decor.K_2 = statusGuard;
                    statusGuard.setVisibility(View.GONE);
                    // 51 is Gravity.TOP | Gravity.LEFT
                    FrameLayout.LayoutParams guardParams = new FrameLayout.LayoutParams(
                            -1, lp.topMargin, 51);
                    guardParams.leftMargin = windowLeft;
                    guardParams.rightMargin = windowRight;
                    decor.I.addView(decor.K_2, -1, guardParams);
                } else if (decor.K_2 != null) {
                    statusGuard = decor.K_2;
                    ViewGroup.MarginLayoutParams statusGuardLp = (ViewGroup.MarginLayoutParams) statusGuard.getLayoutParams();
                    // An existing guard is resized only when its height or side margins differ
                    // from the current values.
                    if (statusGuardLp.height != lp.topMargin ||
                            statusGuardLp.leftMargin != windowLeft ||
                            statusGuardLp.rightMargin != windowRight) {
                        statusGuardLp.height = lp.topMargin;
                        statusGuardLp.leftMargin = windowLeft;
                        statusGuardLp.rightMargin = windowRight;
                        decor.K_2.setLayoutParams(statusGuardLp);
                    }
                }

                statusGuard = decor.K_2;
                anchorVisible = statusGuard != null;
                // The background is chosen only while the guard is not yet visible, picking one of
                // two color resources according to the light status bar bit.
                if (anchorVisible && statusGuard.getVisibility() != View.VISIBLE) {
                    View statusGuardView = decor.K_2;
                    // 8192 is SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    statusGuardView.setBackgroundColor(ContextCompat.getColor(context,
                            (statusGuardView.getWindowSystemUiVisibility() & 8192) != 0 ? 2131099657 : 2131099656));
                }

                // With P_3 false and a guard present, the guard covers the status area, so the top
                // inset is consumed and not passed on.
                if (!decor.P_3 && anchorVisible) {
                    paddingTop = 0;
                }
            } else {
                if (lp.topMargin != 0) {
                    lp.topMargin = 0;
                    dirty = true;
                }
            }
            if (dirty) {
                decor.D.setLayoutParams(lp);
            }
        }

        View statusGuard = decor.K_2;
        if (statusGuard != null) {
            // The guard is shown only when D was shown and the guard exists; in every other case
            // it is hidden.
            statusGuard.setVisibility(anchorVisible ? View.VISIBLE : View.GONE);
        }

        // The insets are rebuilt only if the top changed. For example, a top of 63 that was
        // consumed becomes 0, while left, right and bottom are kept.
        if (originalTop != paddingTop) {
            int left = insets.b();
            int right = insets.c();
            int bottom = insets.a();
            int sdkInt = Build.VERSION.SDK_INT;
            t0_2 builder;
            // The builder class is chosen by platform level: 30 and up, 29, or older.
            if (sdkInt >= 30) {
                builder = new s0_2(insets);
            } else if (sdkInt >= 29) {
                builder = new r0_2(insets);
            } else {
                builder = new q0_2(insets);
            }
            builder.g(H.c_2.b(left, paddingTop, right, bottom));
            topInsets = builder.b();
        }

        WeakHashMap weakHashMap2 = W_2.a;
        WindowInsets fwi = topInsets.f();
        if (fwi != null) {
            WindowInsets dispatched = view.onApplyWindowInsets(fwi);
            // The insets are rewrapped only when the view's handler returned something different
            // from what it was given.
            if (!dispatched.equals(fwi)) {
                topInsets = B0_2.g(view, dispatched);
            }
        }
        return topInsets;
    }

    @Override
    public void onMenuModeChange(l.MenuBuilder menu) {
        ActionMenuView host = (ActionMenuView) this.payload;
        // Mode changes are forwarded to the ActionMenuView's D callback only if one is set.
        l.MenuBuilder.Callback listener = host.D;
        if (listener != null) {
            listener.onMenuModeChange(menu);
        }
    }

    /**
     * The toolbar's own handler runs first. The fallback listener Q is cast to this class and its
     * payload to ToolbarActionBar, so Q must have been created that way.
     */
    @Override
    public boolean onMenuItemSelected(l.MenuBuilder menu, MenuItem item) {
        ActionMenuView host = (ActionMenuView) this.payload;
        ActionMenuView.OnMenuItemClickListener impl = host.I;
        if (impl == null) {
            return false;
        }
        u_2 presenter = (u_2) impl;
        Toolbar toolbar = (Toolbar) presenter.j;
        if (!toolbar.O.a(item)) {
            Toolbar.OnMenuItemClickListener listener = toolbar.Q;
            if (listener == null) {
                return false;
            }
            PushMessageHelper listenerHost = (PushMessageHelper) listener;
            ToolbarActionBar activity = (ToolbarActionBar) listenerHost.payload;
            // The fallback goes to the action bar's window callback with feature id 0, which is
            // Window.FEATURE_OPTIONS_PANEL.
            if (!activity.b.onMenuItemSelected(0, item)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object s() {
        // The payload Type must be a parameterized type whose first argument is a Class. For
        // example, EnumSet<Color> gives an empty EnumSet of Color, while a raw EnumSet or a
        // wildcard argument throws W3.n_2.
        Type type = (Type) this.payload;
        if (!(type instanceof ParameterizedType)) {
            throw new W3.n_2("Invalid EnumSet type: " + type.toString(), 6);
        }
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(elementType instanceof Class)) {
            throw new W3.n_2("Invalid EnumSet type: " + type.toString(), 6);
        }
        return EnumSet.noneOf((Class) elementType);
    }

    public g getItemAt(int index) {
        // SparseArray.get looks up by key, not position, and returns null for an absent key.
        return (g) ((SparseArray) this.payload).get(index);
    }

    public j1.a_2 performRequest(i1.h_2 request, Map additionalHeaders) throws IOException {
        Map headers = new HashMap();
        headers.putAll(additionalHeaders);
        headers.putAll(Collections.emptyMap());
        String urlStr = request.k;
        URL url = new URL(urlStr);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();

        // The instance copies the JVM-wide redirect default, so changing HttpURLConnection's
        // static setting affects later requests.
        boolean followRedirects = HttpURLConnection.getFollowRedirects();
        connection.setInstanceFollowRedirects(followRedirects);

        // The same request.t.a value in milliseconds bounds both connecting and each read.
        int timeoutMs = request.t.a;
        connection.setConnectTimeout(timeoutMs);
        connection.setReadTimeout(timeoutMs);
        boolean keepConnection = false;
        connection.setUseCaches(false);
        connection.setDoInput(true);

        // A custom socket factory is applied only to https URLs, and only when the payload is
        // non-null; otherwise the platform default is used.
        if ("https".equals(url.getProtocol())) {
            SSLSocketFactory sslSocketFactory = (SSLSocketFactory) this.payload;
            if (sslSocketFactory != null) {
                ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
            }
        }

        j1.a_2 result;
        try {
            Iterator headerIterator = headers.keySet().iterator();
            while (headerIterator.hasNext()) {
                String headerName = (String) headerIterator.next();
                String headerValue = (String) headers.get(headerName);
                connection.setRequestProperty(headerName, headerValue);
            }
            // Headers must all be set before applyHttpMethod, because writing a body opens the
            // output stream, after which request properties can no longer be changed.
            applyHttpMethod(connection, request);
            int responseCode = connection.getResponseCode();
            // getResponseCode returns -1 when the reply is not valid HTTP, which is treated as an
            // I/O failure.
            if (responseCode == -1) {
                throw new IOException("Could not retrieve response code from HttpUrlConnection.");
            }
            // A body stream is returned only when the method is not HEAD (4) and the status is not
            // 1xx, 204 or 304. For example, 200 or 404 yield a stream, while 204 yields a result
            // with length -1 and no body.
            if (request.j != 4 && (100 > responseCode || responseCode >= 200) && responseCode != 204 && responseCode != 304) {
                // The body stream owns the connection from here on.
                keepConnection = true;
                List responseHeaders = toHeaderPairs(connection.getHeaderFields());
                int contentLength = connection.getContentLength();
                j1.UrlConnectionInputStream response = new j1.UrlConnectionInputStream(connection);
                return new j1.a_2(responseCode, responseHeaders, contentLength, response);
            }
            List responseHeaders = toHeaderPairs(connection.getHeaderFields());
            result = new j1.a_2(responseCode, responseHeaders, -1, null);
        } catch (Throwable e) {
            // Once the stream owns the connection it is not disconnected here, so a failure after
            // handing it over leaves closing to the stream's holder.
            if (!keepConnection) {
                connection.disconnect();
            }
            throw e;
        }
        // The no-body path has read everything it needs from the headers, so the connection is
        // released before returning.
        connection.disconnect();
        return result;
    }

}
