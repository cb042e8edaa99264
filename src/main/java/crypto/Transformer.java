/*
 * Declares one operation that maps a byte array under an integer mode and may throw a security
 * exception.
 */
package crypto;

import java.security.GeneralSecurityException;

public interface Transformer
{
	byte[] transform(int mode, byte[] data) throws GeneralSecurityException;
}
