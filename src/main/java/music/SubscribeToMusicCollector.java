/*
 * A suspend lambda that takes each list it receives and hands it to the view model as a
 * MusicSectionsStateUpdate. invoke builds a fresh instance through create, storing the list in
 * L$0, and runs its body at once. The body never suspends, so each call returns Unit.
 */
package music;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "app.brarivel.ui.music.MusicScreenViewModel$subscribeToMusic$3", f = "MusicScreenViewModel.kt", l = {}, m = "invokeSuspend")
public final class SubscribeToMusicCollector extends SuspendLambda implements Function2 {
    public Object L$0;
    public final MusicScreenViewModel viewModel;

    public SubscribeToMusicCollector(MusicScreenViewModel musicScreenViewModel, Continuation<? super SubscribeToMusicCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = musicScreenViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SubscribeToMusicCollector subscribeToMusicCollector = new SubscribeToMusicCollector(this.viewModel, (Continuation) continuation);
        // The incoming value goes on the new instance, not on this one, so separate emissions do
        // not overwrite each other's list.
        subscribeToMusicCollector.L$0 = obj;
        return (Continuation<Unit>) (Continuation) subscribeToMusicCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubscribeToMusicCollector) (Object) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If it is resumed with a failure result, the exception is rethrown here; on the normal
        // path obj is Unit.
        ResultKt.throwOnFailure(obj);
        List list = (List) this.L$0;
        MusicScreenViewModel musicScreenViewModel = this.viewModel;
        musicScreenViewModel.updateState(new MusicSectionsStateUpdate(musicScreenViewModel, list));
        return Unit.INSTANCE;
    }
}
