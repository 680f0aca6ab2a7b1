package com.obsadex.request;

import e.k;

import io.b.f_2;

public interface RequestDataSource {

    /**
     * Takes only the message text; Void as type argument means no payload value.
     */
    f_2<k<Void>> submitRequest(String message);
}
