package com.cyrirex.motong.http;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Sends a request on a worker thread and delivers its result to the Response on the main thread.
 * The parameters are raw because call sites pair them loosely (new RxHttp<>() and raw
 * Observable&lt;BaseResult&gt; with typed Responses).
 */
public class RxHttp<T> {

    @SuppressWarnings("unchecked")
    public void send(Observable observable, Response response) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response);
    }
}
