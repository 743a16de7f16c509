/*
 * Update function that builds a new SetUiState for a meditation set from captured data: the set,
 * its programme items, the action model, the favourite and download-enabled flags, and a new
 * download state. From the incoming state only its downloadState is carried over.
 */
package app.brarivel.course;

import app.brarivel.R;
import app.brarivel.data.model.MeditationSet;
import app.brarivel.navigation.UiText;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

public final class SetStateMapper implements Function1<SetUiState, SetUiState> {
    public final MeditationSet meditationSet;
    public final List programmeItems;
    public final AccountScreenUpdate actions;
    public final boolean isFavourited;
    public final boolean isDownloadEnabled;
    public final ImmutableList downloadState;

    public SetStateMapper(MeditationSet meditationSet, List programmeItems, AccountScreenUpdate actions, boolean isFavourited, boolean isDownloadEnabled, ImmutableList downloadState) {
        this.meditationSet = meditationSet;
        this.programmeItems = programmeItems;
        this.actions = actions;
        this.isFavourited = isFavourited;
        this.isDownloadEnabled = isDownloadEnabled;
        this.downloadState = downloadState;
    }

    @Override
    public final SetUiState invoke(SetUiState state) {
        // state must be the current SetUiState; a value of any other type fails the cast.
        SetUiState current = state;
        MeditationSet set = this.meditationSet;
        AccountScreenUpdate actions = this.actions;

        // Arguments in order: image, title, short description, about-section heading, full
        // description, actions, then a listened flag that is true only when getListenedCount() is
        // above zero (0 gives false, 3 gives true). After that come the favourite flag, the
        // download flag, programme items converted by ExtensionsKt.toImmutableList, the programme
        // heading, the new and previous download states, then false.
        return new SetUiState(set.getImage(),
                set.getTitle(),
                set.getShortDescription(),
                new UiText.EmojiIcon(R.string.set_aboutMeditationSetSection),
                set.getFullDescription(),
                actions,
                set.getListenedCount()
                        > 0,
                this.isFavourited,
                this.isDownloadEnabled,
                ExtensionsKt.toImmutableList((Iterable) this.programmeItems),
                new UiText.EmojiIcon(R.string.set_meditationSetProgrammeSection),
                this.downloadState,
                current.getDownloadState(),
                false

        );
    }
}
