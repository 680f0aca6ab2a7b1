/*
 * Binds the application and concrete repository, executor and scheduler classes to the interfaces
 * the rest of the app asks for. Every provide method returns its argument unchanged and only
 * widens its static type. The factory classes in this package get the argument from a Provider,
 * call the matching method here and null-check the result. The only state is the ObsaDex instance
 * given at construction.
 */
package com.obsadex.presentation.injection.module;

import android.content.Context;

import com.obsadex.ObsaDex;
import com.obsadex.data.executor.BackgroundExecutor;
import com.obsadex.data.repository.ads.AdsRepositoryImpl;
import com.obsadex.data.repository.announcements.AnnouncementRepository;
import com.obsadex.data.repository.coins.CoinRepositoryImpl;
import com.obsadex.data.repository.fortune.FortuneRepository;
import com.obsadex.data.repository.mine.MineRepositoryImpl;
import com.obsadex.data.repository.notification.NotificationRepository;
import com.obsadex.data.repository.ranking.RankingRepositoryImpl;
import com.obsadex.data.repository.slotmachine.SlotMachineRepository;
import com.obsadex.data.repository.user.UserRepositoryImpl;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;
import com.obsadex.ads.AdsDataSource;
import com.obsadex.announcements.AnnouncementDataSource;
import com.obsadex.purchase.PurchaseDataSource;
import com.obsadex.fortune.FortuneDataSource;
import com.obsadex.mining.MiningDataSource;
import com.obsadex.request.RequestDataSource;
import com.obsadex.ranking.RankingDataSource;
import com.obsadex.slotmachine.SlotMachineDataSource;
import com.obsadex.user.UserDataSource;
import com.obsadex.presentation.MainThreadScheduler;

public final class AppModule {

    /**
     * Returned as the Context from provideContext; ObsaDex must be a Context subclass for that
     * return to compile.
     */
    private final ObsaDex application;

    public AppModule(ObsaDex application) {
        this.application = application;
    }

    /**
     * ContextFactory null-checks this result, so an AppModule built with a null application fails
     * only when a Context is first requested.
     */
    public final Context provideContext() {
        return application;
    }

    /**
     * UiThreadFactory passes in a MainThreadScheduler and receives it back typed as
     * PostExecutionThread.
     */
    public final PostExecutionThread provideUiThread(MainThreadScheduler uiThread) {
        return uiThread;
    }

    /**
     * JobExecutorFactory supplies a BackgroundExecutor, which dependents then see only as a
     * ThreadExecutor.
     */
    public final ThreadExecutor provideJobExecutor(BackgroundExecutor jobExecutor) {
        return jobExecutor;
    }

    /**
     * The repository methods from here on share one pass-through pattern, each called by the
     * matching repository factory in this package.
     */
    public final AdsDataSource provideAdsDataRepository(AdsRepositoryImpl adsDataRepository) {
        return adsDataRepository;
    }

    public final AnnouncementDataSource provideAnnouncementDataRepository(AnnouncementRepository announcementDataRepository) {
        return announcementDataRepository;
    }

    /**
     * The coin repository is bound to PurchaseDataSource, so code asking for purchase data
     * receives a CoinRepositoryImpl.
     */
    public final PurchaseDataSource provideCoinsDataRepository(CoinRepositoryImpl coinsDataRepository) {
        return coinsDataRepository;
    }

    public final FortuneDataSource provideFortuneDataRepository(FortuneRepository fortuneDataRepository) {
        return fortuneDataRepository;
    }

    public final MiningDataSource provideMineDataRepository(MineRepositoryImpl mineDataRepository) {
        return mineDataRepository;
    }

    /**
     * NotificationRepository is exposed under RequestDataSource, not under a notification-named
     * interface.
     */
    public final RequestDataSource provideNotificationDataRepository(NotificationRepository notificationDataRepository) {
        return notificationDataRepository;
    }

    public final RankingDataSource provideRankingDataRepository(RankingRepositoryImpl rankingDataRepository) {
        return rankingDataRepository;
    }

    public final SlotMachineDataSource provideSlotMachineDataRepository(SlotMachineRepository slotMachineDataRepository) {
        return slotMachineDataRepository;
    }

    public final UserDataSource provideUserDataRepository(UserRepositoryImpl userDataRepository) {
        return userDataRepository;
    }
}
