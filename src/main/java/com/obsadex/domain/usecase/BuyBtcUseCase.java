/*
 * Buys BTC for the slot machine by returning SlotMachineDataSource.buyBtc() unchanged from
 * buildUseCaseObservable, the hook declared by the UseCase base, which also receives both
 * executors.
 */
package com.obsadex.domain.usecase;

import com.obsadex.slotmachine.SlotMachineDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;

import io.reactivex.Observable;

/**
 * Buys BTC for the slot machine through its data source. params is never read, and the item type is
 * Void.
 */
public class BuyBtcUseCase  extends UseCase<Void, BuyBtcUseCase.BuyBtcParams> {

    private final SlotMachineDataSource slotMachineRepository;

    /**
     * Package-private, so code outside this package gets instances through BuyBtcUseCase_Factory.
     */
    BuyBtcUseCase(SlotMachineDataSource slotMachineRepository, ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread) {

        super(threadExecutor, postExecutionThread);

        this.slotMachineRepository = slotMachineRepository;
    }

    @Override
    Observable<Void> buildUseCaseObservable(BuyBtcParams params) {

        // With Void as the item type, subscribers should act on completion rather than on items.
        // params is not read, so a null params is accepted here.
        return this.slotMachineRepository.buyBtc();
    }

    /**
     * Carries no data and exists only to fill the Params type slot.
     */
    public static final  class  BuyBtcParams {
    }
}
