package app.reader;

import app.product.ProfilePeriod;

import org.json.JSONObject;

/** Reads the holder's profile periods from the card's environment record. */
public interface ProfileReader {
    /** The period numbered index (from 1), or null when the card holds no such period. */
    ProfilePeriod readPeriod(JSONObject environment, int index);
}
