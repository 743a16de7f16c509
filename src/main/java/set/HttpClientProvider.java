/*
 * Function chosen by kind: kind 0 returns Unit and kind 1 returns an OkHttp client with default
 * settings. Any other kind, including the 2 set by the MediaPlaybackService constructor, returns a
 * client with 15000 ms connect and read timeouts, HTTP and HTTPS redirect following and a single
 * ClientInterceptor. Each call builds a new client.
 */
package set;

import app.brarivel.service.MediaPlaybackService;

import interceptors.ClientInterceptor;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

public final class HttpClientProvider implements Function0 {
    public final int kind;

    public HttpClientProvider(MediaPlaybackService mediaPlaybackService) {
        this.kind = 2;
    }

    public HttpClientProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return new OkHttpClient.Builder().build();
            default:
                Set<Integer> set = MediaPlaybackService.PLAYBACK_STATES;
                return new OkHttpClient.Builder().connectTimeout(15000L, TimeUnit.MILLISECONDS).readTimeout(15000L, TimeUnit.MILLISECONDS).followRedirects(true).followSslRedirects(true).addInterceptor(new ClientInterceptor()).build();
        }
    }
}
