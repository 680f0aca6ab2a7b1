package com.obsadex.domain.usecase;

import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;
import com.obsadex.ranking.RankingDataSource;
import com.obsadex.presentation.features.ranking.model.RankingModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * Use case that searches rankings by a name query. It shares the ranking data source type with
 * GlobalRankingUseCase.
 */
public class RankingByNameUseCase extends UseCase<List<RankingModel>, RankingByNameUseCase.RankingByNameParams> {

    private final RankingDataSource rankingRepository;

    RankingByNameUseCase(final RankingDataSource rankingRepository, final ThreadExecutor threadExecutor, final PostExecutionThread postExecutionThread)
    {
        super(threadExecutor, postExecutionThread);
        this.rankingRepository = rankingRepository;
    }

    /**
     * Unlike the other use cases here, params is read, so it must not be null. The name goes to
     * the source as given, with no trimming or checks.
     */
    @Override
    Observable<List<RankingModel>> buildUseCaseObservable(final RankingByNameParams params) {
        return rankingRepository.getLocalRankings(params.name);
    }
    /**
     * Instances are created only through of(), which stores the name unchanged, including an empty
     * one.
     */
    public static final class RankingByNameParams {
        private final String name;

        private RankingByNameParams(String name) {
            this.name = name;
        }

        public static RankingByNameParams of(final String name) {
            return new RankingByNameParams(name);

        }
    }
}
