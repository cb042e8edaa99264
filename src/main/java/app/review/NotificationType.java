/*
 * Has one constant, so code branching on it only ever sees the monthly case.
 */
package app.review;

/** The notifications the app schedules. */
public enum NotificationType {
    MONTHLY_NOTIFICATION
}
