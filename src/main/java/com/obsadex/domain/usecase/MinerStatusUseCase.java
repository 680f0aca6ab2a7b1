package com.obsadex.domain.usecase;

import com.obsadex.mining.MiningDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;
import com.obsadex.presentation.features.dashboard.model.MinerModel;

import io.reactivex.Observable;

/**
 * Despite the class name, this calls upgradeMinerInstant with the id. The observer receives the MinerModel
 * that comes back.
 */
public class MinerStatusUseCase extends UseCase<MinerModel, MinerStatusUseCase.MinerStatusParams> {

    private final MiningDataSource minerRepository;

    MinerStatusUseCase(MiningDataSource minerRepository, ThreadExecutor threadExecutor,
                       PostExecutionThread postExecutionThread) {

        super(threadExecutor, postExecutionThread);

        this.minerRepository = minerRepository;
    }

    @Override
    Observable<MinerModel> buildUseCaseObservable(MinerStatusParams params) {
        // A null params throws NullPointerException. A null minerId is passed on as it is.
        return minerRepository.upgradeMinerInstant(params.minerId);
    }

    public static final class MinerStatusParams {
        private final Integer minerId;

        private MinerStatusParams(Integer minerId) {
            this.minerId = minerId;
        }

        public static MinerStatusParams create(Integer minerId) {
            return new MinerStatusParams(minerId);
        }
    }
}
