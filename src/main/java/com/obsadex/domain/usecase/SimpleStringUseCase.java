package com.obsadex.domain.usecase;

import com.obsadex.request.RequestDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;

import io.reactivex.Observable;

/**
 * Submits one string value through the request data source and passes on each retrofit2.Response<Void> that it
 * emits.
 */
public class SimpleStringUseCase extends UseCase<retrofit2.Response<Void>, SimpleStringUseCase.SimpleStringParams> {

    private final RequestDataSource simpleRepository;

    SimpleStringUseCase(RequestDataSource simpleRepository, ThreadExecutor threadExecutor,
                        PostExecutionThread postExecutionThread) {

        super(threadExecutor, postExecutionThread);

        this.simpleRepository = simpleRepository;
    }

    @Override
    Observable<retrofit2.Response<Void>> buildUseCaseObservable(SimpleStringParams params) {
        // A null params throws NullPointerException. A null or empty value is passed on unchecked.
        return simpleRepository.sendFirebaseToken(params.value);
    }

    public static final class SimpleStringParams {
        private final String value;

        private SimpleStringParams(String value) {

            this.value = value;
        }

        public static SimpleStringParams create(String value) {
            return new SimpleStringParams(value);
        }
    }
}
