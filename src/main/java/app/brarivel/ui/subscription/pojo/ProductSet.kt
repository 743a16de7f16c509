/*
 * Groups an id with a product list, a separate secretDiscountProducts list, and a list of
 * benefits.
 */
package app.brarivel.ui.subscription.pojo

data class ProductSet(
    val id: String,
    val products: List<Product>,
    val secretDiscountProducts: List<Product>,
    val benefits: List<Benefit>
)
