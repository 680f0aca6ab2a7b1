/*
 * Requests a new miner from MiningDataSource.buyMiner and passes the resulting NewMineModel stream
 * to UseCase, which schedules it and tracks the subscription. The parameter object carries nothing
 * and is ignored, so callers may pass an empty NewMineParams or null.
 */
package com.obsadex.domain.usecase;

import com.obsadex.mining.MiningDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;
import com.obsadex.presentation.features.dashboard.model.NewMineModel;

import io.reactivex.Observable;

public class NewMineUseCase extends UseCase<NewMineModel, NewMineUseCase.NewMineParams> {

    private final MiningDataSource minerRepository;

    NewMineUseCase(MiningDataSource minerRepository, ThreadExecutor threadExecutor,
                   PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        this.minerRepository = minerRepository;
    }

    @Override
    Observable<NewMineModel> buildUseCaseObservable(NewMineParams params) {

        return minerRepository.buyMiner();
    }

    static final class NewMineParams {
    }
}
