/*
 * Runs the screen for reporting a problem with a piece of equipment. The user picks a drainer from
 * a dropdown, which is fetched once and then cached in drainers. The user then picks a device in
 * SelectEquipmentListActivity, which needs a drainer first. Up to 9 images can be attached from
 * the camera or the Matisse gallery. Request codes 100, 101 and 102 link each launch to its branch
 * in onActivityResult. On submit the fields are checked and every image is uploaded in parallel;
 * pendingUploads counts the uploads still running, and when it reaches zero the report is posted,
 * but only if uploadOk survived every upload.
 */
package com.jw.pollutionsupervision.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.model.ContentHolder;
import app.listeners.ReportProblemCameraDialogListener;
import app.listeners.ReportProblemDialogClickListener;
import app.listeners.ReportProblemDrainerSelectListener;
import app.listeners.ReportProblemMediaClickListener;
import app.listeners.ReportProblemMediaDeleteListener;
import app.listeners.ReportProblemMediaScanListener;
import app.listeners.ReportProblemPopupDismissListener;
import com.jw.pollutionsupervision.network.ApiClient;
import com.jw.pollutionsupervision.network.ApiTransformer;
import app.repository.ManholeRepository;
import app.util.ActivityUtil;
import com.jw.pollutionsupervision.utils.ImageEngine;
import com.jw.pollutionsupervision.utils.ImageSizeFilter;
import app.util.BitmapUtil;
import com.jw.pollutionsupervision.utils.ToastUtils;
import com.common.rx.helper.RxLoadingHelper;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.adapter.MediaFilesGridAdapter;
import com.jw.pollutionsupervision.base.BaseResponse;
import com.jw.pollutionsupervision.base.OldBaseActivity;
import com.jw.pollutionsupervision.bean.DrainersSelectListBean2;
import com.jw.pollutionsupervision.bean.MediaFilesGridBean;
import com.jw.pollutionsupervision.bean.ReportProblemAddParamBean;
import com.jw.pollutionsupervision.bean.SelectEquipmentListBean;
import com.jw.pollutionsupervision.bean.UploadFileResultBean;
import com.jw.pollutionsupervision.dialog.SelectMediaFileDialogFragment;
import com.jw.pollutionsupervision.view.CustomTextView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.filter.Filter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import lib.common.util.rx.RxSchedulers;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 设备问题上报页面
 */

public class ReportProblemActivity extends OldBaseActivity {

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_user)
    public TextView tvUser;
    @BindView(R.id.tv_equipment)
    public TextView tvEquipment;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.rv_image)
    public RecyclerView rvImage;
    @BindView(R.id.tv_submit)
    public CustomTextView tvSubmit;//设备上报按钮
    @BindView(R.id.tv_area)
    public TextView tvArea;

    public SelectMediaFileDialogFragment mediaFileDialog;
    public MediaFilesGridAdapter mediaAdapter;
    public Uri photoUri;
    public String drainersId;//所选排水户id
    public String manholeId;//所选问题设备id
    /**
     * Base folder for compressed copies of images; each submit writes them under cacheDir +
     * "thumbnail" + separator, and they are what gets uploaded.
     */
    public String cacheDir = RxSchedulers.getCachePath(this);
    /**
     * Server file names joined by commas as uploads succeed; cleared at the start of each submit
     * and split back into an array when the report is built.
     */
    public StringBuffer imageNames=new StringBuffer();
    public ProgressDialog progressDialog;
    public List<DrainersSelectListBean2> drainers=new ArrayList<>();
    /**
     * Uploads not yet finished; set to the image count before any upload starts, and lowered once
     * per upload, on success or failure, in onUploadFinished.
     */
    public int pendingUploads = 0;
    /**
     * Starts true on each submit; any failed upload or null upload result sets it false, which
     * stops the report from being posted.
     */
    public boolean uploadOk = true;
    public String areaId;

    public static void start(Context context){
        context.startActivity(new Intent(context,ReportProblemActivity.class));
    }

    /**
     * The target Uri is stored in photoUri because the camera result intent is not read;
     * onActivityResult case 100 resolves the file from this field, which is also saved across
     * activity recreation.
     */
    public static void takePhoto(ReportProblemActivity activity) {
        activity.photoUri = ActivityUtil.createImageUri(activity,null);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.photoUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, 100);
    }

    /**
     * The gallery limit is whatever is left of 9 after the images already in the grid; for
     * example, with 4 attached the picker allows 5 more. Results come back under code 101.
     */
    public static void openImagePicker(ReportProblemActivity activity){
        SelectionCreator picker = Matisse.from(activity)
                .choose(MimeType.ofImage());
        picker.showSingleMediaType(true)
                .countable(true)
                .maxSelectable(9 - activity.mediaAdapter.getImageCount());
        picker.addFilter(new ImageSizeFilter(320, 320, 5 * Filter.K * Filter.K));
        int overrideWidth = activity.getResources().getDimensionPixelSize(R.dimen.definition_thumbnail_size);
        picker.gridExpectedSize(overrideWidth)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new ImageEngine())
                .forResult(101);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_problem;
    }

    @Override
    public void initData() {
        // throttleFirst lets only the first click in each window through: 1 s for back, 2 s for
        // the two selectors and 3 s for submit, so a quick double tap cannot start a second upload
        // batch.
        Disposable disposable0 = RxSchedulers.clicks(imgBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> finish());

        Disposable disposable1 = RxSchedulers.clicks(tvUser)//选择排水户
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUserClick);

        Disposable disposable2 = RxSchedulers.clicks(tvEquipment)//问题设备选择
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onEquipmentClick);

        Disposable disposable3 = RxSchedulers.clicks(tvSubmit)//上报按钮
                .throttleFirst(3, TimeUnit.SECONDS)//3秒后激活
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSubmitClick);
        // Each subscription is passed to addDisposable rather than kept in a local variable.
        addDisposable(disposable0);
        addDisposable(disposable1);
        addDisposable(disposable2);
        addDisposable(disposable3);

    }

    /**
     * The first click loads the list behind a loading indicator and stores it through
     * onDrainersLoaded. Later clicks reuse the cached list. If the server returns an empty list,
     * the cache stays empty, so the next click fetches again.
     */
    public void onUserClick(Object o) throws Exception {
        if(drainers.size()==0){
            Disposable disposable = RxLoadingHelper.withLoading(ApiClient.getService()
                    .getDrainersSelectList2()
                    .compose(RxSchedulers::applySchedulers))
                    .subscribe(this::onDrainersLoaded, throwable -> {
                        com.orhanobut.logger.Logger.e("throwable:" + throwable.getMessage());
                        ToastUtils.showToast(R.string.net_error);
                    });
            addDisposable(disposable);
        }else {
            showDrainerNames();
        }
    }

    /**
     * A drainer must be chosen first because its id is passed to the device selector; the chosen
     * device returns under request code 102.
     */
    public void onEquipmentClick(Object o) throws Exception {
        if(TextUtils.isEmpty(drainersId)){
            ToastUtils.showToast("请选择排水户");
            return;
        }
        Intent intent = new Intent(ReportProblemActivity.this,
                SelectEquipmentListActivity.class)
                .putExtra("drainersId",drainersId);
        startActivityForResult(intent, 102);
    }

    /**
     * Checks run in a fixed order: drainer, area, device, address, trimmed detail text, then at
     * least one image. The first one that fails shows a toast and stops the submit. Only after all
     * pass does the upload batch start.
     */
    public void onSubmitClick(Object o) throws Exception {
        ActivityUtil.hideKeyboard(ReportProblemActivity.this);
        if(TextUtils.isEmpty(drainersId)) {
            ToastUtils.showToast("请选择排水户");
            return;
        }
        if(TextUtils.isEmpty(areaId)) {
            ToastUtils.showToast("区划不能为空");
            return;
        }
        if(TextUtils.isEmpty(manholeId)) {
            ToastUtils.showToast("请选择问题设备");
            return;
        }
        if(TextUtils.isEmpty(tvAddress.getText().toString())) {
            ToastUtils.showToast("地址不能为空");
            return;
        }
        if(TextUtils.isEmpty(etContent.getText().toString().trim())){
            ToastUtils.showToast("请输入问题详情");
            return;
        }
        if(mediaAdapter.getImageCount() >= 1) {//上传序列有值
            // Counter, flag and name buffer are reset so that a retry after a failed batch starts
            // clean; every image is uploaded again.
            pendingUploads = 0;
            uploadOk = true;
            imageNames.delete(0,imageNames.length());
            progressDialog=new ProgressDialog(this);
            progressDialog.setMessage("上传中,请稍候...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            // The full count is set before the loop starts any upload, so a fast-finishing upload
            // cannot bring the counter to zero early.
            pendingUploads += mediaAdapter.getImageCount();
            for (String s : mediaAdapter.getImageUrls()) {
                File file = new File(s);
                // Each image is recompressed at quality 50 into a file named with the current
                // time. If that file exists it is uploaded; otherwise the original is. In both
                // cases the form uses the original file's last path segment as its name.
                String thumbPath = BitmapUtil.compressImage(s, cacheDir + "thumbnail" + File.separator + System.currentTimeMillis() + ".jpg", 50);
                File thumbFile = new File(thumbPath);
                String fileName = s.substring(s.lastIndexOf("/") + 1);
                if (thumbFile.exists()) {//上传压缩后的图片
                    uploadImage(fileName, thumbFile);
                } else {//压缩失败时上传原图
                    uploadImage(fileName, file);
                }
            }
        }else {
            ToastUtils.showToast("请上传图片");
        }
    }

    @Override
    public void initEvents() {
        tvTitle.setText("问题上报");
    }

    @Override
    public void initViews() {
        // The chooser dialog is prepared once with camera and gallery listeners that hold this
        // activity; both button texts are set empty.
        SelectMediaFileDialogFragment fragment = new SelectMediaFileDialogFragment();
        ReportProblemCameraDialogListener cameraListener = new ReportProblemCameraDialogListener(this);
        fragment.takePictureText = "";
        fragment.takePictureListener = cameraListener;
        ReportProblemDialogClickListener galleryListener = new ReportProblemDialogClickListener(this);
        fragment.galleryText = "";
        fragment.galleryListener = galleryListener;
        mediaFileDialog = fragment;

        // The grid has 3 columns with nested scrolling off, so it sizes inside the page's
        // scrolling. The adapter allows 9 images and no videos, which matches the 9 used in
        // openImagePicker.
        rvImage.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        rvImage.setNestedScrollingEnabled(false);
        mediaAdapter = new MediaFilesGridAdapter(this);
        mediaAdapter.setMaxImageCount(9);
        mediaAdapter.setMaxVideoCount(0);
        rvImage.setAdapter(mediaAdapter);

        mediaAdapter.setOnItemClickListener(new ReportProblemMediaClickListener(this));
        mediaAdapter.setOnItemDeleteListener(new ReportProblemMediaDeleteListener(this));
    }

    /**
     * 处理拍照、图库选择和问题设备选择的结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 100://拍照结果
                if (resultCode == RESULT_OK) {
                    // The path comes from photoUri, which was set when the camera launched, not
                    // from data.
                    String path = ActivityUtil.getPathFromUri(this,photoUri);
                    // A photo with a path is added before the scan, so it shows whether or not
                    // the scan succeeds.
                    if (!TextUtils.isEmpty(path)) {
                        mediaAdapter.addItem(new MediaFilesGridBean(1,path));//添加文件路径
                        try {
                            MediaScannerConnection.scanFile(this, new String[]{path}, null, new ReportProblemMediaScanListener(this));
                        } catch (Exception e) {
                            e.printStackTrace();
                            com.orhanobut.logger.Logger.e("MediaScannerConnection scanFile failed:", e);
                        }
                    }
                }
                break;
            case 101://选中图片结果显示在适配器
                if ((resultCode == RESULT_OK)) {//添加文件路径
                    // The Matisse selection arrives as Uris under "extra_result_selection"; each
                    // is turned into a file path and added as item type 1, the same type camera
                    // photos use.
                    List<Uri> paths = data.getParcelableArrayListExtra("extra_result_selection");
                    for (int i = 0; i < paths.size(); i++) {
                        String path = ActivityUtil.getPathFromUri(this,paths.get(i));
                        mediaAdapter.addItem(new MediaFilesGridBean(1,path));
                    }
                }
                break;
            case 102:
                // The selected device supplies the name, the address and manholeId. Filling
                // tvAddress here is what lets the address check in onSubmitClick pass.
                if ((resultCode == RESULT_OK) && data != null) {//问题设备
                    SelectEquipmentListBean.ListBean bean = data.getParcelableExtra("bean");
                    tvEquipment.setText(bean.getManholeName());
                    tvAddress.setText(bean.getAddress());
                    manholeId=bean.getManholeId();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The progress dialog is dismissed here so it does not stay attached to a destroyed window
        // if the activity closes mid-upload.
        if (mediaFileDialog != null) {
            mediaFileDialog = null;
        }
        if (progressDialog!=null){
            progressDialog.dismiss();
            progressDialog = null;
        }

        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // photoUri is saved because the activity can be recreated while the camera app is in
        // front; onRestoreInstanceState puts it back before the result is handled.
        outState.putParcelable("photoUri", photoUri);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        photoUri = savedInstanceState.getParcelable("photoUri");
    }

    /**
     * Builds a form with filePathType "1" and the file part, then passes only its parts list to
     * the repository. A failure shows the error message, clears uploadOk and still counts as a
     * finished upload, so the batch can end.
     */
    public final void uploadImage(String fileName, File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("filePathType","1");
        builder.addFormDataPart("file", fileName, fileBody);

        Disposable disposable = ManholeRepository.getInstance()
                .uploadFiles(builder.build().parts())
                .compose(RxSchedulers::applySchedulers)
                .compose(new ApiTransformer<>())
                .subscribe(this::onImageUploaded, throwable -> {
                    ToastUtils.showToast(throwable.getMessage());
                    uploadOk = false;
                    onUploadFinished();
                });

        addDisposable(disposable);
    }

    /**
     * 每张上传的图片进行事件区分
     */
    public final void onImageUploaded(List<UploadFileResultBean> list) {
        // Only the first entry's server name is used. The first name is appended bare and later
        // ones with a leading comma, for example "a.jpg" then "a.jpg,b.jpg". The order follows
        // upload completion, not grid order. A null list counts as a failure but still finishes.
        if (list != null) {//每次上传拼接id
            if (imageNames.length() == 0) {
                imageNames.append(list.get(0).getServiceFileName());
            } else {
                imageNames.append("," + list.get(0).getServiceFileName());
            }
        } else {
            uploadOk = false;
            ToastUtils.showToast("服务器异常");
        }

        onUploadFinished();
    }

    /**
     * 上传结束后判断是否提交上报信息
     */
    public final void onUploadFinished() {
        // Runs once per upload. When the counter reaches zero, the batch is done and exactly one
        // of two branches runs: post the report, or just close the dialog.
        pendingUploads--;

        if (pendingUploads <= 0) {
            if (uploadOk) {//提交上报消息
                ReportProblemAddParamBean bean = new ReportProblemAddParamBean();
                bean.setDrainersId(drainersId);
                bean.setAreaId(areaId);
                bean.setManholeId(manholeId);
                bean.setIssueAddress(tvAddress.getText().toString());
                bean.setIssueDetail(etContent.getText().toString().trim());
                // With an empty buffer the images field is left unset rather than set to an array
                // holding one empty string.
                if(imageNames.length()>0){
                    bean.setIssueImages(imageNames.toString().split(","));
                }

                RequestBody body = RxSchedulers.toRequestBody(bean);
                Disposable disposable = RxSchedulers.applySchedulers(ApiClient.getService()
                        .reportIssue(body))
                        .subscribe(this::onReportSubmitted, throwable -> {
                            // A network error on the report call only closes the dialog and shows
                            // the message; the user stays on the page with all fields kept.
                            progressDialog.dismiss();
                            ToastUtils.showToast(throwable.getMessage());
                        });
                addDisposable(disposable);
            } else {
                // At least one upload failed, so no report is sent; another submit uploads every
                // image again.
                progressDialog.dismiss();
            }
        }
    }

    /**
     * 上报后操作
     */
    public final void onReportSubmitted(BaseResponse<Object> baseResponse) {
        // Only code 20000 counts as success. It sends a ContentHolder tagged "reportProblem" on
        // the default EventBus so other screens can react, then closes. Any other code shows the
        // server message in a dialog and keeps the page open.
        if(baseResponse.getCode()==20000){
            progressDialog.dismiss();
            ToastUtils.showToast("操作成功");
            EventBus.getDefault().post(new ContentHolder("reportProblem"));
            finish();
        }else {
            progressDialog.dismiss();
            ActivityUtil.showMessage(this,baseResponse.getMessage());
        }
    }

    public final void showDropdown(List<String> data, TextView anchor) {//列表名称、依靠的控件
        View contentView = getLayoutInflater().inflate(R.layout.report_problem_dropdown, null);
        ListView dropdownListView = contentView.findViewById(R.id.lv_content);
        ArrayAdapter<String> arr_adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, data);
        dropdownListView.setAdapter(arr_adapter);

        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT. With more than 5 names the height is capped
        // at 240 dp; for example, 8 names scroll inside 240 dp, while 3 names take only their own
        // height.
        int popupHeight=-2;
        if(data.size()>5){//超过5个名称
            popupHeight = RxSchedulers.dpToPx(this,240);
        }
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, popupHeight);
        // The window is dimmed to alpha 0.8 while the popup shows; a
        // ReportProblemPopupDismissListener holding this activity is attached as the dismiss
        // listener.
        WindowManager.LayoutParams lp=getWindow().getAttributes();
        lp.alpha=0.8f;
        getWindow().setAttributes(lp);
        popupWindow.setAnimationStyle(R.style.popupwindow_anim_bottom);//动画
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.GRAY));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new ReportProblemPopupDismissListener(this));

        // The item listener gets the popup, so a selection can close it; list positions match the
        // order of the names passed in.
        dropdownListView.setOnItemClickListener(new ReportProblemDrainerSelectListener(this,popupWindow));
    }

    public final void onDrainersLoaded(List<DrainersSelectListBean2> drainers) {
        // A null response is ignored: the cache is unchanged and no dropdown appears.
        if (drainers != null) {
            this.drainers = drainers;
            showDrainerNames();
        }
    }

    /**
     * Names are added in the same order as drainers, so a dropdown position is also an index into
     * drainers.
     */
    public final void showDrainerNames() {
        List<String> names=new ArrayList<>();
        for(DrainersSelectListBean2 drainersSelectListBean2:drainers){
            names.add(drainersSelectListBean2.getName());
        }
        showDropdown(names,tvUser);
    }
}
