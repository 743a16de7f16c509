/*
 * Builds the one parcelable value the player works with, either from a meditation in its set or
 * from a music track in its music set, and writes it to and reads it from an Android Parcel by
 * hand. Meditation items carry their own audio list and no tracks. Music items wrap one track's
 * audio in a single-file DictorAudio and carry the whole track list, so copyWithTrackIndex can
 * move to another track without the set. writeToParcel and createFromParcel must keep exactly the
 * same field order and encoding, and each nullable number is preceded by a 0/1 flag int.
 */
package app.brarivel.ui.player.model

import android.os.Parcel
import android.os.Parcelable
import app.brarivel.data.model.DictorAudio
import app.brarivel.data.model.DictorFile
import app.brarivel.data.model.From
import app.brarivel.data.model.Meditation
import app.brarivel.data.model.MeditationKind
import app.brarivel.data.model.MeditationSet
import app.brarivel.data.model.MusicSet
import app.brarivel.data.model.MusicTrack
import kotlinx.parcelize.parcelableCreator

data class PlayerItem(
    val meditationId: Long,
    val title: String,
    val subtitle: String,
    val setId: Long?,
    val setTitle: String,
    val image: String,
    val audios: List<DictorAudio>,
    val needsSubscription: Boolean,
    val from: From,
    val type: PlayerType,
    val numberInSet: Int, // position in a set or collection, -1 if not found
    val musicTracks: List<MusicTrack>,
    val kind: MeditationKind,
    val timedOpenDuration: Int?,
    val meditationLongId: String,
    val setLongId: String?,
    val meditationLegacyId: Long?,
    val disableBackgroundSounds: Boolean,
) : Parcelable {

    /**
     * Naming the companion CREATOR lets it act as the Parcelable.Creator that Android looks up,
     * and it also holds the factory functions.
     */
    companion object CREATOR : Parcelable.Creator<PlayerItem> {

        /**
         * numberInSet comes from indexOfFirst over set.meditations, so it is -1 when the
         * meditation is not listed in the set passed in.
         */
        fun fromMeditation(meditation: Meditation, set: MeditationSet, from: From): PlayerItem {
            // An empty meditation title falls back to the set title.
            val title = meditation.title.ifEmpty { set.title }
            // A single set uses the meditation description, or the set's short description when
            // that is null. Otherwise the set title is used, then the description if the title is
            // empty, then "". For a sleep set, the let step then replaces the result with the
            // meditation description or "". For example, a sleep set with a null description gets
            // "".
            val subtitle = when {
                set.isSingle -> meditation.description ?: set.shortDescription
                else -> set.title.ifEmpty { meditation.description } ?: ""
            }.let { if (set.sleep) meditation.description ?: "" else it }
            // Music tracks stay empty and type is MEDITATION, so copyWithTrackIndex returns null
            // for items built here.
            return PlayerItem(
                meditationId = meditation.id,
                title = title,
                subtitle = subtitle,
                setId = set.id,
                setTitle = set.title.ifEmpty { meditation.title },
                image = set.image,
                audios = meditation.audios,
                needsSubscription = meditation.needsSubscription,
                from = from,
                type = PlayerType.MEDITATION,
                numberInSet = set.meditations.indexOfFirst { it.id == meditation.id },
                musicTracks = emptyList(),
                kind = meditation.kind,
                timedOpenDuration = meditation.timedOpenDuration,
                meditationLongId = meditation.longId,
                setLongId = set.longId,
                meditationLegacyId = meditation.legacyId,
                disableBackgroundSounds = meditation.disableBackgroundSounds,
            )
        }

        fun fromMusicTrack(track: MusicTrack, set: MusicSet, from: From): PlayerItem {
            // A one-track set shows the set title as the title with no subtitle. For a three-track
            // set "Rain" playing "Storm", the title is "Storm" and the subtitle is "Rain".
            val title = if (set.tracks.size == 1) set.title else track.title
            val subtitle = if (set.tracks.size == 1) "" else set.title
            // The track's audio is wrapped as one DictorAudio holding one DictorFile with dictorId
            // -1L and duration length.toInt(). kind is fixed to NORMAL and background sounds are
            // always disabled.
            return PlayerItem(
                meditationId = track.id,
                title = title,
                subtitle = subtitle,
                setId = set.id,
                setTitle = set.title.ifEmpty { track.title },
                image = set.image,
                audios = listOf(
                    DictorAudio(
                        length = track.audio.length,
                        dictorFiles = listOf(
                            DictorFile(
                                dictorId = -1L,
                                file = track.audio.file,
                                fileId = track.audio.fileId,
                                duration = track.audio.length.toInt()
                            )
                        )
                    )
                ),
                needsSubscription = track.needsSubscription,
                from = from,
                type = PlayerType.MUSIC,
                numberInSet = set.tracks.indexOfFirst { it.id == track.id },
                musicTracks = set.tracks,
                kind = MeditationKind.NORMAL,
                timedOpenDuration = null,
                meditationLongId = track.longId,
                setLongId = set.longId,
                meditationLegacyId = track.legacyId,
                disableBackgroundSounds = true,
            )
        }

        /**
         * Switches a music item to another track in its own musicTracks. It returns null for
         * non-music items and for positions outside 0 until musicTracks.size.
         */
        fun copyWithTrackIndex(playerItem: PlayerItem, position: Int): PlayerItem? {
            if (playerItem.type != PlayerType.MUSIC || position < 0 || position >= playerItem.musicTracks.size) {
                return null
            }

            // When the position is already current, the same instance is returned with nothing
            // rebuilt.
            if (position == playerItem.numberInSet) {
                return playerItem
            }

            // The audio wrapper for the new track is built exactly as in fromMusicTrack.
            val track = playerItem.musicTracks[position]
            val audios = listOf(
                DictorAudio(
                    length = track.audio.length,
                    dictorFiles = listOf(
                        DictorFile(
                            dictorId = -1L,
                            file = track.audio.file,
                            fileId = track.audio.fileId,
                            duration = track.audio.length.toInt()
                        )
                    )
                )
            )
            // Track-specific fields come from the new track. Everything else, including the
            // subtitle, is copied from the current item, so the one-track title rule from
            // fromMusicTrack is not applied again.
            return PlayerItem(
                meditationId = track.id,
                title = track.title,
                subtitle = playerItem.subtitle,
                setId = playerItem.setId,
                setTitle = playerItem.setTitle,
                image = playerItem.image,
                audios = audios,
                needsSubscription = track.needsSubscription,
                from = playerItem.from,
                type = playerItem.type,
                numberInSet = position,
                musicTracks = playerItem.musicTracks,
                kind = playerItem.kind,
                timedOpenDuration = playerItem.timedOpenDuration,
                meditationLongId = track.longId,
                setLongId = playerItem.setLongId,
                meditationLegacyId = track.legacyId,
                disableBackgroundSounds = playerItem.disableBackgroundSounds,
            )
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them. Any change to one side must
         * be matched on the other, or every later field is misread.
         */
        override fun createFromParcel(parcel: Parcel): PlayerItem {
            val meditationId = parcel.readLong()
            val title = parcel.readString()
            val subtitle = parcel.readString()
            // A flag int of 0 means null, and any other value means a long follows.
            val setId = if (parcel.readInt() == 0) null else parcel.readLong()
            val setTitle = parcel.readString()
            val image = parcel.readString()
            val audiosCount = parcel.readInt()
            // The element count is read first and used both to size the list and to bound the
            // loop.
            val audios = ArrayList<DictorAudio>(audiosCount).apply {
                for (i in 0 until audiosCount) {
                    add(parcelableCreator<DictorAudio>().createFromParcel(parcel))
                }
            }
            val needsSubscription = parcel.readInt() != 0
            // Enums are written by name and rebuilt with valueOf, so renaming a constant in From,
            // PlayerType or MeditationKind makes items already parcelled fail with
            // IllegalArgumentException.
            val from = From.valueOf(parcel.readString()!!)
            val type = PlayerType.valueOf(parcel.readString()!!)
            val numberInSet = parcel.readInt()
            val musicTracksCount = parcel.readInt()
            val musicTracks = ArrayList<MusicTrack>(musicTracksCount).apply {
                for (i in 0 until musicTracksCount) {
                    // MusicTrack is read through its own CREATOR, while DictorAudio above uses
                    // parcelize's creator. Each must match the writeToParcel of that type.
                    add(MusicTrack.CREATOR.createFromParcel(parcel))
                }
            }

            val kind = MeditationKind.valueOf(parcel.readString()!!)
            // Same 0/1 flag scheme as setId, followed by an int.
            val timedOpenDuration = if (parcel.readInt() == 0) null else parcel.readInt()
            val meditationLongId = parcel.readString()
            // setLongId may be null, so unlike the other strings it is passed on without !!.
            val setLongId = parcel.readString()
            val meditationLegacyId =
                if (parcel.readInt() == 0) null else parcel.readLong()
            val disableBackgroundSounds = parcel.readInt() != 0
            // The !! on title, subtitle, setTitle, image and meditationLongId throws
            // NullPointerException if a null string was read for any of them.
            return PlayerItem(
                meditationId = meditationId,
                title = title!!,
                subtitle = subtitle!!,
                setId = setId,
                setTitle = setTitle!!,
                image = image!!,
                audios = audios,
                needsSubscription = needsSubscription,
                type = type,
                from = from,
                numberInSet = numberInSet,
                musicTracks = musicTracks,
                kind = kind,
                timedOpenDuration = timedOpenDuration,
                meditationLongId = meditationLongId!!,
                setLongId = setLongId,
                meditationLegacyId = meditationLegacyId,
                disableBackgroundSounds = disableBackgroundSounds,
            )
        }

        /**
         * Returns an array of nulls for the Parcelable.Creator contract.
         */
        override fun newArray(size: Int): Array<PlayerItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no special contents, such as file descriptors, are declared.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(meditationId)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        // A flag int is written before the optional long so the reader knows whether to read it.
        if (setId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(setId)
        }
        parcel.writeString(setTitle)
        parcel.writeString(image)
        // The list size is written before the elements so createFromParcel can loop that many
        // times.
        parcel.writeInt(audios.size)
        audios.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (needsSubscription) 1 else 0)
        // Enums go out by name, matching the valueOf calls on the read side.
        parcel.writeString(from.name)
        parcel.writeString(type.name)
        // numberInSet is written as is, including -1 for a track or meditation not found in its
        // set.
        parcel.writeInt(numberInSet)
        parcel.writeInt(musicTracks.size)
        musicTracks.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(kind.name)
        if (timedOpenDuration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(timedOpenDuration)
        }
        parcel.writeString(meditationLongId)
        // setLongId is written straight with writeString, with no flag, and is read back as a
        // possibly null string.
        parcel.writeString(setLongId)
        if (meditationLegacyId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(meditationLegacyId)
        }
        // Booleans are written as ints, 1 for true and 0 for false, and read back as "not 0".
        parcel.writeInt(if (disableBackgroundSounds) 1 else 0)
    }
}
