/*
 * Writes each line to a held output object whose type depends on an integer mode: mode 0 treats
 * the object as a PrintStream, and any other mode treats it as a PrintWriter; println is called on
 * it in both cases.
 */
package output.sink;

import logging.LineSink;

import java.io.PrintStream;
import java.io.PrintWriter;

public final class LineSinkWriter
extends LineSink {
    public final int mode;
    public final Object sink;

    public LineSinkWriter(int mode, Object sink) {
        this.mode = mode;
        this.sink = sink;
    }

    @Override
    public final void writeLine(String string) {
        // If the object's type does not match the mode, the cast throws ClassCastException on the
        // first write, not in the constructor.
        switch (this.mode) {
            default: {
                ((PrintWriter)this.sink).println(string);
                break;
            }
            case 0: {
                // Mode 0 only requires the stream to be set and writes nothing.
                ((PrintStream)this.sink).println(string);
                break;
            }
        }
    }
}
