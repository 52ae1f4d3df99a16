/*
 * Lets the user describe how a reported problem was handled, attach up to nine photos from the
 * camera or the gallery, and submit both. Camera results return on request code 100 and gallery
 * picks on 101, and each result adds a file path to mediaAdapter. On submit, each image is
 * compressed where possible and uploaded on its own. pendingUploads counts the uploads still out,
 * uploadOk records any failure, and uploadedImages collects the server file names. When the last
 * upload answers, finishSubmitIfDone sends the text and the names in one request, and a success
 * reply closes the screen with RESULT_OK.
 */
package com.jw.pollutionsupervision.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.rx.helper.RxLoadingHelper;
import com.logging.util.Logger;
import app.model.ContentHolder;
import app.listeners.HandleProblemCameraDialogListener;
import app.listeners.HandleProblemConsumer;
import app.listeners.HandleProblemDialogClickListener;
import app.listeners.HandleProblemMediaItemClickListener;
import app.listeners.HandleProblemMediaRemoveListener;
import app.listeners.HandleProblemScanListener;
import com.jw.pollutionsupervision.network.ApiClient;
import com.jw.pollutionsupervision.network.ApiTransformer;
import app.repository.ManholeRepository;
import app.util.ActivityUtil;
import app.util.BitmapUtil;
import com.jw.pollutionsupervision.utils.ImageSizeFilter;
import com.jw.pollutionsupervision.utils.ImageEngine;
import com.jw.pollutionsupervision.utils.ToastUtils;

import butterknife.BindView;

import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.adapter.MediaFilesGridAdapter;
import com.jw.pollutionsupervision.base.BaseResponse;
import com.jw.pollutionsupervision.base.OldBaseActivity;
import com.jw.pollutionsupervision.bean.MediaFilesGridBean;
import com.jw.pollutionsupervision.bean.ProblemParamBean;
import com.jw.pollutionsupervision.bean.UploadFileResultBean;
import com.jw.pollutionsupervision.dialog.SelectMediaFileDialogFragment;
import com.jw.pollutionsupervision.view.CustomTextView;

import lib.common.util.rx.RxSchedulers;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class HandleProblemActivity extends OldBaseActivity {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.rv_image)
    public RecyclerView rvImage;
    @BindView(R.id.tv_submit)
    public CustomTextView tvSubmit;
    /**
     * Issue id read from the launching intent's "id" extra in initEvents and sent as the issue id
     * in the final request.
     */
    public String problemId;

    public SelectMediaFileDialogFragment mediaDialog;
    public MediaFilesGridAdapter mediaAdapter;
    /**
     * The camera writes its photo to this Uri, and onActivityResult reads it back for request 100.
     */
    public Uri photoUri;
    /**
     * Number of uploads not yet answered. submitProblem sets it to the image count, and
     * finishSubmitIfDone counts it down once per success or failure, so the final request waits
     * until it reaches zero.
     */
    public int pendingUploads = 0;
    /**
     * Cleared by any upload error or null reply. Once all uploads have answered, false skips the
     * final request and only dismisses the dialog.
     */
    public boolean uploadOk = true;
    public ProgressDialog progressDialog;
    /**
     * Cache directory; compressed copies go into its "thumbnail" subfolder before upload.
     */
    public String thumbnailDir = RxSchedulers.getCachePath(this);
    /**
     * Comma-joined server file names of the uploaded images, e.g. "a.jpg,b.jpg", later split back
     * into an array for the final request.
     */
    public StringBuffer uploadedImages = new StringBuffer();

    @Override
    public int getLayoutId() {
        return R.layout.activity_handle_problem;
    }

    @Override
    public void initEvents() {
        problemId = getIntent().getStringExtra("id");
        tvTitle.setText("问题处理");
    }

    @Override
    public void initViews() {
        mediaDialog = new SelectMediaFileDialogFragment();
        //设置拍照的回调
        mediaDialog.takePictureText = "";
        mediaDialog.takePictureListener = new HandleProblemCameraDialogListener(this);
        //图库点击监听
        mediaDialog.galleryText = "";
        mediaDialog.galleryListener = new HandleProblemDialogClickListener(this);
        // Three-column vertical grid; nested scrolling is off so the grid scrolls with its parent
        // instead of on its own.
        rvImage.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        rvImage.setNestedScrollingEnabled(false);
        mediaAdapter = new MediaFilesGridAdapter(this);
        // The nine-image cap here matches the 9 that pickImages subtracts from to work out how
        // many more the gallery may return.
        mediaAdapter.setMaxImageCount(9);
        mediaAdapter.setMaxVideoCount(0);//视频最多0个文件
        rvImage.setAdapter(mediaAdapter);
        //设置item条目监听
        mediaAdapter.setOnItemClickListener(new HandleProblemMediaItemClickListener(this));
        //设置条目删除点击监听
        mediaAdapter.setOnItemDeleteListener(new HandleProblemMediaRemoveListener(this));
    }

    /**
     * Submit clicks go to a HandleProblemConsumer that holds this activity, and the subscription
     * is registered through addDisposable.
     */
    @Override
    public void initData() {
        //提交问题处理
        addDisposable(RxSchedulers.clicks(tvSubmit)
                .throttleFirst(3, TimeUnit.SECONDS)//3秒内只执行最开始的点击事件
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new HandleProblemConsumer(this)));
    }

    /**
     * Creates a fresh image Uri, keeps it in photoUri for onActivityResult, and asks a camera app
     * to write the photo there. 100 is the request code onActivityResult matches.
     */
    public static void takePhoto(HandleProblemActivity activity) {
        activity.photoUri = ActivityUtil.createImageUri(activity, null);
        Intent takePhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePhoto.putExtra(MediaStore.EXTRA_OUTPUT, activity.photoUri);
        takePhoto.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//设置读Uri的权限
        activity.startActivityForResult(takePhoto, 100);
    }

    /**
     * Opens the Matisse picker for images only, with numbered selection, capped at the free slots:
     * with 4 images already added, maxSelectable is 9 - 4 = 5. Results come back under request
     * code 101.
     */
    public static void pickImages(HandleProblemActivity activity) {
        //配置相册选择器，最多可选剩余的图片数量
        com.zhihu.matisse.SelectionCreator builder = com.zhihu.matisse.Matisse.from(activity).choose(com.zhihu.matisse.MimeType.ofImage());
        com.zhihu.matisse.SelectionCreator spec = builder;
        spec.showSingleMediaType(true);
        spec.countable(true);
        builder.maxSelectable(9 - activity.mediaAdapter.getImageCount());
        builder.addFilter(new ImageSizeFilter(320, 320, 5 * 1024 * 1024));
        int gridImageSize = activity.getResources().getDimensionPixelSize(R.dimen.item_grid_image_size);
        builder.gridExpectedSize(gridImageSize);
        builder.restrictOrientation(-1);
        builder.thumbnailScale(0.85f);
        builder.imageEngine(new ImageEngine());//设置加载图片的方式
        builder.forResult(101);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A photo is added only when photoUri resolves to a non-empty path. A media scan is then
        // requested so the file appears in the gallery, and a scan failure is only logged; the
        // added item stays.
        if (requestCode == 100) {//如果是拍照的请求码
            if (resultCode == RESULT_OK) {
                String photo_path = ActivityUtil.getPathFromUri(this, photoUri);
                Logger.debug("mPhotoUri = " + photoUri + "\nphoto path = " + photo_path);
                //扫描图片，刷新媒体库
                if (!TextUtils.isEmpty(photo_path)) {
                    //给适配器添加一条图片数据
                    mediaAdapter.addItem(new MediaFilesGridBean(1, photo_path));
                    try {
                        MediaScannerConnection.scanFile(this, new String[]{photo_path},
                                null, new HandleProblemScanListener(this));
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger.error("MediaScannerConnection scanFile failed:", e);
                    }
                }
            }
        } else if (requestCode == 101) {//如果是相册的请求码
            if (resultCode == RESULT_OK) {
                // Matisse returns the chosen Uris under this extra. Each one is resolved to a path
                // and added as item type 1, the same type the camera branch uses.
                List<Uri> mSelected = data.getParcelableArrayListExtra("extra_result_selection");
                for (int i = 0; i < mSelected.size(); i++) {
                    String path = ActivityUtil.getPathFromUri(this, mSelected.get(i));
                    //给适配器添加一条图片数据
                    mediaAdapter.addItem(new MediaFilesGridBean(1, path));
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        if (mediaDialog != null) mediaDialog = null;
        // Dismissing the progress dialog here keeps it from outliving the activity's window.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving photoUri lets a recreated activity still find the photo when the camera result
        // arrives after the process was rebuilt.
        outState.putParcelable("photoUri", photoUri);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        photoUri = savedInstanceState.getParcelable("photoUri");
    }

    /**
     * 提交问题处理
     */
    public static void submitProblem(HandleProblemActivity activity) {
        // Validation stops at the first failure, checking the trimmed text first and then that at
        // least one image exists. Neither case uploads anything or shows the dialog.
        ActivityUtil.hideKeyboard(activity);
        //检查内容是否为空
        if (TextUtils.isEmpty(activity.etContent.getText().toString().trim())) {
            ToastUtils.showToast("处理内容不能为空");
            return;
        }
        if (activity.mediaAdapter.getImageCount() < 1) {
            ToastUtils.showToast("请上传现场照片");
            return;
        }
        //上传
        activity.pendingUploads = 0;
        // Resets the state left by an earlier attempt, so its failures and collected names don't
        // carry over into this one.
        activity.uploadOk = true;
        activity.uploadedImages.delete(0, activity.uploadedImages.length());
        // This non-cancelable dialog stays up until finishSubmitIfDone or handleSubmitResponse
        // dismisses it.
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setMessage("上传中,请稍候...");
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
        // One pending upload per image; each callback from uploadFile counts one down.
        activity.pendingUploads += activity.mediaAdapter.getImageCount();
        List<String> fileList = activity.mediaAdapter.getImageUrls();
        //取文件列表，循环上传文件
        for (int i = 0; i < fileList.size(); i++) {
            String path = fileList.get(i);
            File fileSource = new File(path);
            //压缩图片，压缩成功则上传压缩后的文件
            String thumbnailPath = BitmapUtil.compressImage(path, activity.thumbnailDir + "thumbnail" + File.separator + System.currentTimeMillis() + ".jpg", 50);
            File file = new File(thumbnailPath);
            // The upload name comes from the original path's last segment, e.g.
            // "/storage/DCIM/a.jpg" gives "a.jpg", even when the compressed copy is the one sent.
            String fileName = path.substring(path.lastIndexOf("/") + 1);
            if (file.exists()) {
                activity.uploadFile(fileName, file);//上传文件
            } else {
                activity.uploadFile(fileName, fileSource);//上传文件
            }
        }
    }

    /**
     * Sends one file as a multipart form with filePathType "1" and the file part, using
     * applySchedulers and then ApiTransformer. The success path and the error path each end in one
     * call to finishSubmitIfDone.
     */
    public final void uploadFile(String fileName, File file) {
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("filePathType", "1")
                .addFormDataPart("file", fileName, RequestBody.create(MediaType.parse("multipart/form-data"), file))
                .build();
        addDisposable(ManholeRepository.getInstance().uploadFiles(requestBody.parts())
                .compose(RxSchedulers::applySchedulers)
                .compose(new ApiTransformer<>())
                .subscribe(this::onUploadResult, throwable -> {
                    // An error shows its message and marks the whole submission failed, but it
                    // still counts down so the last callback can close the dialog.
                    ToastUtils.showToast(throwable.getMessage());
                    uploadOk = false;
                    finishSubmitIfDone();
                }));
    }

    /**
     * Takes the server name from the first element of the reply and separates it from earlier
     * names with a comma. A null list marks the submission failed and shows a server error toast.
     */
    public final void onUploadResult(List<UploadFileResultBean> list) {
        if (list != null) {
            if (uploadedImages.length() == 0) {
                uploadedImages.append(list.get(0).getServiceFileName());
            } else {
                uploadedImages.append(",").append(list.get(0).getServiceFileName());
            }
        } else {
            uploadOk = false;
            ToastUtils.showToast("服务器异常");
        }
        finishSubmitIfDone();
    }

    /**
     * Pre-decrements pendingUploads and returns while any remain. With 3 images, the first two
     * calls leave 2 and 1, and only the third, reaching 0, goes on. If every upload succeeded, it
     * posts the issue id, the trimmed text and the split image names to processIssue. Otherwise it
     * only dismisses the dialog, because the failure was already shown.
     */
    public final void finishSubmitIfDone() {
        //所有文件上传结束后再提交
        if (--pendingUploads > 0) {
            return;
        }
        if (uploadOk) {
            ProblemParamBean paramBean = new ProblemParamBean();
            paramBean.setIssueId(problemId);
            paramBean.setProcessDetail(etContent.getText().toString().trim());
            if (uploadedImages.length() > 0) {
                paramBean.setProcessImages(uploadedImages.toString().split(","));//处理图片
            }
            RequestBody requestBody = RxSchedulers.toRequestBody(paramBean);
            addDisposable(RxSchedulers.applySchedulers(ApiClient.getService().processIssue(requestBody))
                    .subscribe(this::handleSubmitResponse, throwable -> {
                        progressDialog.dismiss();
                        ToastUtils.showToast(throwable.getMessage());
                    }));
        } else {
            progressDialog.dismiss();
        }
    }

    /**
     * 20000 is the success code. On success the dialog closes, the caller gets RESULT_OK, a
     * "handledProblem" ContentHolder is posted on the default EventBus, and the screen finishes.
     * Any other code closes the dialog and shows the server message, leaving the form open for
     * another try.
     */
    public final void handleSubmitResponse(BaseResponse<Object> response) {
        if (response.getCode() == 20000) {
            progressDialog.dismiss();
            ToastUtils.showToast("操作成功");
            setResult(RESULT_OK);
            org.greenrobot.eventbus.EventBus.getDefault().post(new ContentHolder("handledProblem"));
            finish();
        } else {
            progressDialog.dismiss();
            ActivityUtil.showMessage(this, response.getMessage());
        }
    }
}
