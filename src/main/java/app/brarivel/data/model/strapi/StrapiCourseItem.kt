package app.brarivel.data.model.strapi

import lq.c_2

/**
 * Every field may be null, lists included; component is tagged with c_2 as "__component".
 */
class StrapiCourseItem(
    @c_2("__component")
    val component: String?,
    val id: Long?,
    val itemLongId: String?,
    val itemLegacyId: Long?,
    val title: String?,
    val special: String?,
    val recordings: List<StrapiRecording>?,
    val article: StrapiArticle?
)
