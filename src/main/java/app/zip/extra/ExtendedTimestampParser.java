/*
 * Callback for a ZIP extra-field walker: given a header id and data size, it reads the extended
 * timestamp record. It stores the modification, access and creation times, converted from seconds
 * to milliseconds, into three holders. Records with any other id are ignored and none of their
 * bytes are read here. Checked IOExceptions leave through sneakyThrow, because h declares none.
 */
package app.zip.extra;

import okio.BufferedSource;

import R5.p;

import S5.n_2;

import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ExtendedTimestampParser extends Lambda implements p {

    public final BufferedSource source;
    public final n_2 modifiedMillis;
    public final n_2 accessedMillis;
    public final n_2 createdMillis;

    public ExtendedTimestampParser(BufferedSource source, n_2 modifiedMillis, n_2 accessedMillis, n_2 createdMillis) {
        super(2);
        this.source = source;
        this.modifiedMillis = modifiedMillis;
        this.accessedMillis = accessedMillis;
        this.createdMillis = createdMillis;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        try {
            int intValue = ((Number) obj).intValue();
            long longValue = ((Number) obj2).longValue();
            if (intValue == 0x5455) {
                BufferedSource reader = this.source;
                // A zero-size record has no room for the flag byte, so it is rejected.
                if (longValue >= 1) {
                    byte flags = reader.readByte();
                    boolean z = true;
                    boolean z2 = (flags & 1) == 1;
                    boolean z3 = (flags & 2) == 2;
                    boolean z4 = (flags & 4) == 4;
                    // Counts the flag byte plus 4 bytes per time present. For flags 5 (modified
                    // and created): 5 + 0 = 5, plus 4 for created gives 9, so the size must be at
                    // least 9.
                    long required = (z2 ? 5 : 1) + (z3 ? 4 : 0);
                    if (!z4) {
                        z = false;
                    }
                    if (longValue >= (z ? required + ((long) 4) : required)) {
                        // Times are read in the order modified, accessed, created, matching the
                        // flag bits 1, 2, 4. A time whose bit is clear leaves its holder
                        // unchanged.
                        if (z2) {
                            // Multiplying by a long avoids int overflow: 2,000,000,000 s becomes
                            // 2,000,000,000,000 ms. readIntLe is signed, so stored values above
                            // 2^31 - 1 come out negative.
                            Long valueOf = reader.readIntLe() * 1000L;
                            this.modifiedMillis.i = valueOf;
                        }
                        if (z3) {
                            Long valueOf2 = reader.readIntLe() * 1000L;
                            this.accessedMillis.i = valueOf2;
                        }
                        if (z4) {
                            Long valueOf3 = reader.readIntLe() * 1000L;
                            this.createdMillis.i = valueOf3;
                        }
                    } else {
                        throw new IOException("bad zip: extended timestamp extra too short");
                    }
                } else {
                    throw new IOException("bad zip: extended timestamp extra too short");
                }
            }
            // Bytes beyond the times read, if the size is larger, are not consumed here.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
