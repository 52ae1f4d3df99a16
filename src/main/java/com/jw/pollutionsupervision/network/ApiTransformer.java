package com.jw.pollutionsupervision.network;

import com.jw.pollutionsupervision.base.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Turns a server answer into its payload: code 20000 emits the data, any other code fails with the
 * server's message. A success without data fails with "The item is null".
 */
public class ApiTransformer<T> implements ObservableTransformer<BaseResponse<T>, T> {

    @Override
    public ObservableSource<T> apply(Observable<BaseResponse<T>> upstream) {
        return upstream.flatMap(response -> {
            if (response.getCode() == 20000) {
                // the message BaseViewModel.handleError keeps quiet; RxJava 2.2's just(null) would say "item is null"
                return response.getData() == null ? Observable.error(new NullPointerException("The item is null"))
                        : Observable.just(response.getData());
            }
            return Observable.error(new Exception(response.getMessage()));
        });
    }
}
