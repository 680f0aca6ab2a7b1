/*
 * Creates ranking data sources backed by a new RetrofitRankingApi on every request, keeping only
 * the application context of the context it was given.
 */
package com.obsadex.data.repository.ranking.datasource;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.obsadex.data.repository.ranking.remote.RankingApi;
import com.obsadex.data.repository.ranking.remote.RetrofitRankingApi;

public final class RankingDataSourceFactory {

    private final Context applicationContext;

    public RankingDataSourceFactory(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");

        // Only the application context is stored, so the factory keeps no reference to the context
        // passed in.
        Context appContext = context.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(appContext, "context.applicationContext");
        this.applicationContext = appContext;
    }

    private RankingDataSource createDataSource() {
        // Create api
        RankingApi api = new RetrofitRankingApi(this.applicationContext);

        // Create data source with api
        return new RankingDataSourceImpl(api);
    }

    /**
     * There is no caching: each call goes through createDataSource() and returns a fresh data
     * source with its own client.
     */
    public RankingDataSource getDataSource() {
        return createDataSource();
    }
}
