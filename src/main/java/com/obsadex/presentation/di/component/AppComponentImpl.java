/*
 * Wires the app-wide object graph by hand and fills fields of activities and a Firebase service
 * when inject is called. Builder.build requires an AppModule, then initialize assembles chains of
 * providers: the Context feeds each data-store factory, that feeds a repository factory, and an
 * AppModule-side factory turns the repository into a data source. Each provideX method pairs one
 * data source with the shared ThreadExecutor and PostExecutionThread to build a new use case. Each
 * injectX method passes a Navigator and that screen's use cases to static setter helpers.
 * Providers wrapped in DoubleCheck keep one instance for the life of the component, while use
 * cases are rebuilt on every inject.
 */
package com.obsadex.presentation.di.component;

import android.content.Context;

import com.obsadex.architecture.services.FirebaseServiceInjector;
import com.obsadex.architecture.services.MyFirebaseInstanceIDService;
import com.obsadex.data.executor.BackgroundExecutor;
import com.obsadex.data.executor.ExecutorFactory;
import com.obsadex.data.repository.ads.store.AdsDataStoreFactory;
import com.obsadex.data.repository.ads.store.AdsDataStoreFactoryProvider;
import com.obsadex.data.repository.announcements.datastore.AnnouncementDataStoreFactory;
import com.obsadex.data.repository.announcements.datastore.AnnouncementDataStoreFactoryProvider;
import com.obsadex.data.repository.coins.CoinRepositoryFactory;
import com.obsadex.data.repository.coins.purchase.PurchaseRepositoryFactory;
import com.obsadex.data.repository.coins.purchase.PurchaseRepositoryFactoryProvider;
import com.obsadex.data.repository.fortune.datastore.FortuneRepositoryProvider;
import com.obsadex.data.repository.fortune.datastore.FortuneRepositoryProvider_Factory;
import com.obsadex.data.repository.mine.datastore.MineDataStoreFactory;
import com.obsadex.data.repository.mine.datastore.MineDataStoreFactoryProvider;
import com.obsadex.data.repository.notification.datastore.NotificationDataStoreFactory;
import com.obsadex.data.repository.notification.datastore.NotificationDataStoreFactoryFactory;
import com.obsadex.data.repository.ranking.RankingRepositoryProvider;
import com.obsadex.data.repository.ranking.datasource.RankingDataSourceFactory;
import com.obsadex.data.repository.ranking.datasource.RankingDataSourceFactoryProvider;
import com.obsadex.data.repository.slotmachine.datastore.SlotMachineDataStoreFactory;
import com.obsadex.data.repository.slotmachine.datastore.SlotMachineDataStoreFactoryFactory;
import com.obsadex.data.repository.user.UserRepositoryProvider;
import com.obsadex.data.repository.user.datastore.UserDataStoreFactory;
import com.obsadex.data.repository.user.datastore.UserDataStoreFactoryProvider;
import com.obsadex.domain.usecase.AdsUseCase;
import com.obsadex.domain.usecase.AdsUseCaseFactory;
import com.obsadex.domain.usecase.AnnouncementsUseCase;
import com.obsadex.domain.usecase.AnnouncementsUseCaseFactory;
import com.obsadex.domain.usecase.DashboardUseCase;
import com.obsadex.domain.usecase.DashboardUseCaseFactory;
import com.obsadex.domain.usecase.FortuneUseCase;
import com.obsadex.domain.usecase.FortuneUseCaseFactory;
import com.obsadex.domain.usecase.BuyBtcUseCase;
import com.obsadex.domain.usecase.BuyBtcUseCase_Factory;
import com.obsadex.domain.usecase.MachineInfoUseCase;
import com.obsadex.domain.usecase.MachineInfoUseCaseFactory;
import com.obsadex.domain.usecase.MineUseCase;
import com.obsadex.domain.usecase.MineUseCaseFactory;
import com.obsadex.domain.usecase.MaintainMinerUseCase;
import com.obsadex.domain.usecase.MaintainMinerUseCase_Factory;
import com.obsadex.domain.usecase.UpgradeMinerUseCase;
import com.obsadex.domain.usecase.UpgradeMinerUseCase_Factory;
import com.obsadex.domain.usecase.BoostMinerUseCase;
import com.obsadex.domain.usecase.BoostMinerUseCase_Factory;
import com.obsadex.domain.usecase.UpgradeMinerInstantlyUseCase;
import com.obsadex.domain.usecase.UpgradeMinerInstantlyUseCase_Factory;
import com.obsadex.domain.usecase.NewMineUseCase;
import com.obsadex.domain.usecase.NewMineUseCase_Factory;
import com.obsadex.domain.usecase.PlaySlotMachineUseCase;
import com.obsadex.domain.usecase.PlaySlotMachineUseCase_Factory;
import com.obsadex.domain.usecase.PurchaseUseCase;
import com.obsadex.domain.usecase.PurchaseUseCase_Factory;
import com.obsadex.domain.usecase.LocalRankingUseCase;
import com.obsadex.domain.usecase.LocalRankingUseCaseFactory;
import com.obsadex.domain.usecase.RankingUseCase;
import com.obsadex.domain.usecase.GlobalRankingUseCase;
import com.obsadex.domain.usecase.GlobalRankingUseCaseFactory;
import com.obsadex.domain.usecase.RankingUseCase_Factory;
import com.obsadex.domain.usecase.RewardUseCase;
import com.obsadex.domain.usecase.RewardUseCase_Factory;
import com.obsadex.domain.usecase.RegisterPushTokenUseCase;
import com.obsadex.domain.usecase.RegisterPushTokenUseCase_Factory;
import com.obsadex.domain.usecase.TokenUseCase;
import com.obsadex.domain.usecase.TokenUseCase_Factory;
import com.obsadex.domain.usecase.UserUseCase;
import com.obsadex.domain.usecase.UserUseCase_Factory;
import com.obsadex.ads.AdsDataSource;
import com.obsadex.announcements.AnnouncementDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;
import com.obsadex.fortune.FortuneDataSource;
import com.obsadex.mining.MiningDataSource;
import com.obsadex.purchase.PurchaseDataSource;
import com.obsadex.ranking.RankingDataSource;
import com.obsadex.request.RequestDataSource;
import com.obsadex.slotmachine.SlotMachineDataSource;
import com.obsadex.user.UserDataSource;
import com.obsadex.presentation.BaseActivity;
import com.obsadex.presentation.MainThreadScheduler;
import com.obsadex.presentation.MainThreadSchedulerFactory;
import com.obsadex.presentation.Navigator;
import com.obsadex.presentation.NavigatorFactory;
import com.obsadex.presentation.NavigatorInjector;
import com.obsadex.presentation.features.announcements.AnnouncementsActivity;
import com.obsadex.presentation.features.announcements.AnnouncementsActivityInjector;
import com.obsadex.presentation.features.avatar.AvatarActivity;
import com.obsadex.presentation.features.avatar.AvatarActivityInjector;
import com.obsadex.presentation.features.coins.CoinsActivity;
import com.obsadex.presentation.features.coins.CoinsActivityInjector;
import com.obsadex.presentation.features.dashboard.DashboardActivity;
import com.obsadex.presentation.features.dashboard.DashboardActivityFieldSetters;
import com.obsadex.presentation.features.gameroom.GameRoomActivity;
import com.obsadex.presentation.features.gameroom.GameRoomFieldSetters;
import com.obsadex.presentation.features.profile.ProfileActivity;
import com.obsadex.presentation.features.profile.ProfileActivityInjector;
import com.obsadex.presentation.features.ranking.RankingActivity;
import com.obsadex.presentation.features.ranking.RankingActivityInjector;
import com.obsadex.presentation.features.splash.SplashActivity;
import com.obsadex.presentation.features.splash.SplashActivityInjector;
import com.obsadex.presentation.injection.module.AdsRepositoryFactory;
import com.obsadex.presentation.injection.module.AnnouncementRepositoryFactory;
import com.obsadex.presentation.injection.module.AppModule;
import com.obsadex.presentation.injection.module.ContextFactory;
import com.obsadex.presentation.injection.module.CoinsRepositoryFactory;
import com.obsadex.presentation.injection.module.FortuneRepositoryFactory;
import com.obsadex.presentation.injection.module.JobExecutorFactory;
import com.obsadex.presentation.injection.module.MineRepositoryFactory;
import com.obsadex.presentation.injection.module.NotificationRepositoryFactory;
import com.obsadex.presentation.injection.module.RankingRepositoryFactory;
import com.obsadex.presentation.injection.module.SlotMachineRepositoryFactory;
import com.obsadex.presentation.injection.module.UiThreadFactory;
import com.obsadex.presentation.injection.module.UserRepositoryFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentImpl implements AppComponent {
  /**
   * Wrapped in DoubleCheck, so every injected screen gets the same Navigator object from this
   * component.
   */
  private Provider<Navigator> navigatorProvider;

  /**
   * Root of every data chain. Each data-store factory below reads the Context through this one
   * cached provider, which the AppModule supplies.
   */
  private Provider<Context> contextProvider;

  /**
   * Context-backed factory for user data stores, passed only to UserRepositoryProvider.create.
   */
  private Provider<UserDataStoreFactory> userDataStoreFactoryProvider;

  /**
   * Held without a DoubleCheck wrapper and passed only to UserRepositoryFactory, whose output is
   * cached in userDataSourceProvider.
   */
  private UserRepositoryProvider userRepositoryProvider;

  /**
   * Shared by TokenUseCase, DashboardUseCase and UserUseCase, so all three read the same cached
   * UserDataSource.
   */
  private Provider<UserDataSource> userDataSourceProvider;

  /**
   * Supplies the BackgroundExecutor that JobExecutorFactory turns into the ThreadExecutor held by
   * threadExecutorProvider.
   */
  private Provider<BackgroundExecutor> backgroundExecutorProvider;

  /**
   * The one background ThreadExecutor handed to every use case this component builds.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Supplies the MainThreadScheduler that UiThreadFactory turns into the PostExecutionThread held
   * by postExecutionThreadProvider.
   */
  private Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  /**
   * The one PostExecutionThread handed to every use case; each use-case factory takes the data
   * source, then the executor, then this, in that order.
   */
  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<NotificationDataStoreFactory> notificationDataStoreFactoryProvider;

  /**
   * Uncached middle link between the notification data-store factory and
   * requestDataSourceProvider.
   */
  private com.obsadex.data.repository.notification.NotificationRepositoryFactory notificationRepositoryFactory;

  /**
   * Read only by provideRegisterPushTokenUseCase, which serves both the Firebase service and
   * SplashActivity.
   */
  private Provider<RequestDataSource> requestDataSourceProvider;

  private Provider<AdsDataStoreFactory> adsDataStoreFactoryProvider;

  private com.obsadex.data.repository.ads.AdsRepositoryFactory adsRepositoryFactory;

  /**
   * Read only by provideAdsUseCase, whose use case goes to DashboardActivity.
   */
  private Provider<AdsDataSource> adsDataSourceProvider;

  private Provider<MineDataStoreFactory> mineDataStoreFactoryProvider;

  private com.obsadex.data.repository.mine.MineRepositoryFactory mineRepositoryFactory;

  /**
   * Shared by six use cases: MineUseCase, NewMineUseCase and the instant-upgrade, upgrade,
   * maintain and boost miner use cases, all set on DashboardActivity.
   */
  private Provider<MiningDataSource> miningDataSourceProvider;

  /**
   * First link of the fortune chain, built from the Context and cached like the data-store
   * factories of the other chains.
   */
  private Provider<FortuneRepositoryProvider> fortuneRepositoryProvider;

  private com.obsadex.data.repository.fortune.FortuneRepositoryFactory fortuneRepositoryFactory;

  /**
   * Shared by FortuneUseCase and RewardUseCase.
   */
  private Provider<FortuneDataSource> fortuneDataSourceProvider;

  private Provider<RankingDataSourceFactory> rankingDataSourceFactoryProvider;

  private RankingRepositoryProvider rankingRepositoryProvider;

  /**
   * Shared by RankingUseCase, LocalRankingUseCase and GlobalRankingUseCase, all set on
   * RankingActivity.
   */
  private Provider<RankingDataSource> rankingDataSourceProvider;

  private Provider<PurchaseRepositoryFactory> purchaseRepositoryFactoryProvider;

  /**
   * Middle link of the purchase chain; it turns the purchase factory into the repository that
   * CoinsRepositoryFactory exposes as a PurchaseDataSource.
   */
  private CoinRepositoryFactory coinRepositoryFactory;

  /**
   * Read only by provideCoinsUseCase for CoinsActivity.
   */
  private Provider<PurchaseDataSource> purchaseDataSourceProvider;

  private Provider<AnnouncementDataStoreFactory> announcementDataStoreFactoryProvider;

  private com.obsadex.data.repository.announcements.AnnouncementRepositoryFactory announcementRepositoryFactory;

  /**
   * Read only by provideAnnouncementsUseCase.
   */
  private Provider<AnnouncementDataSource> announcementDataSourceProvider;

  private Provider<SlotMachineDataStoreFactory> slotMachineDataStoreFactoryProvider;

  private com.obsadex.data.repository.slotmachine.SlotMachineRepositoryFactory slotMachineRepositoryFactory;

  /**
   * Shared by the three GameRoomActivity use cases: play, machine info and buy.
   */
  private Provider<SlotMachineDataSource> slotMachineDataSourceProvider;

  /**
   * Private, so instances come from Builder.build(). That method checks appModule before
   * initialize reads it.
   */
  private AppComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create(...) call receives the current value of the fields passed to
   * it, so a provider must be assigned before any line that passes it on. For example, moving the
   * userRepositoryProvider line above userDataStoreFactoryProvider would hand null to
   * UserRepositoryProvider.create. DoubleCheck defers creation until the first get().
   */
  private void initialize(final Builder builder) {

    // Built from a shared factory instance with no other provider as input, so its position in
    // this method does not matter.
    this.navigatorProvider =
        DoubleCheck.<Navigator>provider(
            (Provider<Navigator>) NavigatorFactory.getInstance());

    // Must come before every data-store factory line, since each of those is created from
    // contextProvider; the Context itself comes from the AppModule.
    this.contextProvider =
        DoubleCheck.<Context>provider(
            (Provider<Context>) ContextFactory.create(builder.appModule));

    this.userDataStoreFactoryProvider =
        DoubleCheck.<UserDataStoreFactory>provider(
            (Provider<UserDataStoreFactory>)
                UserDataStoreFactoryProvider.create(contextProvider));

    // Left unwrapped; DoubleCheck is applied one step later, on the data source this repository
    // feeds.
    this.userRepositoryProvider = UserRepositoryProvider.create(userDataStoreFactoryProvider);

    // The AppModule turns the repository into the UserDataSource the use cases depend on; the same
    // module-plus-factory step closes every chain below.
    this.userDataSourceProvider =
        DoubleCheck.<UserDataSource>provider(
            (Provider<UserDataSource>)
                UserRepositoryFactory.create(builder.appModule, userRepositoryProvider));

    // Must precede threadExecutorProvider, which is built from it.
    this.backgroundExecutorProvider =
        DoubleCheck.<BackgroundExecutor>provider(
            (Provider<BackgroundExecutor>) ExecutorFactory.getInstance());

    // Receives the executor provider rather than an executor, so no executor exists until the
    // first get() on this field.
    this.threadExecutorProvider =
        DoubleCheck.<ThreadExecutor>provider(
            (Provider<ThreadExecutor>)
                JobExecutorFactory.create(builder.appModule, backgroundExecutorProvider));

    // Must precede postExecutionThreadProvider, which is built from it.
    this.mainThreadSchedulerProvider =
        DoubleCheck.<MainThreadScheduler>provider(
            (Provider<MainThreadScheduler>) MainThreadSchedulerFactory.getInstance());

    this.postExecutionThreadProvider =
        DoubleCheck.<PostExecutionThread>provider(
            (Provider<PostExecutionThread>)
                UiThreadFactory.create(builder.appModule, mainThreadSchedulerProvider));

    // Each remaining block repeats three steps: a cached data-store factory from the Context, an
    // uncached repository factory, then a cached data source made by the AppModule.
    this.notificationDataStoreFactoryProvider =
        DoubleCheck.<NotificationDataStoreFactory>provider(
            (Provider<NotificationDataStoreFactory>)
                NotificationDataStoreFactoryFactory.create(contextProvider));

    // Written fully qualified because the imported NotificationRepositoryFactory is the
    // AppModule-side class of the same simple name used in the next step.
    this.notificationRepositoryFactory =
        com.obsadex.data.repository.notification.NotificationRepositoryFactory.create(notificationDataStoreFactoryProvider);

    // The notification chain ends in a RequestDataSource, and that data source feeds
    // RegisterPushTokenUseCase.
    this.requestDataSourceProvider =
        DoubleCheck.<RequestDataSource>provider(
            (Provider<RequestDataSource>)
                NotificationRepositoryFactory.create(
                    builder.appModule, notificationRepositoryFactory));

    this.adsDataStoreFactoryProvider =
        DoubleCheck.<AdsDataStoreFactory>provider(
            (Provider<AdsDataStoreFactory>)
                AdsDataStoreFactoryProvider.create(contextProvider));

    // The same name clash as in the notification chain: the qualified class builds the repository
    // and the imported one builds the data source.
    this.adsRepositoryFactory = com.obsadex.data.repository.ads.AdsRepositoryFactory.create(adsDataStoreFactoryProvider);

    this.adsDataSourceProvider =
        DoubleCheck.<AdsDataSource>provider(
            (Provider<AdsDataSource>)
                AdsRepositoryFactory.create(builder.appModule, adsRepositoryFactory));

    this.mineDataStoreFactoryProvider =
        DoubleCheck.<MineDataStoreFactory>provider(
            (Provider<MineDataStoreFactory>)
                MineDataStoreFactoryProvider.create(contextProvider));

    // Fully qualified for the same reason; the imported MineRepositoryFactory is the module-side
    // class used just below.
    this.mineRepositoryFactory = com.obsadex.data.repository.mine.MineRepositoryFactory.create(mineDataStoreFactoryProvider);

    this.miningDataSourceProvider =
        DoubleCheck.<MiningDataSource>provider(
            (Provider<MiningDataSource>)
                MineRepositoryFactory.create(builder.appModule, mineRepositoryFactory));

    this.fortuneRepositoryProvider =
        DoubleCheck.<FortuneRepositoryProvider>provider(
            (Provider<FortuneRepositoryProvider>)
                FortuneRepositoryProvider_Factory.create(contextProvider));

    // Fully qualified to keep it apart from the imported module-side FortuneRepositoryFactory.
    this.fortuneRepositoryFactory = com.obsadex.data.repository.fortune.FortuneRepositoryFactory.create(fortuneRepositoryProvider);

    this.fortuneDataSourceProvider =
        DoubleCheck.<FortuneDataSource>provider(
            (Provider<FortuneDataSource>)
                FortuneRepositoryFactory.create(
                    builder.appModule, fortuneRepositoryFactory));

    // The ranking and purchase chains call of(...) instead of create(...), but they are wired in
    // the same three steps.
    this.rankingDataSourceFactoryProvider =
        DoubleCheck.<RankingDataSourceFactory>provider(
            (Provider<RankingDataSourceFactory>)
                RankingDataSourceFactoryProvider.of(contextProvider));

    this.rankingRepositoryProvider = RankingRepositoryProvider.of(rankingDataSourceFactoryProvider);

    this.rankingDataSourceProvider =
        DoubleCheck.<RankingDataSource>provider(
            (Provider<RankingDataSource>)
                RankingRepositoryFactory.create(builder.appModule, rankingRepositoryProvider));

    this.purchaseRepositoryFactoryProvider =
        DoubleCheck.<PurchaseRepositoryFactory>provider(
            (Provider<PurchaseRepositoryFactory>)
                PurchaseRepositoryFactoryProvider.of(contextProvider));

    // The purchase chain ends in a PurchaseDataSource made by CoinsRepositoryFactory, which is why
    // provideCoinsUseCase returns a PurchaseUseCase.
    this.coinRepositoryFactory = CoinRepositoryFactory.create(purchaseRepositoryFactoryProvider);

    this.purchaseDataSourceProvider =
        DoubleCheck.<PurchaseDataSource>provider(
            (Provider<PurchaseDataSource>)
                CoinsRepositoryFactory.create(builder.appModule, coinRepositoryFactory));

    this.announcementDataStoreFactoryProvider =
        DoubleCheck.<AnnouncementDataStoreFactory>provider(
            (Provider<AnnouncementDataStoreFactory>)
                AnnouncementDataStoreFactoryProvider.create(contextProvider));

    // Fully qualified because the imported AnnouncementRepositoryFactory is the module-side class.
    this.announcementRepositoryFactory =
        com.obsadex.data.repository.announcements.AnnouncementRepositoryFactory.create(announcementDataStoreFactoryProvider);

    this.announcementDataSourceProvider =
        DoubleCheck.<AnnouncementDataSource>provider(
            (Provider<AnnouncementDataSource>)
                AnnouncementRepositoryFactory.create(
                    builder.appModule, announcementRepositoryFactory));

    this.slotMachineDataStoreFactoryProvider =
        DoubleCheck.<SlotMachineDataStoreFactory>provider(
            (Provider<SlotMachineDataStoreFactory>)
                SlotMachineDataStoreFactoryFactory.create(contextProvider));

    this.slotMachineRepositoryFactory =
        com.obsadex.data.repository.slotmachine.SlotMachineRepositoryFactory.create(slotMachineDataStoreFactoryProvider);

    // Last assignment; the provideX and injectX methods read these fields, and the constructor
    // runs initialize before the instance is returned from build().
    this.slotMachineDataSourceProvider =
        DoubleCheck.<SlotMachineDataSource>provider(
            (Provider<SlotMachineDataSource>)
                SlotMachineRepositoryFactory.create(
                    builder.appModule, slotMachineRepositoryFactory));
  }

  /**
   * Builds a new TokenUseCase on each call; only its three inputs are cached. Every provideX
   * method below has this same shape and argument order.
   */
  private TokenUseCase provideTokenUseCase() {
    return TokenUseCase_Factory.newTokenUseCase(userDataSourceProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Called from two inject paths, so the Firebase service and SplashActivity each get their own
   * RegisterPushTokenUseCase around one shared RequestDataSource.
   */
  private RegisterPushTokenUseCase provideRegisterPushTokenUseCase() {
    return RegisterPushTokenUseCase_Factory.newRegisterPushTokenUseCase(requestDataSourceProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Reads the same cached UserDataSource as the token and user use cases.
   */
  private DashboardUseCase provideDashboardStatsUseCase() {
    return DashboardUseCaseFactory.newInstance(userDataSourceProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * The first get() on adsDataSourceProvider builds the whole ads chain back to the Context; later
   * calls reuse the cached data source.
   */
  private AdsUseCase provideAdsUseCase() {
    return AdsUseCaseFactory.newInstance(adsDataSourceProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * First of six mining use cases; each DashboardActivity injection builds all six anew over one
   * cached MiningDataSource.
   */
  private MineUseCase provideMineUseCase() {
    return MineUseCaseFactory.newInstance(miningDataSourceProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  private FortuneUseCase provideFortuneUseCase() {
    return FortuneUseCaseFactory.newInstance(fortuneDataSourceProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Uses the fortune data source, which FortuneUseCase also reads; DashboardActivity gets both.
   */
  private RewardUseCase provideRewardUseCase() {
    return RewardUseCase_Factory.newRewardUseCase(fortuneDataSourceProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  private NewMineUseCase provideNewMineUseCase() {
    return NewMineUseCase_Factory.newNewMineUseCase(miningDataSourceProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  private UpgradeMinerInstantlyUseCase provideUpgradeMinerInstantlyUseCase() {
    return UpgradeMinerInstantlyUseCase_Factory.newUpgradeMinerInstantlyUseCase(miningDataSourceProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  private UpgradeMinerUseCase provideUpgradeMinerUseCase() {
    return UpgradeMinerUseCase_Factory.newUpgradeMinerUseCase(miningDataSourceProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  private MaintainMinerUseCase provideMaintainMinerUseCase() {
    return MaintainMinerUseCase_Factory.newMaintainMinerUseCase(miningDataSourceProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  private BoostMinerUseCase provideBoostMinerUseCase() {
    return BoostMinerUseCase_Factory.newBoostMinerUseCase(miningDataSourceProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Called for both AvatarActivity and ProfileActivity, and each call returns a separate
   * UserUseCase.
   */
  private UserUseCase provideUserUseCase() {
    return UserUseCase_Factory.newUserUseCase(userDataSourceProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * The three ranking use cases are built the same way from one RankingDataSource; each comes from
   * its own factory class.
   */
  private RankingUseCase provideRankingUseCase() {
    return RankingUseCase_Factory.newRankingUseCase(rankingDataSourceProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  private LocalRankingUseCase provideLocalRankingUseCase() {
    return LocalRankingUseCaseFactory.newInstance(rankingDataSourceProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  private GlobalRankingUseCase provideGlobalRankingUseCase() {
    return GlobalRankingUseCaseFactory.newInstance(rankingDataSourceProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Builds a PurchaseUseCase on the purchase data source for CoinsActivity.
   */
  private PurchaseUseCase provideCoinsUseCase() {
    return PurchaseUseCase_Factory.newPurchaseUseCase(purchaseDataSourceProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  private AnnouncementsUseCase provideAnnouncementsUseCase() {
    return AnnouncementsUseCaseFactory.newInstance(announcementDataSourceProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Returns the slot-machine play use case that GameRoomActivity receives.
   */
  private PlaySlotMachineUseCase provideGameRoomUseCase() {
    return PlaySlotMachineUseCase_Factory.newPlaySlotMachineUseCase(slotMachineDataSourceProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  private MachineInfoUseCase provideMachineInfoUseCase() {
    return MachineInfoUseCaseFactory.newInstance(slotMachineDataSourceProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Shares the slot-machine data source with the play and machine-info use cases.
   */
  private BuyBtcUseCase provideBuyBtcUseCase() {
    return BuyBtcUseCase_Factory.newBuyBtcUseCase(slotMachineDataSourceProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Sets only the push-token registration use case; the service is given no Navigator.
   */
  private MyFirebaseInstanceIDService injectFirebaseService(MyFirebaseInstanceIDService instance) {
    FirebaseServiceInjector.injectRegisterForPushNotifications(instance, provideRegisterPushTokenUseCase());
    return instance;
  }

  /**
   * Sets only the Navigator, because no use case is injected into BaseActivity here.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    NavigatorInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  /**
   * Each activity helper sets the shared Navigator first and then its screen's use cases.
   */
  private AnnouncementsActivity injectAnnouncementsActivity(AnnouncementsActivity instance) {
    NavigatorInjector.injectNavigator(instance, navigatorProvider.get());
    AnnouncementsActivityInjector.injectUseCase(instance, provideAnnouncementsUseCase());
    return instance;
  }

  private AvatarActivity injectAvatarActivity(AvatarActivity instance) {
    NavigatorInjector.injectNavigator(instance, navigatorProvider.get());
    AvatarActivityInjector.injectEditUser(instance, provideUserUseCase());
    return instance;
  }

  /**
   * CoinsActivityInjector uses a setPostPurchase setter where the other injectors use
   * inject-prefixed names; the effect is the same field setting.
   */
  private CoinsActivity injectCoinsActivity(CoinsActivity instance) {
    NavigatorInjector.injectNavigator(instance, navigatorProvider.get());
    CoinsActivityInjector.setPostPurchase(instance, provideCoinsUseCase());
    return instance;
  }

  /**
   * Builds ten new use-case objects per call, all over the cached user, ads, mining and fortune
   * data sources.
   */
  private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
    NavigatorInjector.injectNavigator(instance, navigatorProvider.get());

    DashboardActivityFieldSetters.injectGetDashboard(
        instance, provideDashboardStatsUseCase());
    DashboardActivityFieldSetters.injectGetAds(
        instance, provideAdsUseCase());
    DashboardActivityFieldSetters.injectGetMine(
        instance, provideMineUseCase());
    DashboardActivityFieldSetters.injectGetFortune(
        instance, provideFortuneUseCase());
    DashboardActivityFieldSetters.injectOpenReward(
        instance, provideRewardUseCase());
    DashboardActivityFieldSetters.injectBuyMiner(
        instance, provideNewMineUseCase());
    DashboardActivityFieldSetters.injectUpgradeMinerInstantly(
        instance, provideUpgradeMinerInstantlyUseCase());
    DashboardActivityFieldSetters.injectUpgradeMiner(
        instance, provideUpgradeMinerUseCase());
    DashboardActivityFieldSetters.injectMaintainMiner(
        instance, provideMaintainMinerUseCase());
    DashboardActivityFieldSetters.injectBoostMiner(
        instance, provideBoostMinerUseCase());

    return instance;
  }

  /**
   * Sets three use cases, all built over one SlotMachineDataSource.
   */
  private GameRoomActivity injectGameRoomActivity(GameRoomActivity instance) {
    NavigatorInjector.injectNavigator(instance, navigatorProvider.get());

    GameRoomFieldSetters.injectPlayMachine(
        instance, provideGameRoomUseCase());
    GameRoomFieldSetters.injectGetMachineInfo(
        instance, provideMachineInfoUseCase());
    GameRoomFieldSetters.injectBuyBtc(
        instance, provideBuyBtcUseCase());

    return instance;
  }

  /**
   * Sets the same kind of UserUseCase as AvatarActivity, but as a separate instance.
   */
  private ProfileActivity injectProfileActivity(ProfileActivity instance) {
    NavigatorInjector.injectNavigator(instance, navigatorProvider.get());
    ProfileActivityInjector.injectEditUser(instance, provideUserUseCase());
    return instance;
  }

  /**
   * Sets three ranking use cases that share one RankingDataSource.
   */
  private RankingActivity injectRankingActivity(RankingActivity instance) {
    NavigatorInjector.injectNavigator(instance, navigatorProvider.get());

    RankingActivityInjector.injectTrialRanking(
        instance, provideRankingUseCase());
    RankingActivityInjector.injectLocalRanking(
        instance, provideLocalRankingUseCase());
    RankingActivityInjector.injectGlobalRanking(
        instance, provideGlobalRankingUseCase());

    return instance;
  }

  /**
   * Draws on two chains: the user chain for the token use case and the notification chain for push
   * registration. The registration use case here is a separate instance from the one given to the
   * Firebase service.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    NavigatorInjector.injectNavigator(instance, navigatorProvider.get());
    SplashActivityInjector.injectCreateUser(instance, provideTokenUseCase());
    SplashActivityInjector.injectPushNotifications(instance, provideRegisterPushTokenUseCase());
    return instance;
  }

  /**
   * Each public inject method forwards to its private helper and drops the return value, since the
   * fields are set on the passed instance.
   */
  @Override
  public void inject(MyFirebaseInstanceIDService firebaseService) {
    injectFirebaseService(firebaseService);
  }

  /**
   * Overloads are bound at compile time, so an activity subclass referenced as a BaseActivity gets
   * only the Navigator from this method.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  @Override
  public void inject(AnnouncementsActivity announcementsActivity) {
    injectAnnouncementsActivity(announcementsActivity);
  }

  @Override
  public void inject(AvatarActivity avatarActivity) {
    injectAvatarActivity(avatarActivity);
  }

  @Override
  public void inject(CoinsActivity coinsActivity) {
    injectCoinsActivity(coinsActivity);
  }

  @Override
  public void inject(DashboardActivity dashboardActivity) {
    injectDashboardActivity(dashboardActivity);
  }

  @Override
  public void inject(GameRoomActivity gameRoomActivity) {
    injectGameRoomActivity(gameRoomActivity);
  }

  @Override
  public void inject(ProfileActivity profileActivity) {
    injectProfileActivity(profileActivity);
  }

  @Override
  public void inject(RankingActivity rankingActivity) {
    injectRankingActivity(rankingActivity);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  /**
   * Holds the one required input; build() will not create a component without it.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    /**
     * checkNotNull throws immediately on null, so build() only has to catch a module that was
     * never set.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Throws IllegalStateException when appModule was never set.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl(this);
    }
  }
}
