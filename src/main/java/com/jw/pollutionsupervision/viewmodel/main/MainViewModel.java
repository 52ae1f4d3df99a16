/*
 * Relays page and tab switches from the bound views: each command posts the integer it receives to
 * the matching SingleLiveEvent, which the view observes.
 */
package com.jw.pollutionsupervision.viewmodel.main;

import app.event.EventHandler;

import com.jw.pollutionsupervision.base.BaseViewModel;
import com.jw.pollutionsupervision.event.SingleLiveEvent;

/**
 * 主页面的ViewModel
 */
public class MainViewModel extends BaseViewModel {
    /**
     * 页面切换的命令
     */
    public EventHandler<Integer> pageChangeCommand;

    /**
     * 标签切换的命令
     */
    public EventHandler<Integer> tabChangeCommand;

    public SingleLiveEvent<Integer> pageChangeEvent;

    public SingleLiveEvent<Integer> tabChangeEvent;

    public MainViewModel() {
        super();
        pageChangeEvent = new SingleLiveEvent<>();
        tabChangeEvent = new SingleLiveEvent<>();

        // postValue lets the commands be invoked from any thread; observers receive the value on
        // the main thread.
        pageChangeCommand = new EventHandler<>((integer) -> {
            pageChangeEvent.postValue(integer);
        });
        tabChangeCommand = new EventHandler<>((integer) -> {
            tabChangeEvent.postValue(integer);
        });
    }
}
