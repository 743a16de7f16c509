/*
 * A RequestManager that hands out GlideRequest builders and keeps its default options as
 * GlideOptions. The as method is the one place here that constructs a GlideRequest. The other as,
 * download and load overrides call the parent and cast, and those casts hold only while the parent
 * builds its requests through as.
 */
package app.brarivel.ui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {
  public GlideRequests(Glide glide, Lifecycle lifecycle,
      RequestManagerTreeNode treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  public GlideRequests addDefaultRequestListener(RequestListener<Object> requestListener) {
    // The listener becomes a default for every request this manager starts later, alongside any
    // listener a single request adds.
    return (GlideRequests) super.addDefaultRequestListener(requestListener);
  }

  /**
   * Merges the given options into the current defaults, whereas setDefaultRequestOptions below
   * replaces them outright.
   */
  @Override
  public synchronized GlideRequests applyDefaultRequestOptions(RequestOptions requestOptions) {
    return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
  }

  @Override
  public synchronized GlideRequests setDefaultRequestOptions(RequestOptions requestOptions) {
    return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
  }

  // Plain RequestOptions are wrapped so that stored options are always GlideOptions.
  @Override
  protected void setRequestOptions(RequestOptions toSet) {
    // Checking the type first avoids wrapping a GlideOptions a second time; a plain RequestOptions
    // has its settings applied onto a new, empty GlideOptions.
    if (toSet instanceof GlideOptions) {
      super.setRequestOptions(toSet);
    } else {
      super.setRequestOptions(new GlideOptions().apply(toSet));
    }
  }

  @Override
  public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
    // Every typed request this manager makes is built here with this manager as its owner, so the
    // requests it builds are tracked by this manager.
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  @Override
  public GlideRequest<Bitmap> asBitmap() {
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @Override
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  @Override
  public GlideRequest<GifDrawable> asGif() {
    return (GlideRequest<GifDrawable>) super.asGif();
  }

  @Override
  public GlideRequest<File> asFile() {
    return (GlideRequest<File>) super.asFile();
  }

  /**
   * Returns a File-typed request for the model, which fetches the data into the cache rather than
   * decoding it for display.
   */
  @Override
  public GlideRequest<File> download(
      Object model) {
    return (GlideRequest<File>) super.download(model);
  }

  @Override
  public GlideRequest<File> downloadOnly() {
    return (GlideRequest<File>) super.downloadOnly();
  }

  /**
   * The load overloads start from a Drawable request, so the returned builder is typed Drawable
   * whatever the model; call asBitmap or as first for another result type.
   */
  @Override
  public GlideRequest<Drawable> load(Bitmap bitmap) {
    return (GlideRequest<Drawable>) super.load(bitmap);
  }

  @Override
  public GlideRequest<Drawable> load(Drawable drawable) {
    return (GlideRequest<Drawable>) super.load(drawable);
  }

  @Override
  public GlideRequest<Drawable> load(String string) {
    return (GlideRequest<Drawable>) super.load(string);
  }

  @Override
  public GlideRequest<Drawable> load(Uri uri) {
    return (GlideRequest<Drawable>) super.load(uri);
  }

  @Override
  public GlideRequest<Drawable> load(File file) {
    return (GlideRequest<Drawable>) super.load(file);
  }

  @Override
  public GlideRequest<Drawable> load(Integer resourceId) {
    return (GlideRequest<Drawable>) super.load(resourceId);
  }

  @Deprecated
  @Override
  public GlideRequest<Drawable> load(URL url) {
    return (GlideRequest<Drawable>) super.load(url);
  }

  @Override
  public GlideRequest<Drawable> load(byte[] model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  @Override
  public GlideRequest<Drawable> load(Object model) {
    return (GlideRequest<Drawable>) super.load(model);
  }
}
