/*
 * Link kinds, each tied to the string resource whose text CardStateBinder opens as a URL.
 */
package ui.card;

public enum InfoLinkType {
    FARE_INFO(2131952234),
    FARE_SELECTOR(2131952235),
    OPUS_FAQ(2131952236),
    OPUS_TERMS(2131952237),
    APP_URL(2131951675);

    // string resource holding the link's URL
    public final int textResId;

    InfoLinkType(int textResId) {
        this.textResId = textResId;
    }
}
