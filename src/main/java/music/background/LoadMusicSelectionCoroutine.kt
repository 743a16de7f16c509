package music.background

import app.data.source.ObserveLastSelectedBackgroundSoundFlow
import app.data.source.FlowAdapterThree
import kotlinx.coroutines.flow.first

/*
 * Загружает список мелодий, восстанавливает сохранённый выбор и
 * уровень громкости из настроек. Если тип медитации — дыхание
 * (isBreathing == true), читаем ключ для фоновой музыки дыхания;
 * в противном случае — ключ для фоновой музыки медитации.
 */
internal suspend fun SelectBackgroundMusicViewModel.loadMusicSelection(isBreathing: Boolean) {
    val items = config.buildMelodies()
    val dataStore = storageDataSource.prefs
    val prefsMrr = if (isBreathing) {
        FlowAdapterThree(dataStore.observe("last_selected_breathing_background_sound"), 0)
    } else {
        ObserveLastSelectedBackgroundSoundFlow(dataStore.observe("last_selected_background_sound"))
    }
    // first() reads only the current value, so later preference changes don't reach this screen. A
    // missing value becomes "off", which also disables the volume button.
    val prefs = prefsMrr.first() ?: "off"

    // Both modes share this volume key; 0.15 is used when it was never saved.
    val volume = dataStore.getFloat(
        "last_selected_background_sound_volume_float",
        0.15f
    )
    setState(
        BuildSelectionFunction(
            items = items,
            selectedId = prefs,
            volume = volume
        )
    )
}
