/*
 * Resumption object for LibraryScreenViewModel.loadDictors: it records the value it is resumed
 * with and a state label, then re-enters the view model's loadDictors with itself.
 */
package library;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.ArrayList;

@DebugMetadata(c = "app.brarivel.ui.library.LibraryScreenViewModel", f = "LibraryScreenViewModel.kt", l = {46, 49}, m = "subscribeToLibrary")
public final class SubscribeToLibraryContinuation extends ContinuationImpl {
    public ArrayList items;
    public LibraryScreenViewModel receiver;
    public Object result;
    public int label;
    public final LibraryScreenViewModel viewModel;

    public SubscribeToLibraryContinuation(LibraryScreenViewModel libraryScreenViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = libraryScreenViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit on label is the Kotlin coroutine marker that signals a resume with this
        // existing continuation rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadDictors(this);
    }
}
