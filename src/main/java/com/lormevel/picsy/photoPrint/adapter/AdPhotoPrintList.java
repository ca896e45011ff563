/*
 * Lists the user's saved photo prints. Each row binds a PhotoPrintUser to its layout and shows the
 * launcher icon as the thumbnail. A tap calls PicsyActivity.startActivityAndClose for
 * APhotoPrintGrid, passing the template id under "print_id" and the product type under
 * "productType". The context must therefore be a PicsyActivity. Row identity is the position, and
 * the change payload compares size ids.
 */
package com.lormevel.picsy.photoPrint.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.jakewharton.rxbinding2.view.RxView;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.base.BaseDataBoundAdapter;
import com.lormevel.picsy.databinding.RvCreatedPhotoPrintBinding;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;
import com.lormevel.picsy.photoPrint.view.APhotoPrintGrid;
import com.lormevel.picsy.view.activity.PicsyActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class AdPhotoPrintList extends BaseDataBoundAdapter<PhotoPrintUser, RvCreatedPhotoPrintBinding> {


    Context context;

    public AdPhotoPrintList(Context context) {
        this.context = context;
    }

    @Override
    protected RvCreatedPhotoPrintBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rv_created_photo_print, parent, false);
    }

    @Override
    protected void bind(RvCreatedPhotoPrintBinding binding, PhotoPrintUser data, int position) {

        binding.setPhotoprint(data);
        // The thumbnail is always the app launcher icon, whatever the saved print contains.
        GlideApp.with(context).load(R.mipmap.ic_launcher).into(binding.ivPhotoPrint);

        // Unlike the size lists, taps here are not debounced, so each tap emitted by the view
        // reaches startActivityAndClose.
        RxView.clicks(binding.main).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> ((PicsyActivity) context).startActivityAndClose(APhotoPrintGrid.class, "print_id", data.getTemplateId(), "productType", data.getPrdType()));

    }

    @Override
    protected boolean areContentsTheSame(List<PhotoPrintUser> items, List<PhotoPrintUser> items2, int oldItemPosition, int newItemPosition) {
        return items.get(oldItemPosition).equals(items2.get(newItemPosition));
    }

    @Override
    protected boolean getChangePayload(List<PhotoPrintUser> items, List<PhotoPrintUser> items2, int oldItemPosition, int newItemPosition) {

        // Yields true only when the two rows' size ids compare equal with ==.
        return items.get(oldItemPosition).getSizeId() == items2.get(newItemPosition).getSizeId() ? true : false;
    }

    @Override
    protected boolean areItemsTheSame(List<PhotoPrintUser> items, List<PhotoPrintUser> items2, int oldItemPosition, int newItemPosition) {
        // Identity is the position, so an inserted print is diffed against whatever item used to
        // sit at that index.
        return oldItemPosition == newItemPosition;
    }


}
