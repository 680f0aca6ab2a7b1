/*
 * Builds an AnnouncementDataSource for Dagger by taking an AnnouncementRepository from the
 * injected provider and passing it through AppModule.provideAnnouncementDataRepository, which
 * returns it as the interface type. provideAnnouncementRepository holds the logic, and get only
 * forwards to it.
 */
package com.obsadex.presentation.injection.module;

import com.obsadex.data.repository.announcements.AnnouncementRepository;
import com.obsadex.announcements.AnnouncementDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnnouncementRepositoryFactory implements Factory<AnnouncementDataSource> {

    private final AppModule module;
    /**
     * Read on every get call; this factory keeps no instance of its own between calls.
     */
    private final Provider<AnnouncementRepository> repositoryProvider;

    public AnnouncementRepositoryFactory(AppModule module, Provider<AnnouncementRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static AnnouncementRepositoryFactory create(AppModule module, Provider<AnnouncementRepository> repositoryProvider) {
        return new AnnouncementRepositoryFactory(module, repositoryProvider);
    }

    @Override
    public AnnouncementDataSource get() {
        return provideAnnouncementRepository();
    }

    public AnnouncementDataSource provideAnnouncementRepository() {
        // The module result is null-checked, so a null repository stops here with a
        // NullPointerException rather than reaching dependents.
        return Preconditions.checkNotNull(module.provideAnnouncementDataRepository(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
