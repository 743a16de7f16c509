/*
 * Plays four separate roles depending on what target holds. It can hold a Function0 of offsets
 * used for popup positioning, or an array of SpringSegment built by the second constructor. It can
 * also hold a PendingContinuation that is resumed from a finished Task, or a RegistrationRpc whose
 * Task result bundle is turned into a string. Each method casts target to the type its role
 * expects, so each method works only on an instance built for that role.
 */
package app.menu;

import android.os.Bundle;
import android.util.Log;

import async.PendingContinuation;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import core.ResultKt;

import geometry.Direction;
import geometry.IntBounds;
import geometry.PackedOffset;

import instanceid.RegistrationRpc;

import java.io.IOException;

import kotlin.jvm.functions.Function0;

import motion.Segment;
import motion.SegmentProvider;
import motion.SpringSegment;
import motion.VectorValues;

import popup.PositionProvider;

import strings.Concat;

public final class TokenResultHandler implements PositionProvider, Continuation, SegmentProvider, OnCompleteListener {
    public final Object target;

    public TokenResultHandler(Object obj) {
        this.target = obj;
    }

    @Override
    public long position(IntBounds anchorBounds, long windowSize, Direction direction, long contentSize) {
        long offset = ((PackedOffset) ((Function0) this.target).invoke()).value;
        // The offset packs x in its high 32 bits and y in its low 32. An anchor left of 100 and an
        // offset x of 10 give 110, which goes to clampOffset with the widths and the Ltr flag, and
        // the top is handled the same way with heights. Masking y with 4294967295L stops a
        // negative y from sign-extending over x.
        return (((long) MenuPositions.clampOffset(anchorBounds.left + ((int) (offset >> 32)), (int) (contentSize >> 32), (int) (windowSize >> 32), direction == Direction.Ltr)) << 32) | (MenuPositions.clampOffset(anchorBounds.top + ((int) (offset & 4294967295L)), (int) (contentSize & 4294967295L), (int) (windowSize & 4294967295L), true) & 4294967295L);
    }

    @Override
    public Segment get(int i) {
        return ((SpringSegment[]) this.target)[i];
    }

    @Override
    public void onComplete(Task task) {
        // The exception is checked before cancellation, so a failed task always resumes with a
        // failure.
        Exception exception = task.getException();
        PendingContinuation continuation = (PendingContinuation) this.target;
        if (exception == null) {
            if (task.isCanceled()) {
                continuation.cancel(null);
                return;
            } else {
                continuation.resumeWith(task.getResult());
                return;
            }
        }
        continuation.resumeWith(ResultKt.createFailure(exception));
    }

    @Override
    public Object then(Task task) throws IOException {
        ((RegistrationRpc) this.target).getClass();
        // getResult rethrows the task's IOException when that is why the task failed.
        Bundle bundle = (Bundle) task.getResult(IOException.class);
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // The keys are tried in the order registration_id, unregistered, error, and the first
        // non-null value of the first two is returned.
        String string = bundle.getString("registration_id");
        if (string != null) {
            return string;
        }
        String string2 = bundle.getString("unregistered");
        if (string2 != null) {
            return string2;
        }
        String string3 = bundle.getString("error");
        if ("RST".equals(string3)) {
            throw new IOException("INSTANCE_ID_RESET");
        }
        if (string3 != null) {
            throw new IOException(string3);
        }
        String text = String.valueOf(bundle);
        // The builder is sized for the text plus the 21 characters of the prefix.
        Log.w("FirebaseInstanceId", Concat.append(new StringBuilder(text.length() + 21), "Unexpected response: ", text), new Throwable());
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }

    public TokenResultHandler(float f2, float f3, VectorValues values) {
        int size = values.size();
        // Builds one SpringSegment for each component of values, each sharing f2 and f3.
        SpringSegment[] segments = new SpringSegment[size];
        for (int i = 0; i < size; i++) {
            segments[i] = new SpringSegment(f2, f3, values.valueAt(i));
        }
        this.target = segments;
    }
}
