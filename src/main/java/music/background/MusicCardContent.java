/*
 * Composable body for the horizontal list of music cards. It builds the item-rendering lambda from
 * the screen state and the selection callback and shows the list at a fixed height.
 */
package music.background;

import androidx.compose.runtime.Composer;

import callbacks.ItemSelectReference;

import design.Dimensions;

import functions.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import layout.PaddingModifiers;
import layout.PaddingSpec;
import layout.SizeModifiers;

import lists.HorizontalList;

import app.screens.DispatchLambda;

import ui.Modifier;

public final class MusicCardContent implements Function2 {
    public final BackgroundMusicScreenState state;
    public final ItemSelectReference onSelect;

    public MusicCardContent(BackgroundMusicScreenState backgroundMusicScreenState, ItemSelectReference itemSelectReference) {
        this.state = backgroundMusicScreenState;
        this.onSelect = itemSelectReference;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Compose skip check: when bits 0, 1 and 3 of the flags equal 2 and the composer is
        // skipping, the body is skipped. For example, flags 2 give 2 & 11 = 2, so the list is
        // skipped if the composer is skipping. Flags 3 give 3, so the list is drawn.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            Modifier modifier = SizeModifiers.size(Modifier.Companion.a, MusicDimens.listHeight);
            float padding = Dimensions.padding;
            PaddingSpec paddingSpec = PaddingModifiers.paddingOf(1, 0.0F);
            composer.V(682528260);
            // Both checks are evaluated with a non-short-circuit OR, so each argument is compared
            // on every pass.
            boolean changed = composer.changed(this.state) | composer.changed(this.onSelect);
            Object remembered = composer.rememberedValue();
            // The item lambda is rebuilt only when the state or callback changed, or when the slot
            // holds Composer.Companion.a. Otherwise the cached lambda is reused across
            // recompositions.
            if (changed || remembered == Composer.Companion.a) {
                remembered = new DispatchLambda(3, this.state, this.onSelect);
                composer.updateRememberedValue(remembered);
            }
            Function1 function = (Function1) remembered;
            composer.L();
            // The cached lambda decides how each card is drawn, and the modifier fixes the row
            // height to MusicDimens.listHeight.
            HorizontalList.show(390, 506, null, composer, null, null, paddingSpec, null, function, null, modifier, false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
