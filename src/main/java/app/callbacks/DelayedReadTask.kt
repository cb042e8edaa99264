package app.callbacks

/** The name CardLoadViewModel uses for DeferredTask (its kind 0 is the delayed read). */
typealias DelayedReadTask = DeferredTask
