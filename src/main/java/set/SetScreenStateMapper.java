package set;

import app.brarivel.data.model.MeditationSet;

import common.UiText;

import java.util.List;

import kotlin.jvm.functions.Function1;

import immutable.FrozenList;
import immutable.FrozenLists;

/**
 * State transform that rebuilds a SetScreenState from a meditation set plus values fixed at
 * construction, taking the previous state as its argument. Only the previous state's downloadState
 * carries over. Image, title, descriptions and the listened flag come from the set, and the item
 * list, description position, favourite and downloaded flags and download label come from the
 * constructor.
 */
public final class SetScreenStateMapper implements Function1 {
    public final MeditationSet meditationSet;
    public final List list;
    public final DescriptionPosition descriptionPosition;
    public final boolean isFavourite;
    public final boolean isDownloaded;
    public final FrozenList downloadLabel;

    public SetScreenStateMapper(MeditationSet meditationSet, List list, DescriptionPosition descriptionPosition, boolean isFavourite, boolean isDownloaded, FrozenList downloadLabel) {
        this.meditationSet = meditationSet;
        this.list = list;
        this.descriptionPosition = descriptionPosition;
        this.isFavourite = isFavourite;
        this.isDownloaded = isDownloaded;
        this.downloadLabel = downloadLabel;
    }

    @Override
    public final Object invoke(Object p0) {
        SetScreenState setScreenState = (SetScreenState) p0;
        MeditationSet meditationSet = this.meditationSet;
        String image = meditationSet.getImage();
        String title = meditationSet.getTitle();
        String shortDescription = meditationSet.getShortDescription();
        UiText.ShareText aboutSection = new UiText.ShareText(app.brarivel.R.string.set_aboutMeditationSetSection, null, 6);
        String fullDescription = meditationSet.getFullDescription();
        // The listened flag is true only for a positive count: a count of 0 gives false and a
        // count of 3 gives true.
        boolean z = meditationSet.getListenedCount() > 0;
        // The given list is converted through FrozenLists.from each time the mapper runs.
        FrozenList b = FrozenLists.from((Iterable) this.list);
        UiText.ShareText programmeSection = new UiText.ShareText(app.brarivel.R.string.set_meditationSetProgrammeSection, null, 6);
        DownloadState downloadState = setScreenState.downloadState;
        // The final constructor argument is always false in states built here.
        return new SetScreenState(image, title, shortDescription, aboutSection, fullDescription, this.descriptionPosition, z, this.isFavourite, this.isDownloaded, b, programmeSection, this.downloadLabel, downloadState, false);
    }
}
