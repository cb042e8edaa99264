package app.work

/** The view model's name for app.waiters.WaiterNode. */
typealias WaiterNode = app.waiters.WaiterNode
