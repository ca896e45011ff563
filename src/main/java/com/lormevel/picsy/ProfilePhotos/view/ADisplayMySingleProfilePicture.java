/*
 * Shows a list of photos full screen in a `ViewPager`, opening at a given index, with an "n/total"
 * subtitle kept in step with the visible page. When the page fragment reports a click through its
 * interface, the screen shows the progress dialog. It then asks the view model to make the current
 * photo the profile picture. The view model's live result either closes the screen with
 * `RESULT_OK` or shows an error toast.
 */
package com.lormevel.picsy.ProfilePhotos.view;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.lormevel.picsy.ProfilePhotos.Adapter.FullScreenMyProfileAdapter;
import com.lormevel.picsy.ProfilePhotos.fragment.ViewSingleProfilePicFragment;
import com.lormevel.picsy.ProfilePhotos.pojo.ProfilePhotos.PhotoDatum;
import com.lormevel.picsy.ProfilePhotos.viewmodel.VMProfilePhotos;
import com.lormevel.picsy.ProfilePhotos.viewmodel.VMProfilePhotosImpl;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.ActivityDisplayMySingleBinding;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.view.activity.PicsyActivity;

import java.util.List;

public class ADisplayMySingleProfilePicture extends PicsyActivity implements ViewSingleProfilePicFragment.ViewSingleProfilePicFragmentInterface {
    ActivityDisplayMySingleBinding activityDisplayMySingleBinding;
    ViewFlipper viewFlipper;
    VMProfilePhotos vmProfilePhotos;
    FullScreenMyProfileAdapter fullScreenMyProfileAdapter;
    /**
     * Zero-based index of the first photo shown, taken from the "position" extra, default 0.
     */
    int position = 0;
    /**
     * Taken from the "imagelist" extra; the pager adapter is built on this same list, and
     * `onItemClick` indexes into it.
     */
    List<PhotoDatum> list;

    private void initView() {
        viewFlipper = activityDisplayMySingleBinding.contentDisplayPhoto.vfDisplayPhoto;
        // Switches the flipper to its second child (index 1).
        viewFlipper.setDisplayedChild(1);

    }


    @Override
    public void initViews() {
        super.initViews();
        initView();
        // Must run before any `onItemClick`, because that method dereferences `vmProfilePhotos`.
        initViewModel();
    }

    private void initViewModel() {
        vmProfilePhotos = ViewModelProviders.of(this).get(VMProfilePhotosImpl.class);
        // On true, empties the list the adapter was built on, sets `RESULT_OK`, finishes and
        // dismisses the dialog. On false, dismisses the dialog and shows the generic error toast.
        // A null value would throw when unboxed in the `if`.
        vmProfilePhotos.live_makeProfileCall().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    list.clear();
                    setResult(Activity.RESULT_OK);
                    finish();
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    toast(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SOMETHING_WENT_WRONG_MSG));
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        activityDisplayMySingleBinding = DataBindingUtil.setContentView(this, R.layout.activity_display_my_single);
        setToolBarWithBack(activityDisplayMySingleBinding.toolbar, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NAV_MY_PROFILE));


        // `getExtras()` must not be null, or this throws; a missing "position" key falls back to
        // 0.
        position = getIntent().getExtras().getInt("position", 0);
        // Unchecked cast; the extra must be a serialized `List` of `PhotoDatum`. A missing extra
        // leaves `list` null, and the next line throws.
        list = (List<PhotoDatum>) getIntent().getSerializableExtra("imagelist");

        // The subtitle is one-based: position 2 in a list of 5 shows "3/5".
        getSupportActionBar().setSubtitle((position + 1) + "/" + list.size());

        fullScreenMyProfileAdapter = new FullScreenMyProfileAdapter(getSupportFragmentManager(), list);

        activityDisplayMySingleBinding.contentDisplayPhoto.pager.setAdapter(fullScreenMyProfileAdapter);
        // Only `onPageSelected` does work; it keeps the subtitle in step as the user swipes.
        activityDisplayMySingleBinding.contentDisplayPhoto.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                getSupportActionBar().setSubtitle((i + 1) + "/" + list.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Called after the adapter is attached, so the pager can jump to the starting photo. The
        // listener is already registered, so a jump away from page 0 also updates the subtitle.
        activityDisplayMySingleBinding.contentDisplayPhoto.pager.setCurrentItem(position);
    }

    @Override
    public void onItemClick() {
        dialog.setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CHANGING_PROFILE_PHOTO));
        dialog.show();
        // Reads the pager's current page at click time, not the starting `position`. It sends that
        // photo's `main_imageId` and its index to the view model, whose result arrives through the
        // observer set in `initViewModel`.
        vmProfilePhotos.makeProfilePicCall(list.get(activityDisplayMySingleBinding.contentDisplayPhoto.pager.getCurrentItem()).main_imageId, activityDisplayMySingleBinding.contentDisplayPhoto.pager.getCurrentItem());

    }
}
