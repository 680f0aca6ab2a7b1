package com.obsadex.domain.usecase;

import com.obsadex.mining.MiningDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;
import com.obsadex.presentation.features.dashboard.model.MinerModel;

import io.reactivex.Observable;

/**
 * Fetches the miners between two bounds from the mining data source and emits them as MinerModel
 * items.
 */
public class MinerPageUseCase extends UseCase<MinerModel, MinerPageUseCase.MinerPageParams> {

    private final MiningDataSource minerRepository;

    MinerPageUseCase(MiningDataSource minerRepository, ThreadExecutor threadExecutor,
                     PostExecutionThread postExecutionThread) {

        super(threadExecutor, postExecutionThread);
        this.minerRepository = minerRepository;
    }

    @Override
    Observable<MinerModel> buildUseCaseObservable(MinerPageParams params) {

        // A null params throws NullPointerException. first and second are passed in that order,
        // with no check on range or order.
        return minerRepository.boostMiner(params.first, params.second);
    }

    public static final class MinerPageParams {
        private final Integer first;
        private final Integer second;

        private MinerPageParams(Integer first, Integer second) {
            this.first = first;
            this.second = second;
        }

        /**
         * Either bound may be null; nothing is validated here.
         */
        public static MinerPageParams create(Integer first, Integer second) {

            return new MinerPageParams(first, second);
        }
    }
}
