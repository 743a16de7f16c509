package app.language2

/**
 * Idle, a switch in progress toward a target, a completed switch, or a failed one with its cause.
 */
sealed interface LanguageSwitchStatus {
    data object Idle : LanguageSwitchStatus
    data class SwitchInProgress(val target: RegionMetadataProvider) : LanguageSwitchStatus
    data object Completed : LanguageSwitchStatus
    data class Failed(val target: RegionMetadataProvider, val cause: Exception) : LanguageSwitchStatus
}

/** The watchdog's cause when a switch outlives its timeout. */
class WatchdogTimeoutException(message: String) : Exception(message)

/** A step run for the new language on every switch; one failing step does not stop the others. */
interface LanguageChangeEffect {
    val name: String

    suspend fun execute(transaction: RegionMetadataProvider)
}
