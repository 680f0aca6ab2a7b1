/*
 * Plays the slot machine with a stake taken from PlaySlotMachineParams and returns the
 * PlayResultEntity stream from SlotMachineDataSource.playSlot. UseCase.execute calls
 * buildUseCaseObservable, then subscribes on the thread executor and observes on the
 * post-execution scheduler.
 */
package com.obsadex.domain.usecase;

import com.obsadex.data.repository.slotmachine.entity.PlayResultEntity;
import com.obsadex.slotmachine.SlotMachineDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;

import io.reactivex.Observable;

public class PlaySlotMachineUseCase extends UseCase<PlayResultEntity, PlaySlotMachineUseCase.PlaySlotMachineParams> {

    private final SlotMachineDataSource slotMachineRepository;

    PlaySlotMachineUseCase(SlotMachineDataSource slotMachineRepository,
                           ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread) {

        super(threadExecutor, postExecutionThread);

        this.slotMachineRepository = slotMachineRepository;

    }

    @Override
    Observable<PlayResultEntity> buildUseCaseObservable(PlaySlotMachineParams params) {
        // params goes to checkNotNull before bet is read. The bet itself is passed on
        // unchanged.
        dagger.internal.Preconditions.checkNotNull(params);
        // playSlot itself runs on the thread calling execute; only the subscription to the
        // Observable it returns moves to the executor.
        return this.slotMachineRepository.playSlot(params.bet);
    }

    public static final class PlaySlotMachineParams {
        private final Float bet;

        private PlaySlotMachineParams(Float bet) {

            this.bet = bet;
        }

        /**
         * create is the only way to build params, because the constructor is private; a null bet
         * is stored, because Float is boxed and nothing here checks it.
         */
        public static PlaySlotMachineParams create(Float bet) {

            return new PlaySlotMachineParams(bet);
        }
    }
}
