/*
 * Wraps the remote miner calls of MineApi so callers get a cold Observable per request, with
 * connectivity and HTTP status already turned into typed errors. The constructor builds the
 * inherited retrofit instance once and picks an OkHttp client by whether a token is stored in
 * default shared preferences. On subscription, each call method checks isNetworkAvailable, creates
 * a MineApi proxy from retrofit and subscribes to it. The inner chain's hooks all feed one
 * emitter: a per-call Success handler maps the Response, a Failure handler forwards errors and a
 * Complete handler closes the stream. Disposing the outer subscription reaches the inner request
 * through setDisposable.
 */
package com.obsadex.data.repository.network;

import android.content.Context;
import android.preference.PreferenceManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.obsadex.data.exception.NetworkConnectionException;
import com.obsadex.data.network.BaseNetworkClient;
import com.obsadex.presentation.features.dashboard.model.MineModel;
import com.obsadex.presentation.features.dashboard.model.MinerModel;
import com.obsadex.presentation.features.dashboard.model.NewMineModel;

import retrofit2.Response;
import retrofit2.Retrofit;

import io.reactivex.Observable;

public final class MinerRemoteRepository extends BaseNetworkClient implements MineApi {

    /**
     * Used only to read default shared preferences during construction; the call methods don't
     * touch it.
     */
    private final Context context;

    /**
     * The token is read once here, so a token saved after construction is only used by a
     * repository built afterwards; without a stored token the client gets only the logging
     * interceptor.
     */
    public MinerRemoteRepository(final Context context) {
        super(context);

        this.context = context;
        Retrofit.Builder builder;

        OkHttpClient.Builder clientBuilder;
        Interceptor interceptor;

        // With a stored token the client gets the token interceptor on top of the logging one
        if (PreferenceManager.getDefaultSharedPreferences(this.context).contains("preference_bmt_token")) {
            // Identical to the builder in the else branch; only the OkHttp client differs between
            // the two paths.
            builder = new Retrofit.Builder()
                    .baseUrl(serverUrl("https://api.gameserver.example"))
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create());


            // Logging is added first, so OkHttp runs it before the auth interceptor added below,
            // since application interceptors run in the order they were added.
            clientBuilder = createClientBuilder().addInterceptor(this.createLoggingInterceptor());
            // Not attached yet: the single addInterceptor call after the branches attaches it, so
            // both paths share that step.
            interceptor = createAuthInterceptor(PreferenceManager.getDefaultSharedPreferences(this.context).getString("preference_bmt_token", ""));
        } else {
            builder = new Retrofit.Builder()
                    .baseUrl(serverUrl("https://api.gameserver.example"))
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            clientBuilder = createClientBuilder();
            // Without a token, the shared addInterceptor step below attaches only the logging
            // interceptor.
            interceptor = createLoggingInterceptor();
        }

        clientBuilder = clientBuilder.addInterceptor(interceptor);
        // The inherited retrofit field is assigned only here, and every call method depends on it
        // being set.
        retrofit = builder.client(clientBuilder.build()).build();
    }

    /**
     * Returns a cold Observable, so nothing is sent until subscription and each subscriber
     * triggers its own request. A 2xx response is emitted once and followed by completion. A 400
     * ends in BMTError, any other status in ServerConnectionError, and missing connectivity in a
     * NetworkConnectionException with no cause.
     */
    @Override
    public Observable<Response<MinerModel>> upgradeMiner(int minerId) {
        return Observable.create(emitter -> {
            // Checked on every subscription, not when the Observable is built, so a resubscribe
            // after connectivity returns can succeed.
            if(isNetworkAvailable()){
                // Only synchronous throws from creating the proxy or subscribing land in the
                // catch; errors that arrive later go through the Failure hook instead.
                try {
                    // doOnSubscribe(emitter::setDisposable) lets disposal of the outer
                    // subscription cancel this inner request. The Success, Failure and Complete
                    // hooks write to the outer emitter, so the terminal subscribe only needs the
                    // Ignore and PrintError singletons, and having an error consumer keeps RxJava
                    // from raising OnErrorNotImplementedException.
                    retrofit.create(MineApi.class).upgradeMiner(minerId)
                            .doOnSubscribe(emitter::setDisposable)
                            .doOnNext(new StartUpgradeSuccess<>(emitter))
                            .doOnError(new StartUpgradeFailure<>(emitter))
                            .doOnComplete(new StartUpgradeComplete(emitter))
                            .subscribe(StartUpgradeIgnore.INSTANCE, StartUpgradePrintError.INSTANCE);
                } catch (Exception e) {
                    // The caught exception itself becomes the NetworkConnectionException's cause.
                    e.printStackTrace();
                    // Each emitter call is guarded by emitter.isDisposed() being false, the same rule the
                    // handler classes follow.
                    if(!emitter.isDisposed()) {
                        emitter.onError(new NetworkConnectionException(e));
                    }
                }
            } else {
                if (!emitter.isDisposed()) {
                    // No underlying exception exists on this path, so the
                    // NetworkConnectionException carries no cause.
                    emitter.onError(new NetworkConnectionException());
                }
            }
        });
    }

    /**
     * minerId and boostId go to MineApi unchanged, with no range check here; otherwise this is
     * the same flow as upgradeMiner.
     */
    @Override
    public Observable<Response<MinerModel>> boostMiner(int minerId, int boostId) {
        return Observable.create(emitter -> {
            if(isNetworkAvailable()){
                try {
                    retrofit.create(MineApi.class).boostMiner(minerId, boostId)
                            .doOnSubscribe(emitter::setDisposable)
                            .doOnNext(new BoostMinerSuccess<>(emitter))
                            .doOnError(new BoostMinerFailure<>(emitter))
                            .doOnComplete(new BoostMinerComplete(emitter))
                            .subscribe(BoostMinerIgnore.INSTANCE, BoostMinerPrintError.INSTANCE);
                } catch (Exception e) {
                    e.printStackTrace();
                    if(!emitter.isDisposed()) {
                        emitter.onError(new NetworkConnectionException(e));
                    }
                }
            } else {
                if (!emitter.isDisposed()) {
                    emitter.onError(new NetworkConnectionException());
                }
            }
        });
    }

    /**
     * Same flow and error mapping as upgradeMiner.
     */
    @Override
    public Observable<Response<MinerModel>> upgradeMinerInstant(int minerId) {
        return Observable.create(emitter -> {
            if(isNetworkAvailable()){
                try {
                    // upgradeMinerInstant uses the FinishUpgrade handler family, not the
                    // StartUpgrade one used by upgradeMiner.
                    retrofit.create(MineApi.class).upgradeMinerInstant(minerId)
                            .doOnSubscribe(emitter::setDisposable)
                            .doOnNext(new FinishUpgradeSuccess<>(emitter))
                            .doOnError(new FinishUpgradeFailure<>(emitter))
                            .doOnComplete(new FinishUpgradeComplete(emitter))
                            .subscribe(FinishUpgradeIgnore.INSTANCE, FinishUpgradePrintError.INSTANCE);
                } catch (Exception e) {
                    e.printStackTrace();
                    if(!emitter.isDisposed()) {
                        emitter.onError(new NetworkConnectionException(e));
                    }
                }
            } else {
                if (!emitter.isDisposed()) {
                    emitter.onError(new NetworkConnectionException());
                }
            }
        });
    }

    /**
     * Same flow and error mapping as upgradeMiner.
     */
    @Override
    public Observable<Response<MinerModel>> maintainMiner(int minerId) {
        return Observable.create(emitter -> {
            if(isNetworkAvailable()){
                try {
                    // Each call method builds fresh Success, Failure and Complete instances bound
                    // to its own emitter, so handlers are never shared between subscriptions.
                    retrofit.create(MineApi.class).maintainMiner(minerId)
                            .doOnSubscribe(emitter::setDisposable)
                            .doOnNext(new MaintainMinerSuccess<>(emitter))
                            .doOnError(new MaintainMinerFailure<>(emitter))
                            .doOnComplete(new MaintainMinerComplete(emitter))
                            .subscribe(MaintainMinerIgnore.INSTANCE, MaintainMinerPrintError.INSTANCE);
                } catch (Exception e) {
                    e.printStackTrace();
                    if(!emitter.isDisposed()) {
                        emitter.onError(new NetworkConnectionException(e));
                    }
                }
            } else {
                if (!emitter.isDisposed()) {
                    emitter.onError(new NetworkConnectionException());
                }
            }
        });
    }

    /**
     * Takes no arguments and yields MineModel; otherwise this is the same flow as upgradeMiner.
     */
    @Override
    public Observable<Response<MineModel>> getMine() {
        return Observable.create(emitter -> {
            if(isNetworkAvailable()){
                try {
                    // The GetMiners handlers are typed to Response<MineModel>, matching getMine's
                    // return type, so the MinerModel-typed handler families can't be swapped in.
                    retrofit.create(MineApi.class).getMine()
                            .doOnSubscribe(emitter::setDisposable)
                            .doOnNext(new GetMinersSuccess<>(emitter))
                            .doOnError(new GetMinersFailure<>(emitter))
                            .doOnComplete(new GetMinersComplete(emitter))
                            .subscribe(GetMinersIgnore.INSTANCE, GetMinersPrintError.INSTANCE);
                } catch (Exception e) {
                    e.printStackTrace();
                    if(!emitter.isDisposed()) {
                        emitter.onError(new NetworkConnectionException(e));
                    }
                }
            } else {
                if (!emitter.isDisposed()) {
                    emitter.onError(new NetworkConnectionException());
                }
            }
        });
    }

    /**
     * Yields NewMineModel rather than MinerModel; otherwise this is the same flow as upgradeMiner.
     */
    @Override
    public Observable<Response<NewMineModel>> buyMiner() {
        return Observable.create(emitter -> {
            if(isNetworkAvailable()){
                try {
                    // The BuyMiner handlers are typed to Response<NewMineModel>; like getMine,
                    // this call sends no identifier.
                    retrofit.create(MineApi.class).buyMiner()
                            .doOnSubscribe(emitter::setDisposable)
                            .doOnNext(new BuyMinerSuccess<>(emitter))
                            .doOnError(new BuyMinerFailure<>(emitter))
                            .doOnComplete(new BuyMinerComplete(emitter))
                            .subscribe(BuyMinerIgnore.INSTANCE, BuyMinerPrintError.INSTANCE);
                } catch (Exception e) {
                    e.printStackTrace();
                    if(!emitter.isDisposed()) {
                        emitter.onError(new NetworkConnectionException(e));
                    }
                }
            } else {
                if (!emitter.isDisposed()) {
                    emitter.onError(new NetworkConnectionException());
                }
            }
        });
    }
}
