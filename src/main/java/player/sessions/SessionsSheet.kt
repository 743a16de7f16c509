/*
 * The program-duration sheet's body (the R8 form merged it into a library class; its restart
 * lambda is SessionsContentLambda): the list of program durations over the cancel row, on the
 * sheet colour. Written from its callers: ComposeBottomSheetFragment passes the durations, the
 * selection callback and the dismiss action.
 */
package player.sessions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.brarivel.ui.player.v2.ProgramDuration
import app.theme.LocalMoColors

@Composable
fun SessionsSheet(sessions: List<ProgramDuration>, onSelect: (Long) -> Unit, onCancel: () -> Unit) {
    Column(Modifier.fillMaxWidth().background(LocalMoColors.current.bottomSheetBackground)) {
        SessionListContent(sessions, onSelect).invoke(currentComposer, 0)
        Box(Modifier.fillMaxWidth()) {
            BottomSheetScreenContent(onCancel)(this)
        }
    }
}
