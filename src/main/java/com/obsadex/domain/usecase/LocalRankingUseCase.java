/*
 * Looks up rankings for one country. A LocalRankingParams made by of() carries the country code,
 * and buildUseCaseObservable passes it to getLocalRankings on the injected data source and returns
 * that Observable. The thread executor and post-execution thread go to the base UseCase unchanged.
 */
package com.obsadex.domain.usecase;

import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;
import com.obsadex.ranking.RankingDataSource;
import com.obsadex.presentation.features.ranking.model.RankingModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * Use case that searches rankings by a country code query. It shares the ranking data source type with
 * GlobalRankingUseCase.
 */
public class LocalRankingUseCase extends UseCase<List<RankingModel>, LocalRankingUseCase.LocalRankingParams> {

    private final RankingDataSource rankingRepository;

    /**
     * Package-private, so outside this package instances come from LocalRankingUseCaseFactory.
     */
    LocalRankingUseCase(final RankingDataSource rankingRepository, final ThreadExecutor threadExecutor, final PostExecutionThread postExecutionThread)
    {
        super(threadExecutor, postExecutionThread);
        this.rankingRepository = rankingRepository;
    }

    /**
     * Unlike the other use cases here, params is read, so it must not be null. The country code goes to
     * the source as given, with no trimming or checks.
     */
    @Override
    Observable<List<RankingModel>> buildUseCaseObservable(final LocalRankingParams params) {
        return rankingRepository.getLocalRankings(params.countryCode);
    }
    /**
     * Instances are created only through of(), which stores the country code unchanged, including an empty
     * one.
     */
    public static final class LocalRankingParams {
        /**
         * The enclosing use case reads this field directly, since a nested class's private members
         * are visible to it.
         */
        private final String countryCode;

        private LocalRankingParams(String countryCode) {
            this.countryCode = countryCode;
        }

        /**
         * A null code is stored like any other.
         */
        public static LocalRankingParams of(final String countryCode) {
            return new LocalRankingParams(countryCode);

        }
    }
}
