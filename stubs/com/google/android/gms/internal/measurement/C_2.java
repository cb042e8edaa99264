// Stands in for an obfuscated Play measurement function (no served name): o applies it to a value.
package com.google.android.gms.internal.measurement;

public interface C_2 {
    menu.SubMenuPopup o(o_2 value);
}
