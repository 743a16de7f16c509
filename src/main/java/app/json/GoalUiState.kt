/*
 * UI state of the goal view model (ExpiryPatterns); the view-model graph creates its initial value.
 */
package app.json

class GoalUiState
