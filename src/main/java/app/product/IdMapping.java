package app.product;

import app.card.Utils;

import java.util.ArrayList;

public final class IdMapping extends Utils {
    public ArrayList entries;

    public IdMapping() {
    }

    @Override
    public final int codecAt(int id) {
        // The first matching entry wins. Returns -1 when nothing matches, including for an empty
        // list.
        for (IdEntry entry : (ArrayList<IdEntry>) this.entries) {
            int entryId = entry.id;
            if (entryId == id) {
                int codec = entry.codec;
                // an all-zero entry is a placeholder and does not count as a match
                if (codec == 0 && entryId == 0) {
                    continue;
                }
                return codec;
            }
        }

        return -1;
    }
}
