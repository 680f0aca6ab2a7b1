/*
 * Supplies the application Context to Dagger. get forwards to provideContext, which asks
 * AppModule.provideContext for the ObsaDex instance the module was built with.
 */
package com.obsadex.presentation.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {

    private final AppModule module;

    public ContextFactory(AppModule module) {
        this.module = module;
    }

    public static ContextFactory create(AppModule module) {
        return new ContextFactory(module);
    }

    @Override
    public Context get() {
        return provideContext();
    }

    public Context provideContext() {
        // Throws a NullPointerException here if the module holds a null application, rather than
        // passing null on.
        return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
