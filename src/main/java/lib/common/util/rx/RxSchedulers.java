package lib.common.util.rx;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.jw.pollutionsupervision.app.MyApp;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.view.click.ViewClickObservable;

/**
 * Small static helpers the screens share: request threading, JSON request bodies, view clicks as
 * observables, dp conversion and the folder for compressed images.
 */
public class RxSchedulers {

    /**
     * Runs the request on the io scheduler and delivers the result on the main thread.
     */
    public static <T> Observable<T> applySchedulers(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The bean as a JSON request body.
     */
    public static RequestBody toRequestBody(Object bean) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bean));
    }

    /**
     * Clicks on the view; subscribe on the main thread.
     */
    public static Observable<Object> clicks(View view) {
        checkNotNull(view, "view == null");
        return new ViewClickObservable(view);
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * False (and the observer gets an error) when called off the main thread.
     */
    public static boolean checkMainThread(Observer<?> observer) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            observer.onSubscribe(Disposables.empty());
            observer.onError(new IllegalStateException(
                    "Expected to be called on the main thread but was " + Thread.currentThread().getName()));
            return false;
        }
        return true;
    }

    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * The app's cache folder, ending with a separator. Screens call it from field initialisers,
     * before they have a context of their own, so the application context is read.
     */
    public static String getCachePath(Context context) {
        return MyApp.appContext.getCacheDir().getAbsolutePath() + File.separator;
    }
}
