/*
 * Completes one miner's upgrade at once. An UpgradeMinerInstantlyParams built by create() holds
 * the id, and buildUseCaseObservable sends it to upgradeMinerInstant on the mining data source,
 * returning that Observable of MinerModel. The base UseCase receives the thread executor and
 * post-execution thread.
 */
package com.obsadex.domain.usecase;

import com.obsadex.mining.MiningDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;
import com.obsadex.presentation.features.dashboard.model.MinerModel;

import io.reactivex.Observable;

/**
 * Finishes one miner's upgrade at once, calling upgradeMinerInstant with the id. The observer receives the MinerModel
 * that comes back.
 */
public class UpgradeMinerInstantlyUseCase extends UseCase<MinerModel, UpgradeMinerInstantlyUseCase.UpgradeMinerInstantlyParams> {

    private final MiningDataSource minerRepository;

    /**
     * Package-private; outside this package, instances come from
     * UpgradeMinerInstantlyUseCase_Factory.
     */
    UpgradeMinerInstantlyUseCase(MiningDataSource minerRepository, ThreadExecutor threadExecutor,
                       PostExecutionThread postExecutionThread) {

        super(threadExecutor, postExecutionThread);

        this.minerRepository = minerRepository;
    }

    @Override
    Observable<MinerModel> buildUseCaseObservable(UpgradeMinerInstantlyParams params) {
        // A null params throws NullPointerException. A null minerId is passed on as it is.
        return minerRepository.upgradeMinerInstant(params.minerId);
    }

    public static final class UpgradeMinerInstantlyParams {
        private final Integer minerId;

        /**
         * Private constructor: create() is the only way to make params, and the id cannot change
         * afterwards.
         */
        private UpgradeMinerInstantlyParams(Integer minerId) {
            this.minerId = minerId;
        }

        public static UpgradeMinerInstantlyParams create(Integer minerId) {
            return new UpgradeMinerInstantlyParams(minerId);
        }
    }
}
