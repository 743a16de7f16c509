/*
 * Turns one no-argument callback into one of two actions, chosen by variant. Variant 0 offers the
 * current dictor's programs on a PlayerViewModel. Any other value posts a close event on a
 * SelvaTorViewModel. The receiver must be the view model that matches the variant.
 */
package app.brarivel.ui3

import app.brarivel.ui.player.v2.PlayerViewModel
import app.brarivel.ui.player.v2.ProgramDuration
import playeritem.filterFilesByDictorId
import selvator.SelvaTorEvent
import selvator.SelvaTorViewModel

/**
 * Обработчики экрана плеера: 0 — показать выбор длительности программы,
 * иначе — закрыть экран информации о дикторе.
 */
class PlayerCallbacks(
    private val variant: Int,
    private val receiver: Any,
) : () -> Unit {
    
    override fun invoke() {
        when (variant) {
            0 -> invokePlayerViewModel()
            else -> invokeSelvaTorViewModel()
        }
    }
    
    private fun invokePlayerViewModel() {
        val vm = receiver as PlayerViewModel
        val selvaTor = vm.value.selvaTor ?: return
        
        val correctFiles = vm.playerItem.filterFilesByDictorId(selvaTor.id)
        // Either early return makes the callback do nothing when no dictor is set or it has no
        // files. Every file that shares the smallest duration is flagged minimal: durations 10, 5
        // and 5 flag two entries.
        val minimalDuration = correctFiles.minOfOrNull { it.duration } ?: return
        
        val files = correctFiles.map {
            ProgramDuration(
                minutes = it.duration,
                id = it.fileId,
                isBase = it.duration == minimalDuration,
            )
        }
        
        vm.postSideEffect(ScreenEvent.ShowSelectProgram(durationItems = ArrayList(files)))
    }
    
    private fun invokeSelvaTorViewModel() {
        val vm = receiver as SelvaTorViewModel
        vm.postSideEffect(SelvaTorEvent.CloseEvent.INSTANCE)
    }
}
