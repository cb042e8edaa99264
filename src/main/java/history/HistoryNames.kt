/*
 * Aliases only: each name refers to the same type as its target, so nothing is wrapped or
 * converted.
 */
package history

/** The names the purchase-history screen uses for the purchasehistory classes. */
typealias HistoryObserverAction = purchasehistory.PurchaseHistoryHandler
typealias HistoryResultCallback = purchasehistory.PurchasesFetchCallback
typealias HistorySheetInitializer = purchasehistory.PurchaseHistoryFactory
