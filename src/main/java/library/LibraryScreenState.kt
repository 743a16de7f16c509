/*
 * Holds the content blocks the library screen shows, empty by default.
 */
package library

import app.content.ContentBlock

data class LibraryScreenState(
    val items: List<ContentBlock> = emptyList(),
)
