/*
 * Replays ProfileTexts.ButtonWithIcon with a captured modifier, SessionRequest and click callback
 * when invoked with a Composer.
 */
package app.header;

import androidx.compose.runtime.Composer;
import app.onboarding.discount.ContentUtils;
import functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import modifier.ComposeHost;
import text.SessionRequest;

public final class ErrorContent implements Function2 {
    public final ComposeHost modifier;
    public final SessionRequest request;
    public final Function0 onClick;

    /**
     * The int argument is not kept, so invoke uses fixed flags of 1 passed through
     * ContentUtils.spreadBits instead of any caller value.
     */
    public ErrorContent(ComposeHost composeHost, SessionRequest sessionRequest, Function0 function0, int i) {
        this.modifier = composeHost;
        this.request = sessionRequest;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int spreadBits = ContentUtils.spreadBits(1);
        ProfileTexts.ButtonWithIcon(modifier, request, this.onClick, (Composer) obj, spreadBits);
        return Unit.INSTANCE;
    }
}
