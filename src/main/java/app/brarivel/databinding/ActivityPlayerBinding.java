/*
 * Wraps the inflated activity_player layout in an object whose final fields hold the required
 * views, so callers reach them without repeated lookups. Either inflate method builds the view
 * tree from R.layout.activity_player and hands it to bind. bind finds each required child by id in
 * a fixed order, wraps the included sub-layouts in their own binding classes, and passes
 * everything to the private constructor. If any lookup comes back null, bind stops at that view
 * and throws a NullPointerException naming its resource id, so a binding object exists only when
 * all its views were found. The fields are set once and never reassigned, and getRoot returns the
 * CoordinatorLayout that was passed to bind.
 */
package app.brarivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.brarivel.R;

import com.google.android.material.appbar.AppBarLayout;

import eightbitlab.com.blurview.BlurView;

/**
 * Holds references only: it creates no views itself and keeps no state beyond the final fields
 * that the constructor sets once.
 */
public final class ActivityPlayerBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the view it is given to that class; it is
   * reached through getRoot rather than as a public field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageButton backgroundMusic;

  @NonNull
  public final ImageView backward;

  @NonNull
  public final TextView backwardHint;

  @NonNull
  public final View bottomGradient;

  /**
   * A ConstraintLayout Barrier is a layout helper that sits at the edge of the views it references
   * and draws nothing itself, yet bind still requires it to be present like any visible view.
   */
  @NonNull
  public final Barrier buttons;

  @NonNull
  public final Button changeLength;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final RecyclerView dictorImages;

  @NonNull
  public final TextView dictorName;

  /**
   * Not a view but the binding for the included layout with id download, built by
   * ItemDownloadBinding.bind on that include's root; its own fields reach the views inside it.
   */
  @NonNull
  public final ItemDownloadBinding download;

  @NonNull
  public final ImageView forward;

  @NonNull
  public final TextView forwardHint;

  @NonNull
  public final TextView fullTime;

  @NonNull
  public final Button lengthCancel;

  @NonNull
  public final View lengthDivider;

  @NonNull
  public final RecyclerView lengthList;

  @NonNull
  public final ConstraintLayout lengthSheet;

  @NonNull
  public final TextView lengthTitle;

  @NonNull
  public final View musicDivider;

  @NonNull
  public final Button musicDone;

  @NonNull
  public final RecyclerView musicList;

  @NonNull
  public final ConstraintLayout musicSheet;

  @NonNull
  public final TextView musicTitle;

  @NonNull
  public final SeekBar musicVolume;

  @NonNull
  public final ImageView musicVolumeDisabled;

  @NonNull
  public final ImageView musicVolumeFull;

  @NonNull
  public final ImageView playPause;

  /**
   * BlurView comes from the eightbitlab blurview library rather than the Android framework, so the
   * layout must declare that exact class for the typed lookup in bind to succeed.
   */
  @NonNull
  public final BlurView playPauseBlur;

  @NonNull
  public final ProgressBar playPauseProgress;

  @NonNull
  public final ImageButton repeat;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final ImageButton shuffle;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout timer;

  @NonNull
  public final Button timerCancel;

  @NonNull
  public final TextView timerDescription;

  @NonNull
  public final View timerDivider;

  @NonNull
  public final TextView timerHoursLabel;

  @NonNull
  public final TextView timerMinutesLabel;

  @NonNull
  public final ConstraintLayout timerSheet;

  @NonNull
  public final Button timerStart;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TimePicker timerTimepicker;

  @NonNull
  public final TextView timerTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The four TooltipBinding fields each wrap a separate include of the same binding type, told
   * apart only by the include ids tooltip_background, tooltip_dictor, tooltip_length and
   * tooltip_timer.
   */
  @NonNull
  public final TooltipBinding tooltipBackground;

  @NonNull
  public final TooltipBinding tooltipDictor;

  @NonNull
  public final TooltipBinding tooltipLength;

  @NonNull
  public final TooltipBinding tooltipTimer;

  /**
   * Private so that instances come only from bind, which has already rejected missing views; the
   * parameter order follows the field declarations and must match the argument list in bind
   * exactly.
   */
  private ActivityPlayerBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView background, @NonNull ImageButton backgroundMusic,
      @NonNull ImageView backward, @NonNull TextView backwardHint, @NonNull View bottomGradient,
      @NonNull Barrier buttons, @NonNull Button changeLength, @NonNull ConstraintLayout content,
      @NonNull TextView currentTime, @NonNull RecyclerView dictorImages,
      @NonNull TextView dictorName, @NonNull ItemDownloadBinding download,
      @NonNull ImageView forward, @NonNull TextView forwardHint, @NonNull TextView fullTime,
      @NonNull Button lengthCancel, @NonNull View lengthDivider, @NonNull RecyclerView lengthList,
      @NonNull ConstraintLayout lengthSheet, @NonNull TextView lengthTitle,
      @NonNull View musicDivider, @NonNull Button musicDone, @NonNull RecyclerView musicList,
      @NonNull ConstraintLayout musicSheet, @NonNull TextView musicTitle,
      @NonNull SeekBar musicVolume, @NonNull ImageView musicVolumeDisabled,
      @NonNull ImageView musicVolumeFull, @NonNull ImageView playPause,
      @NonNull BlurView playPauseBlur, @NonNull ProgressBar playPauseProgress,
      @NonNull ImageButton repeat, @NonNull SeekBar seekbar, @NonNull ImageButton shuffle,
      @NonNull TextView subtitle, @NonNull LinearLayout timer, @NonNull Button timerCancel,
      @NonNull TextView timerDescription, @NonNull View timerDivider,
      @NonNull TextView timerHoursLabel, @NonNull TextView timerMinutesLabel,
      @NonNull ConstraintLayout timerSheet, @NonNull Button timerStart, @NonNull TextView timerText,
      @NonNull TimePicker timerTimepicker, @NonNull TextView timerTitle, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TooltipBinding tooltipBackground,
      @NonNull TooltipBinding tooltipDictor, @NonNull TooltipBinding tooltipLength,
      @NonNull TooltipBinding tooltipTimer) {
    // Plain assignment with no checks, so the non-null annotations on the fields rely entirely on
    // bind having found every argument.
    this.rootView = rootView;
    this.appBar = appBar;
    this.background = background;
    this.backgroundMusic = backgroundMusic;
    this.backward = backward;
    this.backwardHint = backwardHint;
    this.bottomGradient = bottomGradient;
    this.buttons = buttons;
    this.changeLength = changeLength;
    this.content = content;
    this.currentTime = currentTime;
    this.dictorImages = dictorImages;
    this.dictorName = dictorName;
    this.download = download;
    this.forward = forward;
    this.forwardHint = forwardHint;
    this.fullTime = fullTime;
    this.lengthCancel = lengthCancel;
    this.lengthDivider = lengthDivider;
    this.lengthList = lengthList;
    this.lengthSheet = lengthSheet;
    this.lengthTitle = lengthTitle;
    this.musicDivider = musicDivider;
    this.musicDone = musicDone;
    this.musicList = musicList;
    this.musicSheet = musicSheet;
    this.musicTitle = musicTitle;
    this.musicVolume = musicVolume;
    this.musicVolumeDisabled = musicVolumeDisabled;
    this.musicVolumeFull = musicVolumeFull;
    this.playPause = playPause;
    this.playPauseBlur = playPauseBlur;
    this.playPauseProgress = playPauseProgress;
    this.repeat = repeat;
    this.seekbar = seekbar;
    this.shuffle = shuffle;
    this.subtitle = subtitle;
    this.timer = timer;
    this.timerCancel = timerCancel;
    this.timerDescription = timerDescription;
    this.timerDivider = timerDivider;
    this.timerHoursLabel = timerHoursLabel;
    this.timerMinutesLabel = timerMinutesLabel;
    this.timerSheet = timerSheet;
    this.timerStart = timerStart;
    this.timerText = timerText;
    this.timerTimepicker = timerTimepicker;
    this.timerTitle = timerTitle;
    this.title = title;
    this.toolbar = toolbar;
    this.tooltipBackground = tooltipBackground;
    this.tooltipDictor = tooltipDictor;
    this.tooltipLength = tooltipLength;
    this.tooltipTimer = tooltipTimer;
  }

  /**
   * Returns the same CoordinatorLayout that bind received; that is the view to hand to
   * setContentView or to add to a container.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container; setContentView supplies its own.
   */
  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then attaches by hand, so passing parent still
   * lets the inflater build layout parameters suited to that container type.
   */
  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    // parent is not checked: with attachToParent true and a null parent, addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing the exception is
    // thrown with the root already added to parent.
    return bind(root);
  }

  /**
   * Can also bind a tree inflated elsewhere, as long as it contains all these ids under a
   * CoordinatorLayout root; it either returns a fully populated binding or throws.
   */
  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block is the single exit for every failed lookup: a break skips the return and
    // lands on the code after the block with id still set. Example: if app_bar is found but
    // background is not, id holds R.id.background at the break, and the message names background
    // even if later views are also missing.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id; the generic result is cast to the local variable's type, so a view of another
      // class under this id throws ClassCastException instead of returning null.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.background_music;
      ImageButton backgroundMusic = ViewBindings.findChildViewById(rootView, id);
      if (backgroundMusic == null) {
        break missingId;
      }

      id = R.id.backward;
      ImageView backward = ViewBindings.findChildViewById(rootView, id);
      if (backward == null) {
        break missingId;
      }

      id = R.id.backward_hint;
      TextView backwardHint = ViewBindings.findChildViewById(rootView, id);
      if (backwardHint == null) {
        break missingId;
      }

      id = R.id.bottom_gradient;
      View bottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (bottomGradient == null) {
        break missingId;
      }

      id = R.id.buttons;
      // The Barrier is fetched and null-checked the same way as the visible views, so removing it
      // from the layout makes bind fail just as removing a button would.
      Barrier buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.change_length;
      Button changeLength = ViewBindings.findChildViewById(rootView, id);
      if (changeLength == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // This id is written in camelCase rather than with underscores like most ids here, so the
      // constant is R.id.currentTime; renaming it in the layout means changing this lookup too,
      // and the same holds for fullTime.
      id = R.id.currentTime;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.dictor_images;
      RecyclerView dictorImages = ViewBindings.findChildViewById(rootView, id);
      if (dictorImages == null) {
        break missingId;
      }

      id = R.id.dictor_name;
      TextView dictorName = ViewBindings.findChildViewById(rootView, id);
      if (dictorName == null) {
        break missingId;
      }

      id = R.id.download;
      // The include is fetched as a plain View because only its presence is checked here; the
      // views inside it are resolved by ItemDownloadBinding.bind on the next step.
      View download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }
      // The nested bind runs right away, so any failure inside it surfaces before forward and
      // every later view are looked up.
      ItemDownloadBinding downloadBinding = ItemDownloadBinding.bind(download);

      id = R.id.forward;
      ImageView forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.forward_hint;
      TextView forwardHint = ViewBindings.findChildViewById(rootView, id);
      if (forwardHint == null) {
        break missingId;
      }

      id = R.id.fullTime;
      TextView fullTime = ViewBindings.findChildViewById(rootView, id);
      if (fullTime == null) {
        break missingId;
      }

      id = R.id.length_cancel;
      Button lengthCancel = ViewBindings.findChildViewById(rootView, id);
      if (lengthCancel == null) {
        break missingId;
      }

      id = R.id.length_divider;
      View lengthDivider = ViewBindings.findChildViewById(rootView, id);
      if (lengthDivider == null) {
        break missingId;
      }

      id = R.id.length_list;
      // Only the RecyclerView itself is found here; this class sets no adapter or layout manager
      // on it, and the same holds for dictorImages and musicList.
      RecyclerView lengthList = ViewBindings.findChildViewById(rootView, id);
      if (lengthList == null) {
        break missingId;
      }

      id = R.id.length_sheet;
      ConstraintLayout lengthSheet = ViewBindings.findChildViewById(rootView, id);
      if (lengthSheet == null) {
        break missingId;
      }

      id = R.id.length_title;
      TextView lengthTitle = ViewBindings.findChildViewById(rootView, id);
      if (lengthTitle == null) {
        break missingId;
      }

      id = R.id.music_divider;
      View musicDivider = ViewBindings.findChildViewById(rootView, id);
      if (musicDivider == null) {
        break missingId;
      }

      id = R.id.music_done;
      Button musicDone = ViewBindings.findChildViewById(rootView, id);
      if (musicDone == null) {
        break missingId;
      }

      id = R.id.music_list;
      RecyclerView musicList = ViewBindings.findChildViewById(rootView, id);
      if (musicList == null) {
        break missingId;
      }

      id = R.id.music_sheet;
      ConstraintLayout musicSheet = ViewBindings.findChildViewById(rootView, id);
      if (musicSheet == null) {
        break missingId;
      }

      id = R.id.music_title;
      TextView musicTitle = ViewBindings.findChildViewById(rootView, id);
      if (musicTitle == null) {
        break missingId;
      }

      id = R.id.music_volume;
      SeekBar musicVolume = ViewBindings.findChildViewById(rootView, id);
      if (musicVolume == null) {
        break missingId;
      }

      id = R.id.music_volume_disabled;
      ImageView musicVolumeDisabled = ViewBindings.findChildViewById(rootView, id);
      if (musicVolumeDisabled == null) {
        break missingId;
      }

      id = R.id.music_volume_full;
      ImageView musicVolumeFull = ViewBindings.findChildViewById(rootView, id);
      if (musicVolumeFull == null) {
        break missingId;
      }

      id = R.id.play_pause;
      ImageView playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.play_pause_blur;
      // Looked up and null-checked like any framework view; nothing here configures the blur,
      // which is left to the caller.
      BlurView playPauseBlur = ViewBindings.findChildViewById(rootView, id);
      if (playPauseBlur == null) {
        break missingId;
      }

      id = R.id.play_pause_progress;
      ProgressBar playPauseProgress = ViewBindings.findChildViewById(rootView, id);
      if (playPauseProgress == null) {
        break missingId;
      }

      id = R.id.repeat;
      ImageButton repeat = ViewBindings.findChildViewById(rootView, id);
      if (repeat == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.shuffle;
      ImageButton shuffle = ViewBindings.findChildViewById(rootView, id);
      if (shuffle == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.timer;
      LinearLayout timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timer_cancel;
      Button timerCancel = ViewBindings.findChildViewById(rootView, id);
      if (timerCancel == null) {
        break missingId;
      }

      id = R.id.timer_description;
      TextView timerDescription = ViewBindings.findChildViewById(rootView, id);
      if (timerDescription == null) {
        break missingId;
      }

      id = R.id.timer_divider;
      View timerDivider = ViewBindings.findChildViewById(rootView, id);
      if (timerDivider == null) {
        break missingId;
      }

      id = R.id.timer_hours_label;
      TextView timerHoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (timerHoursLabel == null) {
        break missingId;
      }

      id = R.id.timer_minutes_label;
      TextView timerMinutesLabel = ViewBindings.findChildViewById(rootView, id);
      if (timerMinutesLabel == null) {
        break missingId;
      }

      id = R.id.timer_sheet;
      ConstraintLayout timerSheet = ViewBindings.findChildViewById(rootView, id);
      if (timerSheet == null) {
        break missingId;
      }

      id = R.id.timer_start;
      Button timerStart = ViewBindings.findChildViewById(rootView, id);
      if (timerStart == null) {
        break missingId;
      }

      id = R.id.timer_text;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.timer_timepicker;
      // The TimePicker is only located here; its mode and initial time come from the layout or
      // from the caller.
      TimePicker timerTimepicker = ViewBindings.findChildViewById(rootView, id);
      if (timerTimepicker == null) {
        break missingId;
      }

      id = R.id.timer_title;
      TextView timerTitle = ViewBindings.findChildViewById(rootView, id);
      if (timerTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tooltip_background;
      // Handled like download: the include root is fetched as a View, checked for null, and then
      // handed to its own binding class.
      View tooltipBackground = ViewBindings.findChildViewById(rootView, id);
      if (tooltipBackground == null) {
        break missingId;
      }
      // The four tooltip includes are bound one after another in this fixed order, so a problem in
      // an earlier one stops bind before later tooltips are checked.
      TooltipBinding tooltipBackgroundBinding = TooltipBinding.bind(tooltipBackground);

      id = R.id.tooltip_dictor;
      View tooltipDictor = ViewBindings.findChildViewById(rootView, id);
      if (tooltipDictor == null) {
        break missingId;
      }
      TooltipBinding tooltipDictorBinding = TooltipBinding.bind(tooltipDictor);

      id = R.id.tooltip_length;
      View tooltipLength = ViewBindings.findChildViewById(rootView, id);
      if (tooltipLength == null) {
        break missingId;
      }
      TooltipBinding tooltipLengthBinding = TooltipBinding.bind(tooltipLength);

      id = R.id.tooltip_timer;
      View tooltipTimer = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTimer == null) {
        break missingId;
      }
      TooltipBinding tooltipTimerBinding = TooltipBinding.bind(tooltipTimer);

      // Reached only when every lookup succeeded; the cast of rootView happens here, so a root of
      // the wrong class is reported only after all ids were found. The nested bindings, not the
      // raw include views, go into the constructor.
      return new ActivityPlayerBinding((CoordinatorLayout) rootView, appBar, background,
          backgroundMusic, backward, backwardHint, bottomGradient, buttons, changeLength, content,
          currentTime, dictorImages, dictorName, downloadBinding, forward, forwardHint, fullTime,
          lengthCancel, lengthDivider, lengthList, lengthSheet, lengthTitle, musicDivider,
          musicDone, musicList, musicSheet, musicTitle, musicVolume, musicVolumeDisabled,
          musicVolumeFull, playPause, playPauseBlur, playPauseProgress, repeat, seekbar, shuffle,
          subtitle, timer, timerCancel, timerDescription, timerDivider, timerHoursLabel,
          timerMinutesLabel, timerSheet, timerStart, timerText, timerTimepicker, timerTitle, title,
          toolbar, tooltipBackgroundBinding, tooltipDictorBinding, tooltipLengthBinding,
          tooltipTimerBinding);
    }
    // getResourceName turns the numeric id into the package:type/entry form, such as
    // app.brarivel:id/background, so the message names the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
