/*
 * Builds the account screen from data binding and a VMSettings view model. LiveData from the model
 * drives the two switches, the visibility of the two profile rows, and the second row's icon and
 * label. Clicks either go back to the model or open other screens. Observers are attached first,
 * and then the model's subscribe, user-check and toggle-load calls run. For a guest, both profile
 * rows are hidden and no log-out menu item is added.
 */
package com.lormevel.picsy.accountmodule.view;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.lormevel.picsy.R;
import com.lormevel.picsy.accountmodule.viewmodel.VMSettings;
import com.lormevel.picsy.accountmodule.viewmodel.VMSettingsImpl;
import com.lormevel.picsy.databinding.ActivityMyAccountBinding;
import com.lormevel.picsy.registrationModule.prefManager.PrefManager;
import com.lormevel.picsy.registrationModule.view.ARegistration;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.view.activity.PicsyActivity;

/**
 * Account screen: notification and mobile-data sync switches, the profiles, FAQ, change password
 * and log-out.
 */
public class AAccount extends PicsyActivity {

    ActivityMyAccountBinding binding;
    VMSettings vmSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView inflates the layout and returns its binding; the layout declares the
        // prefmanager and isfromparent variables, which are set next.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_account);
        binding.setPrefmanager(new PrefManager());
        binding.setIsfromparent(CommonUtils.isParent());
        setToolBarWithBack(binding.appBar.toolbar, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NAV_MY_ACCOUNT));
        binding.lblFAQ.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TITLE_FAQS));

        // ViewModelProviders keeps one VMSettingsImpl per activity, so the same model survives a
        // rotation and its LiveData hand their latest values to the new observers.
        vmSettings = ViewModelProviders.of(this).get(VMSettingsImpl.class);

        vmSettings.toggleValue().observe(this, toggle -> {
            // Pair order matters: first drives the sync switch, second the notification switch.
            binding.switchSync.setChecked(toggle.first);
            binding.switchNotification.setChecked(toggle.second);
        });
        vmSettings.displayMyProfile().observe(this, visibility -> binding.llParentProfile.setVisibility(visibility));
        vmSettings.displayChildProfile().observe(this, visibility -> binding.llChildProfile.setVisibility(visibility));
        vmSettings.childProfileData().observe(this, childProfile -> {
            // first is a drawable resource id and second is the label text.
            binding.ivChildProfile.setImageResource(childProfile.first);
            binding.lblChildProfile.setText(childProfile.second);
        });
        vmSettings.subscribeDisplayMyProfile();
        vmSettings.subscribeDisplayChildProfile();
        vmSettings.subscribeChildProfileSubject();
        // A guest has no profile to show.
        if (CommonUtils.isAnyUserLogedIn()) {
            vmSettings.checkWhichUser();
        } else {
            binding.llParentProfile.setVisibility(View.GONE);
            binding.llChildProfile.setVisibility(View.GONE);
        }
        vmSettings.getToggleValue();

        // isChecked is read after the click has flipped it, so the model gets the new state; the
        // sync switch sends no value at all.
        binding.switchNotification.setOnClickListener(v -> vmSettings.toggleItNotifications(binding.switchNotification.isChecked()));
        binding.switchSync.setOnClickListener(v -> vmSettings.toggleIsSyncOverMobile());
        binding.llParentProfile.setOnClickListener(v -> startActivity(AParentProfile.class));
        // A parent's second row is the child's profile; anyone else's is their own, to edit.
        binding.llChildProfile.setOnClickListener(v -> startActivity(CommonUtils.isParent() ? AStudentProfile.class : AMyProfileNew.class));
        binding.llFaq.setOnClickListener(v -> startActivity(ATermsOfUse.class, "type", ATermsOfUse.FAQ_PAGE));
        binding.llChangePassword.setOnClickListener(v -> startActivity(ARegistration.class, "isRegistration", false));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Checked only when the menu is built, so a log-in change shows only after the menu is
        // rebuilt; returning true lets the menu display.
        if (CommonUtils.isAnyUserLogedIn()) {
            menu.add(Menu.NONE, R.id.menu_logout, Menu.NONE, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NAV_LOGOUT));
        }
        return true;
    }
}
