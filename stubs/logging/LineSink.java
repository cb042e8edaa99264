// Stands in for RxJava's CompositeException.PrintStreamOrWriter: where the causes are printed, line by
// line.
package logging;

public abstract class LineSink {
    public abstract void writeLine(String line);
}
