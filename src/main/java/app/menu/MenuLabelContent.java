/*
 * Renders one menu entry. It evaluates the label composable to a String, requires that String to
 * be non-blank, and hands it to the shared sectionContent lambda along with the colors, leading
 * content and click action, always marked enabled.
 */
package app.menu;

import androidx.compose.runtime.Composer;

import app.text2.Requirements;

import functions.Function2;
import functions.ScreenContentFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lambdas.ComposeLambda;

import text.StringChecks;

import ui.Modifier;

public final class MenuLabelContent implements ScreenContentFunction {

    public final Function2 label;
    public final MenuContentHost menuContentHost;
    public final ScreenContentFunction leadingContent;
    public final Function0 onClick;

    public MenuLabelContent(Function2 label, MenuContentHost menuContentHost, ScreenContentFunction leadingContent, Function0 onClick) {
        this.label = label;
        this.menuContentHost = menuContentHost;
        this.leadingContent = leadingContent;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContextMenuColors colors = (ContextMenuColors) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // If the caller left the colors slot (bits 2 and 4) empty, it is filled with 4 or 2
        // depending on U(colors).
        if ((changed & 6) == 0) {
            changed |= composer.U(colors) ? 4 : 2;
        }
        if (composer.K(changed & 1, (changed & 19) != 18)) {
            Integer zero = 0;
            String text = (String) this.label.invoke(composer, zero);
            if (StringChecks.isBlank(text)) {
                // A blank label is reported through Requirements.fail with this message.
                Requirements.fail("Label must not be blank");
            }
            this.menuContentHost.getClass();
            ComposeLambda contentLambda = ContextMenuComposables.sectionContent;
            Boolean enabled = Boolean.TRUE;
            // Shifting by 9 moves the colors bits into the slot MenuSectionContent reads for its
            // fourth argument: changed = 4 gives 2048 and changed = 2 gives 1024.
            // MenuSectionContent can then skip rechecking the colors.
            Integer flags = changed << 9 & 7168;
            Modifier.Companion modifier = Modifier.Companion.INSTANCE;
            Function0 function0 = this.onClick;
            contentLambda.invoke(modifier, text, enabled, colors, this.leadingContent, function0, composer, flags);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
