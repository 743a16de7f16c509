package app.brarivel.data.model

/**
 * A narrator or author: longId is the person's CMS document id, which articles name as their
 * author.
 */
data class Dictor(
    val id: Long,
    val sex: DictorSex?,
    val name: String,
    val image: String,
    val quote: String,
    val description: String?,
    val longId: String,
)
