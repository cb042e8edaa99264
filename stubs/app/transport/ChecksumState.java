// Stands in for the merged gzip reader state: a buffered window, its source, the CRC and a byte count.
package app.transport;

import java.util.zip.CRC32;

public class ChecksumState {
    public byte[] buffer = new byte[512];
    public int pos;
    public int limit;
    public final CRC32 crc = new CRC32();
    public long total;
    public final Source source = new Source();

    /** Bytes queued after the buffer. */
    public static class Source {
        private byte[] data = new byte[0];
        private int offset;
        public int readable;

        /**
         * Copies all queued bytes into one array, unlike gRPC's CompositeReadableBuffer, which
         * keeps each added buffer as it is.
         */
        public void add(byte[] bytes) {
            byte[] joined = new byte[readable + bytes.length];
            System.arraycopy(data, offset, joined, 0, readable);
            System.arraycopy(bytes, 0, joined, readable, bytes.length);
            data = joined;
            offset = 0;
            readable = joined.length;
        }

        public void readBytes(byte[] dest, int destOffset, int length) {
            if (length > readable) {
                throw new IndexOutOfBoundsException();
            }
            System.arraycopy(data, offset, dest, destOffset, length);
            offset += length;
            readable -= length;
        }

        public int readUnsignedByte() {
            if (readable == 0) {
                throw new IndexOutOfBoundsException();
            }
            readable--;
            return data[offset++] & 255;
        }
    }
}
