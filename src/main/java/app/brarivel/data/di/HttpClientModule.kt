package app.brarivel.data.di

import dagger.Module
import dagger.Provides
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout

/**
 * The content client: OkHttp engine, with the timeout plugin that per-request timeout blocks need.
 */
@Module
class HttpClientModule {

    @Provides
    fun httpClientEngine(): HttpClientEngine = OkHttp.create()

    @Provides
    fun provideHttpClient(engine: HttpClientEngine): HttpClient = HttpClient(engine) {
        install(HttpTimeout)
    }
}
