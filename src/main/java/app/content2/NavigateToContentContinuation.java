/*
 * Coroutine continuation for ContentRouter.navigateToContent. Its mutable public fields hold that
 * function's saved values, such as the router, source item and From, between suspension and
 * resumption.
 */
package app.content2;

import app.brarivel.data.model.From;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.ui.catalog.ContentRouter", f = "ContentRouter.kt", l = {28}, m = "navigateToContent")
public final class NavigateToContentContinuation extends ContinuationImpl {

    public ContentRouter contentRouter;
    public Object sourceItem;
    public From from;
    public Object continuationResult;
    public int stateLabel;

    public final ContentRouter router;

    public NavigateToContentContinuation(ContentRouter contentRouter,
                                         ContinuationImpl continuation) {
        super(continuation);
        this.router = contentRouter;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.continuationResult = result;
        // Setting the sign bit marks the label as coming from this continuation. navigateToContent
        // is re-entered with null arguments, so on resume it has to rely on the saved fields and
        // not on its parameters.
        this.stateLabel |= Integer.MIN_VALUE;
        return router.navigateToContent(null, null, this);
    }
}
