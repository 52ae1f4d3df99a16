/*
 * Shows a title-less progress dialog on a transparent window, with an optional message line under
 * the indicator.
 */
package com.jw.pollutionsupervision.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.jw.pollutionsupervision.R;

public class ProgressDialogFragment extends DialogFragment {
    /**
     * Must be set before the view is created; it is read once in onCreateView, so later changes do
     * not show.
     */
    public String message;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(2131427433,container,false);
        ProgressBar progressBar = (ProgressBar) view.findViewById(2131231176);
        TextView textView = view.findViewById(R.id.text);
        // A null or empty message leaves the text view at the visibility the layout gives it.
        if(!TextUtils.isEmpty(message)){
            textView.setVisibility(View.VISIBLE);
            textView.setText(message);
        }

        return view;
    }
}
