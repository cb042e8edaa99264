/*
 * Reads the weight and italic flag of one font result into the plain fields c and d at
 * construction. Callers that match a requested style compare these fields without calling back
 * into the FontInfo.
 */
package M;

import androidx.core.provider.FontsContractCompat;

/** The code's name for androidx's FontsContractCompat.FontInfo (fields renamed): c the weight, d italic. */
public final class g {
    public final FontsContractCompat.FontInfo info;
    public final int c;
    public final boolean d;

    public g(FontsContractCompat.FontInfo info) {
        this.info = info;
        this.c = info.getWeight();
        this.d = info.isItalic();
    }
}
