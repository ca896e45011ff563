package com.lormevel.picsy.productList.editingFlow.dataManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.util.Pair;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.pixplicity.sharp.Sharp;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.base.PicsyBaseDataManager;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.utils.FilterMatrix;
import com.lormevel.picsy.productList.pojo.yearBookList.MasterData;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.splashModule.pojo.product.Attribute;
import com.lormevel.picsy.splashModule.pojo.product.OptionRules;
import com.lormevel.picsy.splashModule.pojo.product.Options;
import com.lormevel.picsy.splashModule.pojo.product.ProductData;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.ImageQualityChecker;
import com.lormevel.picsy.utils.PrefUtils;
import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DMEditingImpl extends PicsyBaseDataManager implements DMEditing
{

    private long userProductId;
    private boolean isMaster;
    private int productType;

    Gson gson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation().serializeSpecialFloatingPointValues()
            .create();

    PicsyDataBase db = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
    UserData userData;

    private Observable<String> generatePreviewAndSave(Bitmap bitmap, List<Element> elements, float mask_width, float mask_height)
    {
        return Observable.just(bitmap)
                .flatMap(bitmap1 ->
                {

                    // Calculate the ratio for the conversion with the mask
                    float ratio = bitmap.getHeight() / mask_height;
                    // A landscape mask converts coordinates by the width ratio, otherwise by the
                    // height ratio. For example, a 2000x1000 bitmap on a 1000x500 mask gives 2000
                    // / 1000 = 2.
                    float image_ratio = mask_width > mask_height ? bitmap.getWidth() / mask_width : ratio;

                    // Create a canvas and put the background image on it
                    Canvas canvas = new Canvas(bitmap);
                    Paint paint2 = new Paint();
                    canvas.drawBitmap(bitmap, 0, 0, paint2);

                    // Search for images and insert them at the coordinates of the mask
                    for (int i = 0; i < elements.size(); i++)
                    {
                        // An exception here skips only the current element, and the remaining
                        // elements are still drawn.
                        try
                        {
                            if (!elements.get(i).getBlocktype().equals("text"))
                            {//if it is not text

                                Bitmap overlay1 = null;
                                try
                                {
                                    overlay1 = GlideApp.with(PicsyApplication.getAppContext()).asBitmap().load(elements.get(i).getText()).override(500, 500).into(500, 500).get();

                                }
                                catch (Exception e)
                                {
                                    e.printStackTrace();
                                    // For S3 URLs only, retry once with the "/large/" variant. If
                                    // the retry also throws, the outer catch skips this element.
                                    if (elements.get(i).getText().contains("s3." + CommonUtils.getRegion() + ".amazonaws.com"))
                                    {
                                        String newImageUrl = elements.get(i).getText().replace("/medium/", "/large/");
                                        overlay1 = GlideApp.with(PicsyApplication.getAppContext()).asBitmap().load(newImageUrl).override(500, 500).into(500, 500).get();
                                    }
                                }
                                if (overlay1 != null)
                                {

                                    int targetWidth = (int) (image_ratio * Math.abs(elements.get(i).getPanzoomX1()));
                                    int targetHeight = (int) (image_ratio * Math.abs(elements.get(i).getPanzoomY1()));
                                    int targetW = (int) (image_ratio * Math.abs(elements.get(i).getPanzoomX2()));

                                    float scale;
                                    // Scale the overlay so its width equals the scaled pan width,
                                    // |X1| + |X2|. For example, with image_ratio 2, X1 = -50 and
                                    // X2 = 150, this gives 100 + 300 = 400 px; on a 500 px wide
                                    // overlay the scale is 0.8.
                                    scale = ((float) (targetW + targetWidth)) / (float) overlay1.getWidth();
                                    // A zero scale would give an empty bitmap, so keep the overlay
                                    // at its loaded size instead.
                                    if (scale == 0)
                                    {
                                        scale = 1;
                                    }
                                    Matrix matrix = new Matrix();
                                    matrix.postScale(scale, scale);
                                    final Bitmap scaledBitmap = Bitmap.createBitmap(overlay1,
                                            0, 0,
                                            overlay1.getWidth(),
                                            overlay1.getHeight(), matrix, true);

                                    Bitmap bitmap2;

                                    int width = (int) Math.abs(elements.get(i).getW() * image_ratio);
                                    int height = (int) Math.abs(elements.get(i).getH() * image_ratio);


                                    Paint paint = new Paint();

                                    if (!TextUtils.isEmpty(elements.get(i).getSelectedImageStyle()))
                                    {
                                        try
                                        {
                                            paint.setColorFilter(FilterMatrix.getMatrix(elements.get(i).getSelectedImageStyle()));
                                        }
                                        catch (Exception e)
                                        {

                                        }
                                    }

                                    // Crop the visible part of the scaled image
                                    bitmap2 = Bitmap.createBitmap(scaledBitmap,
                                            targetWidth,
                                            targetHeight,
                                            width > scaledBitmap.getWidth() ? scaledBitmap.getWidth() : width,
                                            height > scaledBitmap.getHeight() ? scaledBitmap.getHeight() : height, new Matrix(), false);

                                    RectF bounds = new RectF();

                                    // The clip path string "false" is treated the same as no clip
                                    // path.
                                    if (elements.get(i).getClippath() != null && !elements.get(i).getClippath().equals("false"))
                                    {
                                        Path path = Sharp.loadPath(elements.get(i).getClippath());
                                        path.computeBounds(bounds, true);

                                        Matrix matrix2 = new Matrix();
                                        float min;
                                        float h = (float) (elements.get(i).getH() * image_ratio);
                                        float w = (float) (elements.get(i).getW() * image_ratio);
                                        // Fit the path inside the mask while keeping its aspect
                                        // ratio by taking the smaller axis ratio. For example, a
                                        // 200x100 mask with 50x50 path bounds gives min(2, 4) = 2.
                                        float h1 = h / bounds.height();
                                        float w1 = w / bounds.width();
                                        min = Math.min(h1, w1);
                                        matrix2.setScale(min, min);

                                        path.transform(matrix2);

                                        path.computeBounds(bounds, true);
                                        bounds.left = 0.0F;
                                        bounds.top = 0.0F;

                                        Bitmap circleBitmap = Bitmap.createBitmap(bitmap2.getWidth(), bitmap2.getHeight(), Bitmap.Config.ARGB_8888);
                                        Canvas c = new Canvas(circleBitmap);
                                        Paint paint1 = new Paint();
                                        paint1.setAntiAlias(true);
                                        c.drawARGB(0, 0, 0, 0);
                                        c.drawPath(path, paint1);
                                        // SRC_IN keeps image pixels only where the path was
                                        // painted, so everything outside the shape becomes
                                        // transparent.
                                        paint1.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                                        c.drawBitmap(bitmap2, 0, 0, paint1);
                                        bitmap2 = circleBitmap;
                                        Log.e("", "");
                                    }


                                    // The element's x and y are converted with the same ratio as
                                    // its size, so the overlay lands on the mask position.
                                    canvas.drawBitmap(bitmap2, (float) ((elements.get(i).getX() * image_ratio)),
                                            (float) ((elements.get(i).getY() * image_ratio)), paint);
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }

                    File path = new File(PicsyApplication.getAppContext().getExternalFilesDir(null).toString(), CommonUtils.getSaveFileName());
                    // On an IOException the path is still emitted, even though the file may be
                    // empty or incomplete.
                    try
                    {
                        path.createNewFile();
                        ByteArrayOutputStream bas = new ByteArrayOutputStream();
                        // PNG is lossless, so the quality argument has no effect here.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 0, bas);
                        byte[] bytesArray = bas.toByteArray();
                        FileOutputStream fos = new FileOutputStream(path);
                        fos.write(bytesArray);
                        fos.flush();
                        fos.close();
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }

                    return Observable.just(path.getAbsolutePath());
                });
    }

    @Override
    public ProductSize fetchSelectedSize(long productSizeId)
    {
        return db.productSizeDao().getProductSizeBySizeId(productSizeId);
    }

    @Override
    public Observable<ArrayList<ProductSize>> updateSizeSelection(List<ProductSize> newItems, long productSizeId)
    {

        // Waits for both the element update and the size list; only the size list is passed on.
        return Observable.zip(updateNewSizeToAllElement(productSizeId), updateSizeList(newItems, productSizeId), new BiFunction<List<Element>, ArrayList<ProductSize>, ArrayList<ProductSize>>()
        {
            @Override
            public ArrayList<ProductSize> apply(List<Element> elements, ArrayList<ProductSize> productSizes) throws Exception
            {
                return productSizes;
            }
        })
                .flatMap(productSizes ->
                {
                    // With user data present, the new size is saved and the size detail is
                    // refreshed before the same list is re-emitted.
                    if (userData != null)
                    {
                        userData.setDefaultSizeId((int) productSizeId);
                        db.productListDao().insertUserData(userData);
                        logEditEventToMixPanel(null, false, false, false, userProductId, productType, false, true);
                        return updateSizeDetail(userData.getDefaultSizeId(), userData.getOptionString()).flatMap(updateBookDetail -> Observable.just(productSizes));
                    }
                    else
                    {
                        return Observable.just(productSizes);
                    }
                });
    }

    @Override
    public Observable<Pair<List<ProductSize>, Integer>> fetchProductSize(HashMap<String, Attribute> attributeHashMap, long productSizeId, String defaultAttributeId)
    {
        long productId = fetchProductIdFromName();

        // Partner books and unresolved products both return an empty list with index 0.
        if (productId != -1 && userData != null && userData.getPartner_book() != null && userData.getPartner_book() == 1)
        {
            return Observable.just(Pair.create(new ArrayList<>(), 0));
        }

        if (productId == -1)
        {
            return Observable.just(Pair.create(new ArrayList<>(), 0));
        }

        List<Integer> sizeAvailable = new ArrayList<>();

        if (isMaster)
        {
            MasterData masterData = db.productListDao().getParticularMasterItem(userProductId);
            if (masterData != null && !TextUtils.isEmpty(masterData.getSettingsString()))
            {
                sizeAvailable = gson.fromJson(masterData.getSizesAvailableString(),
                        new TypeToken<List<Integer>>()
                        {
                        }.getType());
            }
        }
        else
        {
            // The non-master path reloads userData and turns its stored option-to-attribute-id map
            // into attribute objects in the caller's attributeHashMap.
            userData = db.productListDao().getParticularUserItem(userProductId);
            HashMap<String, String> attrOptionMap = gson.fromJson(userData.getOptionString(), new TypeToken<HashMap<String, String>>()
            {
            }.getType());

            if (attrOptionMap != null && !attrOptionMap.isEmpty())
            {
                Iterator<Map.Entry<String, String>> iterator = attrOptionMap.entrySet().iterator();
                while (iterator.hasNext())
                {
                    Map.Entry<String, String> entry = iterator.next();
                    Options options = db.optionsDao().getOptionDataFromId(entry.getKey());
                    List<Attribute> attributeList = gson.fromJson(options.getAttributesString(),
                            new TypeToken<List<Attribute>>()
                            {
                            }.getType());
                    for (int i = 0; i < attributeList.size(); i++)
                    {
                        if (attributeList.get(i).getAttributeId().equals(entry.getValue()))
                        {
                            attributeHashMap.put(options.getOptionId(), attributeList.get(i));
                            break;
                        }
                    }
                    // Each entry is removed from the local map once it has been resolved.
                    iterator.remove();
                }
            }
            if (userData != null)
            {
                if (!TextUtils.isEmpty(userData.getSettingsString()))
                {
                    sizeAvailable = gson.fromJson(userData.getSizesAvailableString(),
                            new TypeToken<List<Integer>>()
                            {
                            }.getType());
                }
            }

        }

        ProductData productData = db.productDataDao().getProductDetailFromId((int) productId);
        ProductSize defaultSize = db.productSizeDao().getDefaultProductSize((int) productId);

        long sizeId = productSizeId;

        // Use the product default when no size was requested. If sizes are restricted and the
        // default is not among them, start from the first allowed size instead.
        if (sizeId == -1 && defaultSize != null)
        {
            sizeId = defaultSize.getSize_id();
            if (sizeAvailable != null && !sizeAvailable.isEmpty() && !sizeAvailable.contains((int) defaultSize.getSize_id()))
            {
                sizeId = sizeAvailable.get(0);
            }
        }

        //option store in prefs to hide in size and its attr
        HashSet<String> attribute_hide_from_super_admin = gson.fromJson(
                PrefUtils.getString(PicsyApplication.getAppContext(), "hide_options", "[]"),
                new TypeToken<HashSet<String>>()
                {
                }.getType());

        if (attribute_hide_from_super_admin == null)
        {
            attribute_hide_from_super_admin = new HashSet<>();
        }

        // Options hidden through the "hide_options" preference still need an attribute for pricing
        // and rule checks. They get one only when the user has not already chosen one for that
        // option.
        if (!attribute_hide_from_super_admin.isEmpty())
        {
            for (String o : attribute_hide_from_super_admin)
            {
                Options optionListFromKey = db.optionsDao().getOptionListFromKey(o);
                if (optionListFromKey != null && !attributeHashMap.containsKey(optionListFromKey.getOptionId()))
                {
                    List<Attribute> attributes = gson.fromJson(optionListFromKey.getAttributesString(),
                            new TypeToken<List<Attribute>>()
                            {
                            }.getType());
                    if (attributes != null && !attributes.isEmpty())
                    {
                        Attribute defaultAttr = null;
                        Attribute selectedAttr = null;
                        for (int i = 0; i < attributes.size(); i++)
                        {
                            if (attributes.get(i).getDefaultAttribute().equals("1"))
                            {
                                defaultAttr = attributes.get(i);
                            }
                            if (!TextUtils.isEmpty(defaultAttributeId))
                            {
                                if (attributes.get(i).getKey().equals(defaultAttributeId))
                                {
                                    selectedAttr = attributes.get(i);
                                }
                            }
                        }
                        // An attribute whose key matches defaultAttributeId wins over the flagged
                        // default. If several match, the last one in the list is used.
                        if (selectedAttr != null)
                        {
                            defaultAttr = selectedAttr;
                        }
                        attributeHashMap.put(optionListFromKey.getOptionId(), defaultAttr);
                    }
                }
            }
        }

        int i = 0;
        // Check the current size first; if the selected attributes hide it, try each entry of
        // sizeAvailable in order. The loop stops at the first size that passes or when the list
        // runs out, so sizeId can end on the last entry tried even if that entry was rejected.
        while (true)
        {
            boolean check = checkSizeIsAvailableForThatSize(sizeId, attributeHashMap);

            if (check)
            {
                break;
            }
            if (!(sizeAvailable == null || sizeAvailable.isEmpty()))
            {
                if (sizeAvailable.size() > i)
                {
                    sizeId = sizeAvailable.get(i);
                    i++;
                    continue;
                }
            }

            break;
        }

        if (sizeAvailable == null)
        {
            sizeAvailable = new ArrayList<>();
        }

        // Drop sizes that the selected attributes hide. The j-- rechecks the index that the next
        // element shifts into after a removal.
        for (int j = 0; j < sizeAvailable.size(); j++)
        {
            boolean check = checkSizeIsAvailableForThatSize(sizeAvailable.get(j), attributeHashMap);
            if (!check)
            {
                sizeAvailable.remove(j);
                j--;
            }
        }

        long finalSizeId = sizeId;

        // Take only the first emission so the stream completes; toList emits only once its source
        // completes.
        return db.productSizeDao().getProductSizeAccordingToSizeAvailable(productId, sizeAvailable).take(1).toObservable().flatMapIterable(productSizes -> productSizes)
                .flatMap(productSize ->
                {
                    productSize.setMinimumQty((Integer.parseInt(productData.getMinPage())));
                    // Exactly one size in the list is marked default, the one that finalSizeId
                    // resolved to.
                    productSize.setDefaultSize(finalSizeId == productSize.getSize_id() ? 1 : 0);
                    List<OptionRules> optionRulesList = db.optionRulesDao().getOptionListFromProductSizeId(productSize.getProductId(), productSize.getSize_id());

                    List<String> hideOptions = new ArrayList<>();
                    List<String> hideAttribute = new ArrayList<>();
                    // The hidden options and attributes for a size are the union of the rules
                    // attached to that size.
                    if (optionRulesList != null && !optionRulesList.isEmpty())
                    {
                        for (int j = 0; j < optionRulesList.size(); j++)
                        {
                            if (!TextUtils.isEmpty(optionRulesList.get(j).getHideOptionsString()))
                            {
                                List<String> hideOptionsF = gson.fromJson(optionRulesList.get(j).getHideOptionsString(),
                                        new TypeToken<List<String>>()
                                        {
                                        }.getType());
                                if (hideOptionsF != null && !hideOptionsF.isEmpty())
                                {
                                    hideOptions.addAll(hideOptionsF);
                                }
                            }
                            if (!TextUtils.isEmpty(optionRulesList.get(j).getHideAttributesString()))
                            {
                                List<String> hideAttrF = gson.fromJson(optionRulesList.get(j).getHideAttributesString(),
                                        new TypeToken<List<String>>()
                                        {
                                        }.getType());
                                if (hideAttrF != null && !hideAttrF.isEmpty())
                                {
                                    hideAttribute.addAll(hideAttrF);
                                }
                            }

                        }
                    }
                    productSize.setHideAttributes(new HashSet<>(hideAttribute));
                    productSize.setHideOptions(new HashSet<>(hideOptions));

                    // The shown price is the size base plus each selected attribute's surcharge
                    // for this size id, which is looked up under the id as a string. For example,
                    // a base of 1000 plus 200 for size key "12" gives 1200.
                    double finalSizePrice = productSize.getBasePrice();
                    for (Map.Entry<String, Attribute> entry : attributeHashMap.entrySet())
                    {
                        if (entry.getValue().getAttributePrice() != null && entry.getValue().getAttributePrice().containsKey("" + productSize.getSize_id()))
                        {
                            finalSizePrice += entry.getValue().getAttributePrice().get("" + productSize.getSize_id()).getAttributePrice();
                        }
                    }
                    productSize.setBasePrice(finalSizePrice);
                    return Observable.just(productSize);
                }).toList().toObservable()
                .flatMap(productSizeArrayList -> Observable.just(Pair.create(productSizeArrayList, (int) finalSizeId)));
    }

    private boolean checkSizeIsAvailableForThatSize(long sizeId, HashMap<String, Attribute> attrHashMap)
    {
        List<OptionRules> optionRulesList = db.optionRulesDao().getOptionListFromSizeId(sizeId);
        // With no rules for the size or no selected attributes, nothing can hide the size.
        if (optionRulesList == null || optionRulesList.isEmpty() || attrHashMap == null || attrHashMap.isEmpty())
        {
            return true;
        }

        List<String> hiddenAttrList = new ArrayList<>();
        List<String> hideAttribute = new ArrayList<>();
        if (optionRulesList != null && !optionRulesList.isEmpty())
        {
            for (int j = 0; j < optionRulesList.size(); j++)
            {

                if (!TextUtils.isEmpty(optionRulesList.get(j).getHideAttributesString()))
                {
                    List<String> hideAttrF = gson.fromJson(optionRulesList.get(j).getHideAttributesString(),
                            new TypeToken<List<String>>()
                            {
                            }.getType());
                    if (hideAttrF != null && !hideAttrF.isEmpty())
                    {
                        hideAttribute.addAll(hideAttrF);
                    }
                }

            }
        }
        hiddenAttrList = new ArrayList<>(hideAttribute);
        HashSet<String> hiddenAttrSet = new HashSet<>(hiddenAttrList);
        // The size is rejected as soon as any selected attribute id appears in any rule's hidden
        // list.
        for (Map.Entry<String, Attribute> entry : attrHashMap.entrySet())
        {
            if (hiddenAttrSet.contains(entry.getValue().getAttributeId()))
            {
                return false;
            }
        }
        return true;
    }

    private long fetchProductIdFromName()
    {

        // -1 means no master record was found. The user-record path expects its record to exist.
        if (isMaster)
        {
            MasterData masterData = db.productListDao().getParticularMasterItem(userProductId);
            if (masterData == null)
            {
                return -1;
            }
            else
            {
                return masterData.getProductId();
            }
        }
        else
        {
            return db.productListDao().getParticularUserItem(userProductId).getProductId();
        }
    }

    /**
     * Builds a fresh list of clones with at most the matching size selected, so the caller's items
     * are never modified.
     */
    private Observable<ArrayList<ProductSize>> updateSizeList(List<ProductSize> newSizes, long productSizeId)
    {
        ProductSize selectedSize = fetchSelectedSize(productSizeId);
        return Observable.fromIterable(newSizes)
                .subscribeOn(Schedulers.io())
                .map(o ->
                {
                    ProductSize updated = (ProductSize) o.clone();
                    if (updated.isSelected())
                    {
                        updated.setSelected(false);
                    }
                    // When the requested id is not found in the database, only product type 1
                    // falls back to matching the raw id.
                    if (selectedSize != null)
                    {
                        if (updated.getSize_id() == selectedSize.getSize_id())
                        {
                            updated.setSelected(true);
                        }
                    }
                    else if (productType == 1)
                    {
                        if (updated.getSize_id() == productSizeId)
                        {
                            updated.setSelected(true);
                        }
                    }
                    return updated;
                })
                .reduce(new ArrayList<ProductSize>(), (productSizes, productSize) ->
                {
                    productSizes.add((ProductSize) productSize.clone());
                    return productSizes;
                })
                .toObservable();
    }

    @Override
    public Observable<List<Element>> updateNewSizeToAllElement(long productSizeId)
    {
        if (userData != null)
        {
            ProductData productData = db.productDataDao().getProductDetailFromId(userData.getProductId());
            ProductSize productSize = db.productSizeDao().getProductSizeBySizeId(productSizeId);
            return Observable.fromIterable(db.elementDao().getAllElement(userProductId))
                    .flatMap(element ->
                    {

                        // Quality is recomputed only for image elements holding a user photo
                        // rather than the default image.
                        if (element.getBlocktype().equals("image") && !element.getText().equals(element.getDefaultImageUrl()))
                        {
                            // When the size is not found, a scale factor of 1 leaves the ratio
                            // unchanged. The on-page image width is |X1| + X2.
                            element.setImageQuality(ImageQualityChecker.with().setSizeUpdateRatio(productSize != null ? productSize.getScaleX() : 1)
                                    .setOriginalImageWidth(element.getOriImageWidth())
                                    .setMaskWidthInPdf(element.getW())
                                    .isPhotoBook(true)
                                    .setWidthOfImageInPdf((float) (Math.abs(element.getPanzoomX1()) + element.getPanzoomX2()))
                                    .setMinDpi(productData.getQualityMinDpi())
                                    .setMaxDpi(productData.getQualityMaxDpi())
                                    .checker());
                        }
                        return Observable.just(element);
                    })
                    .toList()
                    .toObservable()
                    .flatMap(elements ->
                    {
                        // All elements are written back in one batch before the new default size
                        // is stored.
                        db.elementDao().insertAll(elements);
                        userData.setDefaultSizeId((int) productSizeId);
                        db.productListDao().insertUserData(userData);
                        return Observable.just(elements);
                    });
        }
        else
        {
            // Without user data there is nothing to update, and an empty list is emitted.
            return Observable.just(new ArrayList<>());
        }
    }

    @Override
    public Observable<Pair<Boolean, Long>> calculateBookPrice()
    {
        ProductData productData = db.productDataDao().getProductDetailFromId(this.userData.getProductId());
        // Product type 1 uses a flat starting price, with the shown fallback used when none is
        // set. The boolean reports whether this is a partner book.
        if (productType == 1 && productData != null)
        {
            long price = 500;
            if (productData.getPriceStartFrom() != null)
            {
                price = productData.getPriceStartFrom().longValue();
            }
            UserData userData = this.userData;
            return Observable.just(Pair.create((userData != null && userData.getPartner_book() == 1), price));
        }

        long basePrice = 0;
        long extraPagePrice = 0;

        ProductSize defaultSize = db.productSizeDao().getProductSizeBySizeId(userData.getDefaultSizeId());
        // An unknown default size yields a price of 0 and a non-partner flag.
        if (defaultSize == null)
        {
            return Observable.just(Pair.create(false, 0L));
        }
        basePrice = defaultSize.getBasePrice().longValue();
        extraPagePrice = Long.parseLong(defaultSize.getPricePerSheet());

        if (!TextUtils.isEmpty(userData.getOptionString()))
        {
            HashMap<String, String> selectedOptions = gson.fromJson(userData.getOptionString(),
                    new TypeToken<HashMap<String, String>>()
                    {
                    }.getType());

            // Each selected option adds only its first matching attribute's surcharge, to both the
            // base price and the per-sheet price, for the current size.
            for (Map.Entry<String, String> selectedOptionEntry : selectedOptions.entrySet())
            {
                Options option = db.optionsDao().getOptionDataFromId(selectedOptionEntry.getKey());
                if (option != null && !TextUtils.isEmpty(option.getAttributesString()))
                {
                    List<Attribute> attributes = gson.fromJson(option.getAttributesString(),
                            new TypeToken<List<Attribute>>()
                            {
                            }.getType());
                    for (int i = 0; i < attributes.size(); i++)
                    {
                        if (attributes.get(i).getAttributePrice() != null && selectedOptionEntry.getValue().equals(attributes.get(i).getAttributeId()) && attributes.get(i).getAttributePrice().containsKey("" + userData.getDefaultSizeId()))
                        {
                            basePrice += attributes.get(i).getAttributePrice().get("" + userData.getDefaultSizeId()).getAttributePrice();
                            extraPagePrice += attributes.get(i).getAttributePrice().get("" + userData.getDefaultSizeId()).getPricePerSheet();
                            break;
                        }
                    }
                }
            }
        }

        // Pages beyond the product minimum, divided by items per sheet and rounded up. For
        // example, 31 pages with a minimum of 20 and 2 items per sheet gives ceil(11 / 2.0) = 6.
        int extraPages = (int) Math.ceil((float) (userData.getNoPages() - Integer.parseInt(productData.getMinPage())) / defaultSize.getItemPerSheet());
        // A book at or below the minimum page count gives zero or less, and this is clamped to
        // zero. A non-zero count below the size's minimum sheet count is raised to that minimum;
        // for example, 2 becomes 4 when the minimum is 4.
        if (extraPages < 0)
        {
            extraPages = 0;
        }
        else if (extraPages != 0 && extraPages < defaultSize.getMinimumSheet())
        {
            extraPages = defaultSize.getMinimumSheet();
        }


        /**
         *  Calculating price.
         */
        long calculatePrice = basePrice + (extraPages * extraPagePrice);

        UserData userData = this.userData;
        return Observable.just(Pair.create((userData != null && userData.getPartner_book() == 1), calculatePrice));
    }
}
