/*
 * Combines six optional content sections and an optional user count block into a new home state.
 * invoke receives the seven values, stores them in a fresh instance and runs invokeSuspend at
 * once, which reads the view model's current state and returns a copy with the non-null sections
 * in a fixed order and the user count fields filled from the block. No step suspends, so the new
 * state is returned directly.
 */
package home;

import app.content.ContentBlock;
import app.home.HomeState;

import kotlin.collections.ArraysKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlinx.collections.immutable.ExtensionsKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function8;


@DebugMetadata(c = "app.brarivel.ui.home.HomeViewModel$subscribeToContent$2", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class HomeSubscribeContentLambda extends SuspendLambda
        implements Function8<Object, Object, Object, Object, Object, Object, Object, Object, Object> {
    // Each field holds the value handed to invoke for this call; any of them may be null, in which
    // case that section is left out of the list.
    public ContentBlock firstSection;
    public ContentBlock secondSection;
    public ContentBlock thirdSection;
    public ContentBlock fourthSection;
    public ContentBlock fifthSection;
    public ContentBlock sixthSection;
    public ContentBlock.UserCountBlock userCountBlock;
    public final HomeViewModel viewModel;

    public HomeSubscribeContentLambda(HomeViewModel homeViewModel, Continuation<? super HomeSubscribeContentLambda> continuation) {
        // Arity 8 counts the seven combined values plus the continuation.
        super(8, (Continuation) continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the result before any state is read.
        ResultKt.throwOnFailure(result);
        ContentBlock contentBlock = this.firstSection;
        ContentBlock contentBlock2 = this.secondSection;
        ContentBlock contentBlock3 = this.thirdSection;
        ContentBlock contentBlock4 = this.fourthSection;
        ContentBlock contentBlock5 = this.fifthSection;
        ContentBlock contentBlock6 = this.sixthSection;
        ContentBlock.UserCountBlock userCountBlock = this.userCountBlock;
        // Reads the current state at combine time, so the header carries over unchanged; the
        // banner fields follow the user count block.
        HomeState state = this.viewModel.getValue();
        // When the second section is present it is placed first
        if (contentBlock2 != null) {
            // With the second section present the order is second, third, first, fourth, fifth,
            // sixth, user count; for first = A, second = B, third = C, user count = U and the rest
            // null, the list is B, C, A, U.
            return state.copy(state.getHeader(), ExtensionsKt.toImmutableList(ArraysKt.filterNotNull(new ContentBlock[]{contentBlock2, contentBlock3, contentBlock, contentBlock4, contentBlock5, contentBlock6, userCountBlock})), false,
                    userCountBlock != null ? userCountBlock.getUserCount() : null, userCountBlock != null ? userCountBlock.getUserCountFormated() : null,
                    userCountBlock != null && userCountBlock.getShowSubscribeButton(), userCountBlock != null && userCountBlock.getShowGuestPassButton());
        }
        // Without the second section the order is first, third, fourth, fifth, sixth, user count,
        // with nulls dropped; for first = A, third = C and the rest null the list is A, C, and the
        // four user count fields become null, null, false, false.
        return state.copy(state.getHeader(), ExtensionsKt.toImmutableList(ArraysKt.filterNotNull(new ContentBlock[]{contentBlock, contentBlock3, contentBlock4, contentBlock5, contentBlock6, userCountBlock})), false,
                userCountBlock != null ? userCountBlock.getUserCount() : null, userCountBlock != null ? userCountBlock.getUserCountFormated() : null,
                userCountBlock != null && userCountBlock.getShowSubscribeButton(), userCountBlock != null && userCountBlock.getShowGuestPassButton());
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object userCount,
            Object continuationArg) {
        ContentBlock contentBlock = (ContentBlock) first;
        ContentBlock contentBlock2 = (ContentBlock) second;
        ContentBlock contentBlock3 = (ContentBlock) third;
        ContentBlock contentBlock4 = (ContentBlock) fourth;
        ContentBlock contentBlock5 = (ContentBlock) fifth;
        ContentBlock contentBlock6 = (ContentBlock) sixth;
        // The casts accept null, so an absent section passes through; a value of another type
        // throws ClassCastException.
        ContentBlock.UserCountBlock userCountBlock = (ContentBlock.UserCountBlock) userCount;
        Continuation continuation = (Continuation) continuationArg;
        HomeSubscribeContentLambda homeSubscribeContentLambda = new HomeSubscribeContentLambda(this.viewModel, continuation);
        homeSubscribeContentLambda.firstSection = contentBlock;
        homeSubscribeContentLambda.secondSection = contentBlock2;
        homeSubscribeContentLambda.thirdSection = contentBlock3;
        homeSubscribeContentLambda.fourthSection = contentBlock4;
        homeSubscribeContentLambda.fifthSection = contentBlock5;
        homeSubscribeContentLambda.sixthSection = contentBlock6;
        homeSubscribeContentLambda.userCountBlock = userCountBlock;
        return homeSubscribeContentLambda.invokeSuspend(Unit.INSTANCE);
    }
}
