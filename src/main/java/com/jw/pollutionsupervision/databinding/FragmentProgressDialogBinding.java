/*
 * Holds the progress bar and message text located by FragmentProgressDialogBindingImpl. No
 * bindable variable is declared, matching a subclass that binds nothing.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentProgressDialogBinding extends ViewDataBinding {

	@NonNull
	public final ProgressBar progressBar;

	@NonNull
	public final TextView messageText;

	public FragmentProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ProgressBar progressBar, TextView messageText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.progressBar = progressBar;
		this.messageText = messageText;
	}
}
