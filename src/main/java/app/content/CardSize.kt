/*
 * The card style a section layout is drawn with.
 */
package app.content

enum class CardSize {
    SMALL,
    MEDIUM,
    LARGE,
    LARGE_TALL,
    EXTRA_LARGE_WIDE,
    SINGLE,
    COMPACT,
    COMPACT_WIDE,
    GRID,
    GRID_VERTICAL,
}
