package app.core

import com.android.billingclient.api.ProductDetails

/** A Play product offered for purchase, with the details Play Billing returned for it. */
class ProductOffer(val productDetails: ProductDetails)
