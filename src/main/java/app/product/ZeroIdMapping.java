/*
 * Id mapping that returns 0 for every id, so it never gives IdMapping's -1 not-found result.
 */
package app.product;

import app.card.Utils;

public final class ZeroIdMapping extends Utils {
    @Override
    public final int codecAt(int id) {
        return 0;
    }
}
