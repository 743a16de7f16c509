/*
 * Coroutine body that deletes downloaded files. It collects each DictorFile's id as a string into
 * an insertion-ordered set, so duplicate ids collapse, then passes the set to the
 * DownloadsRepository held by the CacheHolder. It never suspends; create builds a fresh instance
 * with the same holder and list for each run.
 */
package app.brarivel.ui3;

import app.downloads.DownloadsRepository;
import app.brarivel.data.model.DictorFile;

import cache.CacheHolder;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@i20.d_2(c = "app.brarivel.ui.player.v2.DownloadPlayerItemUseCase$delete$2", f = "DownloadPlayerItemUseCase.kt", l = {}, m = "invokeSuspend")
public final class DeleteFilesContinuation extends i20.h_2 implements q20.n_2 {
	// Its repository field is cast to DownloadsRepository when the body runs; any other type there
	// fails with ClassCastException.
	public final CacheHolder allSelectedCheckbox;
	public final ArrayList<DictorFile> selectedCheckboxIds;

	public DeleteFilesContinuation(CacheHolder cacheHolder, ArrayList<DictorFile> arrayList, Continuation continuation) {
		super(2, continuation);
		this.allSelectedCheckbox = cacheHolder;
		this.selectedCheckboxIds = arrayList;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		ArrayList<DictorFile> arrayList = this.selectedCheckboxIds;
		return (Continuation) new DeleteFilesContinuation(this.allSelectedCheckbox, arrayList, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// The first argument is cast but not used, because create ignores obj.
		return ((DeleteFilesContinuation) create((o50.h0_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		h20.a_2 coroutineSingletons = h20.a_2.COROUTINE_SUSPENDED;
		c20.r_2.b(obj);
		DownloadsRepository downloadsRepository = (DownloadsRepository) this.allSelectedCheckbox.repository;
		ArrayList<DictorFile> arrayList = this.selectedCheckboxIds;
		LinkedHashSet<String> linkedHashSet = new LinkedHashSet<>();
		for (DictorFile dictorFile : arrayList) {
			// Example: files with ids 7, 7 and 9 give the set {"7", "9"}, in that order.
			linkedHashSet.add(String.valueOf(dictorFile.getFileId()));
		}
		downloadsRepository.deleteFiles(linkedHashSet);
		return Unit.INSTANCE;
	}
}
