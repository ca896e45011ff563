package com.lormevel.picsy.photoPrint.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.lormevel.picsy.base.PBaseViewModel;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;
import com.lormevel.picsy.productList.pojo.UserSavedDesign;

import java.util.List;

/**
 * Contract for the photo print list view model. Every action is void, so results reach the screen
 * only through the LiveData getters marked Observer.
 */
public abstract class VMPhotoPrint extends PBaseViewModel {

    public abstract void whereToRedirect(long productId, int openFile);

    public abstract void fetchUserPhotoPrint(long productId);

    public abstract void fetchAllPhotoPrint(int offset);

    /**
     * The shouldReplace flag and the selected photos list are both passed through to the
     * implementation.
     */
    public abstract void createCanvas(String imageName, long tempId, boolean shouldReplace, String tempKey, List<PhotoPrintElement> selectedPhotos);

    public abstract void createPhotoPrint(final String projectName, long orientation, String templateKey, long productId);

    public abstract MutableLiveData<List<UserSavedDesign>> getCreatedPhotoPrintsList(); // Observer

    public abstract MutableLiveData<PhotoPrintUser> getCreatedPhotoPrint(); // Observer

    public abstract MutableLiveData<Boolean> redirectToPhotoSelection(); // Observer

    public abstract MutableLiveData<Integer> errorType(); // Observer

    public abstract void logMixPanelCreateProjectInitiated(long productId, String productType, int position);
}
