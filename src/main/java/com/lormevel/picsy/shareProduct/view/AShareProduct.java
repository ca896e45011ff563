/*
 * Runs the screen that shares one photobook as a link. onCreate reads the product id, type and
 * edit flag from the intent, asks the share view model for the book pages and share state, and its
 * LiveData observers render the first page into the preview view. Tapping share either sends the
 * stored URL or starts a chain: the image completeness check, then the photographer check, then an
 * off-main-thread render of the first page into a preview bitmap, then a bottom sheet of OG image
 * options read from remote config. EventBus preview events and view model results switch between
 * the preview-generating and share buttons. Rx work shares one CompositeDisposable, which
 * onDestroy clears.
 */
package com.lormevel.picsy.shareProduct.view;

import UI.DialogAdapter;
import UI.DialogUtils;
import UI.RadixDialogs;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.Target;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.pixplicity.sharp.Sharp;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.databinding.ActivityShareProductBinding;
import com.lormevel.picsy.imagePickerModule.view.AImagePickerNew;
import com.lormevel.picsy.orderDetails.view.DFImageRemaining;
import com.lormevel.picsy.orderDetails.viewmodel.VmCheckOrder;
import com.lormevel.picsy.orderDetails.viewmodel.VmCheckOrderImpl;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.TemplateDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.productList.editingFlow.utils.FilterMatrix;
import com.lormevel.picsy.productList.editingFlow.view.views.PreviewImageWithRectViewCon;
import com.lormevel.picsy.productList.editingFlow.viewModel.VMEditingFlow;
import com.lormevel.picsy.productList.editingFlow.viewModel.VMEditingFlowImpl;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.shareProduct.pojo.BookPreviewGoingOn;
import com.lormevel.picsy.shareProduct.pojo.BookPreviewJson;
import com.lormevel.picsy.shareProduct.pojo.OgImageShare;
import com.lormevel.picsy.shareProduct.viewModel.VMShareProduct;
import com.lormevel.picsy.shareProduct.viewModel.VMShareProductImpl;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.view.activity.PicsyActivity;
import com.lormevel.picsy.view.views.TextViewPlus;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class AShareProduct extends PicsyActivity implements DFImageRemaining.DFImageRemainingInterface {


    Gson gson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .serializeSpecialFloatingPointValues()

            .create();

    /**
     * Fallback id, kept when the intent has no extras; onCreate also passes 949 as the default
     * when the extras lack the key.
     */
    long userProductId = 949;

    UserData userData;
    List<UserPages> userPagesList = new ArrayList<>();
    /**
     * Parsed template of the first page. It is null until the getImageDetails observer runs
     * shareProduct, and it is read later by preview rendering and by the preview view's error
     * listener.
     */
    TemplateDetail firstPageTemplateDetail;
    BottomSheetDialog bottomSheetDialog;
    PicsyDataBase db;
    /**
     * Share link shown, copied and sent by this screen; it is reset to empty whenever the fetched
     * design name is empty.
     */
    String bookShareUrl = "";
    int productType;
    /**
     * Stays null until shared data with a non-empty design name arrives; onClick treats null the
     * same as changed data and re-runs the image check.
     */
    BookPreviewJson bookPreviewJson;
    VmCheckOrder vmCheckOrder;//preview not gen dialog
    ActivityShareProductBinding activityShareProductBinding;
    boolean isFromEdit = false;
    VMShareProduct vmShareProduct;
    ProductSize productSize;
    /**
     * Adapter of the bottom sheet list, created in setAdapter; the sheet's share button reads its
     * selected position.
     */
    AdOGImages adOGImages;
    /**
     * Collects the preview-rendering and remote-config subscriptions so onDestroy can cancel them
     * together.
     */
    CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating the binding must come first, because every label and listener set below goes
        // through it.
        activityShareProductBinding = DataBindingUtil.setContentView(this, R.layout.activity_share_product);
        activityShareProductBinding.tvStopSharingMsg.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_STOP_SHARING));
        activityShareProductBinding.tvNote.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NOTE));
        activityShareProductBinding.lblShareProductTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SHARE_YOUR_PHOTOBOOK_WITH_FRIENDS_FAMILY));
        activityShareProductBinding.lblShareProductSubTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_THEY_CAN_VIEW_YOUR_PHOTOBOOK_WITHOUT_DOWNLOADING_PICSY_APP));
        activityShareProductBinding.tvShareProductMsg.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_YOU_CAN_NOT_STOP_SHARING_FEATURE_AFTER_SHARED_PHOTOBOOK));
        activityShareProductBinding.tvShareWithFriend.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SHARE_WITH_YOUR_FRIENDS));
        activityShareProductBinding.tvSizeLbl.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SIZE_TEXT));
        activityShareProductBinding.tvGeneratePreview.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BTN_GENERATING_PREVIEW));
        activityShareProductBinding.tvShareLink.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SHARE_LINK));
        activityShareProductBinding.tvPagesTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_BOOK_PAGES));
        activityShareProductBinding.lblShare.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ALERT_MSG_WITH_THE_LINK_CAN_VIEW_THIS_DESIGN));
        activityShareProductBinding.lblCopy.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_COPY));
        // Stores the layout's view flipper in the viewFlipper field inherited from PicsyActivity.
        viewFlipper = activityShareProductBinding.vfShareProduct;

        db = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());

        setToolBarWithBack(activityShareProductBinding.toolbar, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SHARE_YOUR_PHOTOBOOK));
        // Extras are optional. userProductId falls back to 949, productType keeps its current
        // value when its key is absent, and isFromEdit defaults to false.
        if (getIntent().getExtras()!=null){
            userProductId = getIntent().getExtras().getLong("userProductId",949);
            productType = getIntent().getExtras().getInt("productType",productType);
            isFromEdit = getIntent().getExtras().getBoolean("isFromEdit",false);
        }

        // Order matters: initViewModels must create vmShareProduct before loadImage and
        // observeLiveData use it. userProductId must already be read from the extras, because both
        // view model requests are made with it.
        initViewModels();
        loadImage();
        observeLiveData();
        // All three views send their clicks to onClick in this class.
        activityShareProductBinding.btnShareProduct.setOnClickListener(this);
        activityShareProductBinding.btnStoprShareProduct.setOnClickListener(this);
        activityShareProductBinding.lblCopy.setOnClickListener(this);
    }

    /**
     * Both models are scoped to this activity by ViewModelProviders. The first model immediately
     * starts fetching the share data and checking whether the book is already shared, and both
     * results arrive through the observers.
     */
    private void initViewModels() {
        vmShareProduct = ViewModelProviders.of(this).get(VMShareProductImpl.class);
        vmCheckOrder = ViewModelProviders.of(this).get(VmCheckOrderImpl.class);
        vmShareProduct.fetchShareBookData(userProductId);
        vmShareProduct.checkBookIsShared(userProductId);
    }

    private void observeLiveData() {
        // Emits after generateBookPreview calls checkIsPhotographer. The flag travels through
        // preview rendering to the OG adapter, which decides what options to list.
        vmShareProduct.isPhotographer().observe(this, aBoolean -> {
            generateBookPreviewAccordingToPhotographer(aBoolean);
        });
        // The triple carries user data, page list and product size. All three fields are set
        // before shareProduct reads them, and logScreenViewEvent runs after userData is assigned
        // so its null guard passes.
        vmShareProduct.getImageDetails().observe(this, groupTrippleUserdataUserpageProductsize -> {
            userData = groupTrippleUserdataUserpageProductsize.getValue0();
            logScreenViewEvent();
            userPagesList = groupTrippleUserdataUserpageProductsize.getValue1();
            productSize = groupTrippleUserdataUserpageProductsize.getValue2();
            shareProduct();
        });

        // Result of checkAllImagesFilledShared. Value0 is the dialog message and value1 is passed
        // to anyPhotosRemaining. The preview title is used when value1 is false and either the
        // type is not 12 or value2 is true; for example, type 12 with value1 and value2 both false
        // gets the incomplete title.
        vmCheckOrder.showAlert().observe(this, triplet -> {
            DFImageRemaining dfImageRemaining = new DFImageRemaining();
            dfImageRemaining.setProductType(productType);
            dfImageRemaining.setMessage(triplet.getValue0());
            dfImageRemaining.setListener(this);
            dfImageRemaining.setFromShare(true);
            dfImageRemaining.anyPhotosRemaining(triplet.getValue1());
            if (!triplet.getValue1() && (productType != 12 || triplet.getValue2()))
                dfImageRemaining.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PREVIEW_DIALOG));
            else
                dfImageRemaining.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_INCOMPLETE_DIALOG));
            // The dialog is shown only for template-collection product types with value1 true. In
            // every other case the dialog object is dropped and the flow goes straight to
            // generateBookPreview.
            if (CommonUtils.isCollectionOfTemplate(productType) && triplet.getValue1()) {
                showDialogFragment(dfImageRemaining);
            } else {
                generateBookPreview();
            }
        });
        // The emitted value is ignored; any emission switches the screen to the no-internet state.
        vmShareProduct.isInternetError().observe(this, aBoolean -> {
            showNoInternetError();
        });
        // Value2 true means a preview is still being generated, so the generating button replaces
        // the share button. Value1 holds the book preview JSON.
        vmShareProduct.sharedBookDetail().observe(this, groupTripletBookPreviewObjectGenPreview -> {
            showContent();
            if (groupTripletBookPreviewObjectGenPreview.getValue2()) {
                activityShareProductBinding.btnPreviewGeneration.setVisibility(View.VISIBLE);
                activityShareProductBinding.btnShareProduct.setVisibility(View.GONE);
            } else {
                activityShareProductBinding.btnPreviewGeneration.setVisibility(View.GONE);
                activityShareProductBinding.btnShareProduct.setVisibility(View.VISIBLE);
            }
            // With a non-empty design name, the name, URL and JSON are kept. Otherwise URL and
            // JSON are cleared, so the next share tap goes back through the image check.
            if (groupTripletBookPreviewObjectGenPreview.getValue1().getDesignName().length() > 0) {
                activityShareProductBinding.etProductName.setText(groupTripletBookPreviewObjectGenPreview.getValue1().getDesignName());
                bookShareUrl = groupTripletBookPreviewObjectGenPreview.getValue1().getShareBookUrl();
                bookPreviewJson = groupTripletBookPreviewObjectGenPreview.getValue1();
            } else {
                bookShareUrl = "";
                bookPreviewJson = null;
            }
            // The link panel appears only when the returned share URL is non-empty.
            if (groupTripletBookPreviewObjectGenPreview.getValue1() != null && !groupTripletBookPreviewObjectGenPreview.getValue1().getShareBookUrl().equals("")) {
                activityShareProductBinding.llShareBookDetail.setVisibility(View.VISIBLE);
                activityShareProductBinding.lblLink.setText(groupTripletBookPreviewObjectGenPreview.getValue1().getShareBookUrl());
            } else {
                activityShareProductBinding.llShareBookDetail.setVisibility(View.GONE);
            }

        });
        // First true means the book is already being shared, and the toast fills {0} with the
        // typed title. Second true means sharing is in progress; otherwise the creation message
        // shows. In all three cases the generating button replaces the share button and the bottom
        // sheet closes.
        vmShareProduct.startSharing().observe(this, aBooleanPair -> {
            if (aBooleanPair.first)
                Toast.makeText(AShareProduct.this, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ALREADY_IN_SHARE_PROCESS).replace("{0}", activityShareProductBinding.etProductName.getText().toString()), Toast.LENGTH_SHORT).show();
            else if (aBooleanPair.second)
                Toast.makeText(AShareProduct.this, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SHARE_PHOTOBOOK_IN_PROGRESS), Toast.LENGTH_SHORT).show();
            else
                Toast.makeText(AShareProduct.this, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SHARE_PHOTOBOOK_CREATION), Toast.LENGTH_SHORT).show();
            activityShareProductBinding.btnPreviewGeneration.setVisibility(View.VISIBLE);
            activityShareProductBinding.btnShareProduct.setVisibility(View.GONE);
            if (bottomSheetDialog != null)
                bottomSheetDialog.dismiss();
        });
        // True makes the stop button visible; false removes it from the layout.
        vmShareProduct.hideStopSharingbutton().observe(this, aBoolean -> {
            activityShareProductBinding.btnStoprShareProduct.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
        });
        vmShareProduct.stopSharing().observe(this, aBoolean -> {
            // After a false result the stop toast is shown and share data is fetched again, so the
            // link panel and buttons refresh through the sharedBookDetail observer.
            if (!aBoolean) {
                Toast.makeText(AShareProduct.this, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SHARE_PHOTOBOOK_STOP), Toast.LENGTH_SHORT).show();
                vmShareProduct.fetchShareBookData(userProductId);
            }
        });

    }

    /**
     * Renders the share preview from the first page on the io scheduler. Glide's blocking get
     * loads the page image at original size from src; on any failure it retries with the actual
     * src, and a second failure ends in the error handler, so no sheet opens. The composed bitmap
     * goes to openBottomSheetDialog.
     */
    private void generateBookPreviewAccordingToPhotographer(boolean isPhotographer) {
        // Observable.just rejects null, so this must only run after shareProduct has set
        // firstPageTemplateDetail.
        disposables.add(Observable.just(firstPageTemplateDetail)
                .flatMap(detail1 -> {
                    Bitmap bitmapOfSelectedCrop;
                    try {
                        // get() blocks until the image is loaded, which is why this whole chain is
                        // subscribed on Schedulers.io; SIZE_ORIGINAL keeps the source pixel size.
                        bitmapOfSelectedCrop = GlideApp.with(PicsyApplication.getAppContext())
                                .asBitmap()
                                .load(firstPageTemplateDetail.getElementDetail().getImageDetail().getSrc())
                                .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                .get();
                    } catch (Exception e) {
                        e.printStackTrace();
                        bitmapOfSelectedCrop = GlideApp.with(PicsyApplication.getAppContext())
                                .asBitmap()
                                .load(firstPageTemplateDetail.getElementDetail().getImageDetail().getActualSrc())
                                .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                .get();
                    }
                    // The template size passed on is the base size times its scale, for example
                    // width 1000 with scaleX 1.5 gives 1500; the first page's index and template
                    // go along.
                    return generatePreviewAndSave(bitmapOfSelectedCrop, detail1.getElementDetail().getElement(),
                            (float) (detail1.getElementDetail().getImageDetail().getWidth() * detail1.getElementDetail().getImageDetail().getScaleX()),
                            (float) (detail1.getElementDetail().getImageDetail().getHeight() * detail1.getElementDetail().getImageDetail().getScaleY()),

                            userPagesList.get(0).getPageIndex(), detail1);
                })
                .subscribeOn(Schedulers.io())
                .subscribe(bitmap -> {
                    // No observeOn is applied, so this call runs on an io thread;
                    // openBottomSheetDialog switches to the main thread itself before it touches
                    // views.
                    openBottomSheetDialog(bitmap, isPhotographer);
                }, Throwable::printStackTrace));
    }

    /**
     * Only starts the photographer check; the isPhotographer observer continues the preview flow.
     */
    private void generateBookPreview() {
        vmShareProduct.checkIsPhotographer();
    }

    /**
     * Fills the size, page count and title labels, parses the first page's template, matches three
     * views to its aspect ratio and configures the preview view, whose execute call starts loading
     * the image.
     */
    private void shareProduct() {

        activityShareProductBinding.tvSize.setText(productSize.getSizeShortLabel());
        // {0} becomes the page count plus a space, so 24 pages yields "24 ".
        activityShareProductBinding.tvPages.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PAGES_SMALL).replace("{0}", userData.getNoPages() + " "));
        activityShareProductBinding.etProductName.setText(userData.getYearbookName());
        // Only the first page's template JSON is parsed. It is kept in firstPageTemplateDetail for the
        // later preview generation.
        firstPageTemplateDetail = gson.fromJson(userPagesList.get(0).getTemplateDetail(), TemplateDetail.class);
        final ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(activityShareProductBinding.flCalendarFirstPageName);
        // The float cast makes the division fractional: an 800 by 600 image gives 1.3333334, which
        // is passed as a string ratio to the preview, the book frame and the shadow so all three
        // keep the page's shape.
        float ratio = (float) firstPageTemplateDetail.getElementDetail().getImageDetail().getWidth() / firstPageTemplateDetail.getElementDetail().getImageDetail().getHeight();
        constraintSet.setDimensionRatio(activityShareProductBinding.ivPreviewImage.getId(), ratio + "");
        constraintSet.setDimensionRatio(activityShareProductBinding.flRBook.getId(), ratio + "");
        constraintSet.setDimensionRatio(activityShareProductBinding.ivRightShadow.getId(), ratio + "");
        constraintSet.applyTo(activityShareProductBinding.flCalendarFirstPageName);
        activityShareProductBinding.ivRightShadow.setImageResource(R.drawable.ic_overlay_new_1);

        // The view receives the image and thumbnail URLs, scale factors, DPI limits and
        // quality-check switch from the user config, the template size and the editable flag, then
        // loads because wantToLoadImage is true.
        activityShareProductBinding.ivPreviewImage
                .setElementDetail(userPagesList.get(0).getElementDetails())
                .setScaleX(firstPageTemplateDetail.getElementDetail().getImageDetail().getScaleX())
                .setContext(AShareProduct.this)
                .setScaleY(firstPageTemplateDetail.getElementDetail().getImageDetail().getScaleY())
                .setImage(firstPageTemplateDetail.getElementDetail().getImageDetail().getSrc())
                .setThumb(firstPageTemplateDetail.getElementDetail().getImageDetail().getThumb())
                .setMinDpi(userData.getConfig().getImageQuality().getMinDpi())
                .setMaxDpi(userData.getConfig().getImageQuality().getMaxDpi())
                .setElementDetail(firstPageTemplateDetail.getElementDetail().getElement())
                .setImageQualityCheckerEnabled(userData.getConfig().getImageQuality().isEnabled())
                .setTemplateWidth(firstPageTemplateDetail.getElementDetail().getImageDetail().getWidth())
                .setTemplateHeight(firstPageTemplateDetail.getElementDetail().getImageDetail().getHeight())
                .setPageEditable(userPagesList.get(0).getPageEditable() == 1)
                .wantToLoadImage(true)
                .setErrorListener(new PreviewImageWithRectViewCon.ErrorListener() {
                    // Called when the preview image fails to load. If preview_url differs from the
                    // actual src, preview_url is set to it, the page is saved through the
                    // editing-flow view model and the view reloads from the actual src. A second
                    // failure finds both equal and does nothing, so the retry cannot repeat.
                    @Override
                    public void loadSrcImage() {
                        if (!firstPageTemplateDetail.getElementDetail().getImageDetail().getPreview_url().equals(firstPageTemplateDetail.getElementDetail().getImageDetail().getActualSrc())) {
                            firstPageTemplateDetail.getElementDetail().getImageDetail().setPreview_url(firstPageTemplateDetail.getElementDetail().getImageDetail().getActualSrc());
                            ((VMEditingFlow) ViewModelProviders.of(AShareProduct.this).get(VMEditingFlowImpl.class)).updateUserPageDetail(userPagesList.get(0));
                            activityShareProductBinding.ivPreviewImage
                                    .setImage(firstPageTemplateDetail.getElementDetail().getImageDetail().getActualSrc())
                                    .execute();
                        }


                    }

                    @Override
                    public void updateElementDetail(Element element, String vignetteimage) {

                    }

                })
                .setListener(new PreviewImageWithRectViewCon.YearBookListener() {
                    // The page spinner follows the preview view's loading callbacks: visible while
                    // loading, hidden once data shows.
                    @Override
                    public void showLoading() {
                        activityShareProductBinding.pbRPage.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void showData() {
                        activityShareProductBinding.pbRPage.setVisibility(View.GONE);
                    }

                    @Override
                    public void lowResoultion(boolean b) {

                    }

                    @Override
                    public void showError() {

                    }

                    @Override
                    public void onTouch(int pageNumber, float ivX, float ivY, Element element) {

                    }
                })
                .execute();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.btnStoprShareProduct:
                showStoprShareProductConfirmationDialog(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_MSG_ALERT_STOP_THE_SHARING_PROCESS));
                break;
            case R.id.btnShareProduct:
                // An empty title shows the hint toast and stops the tap there.
                if (TextUtils.isEmpty(activityShareProductBinding.etProductName.getText())) {
                    Toast.makeText(AShareProduct.this, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BOOK_TITLE_HINT), Toast.LENGTH_SHORT).show();
                } else if (bookPreviewJson == null || bookPreviewJson.isDataChanged()) {
                    vmCheckOrder.setProductIdAndType(userProductId, productType,false);
                    vmCheckOrder.checkAllImagesFilledShared();
                } else {
                    // Unchanged data with a known link sends the URL as plain text through
                    // ACTION_SEND; an empty URL makes the tap do nothing.
                    if (!bookShareUrl.isEmpty()) {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, bookShareUrl);
                        startActivity(shareIntent);
                    }
                }
                break;
            case R.id.lblCopy:
                // Copies the share URL; the clip label is the same constant text as the toast.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_COPIED_TO_CLIPBOARD), bookShareUrl);
                Toast.makeText(AShareProduct.this, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_COPIED_TO_CLIPBOARD), Toast.LENGTH_LONG).show();
                clipboard.setPrimaryClip(clip);
                break;
        }
    }

    /**
     * Asks for confirmation before stopping. Only the positive path calls stopSharing, whose
     * result returns through the stopSharing observer; the negative path just closes the dialog.
     */
    private void showStoprShareProductConfirmationDialog(String message) {
        DialogUtils.with(this)
                .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setMessage(message)
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_YES))
                .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO))
                .setListener(new DialogAdapter() {
                    @Override
                    public void onInputDialogClose(AlertDialog alertDialog, String PositiveBtnName) {
                        super.onInputDialogClose(alertDialog, PositiveBtnName);
                        vmShareProduct.stopSharing(userProductId);
                    }

                    @Override
                    public void onDialogNegativeClick(DialogInterface dialog) {
                        super.onDialogNegativeClick(dialog);
                        dialog.dismiss();
                    }

                })
                .show();
    }

    /**
     * Reads the "og_image_json" string from Firebase Remote Config and parses it with Gson into a
     * map of OG image options, on the io scheduler. Invalid JSON makes the JSONObject constructor
     * throw, and the error handler then only prints the stack trace, so no sheet appears. The
     * sheet is built on the main thread, with the preview bitmap and the parsed map feeding the
     * list adapter.
     */
    private void openBottomSheetDialog(Bitmap bitmap, boolean isPhotographer) {
        disposables.add(Observable.just(FirebaseRemoteConfig.getInstance())
                .flatMap(firebaseRemoteConfig -> Observable.just(firebaseRemoteConfig.getString("og_image_json")))
                .flatMap(s -> {
                    // throws if the remote config value is not valid JSON
                    new JSONObject(s);
                    Map<String, OgImageShare> map = gson.fromJson(s, new TypeToken<HashMap<String, OgImageShare>>() {
                    }.getType());
                    return Observable.just(map);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(map -> {
                    bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetTheme);
                    View bottomSheetView = getLayoutInflater().inflate(R.layout.share_bottomsheet, (ViewGroup) findViewById(R.id.llShare));
                    TextViewPlus tvSelectPreview = (TextViewPlus) bottomSheetView.findViewById(R.id.tvSelectPreview);
                    TextView lblOrder = (TextView) bottomSheetView.findViewById(R.id.lblOrder);
                    lblOrder.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SHARE_WITH_FRIEND));
                    tvSelectPreview.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SELECT_YOUR_PREVIEW));

                    LinearLayout btnShareProduct = (LinearLayout) bottomSheetView.findViewById(R.id.btnShareProduct);
                    btnShareProduct.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Adapter positions start at 0, but the value sent is one-based, so
                            // the first option goes as 1. The adapter is created by setAdapter
                            // below, before the sheet is shown.
                            vmShareProduct.shareProduct(userProductId, productType, activityShareProductBinding.etProductName.getText().toString(), adOGImages.getSelectedPosition() + 1);
                        }
                    });
                    RecyclerView rvOgImageData = (RecyclerView) bottomSheetView.findViewById(R.id.rvOgImageData);
                    // Makes the horizontal list settle with one option centred after a fling.
                    LinearSnapHelper snapHelper = new LinearSnapHelper();
                    snapHelper.attachToRecyclerView(rvOgImageData);
                    setAdapter(bitmap, map, rvOgImageData, isPhotographer);
                    bottomSheetDialog.setContentView(bottomSheetView);
                    bottomSheetDialog.show();
                }, Throwable::printStackTrace));

    }

    /**
     * Converts a JSONObject into a map by walking its keys. Nested objects are converted
     * recursively, and arrays and primitive values are kept as they are. For example,
     * {"a":{"b":1}} becomes a map whose "a" entry is a map of "b" to 1, and an empty object gives
     * an empty map.
     */
    public static Map<String, Object> convertJsonToMap(JSONObject json) throws JSONException {
        Map<String, Object> retMap = new HashMap<>();

        Iterator<String> keysItr = json.keys();
        while (keysItr.hasNext()) {
            String key = keysItr.next();
            Object value = json.get(key);
            if (value instanceof JSONObject) {
                value = convertJsonToMap((JSONObject) value);
            }

            retMap.put(key, value);
        }
        return retMap;
    }


    /**
     * Passes the display's pixel width and height to the OG adapter along with the preview bitmap,
     * the option map and the photographer flag, then shows the options in a horizontal
     * non-reversed list.
     */
    private void setAdapter(Bitmap bitmap, Map<String, OgImageShare> map, RecyclerView rvOgImageData, boolean isPhotographer) {
        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        adOGImages = new AdOGImages(this, bitmap, map, width, height, isPhotographer);

        rvOgImageData.setHasFixedSize(true);
        rvOgImageData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvOgImageData.setAdapter(adOGImages);


    }

    /**
     * Requests the pages and sizes; the result arrives through the getImageDetails observer, which
     * calls shareProduct.
     */
    private void loadImage() {
        vmShareProduct.loadImage(userProductId);
    }


    /**
     * Paints the page's photo elements onto the loaded page bitmap, overlays the book frame
     * drawable, crops fixed margins and scales the result to 1000 pixels wide. All element
     * coordinates are in template units and are multiplied by one scale factor to reach bitmap
     * pixels.
     */
    private ObservableSource<Bitmap> generatePreviewAndSave(Bitmap bitmapOfSelectedCrop, List<com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element> elementList, float templateWidth,
                                                            float templateHeight, long pageIndex, TemplateDetail templateDetail) {
        return Observable.just(bitmapOfSelectedCrop).flatMap(mutableBitmap -> {


            float xRatio;
            float yRatio = -1;
            final float scale;

            // Portrait or square templates scale by height, landscape ones by width. For example,
            // a 3000 by 2000 bitmap with a 1500 by 1000 template is landscape, so scale is 3000 /
            // 1500 = 2; a 1000 by 2000 bitmap with a 500 by 1000 template uses 2000 / 1000 = 2.
            xRatio = mutableBitmap.getHeight() / templateHeight;
            if (templateWidth > templateHeight)//landscape
                yRatio = mutableBitmap.getWidth() / templateWidth;

            scale = templateWidth > templateHeight ? yRatio : xRatio;
            // The canvas draws straight into the loaded page bitmap, so every element below ends
            // up in mutableBitmap, which is cropped at the end.
            Canvas canvas = new Canvas(mutableBitmap);
            canvas.drawBitmap(mutableBitmap, 0f, 0f, new Paint());

            for (int i = 0; i < elementList.size(); i++) {
                try {
                    // Skips logo blocks, text blocks and image blocks whose content still equals
                    // their default image URL; every other block is drawn. Non-image blocks are
                    // fitted to their box keeping their original aspect, while image blocks are
                    // cropped by pan-zoom.
                    if (elementList.get(i).getBlocktype().equals("picsy_logo") || (elementList.get(i).getBlocktype().equals("image") && elementList.get(i).getDefaultImageUrl().equals(elementList.get(i).getText())) || elementList.get(i).getBlocktype().equals("text")) {
                        continue;
                    }
                    boolean isSizeChangableElementText = !elementList.get(i).getBlocktype().equals("image");
                    Bitmap bmp = null;
                    try {
                        // Loads the element's image at original size. On failure, an S3 URL in the
                        // app's region is retried with "/medium/" replaced by "/large/"; if that
                        // is not possible the image stays null and the element is skipped.
                        bmp = GlideApp.with(PicsyApplication.getAppContext())
                                .asBitmap()
                                .load(elementList.get(i).getText())
                                .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (elementList.get(i).getText().contains("s3." + CommonUtils.getRegion() + ".amazonaws.com")) {
                            String url = elementList.get(i).getText().replace("/medium/", "/large/");
                            bmp = GlideApp.with(PicsyApplication.getAppContext())
                                    .asBitmap()
                                    .load(url)
                                    .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                        }
                    }
                    if (bmp == null)
                        continue;
                    // Pan-zoom offsets are taken as absolute values and moved into bitmap pixels
                    // with the page scale.
                    int x1 = (int) (Math.abs(elementList.get(i).getPanzoomX1()) * scale);
                    int y1 = (int) (Math.abs(elementList.get(i).getPanzoomY1()) * scale);
                    int x2 = (int) (Math.abs(elementList.get(i).getPanzoomX2()) * scale);
                    int y2 = (int) (Math.abs(elementList.get(i).getPanzoomY2()) * scale);
                    Matrix matrix = new Matrix();
                    // Resizes the element image so its width equals x1 + x2: for example, 100 +
                    // 300 with an 800 pixel image gives 0.5. A zero sum becomes 1, which keeps the
                    // original size instead of collapsing the bitmap.
                    float ratio = (float) (x1 + x2) / bmp.getWidth();
                    if (ratio == 0f)
                        ratio = 1;
                    matrix.postScale(ratio, ratio);

                    Bitmap bipmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
                    // The element box in bitmap pixels. It is clamped below to the resized image,
                    // so the crop never extends past the image.
                    int width = (int) Math.abs(elementList.get(i).getW() * scale);
                    int height = (int) Math.abs(elementList.get(i).getH() * scale);


                    Paint p = new Paint();

                    // A selected style becomes a colour-matrix filter on the paint; if the lookup
                    // throws, the element is drawn unfiltered.
                    if (!TextUtils.isEmpty(elementList.get(i).getSelectedImageStyle())) {
                        try {
                            p.setColorFilter(FilterMatrix.getMatrix(elementList.get(i).getSelectedImageStyle()));
                        } catch (Exception ignored) {
                        }
                    }
                    int leftPadding = 0;
                    int topPadding = 0;
                    int newWidth = 0;
                    // Fits the original aspect into the box on whichever side changed less. For
                    // example, box 300 by 200 with an original 300 by 600: width differs by 0 and
                    // height by 400, so newWidth = 300*200/600 = 100 and leftPadding = (300-100)/2
                    // = 100.
                    if (isSizeChangableElementText) {
                        if (Math.abs(elementList.get(i).getW() - elementList.get(i).getOriImageWidth()) < Math.abs(elementList.get(i).getH() - elementList.get(i).getOriImageHeight())) {
                            newWidth = (int) (elementList.get(i).getOriImageWidth() * elementList.get(i).getH().intValue() / elementList.get(i).getOriImageHeight());
                            leftPadding = (int) ((elementList.get(i).getW() - newWidth) / 2.0);
                        } else {
                            newWidth = elementList.get(i).getW().intValue();
                            int newHeight = (int) (elementList.get(i).getOriImageHeight() * newWidth / elementList.get(i).getOriImageWidth());
                            topPadding = (int) ((elementList.get(i).getH() - newHeight) / 2.0);

                        }
                        // The values are ints, so each scaled result is truncated, for example a
                        // padding of 100 with scale 1.5 becomes 150.
                        leftPadding *= scale;
                        topPadding *= scale;
                        newWidth *= scale;
                    }
                    if (width > bipmap.getWidth())
                        width = bipmap.getWidth();
                    if (height > bipmap.getHeight())
                        height = bipmap.getHeight();
                    Bitmap croppedImage;
                    // Image blocks take the width by height window starting at the pan-zoom
                    // offset; other blocks scale the whole image to newWidth.
                    if (!isSizeChangableElementText)
                        croppedImage = Bitmap.createBitmap(bipmap, x1, y1, width, height, new Matrix(), false);
                    else {
                        float ratio1 = (float) newWidth / bipmap.getWidth();
                        Matrix matrix1 = new Matrix();
                        matrix1.postScale(ratio1, ratio1);
                        croppedImage = Bitmap.createBitmap(bipmap, 0, 0, bipmap.getWidth(), bipmap.getHeight(), matrix1, false);

                    }
                    final RectF rectF = new RectF();

                    // A clip path other than null or "false" is parsed as an SVG path with Sharp
                    // and scaled uniformly to fit the box. It is painted on a transparent ARGB
                    // bitmap, and SRC_IN keeps the element's pixels only inside the path.
                    if (elementList.get(i).getClippath() != null && !elementList.get(i).getClippath().equals("false")) {
                        Path path = Sharp.loadPath(elementList.get(i).getClippath());

                        path.computeBounds(rectF, true);
                        Matrix matrix1 = new Matrix();
                        float sizerather = (float) (elementList.get(i).getH() * scale);
                        float sizewidh = (float) (elementList.get(i).getW() * scale);
                        float ratioXpath = sizewidh / rectF.width();
                        float ratioYpath = sizerather / rectF.height();
                        // The smaller ratio keeps the whole path inside the box: a 200 by 100 box
                        // with 100 by 100 path bounds gives ratios 2 and 1, so 1 is used.
                        float realRatio = ratioYpath < ratioXpath ? ratioYpath : ratioXpath;
                        matrix1.setScale(realRatio, realRatio);
                        path.transform(matrix1);
                        path.computeBounds(rectF, true);
                        rectF.left = 0;
                        rectF.top = 0;

                        Bitmap tempBitmap = null;

                        tempBitmap = Bitmap.createBitmap(croppedImage.getWidth(), croppedImage.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas tempCanvas = new Canvas(tempBitmap);
                        Paint paint = new Paint();
                        paint.setAntiAlias(true);
                        tempCanvas.drawARGB(0, 0, 0, 0);
                        tempCanvas.drawPath(path, paint);
                        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                        tempCanvas.drawBitmap(croppedImage, 0, 0, paint);
                        croppedImage = tempBitmap;
                        Log.e("", "");
                    }
                    canvas.save();

                    Matrix m = new Matrix();
                    // postRotate is applied after the translation, so its pivot, the element's
                    // bottom-left corner, is in page-canvas coordinates. The rotation uses 360
                    // minus the element angle.
                    m.postTranslate((float) (elementList.get(i).getX() * scale) + leftPadding, (float) (elementList.get(i).getY() * scale) + topPadding);
                    m.postRotate(360 - elementList.get(i).getAngle(), (float) (elementList.get(i).getX() * scale) + leftPadding, (float) ((elementList.get(i).getY() + elementList.get(i).getH()) * scale));
                    p.setAntiAlias(true);
                    canvas.drawBitmap(croppedImage, m, p);

                    canvas.restore();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The book frame drawable is loaded at its original size and drawn at the origin over
            // the composed page.
            Bitmap bitmap = GlideApp.with(PicsyApplication.getAppContext())
                    .asBitmap()
                    .load(R.drawable.book_preview_layout)
                    .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
            canvas.drawBitmap(bitmap, 0f, 0f, new Paint());




            // Fixed crop: 35 pixels from the left and 90 from the top. Width loses 90 + 35 and
            // height loses 90 + 90 of the template size, so a 1500 by 1000 template gives 1375 by
            // 820.
            int leftPadding = 35;
            int topPadding = 90;
            int bottomPadding = 90;

            int newW = (int) (templateDetail.getElementDetail().getImageDetail().getWidth() - (2 * 45) - leftPadding);
            int newH = (int) (templateDetail.getElementDetail().getImageDetail().getHeight() - (2 * 45) - bottomPadding);
            Bitmap croppedBitmap = Bitmap.createBitmap(mutableBitmap, leftPadding, topPadding, newW, newH);
            // Scales the crop to exactly 1000 pixels wide with filtering: 1375 by 820 becomes 1000
            // by about 596.
            float ratio1 = (float) 1000 / croppedBitmap.getWidth();
            Matrix matrix1 = new Matrix();
            matrix1.postScale(ratio1, ratio1);
            croppedBitmap = Bitmap.createBitmap(croppedBitmap, 0, 0, croppedBitmap.getWidth(), croppedBitmap.getHeight(), matrix1, true);
            return Observable.just(croppedBitmap);

        });
    }

    /**
     * EventBus handler; the UI work runs via runOnUiThread because the event thread is not
     * guaranteed. Events for other product ids are ignored. A completed preview shows the share
     * button and re-fetches the shared state and share data; otherwise the generating button
     * stays.
     */
    @Subscribe
    public void onEvent(final BookPreviewGoingOn previewPojo) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (previewPojo.getUserProductId() == userProductId) {
                    if (previewPojo.isCompleted()) {
                        activityShareProductBinding.btnPreviewGeneration.setVisibility(View.GONE);
                        activityShareProductBinding.btnShareProduct.setVisibility(View.VISIBLE);
                        vmShareProduct.checkBookIsShared(userProductId);
                        vmShareProduct.fetchShareBookData(userProductId);

                    } else {
                        activityShareProductBinding.btnPreviewGeneration.setVisibility(View.VISIBLE);
                        activityShareProductBinding.btnShareProduct.setVisibility(View.GONE);
                    }
                }

            }
        });
    }

    @Override
    public void continueToCheckout() {

    }

    /**
     * Called from the remaining-images dialog. When the screen was not opened from editing, it
     * starts the image picker for this product with fromWhere 0 and closes itself; otherwise
     * finishing returns to the editor underneath.
     */
    @Override
    public void onEditingClick() {
        if (!isFromEdit) {
            startActivityAndClose(AImagePickerNew.class, "userProductId", userProductId, "productType", productType, "fromWhere",0);
        } else
            finish();
    }

    @Override
    protected void onDestroy() {
        // Clearing cancels pending preview and remote-config chains, so their callbacks cannot
        // reach views of a destroyed activity.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    protected void logScreenViewEvent() {
        super.logScreenViewEvent();
        // Logs only once userData has arrived; {0} becomes the book name for productType and {1}
        // the book's title.
        if (userData != null)
            CommonUtils.logScreenViewEvent(getResources().getString(R.string.FIREBASE_SHARE_PRODUCT).replace("{0}", CommonUtils.getBookName(productType)).replace("{1}", userData.getYearbookName()),getClass().getSimpleName());

    }
}
