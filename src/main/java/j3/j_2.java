/*
 * Holds a Tink EngineWrapper and narrows what its getInstance can throw to the two checked
 * exception types that d declares.
 */
package j3;

import com.google.crypto.tink.subtle.EngineWrapper;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

/**
 * The code's name for Tink's EngineWrapper (holds one): d(algorithm, provider) is getInstance; a
 * failure other than the two the callers expect is reported as NoSuchAlgorithmException.
 */
public final class j_2 {
    public final EngineWrapper<?> wrapper;

    public j_2(EngineWrapper<?> wrapper) {
        this.wrapper = wrapper;
    }

    public Object d(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        try {
            return wrapper.getInstance(algorithm, provider);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw e;
        } catch (GeneralSecurityException e) {
            NoSuchAlgorithmException wrapped = new NoSuchAlgorithmException(e.getMessage());
            wrapped.initCause(e);
            throw wrapped;
        }
    }
}
