/*
 * Groups two product lists and their benefits under one set id.
 */
package products

data class ProductSet(val id: String, val products: ArrayList<*>, val secretDiscountProducts: ArrayList<*>, val benefits: List<Benefit>)
