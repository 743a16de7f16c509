package welcome

/** The welcome screen's state: true while the next onboarding step is being worked out. */
data class WelcomeUiState(val isLoading: Boolean)
