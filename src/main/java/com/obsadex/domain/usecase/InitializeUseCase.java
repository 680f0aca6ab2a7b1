package com.obsadex.domain.usecase;

import com.obsadex.slotmachine.SlotMachineDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;

import io.reactivex.Observable;

/**
 * Resets the slot machine through its data source. params is never read, and the item type is
 * Void.
 */
public class InitializeUseCase  extends UseCase<Void, InitializeUseCase.InitializeParams> {

    private final SlotMachineDataSource slotMachineRepository;

    InitializeUseCase(SlotMachineDataSource slotMachineRepository, ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread) {

        super(threadExecutor, postExecutionThread);

        this.slotMachineRepository = slotMachineRepository;
    }

    @Override
    Observable<Void> buildUseCaseObservable(InitializeParams params) {

        return this.slotMachineRepository.resetMachine();
    }

    /**
     * Carries no data and exists only to fill the Params type slot.
     */
    public static final  class  InitializeParams {
    }
}
