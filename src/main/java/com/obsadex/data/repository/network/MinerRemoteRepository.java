package com.obsadex.data.repository.network;

import android.content.Context;
import android.preference.PreferenceManager;

import c.u;
import c.x;

import com.b.a.a.a.g;
import com.obsadex.data.exception.NetworkConnectionException;
import com.obsadex.data.network.BaseNetworkClient;
import com.obsadex.presentation.features.dashboard.model.MineModel;
import com.obsadex.presentation.features.dashboard.model.MinerModel;
import com.obsadex.presentation.features.dashboard.model.NewMineModel;

import e.k;
import e.l;

import io.b.f_2;

/**
 * Every method follows one pattern: check the network, call the matching MineApi method, and
 * report each outcome only through the emitter.
 */
public final class MinerRemoteRepository extends BaseNetworkClient implements MineApi {

    private final Context context;

    /**
     * The stored token is checked only here, so a token saved after construction reaches requests
     * only through a new repository.
     */
    public MinerRemoteRepository(final Context context) {
        super(context);

        this.context = context;
        l.a_2 builder;

        x.a_2 clientBuilder;
        u interceptor;

        // With a stored token the client gets the token interceptor on top of the logging one
        if (PreferenceManager.getDefaultSharedPreferences(this.context).contains("preference_bmt_token")) {
            builder = new l.a_2()
                    .a("https://api.gameserver.example")
                    .a(e.a.a.a_2.a())
                    .a(g.a());


            // Logging is added first here, so the token interceptor joins after it at the shared
            // step below.
            clientBuilder = createClientBuilder().a(this.createLoggingInterceptor());
            // The token string is fixed into the interceptor now, so later changes to the stored
            // value do not reach this client.
            interceptor = createAuthInterceptor(PreferenceManager.getDefaultSharedPreferences(this.context).getString("preference_bmt_token", ""));
        } else {
            builder = new l.a_2()
                    .a("https://api.gameserver.example")
                    .a(e.a.a.a_2.a())
                    .a(g.a());
            clientBuilder = createClientBuilder();
            // Without a token, the logging interceptor is the only one, and it is added at the
            // shared step below.
            interceptor = createLoggingInterceptor();
        }

        clientBuilder = clientBuilder.a(interceptor);
        // The retrofit field is not declared in this class, and every method below reads it.
        retrofit = builder.a(clientBuilder.a()).a();
    }

    /**
     * With no network, the emitter gets a NetworkConnectionException without a cause and no
     * request is made.
     */
    @Override
    public f_2<k<MinerModel>> startUpgrade(int minerId) {
        f_2<k<MinerModel>> response = f_2.a(emitter -> {
            if(isNetworkAvailable()){
                try {
                    // The three handlers share this emitter, and the two singletons at the end of
                    // the chain only print or do nothing.
                    retrofit.a(MineApi.class).startUpgrade(minerId)
                            .b(new StartUpgradeSuccess<>(emitter))
                            .a(new StartUpgradeFailure<>(emitter))
                            .a(new StartUpgradeComplete(emitter))
                            .a(StartUpgradeIgnore.INSTANCE, StartUpgradePrintError.INSTANCE);
                } catch (Exception e) {
                    // Only e.getCause() is wrapped, so an exception without a cause yields a
                    // NetworkConnectionException built from null.
                    e.printStackTrace();
                    // Each emitter call is guarded by emitter.c() being false, the same rule the
                    // handler classes follow.
                    if(!emitter.c()) {
                        emitter.a(new NetworkConnectionException(e.getCause()));
                    }
                }
            } else {
                if (!emitter.c()) {
                    emitter.a(new NetworkConnectionException());
                }
            }
        });
        return response;
    }

    /**
     * minerId and multiplier go to MineApi unchanged, with no range check here; otherwise this is
     * the same flow as startUpgrade.
     */
    @Override
    public f_2<k<MinerModel>> boostMiner(int minerId, int multiplier) {
        f_2<k<MinerModel>> response = f_2.a(emitter -> {
            if(isNetworkAvailable()){
                try {
                    retrofit.a(MineApi.class).boostMiner(minerId, multiplier)
                            .b(new BoostMinerSuccess<>(emitter))
                            .a(new BoostMinerFailure<>(emitter))
                            .a(new BoostMinerComplete(emitter))
                            .a(BoostMinerIgnore.INSTANCE, BoostMinerPrintError.INSTANCE);
                } catch (Exception e) {
                    e.printStackTrace();
                    if(!emitter.c()) {
                        emitter.a(new NetworkConnectionException(e.getCause()));
                    }
                }
            } else {
                if (!emitter.c()) {
                    emitter.a(new NetworkConnectionException());
                }
            }
        });
        return response;
    }

    /**
     * Same flow and error mapping as startUpgrade.
     */
    @Override
    public f_2<k<MinerModel>> finishUpgrade(int minerId) {
        f_2<k<MinerModel>> response = f_2.a(emitter -> {
            if(isNetworkAvailable()){
                try {
                    retrofit.a(MineApi.class).finishUpgrade(minerId)
                            .b(new FinishUpgradeSuccess<>(emitter))
                            .a(new FinishUpgradeFailure<>(emitter))
                            .a(new FinishUpgradeComplete(emitter))
                            .a(FinishUpgradeIgnore.INSTANCE, FinishUpgradePrintError.INSTANCE);
                } catch (Exception e) {
                    e.printStackTrace();
                    if(!emitter.c()) {
                        emitter.a(new NetworkConnectionException(e.getCause()));
                    }
                }
            } else {
                if (!emitter.c()) {
                    emitter.a(new NetworkConnectionException());
                }
            }
        });
        return response;
    }

    /**
     * Same flow and error mapping as startUpgrade.
     */
    @Override
    public f_2<k<MinerModel>> maintainMiner(int minerId) {
        f_2<k<MinerModel>> response = f_2.a(emitter -> {
            if(isNetworkAvailable()){
                try {
                    retrofit.a(MineApi.class).maintainMiner(minerId)
                            .b(new MaintainMinerSuccess<>(emitter))
                            .a(new MaintainMinerFailure<>(emitter))
                            .a(new MaintainMinerComplete(emitter))
                            .a(MaintainMinerIgnore.INSTANCE, MaintainMinerPrintError.INSTANCE);
                } catch (Exception e) {
                    e.printStackTrace();
                    if(!emitter.c()) {
                        emitter.a(new NetworkConnectionException(e.getCause()));
                    }
                }
            } else {
                if (!emitter.c()) {
                    emitter.a(new NetworkConnectionException());
                }
            }
        });
        return response;
    }

    /**
     * Takes no arguments and yields MineModel; otherwise this is the same flow as startUpgrade.
     */
    @Override
    public f_2<k<MineModel>> getMiners() {
        f_2<k<MineModel>> response = f_2.a(emitter -> {
            if(isNetworkAvailable()){
                try {
                    retrofit.a(MineApi.class).getMiners()
                            .b(new GetMinersSuccess<>(emitter))
                            .a(new GetMinersFailure<>(emitter))
                            .a(new GetMinersComplete(emitter))
                            .a(GetMinersIgnore.INSTANCE, GetMinersPrintError.INSTANCE);
                } catch (Exception e) {
                    e.printStackTrace();
                    if(!emitter.c()) {
                        emitter.a(new NetworkConnectionException(e.getCause()));
                    }
                }
            } else {
                if (!emitter.c()) {
                    emitter.a(new NetworkConnectionException());
                }
            }
        });
        return response;
    }

    /**
     * Yields NewMineModel rather than MinerModel; otherwise this is the same flow as startUpgrade.
     */
    @Override
    public f_2<k<NewMineModel>> buyMiner() {
        f_2<k<NewMineModel>> response = f_2.a(emitter -> {
            if(isNetworkAvailable()){
                try {
                    retrofit.a(MineApi.class).buyMiner()
                            .b(new BuyMinerSuccess<>(emitter))
                            .a(new BuyMinerFailure<>(emitter))
                            .a(new BuyMinerComplete(emitter))
                            .a(BuyMinerIgnore.INSTANCE, BuyMinerPrintError.INSTANCE);
                } catch (Exception e) {
                    e.printStackTrace();
                    if(!emitter.c()) {
                        emitter.a(new NetworkConnectionException(e.getCause()));
                    }
                }
            } else {
                if (!emitter.c()) {
                    emitter.a(new NetworkConnectionException());
                }
            }
        });
        return response;
    }
}
