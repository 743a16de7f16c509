/*
 * Resumption object for fetchRecommendationIds on FirebaseRecommendationsDataSource: it keeps the
 * owning data source, a second repository slot, the last result and a label, and re-enters the
 * fetch with itself.
 */
package app.recommendations;

import coroutines.Continuation2;
import coroutines.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.recommendations.RecommendationRepository", f = "RecommendationRepository.kt", l = {22, 25}, m = "getRecommendationIdList")
public final class RecommendationIdListContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final FirebaseRecommendationsDataSource owner;
    public FirebaseRecommendationsDataSource repository;

    public RecommendationIdListContinuation(FirebaseRecommendationsDataSource firebaseRepository, Continuation2 completion) {
        super(completion);
        this.owner = firebaseRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label on top of its current value before handing itself back, so
        // fetchRecommendationIds receives both the stored result and the flagged label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchRecommendationIds(this);
    }
}
