/*
 * Sends an edited UserModel to UserDataSource.updateUser and emits the UserModel the data source
 * returns. Callers wrap the model with UserParams.create and pass it to UseCase.execute, which
 * subscribes on the thread executor and delivers on the post-execution scheduler.
 */
package com.obsadex.domain.usecase;

import com.obsadex.user.UserDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;
import com.obsadex.presentation.model.UserModel;

import io.reactivex.Observable;

public class UserUseCase extends UseCase<UserModel, UserUseCase.UserParams> {

    private final UserDataSource userRepository;

    UserUseCase(UserDataSource userRepository, ThreadExecutor threadExecutor,
                PostExecutionThread postExecutionThread) {

        super(threadExecutor, postExecutionThread);

        this.userRepository = userRepository;
    }

    @Override
    Observable<UserModel> buildUseCaseObservable(UserParams params) {
        // params goes to checkNotNull first. The UserModel is passed by reference, so earlier
        // edits to it reach the repository.
        dagger.internal.Preconditions.checkNotNull(params);
        return userRepository.updateUser(params.user);
    }

    public static final class UserParams {
        private final UserModel user;

        private UserParams(UserModel user) {
            this.user = user;
        }

        /**
         * The private constructor makes create the only entry point. It stores the reference, and
         * a null user still passes the check in buildUseCaseObservable, because that check covers
         * only params itself.
         */
        public static UserParams create(UserModel user) {

            return new UserParams(user);
        }
    }
}
