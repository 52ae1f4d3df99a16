package com.common.rx.helper;

import com.jw.pollutionsupervision.base.BaseResponse;
import com.jw.pollutionsupervision.network.ApiTransformer;

import io.reactivex.Observable;

/**
 * Unwraps a server answer to its payload, see ApiTransformer.
 */
public class RxLoadingHelper {

    public static <T> Observable<T> withLoading(Observable<BaseResponse<T>> observable) {
        return observable.compose(new ApiTransformer<>());
    }
}
