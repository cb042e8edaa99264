package values;

/** The DecoderSupport roles with a text form (kind 2: the empty JSON object). */
public interface ValueProvider {
}
