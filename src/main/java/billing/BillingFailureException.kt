package billing

/** Reported to Crashlytics when a product set's Play query fails or leaves products unfetched. */
class BillingFailureException(message: String) : Exception(message)
