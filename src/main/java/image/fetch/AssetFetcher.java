/*
 * Fetcher for asset URIs. The factory accepts only URIs that Utils.isAssetUri recognises and
 * returns null for all others. fetch builds an asset path from the URI and opens it from the
 * context's AssetManager as a buffered source. It wraps that source with asset metadata and a
 * cache directory provider in a SourceResult marked as a disk read, with a MIME type looked up
 * from the path.
 */
package image.fetch;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import collections.CollectionUtils;

import kotlin.coroutines.Continuation;

import app.appcheck.BufferedSource;
import app.appcheck.Sources;

import request.Options;

import decode.AssetMetadata;
import decode.CacheDirProvider;
import decode.DataSource;
import decode.SourceImage;

import util.Utils;

public final class AssetFetcher implements Fetcher {
    public static final class AssetFactory implements Fetcher.FetcherFactory<Uri> {
        @Override // image.fetch.Fetcher.FetcherFactory
        public final Fetcher create(Object data, Options options) {
            Uri uri = (Uri)data;
            if (!Utils.isAssetUri(uri)) {
                return null;
            }
            return new AssetFetcher(uri, options);
        }
    }

    public final Uri uri;
    public final Options options;
    public AssetFetcher(Uri uri, Options options) {
        this.uri = uri;
        this.options = options;
    }

    @Override // image.fetch.Fetcher
    public final Object fetch(Continuation<? super FetchResult> continuation) {
        try {
            // The asset path is the URI path without its first segment.
            String path = CollectionUtils.joinToString((Iterable)CollectionUtils.drop((Iterable)this.uri.getPathSegments(), 1), "/", null, null, null, 62);
            Options options = this.options;
            // AssetManager.open throws an IOException when no asset has that path; the catch below
            // rethrows it unchanged.
            BufferedSource source = Sources.buffer(Sources.source(options.context.getAssets().open(path)));
            AssetMetadata metadata = new AssetMetadata(path);
            Context context = options.context;
            CacheDirProvider cacheDirProvider = new CacheDirProvider(context);
            SourceImage sourceImage = new SourceImage(source, cacheDirProvider, metadata);
            // The MIME type comes from the path alone, looked up through the platform MimeTypeMap,
            // without reading the asset's contents.
            String mimeType = Utils.mimeTypeFromPath(MimeTypeMap.getSingleton(), path);
            DataSource dataSource = DataSource.DISK;
            return new SourceResult(sourceImage, mimeType, dataSource);
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions leave a method that declares none, without
            // wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
