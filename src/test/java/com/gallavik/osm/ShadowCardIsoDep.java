/*
 * Replaces IsoDep.transceive under Robolectric, so every command the app sends goes to the
 * CardStandIn in the static card field and that card's answer comes back as the response.
 */
package com.gallavik.osm;

import android.nfc.tech.IsoDep;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowIsoDep;

import standin.CardStandIn;

/**
 * Robolectric's IsoDep with the stand-in card on the other side: each command goes to the card that
 * CardTap put on the reader (connect, close and the rest as Robolectric has them).
 */
@Implements(IsoDep.class)
public class ShadowCardIsoDep extends ShadowIsoDep {
    /**
     * Static, so one card serves every IsoDep instance and stays until the next CardTap.tap
     * replaces it.
     */
    static CardStandIn card;

    @Implementation
    @Override
    protected byte[] transceive(byte[] command) throws IOException {
        return card.transceive(command);
    }
}
