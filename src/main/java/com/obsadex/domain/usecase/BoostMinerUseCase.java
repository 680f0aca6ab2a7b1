/*
 * Boosts one miner with one boost: buildUseCaseObservable, the hook declared by the UseCase base,
 * hands both ids from the params to MiningDataSource.boostMiner and returns that Observable of
 * MinerModel unchanged. BoostMinerParams is the immutable carrier for the two ids, and create is
 * its only public way to be built.
 */
package com.obsadex.domain.usecase;

import com.obsadex.mining.MiningDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;
import com.obsadex.presentation.features.dashboard.model.MinerModel;

import io.reactivex.Observable;

/**
 * Boosts one miner with one boost through the mining data source and emits the MinerModel that
 * comes back.
 */
public class BoostMinerUseCase extends UseCase<MinerModel, BoostMinerUseCase.BoostMinerParams> {

    private final MiningDataSource minerRepository;

    /**
     * Package-private, so code outside this package gets instances through
     * BoostMinerUseCase_Factory.
     */
    BoostMinerUseCase(MiningDataSource minerRepository, ThreadExecutor threadExecutor,
                     PostExecutionThread postExecutionThread) {

        super(threadExecutor, postExecutionThread);
        this.minerRepository = minerRepository;
    }

    @Override
    Observable<MinerModel> buildUseCaseObservable(BoostMinerParams params) {

        // A null params throws NullPointerException. minerId and boostId are passed in that order,
        // with no check on range or order.
        return minerRepository.boostMiner(params.minerId, params.boostId);
    }

    /**
     * The constructor is private and the fields are final, so values are fixed once create
     * returns.
     */
    public static final class BoostMinerParams {
        /**
         * Boxed Integer rather than int, so null is a possible value for either id.
         */
        private final Integer minerId;
        private final Integer boostId;

        private BoostMinerParams(Integer minerId, Integer boostId) {
            this.minerId = minerId;
            this.boostId = boostId;
        }

        /**
         * Either id may be null; nothing is validated here.
         */
        public static BoostMinerParams create(Integer minerId, Integer boostId) {

            return new BoostMinerParams(minerId, boostId);
        }
    }
}
