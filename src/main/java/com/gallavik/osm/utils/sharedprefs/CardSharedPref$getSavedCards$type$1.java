package com.gallavik.osm.utils.sharedprefs;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/** The type of the saved cards map (card number -> name) for Gson. */
public final class CardSharedPref$getSavedCards$type$1 extends TypeToken<HashMap<String, String>> {
}
