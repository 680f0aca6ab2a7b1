/*
 * Adapts a FortuneDataSource to the UseCase base for FortuneModel values. It forwards both
 * executors to the superclass and returns the source's getFortune observable as the built stream.
 */
package com.obsadex.domain.usecase;

import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;
import com.obsadex.fortune.FortuneDataSource;
import com.obsadex.presentation.features.dashboard.model.FortuneModel;

import io.reactivex.Observable;

public class FortuneUseCase extends UseCase<FortuneModel, FortuneUseCase.FortuneParams> {

    private final FortuneDataSource fortuneRepository;

    FortuneUseCase(final FortuneDataSource fortuneRepository, final ThreadExecutor threadExecutor, final PostExecutionThread postExecutionThread)
    {
        super(threadExecutor, postExecutionThread);
        this.fortuneRepository = fortuneRepository;
    }

    @Override
    Observable<FortuneModel> buildUseCaseObservable(final FortuneParams params) {
        // FortuneParams is empty, so the params argument does not affect the result.
        return fortuneRepository.getFortune();
    }

    static final class FortuneParams {}
}
