/*
 * Placement of the Tooltip bubble (OffsetModifier places it): which edge of the anchor it lines up
 * with, and whether it sits above or below it.
 */
package app.header

enum class TooltipAlignment { START, CENTER }

enum class TooltipPosition { ABOVE, BELOW }
