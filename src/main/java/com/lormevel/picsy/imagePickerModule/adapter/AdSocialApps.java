/*
 * Expandable image-source list: parent rows are FolderParent entries with a Facebook login button,
 * and child rows are Bucket folders. Facebook login results reach the host through
 * AdSocialAppsInterface. Tapping a folder records the scroll position and asks the host to open
 * that folder's images, passing the bucket's tag. folderid and selectedPosition are handed to each
 * child row as it binds.
 */
package com.lormevel.picsy.imagePickerModule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.RvFolderChildBinding;
import com.lormevel.picsy.databinding.RvFolderParentBinding;
import com.lormevel.picsy.imagePickerModule.pojo.Bucket;
import com.lormevel.picsy.imagePickerModule.pojo.FolderParent;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.view.adapter.ExpandableRecyclerAdapter;
import com.lormevel.picsy.view.communicator.ParentListItem;

import java.util.ArrayList;
import java.util.List;

public class AdSocialApps extends ExpandableRecyclerAdapter<SocialAppViewHolder, FolderViewHolder> {
    private LayoutInflater mInflator;
    AdSocialAppsInterface myTaskAdapterInterface;
    Context context;
    List<FolderParent> list = new ArrayList<>();
    /**
     * Folder id handed to every child bind. setSelectionFolder replaces it.
     */
    String folderid = "";
    CallbackManager callbackManager;
    /**
     * Set when a parent expands: true for odd positions, so 3 gives true and 2 gives false.
     */
    boolean isOdd = false;
    /**
     * Passed as is to each child row's bind.
     */
    int selectedPosition = -1;

    public interface AdSocialAppsInterface {
        void openFolderImagesFragment(Bucket bucket, String tag);
        void doGraphRequest(LoginResult loginResult);
        void registerUserUsingFb();
        void authenticateGoogleUser();
    }

    public AdSocialApps(Context context, List<? extends ParentListItem> parentItemList, AdSocialAppsInterface myTaskAdapterInterface, CallbackManager callbackManager) {
        super(parentItemList);
        mInflator = LayoutInflater.from(context);
        this.context = context;
        // Keeps the same list object that was handed to super, with an unchecked cast that assumes
        // every parent item is a FolderParent.
        this.list = (List<FolderParent>) parentItemList;
        this.myTaskAdapterInterface = myTaskAdapterInterface;
        this.callbackManager = callbackManager;
    }

    public void setNewList(List<FolderParent> list) {
        // The rows are built from the list given to the constructor, so its contents are replaced
        // (through a copy, in case the caller passes that same list) and the rows rebuilt.
        List<FolderParent> newList = new ArrayList<>(list);
        this.list.clear();
        this.list.addAll(newList);
        notifyChildItemInserted(0, 0);
    }

    @Override
    public SocialAppViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup) {
        RvFolderParentBinding rvFolderParentBinding = DataBindingUtil.inflate(mInflator, R.layout.rv_folder_parent, parentViewGroup, false);
        // The parent label comes from the constant table under K_GOOGLE_PHOTOS and is set once,
        // when the holder is created, not on each bind.
        rvFolderParentBinding.lblAppName.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_GOOGLE_PHOTOS));
        return new SocialAppViewHolder(rvFolderParentBinding);
    }

    @Override
    public FolderViewHolder onCreateChildViewHolder(ViewGroup childViewGroup) {
        RvFolderChildBinding rvFolderChildBinding = DataBindingUtil.inflate(mInflator, R.layout.rv_folder_child, childViewGroup, false);
        // The child label is likewise set once, at creation, from K_GALLERY.
        rvFolderChildBinding.lblFolderName.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_GALLERY));
        return new FolderViewHolder(rvFolderChildBinding);
    }

    @Override
    public void onBindParentViewHolder(SocialAppViewHolder parentViewHolder, final int position, ParentListItem parentListItem) {
        parentViewHolder.bind((FolderParent) parentListItem, context);
        // The Facebook callback is registered again on every parent bind with the host's
        // CallbackManager. The host must pass activity results to that manager for these callbacks
        // to fire.
        parentViewHolder.rvFolderParentBinding.btnFbAuthenticate.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // A success without an access token shows the login-issue toast. Otherwise the
                // host runs the graph request with the login result.
                if (loginResult.getAccessToken() == null) {
                    Toast.makeText(context, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ISSUE_WHILE_LOGIN_TO_FACEBOOK), Toast.LENGTH_SHORT).show();
                } else
                    myTaskAdapterInterface.doGraphRequest(loginResult);
            }

            @Override
            public void onCancel() {
                Toast.makeText(context, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LOGIN_CANCELLED), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(FacebookException error) {
                // The failure toast appends the SDK's error message to the constant text.
                Toast.makeText(context, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LOGIN_UNSUCCESSFUL) + "   :::: " + error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onBindChildViewHolder(FolderViewHolder childViewHolder, final int position, Object childListItem) {
        childViewHolder.bind((Bucket) childListItem, context, folderid, selectedPosition);
        childViewHolder.rvFolderChildBinding.llChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time. It is stored globally for scroll
                // restore, and it is also used to read the tag from mItemList, while the host
                // receives childListItem itself.
                CommonUtils.SCROLL_POSITION = position;
                resetSelectionInAdapter(position);
                Bucket bucket = (Bucket) mItemList.get(position);
                myTaskAdapterInterface.openFolderImagesFragment((Bucket) childListItem, bucket.getTag());
            }
        });
    }

    public void resetSelectionInAdapter(int position) {
    }

    @Override
    public void onParentListItemExpanded(int position) {
        // Records the parity before the base class expands the parent.
        isOdd = position % 2 != 0;
        super.onParentListItemExpanded(position);
    }

    /**
     * Redraws every row so that each child bind picks up the new folder id.
     */
    public void setSelectionFolder(String selectionFolder) {
        folderid = selectionFolder;
        notifyDataSetChanged();
    }

}
