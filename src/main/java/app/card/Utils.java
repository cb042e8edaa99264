/*
 * Collects unrelated static helpers: little-endian 32-bit packing that the Poly1305 tag
 * computation builds on, and precondition checks that format their messages through
 * CommonUtils.lenientFormat only when a check fails. It also merges two OkHttp header sets,
 * validates component bindings for duplicate providers and dependency cycles, and builds fixed
 * JSON field models for card data. The rest tracks elevation for a shape drawable and provides
 * Kotlin Result and coroutine start helpers. Apart from the abstract codecAt, every member is
 * static and no state is shared between calls, so no call order is required.
 */
package app.card;

import app.lazy2.BindingNode;
import app.lazy2.ComponentBinding;
import app.lazy2.ComponentKey;
import app.lazy2.CyclicDependencyException;
import app.lazy2.DependencyEdge;
import app.lazy2.ProvisionKey;
import androidx.core.view.ViewCompat;

import app.shape.BlockCodec;
import app.shape.MaterialShapeDrawable;
import app.shape.MaterialShapeDrawableState;
import app.shape.PlainCodec;

import app.elevation.ElevationOverlayProvider;

import app.intrinsics.CoroutineProbes;

import app.scope.CoroutineState;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;

import okhttp3.Headers;

import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class Utils {
    /**
     * Reads four bytes from index n as an unsigned little-endian 32-bit value, so n+3 must lie
     * inside the array. The combined int is sign-extended when widened, and the final mask keeps
     * the result non-negative: bytes 01 00 00 80 give 2147483649, not a negative number.
     */
    public static long getUnsignedIntLe(int n, byte[] bArr) {
        return ((bArr[n] & 255) | ((bArr[n + 1] & 255) << 8) | ((bArr[n + 2] & 255) << 16) | ((bArr[n + 3] & 255) << 24)) & 4294967295L;
    }

    /**
     * Alternates characters, taking one from str and then one from str2, so str must be as long as
     * str2 or exactly one longer; anything else throws. Example: "ace" and "bd" give "abcde",
     * while "ab" and "abc" throws because the length difference is negative.
     */
    public static String interleave(String str, String str2) {
        int length = str.length() - str2.length();
        if (length < 0 || length > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder sb = new StringBuilder(str.length() + str2.length());
        for (int i = 0; i < str.length(); i++) {
            sb.append(str.charAt(i));
            if (str2.length() > i) {
                sb.append(str2.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * Returns false for the eight hop-by-hop header names, compared without regard to case, and
     * true for every other name.
     */
    public static boolean isEndToEndHeader(String str) {
        return !"Connection".equalsIgnoreCase(str) && !"Keep-Alive".equalsIgnoreCase(str) && !"Proxy-Authenticate".equalsIgnoreCase(str) && !"Proxy-Authorization".equalsIgnoreCase(str) && !"TE".equalsIgnoreCase(str) && !"Trailers".equalsIgnoreCase(str) && !"Transfer-Encoding".equalsIgnoreCase(str) && !"Upgrade".equalsIgnoreCase(str);
    }

    /**
     * Prints the stack trace of exc. exc must be non-null because its message is read before
     * printing, and cls must be non-null for getSimpleName.
     */
    public static void logError(String str, Class cls, Exception exc, String str2) {
        new StringBuilder("Xep{com}").append(cls.getSimpleName()).append(" ").append(str);
        if (exc.getMessage() != null) {
            new StringBuilder().append(str2).append(" ").append(exc.getMessage());
        } else {
            new StringBuilder().append(str2).append(" Xeption with no messages ").append(exc);
        }
        exc.printStackTrace();
    }

    /**
     * Builds the message for an index outside 0..size, for callers that already know the check
     * failed; it does not compare i with i2 itself. A negative i is reported first, so (-1, 5,
     * "index") gives "index (-1) must not be negative", while (7, 5, "index") reports the upper
     * bound. A negative size throws instead.
     */
    public static String formatRangeMessage(int i, int i2, String str) {
        if (i < 0) {
            return CommonUtils.lenientFormat("%s (%s) must not be negative", str, i);
        }
        if (i2 >= 0) {
            return CommonUtils.lenientFormat("%s (%s) must not be greater than size (%s)", str, i, i2);
        }
        throw new IllegalArgumentException(com.google.android.material.datepicker.f_2.e("negative size: ", i2));
    }

    /**
     * Each checkArgument overload throws IllegalArgumentException when z is false. The message is
     * formatted from the template and the single argument only on that path, so passing checks do
     * no string work.
     */
    public static void checkArgument(int i, String str, boolean z) {
        if (!z) {
            String lenientFormat = CommonUtils.lenientFormat(str, i);
            throw new IllegalArgumentException(lenientFormat);
        }
    }

    public static void checkArgument(long j, String str, boolean z) {
        if (!z) {
            String lenientFormat = CommonUtils.lenientFormat(str, j);
            throw new IllegalArgumentException(lenientFormat);
        }
    }

    public static void checkArgument(Object obj, String str, boolean z) {
        if (!z) {
            throw new IllegalArgumentException(CommonUtils.lenientFormat(str, obj));
        }
    }

    /**
     * Uses str as the message verbatim, without formatting.
     */
    public static void checkArgument(String str, boolean z) {
        if (!z) {
            throw new IllegalArgumentException(str);
        }
    }

    public static void checkArgument(boolean z) {
        if (!z) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Valid element indexes run from 0 to i2 - 1. A negative index is reported first; otherwise a
     * negative size throws IllegalArgumentException, and any other failure reports the bound, so
     * (3, 3) gives "index (3) must be less than size (3)".
     */
    public static void checkElementIndex(int i, int i2) {
        String format;
        if (i < 0 || i >= i2) {
            if (i >= 0) {
                if (i2 < 0) {
                    throw new IllegalArgumentException(com.google.android.material.datepicker.f_2.e("negative size: ", i2));
                }
                format = CommonUtils.lenientFormat("%s (%s) must be less than size (%s)", "index", Integer.valueOf(i), Integer.valueOf(i2));
            } else {
                format = CommonUtils.lenientFormat("%s (%s) must not be negative", "index", Integer.valueOf(i));
            }
            throw new IndexOutOfBoundsException(format);
        }
    }

    /**
     * The message is String.valueOf(obj2), so a null obj2 yields the text "null" rather than a
     * second exception.
     */
    public static void checkNotNull(Object obj, Object obj2) {
        if (obj == null) {
            throw new NullPointerException(String.valueOf(obj2));
        }
    }

    /**
     * Unlike checkElementIndex, i may equal i2, since a position can sit after the last element:
     * (3, 3) passes, while (4, 3) throws.
     */
    public static void checkPositionIndex(int i, int i2) {
        if (i < 0 || i > i2) {
            throw new IndexOutOfBoundsException(formatRangeMessage(i, i2, "index"));
        }
    }

    /**
     * Requires 0 <= start <= end <= size. The message names the first failing part, checked in
     * order: start index, then end index, then their order. For example, (2, 1, 5) passes both
     * range checks and reports "end index (1) must not be less than start index (2)".
     */
    public static void checkPositionIndexes(int i, int i2, int i3) {
        String str;
        if (i < 0 || i2 < i || i2 > i3) {
            if (i < 0 || i > i3) {
                str = formatRangeMessage(i, i3, "start index");
            } else if (i2 < 0 || i2 > i3) {
                str = formatRangeMessage(i2, i3, "end index");
            } else {
                str = CommonUtils.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i));
            }
            throw new IndexOutOfBoundsException(str);
        }
    }

    /**
     * Throws IllegalStateException instead of IllegalArgumentException, with the message formatted
     * only on failure.
     */
    public static void checkState(Object obj, String str, boolean z) {
        if (!z) {
            throw new IllegalStateException(CommonUtils.lenientFormat(str, obj));
        }
    }

    public static void checkState(String str, boolean z) {
        if (!z) {
            throw new IllegalStateException(String.valueOf(str));
        }
    }

    /**
     * Merges two header sets, with headers2 overriding headers for end-to-end names. The kept
     * entries of headers come first, then the added entries of headers2. Content-Length,
     * Content-Encoding and Content-Type come only from headers, and so do hop-by-hop headers.
     * Example: headers {ETag: x, Content-Type: a, Warning: 110 stale} and headers2 {ETag: y,
     * Content-Type: b} give {Content-Type: a, ETag: y}.
     */
    public static Headers combineHeaders(Headers headers, Headers headers2) {
        Headers.Builder headersBuilder = new Headers.Builder();
        int size = headers.size();
        for (int i = 0; i < size; i++) {
            String name = headers.name(i);
            String value = headers.value(i);
            // An entry of headers is dropped when it is a Warning whose value starts with 1. It is
            // also dropped when it is an end-to-end header, other than the three content headers,
            // that headers2 also carries. addUnsafeNonAscii keeps non-ASCII values instead of
            // rejecting them.
            if ((!"Warning".equalsIgnoreCase(name) || !StringsKt.startsWith(value, "1", false)) && ("Content-Length".equalsIgnoreCase(name) || "Content-Encoding".equalsIgnoreCase(name) || "Content-Type".equalsIgnoreCase(name) || !isEndToEndHeader(name) || headers2.get(name) == null)) {
                headersBuilder.addUnsafeNonAscii(name, value);
            }
        }
        int size2 = headers2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            String name2 = headers2.name(i2);
            if (!"Content-Length".equalsIgnoreCase(name2) && !"Content-Encoding".equalsIgnoreCase(name2) && !"Content-Type".equalsIgnoreCase(name2) && isEndToEndHeader(name2)) {
                headersBuilder.addUnsafeNonAscii(name2, headers2.value(i2));
            }
        }
        return headersBuilder.build();
    }

    /**
     * Writes the low 32 bits of j as four little-endian bytes at offset i; higher bits are
     * dropped. The argument order (array, value, offset) differs from getUnsignedIntLe.
     */
    public static void putIntLe(byte[] bArr, long j, int i) {
        for (int i2 = 0; i2 < 4; i2++) {
            bArr[i + i2] = (byte) (j & 255);
            j >>= 8;
        }
    }

    /**
     * Computes a 16-byte Poly1305 tag of bArr2 under the 32-byte one-time key bArr: bytes 0-15
     * form the multiplier r and bytes 16-31 the final addend s. The accumulator h and r are held
     * as five 26-bit limbs in longs, so limb products and their sums fit without overflow. An
     * empty message skips the loop, leaving h at 0 and the tag equal to s.
     */
    public static byte[] poly1305Authenticate(byte[] bArr, byte[] bArr2) {
        if (bArr.length != 32) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        }
        // Splits r into limbs starting at bits 0, 26, 52, 78 and 104. It reads overlapping
        // four-byte windows at offsets 0, 3, 6, 9 and 12 and shifts them by 0, 2, 4, 6 and 8; the
        // masks also apply the clamping Poly1305 requires.
        long unsignedIntLe = getUnsignedIntLe(0, bArr) & 67108863;
        long unsignedIntLe2 = (getUnsignedIntLe(3, bArr) >> 2) & 67108611;
        long unsignedIntLe3 = (getUnsignedIntLe(6, bArr) >> 4) & 67092735;
        long unsignedIntLe4 = (getUnsignedIntLe(9, bArr) >> 6) & 66076671;
        long unsignedIntLe5 = (getUnsignedIntLe(12, bArr) >> 8) & 1048575;
        // Precomputes 5 times r1..r4. Because the modulus is 2^130 - 5, a product term landing at
        // bit 130 or above equals 5 times that term shifted down by 130 bits, so those terms use
        // these scaled limbs.
        long j = unsignedIntLe2 * 5;
        long j2 = unsignedIntLe3 * 5;
        long j3 = unsignedIntLe4 * 5;
        long j4 = unsignedIntLe5 * 5;
        // Block buffer: up to 16 message bytes followed by a single 1 byte that marks the block
        // length. Any remaining bytes are zeroed so leftovers from the previous block cannot enter
        // a short final block.
        byte[] bArr3 = new byte[17];
        long j5 = 0;
        int i = 0;
        long j6 = 0;
        long j7 = 0;
        long j8 = 0;
        long j9 = 0;
        while (i < bArr2.length) {
            int min = Math.min(16, bArr2.length - i);
            System.arraycopy(bArr2, i, bArr3, 0, min);
            bArr3[min] = 1;
            if (min != 16) {
                Arrays.fill(bArr3, min + 1, 17, (byte) 0);
            }
            long j10 = j9 + (getUnsignedIntLe(0, bArr3) & 67108863);
            long j11 = j5 + ((getUnsignedIntLe(3, bArr3) >> 2) & 67108863);
            long j12 = j6 + ((getUnsignedIntLe(6, bArr3) >> 4) & 67108863);
            long j13 = j7 + ((getUnsignedIntLe(9, bArr3) >> 6) & 67108863);
            // For a full block the appended 1 sits at byte 16 and is shifted to bit 24 of the top
            // limb, which starts at bit 104, so it adds 2^128. For a short block byte 16 is zero
            // and the 1 already lies inside the lower limbs.
            long j14 = j8 + (((getUnsignedIntLe(12, bArr3) >> 8) & 67108863) | (bArr3[16] << 24));
            // Multiplies h by r. Each output limb sums the products whose limb indexes add up to
            // its position, using the times-five limbs for wrapped terms, and carries the excess
            // above 26 bits into the next limb.
            long j15 = j14 * j + (j13 * j2 + (j12 * j3 + (j11 * j4 + j10 * unsignedIntLe)));
            long j16 = j14 * j2 + (j13 * j3 + (j12 * j4 + (j11 * unsignedIntLe + j10 * unsignedIntLe2))) + (j15 >> 26);
            long j17 = j14 * j3 + (j13 * j4 + (j12 * unsignedIntLe + (j11 * unsignedIntLe2 + j10 * unsignedIntLe3))) + (j16 >> 26);
            long j18 = j14 * j4 + (j13 * unsignedIntLe + (j12 * unsignedIntLe2 + (j11 * unsignedIntLe3 + j10 * unsignedIntLe4))) + (j17 >> 26);
            long j19 = j14 * unsignedIntLe + (j13 * unsignedIntLe2 + (j12 * unsignedIntLe3 + (j11 * unsignedIntLe4 + j10 * unsignedIntLe5))) + (j18 >> 26);
            j8 = j19 & 67108863;
            // Folds the carry out of the top limb back into limb 0, multiplied by 5, then carries
            // once more into limb 1, keeping h partly reduced between blocks.
            long j20 = (j19 >> 26) * 5 + (j15 & 67108863);
            j5 = (j16 & 67108863) + (j20 >> 26);
            i += 16;
            j6 = j17 & 67108863;
            j7 = j18 & 67108863;
            j9 = j20 & 67108863;
        }
        // Finishes carry propagation through every limb so each fits in 26 bits before the final
        // comparison with the modulus.
        long j21 = j6 + (j5 >> 26);
        long j22 = j21 & 67108863;
        long j23 = j7 + (j21 >> 26);
        long j24 = j23 & 67108863;
        long j25 = j8 + (j23 >> 26);
        long j26 = j25 & 67108863;
        long j27 = (j25 >> 26) * 5 + j9;
        long j28 = j27 & 67108863;
        long j29 = (j5 & 67108863) + (j27 >> 26);
        // Computes g = h + 5 - 2^130, which equals h - p. If g is negative, its sign bit makes j35
        // all ones and h is kept; otherwise j36 is all ones and g is used. The choice is made with
        // masks rather than a branch, so timing does not depend on the value.
        long j30 = j28 + 5;
        long j31 = j29 + (j30 >> 26);
        long j32 = j22 + (j31 >> 26);
        long j33 = j24 + (j32 >> 26);
        long j34 = j26 + (j33 >> 26) - 67108864;
        long j35 = j34 >> 63;
        long j36 = ~j35;
        long j37 = (j29 & j35) | (j31 & 67108863 & j36);
        long j38 = (j22 & j35) | (j32 & 67108863 & j36);
        long j39 = (j24 & j35) | (j33 & 67108863 & j36);
        // Repacks the five 26-bit limbs into four 32-bit words and adds s word by word, carrying
        // each overflow into the next word. The last carry is discarded, giving the sum modulo
        // 2^128.
        long j40 = getUnsignedIntLe(16, bArr) + (((j28 & j35) | (j30 & 67108863 & j36) | (j37 << 26)) & 4294967295L);
        long j41 = getUnsignedIntLe(20, bArr) + (((j37 >> 6) | (j38 << 20)) & 4294967295L) + (j40 >> 32);
        long j42 = getUnsignedIntLe(24, bArr) + (((j38 >> 12) | (j39 << 14)) & 4294967295L) + (j41 >> 32);
        long j43 = (getUnsignedIntLe(28, bArr) + (((((j34 & j36) | (j26 & j35)) << 8) | (j39 >> 18)) & 4294967295L) + (j42 >> 32)) & 4294967295L;
        // The tag is written as four little-endian words, 16 bytes in total.
        byte[] bArr4 = new byte[16];
        putIntLe(bArr4, j40 & 4294967295L, 0);
        putIntLe(bArr4, j41 & 4294967295L, 4);
        putIntLe(bArr4, j42 & 4294967295L, 8);
        putIntLe(bArr4, j43, 12);
        return bArr4;
    }

    /**
     * Returns a PlainCodec only for 1; every other value, 0 and negatives included, yields a new
     * BlockCodec(0).
     */
    public static BcdCodec newCodecFor(int i) {
        if (i == 0 || i != 1) {
            return new BlockCodec(0);
        }
        return new PlainCodec();
    }

    /**
     * Wraps th in a Kotlin Result.Failure. A null th is rejected by the Kotlin parameter check
     * before any wrapping.
     */
    public static final Result.Failure createFailure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "exception");
        return new Result.Failure(th);
    }

    /**
     * Checks a list of component bindings for conflicting providers and dependency cycles; it
     * returns nothing and does not reorder the list. Each binding gets one BindingNode, shared
     * across all its keys. The graph is then reduced by repeatedly removing nodes with no
     * remaining dependencies. If fewer nodes are removed than the list holds, a cycle remains and
     * CyclicDependencyException is thrown.
     */
    public static void topologicalSort(ArrayList arrayList) {
        int size = arrayList.size();
        HashMap hashMap = new HashMap(size);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ComponentBinding componentBinding = (ComponentBinding) it.next();
            BindingNode bindingNode = new BindingNode(componentBinding);
            Iterator it2 = componentBinding.keys.iterator();
            while (it2.hasNext()) {
                ComponentKey componentKey = (ComponentKey) it2.next();
                // A kind 0 binding must be the only provider of its key, so a second one throws
                // IllegalArgumentException. Bindings of any other kind are indexed under a
                // separate ProvisionKey flag and may share a key.
                boolean z = !(componentBinding.kind == 0);
                ProvisionKey provisionKey = new ProvisionKey(componentKey, z);
                if (!hashMap.containsKey(provisionKey)) {
                    hashMap.put(provisionKey, new HashSet());
                }
                Set set = (Set) hashMap.get(provisionKey);
                if (!set.isEmpty() && !z) {
                    throw new IllegalArgumentException("Multiple components provide " + componentKey + ".");
                }
                set.add(bindingNode);
            }
        }
        for (Set<BindingNode> set2 : (Collection<Set<BindingNode>>) hashMap.values()) {
            Iterator it3 = set2.iterator();
            while (it3.hasNext()) {
                BindingNode bindingNode2 = (BindingNode) it3.next();
                Iterator it4 = bindingNode2.binding.edges.iterator();
                while (it4.hasNext()) {
                    DependencyEdge dependencyEdge = (DependencyEdge) it4.next();
                    // Only edges with requirement 0 take part. Each edge is matched to providers
                    // under the flag kind == 2, and each provider is linked in both directions; an
                    // edge whose key has no provider is skipped rather than reported.
                    if (dependencyEdge.requirement == 0) {
                        ProvisionKey provisionKey2 = new ProvisionKey(dependencyEdge.key, dependencyEdge.kind == 2);
                        Set<BindingNode> set3 = (Set) hashMap.get(provisionKey2);
                        if (set3 != null) {
                            for (BindingNode bindingNode3 : set3) {
                                bindingNode2.dependents.add(bindingNode3);
                                bindingNode3.dependencies.add(bindingNode2);
                            }
                        }
                    }
                }
            }
        }
        // Collects the distinct nodes, since a binding with several keys appears in several sets.
        HashSet hashSet = new HashSet();
        Iterator it5 = hashMap.values().iterator();
        while (it5.hasNext()) {
            hashSet.addAll((Set) it5.next());
        }
        HashSet hashSet2 = new HashSet();
        Iterator it6 = hashSet.iterator();
        while (it6.hasNext()) {
            BindingNode bindingNode4 = (BindingNode) it6.next();
            if (bindingNode4.dependencies.isEmpty()) {
                hashSet2.add(bindingNode4);
            }
        }
        // i counts removed nodes. Example: if A requires B and B requires A, both start with
        // dependencies, so the start set is empty, i stays 0 and the check below throws.
        int i = 0;
        while (!hashSet2.isEmpty()) {
            BindingNode bindingNode5 = (BindingNode) hashSet2.iterator().next();
            hashSet2.remove(bindingNode5);
            i++;
            Set<BindingNode> set4 = bindingNode5.dependents;
            Iterator it7 = set4.iterator();
            while (it7.hasNext()) {
                BindingNode bindingNode6 = (BindingNode) it7.next();
                bindingNode6.dependencies.remove(bindingNode5);
                if (bindingNode6.dependencies.isEmpty()) {
                    hashSet2.add(bindingNode6);
                }
            }
        }
        if (i == arrayList.size()) {
            return;
        }
        // For the message, lists the bindings still linked in both directions after the reduction.
        // Removed nodes cannot qualify, because their dependencies were empty when they were
        // removed and are never refilled.
        ArrayList arrayList2 = new ArrayList();
        Iterator it8 = hashSet.iterator();
        while (it8.hasNext()) {
            BindingNode bindingNode7 = (BindingNode) it8.next();
            if (!bindingNode7.dependencies.isEmpty() && !bindingNode7.dependents.isEmpty()) {
                arrayList2.add(bindingNode7.binding);
            }
        }
        throw new CyclicDependencyException("Dependency cycle detected: " + Arrays.toString(arrayList2.toArray()), 14);
    }

    /**
     * Returns {"fields": [...]} describing nine fields in a fixed order, each with a name, a size,
     * bitmap false and a format; the sizes add up to 96. If building throws, the object comes back
     * without a fields key, because fields is added last.
     */
    public static JSONObject buildProductFieldsModel() {
        JSONObject jSONObject = new JSONObject();
        try {
            JSONArray jSONArray = new JSONArray();
            jSONArray.put(new JSONObject().put("name", "NumeroMasqueCodage").put("size", 4).put("bitmap", false).put("format", "Hexadecimal"));
            jSONArray.put(new JSONObject().put("name", "NumeroProduit").put("size", 14).put("bitmap", false).put("format", "Decimal"));
            jSONArray.put(new JSONObject().put("name", "ReseauTransportProduit").put("size", 6).put("bitmap", false).put("format", "Boolean"));
            jSONArray.put(new JSONObject().put("name", "BitTest").put("size", 1).put("bitmap", false).put("format", "Boolean"));
            jSONArray.put(new JSONObject().put("name", "NumeroExploitantVendeur").put("size", 7).put("bitmap", false).put("format", "Hexadecimal"));
            jSONArray.put(new JSONObject().put("name", "DDVContract").put("size", 14).put("bitmap", false).put("format", "Date"));
            jSONArray.put(new JSONObject().put("name", "DLUContract").put("size", 14).put("bitmap", false).put("format", "Date"));
            jSONArray.put(new JSONObject().put("name", "NonUtilise").put("size", 4).put("bitmap", false).put("format", "Hexadecimal"));
            jSONArray.put(new JSONObject().put("name", "Certificat").put("size", 32).put("bitmap", false).put("format", "Decimal"));
            jSONObject.put("fields", jSONArray);
            return jSONObject;
        } catch (Exception unused) {
            return jSONObject;
        }
    }

    /** The FixedPart model under the name the decoder config uses. */
    public static JSONObject fixedPartModel() {
        return buildProductFieldsModel();
    }

    /** The Counter model under the name the decoder config uses. */
    public static JSONObject counterModel() {
        return buildCounterModel();
    }

    /**
     * Same layout with a single Decimal field of size 24. A failure is logged, and the object is
     * returned without fields.
     */
    public static JSONObject buildCounterModel() {
        JSONObject jSONObject = new JSONObject();
        try {
            JSONArray jSONArray = new JSONArray();
            jSONArray.put(new JSONObject().put("name", "ContractDataValidityJourneys").put("size", 24).put("bitmap", false).put("format", "Decimal"));
            jSONObject.put("fields", jSONArray);
        } catch (Exception e) {
            logError("getCounterModel", Utils.class, e, "");
        }
        return jSONObject;
    }

    /**
     * Keeps the drawable's topOffset equal to the summed elevation of view's ancestors, stopping
     * at the first parent that is not a View. It does nothing when the elevation overlay config is
     * absent or disabled. It calls refresh only when the value changes, so parents at 4 and 2 set
     * 6 once and later calls with the same hierarchy do nothing.
     */
    public static void updateTopOffset(View view, MaterialShapeDrawable cardItem) {
        MaterialShapeDrawableState cardProps = cardItem.props;
        ElevationOverlayProvider topOffsetConfig = cardProps.config;
        if (topOffsetConfig == null || !topOffsetConfig.enabled) {
            return;
        }
        ViewParent parent = view.getParent();
        float f = 0.0f;
        // Sum the elevation of every ancestor view.
        while (parent instanceof View) {
            f += ViewCompat.getElevation((View) parent);
            parent = parent.getParent();
        }
        if (cardProps.topOffset != f) {
            cardProps.topOffset = f;
            cardItem.refresh();
        }
    }

    /**
     * Any value other than Result.Failure, including null, returns normally. A failure rethrows
     * its stored exception unchanged, checked ones included.
     */
    public static final void throwOnFailure(Object obj) {
        if (!(obj instanceof Result.Failure)) {
            return;
        }
        throw rethrow(((Result.Failure) obj).exception);
    }

    // Throws any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is unchecked and erased, so no check occurs and th is thrown as it is. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) th;
    }

    public abstract int codecAt(int i);

    /**
     * Runs block at once on the current thread with the receiver and completion, instead of
     * scheduling it. A suspension is passed straight back. Otherwise the result goes through
     * completion.prepareResult and is then returned, thrown or reported as a suspension, depending
     * on the state that call yields.
     */
    public static final Object startCoroutine(CoroutineState $completion, CoroutineState $receiver, Function2 $block) throws Throwable {
        Object $result;
        try {
            CoroutineProbes.probeCoroutineCreated($block);
            $result = $block.invoke($receiver, $completion);
        } catch (Throwable th) {
            // A throw from the block becomes a CompletedExceptionally value, so it reaches
            // prepareResult like a normal result instead of escaping directly.
            $result = new CompletedExceptionally(th, false);
        }
        if ($result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        Object $this$getOrThrow$iv = $completion.prepareResult($result);
        // COMPLETING_WAITING_CHILDREN means the outcome is not ready yet, so the caller sees a
        // suspension.
        if ($this$getOrThrow$iv == JobSupportKt.COMPLETING_WAITING_CHILDREN) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        // A failed outcome is thrown as its cause instead of being returned.
        if ($this$getOrThrow$iv instanceof CompletedExceptionally) {
            Throwable th2 = ((CompletedExceptionally) $this$getOrThrow$iv).cause;
            throw th2;
        }
        // A successful state is passed through unboxState before it is returned to the caller.
        return JobSupportKt.unboxState($this$getOrThrow$iv);
    }
}
