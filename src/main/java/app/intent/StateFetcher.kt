/*
 * Suspends while fetching state through the service's request object and returns that result.
 */
package app.intent

class StateFetcher(private val service: MeasurementManagerFutures) {

    suspend fun fetch() = service.request.fetchState()
}
