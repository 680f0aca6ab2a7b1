/*
 * Adapts a UserDataSource to the UseCase base so that it yields DashboardModel values. The
 * executors go to the superclass, and the observable comes straight from the source's
 * getDashboard.
 */
package com.obsadex.domain.usecase;

import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;
import com.obsadex.user.UserDataSource;
import com.obsadex.presentation.features.dashboard.model.DashboardModel;

import io.reactivex.Observable;

public class DashboardUseCase extends UseCase<DashboardModel, DashboardUseCase.DashboardParams> {

    /**
     * The field has a dashboard name but is typed as UserDataSource; only getDashboard is called
     * on it.
     */
    private final UserDataSource dashboardRepository;
    DashboardUseCase(final UserDataSource dashboardRepository, final ThreadExecutor threadExecutor, final PostExecutionThread postExecutionThread)
    {
        super(threadExecutor, postExecutionThread);
        this.dashboardRepository = dashboardRepository;
    }

    @Override
    Observable<DashboardModel> buildUseCaseObservable(final DashboardParams params) {
        return dashboardRepository.getDashboard();
    }
    static final class DashboardParams {}
}
