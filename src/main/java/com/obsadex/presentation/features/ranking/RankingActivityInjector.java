/*
 * Assigns the three ranking use cases to RankingActivity's public fields, one static setter each,
 * so they are in place before onCreate starts a load. Each setter overwrites any earlier value.
 */
package com.obsadex.presentation.features.ranking;

import com.obsadex.domain.usecase.LocalRankingUseCase;
import com.obsadex.domain.usecase.RankingUseCase;
import com.obsadex.domain.usecase.GlobalRankingUseCase;

/**
 * Sets the injected dependencies of RankingActivity.
 */
public final class RankingActivityInjector {
    public static void injectTrialRanking(RankingActivity activity, RankingUseCase trialRanking) {
        activity.trialRanking = trialRanking;
    }

    public static void injectGlobalRanking(RankingActivity activity, GlobalRankingUseCase globalRanking) {
        activity.globalRanking = globalRanking;
    }

    public static void injectLocalRanking(RankingActivity activity, LocalRankingUseCase localRanking) {
        activity.localRanking = localRanking;
    }
}
