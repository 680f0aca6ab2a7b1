/*
 * Fetches trial rankings as a List of RankingModel from RankingDataSource.getTrialRankings.
 * RankingParams carries no data and buildUseCaseObservable ignores it, so null params and an empty
 * params object make the same request. Scheduling and disposal come from UseCase.
 */
package com.obsadex.domain.usecase;

import com.obsadex.ranking.RankingDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;
import com.obsadex.presentation.features.ranking.model.RankingModel;

import io.reactivex.Observable;

import java.util.List;

public class RankingUseCase extends UseCase<List<RankingModel>, RankingUseCase.RankingParams> {

    private final RankingDataSource rankingRepository;

    RankingUseCase(RankingDataSource rankingRepository, ThreadExecutor threadExecutor,
                   PostExecutionThread postExecutionThread) {

        super(threadExecutor, postExecutionThread);
        this.rankingRepository = rankingRepository;
    }

    @Override
    Observable<List<RankingModel>> buildUseCaseObservable(RankingParams params) {

        return rankingRepository.getTrialRankings();
    }

    public static final class RankingParams {
    }
}
