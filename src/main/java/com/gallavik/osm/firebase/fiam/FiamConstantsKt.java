/*
 * Holds two shared constants: a default blur of 25 and a default dim of 0.4.
 */
package com.gallavik.osm.firebase.fiam;

import androidx.annotation.Keep;

public final class FiamConstantsKt {

    @Keep public static final int DEFAULT_BLUR = 25;
    @Keep public static final float DEFAULT_DIM = 0.4f;
}
