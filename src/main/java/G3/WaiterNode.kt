package G3

/** The payment page's name for app.waiters.WaiterNode. */
typealias WaiterNode = app.waiters.WaiterNode
