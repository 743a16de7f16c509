/*
 * Selects the field being edited: name, email or password.
 */
package app.brarivel.ui.profile.edit.model

enum class EditType {
    NAME, EMAIL, PASSWORD
}
