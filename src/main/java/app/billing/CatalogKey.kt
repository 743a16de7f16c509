package app.billing

/** Which part of the product catalog a screen needs: the main offers or the secret-discount ones. */
enum class CatalogKey { MAIN, DISCOUNT }
