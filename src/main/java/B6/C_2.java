package B6;

/** The code's name for okio's RealBufferedSource: the buffered source a zip entry is read through. */
public interface C_2 extends j_2 {
}
