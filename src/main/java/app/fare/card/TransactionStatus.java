/*
 * Lists three transaction outcomes: still in progress, succeeded or failed.
 */
package app.fare.card;

public enum TransactionStatus {
    IN_PROGRESS,
    SUCCESS,
    FAILURE;

    TransactionStatus() {
    }
}
