package com.obsadex.domain.usecase;

import com.obsadex.data.repository.user.entity.TokenEntity;
import com.obsadex.user.UserDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;

import io.reactivex.Observable;

/**
 * Looks up a TokenEntity for the given country code through the user data source.
 */
public class TokenUseCase extends UseCase<TokenEntity, TokenUseCase.TokenParams> {

    private final UserDataSource userRepository;

    TokenUseCase(UserDataSource userRepository, ThreadExecutor threadExecutor,
                 PostExecutionThread postExecutionThread) {

        super(threadExecutor, postExecutionThread);

        this.userRepository = userRepository;
    }

    @Override
    Observable<TokenEntity> buildUseCaseObservable(TokenParams params) {
        // params goes to checkNotNull before country is read. The country string is passed on
        // unchanged, whether empty or not.
        dagger.internal.Preconditions.checkNotNull(params);
        return userRepository.createAccount(params.country);
    }

    public static final class TokenParams {
        private final String country;

        private TokenParams(String country) {
            this.country = country;
        }

        public static TokenParams create(String country) {

            return new TokenParams(country);
        }
    }
}
