// Stand-in for core-ktx's View.allViews (see m3.b_2), as the card-contents info sheet names it: the
// view and every view below it, depth first.
package app.view

import android.view.View

fun View.collectViews(): List<View> = m3.b_2.j(this)
