package com.gallavik.osm.buying

import androidx.appcompat.app.ActionBar

/* The purchase screen's names for ActionBar's display options. */

/** Hides the title: the pages show their own. */
fun ActionBar.p() = setDisplayShowTitleEnabled(false)

/** setDisplayHomeAsUpEnabled. */
fun ActionBar.m(showHomeAsUp: Boolean) = setDisplayHomeAsUpEnabled(showHomeAsUp)

/** setDisplayShowHomeEnabled. */
fun ActionBar.n(showHome: Boolean) = setDisplayShowHomeEnabled(showHome)
