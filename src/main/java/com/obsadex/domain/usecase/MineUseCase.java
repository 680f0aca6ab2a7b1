/*
 * Adapts a MiningDataSource to the UseCase base for MineModel values. It forwards both executors
 * to the superclass and returns the source's getMine observable.
 */
package com.obsadex.domain.usecase;

import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;
import com.obsadex.mining.MiningDataSource;
import com.obsadex.presentation.features.dashboard.model.MineModel;

import io.reactivex.Observable;

public class MineUseCase extends UseCase<MineModel, MineUseCase.MineParams> {

    private final MiningDataSource mineRepository;

    MineUseCase(final MiningDataSource mineRepository, final ThreadExecutor threadExecutor, final PostExecutionThread postExecutionThread)
    {
        super(threadExecutor, postExecutionThread);
        this.mineRepository = mineRepository;
    }

    @Override
    Observable<MineModel> buildUseCaseObservable(final MineParams params) {
        // MineParams has no fields, so the argument is unused and each build makes the same call.
        return mineRepository.getMine();
    }

    static final class MineParams {}
}
