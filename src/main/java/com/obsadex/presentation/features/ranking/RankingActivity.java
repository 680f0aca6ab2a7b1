/*
 * Shows a ranking list in one of three modes: trial ("New users"), global or local. The mode is
 * chosen first from the launching intent and later from a popup menu on the spinner view. Each
 * load shows a progress view, disables the spinner and runs a use case with an observer. The
 * observer's onNext feeds the list into a RecyclerView adapter that is built on first use, and its
 * onError or onComplete hides the progress view and re-enables the spinner. The three use cases
 * are assigned from outside before onCreate loads anything, and are disposed in onDestroy.
 */
package com.obsadex.presentation.features.ranking;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuPopupHelper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obsadex.architecture.region.RegionLookup;
import com.obsadex.domain.usecase.LocalRankingUseCase;
import com.obsadex.domain.usecase.RankingUseCase;
import com.obsadex.domain.usecase.GlobalRankingUseCase;
import com.obsadex.presentation.BaseActivity;
import com.obsadex.presentation.di.component.ActivityComponent;
import com.obsadex.presentation.di.component.ActivityComponentImpl;
import com.obsadex.presentation.features.ranking.model.RankingModel;
import com.obsadex.presentation.model.UserModel;
import com.weedfarmtycoon.R;

import java.util.HashMap;
import java.util.List;

public final class RankingActivity extends BaseActivity {
	public static final Companion Companion = new Companion();

	/**
	 * Read from the intent in onCreate. Any value above zero selects trial mode, while the -1
	 * default or zero selects the global ranking.
	 */
	private int trialPosition = -1;
	private RankingAdapter rankingAdapter;
	private LinearLayoutManager layoutManager;
	/**
	 * Country code from the launching intent. It is used for the local ranking request and the
	 * flag icons, and is null when the intent carries no such extra.
	 */
	private String userCountryCode;

	// Dependencies
	public RankingUseCase trialRanking;
	/**
	 * These use-case fields are public so that RankingActivityInjector can assign them. All three
	 * must be set before onCreate starts a load and before onDestroy disposes them.
	 */
	public GlobalRankingUseCase globalRanking;
	public LocalRankingUseCase localRanking;
	private ActivityComponent component;

    /**
     * Dims the spinner to 40% opacity and makes it unclickable and disabled while a load runs, so
     * the menu cannot start a second load; enableSpinner undoes all three.
     */
    private final void disableSpinner() {
        ConstraintLayout constraintLayout = (ConstraintLayout) _$_findCachedViewById(com.obsadex.R.id.cl_spinner);
        constraintLayout.setAlpha(0.4F);
        ((ConstraintLayout) _$_findCachedViewById(com.obsadex.R.id.cl_spinner)).setClickable(false);
        constraintLayout = (ConstraintLayout) _$_findCachedViewById(com.obsadex.R.id.cl_spinner);
        constraintLayout.setEnabled(false);
    }

	private final void initComponent() {
		component = ActivityComponentImpl.builder()
            .appComponent(getAppComponent())
            .activityModule(createActivityModule())
            .build();
	}

	/**
	 * Spans the whole title with the montserrat_semi font and the primary color. The empty family
	 * string goes to TypefaceSpan, but the span applies its own Typeface when drawing and
	 * measuring.
	 */
	private final void applyMenuItemStyle(MenuItem item) {
		Typeface typeface = ResourcesCompat.getFont(this
            , R.font.montserrat_semi);
		SpannableString spannableString = new SpannableString(item.getTitle());
		spannableString.setSpan(new ColoredTypefaceSpan("", typeface
            , getResources().getColor(R.color.colorPrimary)), 0, spannableString.length()
            , Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		item.setTitle(spannableString);
	}

	/**
	 * The first list builds the adapter and a vertical, non-reversed LinearLayoutManager and
	 * attaches both to the RecyclerView. Later lists go to updateRankings on the existing adapter,
	 * so the view is wired only once per activity.
	 */
	private final void updateRanking(List<RankingModel> list) {
		if (rankingAdapter != null) {
			rankingAdapter.updateRankings(list);
		} else {
			Context context = this;
			rankingAdapter = new RankingAdapter(context);
			rankingAdapter.setRankingList(list);
			layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
			RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(com.obsadex.R.id.rv_ranking);
			recyclerView.setLayoutManager(layoutManager);
			recyclerView = (RecyclerView) _$_findCachedViewById(com.obsadex.R.id.rv_ranking);
			recyclerView.setAdapter(rankingAdapter);
		}

	}

	@SuppressLint("RestrictedApi")
    private final void setupSpinner(final String countryCode) {
        // In trial mode the label and icon start as "New users"; the click handler later reads
        // this label to decide which menu entry to hide.
        if (trialPosition > 0) {
            TextView textView = (TextView) _$_findCachedViewById(com.obsadex.R.id.tv_spinner_name);
            textView.setText("New users");
            ((ImageView) _$_findCachedViewById(com.obsadex.R.id.iv_spinner_icon)).setImageResource(R.drawable.ic_new_user);
        }

        ((ConstraintLayout) _$_findCachedViewById(com.obsadex.R.id.cl_spinner)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The menu is inflated anew on each click, so visibility and icon changes never
                // carry over between openings.
                MenuBuilder menuBuilder = new MenuBuilder(RankingActivity.this);
                MenuInflater menuInflater = new MenuInflater(RankingActivity.this);
                menuInflater.inflate(R.menu.menu_region, menuBuilder);
                TextView tv_spinner_name = (TextView) _$_findCachedViewById(com.obsadex.R.id.tv_spinner_name);
                String string = tv_spinner_name.getText().toString();
                MenuItem item;
                // Matches the current label text: each case number is the hash of the string that
                // its equals check confirms. The item at index 1, 2 or 0 is hidden for the global,
                // local or new-users label, so the active mode is not offered again; any other
                // label hides nothing here.
                switch(string.hashCode()) {
                    case 1337621689:
                        if (string.equals("Global Ranking")) {
                            item = menuBuilder.getItem(1);
                            item.setVisible(false);
                        }
                        break;
                    case 1874555969:
                        if (string.equals("Local Ranking")) {
                            item = menuBuilder.getItem(2);
                            item.setVisible(false);
                        }
                        break;
                    case -50875544:
                        if (string.equals("New users")) {
                            item = menuBuilder.getItem(0);
                            item.setVisible(false);
                        }
                }

                final MenuPopupHelper popupMenu = new MenuPopupHelper(RankingActivity.this, menuBuilder, _$_findCachedViewById(com.obsadex.R.id.cl_spinner));
                popupMenu.setForceShowIcon(true);
                // Without a trial position the item at index 0 is hidden as well, whatever the
                // label.
                if (trialPosition <= 0) {
                    item = menuBuilder.getItem(0);
                    item.setVisible(false);
                }

                // The item at index 2 shows the flag that RegionLookup gives for the user's
                // country code.
                item = menuBuilder.getItem(2);
                item.setIcon(RankingActivity.this.getResources().getDrawable(RegionLookup.instance.getRegionFlag(countryCode)));
                menuBuilder.setCallback(new MenuBuilder.Callback() {
                    @Override
                    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                        TextView tv_spinner_name;
                        ImageView iv_spinner_icon;
                        // Each handled choice clears the current list first, then updates the
                        // label and icon and starts the load, and returns true to mark the
                        // selection handled; unknown ids return false.
                        switch(item.getItemId()) {
                            case R.id.action_global:
                                if (rankingAdapter != null) {
                                    rankingAdapter.resetRankings();
                                }

                                tv_spinner_name = (TextView)_$_findCachedViewById(com.obsadex.R.id.tv_spinner_name);
                                tv_spinner_name.setText("Global Ranking");
                                iv_spinner_icon = (ImageView)_$_findCachedViewById(com.obsadex.R.id.iv_spinner_icon);
                                iv_spinner_icon.setImageResource(R.drawable.ic_global);
                                loadGlobalRanking();
                                return true;
                            case R.id.action_local:
                                if (rankingAdapter != null) {
                                    rankingAdapter.resetRankings();
                                }

                                tv_spinner_name = (TextView)_$_findCachedViewById(com.obsadex.R.id.tv_spinner_name);
                                tv_spinner_name.setText("Local Ranking");
                                // Local mode shows the country flag instead of a fixed drawable.
                                setSpinnerIcon(countryCode);
                                loadLocalRanking();
                                return true;
                            case R.id.action_trial:
                                if (rankingAdapter != null) {
                                    rankingAdapter.resetRankings();
                                }

                                tv_spinner_name = (TextView)_$_findCachedViewById(com.obsadex.R.id.tv_spinner_name);
                                tv_spinner_name.setText("New users");
                                iv_spinner_icon = (ImageView)_$_findCachedViewById(com.obsadex.R.id.iv_spinner_icon);
                                iv_spinner_icon.setImageResource(R.drawable.ic_new_user);
                                loadTrialRanking();
                                return true;
                            default:
                                return false;
                        }
                    }

                    @Override
                    public void onMenuModeChange(MenuBuilder menu) {
                    }
                });
                // Styles every item, index i-1 for i from 1 to size: a menu of 3 styles indexes 0,
                // 1 and 2, and an empty menu styles nothing.
                int size = menuBuilder.size();
                if (1 <= size) {
                    int i = 1;

                    while(true) {
                        MenuItem menuItem = menuBuilder.getItem(i-1);
                        applyMenuItemStyle(menuItem);
                        if (i == size) {
                            break;
                        }

                        ++i;
                    }
                }

                popupMenu.show();
            }
        });
    }

	private final void setSpinnerIcon(String countryCode) {
		ImageView ivSpinnerIcon = (ImageView) _$_findCachedViewById(com.obsadex.R.id.iv_spinner_icon);
		ivSpinnerIcon.setImageResource(RegionLookup.instance.getRegionFlag(countryCode));
	}

	private final void setupHomeButton() {
		ImageView btnHome = (ImageView) _$_findCachedViewById(com.obsadex.R.id.btn_home);
        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onBackPressed();
            }
        });
	}

	private final void readTrialPosition() {
		trialPosition = getIntent().getIntExtra(com.obsadex.presentation.features.dashboard.model.RankingModel.Companion.getRANKING_TRIAL_POSITION()
            , -1);
	}

	private final void readUserCountry() {
		userCountryCode = getIntent().getStringExtra(UserModel.Companion.getUSER_COUNTRY());
	}

	/**
	 * Picks the initial mode: a trial position of 3 loads the trial ranking, while -1 or 0 loads
	 * the global one.
	 */
	private final void loadRanking() {
		if (trialPosition <= 0) {
			loadGlobalRanking();
		} else {
			loadTrialRanking();
		}

	}

	/**
	 * showProgress and disableSpinner are undone only by the observer's onError or onComplete
	 * handlers, so a load that never finishes leaves the spinner disabled.
	 */
	private final void loadTrialRanking() {
		showProgress();
        disableSpinner();
		trialRanking.execute(new TrialRankingObserver(), null);
	}

	private final void loadGlobalRanking() {
		showProgress();
        disableSpinner();
		globalRanking.execute(new GlobalRankingObserver(), null);
	}

	private final void loadLocalRanking() {
		showProgress();
        disableSpinner();
		// The user's country code reaches the use case as LocalRankingParams; the trial and global
		// loads pass null params.
		localRanking.execute(new LocalRankingObserver(), LocalRankingUseCase.LocalRankingParams.of(userCountryCode));
	}

	private final void showProgress() {
		View viewProgress = _$_findCachedViewById(com.obsadex.R.id.view_progress);
		viewProgress.setVisibility(View.VISIBLE);
	}

	private final void hideProgress() {
		View viewProgress = _$_findCachedViewById(com.obsadex.R.id.view_progress);
		viewProgress.setVisibility(View.GONE);
	}

    private final void enableSpinner() {
        ConstraintLayout clSpinner = (ConstraintLayout) _$_findCachedViewById(com.obsadex.R.id.cl_spinner);
        clSpinner.setAlpha(1.0F);
        clSpinner.setClickable(true);
        clSpinner.setEnabled(true);
    }

	/**
	 * Creates the cache on first use, then returns the cached view for the id or looks it up and
	 * stores it. A null lookup is stored too, but since get then returns null, the next call
	 * searches again.
	 */
	@Override
	public View _$_findCachedViewById(int viewId) {
		if (_$_findViewCache == null) {
			_$_findViewCache = new HashMap();
		}

		View view = (View) _$_findViewCache.get(Integer.valueOf(viewId));
		if (view == null) {
			view = findViewById(viewId);
			_$_findViewCache.put(Integer.valueOf(viewId), view);
		}

		return view;
	}

	/**
	 * Goes back through the base activity, then plays the swipe-right enter and exit animations
	 * instead of the default transition.
	 */
	@Override
	public void onBackPressed() {
		super.navigateBack();
		overridePendingTransition(R.anim.swipe_right_enter, R.anim.swipe_right_exit);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is set first because every cached view lookup needs it. Dependencies are
		// injected before loadRanking uses them, and the trial position and country code are read
		// before loadRanking and setupSpinner consult them.
		setContentView(R.layout.activity_ranking);
		getAppComponent().inject(this);
		initComponent();
		readTrialPosition();
		readUserCountry();
		loadRanking();
		setupHomeButton();
		setupSpinner(userCountryCode);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases all three use cases when the activity goes away, whichever modes were used.
		trialRanking.dispose();
		localRanking.dispose();
		globalRanking.dispose();
	}

	// Nested observer classes
	private final class TrialRankingObserver extends io.reactivex.observers.DisposableObserver {
		public void onRankingLoaded(List<RankingModel> rankingList) {
			updateRanking(rankingList);
		}

		@Override
		public void onError(Throwable throwable) {
			// An error only prints a stack trace. The UI is restored the same way as on
			// completion, and the list already shown stays as it was.
			throwable.printStackTrace();
			hideProgress();
            enableSpinner();
		}

		@Override
		public void onComplete() {
			hideProgress();
            enableSpinner();
		}

		@Override
		public void onNext(Object value) {
			// The raw value is cast to a list, so a non-list emission throws ClassCastException
			// here; each list emitted goes to updateRanking.
			this.onRankingLoaded((List) value);
		}
	}

	/**
	 * Same handling as TrialRankingObserver, for global ranking results.
	 */
	private final class GlobalRankingObserver extends io.reactivex.observers.DisposableObserver {
		public void onRankingLoaded(List<RankingModel> rankingList) {
			updateRanking(rankingList);
		}

		@Override
		public void onError(Throwable throwable) {
			throwable.printStackTrace();
			hideProgress();
            enableSpinner();
		}

		@Override
		public void onComplete() {
			hideProgress();
            enableSpinner();
		}

		@Override
		public void onNext(Object value) {
			this.onRankingLoaded((List) value);
		}
	}

	/**
	 * Same handling as TrialRankingObserver, for local ranking results.
	 */
	private final class LocalRankingObserver extends io.reactivex.observers.DisposableObserver {
		public void onRankingLoaded(List<RankingModel> rankingList) {
			updateRanking(rankingList);
		}

		@Override
		public void onError(Throwable throwable) {
			throwable.printStackTrace();
			hideProgress();
            enableSpinner();
		}

		@Override
		public void onComplete() {
			hideProgress();
            enableSpinner();
		}

		@Override
		public void onNext(Object value) {
			this.onRankingLoaded((List) value);
		}
	}

	// Companion object
	public static final class Companion {

		/**
		 * Builds an explicit intent with no extras, so unless the caller adds them the activity
		 * opens in global mode with a null country code.
		 */
		public final Intent createIntent(Context context) {
			return new Intent(context, RankingActivity.class);
		}

		private Companion() {
		}
	}


	/**
	 * Maps a view id to its View for _$_findCachedViewById; created on the first lookup.
	 */
	private HashMap _$_findViewCache;

	/**
	 * These static methods expose private members to code outside the class, each passing straight
	 * through to the instance member it calls.
	 */
	public static final void showRanking(RankingActivity activity, List list) {
		activity.updateRanking(list);
	}

	public static final void loadLocalRanking(RankingActivity activity) {
		activity.loadLocalRanking();
	}

	public static final void loadGlobalRanking(RankingActivity activity) {
		activity.loadGlobalRanking();
	}

	public static final void loadTrialRanking(RankingActivity activity) {
		activity.loadTrialRanking();
	}

	public static final RankingAdapter getRankingAdapter(RankingActivity activity) {
		return activity.rankingAdapter;
	}

	public static final void applyMenuItemStyle(RankingActivity activity, MenuItem item) {
		activity.applyMenuItemStyle(item);
	}

	/**
	 * Returns the same field as getRankingAdapter, which is null until the first list arrives.
	 */
	public static final RankingAdapter peekRankingAdapter(RankingActivity activity) {
		return activity.rankingAdapter;
	}

	public static final int getTrialPosition(RankingActivity activity) {
		return activity.trialPosition;
	}

	public static final void enableSpinner(RankingActivity activity) {
		activity.enableSpinner();
	}

	public static final void hideProgress(RankingActivity activity) {
		activity.hideProgress();
	}
	public static final void updateSpinnerIcon(RankingActivity activity, String countryCode) {
	    activity.setSpinnerIcon(countryCode);
    }
}
