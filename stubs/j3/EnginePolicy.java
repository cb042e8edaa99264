// Stands in for Tink's EngineFactory policy under its obfuscated name (private in Tink): a gives
// the JCE engine for an algorithm.
package j3;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public interface EnginePolicy {
    Object a(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
