/*
 * Hosts the matched-photo screen: FMatchedPhoto fills the container, and when it reports a tapped
 * photo through removeThisFrgament, an FDisplayPhoto is pushed over it. The toolbar then switches
 * to that photo's event title, position, favourite button and more-options icon. currentId and
 * isRepoted describe the photo now shown: removeThisFrgament and changetTitle write them, and the
 * favourite listener, the context menu and the report flow read them. The activity and its
 * fragments share one VMChildDashBoardImpl because each asks this activity's ViewModel store.
 * sparkAddToFavourite and ivMoreOption are assigned only in onCreateOptionsMenu, so the photo
 * callbacks depend on the menu having been built first.
 */
package com.lormevel.picsy.dashBoardChild.view.matchedPhoto;

import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.callback.RemoveCurrentFragment;
import com.lormevel.picsy.dashBoardChild.common.FDisplayPhoto;
import com.lormevel.picsy.dashBoardChild.pojo.ReportWrongPhoto.ReportWrongDatum;
import com.lormevel.picsy.dashBoardChild.pojo.createUpdateMemories.CreateMemories;
import com.lormevel.picsy.dashBoardChild.view.reportMatchedPhoto.ReportWrongMatchPhotoFragment;
import com.lormevel.picsy.dashBoardChild.viewModel.VMChildDashBoard;
import com.lormevel.picsy.dashBoardChild.viewModel.VMChildDashBoardImpl;
import com.lormevel.picsy.databinding.ActivityUserMatchedPhotosBinding;
import com.lormevel.picsy.databinding.ContentFavouriteMenuBinding;
import com.lormevel.picsy.databinding.ContextMoreOptionMenuBinding;
import com.lormevel.picsy.sparkButton.SparkButton;
import com.lormevel.picsy.sparkButton.SparkEventListener;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.view.activity.PicsyActivity;

import java.util.ArrayList;
import java.util.List;

public class AUserMatchPhoto extends PicsyActivity implements RemoveCurrentFragment, FDisplayPhoto.NotifyToolbarInterface, View.OnClickListener {

    List<ReportWrongDatum> reportWrongData = new ArrayList<>();
    FDisplayPhoto fDisplayPhoto;
    ActivityUserMatchedPhotosBinding binding;
    String currentId;
    boolean isRepoted;
    VMChildDashBoard viewModel;
    Toolbar toolbar;
    FMatchedPhoto fMatchedPhoto;
    SparkButton sparkAddToFavourite;
    ImageView ivMoreOption;
    /**
     * Observer still waiting for a report result, kept so that a repeated report request can
     * detach the earlier one before registering a new one.
     */
    private Observer<CreateMemories> reportResultObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(AUserMatchPhoto.this, R.layout.activity_user_matched_photos);
        // Scoped to this activity, so FMatchedPhoto's lookup through its activity returns this
        // same instance and receives the results requested here.
        viewModel = ViewModelProviders.of(AUserMatchPhoto.this).get(VMChildDashBoardImpl.class);

    }

    /**
     * <p> 1. binding views.</p>
     * <p> 2. set toolbar.</p>
     * <p> 3. set observer.</p>
     */
    @Override
    public void initViews() {
        super.initViews();
        bindView();
        // onPostCreate attaches this instance, so it must be assigned before that callback runs.
        fMatchedPhoto = new FMatchedPhoto();
        // FMatchedPhoto only observes the view model, so the list appears only because this call
        // starts the request.
        matchPhotoAPICall();
        setToolBarWithBack(toolbar, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NAV_MATCHED_PHOTOS));
        // Only logs the favourite flag; nothing on this screen reacts to it.
        viewModel.isFavOrNot().observe(AUserMatchPhoto.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isset) {
                Log.d("MatchedcheckFav", ":::::::::::::::" + isset + ":::::::::::::::::::::::::");
            }
        });
    }

    @Override
    public void setListener() {
        super.setListener();
    }

    /**
     * <p> bind views with id.</p>
     */
    public void bindView() {
        toolbar = binding.lyAppbarUserMatchPhoto.toolbar;
    }

    /**
     * <p> 1. call FindMatchedPhotoAPI.</p>
     */
    public void matchPhotoAPICall() {
        viewModel.getMatchedPhoto();
    }
    /**
     * <p> 2. add fragment in container </p>
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        addFragment(R.id.container_User_Matched_Photo, fMatchedPhoto, FMatchedPhoto.TAG);
    }

    /**
     * <p> 1. open display photo fragment on top of the stack.</p>
     * <p> 2. show selected photo details in toolbar.</p>
     */
    @Override
    public void removeThisFrgament(Bundle bundle) {
        // Builds the display fragment's arguments from the list fragment's bundle: typePhoto is
        // fixed at 2, and pos arrives as a string and is parsed, so a non-numeric pos throws
        // NumberFormatException.
        fDisplayPhoto = new FDisplayPhoto();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("typePhoto", 2);
        bundle1.putInt("position", Integer.parseInt(bundle.getString("pos")));
        fDisplayPhoto.setArguments(bundle1);
        currentId = bundle.getString("id");
        isRepoted = bundle.getBoolean("reported");
        toolbar.setTitle(bundle.getString("title"));
        // The addition runs before the string join, so current 0 with total "5" shows "1/5".
        toolbar.setSubtitle(bundle.getInt("current") + 1 + "/" + bundle.getString("total"));
        addFragmentStack(R.id.container_User_Matched_Photo, fDisplayPhoto);
        // Both views come from onCreateOptionsMenu, start hidden there, and are shown only while a
        // single photo is open.
        sparkAddToFavourite.setChecked(bundle.getBoolean("status"));
        sparkAddToFavourite.setVisibility(View.VISIBLE);
        ivMoreOption.setVisibility(View.VISIBLE);
    }

    /**
     * <p> 1. check fragment count.</p>
     * <p> 2. set title in to toolbar.</p>
     */
    @Override
    public void onBackPressed() {
        // With one entry left, the pop returns to the list, so the toolbar goes back to the list
        // title with no subtitle and the photo-only actions are hidden first. With more entries
        // only the top fragment is removed, for example the report form over a photo.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                setToolBarWithBack(toolbar, "Matched Photo");
                sparkAddToFavourite.setVisibility(View.GONE);
                ivMoreOption.setVisibility(View.GONE);
                toolbar.setSubtitle("");
            }
            getSupportFragmentManager().popBackStack();
        } else {
            // Empty back stack means the list itself is showing, so the activity handles back
            // normally.
            super.onBackPressed();
        }

    }

    /**
     * <p> change toolbar title callback from fdisplayphoto.</p>
     */
    @Override
    public void changetTitle(Bundle bundle) {
        // Called by FDisplayPhoto as the shown photo changes; it refreshes the toolbar and the
        // currentId/isRepoted pair read by the favourite and report actions, showing current as
        // received.
        int currrnt = bundle.getInt("current");
        sparkAddToFavourite.setChecked(bundle.getBoolean("status"));
        toolbar.setTitle(bundle.getString("title"));
        toolbar.setSubtitle(currrnt + "/" + bundle.getInt("total"));
        currentId = bundle.getString("id");
        isRepoted = bundle.getBoolean("reported");

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Both items get custom action views, so their taps are handled by the listeners set on
        // the inner views below.
        getMenuInflater().inflate(R.menu.menu_favourite, menu);
        //more option icon
        MenuItem menuItem = menu.findItem(R.id.menu_reported);
        ContextMoreOptionMenuBinding bd = ContextMoreOptionMenuBinding.inflate(getLayoutInflater());
        MenuItemCompat.setActionView(menuItem, bd.getRoot());
        MenuItemCompat.setShowAsAction(menuItem, MenuItemCompat.SHOW_AS_ACTION_ALWAYS);

        menu.findItem(R.id.menu_add_to_favourite).setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_MENU_ADD_TO_FAVOURITE));
        menuItem.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_REPORTED_PHOTO));
        menu.findItem(R.id.menu_edit_album).setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_EDIT));
        menu.findItem(R.id.menu_delete_album).setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_DELETE_ALBUM_MSG));
        // Hidden until a photo is opened; registering it for a context menu lets onClick open the
        // photo options from it.
        ivMoreOption = bd.ivMoreOption;
        ivMoreOption.setVisibility(View.GONE);
        ivMoreOption.setOnClickListener(this);
        registerForContextMenu(ivMoreOption);
        //spark btn favv
        MenuItem mAddToRreported = menu.findItem(R.id.menu_add_to_favourite);
        ContentFavouriteMenuBinding bd1 = ContentFavouriteMenuBinding.inflate(getLayoutInflater());
        MenuItemCompat.setActionView(mAddToRreported, bd1.getRoot());
        MenuItemCompat.setShowAsAction(mAddToRreported, MenuItemCompat.SHOW_AS_ACTION_ALWAYS);


        sparkAddToFavourite = bd1.sparkAddToFavourite;
        sparkAddToFavourite.setVisibility(View.GONE);
        // Each toggle passes the new favourite state for currentId to the view model and mirrors
        // it into fDisplayPhoto, which exists once removeThisFrgament has shown this button.
        sparkAddToFavourite.setEventListener(new SparkEventListener() {
            @Override
            public void onEvent(ImageView button, boolean buttonState) {
                if (buttonState) {
                    viewModel.favPhoto(CommonUtils.setFav(currentId, true), CommonUtils.FROM_MATCHED);
                    fDisplayPhoto.notifyForFavMatchedPhoto(true);
                } else {
                    viewModel.favPhoto(CommonUtils.setFav(currentId, false), CommonUtils.FROM_MATCHED);
                    fDisplayPhoto.notifyForFavMatchedPhoto(false);
                }

            }

            @Override
            public void onEventAnimationEnd(ImageView button, boolean buttonState) {

            }

            @Override
            public void onEventAnimationStart(ImageView button, boolean buttonState) {
            }
        });
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Any chosen context item starts the report flow; the item id is not checked.
        getReportPredefinedText();
        return super.onContextItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // ivMoreOption is the only view handled here; other clicks go only to the superclass.
        if (v.getId() == ivMoreOption.getId()) {
            openContextMenu(v);
        }

    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_photo_other_option, menu);
        // An already reported photo shows the reported text and gets a disabled item, so the
        // report flow cannot be opened again for it.
        menu.findItem(R.id.menu_report_photo).setTitle(MobileConstantUtility.getConstant_value(isRepoted ? MobileConstantUtility.K_REPORTED_PHOTO : MobileConstantUtility.K_REPORT_WRONG_PHOTO_TITLE));
        menu.findItem(R.id.menu_report_photo).setEnabled(isRepoted ? false : true);
    }

    /**
     * Starts the view model's report request, pushes the report form with currentId as imageId
     * onto flOther, then waits on postCommentReportPhoto for a new result.
     */
    private void getReportPredefinedText() {
        viewModel.reportMatchedPhoto();
        ReportWrongMatchPhotoFragment fReportUserDetail = new ReportWrongMatchPhotoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("imageId", currentId);
        fReportUserDetail.setArguments(bundle);
        addFragmentStack(R.id.flOther, fReportUserDetail);
        final LiveData<CreateMemories> reportResult = viewModel.postCommentReportPhoto();
        // LiveData replays its latest value to a new observer, so that stored value is captured to
        // be ignored; only a different object counts as a fresh result.
        final CreateMemories previousResult = reportResult.getValue();
        // Drops an observer left by an earlier report that never got a result, so one result is
        // not handled twice.
        if (reportResultObserver != null) {
            reportResult.removeObserver(reportResultObserver);
        }
        reportResultObserver = new Observer<CreateMemories>() {
            @Override
            public void onChanged(CreateMemories createMemories) {
                if (createMemories == previousResult) {
                    return;
                }
                // One-shot: detaching before acting keeps later report results from reaching this
                // observer.
                reportResult.removeObserver(this);
                reportResultObserver = null;
                // Passes the response status to the display fragment, pops the report form and
                // confirms with a toast.
                fDisplayPhoto.notifyReportMatchedPhoto(createMemories.getResponse().getStatus());
                getSupportFragmentManager().popBackStack();
                Toast.makeText(AUserMatchPhoto.this, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PHOTO_REPOTED_SUCCESSFULLY), Toast.LENGTH_SHORT).show();
            }
        };
        reportResult.observe(AUserMatchPhoto.this, reportResultObserver);

    }

}
