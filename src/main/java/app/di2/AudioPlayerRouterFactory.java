/*
 * Supplies the AudioPlayerRouter that RouterModule.provideAudioPlayerRouter builds from an
 * ApiClient, pulling the ApiClient from its provider on every get(). The static provideRouter
 * holds the module call and the null check, so it can be used without a provider; create does the
 * same as the constructor.
 */
package app.di2;

import com.lanmelix.android.mediaplayer.routing.AudioPlayerRouter;

import app.proxy.ApiClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioPlayerRouterFactory implements Factory<AudioPlayerRouter> {
  private final RouterModule component;

  private final Provider<ApiClient> p0Provider;

  public AudioPlayerRouterFactory(RouterModule component,
      Provider<ApiClient> p0Provider) {
    this.component = component;
    this.p0Provider = p0Provider;
  }

  @Override
  public AudioPlayerRouter get() {
    return provideRouter(component, p0Provider.get());
  }

  public static AudioPlayerRouterFactory create(RouterModule component,
      Provider<ApiClient> p0Provider) {
    return new AudioPlayerRouterFactory(component, p0Provider);
  }

  public static AudioPlayerRouter provideRouter(RouterModule instance, ApiClient p0) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioPlayerRouter(p0));
  }
}
