/*
 * Callback for a ZIP extra-field walker that handles the zip64 record, header id 1. It rejects a
 * repeated zip64 record and one shorter than the caller's minimum size. It then replaces each
 * field marked 0xFFFFFFFF with a little-endian 64-bit value read from the record. Records with
 * other ids are ignored.
 */
package app.zip.extra;

import okio.BufferedSource;

import R5.p;

import S5.k_2;
import S5.m_2;

import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class Zip64ExtraParser extends Lambda implements p {

    public final k_2 zip64Seen;
    public final long size;
    public final m_2 compressedSize;
    public final BufferedSource source;
    public final m_2 medium;
    public final m_2 size64;

    public Zip64ExtraParser(k_2 zip64Seen, long size, m_2 compressedSize, BufferedSource source, m_2 medium, m_2 size64) {
        super(2);
        this.zip64Seen = zip64Seen;
        this.size = size;
        this.compressedSize = compressedSize;
        this.source = source;
        this.medium = medium;
        this.size64 = size64;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        try {
            int intValue = ((Number) obj).intValue();
            long longValue = ((Number) obj2).longValue();
            if (intValue == 1) {
                k_2 seen = this.zip64Seen;
                // The flag holder is shared across calls, so a second id-1 record in the same walk
                // throws.
                if (seen.i) {
                    throw new IOException("bad zip: zip64 extra repeated");
                }
                seen.i = true;
                // size is a minimum supplied by the caller; a longer record passes.
                if (longValue < this.size) {
                    throw new IOException("bad zip: zip64 extra too short");
                }
                // 0xFFFFFFFF marks a value that is stored in the zip64 extra instead
                m_2 compressedRef = this.compressedSize;
                long value = compressedRef.i;
                // If compressedSize is, say, 0xFFFFFFFF, it is replaced by the next 8 bytes; any
                // other value is kept as is.
                if (value == 4294967295L) {
                    value = this.source.readLongLe();
                }
                compressedRef.i = value;
                m_2 mediumRef = this.medium;
                long value2 = mediumRef.i;
                // Unlike compressedSize, medium and size64 become 0 when not marked. Values are
                // read in the order compressed, medium, size64, so the record's fields must come
                // in that order.
                mediumRef.i = value2 == 4294967295L ? this.source.readLongLe() : 0L;
                m_2 size64Ref = this.size64;
                size64Ref.i = size64Ref.i == 4294967295L ? this.source.readLongLe() : 0L;
            }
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
