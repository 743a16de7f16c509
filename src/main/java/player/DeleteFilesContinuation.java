/*
 * Coroutine body that turns the file id of each DictorFile in the captured list into a string and
 * hands the resulting set to storage.c, reached through the outer object's field a. create builds
 * a fresh instance that shares the same outer object and list. invoke runs that instance at once
 * with Unit.
 */
package player;

import app.brarivel.data.model.DictorFile;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@i10.d_2(c = "app.brarivel.ui.player.v2.DownloadPlayerItemUseCase$delete$2", f = "DownloadPlayerItemUseCase.kt", l = {}, m = "invokeSuspend")
public final class DeleteFilesContinuation extends i10.h_2 implements q10.n_2 {
    public final el.j this$0;
    public final ArrayList $files;

    public DeleteFilesContinuation(el.j outer, ArrayList files, Continuation continuation) {
        super(2, continuation);
        this$0 = outer;
        $files = files;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        ArrayList files = this.$files;
        return (Continuation<Unit>) (Continuation) new DeleteFilesContinuation(this$0, files, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteFilesContinuation) (Object) create((o40.g0_2) scope, (Continuation) continuation))
                .invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h10.a_2 coroutineSuspended = h10.a_2.COROUTINE_SUSPENDED;
        c10.q_2.b(result);
        gb.f_2 storage = (gb.f_2) this$0.a;
        Iterable files = this.$files;
        // The LinkedHashSet keeps arrival order and drops repeated ids, so files with ids 7, 7 and
        // 3 yield {"7", "3"}. An empty list passes an empty set.
        LinkedHashSet<String> fileIds = new LinkedHashSet<>();
        for (DictorFile file : (Iterable<DictorFile>) files) {
            fileIds.add(String.valueOf(file.getFileId()));
        }
        storage.c(fileIds);
        return Unit.a;
    }
}
