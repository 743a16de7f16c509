/*
 * Turns a controller's session into the style of a platform media notification. The style links
 * the notification to the session token, optionally limits the compact view to chosen actions, and
 * attaches the session info to the notification as a bundle extra.
 */
package app.dispatch;

import android.app.Notification;
import android.os.Bundle;

import app.notification.NotificationBuilderWrapper;
import app.notification.NotificationStyle;

/** Generates {@link Notification.MediaStyle} notifications. */
public final class MediaStyleBuilder extends NotificationStyle {
  public int[] compactActions;
  public final ControllerInfo session;

  public MediaStyleBuilder(ControllerInfo mediaSession) {
    this.session = mediaSession;
  }

  @Override
  public void applyTo(NotificationBuilderWrapper builder) {
    Notification.MediaStyle style = new Notification.MediaStyle();
    style.setMediaSession(session.impl.getToken());
    // When left null, the platform's default compact view is kept. When set, each entry is an
    // index into the notification's actions.
    if (compactActions != null) {
      style.setShowActionsInCompactView(compactActions);
    }
    Notification.Builder notificationBuilder = builder.builder;
    notificationBuilder.setStyle(style);
    Bundle extra = new Bundle();
    // The session info is stored as a nested bundle under the key androidx.media3.session.
    extra.putBundle("androidx.media3.session", session.impl.info.toBundle());
    notificationBuilder.addExtras(extra);
  }
}
