/*
 * Builds a SlotMachineDataSource for Dagger. A SlotMachineRepository from the injected provider is
 * passed through AppModule.provideSlotMachineDataRepository, which widens it to the interface
 * type, and the result is null-checked before being returned.
 */
package com.obsadex.presentation.injection.module;

import com.obsadex.data.repository.slotmachine.SlotMachineRepository;
import com.obsadex.slotmachine.SlotMachineDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SlotMachineRepositoryFactory implements Factory<SlotMachineDataSource> {

    private final AppModule module;
    /**
     * Read once per get call; sharing of the repository is decided by how this provider was
     * created.
     */
    private final Provider<SlotMachineRepository> repositoryProvider;

    public SlotMachineRepositoryFactory(AppModule module, Provider<SlotMachineRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static SlotMachineRepositoryFactory create(AppModule module, Provider<SlotMachineRepository> repositoryProvider) {
        return new SlotMachineRepositoryFactory(module, repositoryProvider);
    }

    @Override
    public SlotMachineDataSource get() {
        return provideSlotMachineRepository();
    }

    public SlotMachineDataSource provideSlotMachineRepository() {
        // checkNotNull throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(module.provideSlotMachineDataRepository(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
