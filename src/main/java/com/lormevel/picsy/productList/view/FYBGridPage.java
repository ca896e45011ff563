/*
 * Shows one user yearbook's pages in a vertical list and opens a preview screen from the options
 * menu. onCreate reads the arguments that newInstance packed, then observes the activity-scoped
 * year book view model. When the calendar list arrives, it takes the entry at position, sets the
 * host toolbar title through the callback and requests that entry's pages. Two page streams
 * overwrite pages, a save result shows a toast, and an internet-error flag can show a retry/cancel
 * dialog. The host activity must implement FYBGridPageInterface because onAttach casts it.
 */
package com.lormevel.picsy.productList.view;

import UI.DialogAdapter;
import UI.DialogUtils;
import UI.RadixDialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.FragmentDisplayUserYearbookPagesInGridBinding;
import com.lormevel.picsy.productList.adapter.ProductPreviewAdapter;
import com.lormevel.picsy.productList.pojo.SaveYearBook.SaveYearBook;
import com.lormevel.picsy.productList.pojo.yearBookList.DatumNew;
import com.lormevel.picsy.productList.pojo.yearBookList.MasterPages;
import com.lormevel.picsy.productList.viewModel.VMYearBook;
import com.lormevel.picsy.productList.viewModel.VMYearBookImpl;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.GenerateBundleForFragment;
import com.lormevel.picsy.view.activity.PicsyActivity;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import java.util.ArrayList;
import java.util.List;

public class FYBGridPage extends PicsyFragment implements ProductPreviewAdapter.YearBookPreviewInterface {
    public static final String TAG = FYBGridPage.class.getSimpleName();
    FYBGridPageInterface callback;
    DatumNew data;
    public SaveYearBook saveYearBook;
    VMYearBook vmYearBookPages, vmYearBook;
    RecyclerView rvYearBookPagesGrid;
    ProductPreviewAdapter adapterSmall;
    /**
     * Starts empty and is replaced as a whole by either page stream, so the most recent emission
     * from either stream wins.
     */
    List<MasterPages> pages = new ArrayList<>();
    boolean internetDialog;
    /**
     * position indexes the calendar list delivered by the view model; callerId and productType are
     * passed on to the adapter and the preview activity.
     */
    int position, callerId, productType;
    long yearbookId, userYearbookId;
    String yearbookType, yearBookType;
    FragmentDisplayUserYearbookPagesInGridBinding binding;

    /**
     * Packs every value under a string key that onCreate reads back; calendarId is stored under
     * "yearbookId".
     */
    public static FYBGridPage newInstance(int position, String yearbookType, long userYearId,
                                          long calendarId, int callerId, int productType
    ) {

        FYBGridPage createProduct = new FYBGridPage();
        Bundle args = GenerateBundleForFragment.setParameters("position",
                position, "yearbookType", yearbookType, "userYearbookId", userYearId, "yearbookId", calendarId, "callerId", callerId, "productType", productType);
        createProduct.setArguments(args);
        return createProduct;

    }

    public void previewClick() {

        // Passing callerId, position and productType lets the preview screen address the same
        // entry that this fragment shows.
        Intent intent = new Intent(getActivity(), AYearBookPreview.class);
        intent.putExtra("callerId", callerId);
        intent.putExtra("position", position);
        intent.putExtra("productType", productType);
        startActivity(intent);

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host does not implement FYBGridPageInterface.
        // callback must be set before live_calendar delivers, because that observer calls
        // setToolBar.
        callback = (FYBGridPageInterface) activity;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps these fields across configuration changes. The options-menu
        // flag is required for onOptionsItemSelected to receive menuPreview.
        setRetainInstance(true);
        setHasOptionsMenu(true);
        yearBookType = getArguments().getString("yearbookType");
        yearbookId = getArguments().getLong("yearbookId");
        userYearbookId = getArguments().getLong("userYearbookId");
        callerId = getArguments().getInt("callerId");
        position = getArguments().getInt("position");
        productType = getArguments().getInt("productType");
        // Called last because the observers registered there rely on position, which is read
        // above.
        initViewModel();
    }




    @Override
    public void setListener() {
        super.setListener();
    }

    private void initViewModel() {
        // Scoped to the activity, so this is the same VMYearBookImpl instance that other fragments
        // in the activity get with getActivity().
        vmYearBook = ViewModelProviders.of(getActivity()).get(VMYearBookImpl.class);
        vmYearBook.live_calendar().observe(this, datumNews -> {
            // get throws IndexOutOfBoundsException when the list is too short; for example,
            // position 2 needs at least three entries.
            data = datumNews.get(position);
            callback.setToolBar(data.getYearbookName());
            vmYearBook.fetchPages(data, 1);
        });

        vmYearBook.live_pages().observe(this, yearBookPages -> {
            this.pages = yearBookPages;
        });

        vmYearBook.live_single_page().observe(this, yearBookPages -> {
            this.pages = yearBookPages;
        });


        // The observer is bound to this fragment's lifecycle, so a toast appears only while the
        // fragment is at least started.
        vmYearBook.live_save_master_to_user().observe(this, new Observer<SaveYearBook>() {
            // This field belongs to the anonymous observer, so the assignment in onChanged updates
            // it and not the fragment's public saveYearBook.
            public SaveYearBook saveYearBook;

            @Override
            public void onChanged(SaveYearBook saveYearBook) {
                this.saveYearBook = saveYearBook;
                Toast.makeText(getActivity(), saveYearBook.getResponse().getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        vmYearBook.isInternetError().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                internetDialog = aBoolean;
                // The dialog appears only when the flag is true and the fragment's own
                // saveYearBook field is null; a false value is just recorded.
                if (internetDialog && saveYearBook == null) {
                    showNoInternetConnectionDialog(getPicsyActivity());
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only menuPreview is handled here; any other item falls through to the superclass.
        if (item.getItemId() == R.id.menuPreview) {
            previewClick();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_display_user_yearbook_pages_in_grid, container, false);
        rvYearBookPagesGrid = binding.rvYearBookPagesGrid;
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        super.initViews();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvYearBookPagesGrid.setLayoutManager(linearLayoutManager);
        rvYearBookPagesGrid.setHasFixedSize(false);
        // The fragment passes itself as the YearBookPreviewInterface, so adapter callbacks arrive
        // at itemClick.
        adapterSmall = new ProductPreviewAdapter(this, position, callerId);
        rvYearBookPagesGrid.setAdapter(adapterSmall);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void itemClick() {

    }


    /**
     * Button and message texts come from MobileConstantUtility lookups rather than string
     * resources.
     */
    void showNoInternetConnectionDialog(PicsyActivity picsyActivity) {
        DialogUtils.with(picsyActivity)
                .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY))
                .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_CANCEL))
                .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_INTERNET_ERROR))
                .setListener(new DialogAdapter() {
                    @Override
                    public void onInputDialogClose(AlertDialog dialog, String strInputMessage) {
                        super.onInputDialogClose(dialog, strInputMessage);
                        long opId = userYearbookId;
                    }

                    @Override
                    public void onDialogNegativeClick(DialogInterface dialog) {
                        super.onDialogNegativeClick(dialog);
                        // Cancel only closes the dialog.
                        dialog.dismiss();
                    }
                })
                .show();
    }


    /**
     * Implemented by the host activity so the fragment can set its toolbar title.
     */
    public interface FYBGridPageInterface {
        void setToolBar(String title);
    }


}
