/*
 * Static helpers for formatting, checks, TLS, bitmaps, CSS styles and HTTP status lines, plus one
 * abstract JSON hook for subclasses. No static method reads or writes shared state, and each can
 * be called alone in any order. parseStyle is the largest: it maps one CSS property and value to a
 * style object, using parseColor and CssLength.parse and turning values that fail to parse into
 * null. handshake copies an SSLSession into an okhttp Handshake, and parseStatusLine splits an
 * HTTP status line into protocol, code and message.
 */
package app.card;

import app.style.FontFamilyStyleUpdater;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import S5.h_2;

import R5.l_2;

import okhttp3.CipherSuite;
import okhttp3.Handshake;

import o6.p;
import okhttp3.TlsVersion;

import okhttp3.internal.Util;

import app.payment.ColorStyleUpdater;
import app.payment.LengthStyleUpdater;
import app.payment.EnumStyleUpdater;
import app.payment.PurchaseResultHandler;
import app.payment.StateTransform;

import app.product.CssLength;

import app.inappmessaging.TaskDispatcher;

import transit.RetryCallback;

import app.element.ParsedElement;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;

import com.google.common.base.Strings;

import java.io.IOException;
import java.net.ProtocolException;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class HtmlUtils {
	/**
	 * Appends obj to sb. A non-null callback result is cast to CharSequence and used for every
	 * obj, null included. Without one, a Character goes in as a single char, other non-text
	 * objects go through String.valueOf, and a CharSequence or null is appended as is (null shows
	 * as "null").
	 */
	public static void appendValue(StringBuilder sb, Object obj, l_2 callback) throws IOException {
		CharSequence valueOf;
		if (callback != null) {
			valueOf = (CharSequence) callback.j(obj);
		} else if (obj != null && !(obj instanceof CharSequence)) {
			if (obj instanceof Character) {
				sb.append(((Character) obj).charValue());
				return;
			}
			valueOf = String.valueOf(obj);
		} else {
			valueOf = (CharSequence) obj;
		}
		sb.append(valueOf);
	}

	/**
	 * The tag is the "{OSM}" prefix, then str, the object's simple class name and str2, cut to at
	 * most 30 characters. For example, str "Net" with class MainActivity and an empty str2 gives
	 * 5+3+12 = 20 characters and stays whole.
	 */
	public static final String makeLogTag(Object obj, String str, String str2) {
		h_2.e(obj, "<this>");
		return StringsKt.take("{OSM}" + str + obj.getClass().getSimpleName() + str2, 30);
	}

	/** The IDFile model under the name the decoder config uses. */
	public static JSONObject idFileModel() {
		return buildIdFileModel();
	}

	/**
	 * Lists six field descriptors in a fixed order under "fields". Each has a name, a size, bitmap
	 * false and a format of Decimal, Boolean or Date. The sizes add up to 20+8+1+1+14+14 = 58.
	 */
	public static JSONObject buildIdFileModel() {
		JSONObject jSONObject = new JSONObject();
		try {
			JSONArray jSONArray = new JSONArray();
			jSONArray.put(new JSONObject().put("name", "AgentID").put("size", 20).put("bitmap", false).put("format", "Decimal"));
			jSONArray.put(new JSONObject().put("name", "AgentCompany").put("size", 8).put("bitmap", false).put("format", "Decimal"));
			jSONArray.put(new JSONObject().put("name", "OperatingModeAuthorized").put("size", 1).put("bitmap", false).put("format", "Boolean"));
			jSONArray.put(new JSONObject().put("name", "MaintenanceModeAuthorized").put("size", 1).put("bitmap", false).put("format", "Boolean"));
			jSONArray.put(new JSONObject().put("name", "OperatingModeValidityEndDate").put("size", 14).put("bitmap", false).put("format", "Date"));
			jSONArray.put(new JSONObject().put("name", "MaintenanceModeValidityEndDate").put("size", 14).put("bitmap", false).put("format", "Date"));
			jSONObject.put("fields", jSONArray);
		} catch (Exception e) {
			// "fields" is only put once the whole array is built, so on failure the error is
			// logged and an empty object is returned.
			Utils.logError("getIDFileModel", HtmlUtils.class, e, "");
		}
		return jSONObject;
	}

	public static void checkArgument(String str, boolean z) {
		if (z) {
			return;
		}
		throw new IllegalArgumentException(str);
	}

	public static void checkNotNegative(int i) {
		if (i >= 0) {
			return;
		}
		throw new IllegalArgumentException();
	}

	public static void checkNotNull(Object obj, String str) {
		if (obj != null) {
			return;
		}
		throw new NullPointerException(str);
	}

	/**
	 * Checks fromIndex i and toIndex i2 against size i3, and toIndex may equal the size. Bounds
	 * are checked first, with IndexOutOfBoundsException, then order, with
	 * IllegalArgumentException. For example, (2, 5, 4) fails on bounds, (3, 1, 4) fails on order
	 * and (2, 2, 4) passes as an empty range.
	 */
	public static void checkFromToIndex(int i, int i2, int i3) {
		if (i < 0 || i2 > i3) {
			throw new IndexOutOfBoundsException("fromIndex: " + i + ", toIndex: " + i2 + ", size: " + i3);
		}
		if (i <= i2) {
			return;
		}
		throw new IllegalArgumentException("fromIndex: " + i + " > toIndex: " + i2);
	}

	/**
	 * Ratios are destination over source per axis, in double, so a zero source side yields
	 * Infinity rather than throwing. Ordinal 0 takes the larger ratio and ordinal 1 the smaller.
	 * For example, 200x100 into 100x100 gives 0.5 and 1.0, so 1.0 for ordinal 0 and 0.5 for
	 * ordinal 1.
	 */
	public static final double computeScale(int i, int i2, int i3, int i4, coil.size.Scale scaleType) {
		double d2 = (double) i3 / i;
		double d3 = (double) i4 / i2;
		int ordinal = scaleType.ordinal();
		if (ordinal == 0) {
			return Math.max(d2, d3);
		}
		if (ordinal != 1) {
			// Only ordinals 0 and 1 are handled; any other throws.
			throw new D6.j_2(1);
		}
		return Math.min(d2, d3);
	}

	public static Handshake handshake(SSLSession sSLSession) throws IOException {
		List emptyList = CollectionsKt.emptyList();
		String cipherSuite = sSLSession.getCipherSuite();
		if (cipherSuite == null) {
			throw new IllegalStateException("cipherSuite == null".toString());
		}
		// These names mean no cipher suite was negotiated, so the session holds no usable
		// handshake and this is an I/O failure.
		if (cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") || cipherSuite.equals("SSL_NULL_WITH_NULL_NULL")) {
			throw new IOException("cipherSuite == ".concat(cipherSuite));
		}
		CipherSuite forJavaName = CipherSuite.Companion.forJavaName(cipherSuite);
		String protocol = sSLSession.getProtocol();
		if (protocol == null) {
			throw new IllegalStateException("tlsVersion == null".toString());
		}
		if ("NONE".equals(protocol)) {
			throw new IOException("tlsVersion == NONE");
		}
		TlsVersion forJavaName2 = TlsVersion.Companion.forJavaName(protocol);
		List list = emptyList;
		try {
			// An unauthenticated peer makes this throw SSLPeerUnverifiedException. That is
			// swallowed, leaving the peer list empty instead of failing the whole capture.
			Certificate[] peerCertificates = sSLSession.getPeerCertificates();
			if (peerCertificates != null) {
				list = Util.immutableListOf(Arrays.copyOf(peerCertificates, peerCertificates.length));
			}
		} catch (SSLPeerUnverifiedException unused) {
		}
		// Null local certificates, when this side sent none, become the empty list.
		Certificate[] localCertificates = sSLSession.getLocalCertificates();
		return new Handshake(forJavaName2, forJavaName, localCertificates != null ? Util.immutableListOf(Arrays.copyOf(localCertificates, localCertificates.length)) : emptyList, new C6.f_2(4, list));
	}

	public static final int getByteCount(Bitmap bitmap) {
		int rowBytes;
		// A recycled bitmap's size can no longer be read, so this fails loudly rather than
		// reporting a stale number.
		if (bitmap.isRecycled()) {
			throw new IllegalStateException(("Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.getWidth() + " x " + bitmap.getHeight() + "] + " + bitmap.getConfig()).toString());
		}
		try {
			rowBytes = bitmap.getAllocationByteCount();
			return rowBytes;
		} catch (Exception unused) {
			// Estimate from dimensions and bytes per pixel of the config
			int width = bitmap.getWidth();
			int height = bitmap.getHeight();
			Bitmap.Config config = bitmap.getConfig();
			// Configs not listed, null and ARGB_8888 included, count 4 bytes. RGBA_F16 is only
			// compared on API 26 and up, where the constant exists. For example, a 100x50 RGB_565
			// bitmap gives 5000 * 2 = 10000 bytes.
			return (width * height) * (config == Bitmap.Config.ALPHA_8 ? 1 : (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) ? 2 : (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.RGBA_F16) ? 8 : 4);
		}
	}

	/**
	 * Property names match case-sensitively, and enum-like values are upper-cased first, so "bold"
	 * and "Bold" both work. Unknown properties and unparsable values give null. Within one updater
	 * class only the integer differs per property, for example color 0, background-color 2 and
	 * border-color 1 in ColorStyleUpdater.
	 */
	public static StateTransform parseStyle(String str, String str2) {
		if ("color".equals(str)) {
			try {
				return new ColorStyleUpdater(0, parseColor(str2));
			} catch (IllegalArgumentException unused) {
				return null;
			}
		}
		if ("background-color".equals(str)) {
			try {
				return new ColorStyleUpdater(2, parseColor(str2));
			} catch (IllegalArgumentException unused2) {
				return null;
			}
		}
		if ("align".equals(str) || "text-align".equals(str)) {
			try {
				return new EnumStyleUpdater(com.google.android.material.datepicker.f_2.t(str2.toUpperCase()), 0);
			} catch (IllegalArgumentException unused3) {
				return null;
			}
		}
		if ("font-weight".equals(str)) {
			try {
				String upperCase = str2.toUpperCase();
				if (upperCase == null) {
					throw new NullPointerException("Name is null");
				}
				// NORMAL gives 1 and BOLD gives 2. Any other value throws inside the try and so
				// ends as null.
				int i = 1;
				if (!upperCase.equals("NORMAL")) {
					if (upperCase.equals("BOLD")) {
						i = 2;
					} else {
						throw new IllegalArgumentException("No enum constant net.nightwhistler.htmlspanner.style.Style.FontWeight.".concat(upperCase));
					}
				}
				return new EnumStyleUpdater(i, 1);
			} catch (IllegalArgumentException unused4) {
				return null;
			}
		}
		if ("font-style".equals(str)) {
			try {
				String upperCase2 = str2.toUpperCase();
				if (upperCase2 == null) {
					throw new NullPointerException("Name is null");
				}
				int i2 = 1;
				if (!upperCase2.equals("NORMAL")) {
					if (upperCase2.equals("ITALIC")) {
						i2 = 2;
					} else {
						throw new IllegalArgumentException("No enum constant net.nightwhistler.htmlspanner.style.Style.FontStyle.".concat(upperCase2));
					}
				}
				return new EnumStyleUpdater(i2, 2);
			} catch (IllegalArgumentException unused5) {
				return null;
			}
		}
		if ("font-family".equals(str)) {
			return new FontFamilyStyleUpdater(str2);
		}
		if ("font-size".equals(str)) {
			// A CSS length wins. Otherwise an integer 1 to 7 becomes a factor stepping by 0.2 with
			// 3 at 1.0, so 5 gives 1.4. Other integers keep 1.0, and non-numbers give null.
			CssLength parse = CssLength.parse(str2);
			if (parse != null) {
				return new LengthStyleUpdater(parse, 0);
			}
			try {
				int parseInt = Integer.parseInt(str2);
				Float valueOf = Float.valueOf(1.0f);
				switch (parseInt) {
					case 1:
						valueOf = Float.valueOf(0.6f);
						break;
					case 2:
						valueOf = Float.valueOf(0.8f);
						break;
					case 3:
						valueOf = Float.valueOf(1.0f);
						break;
					case 4:
						valueOf = Float.valueOf(1.2f);
						break;
					case 5:
						valueOf = Float.valueOf(1.4f);
						break;
					case 6:
						valueOf = Float.valueOf(1.6f);
						break;
					case 7:
						valueOf = Float.valueOf(1.8f);
						break;
				}
				return new TaskDispatcher(14, valueOf);
			} catch (NumberFormatException unused6) {
				return null;
			}
		}
		// Only the exact lowercase "underline" is recognised; any other decoration falls through
		// to null.
		if ("text-decoration".equals(str) && "underline".equals(str2)) {
			return new TypedDispatcher(16);
		}
		// When a margin length fails to parse, these branches fall through, and no later name
		// matches them, so the result is null.
		if ("margin-bottom".equals(str)) {
			CssLength parse2 = CssLength.parse(str2);
			if (parse2 != null) {
				return new LengthStyleUpdater(parse2, 1);
			}
		}
		if ("margin-top".equals(str)) {
			CssLength parse3 = CssLength.parse(str2);
			if (parse3 != null) {
				return new LengthStyleUpdater(parse3, 2);
			}
		}
		if ("margin-left".equals(str)) {
			CssLength parse4 = CssLength.parse(str2);
			if (parse4 != null) {
				return new LengthStyleUpdater(parse4, 3);
			}
		}
		if ("margin-right".equals(str)) {
			CssLength parse5 = CssLength.parse(str2);
			if (parse5 != null) {
				return new LengthStyleUpdater(parse5, 4);
			}
		}
		if ("margin".equals(str)) {
			// Shorthand "top right bottom left", passed on as bottom, top, left, right
			String[] split = str2.split("\\s");
			String str3 = "";
			String str4 = str3;
			String str5 = str4;
			String str6 = str5;
			// Missing sides follow CSS shorthand: one token sets all four, two give vertical then
			// horizontal, and three give top, horizontal, bottom. For example, "1em 2em 3em" sets
			// top 1em, left and right 2em, and bottom 3em. Other counts, including extra empty
			// tokens from repeated spaces, pass the empty string for every side.
			if (split.length == 1) {
				str6 = (str5 = (str4 = (str3 = split[0])));
			} else if (split.length == 2) {
				str3 = split[0];
				str5 = str3;
				str6 = (str4 = split[1]);
			} else if (split.length == 3) {
				str3 = split[2];
				str5 = split[0];
				str6 = (str4 = split[1]);
			} else if (split.length == 4) {
				str3 = split[2];
				str5 = split[0];
				str6 = split[3];
				str4 = split[1];
			}
			return new PurchaseResultHandler(CssLength.parse(str3), CssLength.parse(str5), CssLength.parse(str6), CssLength.parse(str4));
		}
		if ("text-indent".equals(str)) {
			CssLength parse6 = CssLength.parse(str2);
			if (parse6 != null) {
				return new LengthStyleUpdater(parse6, 5);
			}
		}
		if ("display".equals(str)) {
			try {
				String upperCase3 = str2.toUpperCase();
				if (upperCase3 == null) {
					throw new NullPointerException("Name is null");
				}
				// BLOCK gives 1 and INLINE gives 2; any other value ends as null.
				int i3 = 1;
				if (!upperCase3.equals("BLOCK")) {
					if (upperCase3.equals("INLINE")) {
						i3 = 2;
					} else {
						throw new IllegalArgumentException("No enum constant net.nightwhistler.htmlspanner.style.Style.DisplayStyle.".concat(upperCase3));
					}
				}
				return new EnumStyleUpdater(i3, 3);
			} catch (IllegalArgumentException unused7) {
				return null;
			}
		}
		if ("border-style".equals(str)) {
			try {
				return new EnumStyleUpdater(com.google.android.material.datepicker.f_2.s(str2.toUpperCase()), 4);
			} catch (IllegalArgumentException unused8) {
				return null;
			}
		}
		if ("border-color".equals(str)) {
			try {
				return new ColorStyleUpdater(1, parseColor(str2));
			} catch (IllegalArgumentException unused9) {
				return null;
			}
		}
		// Unlike the margin branches, a bad width returns null here at once.
		if ("border-width".equals(str)) {
			CssLength parse7 = CssLength.parse(str2);
			if (parse7 != null) {
				return new LengthStyleUpdater(parse7, 6);
			}
			return null;
		}
		if ("border".equals(str)) {
			Integer num = null;
			CssLength cssLength = null;
			int i4 = 0;
			// The first length token is the width; other tokens are tried as color, then as style
			for (String str7 : str2.split("\\s")) {
				// A token stops at the first role it fills. Length is tried only until a width is
				// found, color only until one parses, and style only while i4 is still 0. For
				// example, "1px solid #f00" gives width 1px, then style from SOLID, then the
				// color. Unmatched tokens are ignored, and absent parts stay null or 0.
				if (cssLength != null || (cssLength = CssLength.parse(str7)) == null) {
					if (num == null) {
						try {
							num = parseColor(str7);
							continue;
						} catch (IllegalArgumentException unused10) {
						}
					}
					if (i4 == 0) {
						try {
							i4 = com.google.android.material.datepicker.f_2.s(str7.toUpperCase());
						} catch (IllegalArgumentException unused11) {
						}
					}
				}
			}
			return new RetryCallback(num, i4, cssLength);
		}
		return null;
	}

	public static final boolean isHardwareConfig(Bitmap.Config config) {
		// HARDWARE exists only from API 26, so the SDK check comes first and older devices always
		// get false.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.HARDWARE;
	}

	/**
	 * For example, "HTTP/1.1 404 Not Found" gives HTTP_1_1, code 404 and message "Not Found". An
	 * "ICY 200 OK" line is also accepted and treated as HTTP_1_0, with the code starting at index
	 * 4.
	 */
	public static CssLength parseStatusLine(String str) throws ProtocolException {
		p protocol;
		int i;
		h_2.e(str, "statusLine");
		if (StringsKt.startsWith(str, "HTTP/1.", false)) {
			// "HTTP/1.x" must be followed by a space at index 8, and the digit at index 7 must be
			// 0 or 1. The code then starts at index 9.
			if (str.length() < 9 || str.charAt(8) != ' ') {
				throw new ProtocolException("Unexpected status line: " + str);
			}
			int charAt = str.charAt(7) - '0';
			if (charAt == 0) {
				protocol = p.HTTP_1_0;
			} else if (charAt == 1) {
				protocol = p.HTTP_1_1;
			} else {
				throw new ProtocolException("Unexpected status line: " + str);
			}
			i = 9;
		} else if (StringsKt.startsWith(str, "ICY ", false)) {
			p protocol2 = p.HTTP_1_0;
			i = 4;
			protocol = protocol2;
		} else {
			throw new ProtocolException("Unexpected status line: " + str);
		}
		// The code is exactly three characters. Anything after it must start with a space, and the
		// message begins just past that space. "HTTP/1.1 200" alone gives an empty message.
		int i2 = i + 3;
		if (str.length() < i2) {
			throw new ProtocolException("Unexpected status line: " + str);
		}
		try {
			String substring = str.substring(i, i2);
			h_2.d(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
			int parseInt = Integer.parseInt(substring);
			String substring2;
			if (str.length() > i2) {
				if (str.charAt(i2) != ' ') {
					throw new ProtocolException("Unexpected status line: " + str);
				}
				substring2 = str.substring(i + 4);
				h_2.d(substring2, "this as java.lang.String).substring(startIndex)");
			} else {
				substring2 = "";
			}
			return new CssLength(protocol, parseInt, substring2, 10);
		} catch (NumberFormatException unused) {
			throw new ProtocolException("Unexpected status line: " + str);
		}
	}

	/**
	 * For example, "#f0a" becomes "#ff00aa" before Color.parseColor. Strings that Color.parseColor
	 * rejects throw IllegalArgumentException, which parseStyle catches to return null.
	 */
	public static Integer parseColor(String str) {
		// Expand the short form #rgb to #rrggbb
		if (str.length() == 4 && str.startsWith("#")) {
			StringBuilder sb = new StringBuilder("#");
			for (int i = 1; i < str.length(); i++) {
				sb.append(str.charAt(i));
				sb.append(str.charAt(i));
			}
			str = sb.toString();
		}
		return Integer.valueOf(Color.parseColor(str));
	}

	public static void checkValid(Object obj, String str, boolean z) {
		if (z) {
			return;
		}
		// Guava's lenientFormat fills the first %s in str with obj. The condition is evaluated by
		// the caller, so formatting only happens on failure.
		throw new D6.j_2(Strings.lenientFormat(str, obj), 4);
	}

	/**
	 * This is the only instance member, so everything else here is used through static calls, and
	 * subclasses supply just the JSON-to-element mapping.
	 */
	public abstract ParsedElement fromJson(JSONObject jSONObject);
}
