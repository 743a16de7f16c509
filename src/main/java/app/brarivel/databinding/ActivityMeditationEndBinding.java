/*
 * Builds a typed holder for the activity_meditation_end layout, with direct references to its
 * close icon, dividers, headings, and its mood, quote, rating, reminders and subscription
 * sections. The inflate overloads create the view tree and pass its root to bind. bind looks up
 * each required child id in a fixed order and either builds an instance or throws on the first id
 * it cannot find. Because the constructor is private, an instance exists only after every lookup
 * in bind has returned a view. The included quote layout is held through its own QuoteBinding
 * rather than as a plain view.
 */
package app.brarivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.brarivel.R;

/**
 * Holds only the view references taken during bind, all in final fields, so one instance stays
 * tied to the one view tree it was bound from.
 */
public final class ActivityMeditationEndBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout that bind received; it is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView divider1;

  @NonNull
  public final ImageView divider2;

  @NonNull
  public final ImageView dividerMood;

  @NonNull
  public final ImageView dividerQuote;

  /**
   * Bound from R.id.divider_rate_session, not from an id matching the field name, so renaming
   * either side means updating the lookup in bind as well.
   */
  @NonNull
  public final ImageView dividerVelteLin;

  @NonNull
  public final Button moodButton;

  /**
   * bind only finds this RecyclerView and sets no adapter or layout manager, so it shows no items
   * until the caller supplies them.
   */
  @NonNull
  public final RecyclerView moodCard;

  @NonNull
  public final TextView moodTitle;

  /**
   * A ConstraintLayout Group: a visibility change on it applies to every view it references in the
   * layout, so the quote section can be shown or hidden as one unit through this field.
   */
  @NonNull
  public final Group quoteGroup;

  /**
   * Not a raw view but the binding of the included layout found at R.id.quote_quote; the views
   * inside that layout are reached through this object.
   */
  @NonNull
  public final QuoteBinding quoteQuote;

  @NonNull
  public final Button quoteShare;

  @NonNull
  public final TextView quoteTitle;

  /**
   * All velteLin fields are bound from R.id.rate_session_* ids, so search for rate_session when
   * matching them to the layout XML.
   */
  @NonNull
  public final Button velteLinButton;

  @NonNull
  public final Group velteLinGroup;

  @NonNull
  public final ImageView velteLinImage;

  @NonNull
  public final TextView velteLinMeditationSubtitle;

  @NonNull
  public final TextView velteLinMeditationTitle;

  @NonNull
  public final RatingBar velteLinRatingBar;

  @NonNull
  public final TextView velteLinTitle;

  @NonNull
  public final Button remindersButton;

  @NonNull
  public final Group remindersGroup;

  @NonNull
  public final ImageView remindersLogo;

  @NonNull
  public final TextView remindersSubtitle;

  @NonNull
  public final TextView remindersTitle;

  @NonNull
  public final Group subscribeGroup;

  @NonNull
  public final Button subscriptionButton;

  @NonNull
  public final ImageView subscriptionLogo;

  @NonNull
  public final TextView subscriptionSubtitle;

  @NonNull
  public final TextView subscriptionTitle;

  @NonNull
  public final TextView subtitle1;

  @NonNull
  public final TextView subtitleMeditatingWithYou;

  @NonNull
  public final TextView subtitleMeditationName;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind after all lookups have succeeded; the arguments are
   * stored exactly as given, with no checks of their own.
   */
  private ActivityMeditationEndBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ConstraintLayout content, @NonNull ImageView divider1, @NonNull ImageView divider2,
      @NonNull ImageView dividerMood, @NonNull ImageView dividerQuote,
      @NonNull ImageView dividerVelteLin, @NonNull Button moodButton,
      @NonNull RecyclerView moodCard, @NonNull TextView moodTitle, @NonNull Group quoteGroup,
      @NonNull QuoteBinding quoteQuote, @NonNull Button quoteShare, @NonNull TextView quoteTitle,
      @NonNull Button velteLinButton, @NonNull Group velteLinGroup,
      @NonNull ImageView velteLinImage, @NonNull TextView velteLinMeditationSubtitle,
      @NonNull TextView velteLinMeditationTitle, @NonNull RatingBar velteLinRatingBar,
      @NonNull TextView velteLinTitle, @NonNull Button remindersButton,
      @NonNull Group remindersGroup, @NonNull ImageView remindersLogo,
      @NonNull TextView remindersSubtitle, @NonNull TextView remindersTitle,
      @NonNull Group subscribeGroup, @NonNull Button subscriptionButton,
      @NonNull ImageView subscriptionLogo, @NonNull TextView subscriptionSubtitle,
      @NonNull TextView subscriptionTitle, @NonNull TextView subtitle1,
      @NonNull TextView subtitleMeditatingWithYou, @NonNull TextView subtitleMeditationName,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.dividerMood = dividerMood;
    this.dividerQuote = dividerQuote;
    this.dividerVelteLin = dividerVelteLin;
    this.moodButton = moodButton;
    this.moodCard = moodCard;
    this.moodTitle = moodTitle;
    this.quoteGroup = quoteGroup;
    this.quoteQuote = quoteQuote;
    this.quoteShare = quoteShare;
    this.quoteTitle = quoteTitle;
    this.velteLinButton = velteLinButton;
    this.velteLinGroup = velteLinGroup;
    this.velteLinImage = velteLinImage;
    this.velteLinMeditationSubtitle = velteLinMeditationSubtitle;
    this.velteLinMeditationTitle = velteLinMeditationTitle;
    this.velteLinRatingBar = velteLinRatingBar;
    this.velteLinTitle = velteLinTitle;
    this.remindersButton = remindersButton;
    this.remindersGroup = remindersGroup;
    this.remindersLogo = remindersLogo;
    this.remindersSubtitle = remindersSubtitle;
    this.remindersTitle = remindersTitle;
    this.subscribeGroup = subscribeGroup;
    this.subscriptionButton = subscriptionButton;
    this.subscriptionLogo = subscriptionLogo;
    this.subscriptionSubtitle = subscriptionSubtitle;
    this.subscriptionTitle = subscriptionTitle;
    this.subtitle1 = subtitle1;
    this.subtitleMeditatingWithYou = subtitleMeditatingWithYou;
    this.subtitleMeditationName = subtitleMeditationName;
    this.title = title;
  }

  /**
   * Returns the same object that bind received as rootView, cast to ConstraintLayout once when the
   * instance was built.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, so the returned root is not attached anywhere
   * and the caller must place it.
   */
  @NonNull
  public static ActivityMeditationEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static ActivityMeditationEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: the parent then only supplies
    // layout params, and inflate returns the layout's own root, not the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_meditation_end, parent, false);
    // Attaching here, after inflating, keeps root pointing at the inflated layout; addView places
    // it as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown while the view is
    // already added to parent.
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere, provided it is a ConstraintLayout containing every
   * required id; a root of another type passes all the lookups and then fails with a
   * ClassCastException in the cast at construction.
   */
  @NonNull
  public static ActivityMeditationEndBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The labeled block is the failure path: each null lookup breaks to the code after the block,
    // and only the final return leaves it on success, so reaching the throw means id holds a view
    // that was not found.
    missingId: {
      id = R.id.close;
      // ViewBindings.findChildViewById searches below rootView and returns null when the id is
      // absent; because each result is checked before the next lookup, this order decides which id
      // is reported: if both mood_card and title are missing, the message names mood_card.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider1;
      ImageView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      ImageView divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_mood;
      ImageView dividerMood = ViewBindings.findChildViewById(rootView, id);
      if (dividerMood == null) {
        break missingId;
      }

      id = R.id.divider_quote;
      ImageView dividerQuote = ViewBindings.findChildViewById(rootView, id);
      if (dividerQuote == null) {
        break missingId;
      }

      id = R.id.divider_rate_session;
      ImageView dividerVelteLin = ViewBindings.findChildViewById(rootView, id);
      if (dividerVelteLin == null) {
        break missingId;
      }

      id = R.id.mood_button;
      Button moodButton = ViewBindings.findChildViewById(rootView, id);
      if (moodButton == null) {
        break missingId;
      }

      id = R.id.mood_card;
      RecyclerView moodCard = ViewBindings.findChildViewById(rootView, id);
      if (moodCard == null) {
        break missingId;
      }

      id = R.id.mood_title;
      TextView moodTitle = ViewBindings.findChildViewById(rootView, id);
      if (moodTitle == null) {
        break missingId;
      }

      id = R.id.quote_group;
      Group quoteGroup = ViewBindings.findChildViewById(rootView, id);
      if (quoteGroup == null) {
        break missingId;
      }

      id = R.id.quote_quote;
      // Kept as a plain View because only the binding built from it is stored, not the view
      // itself.
      View quoteQuote = ViewBindings.findChildViewById(rootView, id);
      if (quoteQuote == null) {
        break missingId;
      }
      // Wraps the included view as soon as it is found, before any of the later lookups run.
      QuoteBinding binding_quoteQuote = QuoteBinding.bind(quoteQuote);

      id = R.id.quote_share;
      Button quoteShare = ViewBindings.findChildViewById(rootView, id);
      if (quoteShare == null) {
        break missingId;
      }

      id = R.id.quote_title;
      TextView quoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (quoteTitle == null) {
        break missingId;
      }

      // From here on, the velteLin locals read rate_session_* ids; they reach the matching fields
      // by their position in the constructor call, not by name.
      id = R.id.rate_session_button;
      Button velteLinButton = ViewBindings.findChildViewById(rootView, id);
      if (velteLinButton == null) {
        break missingId;
      }

      id = R.id.rate_session_group;
      Group velteLinGroup = ViewBindings.findChildViewById(rootView, id);
      if (velteLinGroup == null) {
        break missingId;
      }

      id = R.id.rate_session_image;
      ImageView velteLinImage = ViewBindings.findChildViewById(rootView, id);
      if (velteLinImage == null) {
        break missingId;
      }

      id = R.id.rate_session_meditation_subtitle;
      TextView velteLinMeditationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (velteLinMeditationSubtitle == null) {
        break missingId;
      }

      id = R.id.rate_session_meditation_title;
      TextView velteLinMeditationTitle = ViewBindings.findChildViewById(rootView, id);
      if (velteLinMeditationTitle == null) {
        break missingId;
      }

      id = R.id.rate_session_rating_bar;
      RatingBar velteLinRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (velteLinRatingBar == null) {
        break missingId;
      }

      id = R.id.rate_session_title;
      TextView velteLinTitle = ViewBindings.findChildViewById(rootView, id);
      if (velteLinTitle == null) {
        break missingId;
      }

      id = R.id.reminders_button;
      Button remindersButton = ViewBindings.findChildViewById(rootView, id);
      if (remindersButton == null) {
        break missingId;
      }

      id = R.id.reminders_group;
      Group remindersGroup = ViewBindings.findChildViewById(rootView, id);
      if (remindersGroup == null) {
        break missingId;
      }

      id = R.id.reminders_logo;
      ImageView remindersLogo = ViewBindings.findChildViewById(rootView, id);
      if (remindersLogo == null) {
        break missingId;
      }

      id = R.id.reminders_subtitle;
      TextView remindersSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (remindersSubtitle == null) {
        break missingId;
      }

      id = R.id.reminders_title;
      TextView remindersTitle = ViewBindings.findChildViewById(rootView, id);
      if (remindersTitle == null) {
        break missingId;
      }

      id = R.id.subscribe_group;
      Group subscribeGroup = ViewBindings.findChildViewById(rootView, id);
      if (subscribeGroup == null) {
        break missingId;
      }

      id = R.id.subscription_button;
      Button subscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionButton == null) {
        break missingId;
      }

      id = R.id.subscription_logo;
      ImageView subscriptionLogo = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLogo == null) {
        break missingId;
      }

      id = R.id.subscription_subtitle;
      TextView subscriptionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSubtitle == null) {
        break missingId;
      }

      id = R.id.subscription_title;
      TextView subscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTitle == null) {
        break missingId;
      }

      id = R.id.subtitle1;
      TextView subtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle1 == null) {
        break missingId;
      }

      id = R.id.subtitle_meditating_with_you;
      TextView subtitleMeditatingWithYou = ViewBindings.findChildViewById(rootView, id);
      if (subtitleMeditatingWithYou == null) {
        break missingId;
      }

      id = R.id.subtitle_meditation_name;
      TextView subtitleMeditationName = ViewBindings.findChildViewById(rootView, id);
      if (subtitleMeditationName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly; many share a type
      // (TextView, ImageView, Button, Group), so a swapped pair would still compile and store the
      // wrong view in each field.
      return new ActivityMeditationEndBinding((ConstraintLayout) rootView, close, content, divider1,
          divider2, dividerMood, dividerQuote, dividerVelteLin, moodButton, moodCard, moodTitle,
          quoteGroup, binding_quoteQuote, quoteShare, quoteTitle, velteLinButton,
          velteLinGroup, velteLinImage, velteLinMeditationSubtitle,
          velteLinMeditationTitle, velteLinRatingBar, velteLinTitle, remindersButton,
          remindersGroup, remindersLogo, remindersSubtitle, remindersTitle, subscribeGroup,
          subscriptionButton, subscriptionLogo, subscriptionSubtitle, subscriptionTitle, subtitle1,
          subtitleMeditatingWithYou, subtitleMeditationName, title);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, for example one ending in id/mood_card when mood_card is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull return true and means callers
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
