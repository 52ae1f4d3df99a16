/*
 * Shows one alarm's detail and lets the user attach photos from the camera or gallery, compress
 * them and upload them as the handling result. The id passed to start is read in initBeforeLayout,
 * handed to the view model in initObservers, and the fetched detail comes back through
 * detailLiveData to showAlarmDetail, which switches between a read-only and an editable layout.
 * Photos enter through the permission helpers, openCamera or openGallery, and onActivityResult,
 * which adds their paths to pictureAdapter. A submitEvent then runs compressImages on an IO
 * thread, uploadImages on the main thread, and finally the view model's submitProcessing. One
 * loadingPopup is shared by showToast, compressImages, onShowLoading, onUploadError and onDestroy.
 */
package com.jw.pollutionsupervision.activity.alarm;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.alarm.listener.AlarmDetailActionListener;
import app.alarm.listener.MediaScanListener;

import lib.common.util.rx.RxSchedulers;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.adapter.SelectPictureAdapter;
import com.jw.pollutionsupervision.base.BaseActivity;
import com.jw.pollutionsupervision.base.BaseViewModel;
import com.jw.pollutionsupervision.bean.AlarmDetailBean;
import com.jw.pollutionsupervision.databinding.ActivityAlarmDetailBinding;
import com.jw.pollutionsupervision.network.ApiClient;
import com.jw.pollutionsupervision.network.ApiTransformer;
import app.util.ActivityUtil;
import com.jw.pollutionsupervision.utils.ImageEngine;
import com.jw.pollutionsupervision.utils.ImageSizeFilter;
import com.jw.pollutionsupervision.utils.ToastUtils;
import com.jw.pollutionsupervision.viewmodel.alarm.AlarmDetailViewModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.logging.util.Logger;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

public class AlarmDetailActivity extends BaseActivity<ActivityAlarmDetailBinding, AlarmDetailViewModel> {

    /**
     * Holds the image paths that are both shown in the grid and read by initView when the user
     * submits.
     */
    public SelectPictureAdapter pictureAdapter;

    public BottomListPopupView bottomListPopup;
    public BasePopupView loadingPopup;
    public String alarmId;
    /**
     * Target of the camera capture; kept across recreation by onSaveInstanceState so
     * onActivityResult can still resolve it.
     */
    public Uri photoUri;
    /**
     * Copied from the latest detail; 2 selects the read-only layout in showAlarmDetail.
     */
    public int alarmStatus;
    /**
     * The pending compression chain, disposed in onDestroy so its callbacks do not reach a
     * destroyed activity.
     */
    public Disposable compressDisposable;

    /**
     * The id extra is the only input; initBeforeLayout reads it back under the same "id" key.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, AlarmDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * For status 2 the remark is locked and the grid shows the stored process images without add
     * or delete buttons; for any other status the remark is editable and the buttons are enabled
     * so the user can build the result.
     */
    public final void showAlarmDetail(AlarmDetailBean result) {
        alarmStatus = result.getAlarmStatus();
        if (alarmStatus == 2) {
            binding.remarkCountText.setVisibility(View.GONE);
            binding.footerLayout.setVisibility(View.VISIBLE);
            binding.remarkEdit.setHint("");
            binding.remarkEdit.setEnabled(false);

            List<String> images = result.getProcessImages();
            // With no stored images the whole picture header is hidden rather than showing an
            // empty grid.
            if (images.size() == 0) {
                binding.headerLayout.setVisibility(View.GONE);
            } else {
                binding.headerLayout.setVisibility(View.VISIBLE);
                pictureAdapter.showAddButton = false;
                pictureAdapter.showDeleteButton = false;
                pictureAdapter.getImages().clear();
                // Room left after the clear; with maxCount 9 and 12 stored images, only the first
                // 9 are copied through subList.
                int selectCount = pictureAdapter.maxCount - pictureAdapter.images.size();
                if (images.size() <= selectCount) {
                    pictureAdapter.images.addAll(images);
                } else {
                    ArrayList<String> newList = new ArrayList<>(images.subList(0, selectCount));
                    pictureAdapter.images.addAll(newList);
                }
                pictureAdapter.notifyDataSetChanged();
            }
        } else {
            binding.footerLayout.setVisibility(View.GONE);
            binding.remarkCountText.setVisibility(View.VISIBLE);
            binding.remarkEdit.setEnabled(true);
            binding.remarkEdit.setHint("请输入处理结果");
            binding.headerLayout.setVisibility(View.VISIBLE);
            pictureAdapter.showAddButton = true;
            pictureAdapter.showDeleteButton = true;
            pictureAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The callback receives true only when both camera and storage are granted; otherwise a
     * message asks for them and the camera is not opened.
     */
    public static void requestCameraPermission(AlarmDetailActivity activity) {
        new RxPermissions(activity)
                .request(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        activity.openCamera();
                    } else {
                        ActivityUtil.showMessage(activity, "我们需要拍照和存储权限才能拍照，请授权");
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Gallery access needs only the storage permission, and openGallery runs only once it is
     * granted.
     */
    public static void requestStoragePermission(AlarmDetailActivity activity) {
        new RxPermissions(activity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        activity.openGallery();
                    } else {
                        ActivityUtil.showMessage(activity, "我们需要存储权限才能打开相册，请授权");
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * photoUri is created before launching so the camera writes its output there; request code 102
     * is what onActivityResult matches to read it back.
     */
    public final void openCamera() {
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoUri = ActivityUtil.createImageUri(this, null);
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        takePhotoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(takePhotoIntent, 102);
    }

    public final void openGallery() {
        // The grid is capped at nine pictures; at the cap a toast is shown and the picker is not
        // opened.
        if (pictureAdapter.getImages().size() >= 9) {
            ToastUtils.showToast(String.format(Locale.getDefault(), "最多%d张图片哦", 9));
            return;
        }

        // Lets the picker select only what still fits, e.g. 4 existing images allow 5 more;
        // results return under request code 103.
        final int selectCount = 9 - pictureAdapter.getImages().size();
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .countable(true)
                .maxSelectable(selectCount)
                .addFilter(new ImageSizeFilter(320, 320, 5 * 1024 * 1024))
                .gridExpectedSize(
                        getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new ImageEngine())
                .forResult(103);
    }

    @Override
    public void onShowLoading() {
        // Despite its name this dismisses the loading popup when it is visible, and does nothing
        // otherwise.
        if (loadingPopup != null && loadingPopup.isShow()) {
            loadingPopup.smartDismiss();
        }
    }

    @Override
    public void initObservers() {
        // Needs alarmId, which initBeforeLayout has already read from the intent, before the
        // detail request is started.
        viewModel.title.set(viewModel.getAppResources().getString(R.string.alarm_detail));
        viewModel.alarmId = alarmId;
        viewModel.getAlarmDetail();
    }

    @Override
    public void initBeforeLayout() {
        alarmId = getIntent().getStringExtra("id");
    }

    @Override
    public void initData(Bundle bundle) {
        // The listener gets the activity so the two choices (camera, gallery) can reach it.
        bottomListPopup = new XPopup.Builder(this).asBottomList(null,
                new String[]{"拍照", "从相册选择"},
                null, -1, new AlarmDetailActionListener(this));

        // Three-column grid; nested scrolling is turned off so the grid scrolls with its enclosing
        // view.
        binding.recordList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recordList.setNestedScrollingEnabled(false);
        pictureAdapter = new SelectPictureAdapter(this);
        // Buttons stay hidden until showAlarmDetail decides from the alarm status whether editing
        // is allowed.
        pictureAdapter.showAddButton = false;
        pictureAdapter.showDeleteButton = false;
        pictureAdapter.maxCount = 9;
        binding.recordList.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(new PictureClickListener(this) {
            @Override
            public void onAddClick() {
                // Same nine-image cap as openGallery, checked before the chooser popup appears.
                if (pictureAdapter.getImages().size() >= 9) {
                    ToastUtils.showToast(String.format(Locale.getDefault(), "最多%d张图片哦", 9));
                    return;
                }
                bottomListPopup.show();
            }

            @Override
            public void onMediaClick(String media) {
            }
        });
        pictureAdapter.setOnItemDeletedListener(new PictureDeletedListener(this) {
            @Override
            public void onItemDeleted(String media) {
            }
        });
    }

    @Override
    public AlarmDetailViewModel createViewModel() {

        return new ViewModelProvider(this).get(AlarmDetailViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_alarm_detail;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public void initView() {
        viewModel.detailLiveData.observe(this, this::showAlarmDetail);
        // Submitting requires at least one picture; with an empty grid a toast is shown and
        // nothing is compressed or uploaded.
        viewModel.submitEvent.observe(this, unused -> {
            List<String> imagePaths = pictureAdapter.getImages();
            if (imagePaths.size() == 0) {
                ToastUtils.showToast("请选择处理图片");
            } else {
                compressImages(imagePaths);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Gallery result: each returned Uri is turned into a file path and appended; a cancelled
        // pick leaves the grid unchanged.
        if (requestCode == 103) {
            if (resultCode == RESULT_OK) {
                // A missing result intent is reported as a failed add.
                if (data == null) {
                    ToastUtils.showToast("添加图片失败");
                } else {
                    List<Uri> list = data.getParcelableArrayListExtra("extra_result_selection");
                    for (int i = 0; i < list.size(); i++) {
                        String filePath = ActivityUtil.getPathFromUri(this, list.get(i));
                        pictureAdapter.addImage(filePath);
                    }
                }
            }
        } else if (requestCode == 102) {
            if (resultCode == RESULT_OK) {
                String file = ActivityUtil.getPathFromUri(this, photoUri);

                // If the Uri cannot be resolved to a path, the capture is dropped silently.
                if (TextUtils.isEmpty(file)) {
                    return;
                }
                pictureAdapter.addImage(file);

                try {
                    // Scanning makes the new photo visible to other media apps; a failure is only
                    // logged, since the image is already in the grid.
                    MediaScannerConnection.scanFile(this, new String[]{file}, null, new MediaScanListener(this));
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.error("MediaScannerConnection scanFile failed:", e);
                    return;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops any running compression so uploadImages is not called after the activity is gone,
        // then closes any visible popup.
        if (compressDisposable != null) {
            compressDisposable.dispose();
        }
        if (bottomListPopup != null && bottomListPopup.isShow()) {
            bottomListPopup.dismiss();
        }
        if (loadingPopup != null && loadingPopup.isShow()) {
            loadingPopup.dismiss();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the capture Uri, because the activity can be recreated while the camera app is in
        // front.
        outState.putParcelable("photoUri", photoUri);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        photoUri = savedInstanceState.getParcelable("photoUri");
    }

    @Override
    public void showToast(String msg) {
        // Actually shows the loading popup with msg as its text; the popup is built once, so later
        // calls reuse the first text.
        if (loadingPopup == null) {
            loadingPopup = new XPopup.Builder(this).asLoading(msg);
        }
        loadingPopup.show();
    }

    public final void compressImages(List<String> imagePaths) {
        // Reuses the loading popup if showToast already created it, otherwise builds one with
        // empty text.
        if (loadingPopup == null) {
            loadingPopup = new XPopup.Builder(this).asLoading("");
        }
        loadingPopup.show();

        // observeOn(Schedulers.io()) moves the map step, and so the blocking compression, off the
        // main thread; the result returns to the main thread for the upload or the error handler.
        compressDisposable = Flowable.just(imagePaths)
                .observeOn(Schedulers.io())
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(List<String> strings) throws Exception {
                        Luban.Builder builder = Luban.with(AlarmDetailActivity.this);
                        // Compressed copies are written to the cache directory, leaving the user's
                        // originals untouched.
                        builder.setTargetDir(RxSchedulers.getCachePath(AlarmDetailActivity.this));

                        // Each element is passed to the matching load overload; any other type
                        // throws, which ends the chain in onUploadError.
                        for (Object object : strings) {
                            if (object instanceof String) {
                                builder.load((String) object);
                            } else if (object instanceof File) {
                                builder.load((File) object);
                            } else if (object instanceof Uri) {
                                builder.load((Uri) object);
                            } else {
                                throw new IllegalArgumentException("Incoming data type exception, it must be String, File, Uri or Bitmap");
                            }
                        }
                        // get() compresses every loaded image synchronously and returns the
                        // resulting files in one list.
                        return builder.get();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::uploadImages, this::onUploadError);
    }

    /**
     * Every compressed file goes out under the same "file" form field, followed by one
     * "filePathType" field; the request is registered with the view model so its lifetime follows
     * that model.
     */
    public void uploadImages(List<File> list) throws Exception {
        AlarmDetailViewModel model = viewModel;
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < list.size(); i++) {
            File file = list.get(i);
            builder.addFormDataPart("file", file.getName(),
                    RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }
        builder.addFormDataPart("filePathType", "1");
        model.addDisposable(ApiClient.getService().uploadFiles(builder.build().parts())
                .compose(new ApiTransformer<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> model.submitProcessing(response),
                        throwable -> model.onUploadError(throwable)));
    }

    /**
     * Receives compression failures, and also exceptions thrown while uploadImages builds the
     * request, because RxJava routes an exception from onNext to the error consumer.
     */
    public void onUploadError(Throwable throwable) throws Exception {
        Logger.error("throwable=" + throwable.getMessage());
        if (loadingPopup != null && loadingPopup.isShow()) {
            loadingPopup.smartDismiss();
        }
        ToastUtils.showToast("图片压缩出错，上传失败");
    }

    /**
     * The picture grid's click listener. SelectPictureClickListener reaches this activity through
     * it to open the chooser popup or the preview.
     */
    public abstract static class PictureClickListener implements SelectPictureAdapter.OnItemClickListener {
        public final AlarmDetailActivity activity;

        /**
         * initData subclasses this anonymously; since the class is static, the activity is passed
         * in explicitly rather than captured from the outer instance.
         */
        public PictureClickListener(AlarmDetailActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * The picture grid's delete listener. SelectPictureDeleteListener reaches this activity's
     * adapter through it.
     */
    public abstract static class PictureDeletedListener implements SelectPictureAdapter.OnItemDeletedListener {
        public final AlarmDetailActivity activity;

        /**
         * As with PictureClickListener, initData supplies the callback anonymously and the
         * activity arrives through this constructor.
         */
        public PictureDeletedListener(AlarmDetailActivity activity) {
            this.activity = activity;
        }
    }
}
