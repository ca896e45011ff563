/*
 * Declares the binding type for the content_term_of_use layout: a ViewFlipper, a loading
 * ProgressBar, a WebView and three included error or no-data bindings, each held in a final field
 * set once by the constructor. The overloads without a component fetch the default one from
 * DataBindingUtil and pass it to the deprecated forms, which load R.layout.content_term_of_use
 * through inflateInternal or bind.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public abstract class ContentTermOfUseBinding
  extends ViewDataBinding {

	@NonNull

	public final InternetErrorBinding llInternetError;

	@NonNull

	public final LayoutNoDataBinding llNoData;

	@NonNull

	public final ServerErrorBinding llServerError;

	@NonNull

	public final ProgressBar pbtermOfUseLoading;

	@NonNull

	public final ViewFlipper vfHtml;

	@NonNull

	public final WebView wvTermOfUse;

	protected ContentTermOfUseBinding(final Object _bindingComponent, final View  _root, final int _localFieldCount, final InternetErrorBinding llInternetError, final LayoutNoDataBinding llNoData, final ServerErrorBinding llServerError, final ProgressBar pbtermOfUseLoading, final ViewFlipper vfHtml, final WebView wvTermOfUse) {
        super(_bindingComponent, _root, _localFieldCount);
		this.llInternetError = llInternetError;
		// Each included binding is registered as contained right after it is assigned, which makes
		// this binding its container so the include's rebind requests route here. The plain views
		// need no such call.
		setContainedBinding(this.llInternetError);
		this.llNoData = llNoData;
		setContainedBinding(this.llNoData);
		this.llServerError = llServerError;
		setContainedBinding(this.llServerError);
		this.pbtermOfUseLoading = pbtermOfUseLoading;
		this.vfHtml = vfHtml;
		this.wvTermOfUse = wvTermOfUse;
    }

	@NonNull
	public static ContentTermOfUseBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
    	return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ContentTermOfUseBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object component) {
    	// attachToRoot decides whether the inflated root is added to root.
    	return   ViewDataBinding.<ContentTermOfUseBinding>inflateInternal(inflater, R.layout.content_term_of_use, root, attachToRoot, component);
	}

	@NonNull
	public static ContentTermOfUseBinding inflate(final LayoutInflater inflater) {
    	return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ContentTermOfUseBinding inflate(final LayoutInflater inflater, final Object component) {
    	// Inflates with no parent and without attaching, so the caller adds the returned root
    	// itself.
    	return   ViewDataBinding.<ContentTermOfUseBinding>inflateInternal(inflater, R.layout.content_term_of_use, null, false, component);
	}

	@NonNull
	public static ContentTermOfUseBinding bind(@NonNull final View view) {
    	return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ContentTermOfUseBinding bind(@NonNull final View  view, final Object component) {
    	// The cast holds only when view is the root of a content_term_of_use layout.
    	return   (ContentTermOfUseBinding)bind(component, view, R.layout.content_term_of_use);
	}
}
