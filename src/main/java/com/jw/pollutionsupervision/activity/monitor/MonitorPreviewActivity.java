/*
 * Plays a live camera stream through HCNetSDK on a SurfaceView and lets MonitorControllerView pan
 * the camera. onCreate initializes the SDK on an io thread, then on the main thread fills the
 * connection fields and starts a second Observable built from MonitorPreviewSubscriber.
 * startSinglePreview opens a stream for userId and startChannel and publishes the handle through
 * PreviewHolder. onMove2 reads that handle to send pan-tilt commands at the current speed. onStop
 * stops the stream, onResume flags a restart that surfaceCreated performs, and onDestroy logs out.
 */
package com.jw.pollutionsupervision.activity.monitor;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;

import com.hikvision.netsdk.HCNetSDK;
import com.hikvision.netsdk.NET_DVR_DEVICEINFO_V30;
import com.hikvision.netsdk.NET_DVR_PREVIEWINFO;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.hikvision.CameraInitializer;
import com.jw.pollutionsupervision.hikvision.DeviceManager;
import core.hik.app.live.PreviewHolder;
import app.monitor.listener.MonitorPreviewErrorConsumer;
import app.monitor.listener.MonitorPreviewIndexConsumer;
import app.monitor.listener.MonitorPreviewLogger;
import app.monitor.listener.MonitorPreviewSubscriber;
import com.jw.pollutionsupervision.utils.ToastUtils;
import com.jw.pollutionsupervision.view.MonitorControllerView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.BottomListPopupView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MonitorPreviewActivity extends AppCompatActivity implements SurfaceHolder.Callback, MonitorControllerView.OnNavAndSpeedListener {
    @BindView(R.id.mMonitorControllerView)
    public MonitorControllerView mMonitorControllerView;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_preset)
    public TextView tvPreset;
    @BindView(R.id.m_oSurfaceView)
    public SurfaceView m_oSurfaceView;
    @BindView(R.id.rl_vertical_zoom)
    public RelativeLayout rlVerticalZoom;
    @BindView(R.id.rl_horizontal_zoom)
    public RelativeLayout rlHorizontalZoom;

    public String monitorId;   //视频监控id

    /**
     * The init success branch in onCreate replaces this default before the preview Observable
     * starts.
     */
    public int port = 8000;
    public String ipAddress;
    public String userName;
    public String password;
    /**
     * Passed as lChannel to NET_DVR_RealPlay_V40. It is the only field written to and read back
     * from the saved instance state.
     */
    public int startChannel = 0;

    /**
     * A value of -1 means not logged in. startSinglePreview skips NET_DVR_RealPlay_V40 unless this
     * is 0 or more. onDestroy passes it to logout whatever its value.
     */
    public int userId = -1;
    /**
     * A value of -1 means no open stream. The stop, destroy and surface callbacks check it before
     * calling the SDK. onStop resets it only when stopRealPlay returns true.
     */
    public int previewHandle = -1;
    /**
     * Pan-tilt speed sent with each direction command. The volume keys keep it between 1 and 6.
     */
    public int speed = 3;
    /**
     * Last direction handled by onMove2, kept so a repeated direction is not sent again. Its start
     * value of -1 matches none of cases 1 to 9, so the first such move goes out.
     */
    public int orientation = -1;
    /**
     * Set only when a stream opens successfully. From then on, every onResume requests a restart.
     */
    public boolean isPreviewing = false;
    /**
     * Set by onResume and consumed by surfaceCreated. The stream restarts only when both flags are
     * true and no handle is open.
     */
    public boolean shouldResumePreview = false;
    public BasePopupView presetPopup;

    /**
     * Opens the preview of one device; the extras are the ones onCreate reads for the title.
     */
    public static void start(Context context, String videoMonitorId, String videoMonitorName) {
        Intent intent = new Intent(context, MonitorPreviewActivity.class);
        intent.putExtra("videoMonitorId", videoMonitorId);
        intent.putExtra("videoMonitorName", videoMonitorName);
        context.startActivity(intent);
    }

    // 登录设备，失败时返回 -1
    public static int loginDevice(MonitorPreviewActivity activity) {
        NET_DVR_DEVICEINFO_V30 deviceInfo = new NET_DVR_DEVICEINFO_V30();
        Logger.d("m_oIPAddr = " + activity.ipAddress + "\tm_oPort = " + activity.port + "\tm_oUser = "
                + activity.userName + "\tm_oPsd = ******");
        // Logs in with the address, port and credentials held on the activity. The SDK fills
        // deviceInfo, and its channel fields are only logged.
        int loginId = HCNetSDK.getInstance().NET_DVR_Login_V30(activity.ipAddress, activity.port, activity.userName, activity.password, deviceInfo);
        byte byChanNum = deviceInfo.byChanNum;
        byte byStartChan = deviceInfo.byStartChan;
        byte byStartDChan = deviceInfo.byStartDChan;
        Logger.d("m_oNetDvrDeviceInfoV30.byChanNum = " + byChanNum);
        Logger.d("m_oNetDvrDeviceInfoV30.byStartChan = " + (int) byStartChan);
        Logger.d("m_oNetDvrDeviceInfoV30.byStartDChan = " + (int) byStartDChan);
        // Any negative SDK result is logged with the SDK's last error code and then normalized to
        // -1.
        if (loginId < 0) {
            Logger.e("NET_DVR_Login is failed!Err:" + HCNetSDK.getInstance().NET_DVR_GetLastError());
            loginId = -1;
        }
        return loginId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitor_preview);
        ButterKnife.bind(this);

        // SDK initialization runs on an io thread and its result arrives on the main thread, where
        // views and fields can be written. On failure, the toast goes through runOnUiThread
        // because subscribe runs off the main thread; false is then emitted.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                        boolean isInitSuccess;
                        if (!CameraInitializer.getInstance().init()) {
                            runOnUiThread(() -> ToastUtils.showToast("视频初始化失败"));
                            isInitSuccess = false;
                        } else {
                            isInitSuccess = true;
                        }
                        emitter.onNext(isInitSuccess);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        Logger.d("aBoolean = " + aBoolean);
                        // On success, the vertical zoom panel replaces the horizontal one and the
                        // connection fields are filled. The preview Observable then starts on an
                        // io thread, and its items and errors are delivered on the main thread to
                        // MonitorPreviewIndexConsumer and MonitorPreviewErrorConsumer.
                        if (aBoolean) {
                            rlHorizontalZoom.setVisibility(View.GONE);
                            rlVerticalZoom.setVisibility(View.VISIBLE);
                            // The address comes from the supervision.cameraIp system property when
                            // it is set, otherwise from the given default.
                            ipAddress = System.getProperty("supervision.cameraIp", "203.0.113.10");
                            userName = "admin";
                            password = "YOUR_DEVICE_PASSWORD";
                            port = 8112;
                            startChannel = 33;
                            Observable.create(new MonitorPreviewSubscriber(MonitorPreviewActivity.this))
                                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new MonitorPreviewIndexConsumer(MonitorPreviewActivity.this), new MonitorPreviewErrorConsumer(MonitorPreviewActivity.this));
                            userId = userId;
                        } else {
                            // A failed init closes the screen. So does any error thrown inside the
                            // init Observable, through the Throwable consumer below.
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        finish();
                    }
                });

        // The title is set here while init may still be running on the io thread. With a non-empty
        // videoMonitorId the name comes from videoMonitorName, otherwise from sewageDischargeName.
        // The other extras read here are not kept.
        Intent intent = getIntent();
        monitorId = intent.getStringExtra("videoMonitorId");
        String name;
        if (!TextUtils.isEmpty(monitorId)) {
            name = intent.getStringExtra("videoMonitorName");
            intent.getStringExtra("type");
        } else {
            intent.getStringExtra("id");
            name = intent.getStringExtra("sewageDischargeName");
        }

        // A missing or empty name leaves the plain preview title. Otherwise the name and a hyphen
        // are put in front of it.
        if (TextUtils.isEmpty(name)) {
            tvTitle.setText("视频预览");
        } else {
            tvTitle.setText(name + "-视频预览");
        }
        // Registering this activity as the holder callback is what makes surfaceCreated and
        // surfaceDestroyed below run.
        m_oSurfaceView.getHolder().addCallback(this);
        m_oSurfaceView.setZOrderOnTop(true);
        mMonitorControllerView.setOnNavAndSpeedListener(this);

        Drawable left = getResources().getDrawable(2131558435);
        Drawable right = getResources().getDrawable(2131558415);
        tvPreset.setCompoundDrawablesWithIntrinsicBounds(left, null, right, null);

    }

    /**
     * Stops any open stream first, so only one handle is active. The new handle stays -1 unless
     * userId is 0 or more and NET_DVR_RealPlay_V40 returns 0 or more. A failure shows a toast and
     * leaves isPreviewing unchanged. The resulting handle, -1 included, is copied into
     * PreviewHolder, so onMove2 uses the same value.
     */
    public final void startSinglePreview() {
        Logger.d("startSinglePreview()");
        int handle = -1;
        if (previewHandle != -1) {
            //关闭预览
            DeviceManager.instance.player.stopRealPlay(previewHandle);
        }
        NET_DVR_PREVIEWINFO previewinfo = new NET_DVR_PREVIEWINFO();
        previewinfo.lChannel = startChannel;
        previewinfo.dwStreamType = 0; // 码流类型：0- 主码流，1- 子码流，2- 码流3，3- 码流4，4- 码流5,5- 码流6,7- 码流7,8- 码流8,9- 码流9,10- 码流10
        previewinfo.bBlocked = 1; // 0- 非阻塞取流，1- 阻塞取流
        previewinfo.hHwnd = m_oSurfaceView.getHolder(); // 预览窗口
        if (userId >= 0) {
            int result = HCNetSDK.getInstance().NET_DVR_RealPlay_V40(userId, previewinfo, null);
            if (result >= 0) {
                handle = result;
            }
        }
        previewHandle = handle;
        Logger.d("result m_iPreviewHandle:" + previewHandle);
        if (previewHandle < 0) {
            Logger.d("m_iPreviewHandle < 0  预览失败");
            ToastUtils.showToast("预览失败，请检查视频设备与网络状态是否良好后重试！");
        } else {
            isPreviewing = true;
        }
        PreviewHolder.getInstance().realPlayHandle = previewHandle;
    }

    /**
     * Stops the stream before logging out of the device, then closes the preset popup if it is
     * showing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (-1 != previewHandle) {
            DeviceManager.instance.player.stopRealPlay(previewHandle);
            previewHandle = -1;
        }
        HCNetSDK.getInstance().NET_DVR_Logout_V30(userId);
        DeviceManager.instance.finalize();

        if (presetPopup != null && presetPopup.isShow()) {
            presetPopup.dismiss();
        }
    }

    /**
     * The volume keys change speed instead of volume and are consumed. For example, at 6 volume up
     * stays at 6 and still shows the toast; at 1 volume down stays at 1.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP: //音量键增加减少PTZ速度
                speed++;
                if (speed > 6) {
                    speed = 6;
                }
                ToastUtils.showToast("当前速度:" + speed);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                speed--;
                if (speed < 1) {
                    speed = 1;
                }
                ToastUtils.showToast("当前速度:" + speed);
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onMove2(int orientation) {
        if (orientation != this.orientation) {//避免重复发送指令
            Logger.d("onMove() orientation = " + orientation);
            this.orientation = orientation;
            PreviewHolder previewHolder = PreviewHolder.getInstance();
            int currentSpeed = speed;
            // 按方向发送云台控制指令
            if (previewHolder.realPlayHandle >= 0) {
                // Directions 1 to 9 each map to one SDK command number. Any other value sends
                // nothing.
                switch (orientation) {
                    case 1:
                        HCNetSDK.getInstance().NET_DVR_PTZControlWithSpeed(previewHolder.realPlayHandle, 27, 0, currentSpeed);
                        break;
                    case 2:
                        HCNetSDK.getInstance().NET_DVR_PTZControlWithSpeed(previewHolder.realPlayHandle, 22, 0, currentSpeed);
                        break;
                    case 3:
                        HCNetSDK.getInstance().NET_DVR_PTZControlWithSpeed(previewHolder.realPlayHandle, 28, 0, currentSpeed);
                        break;
                    case 4:
                        HCNetSDK.getInstance().NET_DVR_PTZControlWithSpeed(previewHolder.realPlayHandle, 23, 0, currentSpeed);
                        break;
                    case 5:
                        HCNetSDK.getInstance().NET_DVR_PTZControlWithSpeed(previewHolder.realPlayHandle, 29, 0, currentSpeed);
                        break;
                    case 6:
                        HCNetSDK.getInstance().NET_DVR_PTZControlWithSpeed(previewHolder.realPlayHandle, 24, 0, currentSpeed);
                        break;
                    case 7:
                        HCNetSDK.getInstance().NET_DVR_PTZControlWithSpeed(previewHolder.realPlayHandle, 25, 0, currentSpeed);
                        break;
                    case 8:
                        HCNetSDK.getInstance().NET_DVR_PTZControlWithSpeed(previewHolder.realPlayHandle, 21, 0, currentSpeed);
                        break;
                    case 9:
                        HCNetSDK.getInstance().NET_DVR_PTZControlWithSpeed(previewHolder.realPlayHandle, 26, 0, currentSpeed);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Logger.d("surfaceCreated()");
        m_oSurfaceView.getHolder().setFormat(PixelFormat.TRANSPARENT);
        if (-1 == previewHandle) {
            /*单个预览*/
            if (isPreviewing && shouldResumePreview) {
                shouldResumePreview = false;
                /*单个预览*/
                startSinglePreview();
            }
            return;
        }

        Surface m_SurfaceVideoPreviewSurface = holder.getSurface();
        if (m_SurfaceVideoPreviewSurface.isValid()) {
            // The guard turns any other negative handle into -1, which is then logged like an SDK
            // failure.
            int result = previewHandle >= 0 ? HCNetSDK.getInstance().NET_DVR_RealPlaySurfaceChanged(previewHandle, 0, holder) : -1;
            if (-1 == result) {
                Logger.e("NET_DVR_PlayBackSurfaceChanged" + DeviceManager.instance.getLastError());
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Logger.d("surfaceDestroyed()");

        if (-1 == previewHandle)
            return;

        Surface m_SurfaceVideoPreviewSurface = holder.getSurface();
        if (m_SurfaceVideoPreviewSurface.isValid()) {
            int result = previewHandle >= 0 ? HCNetSDK.getInstance().NET_DVR_RealPlaySurfaceChanged(previewHandle, 0, null) : -1;
            if (-1 == result) {
                Logger.e("NET_DVR_RealPlaySurfaceChanged" + DeviceManager.instance.getLastError());
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only startChannel survives recreation. The new instance starts with userId and
        // previewHandle back at -1.
        outState.putInt("m_iStartChan", startChannel);
        super.onSaveInstanceState(outState);
        Logger.d("onSaveInstanceState");
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        startChannel = savedInstanceState.getInt("m_iStartChan");
        super.onRestoreInstanceState(savedInstanceState);
        Logger.d("onRestoreInstanceState");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only flags the restart. The restart itself waits for surfaceCreated, which supplies the
        // holder the video needs.
        if (isPreviewing) {//重新预览播放
            shouldResumePreview = true;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // If stopRealPlay reports failure, the handle stays set and onDestroy tries to stop it
        // again.
        if (-1 != previewHandle) {
            if (DeviceManager.instance.player.stopRealPlay(previewHandle)) {
                previewHandle = -1;
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_preset})
    public void onViewClicked(View view) {
        // The back and preset views share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_preset:
                // The popup is built on the first tap and kept. Later taps call show() on the same
                // instance.
                if (presetPopup == null) {
                    PopupInfo popupOptions = new PopupInfo();
                    // Three fixed preset labels. Selections go to MonitorPreviewLogger.
                    String[] strings = {"预置点1", "预置点2", "预置点3"};
                    MonitorPreviewLogger selectListener = new MonitorPreviewLogger(this);
                    BottomListPopupView popupView = new BottomListPopupView(this, 0, 0);
                    popupView.title = null;
                    popupView.data = strings;
                    popupView.iconIds = null;
                    popupView.checkedPosition = -1;
                    popupView.selectListener = selectListener;
                    popupView.popupInfo = popupOptions;
                    popupView.show();
                    presetPopup = popupView;
                } else {
                    presetPopup.show();
                }
                break;
        }
    }

}
