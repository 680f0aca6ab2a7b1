/*
 * Adapts an AdsDataSource to the UseCase base: both executors are handed to the superclass, and
 * the built observable is the source's getAds stream.
 */
package com.obsadex.domain.usecase;

import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;
import com.obsadex.ads.AdsDataSource;
import com.obsadex.presentation.features.dashboard.model.AdsModel;

import io.reactivex.Observable;

public class AdsUseCase extends UseCase<AdsModel, AdsUseCase.AdsParams> {

    private final AdsDataSource adsRepository;

    AdsUseCase(final AdsDataSource adsRepository, final ThreadExecutor threadExecutor, final PostExecutionThread postExecutionThread)
    {
        super(threadExecutor, postExecutionThread);
        this.adsRepository = adsRepository;
    }

    @Override
    Observable<AdsModel> buildUseCaseObservable(final AdsParams params) {
        // AdsParams carries no fields, so the argument is ignored and each build asks the source
        // for the same stream.
        return adsRepository.getAds();
    }
    static final class AdsParams {}
}
