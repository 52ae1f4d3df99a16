package com.jw.pollutionsupervision;

import android.provider.MediaStore;
import android.view.View;

import app.model.ContentHolder;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Screens an operator (zhangsan) works through: throttled buttons on a clock of the test's own, the host's
 * media store for the camera, and the bus events the screens post.
 */
public abstract class OperatorTestCase extends AppTestCase {
    /** The clock of the tap throttles (throttleFirst runs on the computation scheduler). */
    private final TestScheduler clock = new TestScheduler();
    protected final List<String> events = new ArrayList<>();

    @Before
    public void logInAsOperator() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        Robolectric.setupContentProvider(MediaStoreOfTheHost.class, MediaStore.AUTHORITY);
        EventBus.getDefault().register(this);
        logIn("zhangsan", "123456");
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    @Subscribe
    public void onEvent(ContentHolder event) {
        events.add(event.getContent());
    }

    /** A tap on a throttled button, after the throttle window of the previous one. */
    protected void tap(View view) {
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        idle();
        view.performClick();
    }
}
