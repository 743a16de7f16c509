/*
 * Function0 with two modes chosen by constructor. The no-argument form (variant 0) returns
 * Unit.INSTANCE, and the Context form (variant 1) builds a new OkHttpClient on every invoke with
 * 15-second connect and read timeouts, HTTP and HTTPS redirects followed, and two application
 * interceptors.
 */
package app.brarivel.course;

import android.content.Context;

import app.brarivel.http.AppInterceptor;
import app.network.retry.RetryInterceptor;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Function0 {
    public final int variant;

    public OkHttpClientFactory() {
        this.variant = 0;
    }

    public OkHttpClientFactory(Context context) {
        this.variant = 1;
    }
    @Override public final Object invoke() { switch (this.variant) {
        case 0:
            return Unit.INSTANCE;
        default:
                // Interceptors run in the order added, so each request passes RetryInterceptor
                // before AppInterceptor; every invoke builds a separate client, so callers wanting
                // one shared client must keep the returned instance.
                return new OkHttpClient.Builder()
                    .connectTimeout(15L, TimeUnit.SECONDS)
                    .readTimeout(15L, TimeUnit.SECONDS)
                    .followRedirects(true)
                    .followSslRedirects(true)
                    .addInterceptor(new RetryInterceptor())
                    .addInterceptor(new AppInterceptor())
                    .build();
    } }
}
