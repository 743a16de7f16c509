/*
 * Runs one of seven unrelated actions chosen by kind, each casting source to the type its branch
 * needs. The actions are: clamp a float state at zero, return the largest chart metric, return an
 * item record, start a billing connection, dispose a Disposable, flatten meditations together with
 * their sets, or by default request a mood rating. A source of the wrong type for the chosen kind
 * throws ClassCastException when its branch casts it.
 */
package app.brarivel.ui2;

import app.brarivel.data.model.Meditation;
import app.brarivel.data.model.MeditationSet;
import app.brarivel.data.model.MeditationWithSet;

import app.billing.BillingClientWrapper;
import collections.CollectionSizeUtils;
import collections.CollectionUtils;
import collections.MutableCollectionUtils;
import app.content.strapi.ContentSnapshot;
import disposables.Disposable;
import app.core2.Helpers;
import logging.Logger2;
import rating.MoodRatingRepository;
import records.ItemRecord;
import state.ObservableState;
import text.ChartEntry;
import text.ChartSeries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiSourceAction implements Function0 {
   /**
    * Values 0 through 5 select the numbered branches; any other value falls to the default, which
    * treats source as a MoodRatingRepository.
    */
   public final int kind;
   public final Object source;

   public MultiSourceAction(Object source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            final ObservableState state = (ObservableState) source;

            float levelValue = ((Number) state.getValue()).floatValue();
            // Negative values become 0.0f: −0.2 returns 0.0 and 0.7 returns 0.7. NaN fails the
            // comparison, so it is returned as is.
            return levelValue < 0.0f ? 0.0f : levelValue;
         case 1:
            {
               final ChartSeries series = (ChartSeries) source;

               ArrayList items = series.items;

               // Picks the entry with the largest metric value.
               Object best;
               // An empty list yields null, which the return below turns into 0.0f.
               if (items.isEmpty()) {
                  best = null;
               } else {
                  best = items.get(0);
                  float bestValue = ((ChartEntry) best).metric.getValue();
                  int lastIndex = Helpers.lastIndex(items);
                  int index = 1;
                  if (1 <= lastIndex) {
                     while (true) {
                        Object item = items.get(index);
                        float value = ((ChartEntry) item).metric.getValue();
                        // The strict comparison keeps the first of equal maxima; for metrics 2, 5,
                        // 5, the entry at index 1 wins.
                        if (Float.compare(bestValue, value) < 0) {
                           best = item;
                           bestValue = value;
                        }

                        if (index == lastIndex) {
                           break;
                        }

                        ++index;
                     }
                  }
               }

               ChartEntry entry = (ChartEntry) best;
               return entry != null ? entry.metric.getValue() : 0.0F;
            }

         case 2:
            final ItemRecord record = (ItemRecord) source;

            return record;
         case 3:
            // The log line is written before source is cast, so it appears even when source is not
            // a BillingClientWrapper.
            Logger2.logger.log("Billing startConnection");
            {
               BillingClientWrapper wrapper = (BillingClientWrapper) source;

               wrapper.billingClient.startConnection(wrapper.billingListener);
            }

            Unit unit = Unit.INSTANCE;
            return unit;
         case 4:
            final Disposable disposable = (Disposable) source;

            // Returns whatever dispose returns, not Unit.
            return disposable.dispose();
         case 5:
            final ContentSnapshot snapshot = (ContentSnapshot) source;

            Iterable sets = snapshot.meditationSets;
            Collection allMeditations = new ArrayList();
            Iterator setIterator = sets.iterator();

            while (setIterator.hasNext()) {
               MeditationSet item = (MeditationSet) setIterator.next();
               Iterable setMeditations = (Iterable) item.getMeditations();
               // The list is presized through CollectionSizeUtils.sizeOrDefault, with 10 as the
               // default.
               Collection withSet = new ArrayList(CollectionSizeUtils.sizeOrDefault(setMeditations, 10));

               Iterator meditationIterator = setMeditations.iterator();

               while (meditationIterator.hasNext()) {
                  Meditation meditation = (Meditation) meditationIterator.next();
                  withSet.add(new MeditationWithSet(meditation, item));
               }

               // The result keeps set order first and then order within each set; a meditation
               // listed in two sets appears twice, each time paired with its own set.
               MutableCollectionUtils.addAll(allMeditations, withSet);
            }

            // dailyMeditations are appended after all the set meditations.
            return CollectionUtils.plus(allMeditations, snapshot.dailyMeditations);
         default:
            final MoodRatingRepository repository = (MoodRatingRepository) source;

            repository.requestRating();
            Unit unit2 = Unit.INSTANCE;
            return unit2;
      }
   }
}
