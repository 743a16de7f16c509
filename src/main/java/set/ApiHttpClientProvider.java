/*
 * Supplies a value on demand, chosen by kind: the no-argument constructor sets kind 0, which
 * returns Unit, and the Context constructor sets kind 1, which builds a new OkHttp client on every
 * call.
 */
package set;

import android.content.Context;

import interceptors.ClientInterceptor;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import network.retry.RetryInterceptor;

import okhttp3.OkHttpClient;

public final class ApiHttpClientProvider implements Function0 {
    public final int kind;

    public ApiHttpClientProvider() {
        this.kind = 0;
    }

    public ApiHttpClientProvider(Context context) {
        this.kind = 1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                // Connect and read timeouts are 15 seconds, HTTP and HTTPS redirects are followed,
                // and RetryInterceptor is added before ClientInterceptor, so it sits outside it in
                // the application interceptor chain.
                return builder.connectTimeout(15L, timeUnit).readTimeout(15L, timeUnit).followRedirects(true).followSslRedirects(true).addInterceptor(new RetryInterceptor()).addInterceptor(new ClientInterceptor()).build();
        }
    }
}
