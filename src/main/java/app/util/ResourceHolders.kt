/*
 * Builds the holder for a card's naming dialog from a context and a card serial. The dialog is
 * created through a LazyValue, so nothing is built until first use.
 */
@file:JvmName("ResourceHolders")

package app.util

import android.content.Context
import fiam.ActionSupplier
import lazy.LazyValue

/**
 * The holder of a card's naming dialog: primary is the context, secondary the card serial and
 * tertiary the dialog, built on first use (ActionSupplier's default kind builds it, and its OK
 * button saves the name through MultiClickListener).
 */
fun ResourceHolder(context: Context, serial: String): ResourceHolder {
    val holder = ResourceHolder()
    holder.primary = context
    holder.secondary = serial
    holder.tertiary = LazyValue(ActionSupplier(9, holder))
    return holder
}
