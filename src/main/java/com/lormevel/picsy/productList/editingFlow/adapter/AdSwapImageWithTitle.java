/*
 * Renders a vertical list of ElementWithPageTitleModel entries, each bound to the
 * ad_product_page_element_with_title layout with a horizontal inner list of that entry's elements.
 * The list comes in once through the constructor and is held by reference, so changes the caller
 * makes to it appear only after this adapter is told to refresh. Each bind builds a new
 * AdNewChangeImage adapter for the row. It follows the AdSwapImage pattern but has no header
 * colouring and no add or clear methods.
 */
package com.lormevel.picsy.productList.editingFlow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.AdProductPageElementWithTitleBinding;
import com.lormevel.picsy.productList.editingFlow.pojo.ElementWithPageTitleModel;
import com.lormevel.picsy.productList.editingFlow.view.AdNewChangeImage;

import java.util.ArrayList;
import java.util.List;

public class AdSwapImageWithTitle extends RecyclerView.Adapter<AdSwapImageWithTitle.ViewHolder> {

    Context context;
    /**
     * The empty initial list is always replaced by the constructor argument; a null argument would
     * make getItemCount throw.
     */
    private List<ElementWithPageTitleModel> elementListWithPageTitle = new ArrayList<>();

    public AdSwapImageWithTitle(Context context, List<ElementWithPageTitleModel> elementListWithPageTitle) {
        this.context = context;
        this.elementListWithPageTitle = elementListWithPageTitle;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        AdProductPageElementWithTitleBinding binding = DataBindingUtil.inflate(inflater, R.layout.ad_product_page_element_with_title, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.adProductPageElementWithTitleBinding.setElementWithPageTitle(elementListWithPageTitle.get(position));
        // Fixed size tells the inner RecyclerView that its own dimensions do not depend on its
        // contents, so changes to the inner data do not force the row to be laid out again.
        holder.adProductPageElementWithTitleBinding.rvPageElement.setHasFixedSize(true);
        // The layout manager and adapter are recreated on each bind because holders are recycled;
        // keeping the old adapter would show the previous row's elements.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayout.HORIZONTAL, false);
        holder.adProductPageElementWithTitleBinding.rvPageElement.setLayoutManager(linearLayoutManager);
        AdNewChangeImage adNewChangeImage = new AdNewChangeImage(context, elementListWithPageTitle.get(position).getElementList());
        holder.adProductPageElementWithTitleBinding.rvPageElement.setAdapter(adNewChangeImage);
    }

    @Override
    public int getItemCount() {
        return elementListWithPageTitle.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AdProductPageElementWithTitleBinding adProductPageElementWithTitleBinding;

        public ViewHolder(AdProductPageElementWithTitleBinding adProductPageElementWithTitleBinding) {
            super(adProductPageElementWithTitleBinding.getRoot());
            this.adProductPageElementWithTitleBinding = adProductPageElementWithTitleBinding;
        }
    }


}
