/*
 * Three kinds of content that can be shared.
 */
package app.brarivel.ui.share.model

enum class ShareType {
    MEDITATION,
    QUOTE,
    MILESTONE
}
