package com.gallavik.osm.firebase.fiam

import app.inappmessage.InAppMessage
import app.inappmessage.MessageContent

/** The message's own image, if it has one. */
internal fun InAppMessage.imageData(): MessageContent? = content?.let { MessageContent(it.imageUrl) }
