/*
 * Helpers that set the phone's NFC state through Robolectric shadows and then deliver a mock
 * ISO-DEP tag to whichever screen has reader mode on. tap also makes sure the card's AID is
 * registered with the client. It then hands the card to ShadowCardIsoDep, whose transceive answers
 * every command the app sends.
 */
package com.gallavik.osm;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;

import app.client.ClientEnvironment;

import codec.hex.HexUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNfcAdapter;

import standin.CardStandIn;

import transit.ApiClient;

/** Puts the stand-in card on the reader of the screen that turned NFC reader mode on. */
public final class CardTap {
    private CardTap() {
    }

    /** The phone's NFC: present or not, on or off. */
    public static void nfc(boolean present, boolean on) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        ShadowNfcAdapter.setNfcHardwareExists(present);
        // An enabled state can only be set on an adapter that exists, so on has no effect when
        // present is false.
        if (present) {
            shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(on);
        }
    }

    public static void tap(CardStandIn card) throws Exception {
        ShadowNfcAdapter adapter = shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication()));
        // A tap before any screen has turned reader mode on fails here with a clear message
        // instead of dispatching a tag that nothing receives.
        if (!adapter.isInReaderMode()) {
            throw new IllegalStateException("no screen is waiting for a card");
        }
        boolean registered = false;
        // Each registered AID is held as raw bytes and compared in hex form against
        // CardStandIn.AID. The AID is registered through the CCM controller only when no match is
        // found, so repeated taps do not register it twice.
        for (Object aid : ClientEnvironment.instance.aids) {
            registered |= CardStandIn.AID.equals(HexUtils.toHex((byte[]) aid));
        }
        if (!registered) {
            ApiClient.getInstance().getCcmController().aidRegister(CardStandIn.AID);
        }
        // The card is stored before the tag is dispatched, because the app's transceive calls
        // reach ShadowCardIsoDep.card while it handles that tag.
        ShadowCardIsoDep.card = card;
        adapter.dispatchTagDiscovered(Tag.createMockTag(card.serial, new int[]{TagTechnology.ISO_DEP}, new Bundle[]{new Bundle()}, 0L));
    }
}
