/*
 * Holds an optional icon and optional text, both null by default, so a badge may carry either,
 * both or neither.
 */
package app.content2

import glide.Text

data class Badge(
    val icon: Icon? = null,
    val text: Text? = null,
)
