/*
 * Wraps one untyped payload object plus an integer kind, and every method casts payload to the
 * type it needs, so a method only works on an instance built by the constructor that stores that
 * type. The int constructor makes a list, a consent map or a hash set; the Context constructor
 * opens the saved-card preferences; the other constructors wrap view, content, view-model or
 * registry objects. Saved-card lookups parse a JSON map out of those preferences on each call.
 * Consent methods fill an EnumMap that toString and fromEncodedString turn into and back from a
 * code string. get and toString branch on kind, while createCard branches on the transaction code
 * it is given.
 */
package app.libversion;

import app.clicks.ActionsPopup;

import app.card.AdapterHolder;
import card.CardObjects;
import card.ReflectionLogger;
import app.card.Utils;

import nfc.card.CardRecord;

import holders.TransactionHolder;

import app.config.CardReader;
import app.config.ConfigRequestTask;
import app.config.MifareReadTransaction;
import app.config.SetTerminalInfoStep;
import app.config.ShoppingCartCheck;

import message.DependencyHolder;
import message.MessageConfig;

import app.transaction.Transaction;
import app.transaction.TransactionFactory;

import json.JsonSerializer;

import jsonerror.JsonException;

import jsonstream.JsonStreamReader;
import jsonstream.MalformedJsonInputException;

import com.google.android.gms.common.internal.Preconditions;

import init.InitParams;
import init.ParamsFactory;
import init.ParamsHolder;

import events.EventTask;
import events.MeasurementCallback;

import dialog.DialogBinding;

import provider.Provider;

import services.CardServices;

import misc.NullHolder;

import input.ContentInfoFallback;

import app.input.ContentInfoImpl;

import compat.CompatHelper;

import panel.FeaturePanel;
import panel.PanelHost;

import menu.MenuBuilder;
import menu.MenuPresenter;

import nfc.apdu.AppletCardReader;
import nfc.apdu.MifareCard;

import app.net.ProtocolRequest;

import app.decoder.DecoderSupport;

import app.ccm.CcmState;
import app.ccm.Configuration;

import app.client.ClientEnvironment;

import app.product.ComponentHolder;

import intrinsics.KClassRef;
import intrinsics.KotlinIntrinsics;

import kclass.ModelClass;

import measurement.AppComponent;
import measurement.ConsentLevel;
import measurement.ConsentType;
import measurement.EventTypeMap;
import measurement.LogSink;
import measurement.MeasurementHost;
import measurement.MeasurementLogger;
import measurement.MeasurementService;
import measurement.MeasurementSink;

import analytics.EventForwarder;

import reflect.ReflectionHelper;

import task.DelayedReadTask;
import task.ErrorMessages;
import task.OperationError;
import task.OperationResult;

import viewmodel.ResourceHolder;

import enums.PaymentMethodType;

import viewmodel.EmptyExtras;
import viewmodel.ModelExtras;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.h0_2;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.gson.reflect.TypeToken;

import android.content.ClipDescription;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public final class CardRegistry implements DelayedReadTask, TransactionFactory, Provider, MeasurementCallback, DialogBinding, MeasurementSink, MenuPresenter
{
    /**
     * Set by every constructor; get() and toString() switch on it, so it must agree with the type
     * stored in payload.
     */
    public int kind;
    public static volatile CardRegistry instance;
    /**
     * Backing object whose runtime type depends on the constructor used; a method called on the
     * wrong kind fails with ClassCastException at its cast.
     */
    public Object payload;
    /** The saved-card preferences (kind 13, the Context constructor); the same object as payload. */
    public SharedPreferences preferences;

    /**
     * Stores both values unchecked; the caller must pass a payload whose type matches what the
     * methods for that kind cast to.
     */
    public CardRegistry(final int kind, final Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public CardRegistry(final int kind) {

        super();
        this.kind = kind;
        // Kind 18 gets a list for appendPair and toString, 25 an empty consent map, 19 leaves
        // payload null, and every other kind gets the HashSet read by getRegisteredVersions.
        switch (kind) {
            default: {
                payload = new HashSet();
                break;
            }
            case 19: {
                break;
            }
            case 25: {
                payload = new EnumMap(ConsentType.class);
                break;
            }
            case 18: {
                payload = new ArrayList();
                break;
            }
        }
    }

    /**
     * Kind 17 wraps another registry, which initWith forwards to; both checks test the same
     * argument.
     */
    public CardRegistry(final CardRegistry cardRegistry) {
        this.kind = 17;
        Utils.checkNotNull(cardRegistry, "creds1");
        this.payload = cardRegistry;
        Utils.checkNotNull(cardRegistry, "creds2");
    }

    public CardRegistry(final Context context, final int kind) {
        this.kind = kind;
        // Kind 27 keeps the Context for startService and getAppMeasurement; every other kind opens
        // the private preferences file and stores it in both payload and preferences, which the
        // saved-card methods read.
        switch (kind) {
            case 27: {
                Preconditions.checkNotNull(context);
                this.payload = context;
                break;
            }
            default: {
                KotlinIntrinsics.checkNotNullParameter(context, "context");
                final SharedPreferences sharedPreferences = context.getSharedPreferences("OSMQBEC", Context.MODE_PRIVATE);
                KotlinIntrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                this.payload= sharedPreferences;
                this.preferences = sharedPreferences;
            }
        }
    }

    public CardRegistry(final Uri uri, final ClipDescription clipDescription, final Uri uri2) {
        this.kind = 16;
        // ContentInfoImpl is used from API 25 (N_MR1) up; older devices get the fallback object
        // built with 11.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.payload = new ContentInfoImpl(uri, clipDescription, uri2);
        } else {
            this.payload = new ContentInfoFallback(uri, clipDescription, uri2, 11);
        }
    }

    public CardRegistry(final View view) {
        this.kind = 14;
        AdapterHolder payload;
        // From API 30 (R) up a CompatHelper is stored with its view field also set; below that an
        // AdapterHolder holds the view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final CompatHelper compatHelper = new CompatHelper(16, view);
            payload = compatHelper;
            compatHelper.view = view;
        }
        else {
            payload = new AdapterHolder(16, view);
        }
        this.payload = payload;
    }

    public CardRegistry(final WindowInsetsController windowInsetsController) {
        this.kind = 14;
        // Same kind 14 as the View constructor, but the helper gets no view, only the insets
        // controller.
        final CompatHelper payload = new CompatHelper(16, null);
        payload.insetsController = windowInsetsController;
        this.payload = payload;
    }

    public CardRegistry(final ViewModelStore store, final ViewModelProvider.Factory viewModelProvider) {
        // Delegates with empty creation extras; the delegated constructor already sets kind 23 and
        // checks store, so the two lines after it repeat that work.
        this(store, viewModelProvider, EmptyExtras.INSTANCE);
        this.kind = 23;
        KotlinIntrinsics.checkNotNullParameter(store, "store");
    }

    public CardRegistry(final ViewModelStore viewModelStore, final ViewModelProvider.Factory factory, final ModelExtras creationExtras) {
        this.kind = 23;
        KotlinIntrinsics.checkNotNullParameter(viewModelStore, "store");
        KotlinIntrinsics.checkNotNullParameter(creationExtras, "defaultCreationExtras");
        // createViewModel later casts payload back to this ResourceHolder.
        this.payload = new ResourceHolder(viewModelStore, factory, creationExtras);
    }

    public CardRegistry(final EnumMap enumMap) {
        this.kind = 25;
        // Copies into a fresh map, so later setConsent calls do not change the caller's map.
        final EnumMap payload = new EnumMap(ConsentType.class);
        this.payload = payload;
        payload.putAll(enumMap);
    }

    /**
     * Reads the format written by toString for kind 25: a leading '1', then one level code per
     * ConsentType in declaration order. Input without a code for every type, or not starting
     * with '1', gives an empty consent map. Characters after the last type are ignored.
     */
    public static CardRegistry fromEncodedString(final String s) {
        final EnumMap enumMap = new EnumMap(ConsentType.class);
        // Needs at least one more character than there are types, for the leading '1'; with n
        // types a string of length n is rejected and one of length n+1 is read. A null string
        // throws at length().
        if (s.length() <= ConsentType.values().length || s.charAt(0) != '1') {
            return new CardRegistry(25);
        }
        final ConsentType[] values = ConsentType.values();
        // Starts at 1 to skip the leading '1'; each type then consumes the next character.
        int i = 1;
        for (int length = values.length, j = 0; j < length; ++j) {
            final ConsentType consentType = values[j];
            final char char1 = s.charAt(i);
            ++i;
            // A character that matches no level's code leaves that type UNSET instead of failing.
            ConsentLevel matched = ConsentLevel.UNSET;
            final ConsentLevel[] values2 = ConsentLevel.values();
            for (int length2 = values2.length, k = 0; k < length2; ++k) {
                final ConsentLevel consentLevel = values2[k];
                if (consentLevel.code == char1) {
                    matched = consentLevel;
                    break;
                }
            }
            enumMap.put(consentType, matched);
        }
        return new CardRegistry(enumMap);
    }

    /**
     * Adds "s=o" to the kind 18 list; note the value comes first and the key second, so
     * appendPair(3, "count") adds "count=3", which toString then prints as part of "[count=3]".
     */
    public final void appendPair(final Object o, final String s) {
        ((ArrayList)this.payload).add(s + "=" + o);
    }

    @Override
    public final DecoderSupport getInfo() {
        // Builds a new ProtocolRequest(3) on each call and ignores payload.
        return new ProtocolRequest(3);
    }

    @Override
    public final void onMenuStateChanged(MenuBuilder menuBuilder, final boolean open) {
        final MenuBuilder rootMenu = menuBuilder.getRootMenu();
        // A change on a submenu is handled through its root menu, because the panel search below
        // matches panels by the menu they own.
        final boolean isSubMenu = rootMenu != menuBuilder;
        if (isSubMenu) {
            menuBuilder = rootMenu;
        }
        final PanelHost panelHost = (PanelHost)this.payload;
        final FeaturePanel[] panels = panelHost.panels;
        int length;
        // A null panel array is treated as empty, so no panel matches and nothing happens.
        if (panels != null) {
            length = panels.length;
        }
        else {
            length = 0;
        }
        int n = 0;
        FeaturePanel panel2;
        while (true) {
            if (n >= length) {
                panel2 = null;
                break;
            }
            final FeaturePanel panel = panels[n];
            if (panel != null && panel.menu == menuBuilder) {
                panel2 = panel;
                break;
            }
            ++n;
        }
        if (panel2 != null) {
            // For a submenu the panel's menu is replaced by the root and the panel forced open;
            // for the root menu the open flag is applied as given.
            if (isSubMenu) {
                panelHost.replacePanelMenu(panel2.featureId, panel2, rootMenu);
                panelHost.setPanelOpen(panel2, true);
            }
            else {
                panelHost.setPanelOpen(panel2, open);
            }
        }
    }

    @Override
    public final void onRequestResult(final ErrorMessages errorMessages, final OperationResult operationResult) {
        KotlinIntrinsics.checkNotNullParameter(errorMessages, "request");
        KotlinIntrinsics.checkNotNullParameter(operationResult, "result");
        ((ActionsPopup)payload).showTertiary(operationResult.result);
    }

    @Override
    public Transaction createCard(int code, ComponentHolder factory, ClientEnvironment environment, Configuration listener, CardRecord card, Object... args) {
        // Codes this method does not handle go on to the payload factory, while the terminal-info
        // and cart cases also cast the same payload to CardServices, so it must implement both.
        TransactionFactory transactionFactory = (TransactionFactory) payload;
        switch (code) {
            default:
                return ((TransactionFactory)payload).createCard(code, factory, environment, listener, card, args);
            case -804:
                // Unlike -800 and -801, this case passes the payload factory and the original args
                // packed together as one Object[] in place of args.
                return new ConfigRequestTask(code, environment, factory, listener, card, new Object[]{transactionFactory, args}, 2);
            case 973:
                // The transaction type follows the card object: applet readers get CardReader,
                // Mifare cards get a Mifare read, anything else throws.
                if (card instanceof AppletCardReader) {
                    final CardReader cardReader = new CardReader(code, factory, environment, listener, card, args);
                    // Defaults to enabled when no leading Boolean is given.
                    cardReader.enabled = true;
                    // an optional leading Boolean argument overrides the default
                    if (args != null && args.length != 0) {
                        final Object first = args[0];
                        if (first instanceof Boolean) {
                            cardReader.enabled = (Boolean) first;
                        }
                    }
                    return cardReader;
                }
                if (card instanceof MifareCard) {
                    return new MifareReadTransaction(code, factory, environment, listener, card, args);
                }
                throw new RuntimeException("Unknown card type");
            case 986:
                // Codes 986, 992 and 995 build the same step with modes 0, 1 and 2; 990 and 993
                // build the cart check with modes 0 and 1.
                return new SetTerminalInfoStep(code, environment, factory, listener, card, (CardServices) transactionFactory, args, 0);
            case 990:
                return new ShoppingCartCheck(code, environment, factory, listener, card, (CardServices) transactionFactory, args, 0);
            case 995:
                return new SetTerminalInfoStep(code, environment, factory, listener, card, (CardServices) transactionFactory, args, 2);
            case -801:
                return new ConfigRequestTask(code, environment, factory, listener, card, args, 1);
            case -800:
                return new ConfigRequestTask(code, environment, factory, listener, card, args, 0);
            case 992:
                return new SetTerminalInfoStep(code, environment, factory, listener, card, (CardServices) transactionFactory, args, 1);
            case 993:
                return new ShoppingCartCheck(code, environment, factory, listener, card, (CardServices) transactionFactory, args, 1);
        }
    }

    public void initWith(InitParams params) {
        // The params argument is not used: a new empty ParamsHolder is built and handed to the
        // wrapped kind 17 registry, which does the same again if it wraps another registry.
        ParamsFactory factory = ParamsFactory.create();
        ParamsHolder holder = new ParamsHolder();
        Utils.checkNotNull(factory, "context");
        ((CardRegistry) this.payload).initWith(holder);
    }

    @Override
    public final boolean onPanelOpened(final MenuBuilder menuBuilder) {
        // Only the root menu is reported, and only while the host is open and not destroyed, to
        // the window callback with feature id 108; the result is true in every case.
        if (menuBuilder == menuBuilder.getRootMenu()) {
            final PanelHost panelHost = (PanelHost)this.payload;
            if (panelHost.isOpen) {
                final Window.Callback callback = panelHost.window.getCallback();
                if (callback != null && !panelHost.isDestroyed) {
                    callback.onMenuOpened(108, menuBuilder);
                }
            }
        }
        return true;
    }

    @Override
    public Object get() {
        switch (this.kind) {

            // Kinds 8, 9 and 11 read the payload field of the wrapped holder and require it
            // non-null; kind 5 returns payload itself.
            case 8: {
                final DependencyHolder dependencyHolder = (DependencyHolder) ((TransactionHolder) this.payload).payload;
                CardObjects.requireNonNull(dependencyHolder);
                return dependencyHolder;
            }
            case 9: {
                final Executor executor = (Executor) ((ContentInfoFallback) this.payload).payload;
                CardObjects.requireNonNull(executor);
                return executor;
            }
            case 5: return this.payload;
            case 11: {
                final MessageConfig messageConfig = (MessageConfig) ((CcmState) this.payload).payload;
                CardObjects.requireNonNull(messageConfig);
                return messageConfig;
            }
            default: {
                ((CardServices)this.payload).getClass();
                final NullHolder nullHolder = new NullHolder();
                return nullHolder;
            }
        }
    }

    public final ViewModel createViewModel(final ModelClass modelClass) {
        KotlinIntrinsics.checkNotNullParameter(modelClass, "modelClass");
        final Class jClass = ((KClassRef)modelClass).jClass;
        KotlinIntrinsics.checkNotNullParameter(jClass, "jClass");
        String s = null;
        resolveName: {
            // Local and anonymous classes leave s null and throw below; arrays and plain classes
            // pick a name for the view-model key.
            if (!jClass.isAnonymousClass() && !jClass.isLocalClass()) {
                if (jClass.isArray()) {
                    final Class componentType = jClass.getComponentType();
                    // A primitive component whose name classNames maps gives that name plus
                    // "Array"; every other array gets "kotlin.Array".
                    if (componentType.isPrimitive()) {
                        final String s2 = (String) KClassRef.classNames.get(componentType.getName());
                        if (s2 != null) {
                            s = s2 + "Array";
                        }
                    }
                    if (s == null) {
                        s = "kotlin.Array";
                    }
                    break resolveName;
                }
                // A class classNames does not map uses its canonical name, so com.x.MyVm gets the
                // key "androidx.lifecycle.ViewModelProvider.DefaultKey:com.x.MyVm".
                final String s3 = (String) KClassRef.classNames.get(jClass.getName());
                if ((s = s3) == null) {
                    s = jClass.getCanonicalName();
                }
                break resolveName;
            }
            s = null;
        }
        if (s == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
        }
        return ((ResourceHolder) this.payload).getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + s);
    }

    @Override
    public void logEvent(final String s, final String s2, final Bundle bundle) {
        // With a null or empty app id the event is not logged; a warning is written only when a
        // host exists, and it is checked as initialized first.
        if (TextUtils.isEmpty(s)) {
            final MeasurementHost host = ((MeasurementService)this.payload).host;
            if (host != null) {
                final MeasurementLogger appMeasurement = host.logger;
                MeasurementHost.requireInitialized(appMeasurement);
                appMeasurement.errorSink.warn(s2, "AppId not known when logging event");
            }
        }
        else {
            final MeasurementService measurementService = (MeasurementService)this.payload;
            // Otherwise the event is queued as an EventTask on the task runner, so it is logged
            // later and not on this thread.
            measurementService.getTaskRunner().execute(new EventTask(this, s, s2, bundle, 9));
        }
    }

    @Override
    public final void onResultFailed(final ErrorMessages errorMessages) {
        ((ActionsPopup)this.payload).showTertiary(null);
    }

    /**
     * Parses the stored map on each call; a missing serial gives "", and String.valueOf turns a
     * null stored value into "null".
     */
    public String getValue(final String s) {
        final HashMap<String, String> savedCards = getSavedCards();
        return savedCards.containsKey(s) ? String.valueOf(savedCards.get(s)) : "";
    }

    public Set getRegisteredVersions() {
        synchronized (((HashSet)payload)) {
            // The lock covers only creating the view; the returned set cannot be changed by the
            // caller but shows later changes made to the backing set.
            return Collections.unmodifiableSet((HashSet)payload);
        }
    }

    public HashMap getSavedCards() {
        final JsonSerializer jsonSerializer = new JsonSerializer();
        // No stored string gives a new empty map; a stored string is parsed on every call as a map
        // from String to String.
        final String s = ((SharedPreferences)payload).getString("cards_hashmap", null);
        HashMap<String, String> result;
        if (s != null) {
            final TypeToken type = TypeToken.get(new TypeToken<HashMap<String, String>>() {}.getType());
            final JsonStreamReader jsonStreamReader = new JsonStreamReader(new StringReader(s));
            // Lenient parsing is switched on only for this read; the finally block turns it off
            // again even when parsing throws.
            jsonStreamReader.lenient = true;
            Object o = null;
            boolean isEmpty = true;
            try {
                jsonStreamReader.peek();
                // Set only after peek succeeds, so an EOFException before this point means an
                // empty document, while one after it means a truncated document and is rethrown.
                isEmpty = false;
                o = jsonSerializer.getAdapter(type).read(jsonStreamReader);
            }
            catch (EOFException ex) {
                // an empty document leaves the result null
                if (!isEmpty) {
                    throw new JsonException(ex, 6);
                }
            }
            catch (IllegalStateException ex2) {
                throw new JsonException(ex2, 6);
            }
            catch (IOException ex3) {
                throw new JsonException(ex3, 6);
            }
            catch (AssertionError cause) {
                throw new AssertionError("AssertionError (GSON 2.10.1): " + cause.getMessage(), cause);
            }
            finally {
                jsonStreamReader.lenient = false;
            }
            // Content left after the map, such as {"a":"b"} followed by more text, is rejected;
            // the check is skipped when nothing was read.
            if (o != null) {
                try {
                    // 10 marks the end of the document
                    if (jsonStreamReader.peek() != 10) {
                        throw new JsonException("JSON document was not fully consumed.", 6);
                    }
                }
                catch (MalformedJsonInputException cause2) {
                    throw new JsonException(cause2, 6);
                }
                catch (IOException ex4) {
                    throw new JsonException(ex4, 6);
                }
            }
            // A stored empty document reaches this check with o still null.
            KotlinIntrinsics.checkNotNull(o);
            result = (HashMap<String, String>) o;
        }
        else {
            result = new HashMap<String, String>();
        }
        return result;
    }

    public boolean containsCard(final String s) {
        // A null serial is rejected here before the preferences are read.
        KotlinIntrinsics.checkNotNullParameter(s, "inCardSerial");
        return getSavedCards().containsKey(s);
    }

    /** Whether a name is saved for the card serial (containsCard). */
    public boolean isRegistered(final String cardSerial) {
        return containsCard(cardSerial);
    }

    /** The saved card names by serial (getSavedCards). */
    public HashMap getCards() {
        return getSavedCards();
    }

    /** The name saved for the card serial, "" when none (getValue). */
    public String getCardName(final String cardSerial) {
        return getValue(cardSerial);
    }

    @Override
    public InputStream next() {
        // Hands the stream out once; clearing payload makes any later call return null, and the
        // caller owns the returned stream.
        final InputStream inputStream = (InputStream)this.payload;
        this.payload = null;
        return inputStream;
    }

    public void addListener(final EventForwarder eventForwarder) {
        final h0_2 measurementSdk = (h0_2)this.payload;
        measurementSdk.getClass();
        final ArrayList listeners = measurementSdk.e;
        final f0_2 listenerWrapper;

        // The duplicate check and the add run under the list's lock; a forwarder that equals the
        // first element of a stored pair is not added twice.
        synchronized (listeners) {
            for (int i = 0; i < measurementSdk.e.size(); ++i) {
                if (eventForwarder.equals(((Pair) measurementSdk.e.get(i)).first)) {
                    return;
                }
            }
            listenerWrapper = new f0_2(eventForwarder);
            measurementSdk.e.add(new Pair(eventForwarder, listenerWrapper));
        }
        // When h is set, the wrapper is registered on it directly and the method returns; if h is
        // null, or the call throws one of the listed exceptions, the wrapper is passed to d
        // instead.
        if (measurementSdk.h != null) {
            try {
                measurementSdk.h.registerOnMeasurementEventListener(listenerWrapper);
                return;
            }
            catch (BadParcelableException | NetworkOnMainThreadException | IllegalArgumentException | NullPointerException | IllegalStateException | UnsupportedOperationException | RemoteException | SecurityException ex) {
                // registration is retried through the posted task below
            }
        }

        measurementSdk.d(new i0_2(measurementSdk, listenerWrapper, 1));
    }

    public void logWithLevel(final int i, final String s, final List list, final boolean b, final boolean b2) {
        final ComponentHolder appComponent = (AppComponent)this.payload;
        final LogSink debugSink;
        // The mapped code picks the sink: 1 debug, 4 event, 2 and 3 split by the flags, any other
        // code the default sink.
        switch (EventTypeMap.codes[PaymentMethodType.indexOf(i)]) {
            default: {
                debugSink = appComponent.getPreferences().defaultSink;
                break;
            }
            case 4: {
                debugSink = appComponent.getPreferences().eventSink;
                break;
            }
            case 3: {
                final MeasurementLogger appMeasurement = appComponent.getPreferences();
                // Flag b wins over b2: in code 2, b gives warn, b2 alone gives error and neither
                // gives info; code 3 maps the same way to alert, trace and notice.
                if (b) {
                    debugSink = appMeasurement.alertSink;
                    break;
                }
                if (!b2) {
                    debugSink = appMeasurement.noticeSink;
                    break;
                }
                debugSink = appMeasurement.traceSink;
                break;
            }
            case 2: {
                final MeasurementLogger appMeasurement2 = appComponent.getPreferences();
                if (b) {
                    debugSink = appMeasurement2.warnSink;
                    break;
                }
                if (!b2) {
                    debugSink = appMeasurement2.infoSink;
                    break;
                }
                debugSink = appMeasurement2.errorSink;
                break;
            }
            case 1: {
                debugSink = appComponent.getPreferences().debugSink;
                break;
            }
        }
        // One to three list items are passed with the message; an empty list or more than three
        // items logs only s, leaving the items out. The message position differs between calls:
        // last for one or two items, first for three.
        switch (list.size()) {
            case 1: {
                debugSink.warn(list.get(0), s);
                break;
            }
            case 2: {
                debugSink.log3(list.get(0), list.get(1), s);
                break;
            }
            case 3: {
                debugSink.log4(s, list.get(0), list.get(1), list.get(2));
                break;
            }
            default: {
                debugSink.log(s);
                break;
            }
        }
    }

    public void setConsentFromCode(final ConsentType consentType, final int n) {
        // -30 gives TCF, -20 and 0 give API, -10 gives MANIFEST, 30 gives INITIALIZATION, and any
        // other code stores UNSET; payload must be the kind 25 consent map.
        ConsentLevel consentLevel = ConsentLevel.UNSET;
        if (n != -30) {
            if (n != -20) {
                if (n != -10) {
                    if (n != 0) {
                        if (n == 30) {
                            consentLevel = ConsentLevel.INITIALIZATION;
                        }
                    }
                    else {
                        consentLevel = ConsentLevel.API;
                    }
                }
                else {
                    consentLevel = ConsentLevel.MANIFEST;
                }
            }
            else {
                consentLevel = ConsentLevel.API;
            }
        }
        else {
            consentLevel = ConsentLevel.TCF;
        }
        ((EnumMap)this.payload).put(consentType, consentLevel);
    }

    @Override
    public Object newInstance() {
        final Constructor constructor = (Constructor)this.payload;
        try {
            // A null argument array means no arguments; each failure is wrapped in a
            // RuntimeException, and InvocationTargetException passes on the constructor's own
            // exception as the cause.
            return constructor.newInstance(null);
        }
        catch (InstantiationException cause) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.describe(constructor) + "' with no args", cause);
        }
        catch (InvocationTargetException ex) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.describe(constructor) + "' with no args", ex.getCause());
        }
        catch (IllegalAccessException cause2) {
            final ReflectionLogger logger = ReflectionHelper.logger;
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", cause2);
        }
    }

    @Override
    public final void onRequestError(final ErrorMessages errorMessages, final OperationError operationError) {
        KotlinIntrinsics.checkNotNullParameter(errorMessages, "request");
        KotlinIntrinsics.checkNotNullParameter(operationError, "result");
        ((ActionsPopup)this.payload).showTertiary(null);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 18: {
                return ((ArrayList)this.payload).toString();
            }
            // Writes '1' and then one level code per type in declaration order, with UNSET for
            // types missing from the map; with n types the result has n+1 characters, which is the
            // exact length fromEncodedString accepts.
            case 25: {
                final StringBuilder sb = new StringBuilder("1");
                final ConsentType[] values = ConsentType.values();
                for (int length = values.length, i = 0; i < length; ++i) {
                    final ConsentType consentType = values[i];
                    ConsentLevel consentLevel;
                    if ((consentLevel = (ConsentLevel) ((EnumMap)this.payload).get(consentType)) == null) {
                        consentLevel = ConsentLevel.UNSET;
                    }
                    sb.append(consentLevel.code);
                }
                return sb.toString();
            }
        }
    }
    public void setConsent(final ConsentType consentType, final ConsentLevel consentLevel) {
        ((EnumMap)this.payload).put(consentType, consentLevel);
    }

    public void startService() {
        // Looks up the host for the kind 27 Context and checks its logger is initialized before
        // writing the startup line.
        final MeasurementLogger appMeasurement = MeasurementHost.getInstance((Context)this.payload, null, null).logger;
        MeasurementHost.requireInitialized(appMeasurement);
        appMeasurement.eventSink.log("Local AppMeasurementService is starting up");
    }
    public MeasurementLogger getAppMeasurement() {
        // Same lookup and initialization check as startService, but returns the logger to the
        // caller.
        final MeasurementLogger appMeasurement = MeasurementHost.getInstance((Context)this.payload, null, null).logger;
        MeasurementHost.requireInitialized(appMeasurement);
        return appMeasurement;
    }
}
