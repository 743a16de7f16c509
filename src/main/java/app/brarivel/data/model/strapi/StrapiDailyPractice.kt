/*
 * Holds one daily practice entry; its date is kept as a plain string, while publishedAt is a Date.
 */
package app.brarivel.data.model.strapi

import java.util.Date

class StrapiDailyPractice(
    val id: Long,
    val documentId: String?,
    val itemLongId: String?,
    val title: String?,
    val subtitle: String?,
    val date: String?,
    val publishedAt: Date?,
    val cover: StrapiPicture?,
    val recordings: List<StrapiRecording>,
)
