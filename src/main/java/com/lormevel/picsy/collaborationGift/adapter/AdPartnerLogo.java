/*
 * Shows a list of string image sources as partner logos in a RecyclerView hosted by a fragment.
 * Each row is inflated from rv_collaboration_partner_logo through data binding, and
 * onBindViewHolder hands the string at that position to Glide, which loads it into the row's
 * ImageView. The row count is the list's size, so the adapter must be notified after the caller's
 * list changes.
 */
package com.lormevel.picsy.collaborationGift.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.RvCollaborationPartnerLogoBinding;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import java.util.ArrayList;
import java.util.List;

public class AdPartnerLogo extends RecyclerView.Adapter<AdPartnerLogo.ViewHolder> {

  public LayoutInflater inflater;

  List<String> partnerLogoList = new ArrayList<>();
  private PicsyFragment context;

  public AdPartnerLogo(PicsyFragment context, List<String> list) {
    this.context = context;
    // Keeps the caller's list itself rather than a copy, replacing the initial empty ArrayList.
    this.partnerLogoList = list;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    // Inflater comes from the fragment's activity, so the fragment must be attached when rows are
    // created.
    inflater = LayoutInflater.from(context.getActivity());
    RvCollaborationPartnerLogoBinding binding =
        DataBindingUtil.inflate(inflater, R.layout.rv_collaboration_partner_logo, parent, false);

    return new ViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    // Glide bound to the fragment stops or clears the request when the fragment stops or is
    // destroyed.
    GlideApp.with(context)
        .load(partnerLogoList.get(position))
        .apply(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888))
        .into(holder.ivPartnerLogo);
  }

  @Override
  public int getItemCount() {
    return partnerLogoList.size();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    ImageView ivPartnerLogo;

    public ViewHolder(RvCollaborationPartnerLogoBinding rvCollaborationPartnerLogoBinding) {
      super(rvCollaborationPartnerLogoBinding.getRoot());
      ivPartnerLogo = rvCollaborationPartnerLogoBinding.ivPartnerLogo;
    }
  }
}
