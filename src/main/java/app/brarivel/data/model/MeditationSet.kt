/*
 * Holds one meditation set with its meditations, articles and course items, and derives listening
 * progress by comparing listenedCount with the number of course items. The set is parcelled by
 * hand: writeToParcel writes every field in a fixed order, and CREATOR.createFromParcel reads them
 * back in that same order and with the same types. Changing, adding or reordering a field on one
 * side without the other shifts every later read.
 */
package app.brarivel.data.model

import android.os.Parcel
import android.os.Parcelable
import app.brarivel.data.model.strapi.StrapiLocalization
import java.time.Instant
import java.time.LocalDateTime

data class MeditationSet(
    val id: Long,
    val date: LocalDateTime,
    val title: String,
    val fullDescription: String,
    val shortDescription: String,
    val image: String,
    val meditations: List<Meditation>,
    val articles: List<ArticleSetItem> = emptyList(),
    val courseItems: List<CourseItem> = emptyList(),
    override val isComingSoon: Boolean,
    val recommended: Boolean,
    val lazyRecommended: Boolean,
    val sleep: Boolean,
    val onboarding: MeditationGoalAnswer?,
    val order: SetOrder,
    val longId: String,
    val documentId: String,
    val legacyId: Long?,
    val localizations: List<StrapiLocalization>,
    override val isNew: Boolean,
    override val isRecentlyReleased: Boolean = false,
    override val createdAt: Instant,
    val listenedCount: Int,
    val isStandaloneSession: Boolean = false,
    /** The section label a set is shown under (SOS sets). */
    val category: String? = null,
) : Parcelable, AppContent {
    /**
     * The novelty key is the longId string, not the numeric id.
     */
    override val noveltyId: String get() = longId

    /**
     * True only when some, but not all, course items have been listened to. For example, 2 of 5
     * gives true, while 0 or 5 of 5 gives false. With no course items, this is always false.
     */
    fun inProgress() = listenedCount > 0 && listenedCount < courseItems.size

    /**
     * A fraction of the course items listened to, such as 2 / 5 = 0.4. It is null rather than a
     * division by zero when there are no course items.
     */
    val progress: Float? get() = if (courseItems.isNotEmpty()) listenedCount.toFloat() / courseItems.size else null

    val isSingle get() = meditations.size == 1

    companion object {
        const val MOOD_SET_ID = -1000L

        @JvmField
        val CREATOR = object : Parcelable.Creator<MeditationSet> {
            // Named arguments are evaluated in source order, so this list must follow
            // writeToParcel field by field.
            override fun createFromParcel(parcel: Parcel) = MeditationSet(
                id = parcel.readLong(),
                date = parcel.readSerializable() as LocalDateTime,
                title = parcel.readString()!!,
                fullDescription = parcel.readString()!!,
                shortDescription = parcel.readString()!!,
                image = parcel.readString()!!,
                meditations = MutableList(parcel.readInt()) { Meditation.CREATOR.createFromParcel(parcel) },
                articles = MutableList(parcel.readInt()) { ArticleSetItem.CREATOR.createFromParcel(parcel) },
                courseItems = @Suppress("UNCHECKED_CAST") MutableList(parcel.readInt()) {
                    // Course items are written with writeParcelable, which records their class, so
                    // they must be read with readParcelable and a class loader. The cast drops the
                    // nullable element type.
                    parcel.readParcelable<CourseItem>(MeditationSet::class.java.classLoader)
                } as List<CourseItem>,
                isComingSoon = parcel.readInt() != 0,
                recommended = parcel.readInt() != 0,
                lazyRecommended = parcel.readInt() != 0,
                sleep = parcel.readInt() != 0,
                onboarding = if (parcel.readInt() != 0) MeditationGoalAnswer.valueOf(parcel.readString()!!) else null,
                order = SetOrder.valueOf(parcel.readString()!!),
                longId = parcel.readString()!!,
                documentId = parcel.readString()!!,
                legacyId = if (parcel.readInt() != 0) parcel.readLong() else null,
                localizations = MutableList(parcel.readInt()) { StrapiLocalization.CREATOR.createFromParcel(parcel) },
                isNew = parcel.readInt() != 0,
                isRecentlyReleased = parcel.readInt() != 0,
                createdAt = parcel.readSerializable() as Instant,
                listenedCount = parcel.readInt(),
                isStandaloneSession = parcel.readInt() != 0,
                category = parcel.readString(),
            )
            override fun newArray(size: Int): Array<MeditationSet?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    /**
     * Lists are written as their size followed by each element. Booleans are written as 1 or 0.
     * Each nullable enum or Long is preceded by a 1/0 presence flag, so the reader knows whether a
     * value follows.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        // LocalDateTime and Instant go through Java serialization and are read back with a cast.
        dest.writeSerializable(date)
        dest.writeString(title)
        dest.writeString(fullDescription)
        dest.writeString(shortDescription)
        dest.writeString(image)
        dest.writeInt(meditations.size); meditations.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(articles.size); articles.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(courseItems.size); courseItems.forEach { dest.writeParcelable(it, flags) }
        dest.writeInt(if (isComingSoon) 1 else 0)
        dest.writeInt(if (recommended) 1 else 0)
        dest.writeInt(if (lazyRecommended) 1 else 0)
        dest.writeInt(if (sleep) 1 else 0)
        // The enum is stored by its constant name and restored with valueOf, so renaming a
        // constant breaks reading it back.
        dest.writeInt(if (onboarding != null) 1 else 0); onboarding?.let { dest.writeString(it.name) }
        dest.writeString(order.name)
        dest.writeString(longId)
        dest.writeString(documentId)
        dest.writeInt(if (legacyId != null) 1 else 0); legacyId?.let { dest.writeLong(it) }
        dest.writeInt(localizations.size); localizations.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(if (isNew) 1 else 0)
        dest.writeInt(if (isRecentlyReleased) 1 else 0)
        dest.writeSerializable(createdAt)
        dest.writeInt(listenedCount)
        dest.writeInt(if (isStandaloneSession) 1 else 0)
        // writeString accepts null, so category needs no presence flag.
        dest.writeString(category)
    }
}
