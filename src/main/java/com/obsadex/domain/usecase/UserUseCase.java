package com.obsadex.domain.usecase;

import com.obsadex.user.UserDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;
import com.obsadex.presentation.model.UserModel;

import io.b.f_2;

/**
 * Sends a UserModel to updateUser on the user data source and emits the UserModel that comes back.
 */
public class UserUseCase extends UseCase<UserModel, UserUseCase.UserParams> {

    private final UserDataSource userRepository;

    UserUseCase(UserDataSource userRepository, ThreadExecutor threadExecutor,
                PostExecutionThread postExecutionThread) {

        super(threadExecutor, postExecutionThread);

        this.userRepository = userRepository;
    }

    @Override
    f_2<UserModel> buildUseCaseObservable(UserParams params) {
        // params goes to com.a.a.a.a_2.a first. The UserModel is passed by reference, so earlier
        // edits to it reach the repository.
        com.a.a.a.a_2.a(params);
        return userRepository.updateUser(params.user);
    }

    public static final class UserParams {
        private final UserModel user;

        private UserParams(UserModel user) {
            this.user = user;
        }

        public static UserParams create(UserModel u) {

            return new UserParams(u);
        }
    }
}
