/*
 * Pairs a server profile with the end date of the card period it matched, and prints both with the
 * profile's localized name.
 */
package app.card2;

import java.util.Date;

import app.product.ServerProfileData;

import codec.hex.AppContext;

public final class Profile {
    public ServerProfileData profile;
    public Date date;

    @Override
    public final String toString() {
        return "<Profile Date " + AppContext.formatDate(this.date, "yyyy-MM-dd") + " label " + new LocalizedString(this.profile.serverProfileJson.optJSONObject("name")) + ">   ";
    }
}
