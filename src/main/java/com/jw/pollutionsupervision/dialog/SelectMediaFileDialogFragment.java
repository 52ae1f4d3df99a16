/*
 * Bottom-anchored chooser for adding media: callers set a listener and an optional label for
 * taking a picture and for picking from the gallery, then show the fragment. onCreateView inflates
 * the layout, binds the views with ButterKnife and shows each of these two options only when its
 * listener is set. onStart stretches the window to full width at the bottom of the screen, and
 * onViewClicked forwards a tap to the matching listener and dismisses. The unbinder created in
 * onCreateView is released in onDestroyView, so the view fields are null outside the view's
 * lifetime.
 */
package com.jw.pollutionsupervision.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jw.pollutionsupervision.R;

public class SelectMediaFileDialogFragment extends DialogFragment {
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_take_picture)
    public TextView tvTakePicture;
    @BindView(R.id.tv_gallery)
    public TextView tvGallery;
    @BindView(R.id.tv_record_video)
    public TextView tvRecordVideo;
    @BindView(R.id.tv_select_video)
    public TextView tvSelectVideo;

    /**
     * Set in onCreateView and released in onDestroyView; the two calls must pair up, because
     * unbinding twice throws.
     */
    public Unbinder unbinder;
    public CharSequence takePictureText;
    public CharSequence galleryText;
    /**
     * Must be set before the dialog is shown; a null listener hides its option, so its click
     * branch cannot be reached.
     */
    public DialogInterface.OnClickListener takePictureListener;
    public DialogInterface.OnClickListener galleryListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before the content is attached, which is why these
        // calls come before inflating.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setWindowAnimations(2131755243);
        View view = inflater.inflate(2131427436,container, false);
        // Fills the @BindView fields and wires the click handlers; the fields are null until this
        // returns.
        unbinder = ButterKnife.bind(this,view);
        if(takePictureListener!=null){
            tvTakePicture.setVisibility(View.VISIBLE);
            // Custom labels are optional: a null or empty text keeps the label from the layout.
            if(!TextUtils.isEmpty(takePictureText)){
                tvTakePicture.setText(takePictureText);
            }
        }else {
            tvTakePicture.setVisibility(View.GONE);
        }

        if(galleryListener!=null){
            tvGallery.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(galleryText)){
                tvGallery.setText(galleryText);
            }
        }else {
            tvGallery.setVisibility(View.GONE);
        }
        //====隐藏录制和选择视频
        tvRecordVideo.setVisibility(View.GONE);
        tvSelectVideo.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references and click listeners, so the fragment holds no views after they
        // are destroyed.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() is null when the fragment is not shown as a dialog, and without an activity
        // there is no window to measure.
        if (dialog != null && getActivity() != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            int dialogWidth = RelativeLayout.LayoutParams.MATCH_PARENT;
            int dialogHeight = RelativeLayout.LayoutParams.WRAP_CONTENT;
            // Full width and content height, anchored to the bottom edge, so the options sit as a
            // panel along the bottom of the screen.
            dialog.getWindow().setLayout(dialogWidth, dialogHeight);
            int gravity = Gravity.BOTTOM;
            dialog.getWindow().setGravity(gravity);
        }
    }

    @OnClick({R.id.tv_take_picture, R.id.tv_gallery, R.id.tv_record_video, R.id.tv_select_video, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_take_picture:
                if(getDialog()!=null){
                    // The take-picture option passes BUTTON_POSITIVE as the which argument; the
                    // gallery option passes BUTTON_NEGATIVE.
                    takePictureListener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
                }
                // The dialog is dismissed after the listener runs, whether or not a dialog was
                // present.
                dismiss();
                break;
            case R.id.tv_gallery:
                if(getDialog()!=null){
                    galleryListener.onClick(getDialog(), DialogInterface.BUTTON_NEGATIVE);
                }
                dismiss();
                break;
            case R.id.tv_record_video:
                if(getDialog()!=null){
                    getDialog();
                    // no listener exists for this option
                    throw null;
                }
                dismiss();
                break;
            case R.id.tv_select_video:
                if(getDialog()!=null){
                    getDialog();
                    // no listener exists for this option
                    throw null;
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                // Cancel only closes the dialog and notifies no listener.
                dismiss();
                break;
        }
    }
}
