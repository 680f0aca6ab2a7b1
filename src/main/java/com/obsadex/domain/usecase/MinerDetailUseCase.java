package com.obsadex.domain.usecase;

import com.obsadex.mining.MiningDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;
import com.obsadex.presentation.features.dashboard.model.MinerModel;

import io.reactivex.Observable;

/**
 * Fetches one miner by id through upgradeMiner. The other id-based cases call maintainMiner and
 * upgradeMinerInstant instead.
 */
public class MinerDetailUseCase extends UseCase<MinerModel, MinerDetailUseCase.MinerDetailParams> {

    private final MiningDataSource minerRepository;

    MinerDetailUseCase(MiningDataSource minerRepository, ThreadExecutor threadExecutor,
                       PostExecutionThread postExecutionThread) {

        super(threadExecutor, postExecutionThread);

        this.minerRepository = minerRepository;
    }

    @Override
    Observable<MinerModel> buildUseCaseObservable(MinerDetailParams params) {

        // A null params throws NullPointerException. minerId is not range-checked before it is
        // passed on.
        return minerRepository.upgradeMiner(params.minerId);
    }

    public static final class MinerDetailParams {
        private final Integer minerId;

        private MinerDetailParams(Integer minerId) {
            this.minerId = minerId;
        }

        public static MinerDetailParams create(Integer minerId) {

            return new MinerDetailParams(minerId);
        }
    }
}
