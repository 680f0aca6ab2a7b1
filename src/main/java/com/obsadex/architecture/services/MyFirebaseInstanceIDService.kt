/*
 * Handles a refreshed Firebase push token. It registers the token with the backend through the
 * injected use case, but only if a "preference_bmt_token" preference exists. Either way, it then
 * stores the token under "preference_firebase_token". onCreate injects the use case from the
 * application's component, and this must happen before onTokenRefresh reads that lateinit field.
 */
package com.obsadex.architecture.services

import android.preference.PreferenceManager
import com.obsadex.ObsaDex
import com.obsadex.domain.usecase.RegisterPushTokenUseCase
import com.obsadex.presentation.di.component.AppComponent
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.FirebaseInstanceIdService
import retrofit2.Response
import javax.inject.Inject

class MyFirebaseInstanceIDService : FirebaseInstanceIdService() {
    @Inject
    lateinit var registerForPushNotifications: RegisterPushTokenUseCase

    override fun onTokenRefresh() {
        //Getting registration token
        val refreshedToken = FirebaseInstanceId.getInstance().token

        if (PreferenceManager.getDefaultSharedPreferences(applicationContext).contains("preference_bmt_token")) {
            registerForPushNotifications.execute(TokenSubscriber(), RegisterPushTokenUseCase.RegisterPushTokenParams.create(refreshedToken))
        }

        // The token is saved whether or not it was registered above.
        PreferenceManager.getDefaultSharedPreferences(applicationContext).edit().putString("preference_firebase_token", refreshedToken).apply()
    }

    /**
     * Every callback is empty, so a failed registration is neither retried nor reported here.
     */
    private inner class TokenSubscriber : io.reactivex.observers.DisposableObserver<Response<Void>>() {
        override fun onComplete() {

        }

        override fun onNext(response: Response<Void>) {

        }

        override fun onError(e: Throwable) {

        }
    }

    /**
     * This throws ClassCastException if the application is not an ObsaDex.
     */
    protected val appComponent: AppComponent
        get() = (application as ObsaDex).applicationComponent

    override fun onCreate() {
        super.onCreate()
        appComponent.inject(this)
    }
}
