/*
 * Holds one product benefit, described only by its title text.
 */
package products

data class Benefit(val title: String)
