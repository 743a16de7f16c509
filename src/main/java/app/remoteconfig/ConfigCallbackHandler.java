/*
 * Gathers small, unrelated callbacks in one stateless class. Each method fulfils a different
 * implemented interface and casts its argument to the type that interface delivers. The callbacks
 * cover Firebase task continuations, a codec-name score, a bundle-to-period decoder, a one-element
 * factory array and a static flag switch. Because there are no fields, one instance can serve
 * every role without shared state.
 */
package app.remoteconfig;

import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;

import app.dispatch.ia_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import j3.h1_2;

import j7.t_2;
import j7.z_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rm.j1_2;

import w6.d0_2;
import w6.s_2;

import app.brarivel.util.q_2;

public final class ConfigCallbackHandler implements SuccessContinuation, z6.i_2, q_2.a_2, Continuation, h1_2, z_2.d_2, s7.q_2,
        ni.k_2.a_2, qm.e_2 {

    @Override
    public Object then(Task task) {
        if(task.isSuccessful()) {
            return Tasks.forResult(hn.c_2.c((gn.b_2) task.getResult()));
        }
        // The original exception is kept as the cause of the new FirebaseException, and its
        // message is reused.
        FirebaseException firebaseException = new FirebaseException(task.getException().getMessage(), task.getException());
        // The fixed string is passed into the result unchanged, together with the wrapped
        // exception.
        return Tasks.forResult(new hn.c_2("eyJlcnJvciI6IlVOS05PV05fRVJST1IifQ==", firebaseException));
    }

    @Override
    public Task then(Object value) {
        com.google.firebase.remoteconfig.internal.c_2.a_2 response = (com.google.firebase.remoteconfig.internal.c_2.a_2) value;
        // The response is cast and then ignored, so the returned task always completes with null.
        return Tasks.forResult(null);
    }

    @Override
    public int a(Object codecInfo) {
        String name = ((t_2) codecInfo).a;
        // Names with either prefix score 1 and all others score 0; for example,
        // "c2.android.aac.decoder" gives 1, while "vendor.decoder" gives 0.
        if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
            return 0;
        }
        return 1;
    }

    @Override
    public void accept(Object value) {
        ((ia_2) value).I();
    }

    // Rebuilds a period, including its nested ad groups, from a bundle
    @Override
    public Object apply(Object value) {
        Bundle bundle = (Bundle) value;
        // Every scalar read has a default: a missing key gives window index 0, position 0,
        // placeholder false, and a duration of -9223372036854775807 (Long.MIN_VALUE + 1).
        int windowIndex = bundle.getInt(d0_2.b_2.h, 0);
        long durationUs = bundle.getLong(d0_2.b_2.i, -9223372036854775807L);
        long positionUs = bundle.getLong(d0_2.b_2.j, 0L);
        boolean isPlaceholder = bundle.getBoolean(d0_2.b_2.k, false);
        Bundle stateBundle = bundle.getBundle(d0_2.b_2.l);
        w6.a_2 state;
        // Without a nested state bundle, the shared w6.a_2.f instance is used instead of building
        // a new one.
        if (stateBundle != null) {
            ArrayList groupBundles = stateBundle.getParcelableArrayList(w6.a_2.h);
            w6.a_2.a_3[] groups;
            // A missing group list gives zero groups; otherwise the bundle at each index becomes
            // the group at that same index, so the order is kept.
            if (groupBundles == null) {
                groups = new w6.a_2.a_3[0];
            } else {
                groups = new w6.a_2.a_3[groupBundles.size()];
                for (int groupIndex = 0; groupIndex < groupBundles.size(); groupIndex++) {
                    Bundle groupBundle = (Bundle) groupBundles.get(groupIndex);
                    long groupTime = groupBundle.getLong(w6.a_2.a_3.m);
                    int count = groupBundle.getInt(w6.a_2.a_3.n);
                    int secondCount = groupBundle.getInt(w6.a_2.a_3.t);
                    ArrayList uris = groupBundle.getParcelableArrayList(w6.a_2.a_3.o);
                    ArrayList itemBundles = groupBundle.getParcelableArrayList(w6.a_2.a_3.u);
                    int[] states = groupBundle.getIntArray(w6.a_2.a_3.p);
                    long[] durations = groupBundle.getLongArray(w6.a_2.a_3.q);
                    long offset = groupBundle.getLong(w6.a_2.a_3.r);
                    boolean firstFlag = groupBundle.getBoolean(w6.a_2.a_3.s);
                    ArrayList ids = groupBundle.getStringArrayList(w6.a_2.a_3.v);
                    List entryBundles = groupBundle.getParcelableArrayList(w6.a_2.a_3.x);
                    boolean secondFlag = groupBundle.getBoolean(w6.a_2.a_3.w);
                    // Missing arrays and lists become empty ones, so the group constructor never
                    // receives null for states, items, durations, ids or entries, although single
                    // elements may be null.
                    if (states == null) {
                        states = new int[0];
                    }
                    w6.q_2[] items;
                    // Item bundles take precedence: URIs are read only when there is no item
                    // bundle list, and null elements in either list stay null in the array.
                    if (itemBundles != null) {
                        items = new w6.q_2[itemBundles.size()];
                        for (int itemIndex = 0; itemIndex < itemBundles.size(); itemIndex++) {
                            Bundle itemBundle = (Bundle) itemBundles.get(itemIndex);
                            items[itemIndex] = itemBundle == null ? null : w6.q_2.a(itemBundle);
                        }
                    } else if (uris != null) {
                        items = new w6.q_2[uris.size()];
                        for (int itemIndex = 0; itemIndex < uris.size(); itemIndex++) {
                            Uri uri = (Uri) uris.get(itemIndex);
                            w6.q_2 item;
                            if (uri == null) {
                                item = null;
                            } else {
                                w6.q_2 defaultItem = w6.q_2.g;
                                w6.q_2.b_2.a_2 clippingBuilder = new w6.q_2.b_2.a_2();
                                w6.q_2.d_2.a_2 drmBuilder = new w6.q_2.d_2.a_2();
                                List emptyList = Collections.EMPTY_LIST;
                                j1_2 emptyImmutableList = j1_2.e;
                                w6.q_2.e_2.a_2 liveBuilder = new w6.q_2.e_2.a_2();
                                w6.q_2.g_2 requestMetadata = w6.q_2.g_2.d;
                                vi.b_2.q(drmBuilder.b == null || drmBuilder.a != null);
                                w6.q_2.d_2 drmConfiguration = drmBuilder.a != null ? new w6.q_2.d_2(drmBuilder) : null;
                                w6.q_2.f_2 localConfiguration = new w6.q_2.f_2(uri, null, drmConfiguration, null, emptyList, null, emptyImmutableList,
                                        -9223372036854775807L);
                                w6.q_2.c_2 clippingProperties = new w6.q_2.c_2(clippingBuilder);
                                w6.q_2.e_2 liveConfiguration = new w6.q_2.e_2(liveBuilder);
                                s_2 metadata = s_2.K;
                                item = new w6.q_2("", clippingProperties, localConfiguration, liveConfiguration, metadata, requestMetadata);
                            }
                            items[itemIndex] = item;
                        }
                    } else {
                        items = new w6.q_2[0];
                    }
                    if (durations == null) {
                        durations = new long[0];
                    }
                    String[] idArray = ids == null ? new String[0]
                            : (String[]) ids.toArray(new String[0]);
                    w6.a_2.b_2[] entries;
                    if (entryBundles == null) {
                        entries = new w6.a_2.b_2[0];
                    } else {
                        entries = new w6.a_2.b_2[entryBundles.size()];
                        for (int entryIndex = 0; entryIndex < entryBundles.size(); entryIndex++) {
                            BaseBundle entryBundle = (Bundle) entryBundles.get(entryIndex);
                            w6.a_2.b_2 entry;
                            if (entryBundle == null) {
                                entry = null;
                            } else {
                                long firstValue = entryBundle.getLong(w6.a_2.b_2.d);
                                long secondValue = entryBundle.getLong(w6.a_2.b_2.e);
                                String text = entryBundle.getString(w6.a_2.b_2.f);
                                // The values are read as two longs and then a string, but the
                                // constructor takes them in the order first long, text, second
                                // long.
                                entry = new w6.a_2.b_2(firstValue, text, secondValue);
                            }
                            entries[entryIndex] = entry;
                        }
                    }
                    groups[groupIndex] = new w6.a_2.a_3(groupTime, count, secondCount, states, items, durations, offset, firstFlag, idArray, entries, secondFlag);
                }
            }
            // Missing state keys default to 0 for the first time, Long.MIN_VALUE + 1 for the
            // second time, and 0 for the int.
            long firstTime = stateBundle.getLong(w6.a_2.i, 0L);
            long secondTime = stateBundle.getLong(w6.a_2.j, -9223372036854775807L);
            int stateInt = stateBundle.getInt(w6.a_2.k, 0);
            state = new w6.a_2(groups, firstTime, secondTime, stateInt);
        } else {
            state = w6.a_2.f;
        }
        // The period is created empty and then filled in one call with the decoded window index,
        // duration, position, state and placeholder flag.
        d0_2.b_2 period = new d0_2.b_2();
        period.i(null, null, windowIndex, durationUs, positionUs, state, isPlaceholder);
        return period;
    }

    @Override
    public s7.m_2[] b() {
        // A new array holding a new object is built on each call, so no two callers share an
        // instance.
        return new s7.m_2[]{new t7.a_2()};
    }

    @Override
    public boolean d(d2.e_2 first, d2.e_2 second) {
        return second.a(first.b());
    }

    @Override
    public void e(boolean enabled) {
        // Only true has an effect: the static flag is set here but never cleared, so a later false
        // leaves it set.
        if(enabled) {
            com.facebook.c_2.p = true;
        }
    }

    @Override
    public void invoke(Object value) {
        ((f7.b_2) value).getClass();
    }
}
