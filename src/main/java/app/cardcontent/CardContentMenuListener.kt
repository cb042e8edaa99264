/*
 * Handles the card screen's popup menu. The naming item shows the Dialog that ResourceHolder's
 * `tertiary` Lazy yields, with a CardDismissListener attached. The delete item asks for
 * confirmation, and "yes" triggers CardActionClickListener kind 1 with the same registry and
 * serial. Any other item returns false, so the click is reported as not handled.
 */
package app.cardcontent

import android.view.MenuItem
import android.widget.PopupMenu
import app.util.ResourceHolder
import app.libversion.CardRegistry
import com.gallavik.osm.R
import com.gallavik.osm.cardcontent.CardContentActivity
import dialog.DialogBuilder

class CardContentMenuListener(
        private val cardsSharedPref: CardRegistry,
        private val activity: CardContentActivity,
        private val cardSerial: String
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val cardActivity = activity
        val serial = cardSerial
        val registry = cardsSharedPref
        if (item.itemId == R.id.name_card_option) {
            val holder = ResourceHolder(cardActivity, serial)
            val dismissListener = CardDismissListener(registry, cardActivity, serial)
            ((holder.tertiary as Lazy<*>).value as android.app.Dialog).setOnDismissListener(dismissListener)
            ((holder.tertiary as Lazy<*>).value as android.app.Dialog).show()
        } else if (item.itemId == R.id.delete_card_option) {
            val builder = DialogBuilder(cardActivity)
            val title = cardActivity.getString(R.string.asking_card_deletion)
            // "No" gets no listener of its own and only closes the dialog.
            builder.setTitle(title)
                    .setPositiveButton(R.string.yes, CardActionClickListener(registry, serial, cardActivity, 1))
                    .setNegativeButton(R.string.no)
                    .create()
                    .show()
        } else {
            return false
        }
        return true
    }
}
