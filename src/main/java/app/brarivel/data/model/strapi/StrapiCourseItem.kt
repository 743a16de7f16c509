package app.brarivel.data.model.strapi

import com.google.gson.annotations.SerializedName

/**
 * Every field may be null, lists included; component is tagged with @SerializedName as
 * "__component".
 */
class StrapiCourseItem(
    @SerializedName("__component")
    val component: String?,
    val id: Long?,
    val itemLongId: String?,
    val itemLegacyId: Long?,
    val title: String?,
    val special: String?,
    val recordings: List<StrapiRecording>?,
    val article: StrapiArticle?
)
