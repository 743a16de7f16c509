/*
 * Reference to ProductOffer.productId, used as the id selector when picking the selected offer.
 */
package subscription.ui

import app.products.ProductOffer

val ProductIdProperty = ProductOffer::id
