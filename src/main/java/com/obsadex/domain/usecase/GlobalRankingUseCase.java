/*
 * Exposes the global ranking list as a use case. The Observable from getGlobalRankings on the
 * injected data source is returned as it is. The thread executor and post-execution thread go
 * straight to the base UseCase.
 */
package com.obsadex.domain.usecase;

import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;
import com.obsadex.ranking.RankingDataSource;
import com.obsadex.presentation.features.ranking.model.RankingModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * Use case for the global rankings list. It always calls getGlobalRankings, not the local variant
 * that LocalRankingUseCase uses.
 */
public class GlobalRankingUseCase extends UseCase<List<RankingModel>, GlobalRankingUseCase.RankingParams> {

    private final RankingDataSource rankingRepository;

    /**
     * Package-private, so only code in this package, such as GlobalRankingUseCaseFactory, can
     * build one.
     */
    GlobalRankingUseCase(final RankingDataSource rankingRepository, final ThreadExecutor threadExecutor, final PostExecutionThread postExecutionThread)
    {
        super(threadExecutor, postExecutionThread);
        this.rankingRepository = rankingRepository;
    }

    /**
     * The params argument is ignored, so RankingParams has no fields.
     */
    @Override
    Observable<List<RankingModel>> buildUseCaseObservable(final RankingParams params) {
        return rankingRepository.getGlobalRankings();
    }

    /**
     * buildUseCaseObservable never reads this argument, so even null works there.
     */
    static final class RankingParams {}
}
