/*
 * Runs the maintain action for one miner. A MaintainMinerParams built by create() carries the id,
 * and buildUseCaseObservable calls maintainMiner on the mining data source with it, returning that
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
 * Maintains one miner, chosen by id, through the mining data source. The observer receives the
 * MinerModel that comes back.
 */
public class MaintainMinerUseCase extends UseCase<MinerModel, MaintainMinerUseCase.MaintainMinerParams> {

    private final MiningDataSource minerRepository;

    /**
     * Package-private; code outside the package gets instances through
     * MaintainMinerUseCase_Factory.
     */
    MaintainMinerUseCase(MiningDataSource minerRepository,
                     ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {

        super(threadExecutor, postExecutionThread);

        this.minerRepository = minerRepository;
    }

    @Override
    Observable<MinerModel> buildUseCaseObservable(MaintainMinerParams params) {

        // A null params throws NullPointerException. A null minerId is passed on as it is.
        return minerRepository.maintainMiner(params.minerId);
    }

    public static final class MaintainMinerParams {
        private final Integer minerId;

        /**
         * Private, so create() is the only way to build params, and the id is final once set.
         */
        private MaintainMinerParams(Integer minerId) {
            this.minerId = minerId;
        }

        public static MaintainMinerParams create(Integer minerId) {

            return new MaintainMinerParams(minerId);
        }
    }
}
