/*
 * Startup screen that checks for a stored token. If one is found it opens the dashboard at once;
 * otherwise it requests one through TokenUseCase using the device's country code. When the token
 * arrives, TokenObserver stores it, registers a push token taken from preferences or from
 * Firebase, and opens the dashboard; on failure it shows a toast and closes. Injection in onCreate
 * must come before the use-case fields are read. Every onStart also opens a Branch session with
 * the current intent's data, and BranchLogListener logs the result.
 */
package com.obsadex.presentation.features.splash;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.applovin.sdk.AppLovinSdk;
import com.obsadex.data.repository.user.entity.TokenEntity;
import com.obsadex.domain.usecase.RegisterPushTokenUseCase;
import com.obsadex.domain.usecase.TokenUseCase;
import com.obsadex.presentation.BaseActivity;
import com.obsadex.presentation.di.component.ActivityComponent;
import com.obsadex.presentation.di.component.ActivityComponentImpl;
import com.google.firebase.iid.FirebaseInstanceId;

import retrofit2.Response;

import io.branch.referral.Branch;

import java.util.HashMap;
import java.util.Locale;

public final class SplashActivity extends BaseActivity {

    public static final SplashActivity.Companion companion = new SplashActivity.Companion((DefaultConstructorMarker) null);
    public TokenUseCase createUserUseCase;
    public RegisterPushTokenUseCase registerForPushNotifications;
    private ActivityComponent component;
    /**
     * Map from view id to the view found for it, created on first use by getCachedView.
     */
    private HashMap _$_findViewCache;


    /**
     * Static entry point that lets the inner TokenObserver reach the private launchMainScreen.
     */
    public static final void launchMainFrom(SplashActivity activity) {
        activity.launchMainScreen();
    }

    private final void launchMainScreen() {
        this.getNavigator().openDashboard(this);
    }

    private final void initComponent() {
        ActivityComponent component = ActivityComponentImpl.builder().appComponent(this.getAppComponent())
                .activityModule(this.createActivityModule()).build();
        Intrinsics.checkExpressionValueIsNotNull(component, "DaggerDashComponent.buil…\n                .build()");
        this.component = component;
    }

    @Override
    public View getCachedView(int id) {
        // Checks the cache first and calls findViewById only on a miss. A null result is stored as
        // well, but get cannot tell it apart from an absent entry, so a missing id is searched
        // again on every call.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = this;
        AppLovinSdk.initializeSdk(context);
        // Injection has to run before createUserUseCase is read below; if the field is still
        // unset, the intrinsics throw.
        this.getAppComponent().inject(this);
        this.initComponent();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // TokenObserver writes this key after a successful response, and when the key is present
        // the token request is skipped.
        if (preferences.contains("preference_bmt_token")) {
            this.launchMainScreen();
        } else {
            TokenUseCase createUser = this.createUserUseCase;
            if (createUser == null) {
                Intrinsics.throwUninitializedPropertyAccessException("createUser");
            }

            io.reactivex.observers.DisposableObserver<TokenEntity> tokenObserver = new SplashActivity.TokenObserver();
            // Locale.getCountry gives the default locale's region code, for example "US" for
            // en_US, or an empty string when the locale has none. That value becomes the request
            // parameter.
            Locale locale = Locale.getDefault();
            Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
            createUser.execute(tokenObserver, TokenUseCase.TokenParams.create(locale.getCountry()));
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        // Replacing the stored intent lets the next onStart pass the new intent's data to Branch
        // instead of the launch intent's data.
        this.setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A session is started on every onStart, with whatever data URI the current intent
        // carries, which is null when there is none.
        Branch branch = Branch.getInstance();
        Branch.BranchReferralInitListener listener = BranchLogListener.INSTANCE;
        Intent intent = this.getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "this.intent");
        branch.initSession(listener, intent.getData(), this);
    }

    /**
     * Throws through the intrinsics if injection never set the field, and TokenObserver relies on
     * this getter.
     */
    public final RegisterPushTokenUseCase getRegisterForPushNotifications() {
        RegisterPushTokenUseCase useCase = this.registerForPushNotifications;
        if (useCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("registerForPushNotifications");
        }

        return useCase;
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Observer passed to the push-token registration. Its callbacks only check that their
     * arguments are non-null and otherwise do nothing with the response, the error or completion.
     */
    private final class FirebaseTokenObserver extends io.reactivex.observers.DisposableObserver {


        public FirebaseTokenObserver() {
        }

        public void onRegistered(Response<Void> t) {
            Intrinsics.checkParameterIsNotNull(t, "t");
        }

        @Override
        public void onError(Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
        }

        @Override
        public void onNext(Object o) {
            onRegistered((Response) o);
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Handles the token request: onNext stores the token and continues startup, while onError ends
     * the screen.
     */
    private final class TokenObserver extends io.reactivex.observers.DisposableObserver {



        public void onTokenReceived(TokenEntity t) {
            Intrinsics.checkParameterIsNotNull(t, "t");
            // commit writes synchronously, so the token is saved before the dashboard opens and a
            // later onCreate finds it.
            PreferenceManager.getDefaultSharedPreferences(SplashActivity.this).edit()
                    .putString("preference_bmt_token", t.getToken()).commit();
            // A stored Firebase token takes priority. Otherwise the current FirebaseInstanceId
            // token is used, and if that is null no push registration is attempted.
            if (PreferenceManager.getDefaultSharedPreferences(SplashActivity.this)
                    .contains("preference_firebase_token")) {
                RegisterPushTokenUseCase firebaseUseCase = SplashActivity.this.getRegisterForPushNotifications();
                io.reactivex.observers.DisposableObserver<Response<Void>> firebaseTokenObserver = new SplashActivity.FirebaseTokenObserver();
                String firebaseToken = PreferenceManager.getDefaultSharedPreferences(SplashActivity.this)
                        .getString("preference_firebase_token", "");
                firebaseUseCase.execute(firebaseTokenObserver, RegisterPushTokenUseCase.RegisterPushTokenParams.create(firebaseToken));
            } else {
                FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
                Intrinsics.checkExpressionValueIsNotNull(instanceId, "FirebaseInstanceId.getInstance()");
                if (instanceId.getToken() != null) {
                    RegisterPushTokenUseCase firebaseUseCase = SplashActivity.this.getRegisterForPushNotifications();
                    io.reactivex.observers.DisposableObserver<Response<Void>> firebaseTokenObserver = new SplashActivity.FirebaseTokenObserver();
                    instanceId = FirebaseInstanceId.getInstance();
                    Intrinsics.checkExpressionValueIsNotNull(instanceId, "FirebaseInstanceId.getInstance()");
                    firebaseUseCase.execute(firebaseTokenObserver, RegisterPushTokenUseCase.RegisterPushTokenParams.create(instanceId.getToken()));
                }
            }

            // The dashboard opens whether or not a push token was sent, and without waiting for
            // that registration to finish.
            SplashActivity.launchMainFrom(SplashActivity.this);
        }

        @Override
        public void onError(Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
            e.printStackTrace();
            Toast toast = Toast.makeText(SplashActivity.this, "Error while registering", Toast.LENGTH_SHORT);
            toast.show();
            Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(\u2026         show()\n        }");
            // No token preference was written on this path, so the next launch repeats the
            // request.
            SplashActivity.this.finish();
        }

        @Override
        public void onNext(Object o) {
            onTokenReceived((TokenEntity) o);
        }

        @Override
        public void onComplete() {
        }
    }
}
