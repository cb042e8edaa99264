// Stands in for an obfuscated Play measurement class (com.google.android.gms.internal.measurement,
// no served name): the interface of the flag set W3_2.
package com.google.android.gms.internal.measurement;

public interface T3_2 {
}
