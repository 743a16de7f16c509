/*
 * One Function1 serves five mappings, picked by the classId fixed at construction. owner and arg
 * are cast to a different pair of types in each case, so each mapper must be built with the pair
 * its case expects. Otherwise invoke throws ClassCastException. Any classId other than 0 to 3 runs
 * the default subscription branch.
 */
package article;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.brarivel.data.model.MusicSet;

import collection.EmptyItemList;

import filtering.ListFilters;
import filtering.PredicateHolder;

import geometry.PackedOffset;

import immutable.FrozenList;
import immutable.ImmutableConversions;

import lang.ValuePair;

import layout.PlaceableItem;

import auth.login.coroutines.LoginViewModel;
import auth.login.coroutines.PhoneCodeConfirmedJob;

import products.ProductSet;

import set.SetScreenState;
import set.SetUiState;

import paywall.SubscriptionState;

import tasks.TaskLaunchers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ArticleMultiMapper implements Function1 {
    public final int classId;
    public final Object this$0;
    public final Object $arg;

    public ArticleMultiMapper(int classId, Object obj, Object obj2) {
        this.classId = classId;
        this.this$0 = obj;
        this.$arg = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        int classId = this.classId;
        Object arg = this.$arg;
        Object owner = this.this$0;
        switch (classId) {
            case 0:
                ArticleReaderScreenState updateState = (ArticleReaderScreenState) obj;
                // Case 0: arg is the article id, and the repository's current isFavorite answer
                // for it is passed into copy of the incoming state.
                return ArticleReaderScreenState.copy(updateState, null, null, null, 0, null, null, null, null, null, ((ArticleReaderViewModel) owner).favoritesRepository.isFavorite((String) arg, null), false, 1535);
            case 1: {
                SetScreenState setScreenState = (SetScreenState) obj;
                MusicSet musicSet = (MusicSet) owner;
                String image = musicSet.getImage();
                String title = musicSet.getTitle();
                String description = musicSet.getDescription();
                FrozenList immutableList = ImmutableConversions.toImmutableList(EmptyItemList.INSTANCE);
                // Case 1: image, title and description come from the MusicSet owner and the
                // trailing list from arg. Only downloadState is taken from the incoming state.
                return new SetScreenState(image, title, null, null, description, SetUiState.TOP, false, true, false, immutableList, null, (FrozenList) arg, setScreenState.downloadState, 8448);
            }
            case 2: {
                PlaceableItem.PlacingScope placementScope = (PlaceableItem.PlacingScope) obj;
                Function0<Boolean> predicate = ((PredicateHolder) arg).predicate;
                // Case 2: owner is a list of ValuePair entries, filtered by the predicate held in
                // arg. A null result places nothing.
                ArrayList list = ListFilters.filter((List) owner, predicate);
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ValuePair pair = (ValuePair) list.get(i);
                        PlaceableItem placeable = (PlaceableItem) pair.first;
                        Function0 offset = (Function0) pair.second;
                        // A pair with no offset function is placed at packed offset 0L.
                        PlaceableItem.PlacingScope.placeAt(placementScope, placeable, offset != null ? ((PackedOffset) offset.invoke()).packedValue : 0L);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                boolean booleanValue = (Boolean) obj;
                SavedStateHandle savedStateHandle = (SavedStateHandle) arg;
                // Case 3: only a true value launches PhoneCodeConfirmedJob in the view model's
                // scope. Its argument is what c returns for the phoneMergeError key.
                if (booleanValue) {
                    String mergeError = (String) savedStateHandle.c("phoneMergeError");
                    LoginViewModel loginViewModel = (LoginViewModel) owner;
                    TaskLaunchers.launch(ViewModelKt.getViewModelScope(loginViewModel), null, new PhoneCodeConfirmedJob(loginViewModel, mergeError, null), 3);
                }
                // This call runs whether the value was true or false.
                savedStateHandle.c("phoneVerified");
                return Unit.INSTANCE;
            }
            default:
                // Default case: the incoming state is ignored. The result is built only from the
                // product set id and the arg list.
                SubscriptionState updateState2 = (SubscriptionState) obj;
                FrozenList immutableList2 = ImmutableConversions.toImmutableList((ArrayList) arg);
                String id = ((ProductSet) owner).id;
                return new SubscriptionState.Content(id, immutableList2);
        }
    }
}
