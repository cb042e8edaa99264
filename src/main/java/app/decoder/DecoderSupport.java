/*
 * Gathers several unrelated helpers in one class, with the int type from the constructor choosing
 * what newInstance, get and toString return. Static helpers turn ComponentSpec, ButtonSpec and
 * TextSpec into in-app message actions, rejecting models that lack a color or text.
 * buildDecoderConfig fills a DecoderConfigBuilder with named parsers, formatters, length parsers
 * and aliases, then hands it back inside an AdapterHolder. The remaining methods read a value from
 * the Android package manager, the current ClientEnvironment or DynamiteModule, or return fixed
 * values.
 */
package app.decoder;

import bytes.ByteArraySink;
import bytes.PathString;
import bytes.Request;

import paths.ActivityBase;
import paths.ZipMarkers;

import specs.ButtonSpec;
import specs.ComponentSpec;
import specs.SpecProvider;
import specs.TextSpec;

import arrays.ArrayDecoder;

import inappmessage.Action;
import app.inappmessage.MessageAction;
import inappmessage.MessageButton;

import app.card.AdapterHolder;
import app.card.BcdJsonFormatter;
import datamodel.BestContractModels;
import app.card.CommonUtils;
import datamodel.ContractModels;
import datamodel.CounterSubPeriodModels;
import app.card.DataUtils;
import app.card.DateFieldDecoder;
import datamodel.DelayedReadTask;
import app.card.HtmlUtils;
import app.card.MixedFieldDecoder;
import app.card.TypedDispatcher;
import app.card.Utils;

import streams.BufferedBytes;

import factory.ModelFactory;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.gms.internal.measurement.T2_2;
import com.google.android.gms.internal.measurement.T3_2;
import com.google.android.gms.internal.measurement.U3_2;
import com.google.android.gms.internal.measurement.V2_2;
import com.google.android.gms.internal.measurement.W2_2;
import com.google.android.gms.internal.measurement.W3_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.r3_2;
import com.google.android.gms.internal.measurement.t3_2;
import com.google.android.gms.internal.measurement.u3_2;

import hooks.LifecycleHook;
import hooks.ObjectFactory;

import config.DecoderConfigBuilder;

import fields.FieldDecoder;

import app.decode.BitSlicer;
import parsers.FixedBytesParser;
import app.decode.HexValueParser;
import app.decode.TimestampParser;

import provider.ConfigProvider;
import provider.ValueSupplier;

import values.ValueProvider;

import environment.ClientEnvironment;

import app.lookup.ApkStatusProbe;
import com.google.android.gms.dynamite.DynamiteModule;

import app.errors.ErrorJsonMapper;

import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class DecoderSupport implements ConfigProvider, ValueProvider, ApkStatusProbe, ValueSupplier, ModelFactory, ObjectFactory, LifecycleHook {
    /**
     * Selects the branch taken by newInstance, get and toString; buildDecoderConfig itself creates
     * instances with 8 and 7 to register as formatters.
     */
    public final int type;

    public DecoderSupport(int i) {
        this.type = i;
    }

    // Returns false when the last path segment ends with ".class" (case-insensitive).
    public static final boolean isNotClassFile(Request request) {
        PathString pathString = request.path;
        Request request2 = ActivityBase.defaultRequest;
        PathString separator = ZipMarkers.separator;
        request.getClass();
        // Looks for the primary separator first and falls back to the alternate one only when the
        // primary is absent.
        int index = PathString.lastIndexOf(pathString, separator);
        if (index == -1) {
            index = PathString.lastIndexOf(pathString, ZipMarkers.alternateSeparator);
        }
        if (index != -1) {
            // Keeps only the text after the separator, so "lib/Foo.CLASS" becomes "Foo.CLASS",
            // which matches the suffix and makes the method return false.
            pathString = PathString.substring(pathString, index + 1, 0, 2);
        } else if (request.root() != null && pathString.size() == 2) {
            // A rooted path of size 2 with no separator is treated as having no file name, so the
            // suffix test fails and the method returns true.
            pathString = PathString.EMPTY;
        }
        return StringsKt.endsWith(pathString.asString(), ".class", true) ^ true;
    }

    // The buffer size is clamped between 4 KiB and 1 MiB.
    public static BufferedBytes createBuffer(int size) {
        // Worked values: 100 becomes 4096, 65536 stays 65536, 2000000 becomes 1048576, and a
        // negative size becomes 4096.
        int min = Math.min(1048576, Math.max(4096, size));
        return new BufferedBytes(new ByteArraySink(), min);
    }

    /**
     * Starts from the component's action string and adds a button only when buttonSpec differs
     * from the default instance. Empty strings count as absent. The text color is checked first,
     * then the button color, then the presence of text, so the first missing piece decides which
     * exception is thrown.
     */
    public static Action toAction(ComponentSpec componentSpec, ButtonSpec buttonSpec) {
        J1_2 builder = createBuilder(componentSpec);
        // A default ButtonSpec means no button was configured, so validation is skipped and the
        // builder's button field is passed through unchanged.
        if (!buttonSpec.equals(ButtonSpec.getDefaultInstance())) {
            String buttonColor = !TextUtils.isEmpty(buttonSpec.getButtonColor()) ? buttonSpec.getButtonColor() : null;
            MessageAction messageAction = null;
            if (buttonSpec.hasText()) {
                TextSpec textSpec = buttonSpec.getText();
                // The text itself may end up null; only its color is mandatory.
                String text = !TextUtils.isEmpty(textSpec.getText()) ? textSpec.getText() : null;
                String textColor = !TextUtils.isEmpty(textSpec.getColor()) ? textSpec.getColor() : null;
                if (TextUtils.isEmpty(textColor)) {
                    throw new IllegalArgumentException("Text model must have a color");
                }
                messageAction = new MessageAction(text, textColor);
            }
            if (TextUtils.isEmpty(buttonColor)) {
                throw new IllegalArgumentException("Button model must have a color");
            }
            // Still null here only when buttonSpec.hasText() was false.
            if (messageAction == null) {
                throw new IllegalArgumentException("Button model must have text");
            }
            builder.k = new MessageButton(messageAction, buttonColor);
        }
        return new Action((String) builder.j, (MessageButton) builder.k);
    }

    /**
     * Applies the same rule as the text part of toAction: the color must be non-empty, while empty
     * text is turned into null.
     */
    public static MessageAction toMessageAction(TextSpec textSpec) {
        String color = !TextUtils.isEmpty(textSpec.getColor()) ? textSpec.getColor() : null;
        String text = !TextUtils.isEmpty(textSpec.getText()) ? textSpec.getText() : null;
        if (TextUtils.isEmpty(color)) {
            throw new IllegalArgumentException("Text model must have a color");
        }
        return new MessageAction(text, color);
    }

    public static J1_2 createBuilder(ComponentSpec componentSpec) {
        J1_2 builder = new J1_2(7, false);
        // An empty action is not copied, so the builder keeps whatever action value it was
        // constructed with.
        if (!TextUtils.isEmpty(componentSpec.getAction())) {
            builder.j = componentSpec.getAction();
        }
        return builder;
    }

    @Override
    public Object newInstance() {
        // Type 13 yields an insertion-ordered set; every other type yields a ConcurrentHashMap.
        // Each call returns a new collection.
        switch (this.type) {
            case 13:
                return new LinkedHashSet<>();
            default:
                return new ConcurrentHashMap<>();
        }
    }

    @Override
    public ConfigProvider buildDecoderConfig(Context context) {
        // The holder is filled in later and is returned on both the success path and the failure
        // path.
        AdapterHolder holder = new AdapterHolder(0);
        context.getApplicationContext();
        SpecProvider specProvider = new SpecProvider(28);
        DecoderConfigBuilder decoderConfigBuilder = new DecoderConfigBuilder();
        decoderConfigBuilder.specProvider = specProvider;
        decoderConfigBuilder.errorMapper = null;
        decoderConfigBuilder.settings = new JSONObject();
        decoderConfigBuilder.parsers = new HashMap<>();
        decoderConfigBuilder.formatters = new HashMap<>();
        decoderConfigBuilder.lengthParsers = new HashMap<>();
        decoderConfigBuilder.aliases = new HashMap<>();
        // Replaces the null assigned a few lines above with the error mapper taken from the
        // SpecProvider's services.
        decoderConfigBuilder.errorMapper = ((SpecProvider) decoderConfigBuilder.specProvider).services().errorMapper();
        SpecProvider provider = (SpecProvider) decoderConfigBuilder.specProvider;
        // One BitSlicer is shared by both TimestampParsers and both FixedBytesParsers; its context
        // is assigned below, after they are constructed but before the builder is returned.
        BitSlicer bitSlicer = new BitSlicer();
        HexValueParser bitmapEndianness;
        ErrorJsonMapper reverseBitOrder;
        DecoderSupport dateFormat;
        FieldDecoder base64;
        ArrayDecoder decodingAlgorithms;
        HexValueParser languageDecoder;
        DateFieldDecoder nest;
        TimestampParser base32;
        TimestampParser end;
        MixedFieldDecoder constants;
        DateFieldDecoder ascii;
        DecoderSupport termsAndConditions;
        FieldDecoder constants2;
        MixedFieldDecoder optionalFields;
        ArrayDecoder version;
        bitmapEndianness = new HexValueParser(0);
        reverseBitOrder = new ErrorJsonMapper(8);
        dateFormat = new DecoderSupport(8);
        base64 = new FieldDecoder(9);
        decodingAlgorithms = new ArrayDecoder(9);
        languageDecoder = new HexValueParser(1);
        nest = new DateFieldDecoder(1);
        base32 = new TimestampParser(bitSlicer, 0);
        end = new TimestampParser(bitSlicer, 1);
        constants = new MixedFieldDecoder(2);
        ascii = new DateFieldDecoder(2);
        termsAndConditions = new DecoderSupport(7);
        constants2 = new FieldDecoder(8);
        optionalFields = new MixedFieldDecoder(1);
        version = new ArrayDecoder(8);
        bitSlicer.context = provider.services().errorMapper();
        try {
            ((JSONObject) decoderConfigBuilder.settings).put("bitmapEndianness", "little");
            // Parsers and formatters live in separate maps, so one type name such as "Decimal" can
            // be registered in both.
            decoderConfigBuilder.addParser("Decimal", bitmapEndianness);
            decoderConfigBuilder.addParser("Hexadecimal", languageDecoder);
            decoderConfigBuilder.addParser("Boolean", nest);
            decoderConfigBuilder.addParser("ReverseDate", constants);
            decoderConfigBuilder.addParser("ReverseDateRel15", base32);
            decoderConfigBuilder.addParser("DateRel15Additive", end);
            decoderConfigBuilder.addParser("Date", ascii);
            decoderConfigBuilder.addParser("Hour", optionalFields);
            decoderConfigBuilder.addFormatter("Decimal", reverseBitOrder);
            decoderConfigBuilder.addFormatter("QRDate", constants2);
            decoderConfigBuilder.addFormatter("Alphabetical", dateFormat);
            decoderConfigBuilder.addFormatter("Hexadecimal", decodingAlgorithms);
            decoderConfigBuilder.addFormatter("Boolean", base64);
            decoderConfigBuilder.addFormatter("Date", termsAndConditions);
            decoderConfigBuilder.addFormatter("Hour", version);
            // The 1-byte and 2-byte length variants differ only in the number given to
            // FixedBytesParser, 8 versus 16.
            decoderConfigBuilder.addLengthParser("LV1BytesHexadecimal", new FixedBytesParser(bitSlicer, 8));
            decoderConfigBuilder.addLengthParser("LV2BytesHexadecimal", new FixedBytesParser(bitSlicer, 16));
        } catch (Exception ignored) {
            ((ErrorJsonMapper) decoderConfigBuilder.errorMapper).getClass();
        }
        // Assigned before the second block so that the holder carries the builder even when that
        // block throws.
        holder.target = decoderConfigBuilder;
        try {
            // Supplies the BCD, Language and DateF parser and formatter pairs registered next.
            DelayedReadTask delayedTask = new DelayedReadTask(0);
            decoderConfigBuilder.addParser("BCD", (BcdJsonFormatter) delayedTask.bcdParser);
            decoderConfigBuilder.addFormatter("BCD", (TypedDispatcher) delayedTask.bcdFormatter);
            decoderConfigBuilder.addParser("Language", (MixedFieldDecoder) delayedTask.languageParser);
            decoderConfigBuilder.addFormatter("Language", (TypedDispatcher) delayedTask.languageFormatter);
            decoderConfigBuilder.addParser("DateF", (DateFieldDecoder) delayedTask.dateParser);
            decoderConfigBuilder.addFormatter("DateF", (TypedDispatcher) delayedTask.dateFormatter);
            // Each alias maps a name to a prebuilt data model, so the decoder can refer to these
            // structures by name.
            decoderConfigBuilder.addAlias("alias_EnvironmentHolder", CommonUtils.environmentHolderModel());
            decoderConfigBuilder.addAlias("alias_EventLog", DataUtils.eventLogModel());
            decoderConfigBuilder.addAlias("alias_Contract", ContractModels.contractModel());
            decoderConfigBuilder.addAlias("alias_BestContractList", BestContractModels.bestContractListModel());
            decoderConfigBuilder.addAlias("alias_IDFile", HtmlUtils.idFileModel());
            decoderConfigBuilder.addAlias("alias_Counter", Utils.counterModel());
            decoderConfigBuilder.addAlias("alias_CounterBySubPeriod", CounterSubPeriodModels.counterBySubPeriodModel());
            decoderConfigBuilder.addAlias("alias_FixedPart", Utils.fixedPartModel());
            decoderConfigBuilder.addAlias("alias_FlipFlop", CommonUtils.flipFlopModel());
            return holder;
        } catch (Exception e) {
            // The failure is logged and the holder is still returned, possibly with only some of
            // the aliases registered.
            Utils.logError("QbecDataModelDecoder", AdapterHolder.class, e, "");
            return holder;
        }
    }

    @Override
    public Object get() {
        Boolean bool;
        Long number;
        switch (this.type) {
            case 20:
                ((t3_2) ((u3_2) r3_2.j.get())).getClass();
                bool = (Boolean) t3_2.a.a();
                // Calling getClass on the value makes a null result throw NullPointerException
                // here instead of later in the caller.
                bool.getClass();
                return bool;
            case 21:
                ((V2_2) ((W2_2) T2_2.j.get())).getClass();
                return (String) V2_2.X.a();
            case 22:
                ((V2_2) ((W2_2) T2_2.j.get())).getClass();
                number = (Long) V2_2.b.a();
                number.getClass();
                return number;
            case 23:
                ((g3_2) ((d3_2) e3_2.j.get())).getClass();
                bool = (Boolean) g3_2.b.a();
                bool.getClass();
                return bool;
            case 24:
                ((V2_2) ((W2_2) T2_2.j.get())).getClass();
                number = (Long) V2_2.x.a();
                number.getClass();
                return number;
            case 25:
                ((V2_2) ((W2_2) T2_2.j.get())).getClass();
                number = (Long) V2_2.u.a();
                number.getClass();
                return number;
            case 26:
                ((V2_2) ((W2_2) T2_2.j.get())).getClass();
                return Integer.valueOf((int) ((Long) V2_2.p.a()).longValue());
            case 27:
                ((W3_2) ((T3_2) U3_2.j.get())).getClass();
                number = (Long) W3_2.e.a();
                number.getClass();
                return number;
            case 28:
                ((V2_2) ((W2_2) T2_2.j.get())).getClass();
                number = (Long) V2_2.d.a();
                number.getClass();
                return number;
            default:
                ((V2_2) ((W2_2) T2_2.j.get())).getClass();
                return Integer.valueOf((int) ((Long) V2_2.m.a()).longValue());
        }
    }

    @Override
    public String lookup(String key, String defaultValue) {
        // Returns null for every key and ignores defaultValue, so callers must handle a null
        // result.
        return null;
    }

    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // 64 = PackageManager.GET_SIGNATURES
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    public String getDefaultId() {
        // The value is the string "-1", not a number.
        return "-1";
    }

    public int getEnvironmentId() {
        // Read from ClientEnvironment on every call, so a change to the current environment is
        // seen right away.
        return ClientEnvironment.current.id;
    }

    /** The network id every server request carries: the environment's id. */
    public int getDefaultLimit() {
        return getEnvironmentId();
    }

    /** The app's version name, or "" when the package cannot be read. */
    public String getAppVersion() {
        try {
            // Any failure, including a missing context, falls through to the empty-string return
            // below.
            Context context = codec.hex.AppContext.getContext();
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public TypedDispatcher createSvdServerSpec() throws Exception {
        throw new Exception("STUB: you need a valid SVD_RLHSMServerSpecialization object to create a SVDServer. override Transaction.Factory's createServerSpec() method");
    }

    public TypedDispatcher createRlhsmServerSpec() throws Exception {
        throw new Exception("STUB: you need a valid SVD_RLHSMServerSpecialization object to create a RLHSMServer. override Transaction.Factory's createServerSpec() method");
    }

    @Override
    public JSONObject decode(String name, byte[] data) throws Exception {
        throw new Exception("Stub.");
    }

    @Override
    public int checkStatus(Context context, String moduleId) {
        // Delegates to DynamiteModule to get the locally available version of the named module.
        return DynamiteModule.getLocalVersion(context, moduleId);
    }

    @Override
    public int checkStatus(Context context, String moduleId, boolean flag) {
        // The three-argument overload passes its flag straight through to DynamiteModule.
        return DynamiteModule.zza(context, moduleId, flag);
    }

    @Override
    public String toString() {
        // Type 2 renders as "{}"; every other type uses Object's default string.
        switch (this.type) {
            case 2:
                return "{}";
            default:
                return super.toString();
        }
    }
}
