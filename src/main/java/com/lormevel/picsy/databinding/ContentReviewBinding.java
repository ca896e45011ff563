/*
 * Declares the binding type for the content_review layout: four final view references assigned
 * once in the constructor, plus static factories that either inflate the layout or bind an
 * existing view. The overloads without a component fetch the default one from DataBindingUtil and
 * pass it to the deprecated forms, which hand R.layout.content_review to inflateInternal or bind.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public abstract class ContentReviewBinding
  extends ViewDataBinding {

	@NonNull

	public final FrameLayout flBanner;

	@NonNull

	public final ImageView imageset;

	@NonNull

	public final ConstraintLayout mainConstrain;

	@NonNull

	public final ProgressBar progressBanner;

	/**
	 * _localFieldCount goes straight to ViewDataBinding as the number of observed fields a
	 * subclass may register. The view arguments must be the views already mapped from this layout.
	 */
	protected ContentReviewBinding(final Object _bindingComponent, final View  _root, final int _localFieldCount, final FrameLayout flBanner, final ImageView imageset, final ConstraintLayout mainConstrain, final ProgressBar progressBanner) {
        super(_bindingComponent, _root, _localFieldCount);
		this.flBanner = flBanner;
		this.imageset = imageset;
		this.mainConstrain = mainConstrain;
		this.progressBanner = progressBanner;
    }

	@NonNull
	public static ContentReviewBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
    	return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ContentReviewBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object component) {
    	// attachToRoot decides whether the inflated root is added to root.
    	return   ViewDataBinding.<ContentReviewBinding>inflateInternal(inflater, R.layout.content_review, root, attachToRoot, component);
	}

	@NonNull
	public static ContentReviewBinding inflate(final LayoutInflater inflater) {
    	return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ContentReviewBinding inflate(final LayoutInflater inflater, final Object component) {
    	// Inflates with no parent and without attaching, so the caller must add the returned root
    	// view itself.
    	return   ViewDataBinding.<ContentReviewBinding>inflateInternal(inflater, R.layout.content_review, null, false, component);
	}

	@NonNull
	public static ContentReviewBinding bind(@NonNull final View view) {
    	return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ContentReviewBinding bind(@NonNull final View  view, final Object component) {
    	// The cast holds only when view is the root of a content_review layout.
    	return   (ContentReviewBinding)bind(component, view, R.layout.content_review);
	}
}
