/*
 * Copies the national number pattern into the public field j each time it is set, and then lets
 * the base class store it as usual.
 */
package e5;

import io.michaelrocks.libphonenumber.android.Phonemetadata;

/** The code's name for libphonenumber's PhoneNumberDesc (fields renamed by R8): j is the national number pattern. */
public class h_2 extends Phonemetadata.PhoneNumberDesc {
    public String j = "";

    @Override
    public Phonemetadata.PhoneNumberDesc setNationalNumberPattern(String value) {
        this.j = value;
        // The base class still keeps its own copy and returns itself, so calls can be chained.
        return super.setNationalNumberPattern(value);
    }
}
