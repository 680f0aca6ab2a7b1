package com.obsadex.domain.usecase;

import com.obsadex.mining.MiningDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;
import com.obsadex.presentation.features.dashboard.model.MinerModel;

import io.reactivex.Observable;

/**
 * Upgrades one miner, chosen by id, through the mining data source. The observer receives the
 * MinerModel that comes back.
 */
public class MinerByIdUseCase extends UseCase<MinerModel, MinerByIdUseCase.MinerByIdParams> {

    private final MiningDataSource minerRepository;

    MinerByIdUseCase(MiningDataSource minerRepository,
                     ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {

        super(threadExecutor, postExecutionThread);

        this.minerRepository = minerRepository;
    }

    @Override
    Observable<MinerModel> buildUseCaseObservable(MinerByIdParams params) {

        // A null params throws NullPointerException. A null minerId is passed on as it is.
        return minerRepository.maintainMiner(params.minerId);
    }

    public static final class MinerByIdParams {
        private final Integer minerId;

        private MinerByIdParams(Integer minerId) {
            this.minerId = minerId;
        }

        public static MinerByIdParams create(Integer minerId) {

            return new MinerByIdParams(minerId);
        }
    }
}
