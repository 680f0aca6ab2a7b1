/*
 * Starts the upgrade of one miner. An UpgradeMinerParams built by create() carries the id, and
 * buildUseCaseObservable passes it to upgradeMiner on the mining data source, returning that
 * Observable of MinerModel. The thread executor and post-execution thread are handed to the base
 * UseCase.
 */
package com.obsadex.domain.usecase;

import com.obsadex.mining.MiningDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;
import com.obsadex.presentation.features.dashboard.model.MinerModel;

import io.reactivex.Observable;

/**
 * Starts the upgrade of one miner, chosen by id, through upgradeMiner. The other id-based cases call
 * maintainMiner and upgradeMinerInstant instead.
 */
public class UpgradeMinerUseCase extends UseCase<MinerModel, UpgradeMinerUseCase.UpgradeMinerParams> {

    private final MiningDataSource minerRepository;

    /**
     * Package-private; other packages obtain it through UpgradeMinerUseCase_Factory.
     */
    UpgradeMinerUseCase(MiningDataSource minerRepository, ThreadExecutor threadExecutor,
                       PostExecutionThread postExecutionThread) {

        super(threadExecutor, postExecutionThread);

        this.minerRepository = minerRepository;
    }

    @Override
    Observable<MinerModel> buildUseCaseObservable(UpgradeMinerParams params) {

        // A null params throws NullPointerException. minerId is not range-checked before it is
        // passed on.
        return minerRepository.upgradeMiner(params.minerId);
    }

    public static final class UpgradeMinerParams {
        private final Integer minerId;

        /**
         * Private, so only create() builds params, and the id is final once set.
         */
        private UpgradeMinerParams(Integer minerId) {
            this.minerId = minerId;
        }

        public static UpgradeMinerParams create(Integer minerId) {

            return new UpgradeMinerParams(minerId);
        }
    }
}
