/*
 * Hands out the PlayerServiceBinding that AppModule.providePlayerService creates from an Android
 * Context. get() reads the Context from contextProvider each time and goes through the static
 * provideService, which throws NullPointerException on a null result.
 */
package app.di2;

import android.content.Context;

import app.audio.player.PlayerServiceBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerServiceBindingFactory implements Factory<PlayerServiceBinding> {
    private final AppModule module;
    /**
     * Context for providePlayerService, read fresh on every get() call.
     */
    private final Provider<Context> contextProvider;

    public PlayerServiceBindingFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static PlayerServiceBindingFactory create(AppModule module, Provider<Context> contextProvider) {
        return new PlayerServiceBindingFactory(module, contextProvider);
    }

    /**
     * Static, so no factory instance is needed.
     */
    public static PlayerServiceBinding provideService(AppModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.providePlayerService(context));
    }

    @Override
    public PlayerServiceBinding get() {
        return provideService(this.module, this.contextProvider.get());
    }
}
