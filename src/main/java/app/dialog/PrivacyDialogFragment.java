/*
 * Shows the privacy-policy dialog on the splash flow. It can't be dismissed by touching outside
 * it, and the back key acts as refuse. Two links in the text open bundled HTML pages. Refusing
 * closes the splash activity. Agreeing stores a flag in shared preferences, then calls the splash
 * activity's checkToken. The listener fields must be set before a button is tapped, and onClick
 * casts them to the splash callback classes.
 */
package app.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import app.listeners.SplashDialogCallback;
import app.listeners.SplashPermissionCallback;

import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.activity.SchemeActivity;
import com.jw.pollutionsupervision.activity.SplashActivity;
import com.jw.pollutionsupervision.view.CustomTextView;

/**
 * 隐私策略弹窗
 */

public class PrivacyDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Marker interface with no methods; onClick casts any non-null instance to
     * SplashDialogCallback.
     */
    public interface RefuseListener {
    }
    /**
     * Marker interface with no methods; onClick casts any non-null instance to
     * SplashPermissionCallback.
     */
    public interface CloseListener {
    }

    /**
     * 同意按钮
     */
    public CustomTextView confirmButton;

    /**
     * 拒绝按钮
     */
    public CustomTextView refuseButton;

    public TextView privacyText;

    public RefuseListener refuseListener;

    public CloseListener closeListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // getDialog is only non-null when the fragment is shown as a dialog, so embedding it as a
        // plain fragment fails here.
        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        if (window != null) {
            // Colour 0 is fully transparent, so only the inflated layout is drawn, not the default
            // dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Because the dialog is not cancelable, back would otherwise do nothing; routing
                // it through the refuse button makes back behave exactly like refusing.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    refuseButton.performClick();
                    return true;
                } else {
                    return false;
                }
            }
        });

        View view = inflater.inflate(R.layout.privacy_dialog_fragment, container, false);
        refuseButton = (CustomTextView) view.findViewById(R.id.refuseButton);
        refuseButton.setOnClickListener(this);
        confirmButton = (CustomTextView) view.findViewById(R.id.confirmButton);
        confirmButton.setOnClickListener(this);
        privacyText = (TextView) view.findViewById(R.id.privacyText);

        SpannableString privacyString = new SpannableString(getString(R.string.agree_description));
        ClickableSpan userPrivacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                SchemeActivity.open(getActivity(), "file:///android_asset/user_privacy.html");
            }
        };
        // Offsets 47–53 and 54–60 are character positions in the agree_description string. They
        // must be moved if that text changes, and setSpan throws if the string is shorter than 60
        // characters.
        privacyString.setSpan(userPrivacySpan, 47, 53, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        ClickableSpan schemeSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                SchemeActivity.open(getActivity(), "file:///android_asset/scheme.html");
            }
        };
        privacyString.setSpan(schemeSpan, 54, 60, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        privacyText.setText(privacyString);
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan, so the
        // links would not respond.
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());

        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.refuseButton:
                if (refuseListener != null) {
                    // The dialog is dismissed before the owning activity is finished, so the
                    // fragment is not left attached to a finishing activity.
                    SplashDialogCallback refuseCallback = (SplashDialogCallback) refuseListener;
                    dismiss();
                    // With no refuse listener, refusing only hides the dialog and the splash
                    // screen stays open.
                    refuseCallback.splashActivity.finish();
                } else {
                    dismiss();
                }
                break;
            case R.id.confirmButton:
                if (closeListener != null) {
                    SplashPermissionCallback confirmCallback = (SplashPermissionCallback) closeListener;
                    // Mode 0 is Context.MODE_PRIVATE.
                    SharedPreferences.Editor editor = confirmCallback.splashActivity
                            .getSharedPreferences("pollutionSupervisionData", 0).edit();
                    editor.putBoolean("privacyPolicy", false);
                    // commit writes synchronously, so the flag is saved before checkToken
                    // runs.
                    editor.commit();
                    dismiss();
                    // checkToken runs only after the dialog is gone, so the next step of the
                    // splash flow starts with the dialog closed.
                    confirmCallback.splashActivity.checkToken();
                } else {
                    // With no close listener, agreeing stores nothing and only hides the dialog.
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                DisplayMetrics dm = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
                // On a 1080×1920 display this gives 864 by 1152 pixels: 80% of the width and 60%
                // of the height.
                int width = (int) (dm.widthPixels * 0.8);
                int height = (int) (dm.heightPixels * 0.6);
                window.setLayout(width, height);
                window.setGravity(Gravity.CENTER);
            }
        }
    }
}
