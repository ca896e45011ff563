/*
 * Sets out what a photo print screen's view model must provide, extending PBaseViewModel with no
 * state of its own. Each request method returns void, so results reach the screen only through the
 * MutableLiveData getters it observes: the list of saved designs, a single created print, a
 * redirect flag and an Integer error code. A caller issues a request such as fetchAllPhotoPrint
 * and then reads the matching getter.
 */
package com.lormevel.picsy.photoPrint.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.lormevel.picsy.base.PBaseViewModel;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;
import com.lormevel.picsy.productList.pojo.UserSavedDesign;

import java.util.List;

public abstract class VMPhotoPrint extends PBaseViewModel {

    public abstract void whereToRedirect(long userTemplateId, int productType);

    public abstract void fetchUserPhotoPrint(long sizeId);

    public abstract void fetchAllPhotoPrint(int productType);

    /**
     * The wrappedShape flag and the selected file list are both passed through to the
     * implementation.
     */
    public abstract void createCanvas(String templateName, long sizeId, boolean wrappedShape, String wrapType, List<PhotoPrintElement> selectedFileList);

    public abstract void createPhotoPrint(final String templateName, long sizeId, String albumName, long albumId);

    public abstract MutableLiveData<List<UserSavedDesign>> getCreatedPhotoPrintsList(); // Observer

    public abstract MutableLiveData<PhotoPrintUser> getCreatedPhotoPrint(); // Observer

    public abstract MutableLiveData<Boolean> redirectToPhotoSelection(); // Observer

    public abstract MutableLiveData<Integer> errorType(); // Observer

    public abstract void logMixPanelCreateProjectInitiated(long sizeId, String sizeLabel, int productType);
}
