package M0;

/** What an ErrorConverterFactory makes its converter for; passed through unchanged. */
public interface a_2 {
}
