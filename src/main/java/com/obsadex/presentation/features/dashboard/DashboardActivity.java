/*
 * Runs the main mining screen. It shows the player's coins, bitcoin score and rankings, a grid of
 * miners, a timed fortune chest and ad-funded rewards, and it sends player actions to the injected
 * use cases. On each resume it first fills userData, fortuneData and mineData from JSON saved in
 * default shared preferences, then asks the dashboard, fortune and mine use cases for fresh
 * copies; their subscribers overwrite those fields and save them again. Several one-second Handler
 * loops (score ticker, miner state check, upgrade progress, fortune countdown) read this shared
 * state and reschedule themselves only while resumed, each guarded by a flag. Purchases, boosts,
 * upgrades and maintenance go through inner DisposableObserver subscribers that patch the
 * in-memory models and coin counts and hide the progress view when they finish.
 */
package com.obsadex.presentation.features.dashboard;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinSdk;
import com.obsadex.Resources.Id;
import com.obsadex.architecture.extensions.ToastKt;
import com.obsadex.architecture.region.DurationFormatter;
import com.obsadex.architecture.region.RegionLookup;
import com.obsadex.data.exception.BMTError;
import com.obsadex.data.exception.BMTErrorWrapper;
import com.obsadex.data.repository.coins.entity.PostPurchaseResponseEntity;
import com.obsadex.error.ErrorResult;
import com.obsadex.error.ExceptionResult;
import com.obsadex.domain.usecase.AdsUseCase;
import com.obsadex.domain.usecase.DashboardUseCase;
import com.obsadex.domain.usecase.FortuneUseCase;
import com.obsadex.domain.usecase.MineUseCase;
import com.obsadex.domain.usecase.MaintainMinerUseCase;
import com.obsadex.domain.usecase.UpgradeMinerUseCase;
import com.obsadex.domain.usecase.BoostMinerUseCase;
import com.obsadex.domain.usecase.UpgradeMinerInstantlyUseCase;
import com.obsadex.domain.usecase.NewMineUseCase;
import com.obsadex.domain.usecase.RewardUseCase;
import com.obsadex.presentation.BaseActivity;
import com.obsadex.presentation.DialogListeners;
import com.obsadex.presentation.MessageDialog;
import com.obsadex.presentation.TextViewWithImages;
import com.obsadex.presentation.UpgradeDialog;
import com.obsadex.presentation.di.component.ActivityComponent;
import com.obsadex.presentation.di.component.ActivityComponentImpl;
import com.obsadex.presentation.errors.ErrorMessages;
import com.obsadex.presentation.features.dashboard.component.MinerDialogFragment;
import com.obsadex.presentation.features.dashboard.component.UpgradeTimerIndicatorView;
import com.obsadex.presentation.features.dashboard.model.BoostModel;
import com.obsadex.presentation.features.dashboard.model.DashboardModel;
import com.obsadex.presentation.features.dashboard.model.FortuneModel;
import com.obsadex.presentation.features.dashboard.model.MineModel;
import com.obsadex.presentation.features.dashboard.model.MinerModel;
import com.obsadex.presentation.features.dashboard.model.NewMineModel;
import com.obsadex.presentation.features.dashboard.model.PocketModel;
import com.obsadex.presentation.features.dashboard.model.RewardModel;
import com.obsadex.presentation.model.UserModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weedfarmtycoon.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class DashboardActivity
    extends BaseActivity
  implements MinerAdapter.MinerAdapterCompanion.MinerActionListener, MinerDialogFragment.Companion.MinerDialogListener
{
  /**
   * Single holder for the static helper, created in the static initializer; it offers createIntent
   * for launching this screen.
   */
  public static final DashboardActivity.Companion Companion;
  /**
   * The rewarded ad most recently delivered by preloadRewardedAd. Null means no ad is ready, and
   * showRewardedAd then sets adPending and waits instead of showing.
   */
  private AppLovinAd rewardedAd;
  /**
   * Set when the player asked to watch an ad before a preload finished. The preload listener
   * clears it and either shows the ad or, after the last zone fails, hides the progress view.
   */
  private boolean adPending;
  /**
   * Replaced on every preloadRewardedAd call, so showRewardedAd always plays through the instance
   * whose preload delivered rewardedAd.
   */
  private AppLovinIncentivizedInterstitial rewardedInterstitial;
  /**
   * Created once in onCreate and used only to render the interstitial that loadAdForZone fetches
   * before a miner is maintained.
   */
  private AppLovinInterstitialAdDialog interstitialAd;
  /**
   * Player profile, pocket, ranking and ad allowance. It is filled from the preferences cache in
   * loadDashboardData and replaced by each DashboardSubscriber result.
   */
  private DashboardModel userData;
  /**
   * Miner list and new-miner price, from cache or MineSubscriber. The adapter is built over its
   * miner list, and the subscribers patch miners in it by id.
   */
  private MineModel mineData;
  /**
   * Fortune timing and price. It comes from cache, FortuneSubscriber or the new fortune model in a
   * reward, and the countdown methods read it on every tick.
   */
  private FortuneModel fortuneData;
  /**
   * Kept so that a successful boost or upgrade request can dismiss the details dialog that started
   * it.
   */
  private MinerDialogFragment minerDialogFragment;
  /**
   * True between onResume and onPause. Every Handler loop checks it before scheduling its next
   * tick.
   */
  private boolean resumed;
  /**
   * True while the score ticker is scheduled. The ticker clears it when it finds the activity
   * paused, so updateScore starts a new ticker only after the old one has stopped.
   */
  private boolean scoreShown;
  /**
   * Guards runFortuneTimer the same way: set by ensureFortuneTimer, cleared when the countdown
   * ends or finds the activity paused.
   */
  private boolean fortuneTimerRunning;
  /**
   * Shared guard for checkMinerStates and updateUpgradeProgress. setupMinersList starts both loops
   * only while it is false, and checkMinerStates clears it when it stops.
   */
  private boolean minersLoaded;
  /**
   * Pulsing scale animator for the fortune open button. It is created lazily in
   * showFortuneOpenable and reused afterwards; the countdown cancels it and opening the fortune
   * ends it.
   */
  private ObjectAnimator openAnimation;
  /**
   * Maps view ids to views already looked up, filled lazily by _$_findCachedViewById.
   */
  private HashMap _$_findViewCache;

  /**
   * The use case fields are public and are assigned by getAppComponent().inject(this) in onCreate.
   * onDestroy disposes each one.
   */
  public DashboardUseCase getDashboard;

  public AdsUseCase getAds;

  public MineUseCase getMine;

  public FortuneUseCase getFortune;

  public RewardUseCase openReward;

  public NewMineUseCase buyMiner;

  public UpgradeMinerInstantlyUseCase upgradeMinerInstantly;

  public UpgradeMinerUseCase upgradeMiner;

  public MaintainMinerUseCase maintainMiner;

  public BoostMinerUseCase boostMiner;
  private ActivityComponent component;
  /**
   * Null until the first mine data arrives and recreated by every setupMinersList call. This is
   * why the loops and getHashPowerPerSecond check it before reading miners.
   */
  private MinerAdapter adapter;
  /**
   * Shared parser for the server's timestamps. onCreate switches it to UTC, so strings without an
   * offset are read as UTC instants. Some methods build their own formatter with the same pattern
   * and zone.
   */
  private final SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault ());

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate (savedInstanceState);
    setContentView (R.layout.activity_dashboard);
    this.formatter.setTimeZone (TimeZone.getTimeZone ("UTC"));
    // Injection has to run before anything touches the use case fields; the first one is used in
    // onResume through loadCachedData.
    this.getAppComponent ().inject (this);
    this.initComponent ();
    this.interstitialAd = AppLovinInterstitialAd.create (AppLovinSdk.getInstance (this), this);
    // The progress overlay stays visible until a mine request completes, and the ads button stays
    // dimmed until a dashboard result reports ads left to watch.
    this.showProgressView ();
    this.disableAdsButton ();
    this.setClickListeners ();
  }

  @Override
  protected void onDestroy()
  {
    super.onDestroy ();
    // Disposes every injected use case, so no subscriber keeps running against the destroyed
    // activity.
    this.getDashboard.dispose ();
    this.getMine.dispose ();
    this.getFortune.dispose ();
    this.openReward.dispose ();
    this.getAds.dispose ();
    this.buyMiner.dispose ();
    this.upgradeMiner.dispose ();
    this.upgradeMinerInstantly.dispose ();
    this.maintainMiner.dispose ();
    this.boostMiner.dispose ();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // Only two request codes are handled here; any other result goes to the base class.
    switch (requestCode)
    {
      case 81:
        // -1 is the value of Activity.RESULT_OK. When the purchase screen returns a post-purchase
        // entity, its total replaces the cached coin count.
        if (resultCode == -1)
        {
          Bundle extras = data != null ? data.getExtras () : null;
          if (extras.containsKey (PostPurchaseResponseEntity.Companion.getPOST_PURCHASE_RES_ENTITY ()))
          {
            Parcelable parcelable = data.getExtras ().getParcelable (PostPurchaseResponseEntity.Companion.getPOST_PURCHASE_RES_ENTITY ());
            PostPurchaseResponseEntity postPurchaseRes = (PostPurchaseResponseEntity) parcelable;
            this.userData.getPocket ().setCoins (postPurchaseRes.getTotalCharms ());
          }
        }
        break;
      // The profile screen returns only the fields that changed as extras, so each one is applied
      // only if it is present.
      case 997:
        if (resultCode == Activity.RESULT_OK)
        {
          if (data != null)
          {
            if (data.hasExtra (UserModel.Companion.getUSER_NAME ()))
            {
              this.userData.getUser ().setName (data.getStringExtra (UserModel.Companion.getUSER_NAME ()));
            }

            if (data.hasExtra (UserModel.Companion.getUSER_COUNTRY ()))
            {
              this.userData.getUser ().setCountry (data.getStringExtra (UserModel.Companion.getUSER_COUNTRY ()));
              // A new country changes which flag the local ranking shows, so the ranking views are
              // redrawn at once.
              this.updateRanking ();
            }

            if (data.hasExtra (UserModel.Companion.getUSER_AVATAR ()))
            {
              // 25 is the value getIntExtra falls back to when the avatar extra does not hold an
              // int.
              this.userData.getUser ().setAvatarId (data.getIntExtra (UserModel.Companion.getUSER_AVATAR (), 25));
            }
          }
        }
        break;
      default:
        super.onActivityResult (requestCode, resultCode, data);
    }

  }

  @Override
  protected void onPause()
  {
    super.onPause ();
    if (this.adapter != null)
    {
      // While the activity is paused the grid's add-miner tile is switched off; onResume turns it
      // back on.
      this.adapter.setAddMinerEnabled (false);
    }

    this.resumed = false;
  }

  @Override
  protected void onResume()
  {
    super.onResume ();
    // Every resume reloads the three cached models and sends all three network requests again. The
    // network results then replace what the cache showed.
    this.loadCachedData ();
    if (this.adapter != null)
    {
      this.adapter.setAddMinerEnabled (true);
    }

    this.resumed = true;
    // loadFortuneData may already have started the countdown through checkFortuneState. The
    // fortuneTimerRunning guard inside ensureFortuneTimer keeps this call from starting a second
    // one.
    if (this.fortuneData != null)
    {
      this.ensureFortuneTimer ();
    }

  }

  /**
   * Accessor used by the anonymous ad and dialog listeners to reach the maintain use case.
   */
  public final MaintainMinerUseCase getMaintainMinerUseCase()
  {
    return this.maintainMiner;
  }

  private final void updateCoinsView()
  {
    TextView coinsView = (TextView) this._$_findCachedViewById (Id.tv_coins_quantity);
    coinsView.setText (String.valueOf (this.userData.getPocket ().getCoins ()));
  }

  private final void updateAdsAvailability()
  {
    // While the server still allows ads, a preload starts at the first rewarded zone so an ad may
    // be ready when the button is tapped. At zero the button is dimmed and disabled instead.
    if (this.userData.getAdsToWatch () > 0)
    {
      this.preloadRewardedAd ("YOUR_REWARDED_ZONE_ID_1");
      this.enableAdsButton ();
    }
    else
    {
      this.disableAdsButton ();
    }

  }

  private final void updateRanking()
  {
    TextView globalRanking = (TextView) this._$_findCachedViewById (Id.tv_global_ranking);
    globalRanking.setText (String.valueOf (this.userData.getRanking ().getGlobal ()));
    TextView localRanking = (TextView) this._$_findCachedViewById (Id.tv_local_ranking);
    localRanking.setText (String.valueOf (this.userData.getRanking ().getLocal ()));
    ImageView localFlag = (ImageView) this._$_findCachedViewById (Id.iv_local_ranking);
    String country = this.userData.getUser ().getCountry ();
    // RegionLookup maps the player's country to the drawable for the local ranking flag.
    localFlag.setImageResource (RegionLookup.instance.getRegionFlag (country));
  }

  private final void updateScore()
  {
    // Only a call made while no ticker is scheduled writes the score and starts one. Later calls
    // change nothing directly; the running ticker shows the new bitcoin value within a second.
    if (!this.scoreShown)
    {
      this.scoreShown = true;
      TextView scoreView = (TextView) this._$_findCachedViewById (Id.tv_score);
      scoreView.setText (this.getString (R.string.tv_score, this.userData.getPocket ().getBitcoins ()));
      this.startScoreTicker ();
    }

  }

  private final void updateAnnouncementsBadge()
  {
    TextView counter;
    int visibility;
    // The badge disappears completely when there is nothing to count.
    if (this.userData.getAdditionalInfo ().getAnnouncements () > 0)
    {
      counter = (TextView) this._$_findCachedViewById (Id.tv_counter);
      counter.setText (String.valueOf (this.userData.getAdditionalInfo ().getAnnouncements ()));
      counter = (TextView) this._$_findCachedViewById (Id.tv_counter);
      visibility = View.VISIBLE;
    }
    else
    {
      counter = (TextView) this._$_findCachedViewById (Id.tv_counter);
      visibility = View.GONE;
    }

    counter.setVisibility (visibility);
  }

  /**
   * Each tick while resumed adds one second's hash power to the local bitcoin balance and redraws
   * both the hourly rate and the score, then schedules the next tick. Example: miners in work or
   * boost with powers 360 and 720 give 0.3 per second, so the score grows by 0.3 each second and
   * the rate shows 1080 per hour. When a tick finds the activity paused it clears scoreShown so
   * that the next updateScore starts it again.
   */
  private final void startScoreTicker()
  {
    (new Handler ()).postDelayed (new Runnable()
    {
      @Override
      public final void run()
      {
        if (DashboardActivity.this.resumed)
        {
          float score = DashboardActivity.this.getHashPowerPerSecond ();
          float perHour = 3600 * score;
          String effectiveness = DashboardActivity.this.getString (R.string.dash_effectiveness, perHour);
          TextView minersView = (TextView) DashboardActivity.this._$_findCachedViewById (Id.tv_miners);
          // The view is rewritten only when its current text differs from the plain effectiveness
          // string, which avoids resetting it on every tick while the rate stays the same.
          if (!minersView.getText ().toString ().equals (effectiveness))
          {
            minersView = (TextView) DashboardActivity.this._$_findCachedViewById (Id.tv_miners);
            minersView.setText (Html.fromHtml (DashboardActivity.this.getString (R.string.dash_effectiveness_bold, perHour)));
          }

          PocketModel pocket = DashboardActivity.this.userData.getPocket ();
          pocket.setBitcoins (pocket.getBitcoins () + score);
          TextView scoreView = (TextView) DashboardActivity.this._$_findCachedViewById (Id.tv_score);
          scoreView.setText (DashboardActivity.this.getString (R.string.tv_score, DashboardActivity.this.userData.getPocket ().getBitcoins ()));
          DashboardActivity.this.startScoreTicker ();
        }
        else
        {
          DashboardActivity.this.scoreShown = false;
        }

      }
    }, 1000L);
  }

  /**
   * Sums the power of every miner whose current state (index 0) is work or boost, treats that sum
   * as per hour and divides it by 3600. Miners in stop or upgrade add nothing. Example: powers
   * 1800 and 1800 give 3600 per hour, which is 1.0 per second. With no adapter yet the result is
   * 0.
   */
  private final float getHashPowerPerSecond()
  {
    float powerPerSecond = 0.0F;
    if (this.adapter != null)
    {
      for (MinerModel miner : this.adapter.getMiners ())
      {
        String type = miner.getStates ().get (0).getType ();
        switch (type)
        {
          case "work":
            powerPerSecond += miner.getStates ().get (0).getPower ();
            break;
          case "boost":
            powerPerSecond += miner.getStates ().get (0).getPower ();
            break;
        }
      }
    }

    return powerPerSecond / 3600;
  }

  private final void onWatchAdClick()
  {
    // The dialog is offered only while the server still allows ads; otherwise a toast explains
    // that the limit is reached.
    if (this.userData.getAdsToWatch () > 0)
    {
      this.showWatchAdDialog ();
    }
    else
    {
      this.showAdLimitToast ();
    }

  }

  private final void showAdLimitToast()
  {
    Toast.makeText (this, this.getString (R.string.toast_ad_limit_reached), Toast.LENGTH_SHORT).show ();
  }

  private final void showWatchAdDialog()
  {
    // isFinishing is checked so that no dialog fragment is committed to an activity that is
    // closing. The other dialog builders use the same check.
    if (!this.isFinishing ())
    {
      // The positive listener must be a Parcelable PositiveListener; its parcel methods only
      // forward to the interface's ParcelableDefaults helpers. The same pattern appears in every
      // dialog below.
      DialogListeners.PositiveListener watchListener = new DialogListeners.PositiveListener()
      {
        @Override
        public void onPositiveClick()
        {
          DashboardActivity.this.showRewardedAd ();
        }

        @Override
        public int describeContents()
        {
          return DialogListeners.PositiveListener.ParcelableDefaults.describeContentsDefault (this);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
          DialogListeners.PositiveListener.ParcelableDefaults.writeToParcelDefault (this, dest, flags);
        }
      };
      // The 5 shown in the body matches the 5 coins that userRewardVerified adds.
      MessageDialog dialog = MessageDialog.Companion.newInstance ("Need more coins?", this.getString (R.string.dialog_commercial_body, 5), Integer.valueOf (R.drawable.asset_commercial), this.getString (R.string.btn_watch), null, watchListener, null, null);
      dialog.show (this.beginFragmentTransaction ("show_commercial"), "show_commercial");
    }

  }

  private final void showRewardedAd()
  {
    // The progress view stays up until the ad is hidden, or, when no ad is ready yet, until the
    // preload listener handles the pending request.
    this.showProgressView ();
    if (this.rewardedAd != null)
    {
      // Clearing the shown ad makes the next tap wait for a fresh preload instead of replaying
      // this one. It is cleared here, so a preload that ends while the ad plays is kept.
      this.rewardedAd = null;
      this.rewardedInterstitial.show (this, new AppLovinAdRewardListener()
      {
        @Override
        public void userDeclinedToViewAd(AppLovinAd ad)
        {
        }

        @Override
        public void userOverQuota(AppLovinAd ad, Map<String, String> response)
        {
        }

        @Override
        public void userRewardRejected(AppLovinAd ad, Map<String, String> response)
        {
        }

        // Only a verified reward counts. It uses up one allowed ad, lets updateAdsAvailability
        // either preload the next ad or disable the button, and adds 5 coins locally. The coins
        // view is redrawn when the ad is hidden.
        @Override
        public void userRewardVerified(AppLovinAd ad, Map<String, String> response)
        {
          DashboardModel model = DashboardActivity.this.userData;
          model.setAdsToWatch (model.getAdsToWatch () - 1);
          DashboardActivity.this.updateAdsAvailability ();
          PocketModel pocket = DashboardActivity.this.userData.getPocket ();
          pocket.setCoins (pocket.getCoins () + 5);
        }

        @Override
        public void validationRequestFailed(AppLovinAd ad, int errorCode)
        {
        }
      }, null, new AppLovinAdDisplayListener()
      {
        @Override
        public void adDisplayed(AppLovinAd ad)
        {
        }

        @Override
        public void adHidden(AppLovinAd ad)
        {
          DashboardActivity.this.hideProgressView ();
          DashboardActivity.this.updateCoinsView ();
        }
      }, null);
    }
    else
    {
      // Shown as soon as the preload finishes
      this.adPending = true;
    }
  }

  private final void setupMinersList()
  {
    // The layout manager and spacing decoration are set up only before the first adapter exists.
    // Later calls reuse them, so decorations do not pile up; the grid has 3 columns with 20 as the
    // decoration spacing.
    if (this.adapter == null)
    {
      GridLayoutManager layoutManager = new GridLayoutManager (this, 3);
      RecyclerView minersView = (RecyclerView) this._$_findCachedViewById (Id.rv_miners);
      minersView.setLayoutManager (layoutManager);
      ((RecyclerView) this._$_findCachedViewById (Id.rv_miners)).addItemDecoration (new GridSpacingItemDecoration (3, 20, true));
    }

    // A fresh adapter is built on every call (from cache, from the network, or after a fortune
    // boost replaces the miners) over the current mineData miner list.
    this.adapter = new MinerAdapter (this, this.mineData.getMiners (), this);
    RecyclerView minersView = (RecyclerView) this._$_findCachedViewById (Id.rv_miners);
    minersView.setAdapter (this.adapter);
    // minersLoaded keeps repeated list setups, from cache and then from network, from starting a
    // second state-checking or upgrade-progress loop.
    if (!this.minersLoaded)
    {
      this.minersLoaded = true;
      this.checkMinerStates ();
      this.updateUpgradeProgress ();
    }
  }

  /**
   * Once a second, for each miner whose current state is upgrade, computes elapsed time scaled to
   * the range 0 to 80 and pushes it to that row's indicator. Example: start 0 s, end 100 s, now 50
   * s gives 50,000 * 80 / 100,000 = 40. The indicator is redrawn only when this value changes.
   */
  private final void updateUpgradeProgress()
  {
    (new Handler ()).postDelayed (new Runnable()
    {
      @Override
      public final void run()
      {
        try
        {
          int size = DashboardActivity.this.adapter.getMiners ().size ();
          for (int i = 0; i < size; ++i)
          {
            if ("upgrade".equals (DashboardActivity.this.adapter.getMiners ().get (i).getStates ().get (0).getType ()))
            {
              // This loop builds its own UTC formatter on each tick instead of using the shared
              // field.
              SimpleDateFormat utcFormatter = new SimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault ());
              utcFormatter.setTimeZone (TimeZone.getTimeZone ("UTC"));
              Date startDate = utcFormatter.parse (DashboardActivity.this.adapter.getMiners ().get (i).getStates ().get (0).getStartTime ());
              long startTime = startDate.getTime ();
              Date endDate = utcFormatter.parse (DashboardActivity.this.adapter.getMiners ().get (i).getStates ().get (0).getEndTime ());
              long endTime = endDate.getTime ();
              long now = System.currentTimeMillis ();
              int progress = (int) ((now - startTime) * 80 / (endTime - startTime));
              RecyclerView.ViewHolder viewHolder = ((RecyclerView) DashboardActivity.this._$_findCachedViewById (Id.rv_miners)).findViewHolderForAdapterPosition (i);
              // Rows that are off screen have no view holder and are skipped. Their indicators
              // catch up once the rows are bound and a later tick reaches them.
              if (viewHolder != null)
              {
                UpgradeTimerIndicatorView indicator = ((MinerAdapter.MinerViewHolder) viewHolder).getUpgradeIndicator ();
                if (indicator.getCurrentTime () != progress)
                {
                  indicator.setCurrentTime (progress);
                  indicator.invalidate ();
                }

                // After the end time has passed the indicator is hidden. The upgrade state itself
                // is removed by checkMinerStates.
                if (now > endTime)
                {
                  indicator.setVisibility (View.GONE);
                }
              }
            }
          }

          // Like the state check, it reschedules only while resumed; both start again together.
          if (DashboardActivity.this.resumed)
          {
            DashboardActivity.this.updateUpgradeProgress ();
          }
        }
        catch (ParseException e)
        {
          throw DashboardActivity.rethrow (e);
        }
      }
    }, 1000L);
  }

  /**
   * Once a second while resumed, drops each miner's current state when its end time has passed,
   * shows a toast for the state that ended, and reschedules itself. Stop states are never checked
   * for expiry. A miner stays in stop until maintenance or an upgrade result replaces its states.
   */
  private final void checkMinerStates()
  {
    (new Handler ()).postDelayed (new Runnable()
    {
      @Override
      public final void run()
      {
        try
        {
          if (DashboardActivity.this.resumed)
          {
            if (DashboardActivity.this.adapter != null)
            {
              for (MinerModel miner : DashboardActivity.this.adapter.getMiners ())
              {
                if (!"stop".equals (miner.getStates ().get (0).getType ()))
                {
                  long now = System.currentTimeMillis ();
                  // Parsed with the shared UTC formatter, so the end time is compared in absolute
                  // milliseconds against the device clock.
                  Date endDate = DashboardActivity.this.formatter.parse (miner.getStates ().get (0).getEndTime ());
                  if (now > endDate.getTime ())
                  {
                    // The current state has expired: notify and move on to the next one
                    String type = miner.getStates ().get (0).getType ();
                    switch (type)
                    {
                      case "work":
                        ToastKt.showShortToast (DashboardActivity.this, DashboardActivity.this.getString (R.string.broken_down));
                        break;
                      case "boost":
                        ToastKt.showShortToast (DashboardActivity.this, "Boost ended");
                        break;
                      case "upgrade":
                        ToastKt.showShortToast (DashboardActivity.this, "Upgrade finished");
                        break;
                    }

                    // The next state in the list becomes current, and getHashPowerPerSecond uses
                    // its type from the next score tick. After an expired work, boost or upgrade
                    // state this code reads a following state, so it relies on the list holding
                    // one.
                    miner.getStates ().remove (0);
                    if ("stop".equals (miner.getStates ().get (0).getType ()))
                    {
                      // Only a change to stop redraws the grid here, which shows the broken-down
                      // tile.
                      DashboardActivity.this.adapter.notifyDataSetChanged ();
                    }
                  }
                }
              }

              DashboardActivity.this.checkMinerStates ();
            }
          }
          else
          {
            // With the activity paused the loop ends and clears the guard, so the next
            // setupMinersList, reached through onResume, starts both miner loops again.
            DashboardActivity.this.minersLoaded = false;
          }
        }
        catch (ParseException e)
        {
          throw DashboardActivity.rethrow (e);
        }
      }
    }, 1000L);
  }

  private final void requestBuyMiner()
  {
    this.showProgressView ();
    // The buy request takes no parameters. The price that is charged locally is the mineData cost
    // that BuyMinerSubscriber reads when the result arrives.
    this.buyMiner.execute (new DashboardActivity.BuyMinerSubscriber (), null);
  }

  private final void hideLoadingAnimated()
  {
    // Fades the full-screen loading layer over 500 ms and only then sets it to GONE, so it stops
    // covering the screen after the fade ends.
    this._$_findCachedViewById (Id.cl_loading).animate ().alpha (0.0F).setDuration (500L).setListener (new AnimatorListenerAdapter()
    {
      @Override
      public void onAnimationEnd(Animator animation)
      {
        ConstraintLayout loading = (ConstraintLayout) DashboardActivity.this._$_findCachedViewById (Id.cl_loading);
        loading.setVisibility (View.GONE);
      }
    });
  }

  private final void hideLoading()
  {
    // Immediate variant used when cached miners can be shown straight away.
    ConstraintLayout loading = (ConstraintLayout) this._$_findCachedViewById (Id.cl_loading);
    loading.setVisibility (View.GONE);
  }

  private final void enableAdsButton()
  {
    RelativeLayout adsButton = (RelativeLayout) this._$_findCachedViewById (Id.rl_adds);
    adsButton.setEnabled (true);
    adsButton = (RelativeLayout) this._$_findCachedViewById (Id.rl_adds);
    // Full alpha together with enabled is the active look. disableAdsButton pairs disabled with
    // 0.4 alpha.
    adsButton.setAlpha (1.0F);
  }

  private final void disableAdsButton()
  {
    RelativeLayout adsButton = (RelativeLayout) this._$_findCachedViewById (Id.rl_adds);
    adsButton.setEnabled (false);
    adsButton = (RelativeLayout) this._$_findCachedViewById (Id.rl_adds);
    adsButton.setAlpha (0.4F);
  }

  private final void showProgressView()
  {
    View progressView = this._$_findCachedViewById (Id.view_progress);
    progressView.setVisibility (View.VISIBLE);
  }

  private final void hideProgressView()
  {
    View progressView = this._$_findCachedViewById (Id.view_progress);
    progressView.setVisibility (View.GONE);
  }

  private final void initComponent()
  {
    // Builds the activity-scoped component from the app component and this activity's module; it
    // is kept in the field for later injection needs.
    this.component = ActivityComponentImpl.builder ().appComponent (this.getAppComponent ()).activityModule (this.createActivityModule ()).build ();
  }

  private final void showErrorDialog(ErrorResult errorResult)
  {
    // ErrorMessages turns the wrapped exception into a user-facing text, which showError then
    // displays.
    String message = ErrorMessages.INSTANCE.messageFor (this, errorResult.getException ());
    this.showError (message);
  }

  private final void setClickListeners()
  {
    // The profile screen receives the current avatar, country, name and announcement count
    // together with the profile and home button views. Changes come back through onActivityResult
    // with request code 997.
    this._$_findCachedViewById (Id.btn_profile).setOnClickListener (new View.OnClickListener()
    {
      @Override
      public final void onClick(View it)
      {
        Context context = DashboardActivity.this;
        int avatarId = DashboardActivity.this.userData.getUser ().getAvatarId ();
        String country = DashboardActivity.this.userData.getUser ().getCountry ();
        String name = DashboardActivity.this.userData.getUser ().getName ();
        int announcements = DashboardActivity.this.userData.getAdditionalInfo ().getAnnouncements ();
        ImageView profileButton = (ImageView) DashboardActivity.this._$_findCachedViewById (Id.btn_profile);
        ImageView homeButton = (ImageView) DashboardActivity.this._$_findCachedViewById (Id.btn_home);
        DashboardActivity.this.getNavigator ().openProfile (context, avatarId, country, name, announcements, profileButton, homeButton);
      }
    });
    this._$_findCachedViewById (Id.btn_ranking).setOnClickListener (new View.OnClickListener()
    {
      @Override
      public final void onClick(View it)
      {
        Context context = DashboardActivity.this;
        String country = DashboardActivity.this.userData.getUser ().getCountry ();
        Integer trial = DashboardActivity.this.userData.getRanking ().getTrial ();
        ImageView homeButton = (ImageView) DashboardActivity.this._$_findCachedViewById (Id.btn_home);
        ImageView rankingButton = (ImageView) DashboardActivity.this._$_findCachedViewById (Id.btn_ranking);
        DashboardActivity.this.getNavigator ().openRanking (context, country, trial, homeButton, rankingButton);
      }
    });
    // The charms button and the coins row both open the coins screen with the current count and
    // the same two views.
    this._$_findCachedViewById (Id.btn_dash_charms).setOnClickListener (new View.OnClickListener()
    {
      @Override
      public final void onClick(View it)
      {
        Context context = DashboardActivity.this;
        int coins = DashboardActivity.this.userData.getPocket ().getCoins ();
        ImageView coinIcon = (ImageView) DashboardActivity.this._$_findCachedViewById (Id.iv_coin);
        TextView coinsQuantity = (TextView) DashboardActivity.this._$_findCachedViewById (Id.tv_coins_quantity);
        DashboardActivity.this.getNavigator ().openCoins (context, coins, coinIcon, coinsQuantity);
      }
    });
    this._$_findCachedViewById (Id.btn_game_room).setOnClickListener (new View.OnClickListener()
    {
      @Override
      public final void onClick(View it)
      {
        DashboardActivity.this.getNavigator ().openGameRoom (DashboardActivity.this, DashboardActivity.this.userData.getPocket ());
      }
    });
    this._$_findCachedViewById (Id.rl_coins).setOnClickListener (new View.OnClickListener()
    {
      @Override
      public final void onClick(View it)
      {
        Context context = DashboardActivity.this;
        int coins = DashboardActivity.this.userData.getPocket ().getCoins ();
        ImageView coinIcon = (ImageView) DashboardActivity.this._$_findCachedViewById (Id.iv_coin);
        TextView coinsQuantity = (TextView) DashboardActivity.this._$_findCachedViewById (Id.tv_coins_quantity);
        DashboardActivity.this.getNavigator ().openCoins (context, coins, coinIcon, coinsQuantity);
      }
    });
    this._$_findCachedViewById (Id.rl_adds).setOnClickListener (new View.OnClickListener()
    {
      @Override
      public final void onClick(View it)
      {
        DashboardActivity.this.onWatchAdClick ();
      }
    });
    this._$_findCachedViewById (Id.rl_fortune_open).setOnClickListener (new View.OnClickListener()
    {
      @Override
      public final void onClick(View it)
      {
        DashboardActivity.this.startFortuneOpening ();
      }
    });
  }

  private final void loadCachedData()
  {
    this.loadDashboardData ();
    this.loadFortuneData ();
    this.loadMineData ();
  }

  private final void loadDashboardData()
  {
    Context context = this;
    // Cached JSON, if present, is shown at once. The network request always follows and its result
    // replaces the cache in DashboardSubscriber. The TypeToken subclass carries the generic type
    // to Gson.
    if (PreferenceManager.getDefaultSharedPreferences (context).contains ("preference_dashboard"))
    {
      this.userData = (new Gson ()).fromJson (PreferenceManager.getDefaultSharedPreferences (context).getString ("preference_dashboard", ""), (new TypeToken<DashboardModel> ()
      {
      }).getType ());
      this.updateUserInfo ();
    }

    this.getDashboard.execute (new DashboardActivity.DashboardSubscriber (), null);
  }

  private final void loadFortuneData()
  {
    Context context = this;
    if (PreferenceManager.getDefaultSharedPreferences (context).contains ("preference_fortune"))
    {
      this.fortuneData = (new Gson ()).fromJson (PreferenceManager.getDefaultSharedPreferences (context).getString ("preference_fortune", ""), (new TypeToken<FortuneModel> ()
      {
      }).getType ());
      // Cached fortune data immediately either shows the openable state or starts the countdown,
      // before the network copy arrives.
      this.checkFortuneState ();
    }

    this.getFortune.execute (new DashboardActivity.FortuneSubscriber (), null);
  }

  private final void loadMineData()
  {
    Context context = this;
    if (PreferenceManager.getDefaultSharedPreferences (context).contains ("preference_miners"))
    {
      this.mineData = (new Gson ()).fromJson (PreferenceManager.getDefaultSharedPreferences (context).getString ("preference_miners", ""), (new TypeToken<MineModel> ()
      {
      }).getType ());
      // With cached miners the grid appears and the loading layer is removed at once; without them
      // the layer stays until MineSubscriber completes and fades it out.
      this.setupMinersList ();
      this.hideLoading ();
    }

    this.getMine.execute (new DashboardActivity.MineSubscriber (), null);
  }

  private final void updateUserInfo()
  {
    // Passes the player's id to the AppLovin SDK as its user identifier before any rewarded ad is
    // preloaded by updateAdsAvailability.
    AppLovinSdk.getInstance (this).setUserIdentifier (String.valueOf (this.userData.getUser ().getId ()));
    this.updateCoinsView ();
    this.updateRanking ();
    this.updateScore ();
  }

  private final void checkFortuneState()
  {
    try
    {
      SimpleDateFormat utcFormatter = new SimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault ());
      utcFormatter.setTimeZone (TimeZone.getTimeZone ("UTC"));
      Date readyDate = utcFormatter.parse (this.fortuneData.getFortuneReadyTime ());
      long fortuneReadyTime = readyDate.getTime ();
      long now = System.currentTimeMillis ();

      // Once the ready time has passed the chest becomes openable; before that the countdown view
      // is drawn and the one-second fortune timer is started.
      if (now > fortuneReadyTime)
      {
        this.showFortuneOpenable ();
      }
      else
      {
        this.updateFortuneCountdown ();
      }
    }
    catch (ParseException e)
    {
      throw rethrow (e);
    }

  }

  private final void startFortuneOpening()
  {
    try
    {
      // Stops the pulsing before the request starts, so the button no longer animates while it is
      // disabled.
      if (this.openAnimation != null)
      {
        this.openAnimation.end ();
      }

      RelativeLayout fortuneOpen = (RelativeLayout) this._$_findCachedViewById (Id.rl_fortune_open);
      // The button is disabled and dimmed for the duration of the request; OpenRewardSubscriber
      // enables it again in both onComplete and onError.
      fortuneOpen.setEnabled (false);
      fortuneOpen = (RelativeLayout) this._$_findCachedViewById (Id.rl_fortune_open);
      fortuneOpen.setAlpha (0.4F);
      this.showProgressView ();
      Date startDate = this.formatter.parse (this.fortuneData.getPreparationStartedTime ());
      long preparationStart = startDate.getTime ();
      Date readyDate = this.formatter.parse (this.fortuneData.getFortuneReadyTime ());
      long fortuneReadyTime = readyDate.getTime ();
      long now = System.currentTimeMillis ();
      long totalTime = fortuneReadyTime - preparationStart;
      double timeLeft = fortuneReadyTime - now;
      double fullPrice = this.fortuneData.getFortuneFullPrice ();
      // Price of opening now scales with the remaining preparation time
      int cost = (int) Math.ceil (timeLeft * fullPrice / (double) totalTime);
      this.openReward.execute (new DashboardActivity.OpenRewardSubscriber (cost), null);
    }
    catch (ParseException e)
    {
      throw rethrow (e);
    }
  }

  private final void updateFortuneCountdown() throws ParseException
  {
    // A running pulse is cancelled because the chest is not openable again until the new ready
    // time.
    if (this.openAnimation != null)
    {
      this.openAnimation.cancel ();
    }

    Date startDate = this.formatter.parse (this.fortuneData.getPreparationStartedTime ());
    long preparationStart = startDate.getTime ();
    Date readyDate = this.formatter.parse (this.fortuneData.getFortuneReadyTime ());
    long fortuneReadyTime = readyDate.getTime ();
    long now = System.currentTimeMillis ();
    long totalTime = fortuneReadyTime - preparationStart;
    long timeLeft = fortuneReadyTime - now;
    double fullPrice = this.fortuneData.getFortuneFullPrice ();

    // Same prorated price as in startFortuneOpening, shown on the open-instantly button.
    int cost = (int) Math.ceil ((double) timeLeft * fullPrice / (double) totalTime);
    TextViewWithImages openInstantly = (TextViewWithImages) this._$_findCachedViewById (Id.btn_fortune_open_instantly);
    openInstantly.setText (Html.fromHtml (this.getString (R.string.fortune_open_instantly, cost)));
    // Hours are taken modulo 24, so whole days are not shown. Example: 3,725,000 ms left gives 1
    // hour, 2 minutes and 5 seconds, shown as 1, "02" and "05".
    long hours = timeLeft / 3600000 % 24;
    long minutes = timeLeft / 60000 % 60;
    String strMinutes = minutes < 10 ? "0" + minutes : String.valueOf (minutes);
    long seconds = timeLeft / 1000 % 60;
    String strSeconds = seconds < 10 ? "0" + seconds : String.valueOf (seconds);
    // Remaining share of the preparation, rounded up. Example: 1 h left of 4 h gives 25, so the
    // bar is set to 75.
    int progress = (int) Math.ceil ((double) (timeLeft * 100) / (double) totalTime);
    ProgressBar fortuneProgress = (ProgressBar) this._$_findCachedViewById (Id.pb_fortune);
    fortuneProgress.setProgress (100 - progress);
    TextView timeLeftView = (TextView) this._$_findCachedViewById (Id.tv_fortune_time_left);
    timeLeftView.setText (this.getString (R.string.fortune_open_time, hours, strMinutes, strSeconds));
    // Starts the per-second countdown unless it is already running.
    this.ensureFortuneTimer ();
  }

  private final void showFortuneOpenable()
  {
    RelativeLayout fortuneOpen = (RelativeLayout) this._$_findCachedViewById (Id.rl_fortune_open);
    fortuneOpen.setAlpha (1.0F);
    TextViewWithImages openInstantly = (TextViewWithImages) this._$_findCachedViewById (Id.btn_fortune_open_instantly);
    openInstantly.setText (this.getString (R.string.fortune_open));
    ProgressBar fortuneProgress = (ProgressBar) this._$_findCachedViewById (Id.pb_fortune);
    fortuneProgress.setProgress (100);
    TextView timeLeftView = (TextView) this._$_findCachedViewById (Id.tv_fortune_time_left);
    timeLeftView.setText ("");
    // The animator is built once and reused on later calls; each call only starts it again.
    if (this.openAnimation == null)
    {
      // Endless pulsing of the open button
      this.openAnimation = ObjectAnimator.ofPropertyValuesHolder (this._$_findCachedViewById (Id.rl_fortune_open), PropertyValuesHolder.ofFloat ("scaleX", 1.2F), PropertyValuesHolder.ofFloat ("scaleY", 1.2F));
      this.openAnimation.setDuration (500L);
      this.openAnimation.setInterpolator (new android.support.v4.view.animation.FastOutSlowInInterpolator ());
      // INFINITE repeats forever and REVERSE reverses each pass, so the button scales between 1.0 and
      // 1.2 every 500 ms.
      this.openAnimation.setRepeatCount (ValueAnimator.INFINITE);
      this.openAnimation.setRepeatMode (ValueAnimator.REVERSE);
    }

    this.openAnimation.start ();
  }

  /**
   * Reads the ready time and the clock before scheduling. Once the ready time has passed it clears
   * the guard and switches to the openable view instead of scheduling another tick.
   */
  private final void runFortuneTimer()
  {
    try
    {
      Date readyDate = this.formatter.parse (this.fortuneData.getFortuneReadyTime ());
      final long fortuneReadyTime = readyDate.getTime ();
      final long now = System.currentTimeMillis ();
      if (now < fortuneReadyTime)
      {
        (new Handler ()).postDelayed (new Runnable()
        {
          @Override
          public final void run()
          {
            try
            {
              if (DashboardActivity.this.resumed)
              {
                Date startDate = DashboardActivity.this.formatter.parse (DashboardActivity.this.fortuneData.getPreparationStartedTime ());
                long preparationStart = startDate.getTime ();
                long totalTime = fortuneReadyTime - preparationStart;
                // timeLeft uses the now captured when this tick was scheduled, so each update
                // shows the values of one second earlier; the next runFortuneTimer call reads the
                // clock again.
                long timeLeft = fortuneReadyTime - now;
                double fullPrice = DashboardActivity.this.fortuneData.getFortuneFullPrice ();
                int cost = (int) Math.ceil ((double) timeLeft * fullPrice / (double) totalTime);
                TextViewWithImages openInstantly = (TextViewWithImages) DashboardActivity.this._$_findCachedViewById (Id.btn_fortune_open_instantly);
                openInstantly.setText (Html.fromHtml (DashboardActivity.this.getString (R.string.fortune_open_instantly, cost)));
                long hours = timeLeft / 3600000 % 24;
                long minutes = timeLeft / 60000 % 60;
                String strMinutes = minutes < 10 ? "0" + minutes : String.valueOf (minutes);
                long seconds = timeLeft / 1000 % 60;
                String strSeconds = seconds < 10 ? "0" + seconds : String.valueOf (seconds);
                int progress = (int) Math.ceil ((double) (100 * timeLeft) / (double) totalTime);
                ProgressBar fortuneProgress = (ProgressBar) DashboardActivity.this._$_findCachedViewById (Id.pb_fortune);
                fortuneProgress.setProgress (100 - progress);
                TextView timeLeftView = (TextView) DashboardActivity.this._$_findCachedViewById (Id.tv_fortune_time_left);
                timeLeftView.setText (DashboardActivity.this.getString (R.string.fortune_open_time, hours, strMinutes, strSeconds));
                // Each tick schedules the next through runFortuneTimer, which also detects the
                // moment the fortune becomes ready.
                DashboardActivity.this.runFortuneTimer ();
              }
              else
              {
                // A paused tick ends the chain and clears the guard, so onResume can restart it
                // through ensureFortuneTimer.
                DashboardActivity.this.fortuneTimerRunning = false;
              }
            }
            catch (ParseException e)
            {
              throw DashboardActivity.rethrow (e);
            }

          }
        }, 1000L);
      }
      else
      {
        this.fortuneTimerRunning = false;
        this.showFortuneOpenable ();
      }
    }
    catch (ParseException e)
    {
      throw rethrow (e);
    }

  }

  private final void preloadRewardedAd(final String zoneId)
  {
    // A new incentivized interstitial is created per zone attempt and replaces the field, so a
    // later show uses the instance from the latest preload.
    this.rewardedInterstitial = AppLovinIncentivizedInterstitial.create (zoneId, AppLovinSdk.getInstance (this));
    this.rewardedInterstitial.preload (new AppLovinAdLoadListener()
    {
      @Override
      public void adReceived(AppLovinAd ad)
      {
        // The ad is stored for the next tap. If the player is already waiting, the pending flag is
        // cleared and the ad plays at once.
        DashboardActivity.this.rewardedAd = ad;
        if (DashboardActivity.this.adPending)
        {
          DashboardActivity.this.adPending = false;
          DashboardActivity.this.hideProgressView ();
          DashboardActivity.this.showRewardedAd ();
        }

      }

      @Override
      public void failedToReceiveAd(int errorCode)
      {
        // Fall back to the next rewarded zone; give up after the last one
        switch (zoneId)
        {
          case "YOUR_REWARDED_ZONE_ID_1":
            DashboardActivity.this.preloadRewardedAd ("YOUR_REWARDED_ZONE_ID_2");
            break;
          case "YOUR_REWARDED_ZONE_ID_2":
            DashboardActivity.this.preloadRewardedAd ("YOUR_REWARDED_ZONE_ID_3");
            break;
          case "YOUR_REWARDED_ZONE_ID_3":
            DashboardActivity.this.preloadRewardedAd ("YOUR_REWARDED_ZONE_ID_4");
            break;
          case "YOUR_REWARDED_ZONE_ID_4":
            // When the last zone fails, a waiting player is released by hiding the progress view;
            // rewardedAd stays null, so the next tap waits again.
            if (DashboardActivity.this.adPending)
            {
              DashboardActivity.this.adPending = false;
              DashboardActivity.this.hideProgressView ();
            }
            break;
        }

      }
    });
  }

  private final void loadAdForZone(final String zoneId, final int minerId)
  {
    AppLovinSdk sdk = AppLovinSdk.getInstance (this);
    sdk.getAdService ().loadNextAdForZoneId (zoneId, new AppLovinAdLoadListener()
    {
      @Override
      public void adReceived(AppLovinAd ad)
      {
        // The maintenance request starts right after the interstitial is told to show, without
        // waiting for it to close.
        DashboardActivity.this.interstitialAd.showAndRender (ad);
        DashboardActivity.this.getMaintainMinerUseCase ().execute (new DashboardActivity.MinerRefreshSubscriber (), MaintainMinerUseCase.MaintainMinerParams.create (minerId));
        DashboardActivity.this.hideProgressView ();
      }

      @Override
      public void failedToReceiveAd(int errorCode)
      {
        // Fall back to the next interstitial zone; after the last one maintain without an ad
        switch (zoneId)
        {
          case "YOUR_INTERSTITIAL_ZONE_ID_1":
            DashboardActivity.this.loadAdForZone ("YOUR_INTERSTITIAL_ZONE_ID_2", minerId);
            break;
          case "YOUR_INTERSTITIAL_ZONE_ID_2":
            DashboardActivity.this.loadAdForZone ("YOUR_INTERSTITIAL_ZONE_ID_3", minerId);
            break;
          case "YOUR_INTERSTITIAL_ZONE_ID_3":
            DashboardActivity.this.loadAdForZone ("YOUR_INTERSTITIAL_ZONE_ID_4", minerId);
            break;
          case "YOUR_INTERSTITIAL_ZONE_ID_4":
            // When all four zones fail the miner is still maintained, only without an ad.
            DashboardActivity.this.getMaintainMinerUseCase ().execute (new DashboardActivity.MinerRefreshSubscriber (), MaintainMinerUseCase.MaintainMinerParams.create (minerId));
            DashboardActivity.this.hideProgressView ();
            break;
        }

      }
    });
  }

  private final void ensureFortuneTimer()
  {
    // Entry point for every start of the fortune countdown, so that at most one timer chain is
    // started while the flag is set.
    if (!this.fortuneTimerRunning)
    {
      this.fortuneTimerRunning = true;
      this.runFortuneTimer ();
    }

  }

  private final void showBoostDialog(final MinerModel minerModel)
  {
    try
    {
      if (!this.isFinishing ())
      {
        // Maps the boost multiplier to its icon. Values 3, 5 and 10 get their own icons; 2, null
        // or any other value keeps the 2x icon.
        Integer multiplier = minerModel.getStates ().get (0).getMultiplier ();
        int icon = R.drawable.asset_powerup_2x;
        if (multiplier == null || multiplier != 2)
        {
          if (multiplier == null || multiplier != 3)
          {
            if (multiplier == null || multiplier != 5)
            {
              if (multiplier != null && multiplier == 10)
              {
                icon = R.drawable.asset_powerup_10x;
              }
            }
            else
            {
              icon = R.drawable.asset_powerup_5x;
            }
          }
          else
          {
            icon = R.drawable.asset_powerup_3x;
          }
        }

        SimpleDateFormat utcFormatter = new SimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault ());
        utcFormatter.setTimeZone (TimeZone.getTimeZone ("UTC"));
        Date endDate = utcFormatter.parse (minerModel.getStates ().get (0).getEndTime ());
        long endTime = endDate.getTime ();
        long now = System.currentTimeMillis ();
        // The Calendar is filled with the remaining time but the dialog text uses only timeLeft.
        Calendar calendar = Calendar.getInstance ();
        long timeLeft = endTime - now;
        calendar.setTimeInMillis (timeLeft);
        // Remaining boost time is passed in whole seconds. Example: 90,500 ms left becomes 90 for
        // DurationFormatter.
        String body = this.getString (R.string.dialog_power_up, DurationFormatter.instance.formatDuration ((int) (timeLeft / 1000)));
        MessageDialog boostDialog = MessageDialog.Companion.newInstance ("Multiplied productivity", body, Integer.valueOf (icon), null, null, null, null, null);
        boostDialog.show (this.beginFragmentTransaction ("boost_dialog"), "boost_dialog");
      }
    }
    catch (ParseException e)
    {
      throw rethrow (e);
    }

  }

  private final void showFinishUpgradeDialog(final MinerModel minerModel)
  {
    try
    {
      Date startDate = this.formatter.parse (minerModel.getStates ().get (0).getStartTime ());
      long startTime = startDate.getTime ();
      Date endDate = this.formatter.parse (minerModel.getStates ().get (0).getEndTime ());
      long endTime = endDate.getTime ();
      double timeLeft = endTime - System.currentTimeMillis ();
      double finishCost = minerModel.getStates ().get (0).getFinishUpgradeCost ();
      double totalTime = endTime - startTime;
      // The finish price is prorated by the time left. Example: a 10-minute upgrade with 4 minutes
      // left and a finish cost of 50 gives ceil(0.4 * 50) = 20 coins. The value is fixed when the
      // dialog is built and is deducted later by the instant-upgrade subscriber.
      final int cost = (int) Math.ceil (timeLeft * finishCost / totalTime);
      if (!this.isFinishing ())
      {
        DialogListeners.PositiveListener skipListener = new DialogListeners.PositiveListener()
        {
          @Override
          public void onPositiveClick()
          {
            DashboardActivity.this.upgradeMinerInstantly (minerModel, cost);
          }

          @Override
          public int describeContents()
          {
            return DialogListeners.PositiveListener.ParcelableDefaults.describeContentsDefault (this);
          }

          @Override
          public void writeToParcel(Parcel dest, int flags)
          {
            DialogListeners.PositiveListener.ParcelableDefaults.writeToParcelDefault (this, dest, flags);
          }
        };
        // The upgrade start and end times are passed to UpgradeDialog together with the text.
        UpgradeDialog dialog = UpgradeDialog.Companion.newInstance ("Finish now!", this.getString (R.string.dialog_skip_waiting, cost), Integer.valueOf (R.drawable.asset_clock), this.getString (R.string.btn_skip), null, skipListener, null, null, startTime, endTime);
        dialog.show (this.beginFragmentTransaction ("finish_upgrade"), "finish_upgrade");
      }
    }
    catch (ParseException e)
    {
      throw rethrow (e);
    }

  }

  private final void showMinerDetails(MinerModel minerModel)
  {
    if (!this.isFinishing ())
    {
      Bundle arguments = new Bundle ();
      // The miner travels to the dialog as Gson JSON under the arg_miner key. The fragment is kept
      // so that onBoostSelected and onUpgradeClicked can dismiss it.
      arguments.putString ("arg_miner", (new Gson ()).toJson (minerModel));
      this.minerDialogFragment = MinerDialogFragment.Companion.newInstance ();
      this.minerDialogFragment.setArguments (arguments);
      this.minerDialogFragment.show (this.beginFragmentTransaction ("miner_dialog_details"), "miner_dialog_details");
    }

  }

  private final void upgradeMinerInstantly(MinerModel minerModel, int cost)
  {
    // Sends the miner id; the coin cost from the finish dialog rides along in the subscriber and
    // is deducted on success.
    this.upgradeMinerInstantly.execute (new DashboardActivity.UpgradeMinerInstantlySubscriber (cost), UpgradeMinerInstantlyUseCase.UpgradeMinerInstantlyParams.create (minerModel.getId ()));
  }

  private final void handleFortuneReward(final RewardModel reward, int fortunePrice)
  {
    // Shows a dialog for the reward type and applies the server's pocket values. A type other than
    // the four handled here shows nothing, but fortuneData is still replaced below.
    switch (reward.getType ())
    {
      case "powerup":
      {
        BoostModel boost = reward.getReward ().getBoost ();
        int icon = R.drawable.asset_powerup_2x;
        // The boost icon is chosen the same way as in showBoostDialog; any multiplier other than
        // 3, 5 or 10 keeps the 2x icon.
        switch (boost.getMultiplier ())
        {
          case 3:
            icon = R.drawable.asset_powerup_3x;
            break;
          case 5:
            icon = R.drawable.asset_powerup_5x;
            break;
          case 10:
            icon = R.drawable.asset_powerup_10x;
            break;
        }

        MessageDialog boostDialog = MessageDialog.Companion.newInstance ("Fortune seeks the brave!", this.getString (R.string.dialog_bonus_boost), Integer.valueOf (icon), this.getString (R.string.btn_hell_yeah), null, new DialogListeners.PositiveListener()
        {
          @Override
          public void onPositiveClick()
          {
            // The miner list from the reward, with its boosted states, replaces the grid only when
            // the player confirms the dialog.
            DashboardActivity.this.mineData.setMiners (reward.getReward ().getMiners ());
            DashboardActivity.this.setupMinersList ();
          }

          @Override
          public int describeContents()
          {
            return DialogListeners.PositiveListener.ParcelableDefaults.describeContentsDefault (this);
          }

          @Override
          public void writeToParcel(Parcel dest, int flags)
          {
            DialogListeners.PositiveListener.ParcelableDefaults.writeToParcelDefault (this, dest, flags);
          }
        }, null, null);
        boostDialog.show (this.beginFragmentTransaction ("fortune_dialog"), "fortune_dialog");
        this.userData.getPocket ().setCoins (reward.getPocket ().getCoins ());
        this.updateCoinsView ();
        break;
      }
      case "+btc":
        MessageDialog.Companion.newInstance (this.getString (R.string.bonus_bitcoins_title), this.getString (R.string.dialog_bonus_bitcoins, reward.getReward ().getBtc ()), Integer.valueOf (R.drawable.asset_bonus_bitcoins), this.getString (R.string.btn_hell_yeah), null, null, null, null).show (this.beginFragmentTransaction ("fortune_dialog"), "fortune_dialog");
        this.userData.getPocket ().setBitcoins (reward.getPocket ().getBitcoins ());
        this.userData.getPocket ().setCoins (reward.getPocket ().getCoins ());
        this.updateScore ();
        this.updateCoinsView ();
        break;
      case "-btc":
        MessageDialog.Companion.newInstance ("What a misfortune!", this.getString (R.string.dialog_minus_bitcoins, reward.getReward ().getBtc ()), Integer.valueOf (R.drawable.asset_minus_bitcoins), this.getString (R.string.btn_dammit), null, null, null, null).show (this.beginFragmentTransaction ("fortune_dialog"), "fortune_dialog");
        this.userData.getPocket ().setBitcoins (reward.getPocket ().getBitcoins ());
        this.userData.getPocket ().setCoins (reward.getPocket ().getCoins ());
        this.updateScore ();
        this.updateCoinsView ();
        break;
      case "+coins":
      {
        Integer wonCoins = reward.getReward ().getCoins ();
        MessageDialog coinsDialog;
        // Winning fewer coins than the fortune cost counts as a loss. Example: cost 30 and 20 won
        // shows the maybe-next-time dialog; cost 20 and 30 won shows the bonus dialog.
        if (fortunePrice > wonCoins.intValue ())
        {
          coinsDialog = MessageDialog.Companion.newInstance ("Maybe next time", this.getString (R.string.dialog_minus_coins, reward.getReward ().getCoins ()), Integer.valueOf (R.drawable.asset_minus_bitcoins), this.getString (R.string.btn_sigh), null, null, null, null);
        }
        else
        {
          coinsDialog = MessageDialog.Companion.newInstance (this.getString (R.string.bonus_coins_title), this.getString (R.string.dialog_bonus_coins, reward.getReward ().getCoins ()), Integer.valueOf (R.drawable.asset_coins_won), this.getString (R.string.btn_hell_yeah), null, null, null, null);
        }

        coinsDialog.show (this.beginFragmentTransaction ("fortune_dialog"), "fortune_dialog");
        this.userData.getPocket ().setCoins (reward.getPocket ().getCoins ());
        this.updateCoinsView ();
        break;
      }
    }

    // The next fortune's timing replaces the old one in memory, so the countdown restarted by
    // OpenRewardSubscriber runs against the new ready time.
    this.fortuneData = reward.getNewFortuneModel ();
  }

  private final void showMaintenanceDialog(final MinerModel minerModel)
  {
    if (!this.isFinishing ())
    {
      DialogListeners.PositiveListener fixListener = new DialogListeners.PositiveListener()
      {
        @Override
        public void onPositiveClick()
        {
          // An interstitial is shown at most once every ten minutes
          long minWatchingPeriod = 600000L;
          // -1 stands for "never watched"; it can never be within the last ten minutes, so the
          // first maintenance always tries an ad.
          long lastWatchTime = -1L;
          long now = System.currentTimeMillis ();
          SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences (DashboardActivity.this);
          if (preferences.contains ("interstitial_ad_watch_timestamp"))
          {
            lastWatchTime = preferences.getLong ("interstitial_ad_watch_timestamp", 0L);
          }

          // Example: last ad 5 minutes ago means lastWatchTime is at least now minus 600,000, so
          // the miner is maintained without an ad. At 11 minutes the ad path is taken.
          if (lastWatchTime >= now - minWatchingPeriod)
          {
            DashboardActivity.this.getMaintainMinerUseCase ().execute (new DashboardActivity.MinerRefreshSubscriber (), MaintainMinerUseCase.MaintainMinerParams.create (minerModel.getId ()));
            DashboardActivity.this.hideProgressView ();
          }
          else
          {
            // The timestamp is saved before the ad loads, so even an attempt where every zone
            // fails starts a new ten-minute window.
            preferences.edit ().putLong ("interstitial_ad_watch_timestamp", now).apply ();
            DashboardActivity.this.showProgressView ();
            DashboardActivity.this.loadAdForZone ("YOUR_INTERSTITIAL_ZONE_ID_1", minerModel.getId ());
          }

        }

        @Override
        public int describeContents()
        {
          return DialogListeners.PositiveListener.ParcelableDefaults.describeContentsDefault (this);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
          DialogListeners.PositiveListener.ParcelableDefaults.writeToParcelDefault (this, dest, flags);
        }
      };
      MessageDialog dialog = MessageDialog.Companion.newInstance ("Holy cow!", this.getString (R.string.dialog_maintain), Integer.valueOf (R.drawable.asset_fix), this.getString (R.string.btn_fix), null, fixListener, null, null);
      dialog.show (this.beginFragmentTransaction ("maintain"), "maintain");
    }

  }

  @Override
  public void onMinerClicked(MinerModel minerModel)
  {
    // The action depends on the miner's current state. A type other than these four does nothing.
    String type = minerModel.getStates ().get (0).getType ();
    switch (type)
    {
      case "upgrade":
        this.showFinishUpgradeDialog (minerModel);
        break;
      case "stop":
        this.showMaintenanceDialog (minerModel);
        break;
      case "work":
        this.showMinerDetails (minerModel);
        break;
      case "boost":
        this.showBoostDialog (minerModel);
        break;
    }

  }

  @Override
  public void onAddMinerClicked()
  {
    if (!this.isFinishing ())
    {
      DialogListeners.PositiveListener buyListener = new DialogListeners.PositiveListener()
      {
        @Override
        public void onPositiveClick()
        {
          DashboardActivity.this.requestBuyMiner ();
        }

        @Override
        public int describeContents()
        {
          return DialogListeners.PositiveListener.ParcelableDefaults.describeContentsDefault (this);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
          DialogListeners.PositiveListener.ParcelableDefaults.writeToParcelDefault (this, dest, flags);
        }
      };
      // The price shown is the current mineData cost. BuyMinerSubscriber deducts that same field
      // before storing the next price.
      MessageDialog dialog = MessageDialog.Companion.newInstance (this.getString (R.string.new_miner), this.getString (R.string.dialog_new_miner, this.mineData.getNewMinerCost ()), Integer.valueOf (R.drawable.miner_lvl_1), this.getString (R.string.btn_buy), null, buyListener, null, null);
      dialog.show (this.beginFragmentTransaction ("miner"), "miner");
    }

  }

  @Override
  public void onBoostSelected(MinerModel minerModel, BoostModel boostModel)
  {
    // The coin check is done locally before the request. Coins are deducted only when
    // BoostMinerSubscriber receives the updated miner; otherwise the details dialog stays open and
    // a toast explains why.
    if (this.userData.getPocket ().getCoins () >= boostModel.getCost ())
    {
      this.minerDialogFragment.dismiss ();
      this.showProgressView ();
      this.boostMiner.execute (new DashboardActivity.BoostMinerSubscriber (boostModel.getCost ()), BoostMinerUseCase.BoostMinerParams.create (minerModel.getId (), boostModel.getId ()));
    }
    else
    {
      ToastKt.showShortToast (this, "Not enough coins");
    }

  }

  @Override
  public void onUpgradeClicked(MinerModel minerModel)
  {
    // Upgrades are paid in bitcoins rather than coins. The cost of the current state is passed to
    // the subscriber, which subtracts it once the server returns the upgraded miner.
    if (this.userData.getPocket ().getBitcoins () >= minerModel.getStates ().get (0).getUpgradeCost ())
    {
      this.minerDialogFragment.dismiss ();
      this.showProgressView ();
      this.upgradeMiner.execute (new DashboardActivity.UpgradeMinerSubscriber (minerModel.getStates ().get (0).getUpgradeCost ()), UpgradeMinerUseCase.UpgradeMinerParams.create (minerModel.getId ()));
    }
    else
    {
      ToastKt.showShortToast (this, "Not enough Bitcoins");
    }

  }

  @Override
  public View _$_findCachedViewById(int viewId)
  {
    // The map is created on first use. A lookup that finds no view stores null, and the next call
    // looks it up again because get returns null.
    if (this._$_findViewCache == null)
    {
      this._$_findViewCache = new HashMap ();
    }

    View view = (View) this._$_findViewCache.get (viewId);
    if (view == null)
    {
      view = this.findViewById (viewId);
      this._$_findViewCache.put (viewId, view);
    }

    return view;
  }

  // Rethrows a checked exception unchanged without declaring it
  @SuppressWarnings ("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The generic cast is erased at runtime, so the original checked exception is thrown
    // unchanged. The RuntimeException return type lets callers write "throw rethrow(e)" so the
    // compiler sees that the path ends there.
    throw (T) thrown;
  }

  static
  {
    Companion = new DashboardActivity.Companion ();
  }

  final class OpenRewardSubscriber extends io.reactivex.observers.DisposableObserver
  {
    /**
     * The prorated opening price computed when opening began; it is also passed to
     * handleFortuneReward to decide between a win and a loss dialog.
     */
    private final int cost;

    public OpenRewardSubscriber(int cost)
    {
      this.cost = cost;
    }

    public void handleRewardReceived(RewardModel t)
    {
      PocketModel pocket = DashboardActivity.this.userData.getPocket ();
      // The cost is subtracted first. For all four reward types that handleFortuneReward handles,
      // the pocket from the reward then overwrites the coin count with the server's value.
      pocket.setCoins (pocket.getCoins () - this.cost);
      DashboardActivity.this.handleFortuneReward (t, this.cost);
    }

    @Override
    public void onNext(Object t)
    {
      this.handleRewardReceived ((RewardModel) t);
    }

    @Override
    public void onComplete()
    {
      RelativeLayout fortuneOpen = (RelativeLayout) DashboardActivity.this._$_findCachedViewById (Id.rl_fortune_open);
      fortuneOpen.setEnabled (true);
      fortuneOpen = (RelativeLayout) DashboardActivity.this._$_findCachedViewById (Id.rl_fortune_open);
      fortuneOpen.setAlpha (1.0F);
      DashboardActivity.this.hideProgressView ();
      // By now onNext has stored the new fortune model, so the countdown restarts against the next
      // ready time.
      DashboardActivity.this.ensureFortuneTimer ();
      DashboardActivity.this.updateScore ();
    }

    @Override
    public void onError(Throwable e)
    {
      e.printStackTrace ();
      if (e instanceof BMTError)
      {
        // A BMTError carries a JSON body in its message, which Gson parses into BMTErrorWrapper to
        // show its detail text. Any other throwable is wrapped in ExceptionResult and passed
        // through ErrorMessages. Every subscriber here handles errors this way.
        BMTErrorWrapper detail = (new Gson ()).fromJson (e.getMessage (), (new TypeToken<BMTErrorWrapper> ()
        {
        }).getType ());
        DashboardActivity.this.showError (detail.getDetail ());
      }
      else
      {
        ExceptionResult errorResult = new ExceptionResult ((Exception) e);
        DashboardActivity.this.showErrorDialog (errorResult);
      }

      RelativeLayout fortuneOpen = (RelativeLayout) DashboardActivity.this._$_findCachedViewById (Id.rl_fortune_open);
      fortuneOpen.setEnabled (true);
      fortuneOpen = (RelativeLayout) DashboardActivity.this._$_findCachedViewById (Id.rl_fortune_open);
      fortuneOpen.setAlpha (1.0F);
      DashboardActivity.this.hideProgressView ();
    }
  }

  final class FortuneSubscriber extends io.reactivex.observers.DisposableObserver
  {
    public void handleFortuneLoaded(FortuneModel t)
    {
      // The fresh model is applied before it is saved, so the countdown or openable view reflects
      // server time right away.
      DashboardActivity.this.fortuneData = t;
      DashboardActivity.this.checkFortuneState ();
      PreferenceManager.getDefaultSharedPreferences (DashboardActivity.this).edit ().putString ("preference_fortune", (new Gson ()).toJson (t)).apply ();
    }

    @Override
    public void onNext(Object t)
    {
      this.handleFortuneLoaded ((FortuneModel) t);
    }

    @Override
    public void onComplete()
    {
    }

    @Override
    public void onError(Throwable e)
    {
      e.printStackTrace ();
      if (e instanceof BMTError)
      {
        BMTErrorWrapper detail = (new Gson ()).fromJson (e.getMessage (), (new TypeToken<BMTErrorWrapper> ()
        {
        }).getType ());
        DashboardActivity.this.showError (detail.getDetail ());
      }
      else
      {
        ExceptionResult errorResult = new ExceptionResult ((Exception) e);
        DashboardActivity.this.showErrorDialog (errorResult);
      }

    }
  }

  final class UpgradeMinerSubscriber extends io.reactivex.observers.DisposableObserver
  {
    private final float bitcoinCost;

    public UpgradeMinerSubscriber(float bitcoinCost)
    {
      this.bitcoinCost = bitcoinCost;
    }

    public void handleUpgradeResult(MinerModel t)
    {
      // The returned miner is matched by id and only its states are copied; the grid is redrawn
      // after the first match.
      for (MinerModel miner : DashboardActivity.this.mineData.getMiners ())
      {
        if (miner.getId () == t.getId ())
        {
          miner.setStates (t.getStates ());
          DashboardActivity.this.adapter.notifyDataSetChanged ();
          break;
        }
      }

      PocketModel pocket = DashboardActivity.this.userData.getPocket ();
      // Bitcoins are charged locally at the cost read when the upgrade was requested. The score
      // text follows within a second from the ticker, or at once if no ticker is running.
      pocket.setBitcoins (pocket.getBitcoins () - this.bitcoinCost);
      DashboardActivity.this.updateScore ();
    }

    @Override
    public void onNext(Object t)
    {
      this.handleUpgradeResult ((MinerModel) t);
    }

    @Override
    public void onComplete()
    {
      DashboardActivity.this.hideProgressView ();
    }

    @Override
    public void onError(Throwable e)
    {
      e.printStackTrace ();
      if (e instanceof BMTError)
      {
        BMTErrorWrapper detail = (new Gson ()).fromJson (e.getMessage (), (new TypeToken<BMTErrorWrapper> ()
        {
        }).getType ());
        DashboardActivity.this.showError (detail.getDetail ());
      }
      else
      {
        ExceptionResult errorResult = new ExceptionResult ((Exception) e);
        DashboardActivity.this.showErrorDialog (errorResult);
      }

      DashboardActivity.this.hideProgressView ();
    }
  }

  final class UpgradeMinerInstantlySubscriber extends io.reactivex.observers.DisposableObserver
  {
    private final int coinCost;

    public UpgradeMinerInstantlySubscriber(int coinCost)
    {
      this.coinCost = coinCost;
    }

    public void handleInstantUpgradeResult(MinerModel t)
    {
      PocketModel pocket = DashboardActivity.this.userData.getPocket ();
      // Coins are deducted at the prorated price shown in the finish dialog before the miner's
      // states are replaced.
      pocket.setCoins (pocket.getCoins () - this.coinCost);
      DashboardActivity.this.updateCoinsView ();
      for (MinerModel miner : DashboardActivity.this.mineData.getMiners ())
      {
        if (miner.getId () == t.getId ())
        {
          miner.setStates (t.getStates ());
          DashboardActivity.this.adapter.notifyDataSetChanged ();
          break;
        }
      }

      DashboardActivity.this.updateCoinsView ();
    }

    @Override
    public void onNext(Object t)
    {
      this.handleInstantUpgradeResult ((MinerModel) t);
    }

    @Override
    public void onComplete()
    {
      DashboardActivity.this.hideProgressView ();
    }

    @Override
    public void onError(Throwable e)
    {
      e.printStackTrace ();
      if (e instanceof BMTError)
      {
        BMTErrorWrapper detail = (new Gson ()).fromJson (e.getMessage (), (new TypeToken<BMTErrorWrapper> ()
        {
        }).getType ());
        DashboardActivity.this.showError (detail.getDetail ());
      }
      else
      {
        ExceptionResult errorResult = new ExceptionResult ((Exception) e);
        DashboardActivity.this.showErrorDialog (errorResult);
      }

      DashboardActivity.this.hideProgressView ();
    }
  }

  final class BoostMinerSubscriber extends io.reactivex.observers.DisposableObserver
  {
    private final int coinCost;

    public BoostMinerSubscriber(int coinCost)
    {
      this.coinCost = coinCost;
    }

    public void handleBoostResult(MinerModel t)
    {
      PocketModel pocket = DashboardActivity.this.userData.getPocket ();
      // The boost's coin cost from the selected BoostModel is deducted once the server confirms
      // the boosted miner.
      pocket.setCoins (pocket.getCoins () - this.coinCost);
      DashboardActivity.this.updateCoinsView ();
      for (MinerModel miner : DashboardActivity.this.mineData.getMiners ())
      {
        if (miner.getId () == t.getId ())
        {
          miner.setStates (t.getStates ());
          DashboardActivity.this.adapter.notifyDataSetChanged ();
          break;
        }
      }
    }

    @Override
    public void onNext(Object t)
    {
      this.handleBoostResult ((MinerModel) t);
    }

    @Override
    public void onComplete()
    {
      DashboardActivity.this.hideProgressView ();
    }

    @Override
    public void onError(Throwable e)
    {
      e.printStackTrace ();
      if (e instanceof BMTError)
      {
        BMTErrorWrapper detail = (new Gson ()).fromJson (e.getMessage (), (new TypeToken<BMTErrorWrapper> ()
        {
        }).getType ());
        DashboardActivity.this.showError (detail.getDetail ());
      }
      else
      {
        ExceptionResult errorResult = new ExceptionResult ((Exception) e);
        DashboardActivity.this.showErrorDialog (errorResult);
      }

      DashboardActivity.this.hideProgressView ();
    }
  }

  final class MinerRefreshSubscriber extends io.reactivex.observers.DisposableObserver
  {
    /**
     * Used by maintenance. It copies the returned states onto the matching miner and charges
     * nothing locally.
     */
    public void handleMinerUpdated(MinerModel t)
    {
      for (MinerModel miner : DashboardActivity.this.mineData.getMiners ())
      {
        if (miner.getId () == t.getId ())
        {
          miner.setStates (t.getStates ());
          DashboardActivity.this.adapter.notifyDataSetChanged ();
          break;
        }
      }
    }

    @Override
    public void onNext(Object t)
    {
      this.handleMinerUpdated ((MinerModel) t);
    }

    @Override
    public void onComplete()
    {
      DashboardActivity.this.hideProgressView ();
    }

    @Override
    public void onError(Throwable e)
    {
      e.printStackTrace ();
      if (e instanceof BMTError)
      {
        BMTErrorWrapper detail = (new Gson ()).fromJson (e.getMessage (), (new TypeToken<BMTErrorWrapper> ()
        {
        }).getType ());
        DashboardActivity.this.showError (detail.getDetail ());
      }
      else
      {
        ExceptionResult errorResult = new ExceptionResult ((Exception) e);
        DashboardActivity.this.showErrorDialog (errorResult);
      }

      DashboardActivity.this.hideProgressView ();
    }
  }

  final class BuyMinerSubscriber extends io.reactivex.observers.DisposableObserver
  {
    public void handleNewMinerBought(NewMineModel t)
    {
      PocketModel pocket = DashboardActivity.this.userData.getPocket ();
      // The old price is charged before the new price is stored; swapping these two lines would
      // charge the next miner's price. Example: 300 coins, price 100, next price 150 leaves 200
      // coins and a price of 150.
      pocket.setCoins (pocket.getCoins () - DashboardActivity.this.mineData.getNewMinerCost ());
      DashboardActivity.this.mineData.setNewMinerCost (t.getNewMinerCost ());
      DashboardActivity.this.mineData.getMiners ().add (t.getMiner ());
      DashboardActivity.this.updateCoinsView ();
      // From the ninth miner on, the bought miner also adds (or at the last, removes) a tile, so
      // the whole grid is told.
      DashboardActivity.this.adapter.notifyDataSetChanged ();
    }

    @Override
    public void onNext(Object t)
    {
      this.handleNewMinerBought ((NewMineModel) t);
    }

    @Override
    public void onComplete()
    {
      DashboardActivity.this.hideProgressView ();
    }

    @Override
    public void onError(Throwable e)
    {
      e.printStackTrace ();
      if (e instanceof BMTError)
      {
        BMTErrorWrapper detail = (new Gson ()).fromJson (e.getMessage (), (new TypeToken<BMTErrorWrapper> ()
        {
        }).getType ());
        DashboardActivity.this.showError (detail.getDetail ());
      }
      else
      {
        ExceptionResult errorResult = new ExceptionResult ((Exception) e);
        DashboardActivity.this.showErrorDialog (errorResult);
      }

      DashboardActivity.this.hideProgressView ();
    }
  }

  final class MineSubscriber extends io.reactivex.observers.DisposableObserver
  {
    public void handleMinerLoaded(MineModel t)
    {
      // A fresh adapter is built over the new miner list, and the list is cached for the next
      // resume.
      DashboardActivity.this.mineData = t;
      DashboardActivity.this.setupMinersList ();
      PreferenceManager.getDefaultSharedPreferences (DashboardActivity.this).edit ().putString ("preference_miners", (new Gson ()).toJson (t)).apply ();
    }

    @Override
    public void onNext(Object t)
    {
      this.handleMinerLoaded ((MineModel) t);
    }

    @Override
    public void onComplete()
    {
      DashboardActivity.this.hideProgressView ();
      // Loading ends with the fade-out after the first network result; the progress view is hidden
      // at the same time.
      DashboardActivity.this.hideLoadingAnimated ();
    }

    @Override
    public void onError(Throwable e)
    {
      e.printStackTrace ();
      if (e instanceof BMTError)
      {
        BMTErrorWrapper detail = (new Gson ()).fromJson (e.getMessage (), (new TypeToken<BMTErrorWrapper> ()
        {
        }).getType ());
        DashboardActivity.this.showError (detail.getDetail ());
      }
      else
      {
        ExceptionResult errorResult = new ExceptionResult ((Exception) e);
        DashboardActivity.this.showErrorDialog (errorResult);
      }

      DashboardActivity.this.hideProgressView ();
    }
  }

  final class DashboardSubscriber extends io.reactivex.observers.DisposableObserver
  {
    public void handleDashboardLoaded(DashboardModel t)
    {
      // The game room is only offered in the "bitcoin" flavour
      if ("weed".equals ("bitcoin") && t.getBandit ().getCanPlay ())
      {
        RelativeLayout gameRoom = (RelativeLayout) DashboardActivity.this._$_findCachedViewById (Id.btn_game_room);
        gameRoom.setVisibility (View.VISIBLE);
      }

      // The fresh model replaces the cached one and drives the coins, ranking, score, ad button
      // and announcement badge before it is saved for the next resume.
      DashboardActivity.this.userData = t;
      DashboardActivity.this.updateUserInfo ();
      DashboardActivity.this.updateAdsAvailability ();
      DashboardActivity.this.updateAnnouncementsBadge ();
      PreferenceManager.getDefaultSharedPreferences (DashboardActivity.this).edit ().putString ("preference_dashboard", (new Gson ()).toJson (t)).apply ();
    }

    @Override
    public void onNext(Object t)
    {
      this.handleDashboardLoaded ((DashboardModel) t);
    }

    @Override
    public void onComplete()
    {
    }

    @Override
    public void onError(Throwable e)
    {
      e.printStackTrace ();
      if (e instanceof BMTError)
      {
        BMTErrorWrapper detail = (new Gson ()).fromJson (e.getMessage (), (new TypeToken<BMTErrorWrapper> ()
        {
        }).getType ());
        DashboardActivity.this.showError (detail.getDetail ());
      }
      else
      {
        ExceptionResult errorResult = new ExceptionResult ((Exception) e);
        DashboardActivity.this.showErrorDialog (errorResult);
      }

    }
  }

  public static final class Companion
  {
    public final Intent createIntent(Context context)
    {
      // Explicit intent for opening this activity from another context.
      return new Intent (context, DashboardActivity.class);
    }

    /**
     * The private constructor leaves the static Companion field as the only instance.
     */
    private Companion()
    {
    }
  }
}
