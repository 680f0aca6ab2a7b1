/*
 * Obtains a RewardModel stream from FortuneDataSource.getReward with no input. RewardParams is
 * empty and ignored, so null params work, and threading and subscription tracking come from
 * UseCase.
 */
package com.obsadex.domain.usecase;

import com.obsadex.fortune.FortuneDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;
import com.obsadex.presentation.features.dashboard.model.RewardModel;

import io.reactivex.Observable;

public class RewardUseCase extends UseCase<RewardModel, RewardUseCase.RewardParams> {

    private final FortuneDataSource rewardRepository;

    RewardUseCase(FortuneDataSource rewardRepository, ThreadExecutor threadExecutor,
                  PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        this.rewardRepository = rewardRepository;
    }

    @Override
    Observable<RewardModel> buildUseCaseObservable(RewardParams params) {
        // getReward is invoked on the thread calling execute; only the subscription to its result
        // happens on the executor.
        return this.rewardRepository.getReward();
    }

    static final class RewardParams {
    }
}
