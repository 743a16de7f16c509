/*
 * Builds the fixed set of 14 background melody entries on each call, with new title objects every
 * time. Each entry pairs an id, an icon drawable, a string-resource title and a fourth argument
 * that is null only for the off entry.
 */
package playermusic;

import app.brarivel.R;

import app.brarivel.navigation.UiText;

import java.util.List;

// Background melodies offered in the player, in display order.
public final class MelodyCatalog {

    public static List melodies() {
        // The array length must match the assignments below. Adding a melody means raising it, or
        // the new index throws ArrayIndexOutOfBoundsException.
        BackgroundMusic[] melodies = new BackgroundMusic[14];
        // Every title uses the same shape: a string resource, a null second argument and 6 as the
        // third. New entries should follow it.
        UiText.Resource offTitle = new UiText.Resource(R.string.base_off, null, 6);
        // Index 0 is the off entry, with a null fourth argument; every other entry passes its own
        // id there again.
        melodies[0] = new BackgroundMusic("off", R.drawable.ic_melody_off, offTitle, null);
        UiText.Resource fieldsTitle = new UiText.Resource(R.string.player_melodyTitles_riceField, null, 6);
        // For real melodies the id, the drawable suffix and the fourth argument share one string,
        // as rain uses ic_melody_rain and "rain". The title key may differ, as fields uses
        // riceField.
        melodies[1] = new BackgroundMusic("fields", R.drawable.ic_melody_fields, fieldsTitle, "fields");
        UiText.Resource rainTitle = new UiText.Resource(R.string.player_melodyTitles_rain, null, 6);
        melodies[2] = new BackgroundMusic("rain", R.drawable.ic_melody_rain, rainTitle, "rain");
        UiText.Resource forestTitle = new UiText.Resource(R.string.player_melodyTitles_nightForest, null, 6);
        melodies[3] = new BackgroundMusic("forest", R.drawable.ic_melody_forest, forestTitle, "forest");
        UiText.Resource oceanTitle = new UiText.Resource(R.string.player_melodyTitles_ocean, null, 6);
        melodies[4] = new BackgroundMusic("ocean", R.drawable.ic_melody_ocean, oceanTitle, "ocean");
        UiText.Resource waterAmbienceTitle = new UiText.Resource(R.string.player_melodyTitles_water_ambience, null, 6);
        melodies[5] = new BackgroundMusic("water_ambience", R.drawable.ic_melody_water_ambience, waterAmbienceTitle, "water_ambience");
        UiText.Resource bonfireTitle = new UiText.Resource(R.string.player_melodyTitles_bonfire, null, 6);
        melodies[6] = new BackgroundMusic("bonfire", R.drawable.ic_melody_bonfire, bonfireTitle, "bonfire");
        UiText.Resource planetariumTitle = new UiText.Resource(R.string.player_melodyTitles_planetarium, null, 6);
        melodies[7] = new BackgroundMusic("planetarium", R.drawable.ic_melody_planetarium, planetariumTitle, "planetarium");
        UiText.Resource ambientTitle = new UiText.Resource(R.string.player_melodyTitles_ambient, null, 6);
        melodies[8] = new BackgroundMusic("ambient", R.drawable.ic_melody_ambient, ambientTitle, "ambient");
        UiText.Resource tibetanTitle = new UiText.Resource(R.string.player_melodyTitles_tibetan, null, 6);
        melodies[9] = new BackgroundMusic("tibetan", R.drawable.ic_melody_tibetan, tibetanTitle, "tibetan");
        UiText.Resource birdsTitle = new UiText.Resource(R.string.player_melodyTitles_birds, null, 6);
        melodies[10] = new BackgroundMusic("birds", R.drawable.ic_melody_birds, birdsTitle, "birds");
        UiText.Resource spaceTitle = new UiText.Resource(R.string.player_melodyTitles_space, null, 6);
        melodies[11] = new BackgroundMusic("space", R.drawable.ic_melody_space, spaceTitle, "space");
        UiText.Resource waterFlowTitle = new UiText.Resource(R.string.player_melodyTitles_water_flow, null, 6);
        melodies[12] = new BackgroundMusic("water_flow", R.drawable.ic_melody_water_flow, waterFlowTitle, "water_flow");
        UiText.Resource waterDropsTitle = new UiText.Resource(R.string.player_melodyTitles_water_drops, null, 6);
        melodies[13] = new BackgroundMusic("water_drops", R.drawable.ic_melody_water_drops, waterDropsTitle, "water_drops");
        // The filled array is passed to o7.a_2.v, whose result is returned as a raw List.
        return o7.a_2.v(melodies);
    }
}
