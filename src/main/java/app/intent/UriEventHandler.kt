/*
 * Holds one URI and input event and passes both to the service request's handleEvent when handle
 * runs.
 */
package app.intent

import android.net.Uri
import android.view.InputEvent

class UriEventHandler(private val service: MeasurementManagerFutures, private val uri: Uri, private val event: InputEvent) {

    suspend fun handle() {
        service.request.handleEvent(uri, event)
    }
}
