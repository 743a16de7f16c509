/*
 * Holds a StorageDataSource privately and declares no members of its own.
 */
package subscription.interactors

import app.content.strapi.StorageDataSource

class SecretDiscountStorage(
    private val storage: StorageDataSource
)
