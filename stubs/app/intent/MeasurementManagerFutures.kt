// Stands in for androidx.privacysandbox's MeasurementManagerFutures (its Java implementation): it forwards
// each call to the measurement manager in request.
package app.intent

import android.net.Uri
import android.view.InputEvent

class MeasurementManagerFutures(val request: MeasurementManager)

/** Stands in for androidx.privacysandbox's MeasurementManager: the calls the app.intent handlers forward. */
interface MeasurementManager {
    suspend fun fetchState(): Int

    suspend fun handleEvent(uri: Uri, event: InputEvent)

    suspend fun launch(uri: Uri)
}
