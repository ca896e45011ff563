package com.lormevel.picsy.photoPrint.dataManager;

import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;
import com.lormevel.picsy.productList.pojo.DeleteProduct.Response;
import com.lormevel.picsy.productList.pojo.UserSavedDesign;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;

import io.reactivex.Observable;

import java.util.List;

/**
 * Method interface to interact with repository for photo print feature
 */
public interface DMPhotoPrint
{
    /**
     * Method responsible to fetch all the created photo print images
     *
     * @return : Observable, contains list of PhotoPrintUser, Observable from respository.
     * @see PhotoPrintUser
     */
    Observable<List<PhotoPrintUser>> getCreatedPhotoPrints();


    /**
     * Method to clear all the held activity references
     */
    void onClearCalled();

    /**
     * Method will get you the list of user design server
     *
     * @return : User saved photo print list.
     * @see UserSavedDesign
     */
    Observable<List<UserSavedDesign>> fetchUserPhotoPrintRemote(long productType);


    /**
     * Method to search photo print data on local basis
     *
     * @param searchedText search string
     * @return : The list of Searched element
     */
    Observable<List<UserSavedDesign>> searchUserDataUsingText(String searchedText);

    /**
     * Method will fetch the list of project from the database or local memory
     *
     * @param projecType 4 for photo print
     * @return : UserSavedDesign i.e photo print list
     * @see UserSavedDesign
     */
    Observable<List<UserSavedDesign>> fetchUserYearBookLocal(int projecType);


    /**
     * Method will fetch the list of project from the database or local memory as per the size id
     *
     * @param sizeId
     * @return : UserSavedDesign i.e photo print list
     * @see UserSavedDesign
     */
    Observable<List<UserSavedDesign>> fetchUserPhotoPrintLocalBySize(long sizeId);

    /**
     * Method will delete cueent item in local database
     *
     * @param projecId
     * @return : true on delete successfully else false
     */
    Observable<Boolean> deleteBookDataLocal(long projecId);

    /**
     * Method will delete the project selected by the user
     *
     * @param projecId
     * @return : response of the delete request
     * @see Response
     */
    Observable<Response> deleteYearBook(long projecId);

    /**
     * Method responsible to fetch all the user list type of the user
     *
     * @param productType : Integer as where to find the in order table  type 4 for photo print
     * @return : Observable, contains list of UserSavedDesign, Observable from respository.
     * @see UserSavedDesign
     */
    Observable<List<UserSavedDesign>> getUserProduct(final int productType);


    /**
     * Method responsible to fetch all the created photos prints
     *
     * @param productType : type of the product whose prints are listed
     * @return : Observable, contains list of UserSavedDesign, Observable from respository.
     * @see UserSavedDesign
     */
    Observable<List<UserSavedDesign>> fetchAllPhotoPrint(int productType);

    /**
     * Method responsible to fetch all the sizes and wraps available in photo prints
     *
     * @param productType : 4 for photo print
     * @return : Observable, contains list of ProductSize, Observable from respository.
     * @see ProductSize
     */
    Observable<List<ProductSize>> fetchProductSize(int productType);


    /**
     * Function called on selecting any design<br></br>
     *
     * @param productType : type of the selected product<br></br>
     *
     * @param userTemplateId    : the selected template id<br></br>
     * @return : true/false whether to redirect to photo selection screen
     */
    Observable<Boolean> redirectToPhotoSelection(final long userTemplateId, final int productType);

    /**
     * Method to create photo print with photos when no template is available<br></br>
     * @param albumId : id of the album the photos come from
     * @param templateName : Selected name for the Template
     * @param sizeId : Id of the size selected
     * @param albumName : name of the album the photos come from
     * @return : the created photo print
     */
    Observable<PhotoPrintUser> createPhotoPrint(final String templateName, final long sizeId,String albumName,final long albumId);

    /**
     * Method to show canvas listing to user
     * @param templateName : Selected name for the Template
     * @param selectedFileList list of selected file from gallery
     * @param wrappedShape is wrapped shape or not
     * @param sizeId : Id of the canvas size selected
     * @param wrapType : the wrap type
     * @return : the created canvas
     */
    Observable<PhotoPrintUser> createCanvas(final String templateName, final long sizeId, final boolean wrappedShape, String wrapType,
                                            final List<PhotoPrintElement> selectedFileList);

    /**
     * Method trigger log to MixPanel
     */
    void logMixPanelCreateProjectInitiated(long sizeId,String sizeLabel,int productType);

}
