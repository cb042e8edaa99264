// Stands in for play-services-measurement's consent types (not on Maven Central), in the order the
// encoded consent string lists them.
package measurement;

public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
