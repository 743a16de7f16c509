/*
 * Joins a raw content record and the user's state for it into a finished content item for one
 * content id. invoke builds a new instance that keeps the same id and data source, stores the two
 * incoming values on it and runs invokeSuspend at once. The result is always a ContentResult.Ready
 * around what StrapiDataSource2.buildContent returns, never any other outcome.
 */
package app.content.strapi;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "app.brarivel.data.datasource.StrapiDataSource$contentFor$1", f = "StrapiDataSource.kt", l = {}, m = "invokeSuspend")
public final class ContentForContinuation extends SuspendLambda implements Function3 {
    public final StrapiDataSource dataSource;

    public final String contentId;

    public RawContent rawContent;

    public UserContentState userState;

    // Note the argument order: the content id comes first and the data source last, after the
    // continuation. The arity 3 counts the two values plus the continuation.
    public ContentForContinuation(String contentId, Continuation continuation, StrapiDataSource dataSource) {
        super(3, continuation);
        this.dataSource = dataSource;
        this.contentId = contentId;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        RawContent rawContent = (RawContent) first;
        UserContentState userState = (UserContentState) second;
        Continuation continuation = (Continuation) third;
        StrapiDataSource dataSource = this.dataSource;
        ContentForContinuation lambda = new ContentForContinuation(contentId, continuation, dataSource);
        lambda.rawContent = rawContent;
        lambda.userState = userState;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        RawContent rawContent = this.rawContent;
        UserContentState userState = this.userState;
        return new ContentResult.Ready(StrapiDataSource.buildContent(dataSource, contentId, rawContent, userState));
    }
}
