/*
 * Runs the screen where a user names and starts a new photo print or canvas project, or reopens
 * one of their saved designs. onCreate reads the product type and an optional preselected size
 * from the arguments and gets four view models. The view callbacks fill the labels, prefill the
 * title fields with a label plus the day and month, and initViews loads banners, binds the
 * saved-design list, registers the LiveData observers and embeds FAdditionalOptionsCanvas for
 * option picking. The create button checks the title, sends logged-out users to login, and calls
 * createPhotoPrint, which hands off to vmCanvas or viewModel. Their result LiveData then opens the
 * next screen. Option callbacks from the child fragment collect into two maps that go to
 * createCanvas.
 */
package com.lormevel.picsy.photoPrint.view;

import UI.DialogAdapter;
import UI.DialogUtils;
import UI.RadixDialogs;

import View.RadixProgressDialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.load.DecodeFormat;
import com.jakewharton.rxbinding2.view.RxView;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.album.pojo.Album;
import com.lormevel.picsy.album.viewModel.VMAlbum;
import com.lormevel.picsy.album.viewModel.VMAlbumImpl;
import com.lormevel.picsy.canvas.view.APhotoCanvasPreview;
import com.lormevel.picsy.canvas.viewModel.VMCanvas;
import com.lormevel.picsy.canvas.viewModel.VMCanvasImpl;
import com.lormevel.picsy.databinding.FCreatePhotoPrintBinding;
import com.lormevel.picsy.imagePickerModule.view.AImageSelection;
import com.lormevel.picsy.photoPrint.adapter.ADExistingPhotoList;
import com.lormevel.picsy.photoPrint.pojo.CanvasOrientation;
import com.lormevel.picsy.photoPrint.viewModel.VMPhotoPrint;
import com.lormevel.picsy.photoPrint.viewModel.VMPhotoPrintImpl;
import com.lormevel.picsy.photoPrint.viewModel.VMPhotoPrintSize;
import com.lormevel.picsy.photoPrint.viewModel.VMPhotoPrintSizeImpl;
import com.lormevel.picsy.photoSelectionActivity.Adapter.AdDashboardUserCopy;
import com.lormevel.picsy.productList.pojo.UserSavedDesign;
import com.lormevel.picsy.registrationModule.view.ALoginNew;
import com.lormevel.picsy.splashModule.pojo.product.Attribute;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.PrefKeyDef;
import com.lormevel.picsy.utils.PrefUtils;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Receives item clicks from the saved-design adapter and option and size callbacks from the
 * embedded FAdditionalOptionsCanvas child fragment.
 */
public class FCreatePhotoPrint extends PicsyFragment implements AdDashboardUserCopy.AdDashboardUserCopyInterface, FAdditionalOptionsCanvas.FAdditionalOptionsCanvasInerface {

    /**
     * Request code passed to startActivityForResult when the login screen is opened from the
     * create button.
     */
    public static final int REQUEST_FOR_LOGIN = 1400;
    /**
     * Stays 0 when the arguments carry no "type". A value of 13 selects the canvas branch in
     * onViewCreated, initViews and createPhotoPrint, and any other value takes the photo print
     * branch.
     */
    int productType = 0;

    FCreatePhotoPrintBinding binding;
    VMPhotoPrint viewModel;
    AdDashboardUserCopy adPhotoPrintList;
    RadixProgressDialog radixProgressDialog;
    VMAlbum vmAlbum;
    /**
     * productId and bookType are set only in itemClick and are read by the redirect observer to
     * build the next screen's extras, so both stay 0 until a saved design is tapped.
     */
    long productId;
    int bookType;
    VMPhotoPrintSize vmPhotoPrintSize;
    /**
     * Comes from the "sizeDetail" argument. In the canvas path createPhotoPrint overwrites it with
     * the child fragment's current selection.
     */
    ProductSize preSelectedItem;
    VMCanvas vmCanvas;
    /**
     * Both maps are keyed by option, so a later choice for the same option replaces the earlier
     * one. Each option keeps only its last value when the maps reach createCanvas.
     */
    HashMap<String, String> optionHashMap = new HashMap<>();
    HashMap<String, String> optionStringHashMap = new HashMap<>();

    /**
     * Created in initViews and read in createPhotoPrint for the canvas size, so creation relies on
     * initViews having run.
     */
    FAdditionalOptionsCanvas fAdditionalOptionsCanvas;

    public FCreatePhotoPrint() {
        // Required empty public constructor
    }

    /**
     * The keys "sizeDetail" and "type" must match the ones onCreate reads back.
     */
    public static FCreatePhotoPrint newInstance(ProductSize sizeDetail, int productType) {
        FCreatePhotoPrint fragment = new FCreatePhotoPrint();
        Bundle args = new Bundle();
        args.putSerializable("sizeDetail", sizeDetail);
        args.putInt("type", productType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Leaves "sizeDetail" out, so getSerializable returns null in onCreate and preSelectedItem
     * starts as null.
     */
    public static FCreatePhotoPrint newInstance(int productType) {
        FCreatePhotoPrint fragment = new FCreatePhotoPrint();
        Bundle args = new Bundle();
        args.putInt("type", productType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProviders.of(this) scopes all four view models to this fragment, so they
        // survive configuration changes along with their LiveData values.
        viewModel = ViewModelProviders.of(this).get(VMPhotoPrintImpl.class);
        vmAlbum = ViewModelProviders.of(this).get(VMAlbumImpl.class);
        vmPhotoPrintSize = ViewModelProviders.of(this).get(VMPhotoPrintSizeImpl.class);
        vmCanvas = ViewModelProviders.of(this).get(VMCanvasImpl.class);
        // Requested here, before any observer exists. LiveData hands its latest value to the
        // albumList observer when that observer is registered in observeViewModel.
        vmAlbum.getAlbumListExceptUntitled();
        if (getArguments() != null) {
            if (getArguments().containsKey("type")) {
                productType = getArguments().getInt("type");
            }
            preSelectedItem = (ProductSize) getArguments().getSerializable("sizeDetail");
        }
        // Not cancelable, so it stays up until an error or result observer dismisses it.
        radixProgressDialog = new RadixProgressDialog(getActivity());
        radixProgressDialog.setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_TITLEMSG_PLEASEWAIT));
        radixProgressDialog.setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.f_create_photo_print, container, false);
        binding.rbCreateNew.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RB_CREATE_ALBUM));
        binding.spnExistingAlbum.setPrompt(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_DISCUSS_ABOUT_HEADER));
        binding.lblPhotoCollection.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_YOUR_PHOTO_COLLECTION_DESC));
        binding.tvCanvasSize.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PHOTO_PRINT_SIZES));
        binding.tvPhotoCollectionTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_YOUR_PHOTO_COLLECTION));
        binding.tvPhotoprintTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CREATE_PHOTO_PRINT_TITLE));
        binding.tvContinueEditing.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CONTINUE_EDITING));
        binding.tvCreate.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_CREATE));
        binding.internetError.tvError.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OOPS));
        binding.internetError.textMsg.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_NO_INTERNET_MSG));
        binding.txtAlbumTitle.setHint(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_HINT_ALBUM_NAME));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.rbExisting.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_USE_EXISTING));

        //Set Drawable Right
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_create_info);
        int absoluteSize = (int) getResources().getDimension(R.dimen.small_icon_Size);
        drawable.setBounds(0, 0, absoluteSize, absoluteSize);
        binding.txtPrintTitle.setCompoundDrawables(null, null, drawable, null);

        //Set Book Title With Time
        final Calendar c = Calendar.getInstance();
        // The pattern "dd_MM" gives, for 5 March, "05_03". The prefilled title then becomes the
        // localized label followed by "_05_03".
        SimpleDateFormat bookDate = new SimpleDateFormat("dd_MM");
        String _currentTitle;
        if (productType == 13) {
            binding.txtPrintTitle.setHint(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CANVAS_TITLE_HINT));
            _currentTitle = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NAV_CANVAS);
        } else {
            binding.txtPrintTitle.setHint(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PHOTO_PRINT_TITLE_HINT));
            _currentTitle = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NAV_PHOTO_PRINT);
        }
        String currentTitle = _currentTitle + "_" + bookDate.format(c.getTime());
        String hintTitle = "";
        if (productType == 13) {
            // Fills the {0} and {1} placeholders with the book name and the dated title, both for
            // the screen-view log and for the tracking call. The two branches differ only in
            // passing 13 or 12 to getBookName.
            hintTitle = getResources().getString(R.string.FIREBASE_CREATE_PROJECT).replace("{0}", CommonUtils.getBookName(13));
            hintTitle = hintTitle.replace("{1}", currentTitle);
            CommonUtils.trackZohoUser(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ZOHO_PROJECT_SCREEN).replace("{0}", CommonUtils.getBookName(13)).replace("{1}", currentTitle));
        } else {
            hintTitle = getResources().getString(R.string.FIREBASE_CREATE_PROJECT).replace("{0}", CommonUtils.getBookName(12));
            hintTitle = hintTitle.replace("{1}", currentTitle);
            CommonUtils.trackZohoUser(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ZOHO_PROJECT_SCREEN).replace("{0}", CommonUtils.getBookName(12)).replace("{1}", currentTitle));
        }
        CommonUtils.logScreenViewEvent(hintTitle, getClass().getSimpleName());
        // append adds the dated title after any text already in each field.
        binding.txtPrintTitle.append(currentTitle);
        binding.txtAlbumTitle.append(currentTitle);
    }

    @Override
    public void initViews() {
        super.initViews();
        // Hands the flipper to the inherited field before the showContent calls below and in the
        // observers.
        viewFlipper = binding.vfPhotoPrint;
        // A banner URL stored in preferences takes priority. A missing value defaults to "" and
        // falls back to the bundled drawable.
        if (TextUtils.isEmpty(PrefUtils.getString(getActivity(), "Photo_Print_Sizes_Image", "")))
            GlideApp.with(this).load(R.drawable.photo_print_size).into(binding.ivSizeBanner);
        else
            GlideApp.with(this).load(PrefUtils.getString(getActivity(), "Photo_Print_Sizes_Image", "")).into(binding.ivSizeBanner);
        // The adapter must exist before observeViewModel, because the design-list observer calls
        // notifyList on it.
        bindAdapterList();
        observeViewModel();

        // The canvas branch hides the album chooser, the album name and the size strip. It fetches
        // every design of this product type and logs with id 0 and an empty label, since no size
        // is preselected here.
        if (productType == 13) {
            if (TextUtils.isEmpty(PrefUtils.getString(getPicsyActivity(), "create_canvas_banner", "")))
                GlideApp.with(this).load(R.drawable.ic_create_project_banner_canvas).format(DecodeFormat.PREFER_ARGB_8888).into(binding.photoPrintBanner);
            else
                GlideApp.with(this).load(PrefUtils.getString(getPicsyActivity(), "create_canvas_banner", "")).format(DecodeFormat.PREFER_ARGB_8888).into(binding.photoPrintBanner);
            binding.horizontalScrollView1.setVisibility(View.GONE);
            binding.rgAlbum.setVisibility(View.GONE);
            binding.tvPhotoCollectionTitle.setVisibility(View.GONE);
            binding.lblPhotoCollection.setVisibility(View.GONE);
            binding.txtAlbumTitle.setVisibility(View.GONE);
            binding.tvCanvasSize.setVisibility(View.GONE);
            viewModel.fetchAllPhotoPrint(productType);
            viewModel.logMixPanelCreateProjectInitiated(0L, "", productType);
        } else {
            if (TextUtils.isEmpty(PrefUtils.getString(getPicsyActivity(), "create_photoprint_banner", "")))
                GlideApp.with(this).load(R.drawable.create_photo_print_banner).format(DecodeFormat.PREFER_ARGB_8888).into(binding.photoPrintBanner);
            else
                GlideApp.with(this).load(PrefUtils.getString(getPicsyActivity(), "create_photoprint_banner", "")).format(DecodeFormat.PREFER_ARGB_8888).into(binding.photoPrintBanner);
            binding.horizontalScrollView1.setVisibility(View.VISIBLE);
            binding.tvCanvasSize.setVisibility(View.VISIBLE);
            // The photo print branch filters saved designs by the preselected size id, so it
            // depends on the "sizeDetail" argument.
            viewModel.fetchUserPhotoPrint(preSelectedItem.getSize_id());
            viewModel.logMixPanelCreateProjectInitiated(preSelectedItem.getSize_id(), preSelectedItem.getSizeShortLabel(), productType);
        }
        // The listener is set before replaceFragment so that the child's callbacks reach this
        // fragment. The 0L goes to newInstance as its second argument.
        fAdditionalOptionsCanvas = FAdditionalOptionsCanvas.newInstance(productType, 0L);
        fAdditionalOptionsCanvas.setListener(this);
        replaceFragment(binding.llAdditionalOption.getId(), fAdditionalOptionsCanvas);
        // bookType is only set by itemClick. Otherwise the content is shown when the design-list
        // observer fires.
        if (bookType == 12) {
            showContent();
        }

        // Switches between typing a new album name and picking an existing album. Ids other than
        // the two buttons leave the views unchanged.
        binding.rgAlbum.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rbCreateNew:
                        binding.txtAlbumTitle.setVisibility(View.VISIBLE);
                        binding.spnExistingAlbum.setVisibility(View.GONE);
                        break;
                    case R.id.rbExisting:
                        binding.txtAlbumTitle.setVisibility(View.GONE);
                        binding.spnExistingAlbum.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    private void bindAdapterList() {
        // Starts with an empty list. The design-list observer fills it through notifyList, shown
        // as a horizontal strip.
        adPhotoPrintList = new AdDashboardUserCopy(getPicsyActivity(), this, new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.rvCreatedPhotoPrint.setHasFixedSize(true);
        binding.rvCreatedPhotoPrint.setLayoutManager(layoutManager);
        binding.rvCreatedPhotoPrint.setAdapter(adPhotoPrintList);

    }

    /**
     * One-button dialog shared by the network and server error cases. Its listener only forwards
     * to the default close handling.
     */
    private void showNoInternetErrorDialog(String message) {
        DialogUtils.with(getActivity())
                .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OK))
                .setMessage(message)
                .setListener(new DialogAdapter() {
                    @Override
                    public void onInputDialogClose(AlertDialog dialog, String input) {
                        super.onInputDialogClose(dialog, input);
                    }
                })
                .show();
    }

    private void observeViewModel() {
        // Dismisses the progress dialog first so it does not stay over the error. Error codes
        // other than the two handled ones close it without a message.
        viewModel.errorType().observe(this, integer -> {
            radixProgressDialog.dismiss();
            if (integer.equals(CommonUtils.INTERNET_ERROR)) {
                showNoInternetErrorDialog(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_INTERNET_ERROR));
            } else if (integer.equals(CommonUtils.SERVER_ERROR)) {
                showNoInternetErrorDialog(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SOMETHING_WENT_WRONG_MSG));
            }
        });

        // Logged-out users get no album choice. The albumList observer below can hide the group
        // again but never makes it visible.
        if (!CommonUtils.isAnyUserLogedIn()) {
            binding.rgAlbum.setVisibility(View.GONE);
        }
        // An empty list hides the whole radio group. Otherwise the spinner holds Album items,
        // which the create path and the result observer cast back to Album.
        vmAlbum.albumList().observe(this, list -> {
            if (list.size() == 0) {
                binding.rgAlbum.setVisibility(View.GONE);
            } else {
                binding.rbExisting.setVisibility(View.VISIBLE);
                ADExistingPhotoList adExistingPhotoList = new ADExistingPhotoList(getActivity(), list);
                binding.spnExistingAlbum.setAdapter(adExistingPhotoList);
            }
        });

        // showContent runs whether the list is empty or not. The continue-editing row appears only
        // when at least one saved design came back.
        viewModel.getCreatedPhotoPrintsList().observe(this, list -> {
            if (list.size() > 0) {
                adPhotoPrintList.notifyList((ArrayList) list);
                binding.llContinueEditing.setVisibility(View.VISIBLE);
            } else {
                binding.llContinueEditing.setVisibility(View.GONE);
            }
            showContent();
        });

        // true opens image selection with the tapped design's id and type and fromWhere 4. false
        // opens the canvas preview for type 13 or the print grid otherwise.
        // FLAG_ACTIVITY_FORWARD_RESULT passes the eventual result on to whoever started this
        // screen.
        viewModel.redirectToPhotoSelection().observe(this, aBoolean -> {
            if (aBoolean)
                getPicsyActivity().startActivityWithFlagAndClose(AImageSelection.class, Intent.FLAG_ACTIVITY_FORWARD_RESULT, "template_id",
                        productId, "productType", bookType, "fromWhere", 4,
                        "isFromCreate", true, "isExistingAlbum", binding.rbExisting.isChecked());
            else {
                if (bookType == 13)
                    getPicsyActivity().startActivityWithFlagAndClose(APhotoCanvasPreview.class, Intent.FLAG_ACTIVITY_FORWARD_RESULT, "templateId",
                            productId, "productType", bookType, "isFromSaveDesign", true);
                else
                    getPicsyActivity().startActivityWithFlagAndClose(APhotoPrintGrid.class, Intent.FLAG_ACTIVITY_FORWARD_RESULT, "template_id",
                            productId, "productType", bookType);
            }
        });

        // The album photo count is read only when an existing album is checked, else it stays 0.
        // The folder_set preference is written before image selection starts.
        viewModel.getCreatedPhotoPrint().observe(this, userSavedDesign -> {
            radixProgressDialog.dismiss();
            long albumPhotoCount = 0;
            if (binding.rbExisting.isChecked()) {
                albumPhotoCount = ((Album) binding.spnExistingAlbum.getSelectedItem()).getPhotoCount();
            }
            PrefUtils.putMap(getActivity(), "folder_set", PrefKeyDef.FOLDER_SET_V);
            getPicsyActivity().startActivityWithFlagAndClose(AImageSelection.class, Intent.FLAG_ACTIVITY_FORWARD_RESULT, "template_id",
                    userSavedDesign.getTemplateId(), "productId", userSavedDesign.getProductId(), "productType", userSavedDesign.getPrdType(), "fromWhere",
                    4, "isFromCreate", true, "albumPhotoCount", albumPhotoCount);
        });
        // Canvas creation result. Unlike the print observer, it passes whether an existing album
        // was chosen instead of a photo count.
        vmCanvas.getCreatedPhotoPrint().observe(this, userSavedDesign -> {
            radixProgressDialog.dismiss();
            PrefUtils.putMap(getActivity(), "folder_set", PrefKeyDef.FOLDER_SET_V);
            getPicsyActivity().startActivityWithFlagAndClose(AImageSelection.class, Intent.FLAG_ACTIVITY_FORWARD_RESULT, "template_id",
                    userSavedDesign.getTemplateId(), "productId", userSavedDesign.getProductId(), "productType", userSavedDesign.getPrdType(), "fromWhere",
                    4, "isFromCreate", true, "isExistingAlbum", binding.rbExisting.isChecked());
        });


    }

    @Override
    public void setListener() {
        super.setListener();
        // debounce emits only after 400 ms with no further click, so rapid taps create once.
        // Because debounce emits on a computation thread, observeOn(mainThread) brings the handler
        // back to the UI thread for the toast and the views.
        RxView.clicks(binding.llCreatePhotoPrint).debounce(400, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            // Titles that are empty or only whitespace get a toast and nothing is created.
            if (binding.txtPrintTitle.getText().toString() == null || binding.txtPrintTitle.getText().toString().trim().equals(""))
                toast(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERR_BOOK_TITLE));
            else {
                // A logged-in user creates at once. Otherwise the login screen opens with
                // "isBack", and creation resumes in onActivityResult.
                if (CommonUtils.isAnyUserLogedIn())
                    createPhotoPrint();
                else {
                    Intent intent = new Intent(getActivity(), ALoginNew.class);
                    intent.putExtra("isBack", true);
                    startActivityForResult(intent, REQUEST_FOR_LOGIN);
                }
            }
        });
        binding.txtPrintTitle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables() is the right drawable (the order is left, top,
                // right, bottom). Its width comes from the bounds set in onViewCreated. For
                // example, with a view width of 1000 and a 48 px icon, a release at x >= 952 opens
                // the info dialog.
                int DRAWABLE_RIGHT = 2;
                // Only a release is checked. Returning false for other events and other positions
                // lets the EditText keep handling them.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (event.getX() >= (binding.txtPrintTitle.getWidth() - binding.txtPrintTitle.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        showInfoDialog();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private void showInfoDialog() {
        DialogUtils.with(getPicsyActivity())
                .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BOOK_TITLE_INFO))
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OK))
                .show();
    }

    @Override
    public void itemClick(UserSavedDesign photoPrintUser) {
        // Both fields are stored before whereToRedirect so the redirect observer can build its
        // extras from them.
        productId = photoPrintUser.getId();
        bookType = photoPrintUser.getBookType();
        viewModel.whereToRedirect(photoPrintUser.getId(), photoPrintUser.getBookType());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result resumes the creation the create button had started.
        if (resultCode == Activity.RESULT_OK) {
            createPhotoPrint();
        }
    }

    private void createPhotoPrint() {
        Log.e("createButtonClicl >>>", "createButtonClick >>>");
        // A new album name is required only while "create new" is checked. Using an existing album
        // skips this check.
        if (binding.rbCreateNew.isChecked() && TextUtils.isEmpty(binding.txtAlbumTitle.getText())) {
            Toast.makeText(getActivity(), MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERR_ALBUM_TITLE), Toast.LENGTH_SHORT).show();
        } else {
            radixProgressDialog.show();
            String createName;
            // -1 is sent when a new album is being created, together with the typed name.
            long albumId = -1;
            if (productType == 13) {
                // The canvas size comes from the child fragment at this moment. If none is chosen,
                // the progress dialog is dismissed and the user is asked to pick a size.
                preSelectedItem = fAdditionalOptionsCanvas.getSelectedItem();
                if (preSelectedItem != null) {
                    radixProgressDialog.show();
                    // Passes the option maps filled so far by the child fragment's callbacks.
                    vmCanvas.createCanvas(binding.txtPrintTitle.getText().toString(), preSelectedItem, optionHashMap, optionStringHashMap);
                } else {
                    radixProgressDialog.dismiss();
                    Toast.makeText(getPicsyActivity(), MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SELECT_SIZE), Toast.LENGTH_SHORT).show();
                }

            } else {

                // The album name comes from the text field for a new album, or from the selected
                // spinner Album, which also gives its id.
                if (binding.rbCreateNew.isChecked()) {
                    createName = binding.txtAlbumTitle.getText().toString();
                } else {
                    createName = ((Album) binding.spnExistingAlbum.getSelectedItem()).getAlbumName();
                    albumId = ((Album) binding.spnExistingAlbum.getSelectedItem()).getAlbumId();
                }
                Log.e("AlbumCreatedName", createName + " ------ " + albumId);

                // The photo print path uses the size from the fragment arguments. Its result
                // arrives through getCreatedPhotoPrint's observer.
                viewModel.createPhotoPrint(binding.txtPrintTitle.getText().toString(), preSelectedItem.getSize_id(),
                        createName, albumId);
            }
        }
    }

    @Override
    public void additionalOptionSelected(Attribute attribute) {
        // Records the option the same way updateWrapSize does, so both callbacks feed the maps
        // sent to createCanvas.
        optionHashMap.put(attribute.getOptionId(), attribute.getAttributeId());
        optionStringHashMap.put(attribute.getOptionKey(), attribute.getKey());
    }

    /**
     * Left empty. The size is instead taken from fAdditionalOptionsCanvas.getSelectedItem() in
     * createPhotoPrint.
     */
    @Override
    public void updateSelectedSize(ProductSize attribute, CanvasOrientation canvasOrientation) {

    }

    @Override
    public void updateWrapSize(Attribute attribute) {
        optionHashMap.put(attribute.getOptionId(), attribute.getAttributeId());
        optionStringHashMap.put(attribute.getOptionKey(), attribute.getKey());
    }

    /**
     * Called by the child fragment. It shows the main content and then the additional options
     * container.
     */
    @Override
    public void showData() {
        showContent();
        binding.llAdditionalOption.setVisibility(View.VISIBLE);
    }
}
