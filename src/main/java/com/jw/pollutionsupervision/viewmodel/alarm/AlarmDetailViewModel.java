/*
 * Loads one alarm's detail by `alarmId`, reshapes a few fields and publishes it through
 * `detailLiveData`. It also pre-fills `processDetail` with the stored handling text.
 * `processCommand` checks that this text is non-empty before firing `submitEvent`.
 * `submitProcessing` then sends the text, `alarmId` and the uploaded file names. On success it
 * reloads the detail and posts a "processedAlarm" `TitleHolder` on `EventBus`.
 */
package com.jw.pollutionsupervision.viewmodel.alarm;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.orhanobut.logger.Logger;

import com.jw.pollutionsupervision.base.BaseViewModel;
import com.jw.pollutionsupervision.bean.AlarmDetailBean;
import com.jw.pollutionsupervision.bean.AlarmParamBean;
import com.jw.pollutionsupervision.bean.UploadFileResultBean;
import app.event.EventHandler;
import com.jw.pollutionsupervision.event.SingleLiveEvent;
import app.model.TitleHolder;
import com.jw.pollutionsupervision.network.ApiClient;
import com.jw.pollutionsupervision.network.ApiTransformer;
import com.jw.pollutionsupervision.utils.ToastUtils;

import lib.common.util.rx.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AlarmDetailViewModel extends BaseViewModel {
    /**
     * Must be assigned before `getAlarmDetail` or `submitProcessing` runs, because both send it
     * without a null check.
     */
    public String alarmId;

    //处置详情内容
    public ObservableField<String> processDetail = new ObservableField<>();

    //报警详情及处置情况
    public MutableLiveData<AlarmDetailBean> detailLiveData = new MutableLiveData<>();

    /**
     * Fires only after `checkProcessDetail` has accepted a non-empty handling text.
     */
    public SingleLiveEvent<Void> submitEvent = new SingleLiveEvent<>();

    public EventHandler processCommand = new EventHandler(this::checkProcessDetail);

    public void getAlarmDetail() {
        Logger.d(" getAlarmDetail() " + alarmId);

        addDisposable(ApiClient.getService().getAlarmDetail(alarmId)
                .compose(RxSchedulers::applySchedulers)
                .compose(new ApiTransformer<>())
                .subscribe(result -> {
                    // Joins name and code with a space, so "Pump A" and "P01" become "Pump A P01";
                    // a null part is concatenated as the text "null".
                    result.setDevName(result.getDevName() + " " + result.getDevCode());
                    // Copies the values delivered under `pDateTime` and `pUserName` into
                    // `processDateTime` and `processUserName`.
                    result.setProcessDateTime(result.getpDateTime());
                    result.setProcessUserName(result.getpUserName());
                    // Pre-fills the handling text so a later submit resends the stored text unless
                    // it is edited.
                    processDetail.set(result.getProcessDetail());
                    detailLiveData.postValue(result);
                }, throwable -> handleError(throwable.getMessage())));

    }

    /**
     * The signature fits an Rx error consumer, so the method can be passed as a method reference.
     */
    public void onUploadError(Throwable throwable) throws Exception {
        Logger.e("throwable = " + throwable.getMessage());
        showLoading();
        ToastUtils.showToast("图片上传失败");
    }


    public final void checkProcessDetail() {
        String detail = processDetail.get();
        // `isEmpty` rejects both null and "", but whitespace-only text passes.
        if (TextUtils.isEmpty(detail)) {
            ToastUtils.showToast("请输入处理结果");
            return;
        }

        // `setValue` must run on the main thread, which holds when this is reached from the bound
        // command.
        submitEvent.setValue(null);
    }

    /**
     * `result` must not be null; its service file names are sent in list order, and an empty list
     * sends no images.
     */
    public final void submitProcessing(List<UploadFileResultBean> result) {
        ArrayList<String> imageNames = new ArrayList<>();
        for (UploadFileResultBean item : result) {
            imageNames.add(item.getServiceFileName());
        }

        String detail = processDetail.get();

        AlarmParamBean paramBean = new AlarmParamBean();
        paramBean.setAlarmId(alarmId);
        paramBean.setProcessDetail(detail);
        paramBean.setImageUrl(imageNames);


        // No `ApiTransformer` is applied here, so the raw response's code and message are checked
        // below.
        addDisposable(ApiClient.getService().updateAlarm(RxSchedulers.toRequestBody(paramBean))
                .compose(RxSchedulers::applySchedulers)
                .subscribe(r -> {
                    showLoading();
                    // Only code 20000 counts as success; any other code shows the server's
                    // message.
                    if (r.getCode() == 20000) {
                        ToastUtils.showToast("处理成功");
                        // Re-fetches the detail so the shown state matches the update.
                        getAlarmDetail();
                        EventBus.getDefault().post(new TitleHolder("processedAlarm"));
                    } else {
                        ToastUtils.showToast(r.getMessage());
                    }
                }, throwable -> {
                    showLoading();
                    Logger.e("throwable = " + throwable.getMessage());
                    handleError(throwable.getMessage());
                }));

    }
}
