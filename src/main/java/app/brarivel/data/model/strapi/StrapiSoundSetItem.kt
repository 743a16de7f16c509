/*
 * Holds one sound-set entry: item ids, an optional title and an optional card sound.
 */
package app.brarivel.data.model.strapi

class StrapiSoundSetItem(
    val id: Long,
    val itemLongId: String?,
    val itemLegacyId: Long?,
    val title: String?,
    val sound: StrapiCardSound?
)
