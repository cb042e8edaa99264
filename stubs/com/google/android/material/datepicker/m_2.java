// Stands in for material's MaterialCalendar under its obfuscated name (package-private there): h()
// switches between the day grid and the year list.
package com.google.android.material.datepicker;

public final class m_2 {
    public static final int DAY = 0;
    public static final int YEAR = 1;

    public int selector = DAY;

    public void h() {
        selector = selector == DAY ? YEAR : DAY;
    }
}
