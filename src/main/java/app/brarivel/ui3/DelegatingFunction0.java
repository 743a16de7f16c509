/*
 * A single Function0 type serves four unrelated actions, chosen by the kind value fixed at
 * construction. The target is cast to whatever type that kind expects, so a kind paired with the
 * wrong target throws ClassCastException when invoked.
 */
package app.brarivel.ui3;

import android.os.Bundle;

import java.util.Arrays;
import java.util.List;

import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelKt;
import holder.ArgumentsHolder;
import app.syvanix.details.MoodSaveHandler;
import ga.BundleWriter;
import review.ReviewEvent;
import review.ReviewRequestCoroutine;
import subscription.ReviewViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingFunction0 implements Function0 {
    public final int kind;
    public final Object target;

    public DelegatingFunction0(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 2 are matched explicitly; every other value falls through to the default
        // branch.
        switch (this.kind) {
            case 0:
                // Returns the list's size, boxed as an Integer.
                return ((List) this.target).size();
            case 1:
                {
                    // An empty bundle is reported as null
                    ArgumentsHolder holder = (ArgumentsHolder) this.target;
                    BundleWriter writer = holder.writer;
                    if (writer != null) {
                        // Starts from an empty bundle, since copying an empty Pair array gives no
                        // entries, and lets the writer fill it.
                        Bundle bundle = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                        writer.writeTo(bundle);
                        if (!bundle.isEmpty()) {
                            return bundle;
                        }
                    }
                    // Null is also returned when the holder has no writer.
                    return null;
                }
            case 2:
                {
                    ReviewViewModel viewModel = (ReviewViewModel) this.target;
                    // When review is unavailable, nothing is handed on and no event is sent.
                    if (viewModel.availability.isAvailable()) {
                        o50.h_2.c(ViewModelKt.getViewModelScope(viewModel), null, null, new ReviewRequestCoroutine(viewModel, null), 3);
                        // Requested is sent once o50.h_2.c returns.
                        viewModel.send(ReviewEvent.Requested.INSTANCE);
                    }

                    return Unit.INSTANCE;
                }
            default:
                ((MoodSaveHandler) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
