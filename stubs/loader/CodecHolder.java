// Stands in for play-services-wallet's Wallet.API under the name the code uses (not served).
package loader;

public final class CodecHolder {
    public static final CodecHolder codec = new CodecHolder("Wallet.API");

    public final String name;

    private CodecHolder(String name) {
        this.name = name;
    }
}
