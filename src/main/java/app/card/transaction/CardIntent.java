/*
 * An Intent subclass that adds no members or behavior of its own.
 */
package app.card.transaction;

import android.content.Intent;

public final class CardIntent extends Intent {
   public CardIntent() {
   }
}
