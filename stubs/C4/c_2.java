// Stands in for an obfuscated kotlinx-coroutines continuation that Coil's image listener resumes:
// c(value) resumes it with value.
package C4;

public interface c_2 {
    void c(Object value);
}
