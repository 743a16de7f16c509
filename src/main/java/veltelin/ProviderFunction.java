/*
 * Selects one of four no-argument actions by caseId, casting target on each call. The actions
 * forward to a SessionEndRatingFunction, set an h1.z1_2 to false, build a q7.o_2 for the playback
 * service, or gather articles from content.
 */
package veltelin;

import app.brarivel.service.MediaPlaybackService;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sessionend.SessionEndRatingFunction;

import app.brarivel.data.model.MeditationSet;

import app.content.strapi.ContentSnapshot;

public final class ProviderFunction implements Function0 {
    public final int caseId;
    public final Object target;

    public ProviderFunction(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int caseId = this.caseId;
        Object target = this.target;
        switch (caseId) {
            case 0:
                ((SessionEndRatingFunction) target).invoke();
                return Unit.INSTANCE;
            case 1:
                ((h1.z1_2) target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                MediaPlaybackService mediaPlaybackService = (MediaPlaybackService) target;
                r7.a_2.a_3 value = (r7.a_2.a_3) mediaPlaybackService.playbackCallback.getValue();
                // A new q7.o_2 is built on every call from the current playbackCallback value,
                // passing its b before its a.
                return new q7.o_2(mediaPlaybackService, new r7.a_2(value.b, value.a));
            default:
                ContentSnapshot contentSnapshot = (ContentSnapshot) target;
                Iterable iterable = contentSnapshot.meditationSets;
                ArrayList arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                // Articles of every meditation set are appended in set order. With no sets, the
                // list stays empty before d20.w_2.u0 combines it with articleCards.
                while (it.hasNext()) {
                    d20.t_2.M(arrayList, (Iterable) ((MeditationSet) it.next()).getArticles());
                }
                return d20.w_2.u0(arrayList, contentSnapshot.articleCards);
        }
    }
}
