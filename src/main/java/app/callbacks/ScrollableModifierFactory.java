package app.callbacks;

import androidx.compose.runtime.Composer;

import functions.ScreenContentFunction;
import interaction.InteractionSource;
import interaction.InteractionSourceImpl;
import semantics.Role;
import ui.Modifier;

import kotlin.jvm.functions.Function0;

/**
 * Builds an indication and a clickable modifier that share one InteractionSource. The indication
 * therefore reflects this clickable's presses.
 */
public final class ScrollableModifierFactory implements ScreenContentFunction {
    public final boolean enabled;
    public final Role role;
    public final Function0 onClick;
    public final IndicationProvider scrollState;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        composer.V(-1525724089);
        Object remembered = composer.i();
        // On first composition a new source is created and stored; later compositions reuse it.
        if (remembered == Composer.a_3.a) {
            InteractionSourceImpl sourceImpl = new InteractionSourceImpl();
            composer.M(sourceImpl);
            remembered = sourceImpl;
        }
        InteractionSource interactionSource = (InteractionSource) remembered;
        Modifier indicated = IndicationLocals.indication(Modifier.Companion.INSTANCE, interactionSource, this.scrollState);
        boolean enabled = this.enabled;
        Role role = this.role;
        ClickableElement clickableElement = new ClickableElement(interactionSource, null, false, enabled, null, role, this.onClick);
        // The indication comes first and the clickable element is chained after it.
        Modifier result = indicated.then(clickableElement);
        composer.L();
        return result;
    }

    public ScrollableModifierFactory(IndicationProvider indicationProvider, boolean enabled, Role role, Function0 onClick) {
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
        this.scrollState = indicationProvider;
    }
}
