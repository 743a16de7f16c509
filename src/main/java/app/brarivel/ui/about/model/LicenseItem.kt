/*
 * Holds one license entry's display name and full text, compared by value.
 */
package app.brarivel.ui.about.model

data class LicenseItem(val name: String, val text: String)
