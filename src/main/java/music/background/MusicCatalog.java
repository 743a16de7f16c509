/*
 * Holds the fixed background-melody catalogue shown by the picker.
 */
package music.background;

import app.brarivel.R;

import app.gesture.DragGestureUtils;

import glide.Text;

import java.util.List;

/**
 * Stateless holder; the list is built anew on every call rather than cached.
 */
public final class MusicCatalog {
    public static List buildMelodies() {
        // There are 14 entries, each with an id, an icon drawable, a localized title and a final
        // key. "off" comes first, and its key is null. Every other entry repeats its id as the
        // key. Order here is the order the list holds.
        return DragGestureUtils.listOfElements(new BackgroundMusic[]{
            new BackgroundMusic("off", R.drawable.ic_melody_off, new Text.ShareText(R.string.base_off,  null, 6), null),
            new BackgroundMusic("fields", R.drawable.ic_melody_fields, new Text.ShareText(R.string.player_melodyTitles_riceField,  null, 6), "fields"),
            new BackgroundMusic("rain", R.drawable.ic_melody_rain, new Text.ShareText(R.string.player_melodyTitles_rain,  null, 6), "rain"),
            new BackgroundMusic("forest", R.drawable.ic_melody_forest, new Text.ShareText(R.string.player_melodyTitles_nightForest,  null, 6), "forest"),
            new BackgroundMusic("ocean", R.drawable.ic_melody_ocean, new Text.ShareText(R.string.player_melodyTitles_ocean,  null, 6), "ocean"),
            new BackgroundMusic("water_ambience", R.drawable.ic_melody_water_ambience, new Text.ShareText(R.string.player_melodyTitles_water_ambience,  null, 6), "water_ambience"),
            new BackgroundMusic("bonfire", R.drawable.ic_melody_bonfire, new Text.ShareText(R.string.player_melodyTitles_bonfire,  null, 6), "bonfire"),
            new BackgroundMusic("planetarium", R.drawable.ic_melody_planetarium, new Text.ShareText(R.string.player_melodyTitles_planetarium,  null, 6), "planetarium"),
            new BackgroundMusic("ambient", R.drawable.ic_melody_ambient, new Text.ShareText(R.string.player_melodyTitles_ambient,  null, 6), "ambient"),
            new BackgroundMusic("tibetan", R.drawable.ic_melody_tibetan, new Text.ShareText(R.string.player_melodyTitles_tibetan,  null, 6), "tibetan"),
            new BackgroundMusic("birds", R.drawable.ic_melody_birds, new Text.ShareText(R.string.player_melodyTitles_birds,  null, 6), "birds"),
            new BackgroundMusic("space", R.drawable.ic_melody_space, new Text.ShareText(R.string.player_melodyTitles_space,  null, 6), "space"),
            new BackgroundMusic("water_flow", R.drawable.ic_melody_water_flow, new Text.ShareText(R.string.player_melodyTitles_water_flow,  null, 6), "water_flow"),
            new BackgroundMusic("water_drops", R.drawable.ic_melody_water_drops, new Text.ShareText(R.string.player_melodyTitles_water_drops,  null, 6), "water_drops")
        });
    }
}
