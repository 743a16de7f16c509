/*
 * Gives typed access to the onboarding carousel layout: a page indicator, a next button and a
 * RecyclerView. inflate creates the tree and passes its root to bind, which finds the three ids in
 * order and throws on the first one absent, so a returned instance holds all three views.
 */
package app.brarivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.brarivel.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class ActivityOnboardingCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind only finds this indicator and does not connect it to recyclerView; any such link is left
   * to the caller.
   */
  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final Button next;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityOnboardingCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollingPagerIndicator indicator, @NonNull Button next,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.next = next;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root comes back; a non-null parent only
    // supplies layout params, and attaching happens below when asked for.
    View root = inflater.inflate(R.layout.activity_onboarding_carousel, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingCarouselBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.indicator;
      // The lookup order is indicator, next, recycler_view; the first null among them decides
      // which id the exception names.
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws even though all three lookups
      // succeeded.
      return new ActivityOnboardingCarouselBinding((ConstraintLayout) rootView, indicator, next,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
