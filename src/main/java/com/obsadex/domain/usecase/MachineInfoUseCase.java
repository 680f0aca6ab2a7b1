/*
 * Adapts a SlotMachineDataSource to the UseCase base, emitting MachineInfoEntity values. The
 * executors go to the superclass, and the built observable is the source's getMachineInfo stream.
 */
package com.obsadex.domain.usecase;

import com.obsadex.data.repository.slotmachine.entity.MachineInfoEntity;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;
import com.obsadex.slotmachine.SlotMachineDataSource;

import io.reactivex.Observable;

public class MachineInfoUseCase extends UseCase<MachineInfoEntity, MachineInfoUseCase.MachineInfoParams> {

    private final SlotMachineDataSource machineInfoRepository;

    MachineInfoUseCase(final SlotMachineDataSource machineInfoRepository, final ThreadExecutor threadExecutor, final PostExecutionThread postExecutionThread)
    {
        super(threadExecutor, postExecutionThread);
        this.machineInfoRepository = machineInfoRepository;
    }

    @Override
    Observable<MachineInfoEntity> buildUseCaseObservable(final MachineInfoParams params) {
        return machineInfoRepository.getMachineInfo();
    }

    /**
     * This class is public, unlike the constructor, so code outside the package can name the
     * params type. It carries no fields and the build ignores it.
     */
    public static final class MachineInfoParams {}
}
