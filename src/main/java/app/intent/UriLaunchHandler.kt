/*
 * Holds a URI and passes it to the service request's launch call, suspending until it returns.
 */
package app.intent

import android.net.Uri

class UriLaunchHandler(private val service: MeasurementManagerFutures, private val uri: Uri) {

    suspend fun launch() {
        service.request.launch(uri)
    }
}
