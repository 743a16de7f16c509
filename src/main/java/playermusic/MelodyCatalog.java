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

    public List<BackgroundMusic> melodies() {
        // The array length must match the assignments below. Adding a melody means raising it, or
        // the new index throws ArrayIndexOutOfBoundsException.
        BackgroundMusic[] melodies = new BackgroundMusic[14];
        // Every title uses the same shape: a string resource, a null second argument and 6 as the
        // third. New entries should follow it.
        UiText.EmojiIcon offTitle = new UiText.EmojiIcon(R.string.base_off);
        // Index 0 is the off entry, with a null fourth argument; every other entry passes its own
        // id there again.
        melodies[0] = new BackgroundMusic("off", R.drawable.ic_melody_off, offTitle, null);
        UiText.EmojiIcon fieldsTitle = new UiText.EmojiIcon(R.string.player_melodyTitles_riceField);
        // For real melodies the id, the drawable suffix and the fourth argument share one string,
        // as rain uses ic_melody_rain and "rain". The title key may differ, as fields uses
        // riceField.
        melodies[1] = new BackgroundMusic("fields", R.drawable.ic_melody_fields, fieldsTitle, "fields");
        UiText.EmojiIcon rainTitle = new UiText.EmojiIcon(R.string.player_melodyTitles_rain);
        melodies[2] = new BackgroundMusic("rain", R.drawable.ic_melody_rain, rainTitle, "rain");
        UiText.EmojiIcon forestTitle = new UiText.EmojiIcon(R.string.player_melodyTitles_nightForest);
        melodies[3] = new BackgroundMusic("forest", R.drawable.ic_melody_forest, forestTitle, "forest");
        UiText.EmojiIcon oceanTitle = new UiText.EmojiIcon(R.string.player_melodyTitles_ocean);
        melodies[4] = new BackgroundMusic("ocean", R.drawable.ic_melody_ocean, oceanTitle, "ocean");
        UiText.EmojiIcon waterAmbienceTitle = new UiText.EmojiIcon(R.string.player_melodyTitles_water_ambience);
        melodies[5] = new BackgroundMusic("water_ambience", R.drawable.ic_melody_water_ambience, waterAmbienceTitle, "water_ambience");
        UiText.EmojiIcon bonfireTitle = new UiText.EmojiIcon(R.string.player_melodyTitles_bonfire);
        melodies[6] = new BackgroundMusic("bonfire", R.drawable.ic_melody_bonfire, bonfireTitle, "bonfire");
        UiText.EmojiIcon planetariumTitle = new UiText.EmojiIcon(R.string.player_melodyTitles_planetarium);
        melodies[7] = new BackgroundMusic("planetarium", R.drawable.ic_melody_planetarium, planetariumTitle, "planetarium");
        UiText.EmojiIcon ambientTitle = new UiText.EmojiIcon(R.string.player_melodyTitles_ambient);
        melodies[8] = new BackgroundMusic("ambient", R.drawable.ic_melody_ambient, ambientTitle, "ambient");
        UiText.EmojiIcon tibetanTitle = new UiText.EmojiIcon(R.string.player_melodyTitles_tibetan);
        melodies[9] = new BackgroundMusic("tibetan", R.drawable.ic_melody_tibetan, tibetanTitle, "tibetan");
        UiText.EmojiIcon birdsTitle = new UiText.EmojiIcon(R.string.player_melodyTitles_birds);
        melodies[10] = new BackgroundMusic("birds", R.drawable.ic_melody_birds, birdsTitle, "birds");
        UiText.EmojiIcon spaceTitle = new UiText.EmojiIcon(R.string.player_melodyTitles_space);
        melodies[11] = new BackgroundMusic("space", R.drawable.ic_melody_space, spaceTitle, "space");
        UiText.EmojiIcon waterFlowTitle = new UiText.EmojiIcon(R.string.player_melodyTitles_water_flow);
        melodies[12] = new BackgroundMusic("water_flow", R.drawable.ic_melody_water_flow, waterFlowTitle, "water_flow");
        UiText.EmojiIcon waterDropsTitle = new UiText.EmojiIcon(R.string.player_melodyTitles_water_drops);
        melodies[13] = new BackgroundMusic("water_drops", R.drawable.ic_melody_water_drops, waterDropsTitle, "water_drops");
        // The filled array is passed to ArraysKt.asList, whose result is returned.
        return kotlin.collections.ArraysKt.asList(melodies);
    }
}
