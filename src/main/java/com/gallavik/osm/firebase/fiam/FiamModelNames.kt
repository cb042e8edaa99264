package com.gallavik.osm.firebase.fiam

import app.inappmessage.MessageMetadata
import com.google.firebase.inappmessaging.model.MessageType

// The in-app message model's members under the short names FiamManagerImpl reads.

/** The message type. */
internal val K3.i_2.a: MessageType get() = messageType

/** The message's own image, if it has one. */
internal fun K3.i_2.a(): K3.g? = content?.let { K3.g(it.imageUrl) }

internal val K3.i_2.b: MessageMetadata get() = campaignMetadata

internal val MessageMetadata.j: Boolean get() = isTestMessage

internal val MessageMetadata.k: String get() = campaignId

internal val K3.c_2.e: K3.g? get() = image

internal val K3.f_2.h: K3.g? get() = portraitImage

internal val K3.f_2.i: K3.g? get() = landscapeImage

internal val K3.h_2.c: K3.g? get() = image

internal val K3.j_2.e: K3.g? get() = content?.let { K3.g(it.imageUrl) }

/** The image URL. */
internal val K3.g.a: String get() = text
