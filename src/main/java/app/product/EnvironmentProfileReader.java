/*
 * Turns the numbered holder-profile fields of an environment JSON record into ProfilePeriod
 * objects, one index per call. Only mode 0 reads anything. Any other mode, a null record or an
 * index outside 1 to HolderProfiles returns null. A date that fails to parse is logged and left
 * null, so a period can come back with a status but no end date.
 */
package app.product;

import app.card.Utils;
import app.reader.ProfileReader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Reads the holder profiles of the environment record: mode 0 (a card) has up to HolderProfiles
 * entries HolderProfNNumber / HolderProfNDate; mode 1 (a ticket) has none.
 */
public final class EnvironmentProfileReader implements ProfileReader {
    public final int mode;

    public EnvironmentProfileReader(int mode) {
        this.mode = mode;
    }

    @Override
    public ProfilePeriod readPeriod(JSONObject environment, int index) {
        // With HolderProfiles 2, indexes 1 and 2 are read and 3 returns null; a missing
        // HolderProfiles counts as 0, so every index is rejected.
        if (this.mode != 0 || environment == null || index < 1 || index > environment.optInt("HolderProfiles")) {
            return null;
        }
        String number = "HolderProf" + index + "Number";
        // Even within the count, a slot whose Number field is absent yields null rather than a
        // period with status 0.
        if (!environment.has(number)) {
            return null;
        }
        Date endDate = null;
        String date = environment.optString("HolderProf" + index + "Date", "");
        if (!date.isEmpty()) {
            try {
                // Locale.US fixes the digit and calendar rules, so the result does not depend on
                // the device's locale.
                endDate = new SimpleDateFormat("dd/MM/yyyy", Locale.US).parse(date);
            } catch (ParseException e) {
                Utils.logError("readPeriod", EnvironmentProfileReader.class, e, "");
            }
        }
        // The status comes from optInt, so a non-numeric Number field gives status 0.
        return new ProfilePeriod(environment.optInt(number), endDate);
    }
}
