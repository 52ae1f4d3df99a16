/*
 * Older activity base without data binding. onCreate sets the layout, binds views with
 * ButterKnife, creates a fresh CompositeDisposable and then calls initViews, initEvents and
 * initData in that order. Subscriptions added through addDisposable are cleared when the activity
 * is destroyed, and text is kept at font scale 1.0 like the data-binding base.
 */
package com.jw.pollutionsupervision.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class OldBaseActivity extends AppCompatActivity {
    //订阅管理，页面销毁时统一释放
    public CompositeDisposable disposables;

    @Override
    public Resources getResources() {
        final Resources res = super.getResources();
        if (res.getConfiguration().fontScale != 1.0f) {
            final Configuration configuration = res.getConfiguration();
            configuration.fontScale = 1.0f;
            res.updateConfiguration(configuration, res.getDisplayMetrics());
        }
        return res;
    }


    public void addDisposable(Disposable disposable) {
        // Creates the container on demand, so adding still works after onDestroy has nulled it.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.fontScale != 1.0f) {
            getResources();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Views are bound before initViews runs, since subclasses use them there.
        ButterKnife.bind(this);
        disposables = new CompositeDisposable();
        initViews();
        initEvents();
        initData();
    }


    public abstract void initViews();

    public abstract void initEvents();

    public abstract void initData();

    /**
     * 获取layout布局文件id
     *
     * @return
     */
    public abstract int getLayoutId();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            disposables.clear();
            // Nulled after clearing, so a later addDisposable builds a new container.
            disposables = null;
        }
    }
}
