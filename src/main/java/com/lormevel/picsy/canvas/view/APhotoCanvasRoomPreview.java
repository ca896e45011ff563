/*
 * Shows room previews of one canvas template in a swipeable pager, with a horizontal thumbnail
 * strip kept in step with it. initViews reads the product type, template id and frame flag from
 * the intent, starts two view-model loads and registers observers. observeViewModel builds the
 * pager and thumbnail adapters from the same element list when it arrives, so page and thumbnail
 * indexes match. Swiping updates the thumbnail selection, and tapping a thumbnail moves the pager.
 * The share action asks the current page's FViewSinglePreview for a screenshot, requesting storage
 * permission first under request code 1545 and resuming in onRequestPermissionsResult.
 */
package com.lormevel.picsy.canvas.view;

import UI.DialogAdapter;
import UI.DialogUtils;
import UI.RadixDialogs;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.lormevel.picsy.R;
import com.lormevel.picsy.canvas.adapter.AdCanvasPreview;
import com.lormevel.picsy.canvas.adapter.AdRoomPreviewAdapter;
import com.lormevel.picsy.canvas.viewModel.VMCanvas;
import com.lormevel.picsy.canvas.viewModel.VMCanvasImpl;
import com.lormevel.picsy.databinding.APhotoCanvasRoomPreviewBinding;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;
import com.lormevel.picsy.photoPrint.viewModel.VMPhotoPrintGrid;
import com.lormevel.picsy.photoPrint.viewModel.VMPhotoPrintGridImpl;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.view.RecyclerTouchListener;
import com.lormevel.picsy.view.activity.PicsyActivity;

import java.util.ArrayList;

public class APhotoCanvasRoomPreview extends PicsyActivity implements ViewPager.OnPageChangeListener {

    APhotoCanvasRoomPreviewBinding binding ;
    VMCanvas viewModel;
    VMPhotoPrintGrid viewModelVmPhotoPrintGrid;
    AdCanvasPreview adapter;
    /**
     * productType starts at 13 and templateId at -1; initViews overwrites both when an intent is
     * present, and Bundle getters then give 0 for a missing key.
     */
    int productType = 13;
    long templateId = -1;
    boolean isFrame;
    AdRoomPreviewAdapter adRoomPreviewAdapter;
    MenuItem menuItem;
    MenuItem menu3dView;
    PhotoPrintUser photoPrintUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.a_photo_canvas_room_preview);
        // Both view models are scoped to this activity, so the LiveData observed below survives
        // configuration changes.
        viewModel = ViewModelProviders.of(this).get(VMCanvasImpl.class);
        viewModelVmPhotoPrintGrid = ViewModelProviders.of(this).get(VMPhotoPrintGridImpl.class);
    }

    @Override
    public void initViews()
    {
        super.initViews();
        setToolBarWithBack(binding.appBar.toolbar);
        binding.appBar.toolbar.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_PREVIEW));

        // isFrame falls back to false when the extra is absent, unlike the other two values, which
        // take the Bundle defaults.
        if (getIntent() != null) {
            productType = getIntent().getExtras().getInt("productType");
            templateId = getIntent().getExtras().getLong("templateId");
            isFrame = getIntent().getExtras().getBoolean("isFrame", false);
        }

        // Both loads start before their LiveData are observed; results reach the observers
        // registered below and in observeViewModel.
        viewModel.fetchPhotoPrintElementFromJson(productType,templateId);
        viewModelVmPhotoPrintGrid.getPhotoPrintTemplateDetailFromDB(templateId);

        // The user is stored before logScreenViewEvent runs because that method logs only when
        // photoPrintUser is non-null; each emission logs once more.
        viewModelVmPhotoPrintGrid.getProductDetail().observe(this,(photoPrintUser) -> {
            this.photoPrintUser = photoPrintUser;
            logScreenViewEvent();
        });
        observeViewModel();
        // Registering this activity as page listener routes page changes to onPageSelected, which
        // keeps the thumbnail strip in sync.
        binding.vpPreview.setOnPageChangeListener(this);

        binding.rvRoomPreviewImages.addOnItemTouchListener(
                new RecyclerTouchListener(this, binding.rvRoomPreviewImages, new RecyclerTouchListener.ClickListener() {
                    @Override
                    public void onClick(final View view, final int position) {
                        // Moving the pager to the tapped index raises onPageSelected when the page
                        // actually changes, and that callback updates the thumbnail highlight.
                        binding.vpPreview.setCurrentItem(position);
                    }

                    @Override
                    public void onLongClick(View view, int position) {

                    }
                }));
    }

    /**
     * Each emission of the element triple replaces both adapters; value1 and value2 configure them
     * and value0 is the shared item list.
     */
    private void observeViewModel()
    {
        viewModel.getElement().observe(this, (element)-> {
            adapter = new AdCanvasPreview(getSupportFragmentManager(), element.getValue0(),element.getValue1(),element.getValue2(), isFrame, productType);
            adapter.setIs3dView(true);
            binding.vpPreview.setAdapter(adapter);

            binding.rvRoomPreviewImages.setHasFixedSize(true);
            binding.rvRoomPreviewImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            adRoomPreviewAdapter = new AdRoomPreviewAdapter(this, element.getValue1(), element.getValue2(),isFrame, productType);
            binding.rvRoomPreviewImages.setAdapter(adRoomPreviewAdapter);
            // Filling the thumbnails with the same value0 list as the pager makes thumbnail
            // position N correspond to page N.
            adRoomPreviewAdapter.replace(element.getValue0());
        });



    }

    @Override
    public void setListener() {
        super.setListener();

    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The null check covers page events that fire before observeViewModel has created the
        // thumbnail adapter.
        if (adRoomPreviewAdapter != null) {
            // The old selection is read before the new one is set so both rows can be redrawn;
            // moving from page 0 to page 2 refreshes items 0 and 2 with the "notifySelectItem"
            // payload.
            int selectedPosition = adRoomPreviewAdapter.getSelectedPosition();
            adRoomPreviewAdapter.setSelectedItem(position);
            adRoomPreviewAdapter.notifyItemChanged(selectedPosition, "notifySelectItem");
            adRoomPreviewAdapter.notifyItemChanged(position, "notifySelectItem");
            binding.rvRoomPreviewImages.smoothScrollToPosition(position);

        }

    }

    @Override
    public void onPageScrollStateChanged(int state)
    {

    }

    @Override
    protected void onStart() {
        super.onStart();

        // The tracking label is a template whose {0} is replaced by the book name derived from
        // productType.
        CommonUtils.trackZohoUser(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ZOHO_SAVED_BOOK_ZOOM_PREVIEW_SCREEN).replace("{0}", CommonUtils.getBookName(productType)));
    }

    @Override
    protected void logScreenViewEvent() {
        super.logScreenViewEvent();

        // Logging waits for the product detail; the event name fills {0} with the book name and
        // {1} with the card name, and the class name is sent as the screen.
        if (photoPrintUser != null) {
            CommonUtils.logScreenViewEvent(getResources().getString(R.string.FIREBASE_EDITING_ZOOM)
                            .replace("{0}",
                                    CommonUtils.getBookName(productType)).replace("{1}",
                            photoPrintUser.getCardName()),
                    getClass().getSimpleName());

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_room_preview, menu);
        menuItem = menu.findItem(R.id.menu_share);
        menuItem.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SHARE));

        ((TextView) menuItem.getActionView().findViewById(R.id.lblShare)).setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SHARE));
        // A menu item with a custom action view does not deliver its clicks to
        // onOptionsItemSelected by itself, so the click is forwarded by hand.
        menuItem.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOptionsItemSelected(menuItem);
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_share:
                   // Sharing needs a fragment for the current page; the screenshot runs at once if
                   // storage write permission is held, and otherwise continues after the
                   // permission result.
                   if(adapter != null && adapter.getFragment(binding.vpPreview.getCurrentItem()) != null)
                   {
                       if(CommonUtils.checkPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE))
                       {
                           ((FViewSinglePreview)adapter.getFragment(binding.vpPreview.getCurrentItem())).takeScreenShot();
                       }
                       else
                       {
                           CommonUtils.requestPermission(this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1545);
                       }
                   }
                break;
        }


        // Returns true for every item, including ones this switch does not handle.
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1545: {
                // On grant the current page's screenshot is taken; on denial the settings dialog
                // appears only when no rationale should be shown, which is the case once the user
                // has chosen not to be asked again. An empty result array does nothing.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ((FViewSinglePreview)adapter.getFragment(binding.vpPreview.getCurrentItem())).takeScreenShot();
                } else if(grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_DENIED)
                {
                    // check if "never asks" has been check or not
                    boolean showRationale = shouldShowRequestPermissionRationale(permissions[0]);
                    if (!showRationale) {
                        showPermissionDenyDialog(new ArrayList<>());
                    }
                }
                break;
            }
        }
    }

    public void showPermissionDenyDialog(ArrayList<String> permissions)
    {
        // A two-button dialog explains that storage permission is required, offering to close or
        // to go to settings.
        DialogUtils.with(this).setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_STORAGE_PERMISSION_IMAGE_MSG))
                .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CLOSE))
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SETTING))
                .setListener(new DialogAdapter()
                {
                    @Override
                    public void onInputDialogClose(AlertDialog dialog, String value)
                    {
                        super.onInputDialogClose(dialog, value);
                        // open device settings
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                .setData(Uri.parse("package:" + getPackageName()));
                       startActivityForResult(intent,2000);
                    }
                }).show();
    }
}
