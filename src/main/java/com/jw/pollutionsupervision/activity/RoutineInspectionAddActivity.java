/*
 * Builds and submits a routine manhole-inspection report. The caller's Intent supplies the manhole
 * details shown at the top, the pipeline-condition choices come from the server, and the user adds
 * photos taken with the camera. A throttled tap on the submit view leads to the static submit,
 * which checks the form, resets the upload state and starts one upload per selected image. Each
 * upload ends in onImageUploaded or in the upload error handler, and both call
 * submitIfAllUploaded. The shared counter pendingUploads and the flag uploadSucceeded make only
 * the last finished upload send the report. On success the screen posts an EventBus event, returns
 * RESULT_OK and closes.
 */
package com.jw.pollutionsupervision.activity;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.listeners.RoutineInspectionAddConsumer;
import app.listeners.RoutineInspectionAddRadioListener;
import app.listeners.RoutineInspectionAddMediaItemClickListener;
import app.listeners.RoutineInspectionAddMediaRemoveListener;
import app.listeners.RoutineInspectionAddScanListener;
import app.model.ContentHolder;
import com.jw.pollutionsupervision.network.ApiClient;
import com.jw.pollutionsupervision.network.ApiTransformer;
import app.repository.ManholeRepository;
import app.util.ActivityUtil;
import app.util.BitmapUtil;
import com.jw.pollutionsupervision.utils.ToastUtils;
import com.logging.util.Logger;
import com.common.rx.helper.RxLoadingHelper;

import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.adapter.MediaFilesGridAdapter;
import com.jw.pollutionsupervision.adapter.PipelineRadioGroupListAdapter;
import com.jw.pollutionsupervision.base.BaseResponse;
import com.jw.pollutionsupervision.base.OldBaseActivity;
import com.jw.pollutionsupervision.bean.MediaFilesGridBean;
import com.jw.pollutionsupervision.bean.PipelineListBean;
import com.jw.pollutionsupervision.bean.RoutineInspectionAddParamBean;
import com.jw.pollutionsupervision.bean.RoutineInspectionManholeInformationBean;
import com.jw.pollutionsupervision.bean.UploadFileResultBean;
import com.jw.pollutionsupervision.dialog.ProgressDialogFragment;
import com.jw.pollutionsupervision.view.CustomTextView;

import lib.common.util.rx.RxSchedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RoutineInspectionAddActivity extends OldBaseActivity {

    @BindView(R.id.imgBack)
    public ImageView imgBack;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvWellLid)
    public TextView tvWellLid;
    @BindView(R.id.tv_user)
    public TextView tvUser;
    @BindView(R.id.tv_inspector)
    public TextView tvInspector;
    @BindView(R.id.tv_tel)
    public TextView tvTel;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.ll_content)
    public LinearLayout llContent;
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.rv_image)
    public RecyclerView rvImage;
    @BindView(R.id.tv_submit)
    public CustomTextView tvSubmit;
    @BindView(R.id.rv_pipeline)
    public RecyclerView rvPipeline;

    /**
     * Created on the first submit and reused on later attempts; every ending path of
     * submitIfAllUploaded and handleSubmitResponse dismisses it.
     */
    public ProgressDialogFragment progressDialog;
    /**
     * 计数：正在上传的任务数。
     */
    public int pendingUploads = 0;
    /**
     * 表记：图片上传结果
     */
    public boolean uploadSucceeded = true;

    /**
     * Read from the "informationBean" Parcelable extra in initEvents. Its manhole and operation
     * ids are checked in submit and copied into the report.
     */
    public RoutineInspectionManholeInformationBean informationBean;
    /**
     * Cache directory used as the prefix for compressed upload copies, which are named by
     * "thumbnail", a separator, the current millisecond time and ".jpg".
     */
    public String basePath = RxSchedulers.getCachePath(this);
    /**
     * Output Uri handed to the camera by openCamera. It is saved and restored with the instance
     * state so that onActivityResult can still find the file if the activity is recreated while
     * the camera is open.
     */
    public Uri photoUri;
    /**
     * Comma-joined server file names, added in the order uploads finish. It is cleared at each
     * submit. After uploads return "a" then "b" it reads "a,b", which is later split into two
     * image names.
     */
    public StringBuffer uploadedImageNames = new StringBuffer();
    /**
     * One entry per condition label from the server. The getValue results of these entries become
     * the report's condition array, in list order.
     */
    public List<PipelineListBean> pipelineList = new ArrayList<>();

    public MediaFilesGridAdapter imageAdapter;
    public PipelineRadioGroupListAdapter pipelineAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_routine_inspection_add;
    }

    @Override
    public void initViews() {
        rvImage.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        rvImage.setNestedScrollingEnabled(false);

        imageAdapter = new MediaFilesGridAdapter(this);
        // Only photos can be picked: up to nine images and no videos. submit reads getImageCount
        // and getImageUrls from this adapter to decide what to upload.
        imageAdapter.setMaxImageCount(9);
        imageAdapter.setMaxVideoCount(0);
        rvImage.setAdapter(imageAdapter);

        imageAdapter.setOnItemClickListener(new RoutineInspectionAddMediaItemClickListener(this));
        imageAdapter.setOnItemDeleteListener(new RoutineInspectionAddMediaRemoveListener(this));

        rvPipeline.setLayoutManager(new LinearLayoutManager(this));
        rvPipeline.setNestedScrollingEnabled(false);
        pipelineAdapter = new PipelineRadioGroupListAdapter();
        rvPipeline.setAdapter(pipelineAdapter);
        pipelineAdapter.setOnRadioGroupClickListener(new RoutineInspectionAddRadioListener(this));
    }

    @Override
    public void initEvents() {
        tvTitle.setText("日常巡查");
        // The details are passed by RoutineInspectionListActivity.openAddActivity. Without them
        // the screen shows a toast and closes before any text is filled in.
        informationBean = getIntent().getParcelableExtra("informationBean");
        if (informationBean == null) {
            ToastUtils.showToast("数据缺失");
            finish();
            return;
        }
        tvWellLid.setText(informationBean.getManholeName());
        tvUser.setText(informationBean.getDrainersName());
        tvInspector.setText(informationBean.getOperationName());
        tvTel.setText(informationBean.getTelephone());
        tvAddress.setText(informationBean.getAddress());
    }

    @Override
    public void initData() {
        // throttleFirst lets only the first tap in any three-second window reach the consumer, so
        // quick repeated taps don't start two upload rounds.
        addDisposable(RxSchedulers.clicks(tvSubmit)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new RoutineInspectionAddConsumer(this))
        );

        // Fetches the condition labels behind a loading indicator. Results go to addPipelines and
        // errors are shown as a toast.
        addDisposable(RxLoadingHelper.withLoading(ApiClient.getService().getInspectConditions())
                .compose(RxSchedulers::applySchedulers)
                .subscribe(this::addPipelines,
                        e -> ToastUtils.showToast(e.getMessage())));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the one openCamera uses. On RESULT_OK the captured photo is found
        // again through photoUri, which is why photoUri must survive recreation.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                String outputImage = ActivityUtil.getPathFromUri(this, photoUri);

                // Only a non-empty path is added and scanned. A scan failure is logged and does
                // not remove the image that was already added.
                if (!TextUtils.isEmpty(outputImage)) {
                    imageAdapter.addItem(new MediaFilesGridBean(1, outputImage));
                    try {
                        MediaScannerConnection.scanFile(RoutineInspectionAddActivity.this, new String[]{outputImage},
                                null, new RoutineInspectionAddScanListener(this));
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger.error("MediaScannerConnection scanFile failed:", e);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera app may run long enough for this activity to be destroyed, so photoUri is
        // stored here and restored in onRestoreInstanceState.
        outState.putParcelable("photoUri", photoUri);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        photoUri = savedInstanceState.getParcelable("photoUri");
    }

    /**
     * A code of 20000 counts as success. The dialog is dismissed, ContentHolder("inspectReport")
     * is posted, RESULT_OK lets the list screen refresh, and the activity finishes. Any other code
     * keeps the form open and shows the server's message.
     */
    public final void handleSubmitResponse(BaseResponse<Object> response) {
        if (response.getCode() == 20000) {
            progressDialog.dismiss();
            ToastUtils.showToast("操作成功");
            EventBus.getDefault().post(new ContentHolder("inspectReport"));
            setResult(RESULT_OK);
            finish();
        } else {
            progressDialog.dismiss();
            ActivityUtil.showMessage(this, response.getMessage());
        }
    }

    /**
     * Runs once per finished upload. The pre-decrement lets only the call that brings
     * pendingUploads to zero or below go on. Example: with three images the counter starts at 3;
     * the first two calls leave 2 and 1 and return, and the third reaches 0 and sends the report.
     * If any upload failed, only the dialog is dismissed and the user can submit again.
     */
    public final void submitIfAllUploaded() {
        if (--pendingUploads <= 0) {
            if (uploadSucceeded) {
                String[] conditions = new String[pipelineList.size()];
                for (int i = 0; i < pipelineList.size(); i++) {
                    conditions[i] = pipelineList.get(i).getValue();
                }

                RoutineInspectionAddParamBean routineInspectionAddParamBean = new RoutineInspectionAddParamBean();
                routineInspectionAddParamBean.setManholeId(informationBean.getManholeId());
                routineInspectionAddParamBean.setOperationId(informationBean.getOperationId());
                routineInspectionAddParamBean.setInspectCondition(conditions);
                // Image names are set only when at least one upload returned a name. For example,
                // "a,b" becomes the array ["a","b"].
                if (uploadedImageNames.length() > 0)
                    routineInspectionAddParamBean.setInspectImages(uploadedImageNames.toString().split(","));
                // The abnormal-description text is sent only while its section is visible, which
                // matches the check in submit.
                if (llContent.getVisibility() == View.VISIBLE) {
                    routineInspectionAddParamBean.setInspectResult(etContent.getText().toString().trim());
                }
                RequestBody body = RxSchedulers.toRequestBody(routineInspectionAddParamBean);
                // A network error dismisses the dialog and shows a toast; a response of any code
                // goes to handleSubmitResponse.
                addDisposable(RxSchedulers.applySchedulers(ApiClient.getService().addInspect(body))
                        .subscribe(this::handleSubmitResponse,
                                e -> {
                                    progressDialog.dismiss();
                                    ToastUtils.showToast(e.getMessage());
                                })
                );
            } else {
                progressDialog.dismiss();
            }
        }
    }


    /**
     * A null response is ignored. Each label becomes an entry with the initial value "0". Entries
     * are appended to any already in the list before the adapter is given the list.
     */
    public final void addPipelines(List<String> data) {
        if (data == null) return;
        for (int i = 0; i < data.size(); i++) {
            pipelineList.add(new PipelineListBean(data.get(i), "0"));
        }
        pipelineAdapter.setList(pipelineList);
    }

    /**
     * Only the first result's server file name is used. A null result marks the whole round as
     * failed. In both cases the call counts as one finished upload.
     */
    public final void onImageUploaded(List<UploadFileResultBean> data) {
        if (data != null) {
            if (uploadedImageNames.length() == 0) {
                uploadedImageNames.append(data.get(0).getServiceFileName());
            } else {
                uploadedImageNames.append(",").append(data.get(0).getServiceFileName());
            }
        } else {
            uploadSucceeded = false;
            ToastUtils.showToast("服务器异常");
        }
        submitIfAllUploaded();
    }

    /**
     * Sends one multipart form with filePathType "1" and the file under "file". The form uses the
     * original file's short name even when the body is the compressed copy. On error the round is
     * marked failed but still counted down, so the dialog closes once every upload has ended.
     */
    public final void uploadImage(String fileName, File temp) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), temp);
        builder.addFormDataPart("filePathType", "1");
        builder.addFormDataPart("file", fileName, body);

        addDisposable(ManholeRepository.getInstance().uploadFiles(builder.build().parts())
                .compose(RxSchedulers::applySchedulers)
                .compose(new ApiTransformer<>())
                .subscribe(this::onImageUploaded, e -> {
                    ToastUtils.showToast(e.getMessage());
                    uploadSucceeded = false;
                    submitIfAllUploaded();
                })
        );

    }

    // Validates the form, then compresses and uploads every selected image
    public static void submit(RoutineInspectionAddActivity activity) {
        // The checks run in order: ids, pipeline list, visible description, then at least one
        // image. The first check that fails shows a toast and stops the submit.
        ActivityUtil.hideKeyboard(activity);
        if (TextUtils.isEmpty(activity.informationBean.getManholeId()) || TextUtils.isEmpty(activity.informationBean.getOperationId())) {
            ToastUtils.showToast("id缺失");
        } else if (activity.pipelineList == null || activity.pipelineList.size() == 0) {
            ToastUtils.showToast("管道状况缺失");
        } else if (activity.llContent.getVisibility() == View.VISIBLE && TextUtils.isEmpty(activity.etContent.getText().toString().trim())) {
            ToastUtils.showToast("请输入异常情况描述");
        } else if (activity.imageAdapter.getImageCount() < 1) {
            ToastUtils.showToast("请上传现场照片");
        } else {
            // Clears the counter, the flag and the names from an earlier attempt, so a retry after
            // a failed round starts fresh.
            activity.pendingUploads = 0;
            activity.uploadSucceeded = true;
            activity.uploadedImageNames.delete(0, activity.uploadedImageNames.length());
            // The dialog can't be cancelled, which keeps the form blocked until
            // submitIfAllUploaded or handleSubmitResponse dismisses it.
            if (activity.progressDialog == null) {
                activity.progressDialog = new ProgressDialogFragment();
                activity.progressDialog.message = "上传中，请销后...";
                activity.progressDialog.setCancelable(false);
            }
            activity.progressDialog.show(activity.getSupportFragmentManager(), "progressDialog");

            // The counter is set to the full image count before any upload is started. This keeps
            // an early completion from reaching zero while other uploads are still outstanding.
            activity.pendingUploads += activity.imageAdapter.getImageCount();
            List<String> files = activity.imageAdapter.getImageUrls();
            for (int i = 0; i < files.size(); i++) {
                File file = new File(files.get(i));
                // Compresses each image at quality 50 into a file named with the current time. If
                // that file does not exist afterwards, the original file is uploaded instead.
                String p = BitmapUtil.compressImage(files.get(i), activity.basePath + "thumbnail"
                        + File.separator + System.currentTimeMillis() + ".jpg", 50);
                File temp = new File(p);
                // The text after the last "/" is used as the name; for example
                // "/sdcard/DCIM/a.jpg" gives "a.jpg".
                String shortName = files.get(i).substring(files.get(i).lastIndexOf("/") + 1);
                if (temp.exists()) {
                    activity.uploadImage(shortName, temp);
                } else {
                    activity.uploadImage(shortName, file);
                }
            }
        }
    }

    /**
     * Stores a new output Uri before launching the capture with request code 100, so
     * onActivityResult can read the photo from that Uri.
     */
    public static void openCamera(RoutineInspectionAddActivity activity) {
        activity.photoUri = ActivityUtil.createImageUri(activity, null);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.photoUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, 100);
    }
}
