package app.fips;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

/**
 * The code's name for Tink's FIPS compatibility checks: 1 = an algorithm without FIPS support
 * (ALGORITHM_NOT_FIPS), 2 = one that needs BoringCrypto (ALGORITHM_REQUIRES_BORINGCRYPTO).
 */
public final class FormatUtils {
    private FormatUtils() {
    }

    public static boolean isCompatible(int compatibility) {
        return (compatibility == 1 ? TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS
                : TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO).isCompatible();
    }

    public static boolean isAvailable(int compatibility) {
        return isCompatible(compatibility);
    }
}
