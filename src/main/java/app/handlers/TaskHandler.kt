package app.handlers

/** The view model's name for fiam.ActionSupplier (kind 7 fetches the last payment). */
typealias TaskHandler = fiam.ActionSupplier
