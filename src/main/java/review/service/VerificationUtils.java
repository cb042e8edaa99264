/*
 * Holds one shared static PhoneskyLogger created with the name PhoneskyVerificationUtils.
 */
package review.service;

public abstract class VerificationUtils {
    public static final PhoneskyLogger LOGGER = new PhoneskyLogger("PhoneskyVerificationUtils");

}
