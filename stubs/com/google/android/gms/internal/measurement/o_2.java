// Stands in for an obfuscated Play measurement value (no served name); only passed on.
package com.google.android.gms.internal.measurement;

public class o_2 {
}
