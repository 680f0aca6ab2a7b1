package com.obsadex.request;

import retrofit2.Response;

import io.reactivex.Observable;

public interface RequestDataSource {

    /**
     * Takes only the token text; Void as type argument means no payload value.
     */
    Observable<Response<Void>> sendFirebaseToken(String token);
}
