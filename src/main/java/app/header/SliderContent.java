/*
 * Replays ProgressBarKt.ProgressBar with a captured ModifierCompanion, ProgressState, start and
 * end values and value-change callback when invoked with a Composer.
 */
package app.header;

import androidx.compose.runtime.Composer;
import app.onboarding.discount.ContentUtils;
import functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import modifier.ComposeHost;
import progress.ProgressState;

public final class SliderContent implements Function2 {
    public final ComposeHost.ModifierCompanion modifier;
    public final ProgressState state;
    public final float start;
    public final float end;
    public final Function1 onValueChange;
    public final int changedFlags;

    /**
     * start and end keep constructor order and reach ProgressBar as its third and fourth
     * arguments.
     */
    public SliderContent(ComposeHost.ModifierCompanion modifierCompanion, ProgressState progressState, float f, float f2, Function1 function1, int i) {
        this.modifier = modifierCompanion;
        this.state = progressState;
        this.start = f;
        this.end = f2;
        this.onValueChange = function1;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 is forced onto changedFlags before ContentUtils.spreadBits, giving ProgressBar its
        // only flags argument.
        int spreadBits = ContentUtils.spreadBits(this.changedFlags | 1);
        ProgressBarKt.ProgressBar(modifier, state, start, this.end, onValueChange, (Composer) obj, spreadBits);
        return Unit.INSTANCE;
    }
}
