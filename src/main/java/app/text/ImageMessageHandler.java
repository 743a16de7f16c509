/*
 * Turns Handler messages into renderImage calls on the ImageRenderer's current pendingRequest.
 * What 1 renders that request without a bitmap. What 2 renders it with the Bitmap in obj, and only
 * when arg1 still matches requestId, so bitmaps for superseded requests are dropped.
 */
package app.text;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import media.ImageRequest;

public final class ImageMessageHandler implements Handler.Callback {

  public final ImageRenderer owner;

  public ImageMessageHandler(final ImageRenderer owner) {
    this.owner = owner;
  }

  @Override
  public final boolean handleMessage(final Message message) {
    final ImageRenderer owner = this.owner;
    switch(message.what) {
      case 1: {
        final ImageRequest current = owner.pendingRequest;
        if(current != null) {
          owner.renderImage(current, ((Bitmap)null));
        }
        return true;
      }
      case 2: {
        final ImageRequest current2 = owner.pendingRequest;
        // Only the bitmap of the request that is still pending gets rendered.
        if(current2 != null && owner.ready && owner.requestId == message.arg1) {
          owner.renderImage(current2, ((Bitmap)message.obj));
        }
        return true;
      }
      default: {
        // Returning false tells the Handler the message was not handled here, so its own
        // handleMessage runs.
        return false;
      }
    }
  }
}
