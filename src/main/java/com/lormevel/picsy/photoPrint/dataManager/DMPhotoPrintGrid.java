package com.lormevel.picsy.photoPrint.dataManager;

import android.os.Bundle;
import android.util.Pair;

import com.google.gson.JsonObject;
import com.lormevel.picsy.photoPrint.pojo.Colour;
import com.lormevel.picsy.photoPrint.pojo.FrameDatum;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;
import com.lormevel.picsy.productList.editingFlow.pojo.ImageFilter;
import com.lormevel.picsy.splashModule.pojo.product.ProductData;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.javatuples.Quartet;
import org.javatuples.Quintet;

/****
 * Information :Method declaration for all the data manager function performed in any grid screen
 *
 */
public interface DMPhotoPrintGrid {
    /**
     * Method to fetch all the images of the current selected output and product type
     *
     * @param userProjectId  : Project / Folder id to find images for
     * @param selectedOutPut : the size id and the product code json of the output needed
     * @return : Quintet as <br></br>
     * 1:  The list can be filled in either adapter according to the product type <br></br>
     * 2:  Wrap Shape Id<br></br>
     * 3:  Product id(as per server)<br></br>
     * 4- Required image count<br></br> i.e the count needed for filling <br></br>
     * 5- Max count of images<br></br>
     */
    Observable<Quintet<List<PhotoPrintElement>, Integer, Integer, Integer, Integer>> getPhotoPrintList(long userProjectId, JsonObject selectedOutPut, long pageId);

    /**
     * Method is used to get the image position in list in order to delete image
     *
     * @param indexPosition      : REAL button position
     * @param pageKey  : key of the image's page
     * @param photoPrintId : Project id needed to update in table
     * @return object square will contain the new updated image path and image count<br></br> As :
     * 1.position to remove item from list
     * 2.count of size printed on page
     * 3.total count of images in current output
     * 4.count of images in current project
     */
    Observable<org.javatuples.Quartet<Integer, Integer, Integer, Integer>> deleteImage(int indexPosition,
                                                                                       String pageKey
            , long photoPrintId);

    /**
     * Method to delete the image at the given path
     *
     * @param resourcePath : Image URL
     */
    void deleteImage(String resourcePath);

    /**
     * Method will check and fetch the current project id with output id from table
     *
     * @param userTemplateId : id of the project to call in case of found
     * @param cardDetailId   : id of the image to call
     * @param cardDetail     : extra info
     * @return : True if information found in case of at least single instance<br></br>
     * False in case of all other occasions ( Empty table of result).
     */
    Observable<Boolean> checkAndFetchCardDetail(long userTemplateId, long cardDetailId, int cardDetail);

    /**
     * Method trigger log to MixPanel
     */
    void logPhotoPrintEditing(long userTemplateId, boolean gridCrop,boolean filter,boolean frame,boolean isRotated,int totalCount);

    /**
     * Methos will be used to fetch the template inforatmion and insert ot into temporary table
     */
    public Observable<String> saveTemplateInfoToTransactionTable(long templateOrProductId,int productType);

    /**
     * Method to fetch useable template detail
     * @param userTemplateId : The selected template id
     * @param outPutId : selected output id<br></br>
     * @return : the populated photo print elements
     */
    Observable<PhotoPrintUser> getPhotoPrintTemplateDetail(final long userTemplateId, final long outPutId);

    /**
     * Method to fetch template detail from remote db
     *
     * @param userTemplateId : Template/Product id
     */
    void saveTemplateDetailRemote(long userTemplateId);

    /**
     * Method to fetch information of template from database
     * @param : user selected template item id
     */
    Observable<PhotoPrintUser> getPhotoPrintTemplateDetailFromDB(long templateId);
    /**
     * Logs an editing event for the template with this id. It returns nothing, so callers get no
     * completion or error signal and should not depend on it for control flow.
     */
    void logPhotoPrintEditingEvent(long templateId);

    /*ON CLEAR HANDLER*/
    void onClearCalled();

    /**
     * Method responsible to fetch product nd size from database from size id
     *
     * @param sizeId : responsible to save the product size for this screen<br></br>
     * @return product and size object
     */
    Observable<Pair<ProductData, ProductSize>> getProductAndSizeInformation(final int productId, long sizeId);

    /**
     * Method will responsible to give the selected size object
     *
     * @param sizeId selected size id
     * @return the selected size object
     */
    ProductSize fetchSelectedSize(long sizeId);

    /**
     * Method will apply frame and filter to entire set of grid items
     *
     * @param imagePathList : kist of all the grid items
     * @param quartet   : seleted item for which any change is done
     * @param colorChanged  : tell me about color change
     * @param filterChanged : have to apply this or not
     * @param outputId      : output selected i.e wrap/size
     * @return : ArrayList of changed items
     */
    Observable<ArrayList<PhotoPrintElement>> applyToAll(List<PhotoPrintElement> imagePathList, PhotoPrintElement quartet, boolean colorChanged,
                                                        boolean filterChanged, boolean updateRotation, long outputId);


    /**
     * Method will responsible to check if there are any change that we can apply
     * to all
     *
     * @param element : the online image to check
     * @return
     */
    boolean AnyChangesForapplytoall(PhotoPrintElement element);

    /**
     * Method will be called to check if the current product is a photo print or not
     *
     * @param projectId : id of the project to use for checking
     * @return true :
     * 1.Photoprint size found
     * 2.Exception : Spitting etc is also terminated
     * <br></br> False : For rest of the cases
     */
    Observable<Boolean> checkPhotoPrintAvailable(long projectId);

    /**
     * Method will responsible to show pricing of all the selected size and wrap
     *
     * @param userProjectId : project id to find
     * @return : containing the list , total price , template size price template wrap price,
     * of the selected size price, and pages total price
     */
    Observable<Quintet<List<PhotoPrintElement>, Integer, Integer, Integer, Integer>> calculatePrice(long userProjectId);

    /**
     * Method will responsible to show pricing of all the selected size and wrap
     *
     * @param userProjectId : project id to find
     * @return : containing the list , total price , template size price template wrap price,
     * of the selected size price, and pages total price
     */
    Observable<Quintet<List<PhotoPrintElement>, Integer, Integer, Integer, Integer>> photoPrintListForPreview
    (long userProjectId);

    /**
     * Method to reCalculate the image quality as per changes in screen
     *
     * @param userTemplateId : id of the selected template
     * @return : True in cse of any update or insertion etc else false in case of any error of calculation of image conversion
     */
    Observable<Boolean> reCalculateImageQuality(long userTemplateId);

    /**
     * Method check the order type and triggers the addDesign or  placeorder
     * until the log in required is there
     *
     * @param templateId : id of the selected template
     * @return : Pair of true with true for life cycle servive with true as Addselesign and false as place order<br></br>
     * Pair of false with false for Product category user screen with true as placeorder
     */
    Observable<Pair<Boolean, String>> orderButtonClick(long templateId, int productType);

    /**
     * Method to change the rotation of the degrees here 360 deg
     *
     * @param photoPrintElement : Quariet of image item
     * @return : copy of quartet selected with the rotation degrees of 90/180/270/360
     */
    Observable<PhotoPrintElement> rotatePhotoPrint(PhotoPrintElement photoPrintElement);

    /**
     * Method will responsible to update the frame for the selected image and table irId is used
     * to update the template
     *
     * @param frameDatum : the frame to apply
     * @param photoPrintElement                    : Image to update  {Pair}
     * @param userprojectId     : Template id to check two things /. modify or check changes in table
     * @return
     */
    Observable<PhotoPrintElement> frameUpdated(FrameDatum frameDatum, PhotoPrintElement photoPrintElement,
                                               long userprojectId);

    /**
     * Method to change any input information required from a source for any special filed in the
     * current
     *
     * @param bundle          : information to be used for updation or insertion
     * @param photoPrintElement : Selected image item
     * @param productId      : type of the product
     *                        4 for order
     * @return : Same quartet with mode hshmaps and b=return true in entire life cycle except when same image is selected to
     * return false
     */
    Observable<PhotoPrintElement> changeImageData(Bundle bundle, PhotoPrintElement photoPrintElement, int productId);

    /**
     * Method to pupulate list of the sticker/frames Available
     *
     * @return : The list of frames available in product
     * @see FrameDatum
     */
    Observable<List<FrameDatum>> requestForFrameList();


    /**
     * Methos t fetch any particular position of the rotation
     *
     * @param frameData : list from which position will be identified
     * @param frameId : the id of item for which position is wanted
     * @return : integer position of the rotation item selected<br></br>Can emit error as well
     */
    Observable<Integer> getFramePosition(List<FrameDatum> frameData, int frameId);

    /**
     * Method responsible to initialize the color List
     *
     * @return : Available color  Observable
     */
    Observable<List<Colour>> requestForColorList();

    /**
     * Method to fetch colir postion from the list
     *
     * @param colours : list to find position from
     * @param color  : selected color string
     * @return : integer position of the item selected or error<br></br> For color list specially.
     */
    Observable<Integer> getColorPosition(List<Colour> colours, final String color);

    /**
     * Method to fetch filter postion from the list
     *
     * @param imageFilters : list to find position from
     * @param name  : selected filter name
     * @return : integer position of the item selected or error<br></br> For filter list specially.
     */
    Observable<Integer> getFilterPosition(List<ImageFilter> imageFilters, final String name);

    /**
     * Method responsible to initialize the filter List
     *
     * @return : Available filter Observable
     */
    Observable<List<ImageFilter>> requestForFilterList();

    /**
     * Method will be used to fetch the list of size avaiable for the given project
     *
     * @param productName : name of the product whose sizes are shown
     * @return : List of all the size and number of it wrap available<br></br>
     * each pojo also have the number of times the stage is covered<br></br>
     * the wrap and slze stages<br></br>
     * also the wrap and its corresponding select image count will be also available
     * as the count given is the number of shapes on the current output selected
     * @see ProductSize
     */
    Observable<List<ProductSize>> fetchProductSize(final String productName);

    /**
     * Method will be used to fetch the list of size avaiable for the given product type
     *
     * @param productType : type of the product
     * @return : List of all the size available
     * @see ProductSize
     */
    Observable<List<ProductSize>> fetchProductSizeFromType(int productType);

    /**
     * Function to initialise or update the local element for Updated wrap selections
     *
     * @param photoPrintElement : the photo print element that needed to be chnaged
     * @param changedWrapId : the changed  wrap for the intended output id
     * @return
     */
    Observable<PhotoPrintElement> updateWrapInElement(PhotoPrintElement photoPrintElement
            , final HashMap<String, String> changedWrapId);

    /**
     * Method will help to actually position the new output selections on the wrap change of any item in
     * projects
     *
     * @param photoPrintElement           : the image item
     * @param selectedOptionsForEdit : this is the changed OutPut
     * @param printType            : the id of the out put selected by the user from given
     * @param selectedWrapForEdit       : the changed wrap
     * @return : Observable
     */
    Observable<Boolean> updateJsonWithSizeAndWrap(PhotoPrintElement photoPrintElement, int printType,
                                                  HashMap<String, String> selectedOptionsForEdit, HashMap<String, String> selectedWrapForEdit);

    /**
     * Method will help to actually position the new output selections on the wrap change of any item in
     * projects
     *
     * @param photoPrintElement           : the image item
     * @param printType            : the id of the out put selected by the user from given
     * @return : Observable
     */
    Observable<Boolean> updateJson(PhotoPrintElement photoPrintElement, int printType);


    /**
     * Method will help to actually position the new output selections on the wrap change of any item in
     * projects
     *
     * @param productSizeList     : list of the sizes available
     * @param productSize    : this is the changed size
     * @param elementList : all the images available
     * @param wrapOption    : this should  be complete output map
     * @param selectedOption      : map of the wraps
     * @return : Observable
     */
    Observable<ArrayList<ProductSize>> updateSizeAndWrapSelection(final List<ProductSize> productSizeList,
                                                                  ProductSize productSize, List<PhotoPrintElement> elementList,
                                                                  HashMap<String, String> wrapOption, HashMap<String, String> selectedOption);

    /**
     * Method will help to actually position the new output selections of images on the screen
     * projects
     *
     * @param productSizeList       : list of all the sizes available
     * @param sizeId    : tells the unique id for the changed outout
     * @param elementList : list of all the photo print available
     * @return
     */
    Observable<ArrayList<ProductSize>> updateSizeSelection(final List<ProductSize>
                                                                   productSizeList, long sizeId, final List<PhotoPrintElement> elementList);


    /**
     * Obervable responsible to update the number of prints
     *
     * @param photoPrintElementList      : for initial
     * @param updatingNoOfPrints       : the new number of prints of that page
     * @return : Quartet of counts
     */
    Observable<Quartet<Integer, Integer, Integer, Integer>> updateNoOfPrints(final List<PhotoPrintElement> photoPrintElementList,
                                         long photoPrintId, String pageKey, int updatingNoOfPrints);


    /**
     * Method to check if any empty shape is available in projects if
     * any will be kept as empty otherwise all filled
     *
     * @param photoPrintId : id of the items to be checked
     * @param productId                    : type of the product
     * @return Returns true in case any of the image available is emty
     */
    Observable<Boolean> checkAnyEmptyImageAvailable(long photoPrintId, int productId);

    /**
     * Updates the detail of page pageId within template userTemplateID. The outcome arrives as a
     * list of strings through the returned Observable, so the subscriber must handle failures.
     * Pass the same template id used on the grid screen, or the update applies to another project.
     */
    Observable<List<String>>  callPostApiToUpdatePageDetail(long templateOrProductId, long productType);

    /**
     * Method used to display the Tutorial Screen
     * @param templateId
     * @return : true if the screen is used for the first time else false
     *
     */
    Observable<Boolean> checkGridScreenFirstTime(long templateId);

    /**
     * Counterpart of checkGridScreenFirstTime for the same template id. Once the tutorial has been
     * shown, call this so later checks stop reporting a first visit. Calling it with a different
     * id than the check used leaves the tutorial showing again.
     */
    Observable<Boolean> updateGridScreenFirstTime(long userPhotoPrintId);

    /**
     * used to check if any changes are made in image and ready to orderbut image have low quality
     * @param photoPrintId : for image quality
     */
    Observable<Boolean> wantToCheckImageQualityIsProper(long photoPrintId);


    /**
     * Method responsible to check weather the particular image is uploaded on Picsy server or not
     *
     * @param photoPrintElement : image to check for uploaded info
     * @return : boolean in case of uploaded then true else false for all the other cases
     */
    Observable<Boolean> checkImageUploadInServer(PhotoPrintElement photoPrintElement);

    /**
     * Method will be fetching the ordered photo prints of the current project
     * @param templateId : id of currant item selected by user
     * @return : list of the ordered photo print elements
     */
    Observable<List<PhotoPrintElement>> getOrderedPhotoPrintRemote(long templateId, String orderId, int productType);

    /**
     * Method to change rotation <br></br>
     * @param photoPrintElement : local information of the image item selected by user
     * @param templateId   : id of the template
     * @return all the information of the image item selected by user on each corner rotation
     */
    Observable<PhotoPrintElement> changeRotation(PhotoPrintElement photoPrintElement, long templateId);
}
