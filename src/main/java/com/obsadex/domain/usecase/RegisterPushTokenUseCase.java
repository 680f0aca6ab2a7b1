/*
 * Registers a push token. A RegisterPushTokenParams made by create() carries the token string, and
 * buildUseCaseObservable hands it to sendFirebaseToken on the request data source, returning that
 * Observable. Observers receive the whole HTTP response, with a Void body, rather than parsed
 * data.
 */
package com.obsadex.domain.usecase;

import com.obsadex.request.RequestDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;

import io.reactivex.Observable;

/**
 * Submits one push token through the request data source and passes on each retrofit2.Response<Void> that it
 * emits.
 */
public class RegisterPushTokenUseCase extends UseCase<retrofit2.Response<Void>, RegisterPushTokenUseCase.RegisterPushTokenParams> {

    private final RequestDataSource notificationRepository;

    /**
     * Package-private; other packages build it through RegisterPushTokenUseCase_Factory.
     */
    RegisterPushTokenUseCase(RequestDataSource notificationRepository, ThreadExecutor threadExecutor,
                        PostExecutionThread postExecutionThread) {

        super(threadExecutor, postExecutionThread);

        this.notificationRepository = notificationRepository;
    }

    @Override
    Observable<retrofit2.Response<Void>> buildUseCaseObservable(RegisterPushTokenParams params) {
        // A null params throws NullPointerException. A null or empty token is passed on unchecked.
        return notificationRepository.sendFirebaseToken(params.token);
    }

    public static final class RegisterPushTokenParams {
        private final String token;

        /**
         * Private, so create() is the only way to build params, and the token is final once set.
         */
        private RegisterPushTokenParams(String token) {

            this.token = token;
        }

        public static RegisterPushTokenParams create(String token) {
            return new RegisterPushTokenParams(token);
        }
    }
}
