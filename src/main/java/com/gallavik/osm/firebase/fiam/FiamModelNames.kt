package com.gallavik.osm.firebase.fiam

/** The message's own image, if it has one. */
internal fun K3.i_2.imageData(): K3.g? = content?.let { K3.g(it.imageUrl) }
