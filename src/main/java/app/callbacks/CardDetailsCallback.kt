package app.callbacks

/** The name CardLoadCallback uses for FareOfferCallback, which answers the card details lookup. */
typealias CardDetailsCallback = FareOfferCallback
