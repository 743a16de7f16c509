package app.billing

/**
 * Delegates to connect on the wrapper's connection state, suspending while it runs.
 */
suspend fun requestConnectionContinuation(f: BillingClientWrapper) {
    f.connectionState.connect()
}
