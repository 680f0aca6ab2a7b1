package com.obsadex.domain.usecase;

import com.obsadex.data.repository.user.entity.TokenEntity;
import com.obsadex.user.UserDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;

import io.reactivex.Observable;

/**
 * Looks up a TokenEntity for the given token string through the user data source.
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
        // params goes to checkNotNull before token is read. The token string is passed on
        // unchanged, whether empty or not.
        dagger.internal.Preconditions.checkNotNull(params);
        return userRepository.createAccount(params.token);
    }

    public static final class TokenParams {
        private final String token;

        private TokenParams(String token) {
            this.token = token;
        }

        public static TokenParams create(String token) {

            return new TokenParams(token);
        }
    }
}
