/*
 * Provides the data for the order screens as RxJava Observables, mostly built from server
 * responses, the local database and stored preferences. Order listings come from the Retrofit
 * order API, with a failed or empty response turned into an empty list. Order previews and order
 * results are parsed from JSON with one shared Gson. Addresses are joined into display strings,
 * and order links are extended with the product's stored options. success() combines the locally
 * stored product record with the parsed order result and sends analytics through TrackEvents and
 * the Firebase and Facebook helpers. All state shared between methods is set up when the object is
 * built: the Gson, the API interface, the TrackEvents singleton and the database.
 */
package com.lormevel.picsy.orderDetails.datamanager;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.accountmodule.view.AAccount;
import com.lormevel.picsy.accountmodule.view.ATermsOfUseActivity;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.eventLog.TrackEvents;
import com.lormevel.picsy.eventLog.TrackEventsImpl;
import com.lormevel.picsy.orderDetails.apimanager.ApiInterfaceOrder;
import com.lormevel.picsy.orderDetails.pojo.AddtoCartPreview.AddToCartPreview;
import com.lormevel.picsy.orderDetails.pojo.OrderSuccess;
import com.lormevel.picsy.orderDetails.pojo.orderListing.Datum;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.splashModule.pojo.product.Attribute;
import com.lormevel.picsy.splashModule.pojo.product.Options;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.FaceBookLogEvent;
import com.lormevel.picsy.utils.GetRetrofitClient;
import com.lormevel.picsy.utils.NetworkUtils;
import com.lormevel.picsy.utils.PrefKeyDef;
import com.lormevel.picsy.utils.PrefUtils;
import com.lormevel.picsy.utils.ProfileFetcher;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DMOrderImpl implements DMOrder {
    DMOrder dmOrder;
    Gson gson=new GsonBuilder().excludeFieldsWithoutExposeAnnotation().serializeNulls().create();
    Class<? extends Activity> activityClass =null;
    /**
     * Built once per instance when fields are set up, from the shared Retrofit client.
     */
    ApiInterfaceOrder apiInterfaceOrder= GetRetrofitClient.getClient().create(ApiInterfaceOrder.class);
    TrackEvents trackEvents;
    PicsyDataBase picsyDataBase;
    /**
     * Takes the TrackEvents singleton and the database tied to the application context, so an
     * instance needs no Activity.
     */
    public DMOrderImpl() {
        this.trackEvents= TrackEventsImpl.getInstance();
        this.picsyDataBase= PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
    }

    /**
     *
     * @return get order listing from server
     */
    @Override
    public Observable<List<Datum>> getOrderListing() {
        // A false status, null data or an empty list each map to a new empty ArrayList, so
        // subscribers never get null. No schedulers are set here, unlike getOrderData, so the
        // subscriber chooses the threads.
        return apiInterfaceOrder.getorderdetails(CommonUtils.getHeader(),CommonUtils.getChildId()).map(listing ->{
            if (listing.getResponse().getStatus()&&listing.getResponse().getData()!=null&&
                    !listing.getResponse().getData().isEmpty()){
                return listing.getResponse().getData();
            }else {
                return new ArrayList<>();
            }
        });
    }

    /**
     *
     * @param uId
     * @return parse addtocart preview
     */
    @Override
    public Observable<AddToCartPreview> addToCartPreview(String uId) {
        // The JSON is parsed as soon as this method is called, not on subscription, because
        // Observable.just takes the value that is already parsed. Malformed JSON therefore throws
        // to the caller instead of reaching onError.
        return Observable.just(gson.fromJson(uId,AddToCartPreview.class));
    }

    /**
     *
     * @return check if any user is loggedIn
     */
    @Override
    public Observable<Integer> isAnyUserLoggedIn() {
        // Emits 1 when nobody is logged in. It emits 2 when a parent is logged in and the selected
        // child id equals the stored logged-in user id, and 3 for every other logged-in case.
        if(!CommonUtils.isAnyUserLogedIn()){
            return Observable.just(1);
        }else{
            if(CommonUtils.isParent()&&CommonUtils.getChildId().equals(
                    PrefUtils.getString(PicsyApplication.getAppContext(), "loggedInUserId", PrefKeyDef.LOGGED_IN_USERID_V)
            )){
                return Observable.just(2);
            }else{
                return Observable.just(3);
            }
        }
    }

    /**
     *
     * @return activity to open on back press
     */
    @Override
    public Observable<Class<? extends Activity>> backPressActivity() {
        // The profile is read when this method is called: a retail profile returns to
        // ATermsOfUseActivity and any other profile to AAccount.
        return Observable.just(ProfileFetcher.with().fetch().isIs_retail()?ATermsOfUseActivity.class: AAccount.class);
    }

    /**
     * Logs the analytics events for a completed order.
     *
     * @param uId
     * @param templateType
     * @param data
     */
    @Override
    public void success(long uId, int templateType, String data) {
        // Template types 0 and 1 read a UserData record from productListDao, and every other type
        // reads a PhotoPrintUser record. Nothing is logged when the matching record is missing.
        if (templateType==1||templateType==0) {
           UserData userData=picsyDataBase.productListDao().getParticularUserItem(templateType,uId);
           if(userData!=null){
               CommonUtils.logYearbookFirebaseEvent(userData.getYearbookId(), userData.getUserYearbookId(), userData.getBookType(), "yearbookOrdered",11,new Bundle());
               // If data is not a valid JSON object, the order stays a fresh OrderSuccess, so the
               // tracking calls below still run with its default field values.
               OrderSuccess order=new OrderSuccess();
               if(isJSONValid(data)){
                   order=gson.fromJson(data,OrderSuccess.class);
               }
               FaceBookLogEvent.logBookOrderFbEvent(userData.getUserYearbookId(),userData.getYearbookId(),""+order.getOrderId(),templateType);
               long filledImageCount=picsyDataBase.elementDao().getAllFilledElementCount(uId);
               long totalImageCount=picsyDataBase.elementDao().getAllImageElementCount(uId);
               // Turns the record's comma-separated category ids into names, e.g. "3,7" becomes
               // ids [3,7], then names "A,B," and then "A,B" once the trailing comma is removed.
               // Each piece must be a plain integer string, or Long.parseLong throws
               // NumberFormatException.
               String dummyCategoryName="";
               if((!TextUtils.isEmpty(userData.getCategory()))){
                   List<String> templateCategory = Arrays.asList(userData.getCategory().split(","));
                   List<Long>templateCodeCategory=new ArrayList<>();
                   for (int i=0;i<templateCategory.size();i++) {
                       templateCodeCategory.add(Long.parseLong(templateCategory.get(i)));
                   }
                   List<String> categoryList=picsyDataBase.categoryListDao().getCategoryListById(templateCodeCategory);
                   // The size check keeps deleteCharAt from running on an empty builder, where
                   // length()-1 would be -1.
                   if(categoryList.size()>0){
                       StringBuilder builder=new StringBuilder();
                       for (String categoryName:
                               categoryList) {
                           builder.append(categoryName).append(",");
                       }
                       dummyCategoryName=builder.deleteCharAt(builder.length()-1).toString();
                   }
               }
               // The partner flag is true only when getPartner_book() is 1, and the expiry is sent
               // as 0 when the date is empty. The pending count is the size of the pending page
               // list, with filled and total image counts read from elementDao for this uId.
               this.trackEvents.productOrder(userData.getYearbookId(),
                       CommonUtils.getBookName(userData.getBookType()),
                       order.getProSize(), userData.getPartner_book()==1?true:false,
                       userData.getYearbookName(),userData.getCategory(), userData.getPartnerId(),
                       userData.getPartnerName(),TextUtils.isEmpty(userData.getExpiry_date())?0:
                               CommonUtils.getTimeInMilliSecondFromDateUTC(userData.getExpiry_date()),
                       order.getDiscount(), uId,
                       CommonUtils.getTimeInMilliSecondFromDateUTC(userData.getCreatedDate()),
                       userData.getNoPages(),filledImageCount,
                       picsyDataBase.elementDao().getAllPendingPageDetail(uId).size(),
                       false,totalImageCount,CommonUtils.getTimeInMilliSecondFromDateUTC(userData.getLastModifiedDate()),
                       order.getQty(),order.getShipAdd(),order.getShipCity(),order.getShipCountry(),
                       order.getShipCharge(),CommonUtils.getTimeInMilliSecondFromDateFormatUTC(order.getEstDelivery()),
                       order.getShipMethod(),order.getOrderStatus(),CommonUtils.getTimeInMilliSecondFromDateUTC(order.getStatusUpdateDate()),
                       order.getFinishType(),order.getVoucherCode(),"",
                       order.getPPU(),CommonUtils.getChildId(),order.getOrderId(),
                       userData.getMasterYearbookName(),order.getGiftWrap(),
                       order.getProductionSpeed(),order.getTotalAmount(),order.getTax(),
                       order.getCurrency(),order.getShipState(),0,
                       0,dummyCategoryName,"",0.0,"",order.getPayMethod(),
                       CommonUtils.getCoverType(gson,userData.getOptionString()));

               Log.e("CreditUsed",""+order.getUsedCredits());

               // Credit and reward transactions are logged only for amounts above zero, while both
               // balances are tracked below on every call.
               if(order.getUsedCredits()>0.00){
                   this.trackEvents.eventCreditTransaction(order.getOrderId(),
                           order.getUsedCredits(),order.getUpdatedBalance());
               }
               if(order.getUsedReward()>0.00){
                   this.trackEvents.eventRewardTransaction(order.getOrderId(),
                           order.getUsedReward(),order.getRewardUpdatedBalance());
               }
               this.trackEvents.trackCreditAmount(CommonUtils.getChildId(),order.getUpdatedBalance());
               this.trackEvents.trackRewardAmount(CommonUtils.getChildId(),order.getRewardUpdatedBalance());
               // A charge is tracked only when the total amount string is non-empty.
               if(!TextUtils.isEmpty(order.getTotalAmount())){
                   this.trackEvents.trackCharge(CommonUtils.getChildId(),order.getTotalAmount());
               }
            }
        }else{
            PhotoPrintUser userData=picsyDataBase.userPhotoPrintDao().getParticularUserItem(uId,templateType);
            if(userData!=null){
                // Photo prints have no yearbook id, so 0 is passed where the yearbook path passes
                // getYearbookId().
                CommonUtils.logYearbookFirebaseEvent(0l,userData.getTemplateId(), userData.getPrdType(), "yearbookOrdered",11,new Bundle());
                OrderSuccess order=new OrderSuccess();
                if(isJSONValid(data)){
                    order=gson.fromJson(data,OrderSuccess.class);
                }
                FaceBookLogEvent.logBookOrderFbEvent(userData.getTemplateId(),0,""+order.getOrderId(),templateType);
                ProductSize size=picsyDataBase.productSizeDao().getProductSizeBySizeId(userData.getSizeId());

                // Counts sheets by rounding up prints per sheet, e.g. 10 prints at 4 per sheet
                // gives ceil(2.5) = 3 sheets and 3*4 = 12 image slots. The float casts keep the
                // division from truncating before the ceiling.
                int sheetCount= (int) Math.ceil((float)userData.getNoOfPrints()/(float)size.getItemPerSheet());
                int totalImageCount=(size.getItemPerSheet())*sheetCount;
                String dummyCategoryName="";
                // Stays 0 unless a page object carries wrap_thickness.
                long wrapThickness=0;
                if((!TextUtils.isEmpty(userData.getOptions()))){

                    // The options JSON maps option ids to chosen attribute ids. For each entry the
                    // option's attribute list is loaded, and the label of the attribute whose id
                    // equals the chosen value becomes dummyCategoryName. With several options, the
                    // last matching label wins.
                    Map<String,String> splitOptionString=
                            gson.fromJson(userData.getOptions(),new TypeToken<HashMap<String,String>>(){}.getType());

                    Iterator<Map.Entry<String, String>> itr = splitOptionString.entrySet().iterator();

                    while(itr.hasNext())
                    {
                        Map.Entry<String, String> entry = itr.next();
                        Options options=picsyDataBase.optionsDao().getOptionDataFromId(entry.getKey());
                        List<Attribute>attributeList=gson.fromJson(options.getAttributesString(),new TypeToken<List<Attribute>>(){}.getType());
                        for (int j = 0; j < attributeList.size(); j++) {

                            if(attributeList.get(j).getAttributeId().equals(entry.getValue())){
                                dummyCategoryName = attributeList.get(j).getAttributeLabel();
                                // On a match, every object of every page under "pages" is scanned,
                                // and the last wrap_thickness found is kept. A JSON error is
                                // printed and leaves the value read so far.
                                try {
                                    JSONObject jsonObjectPages=new JSONObject(userData.getPagesDetail());
                                    JSONObject jsonObject=jsonObjectPages.getJSONObject("pages");
                                    Iterator<String> all = jsonObject.keys();
                                    while (all.hasNext()) {
                                        String pageNumber = all.next();
                                        JSONArray jsonArrayObject=jsonObject.getJSONObject(pageNumber).getJSONArray("objects");
                                        for (int k = 0; k < jsonArrayObject.length(); k++) {
                                            JSONObject jsonObjectCover=jsonObject.getJSONObject(pageNumber).getJSONArray("objects").getJSONObject(k);
                                            if(jsonObjectCover.has("wrap_thickness")){
                                                wrapThickness=jsonObjectCover.getInt("wrap_thickness");
                                            }
                                        }
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Stops the attribute search at the first attribute whose id
                                // matches.
                                break;
                            }
                        }
                        // Removes the entry only from this locally parsed map, which is not used
                        // after the loop.
                        itr.remove();
                    }
                }
                Log.e("CreditUsed",""+order.getUsedCredits());
                if(order.getUsedCredits()>0.00){

                    Log.e("CreditUsed",""+order.getUsedCredits()+" ---- inner");
                    this.trackEvents.eventCreditTransaction(order.getOrderId(),
                            order.getUsedCredits(),order.getUpdatedBalance());
                }
                if(order.getUsedReward()>0.00){
                    this.trackEvents.eventRewardTransaction(order.getOrderId(),
                            order.getUsedReward(),order.getRewardUpdatedBalance());
                }
                this.trackEvents.trackCreditAmount(CommonUtils.getChildId(),order.getUpdatedBalance());
                this.trackEvents.trackRewardAmount(CommonUtils.getChildId(),order.getRewardUpdatedBalance());
                // Unlike the yearbook call, the trailing arguments carry the size id, the sheet
                // count, the attribute label and the wrap thickness. They also carry the shape
                // derived from the record's orientation.
                this.trackEvents.productOrder(0,CommonUtils.getBookName(
                        userData.getPrdType()),order.getProSize(), false,userData.getCardName(),
                        "",0,"",0,
                        order.getDiscount(), userData.getTemplateId(),
                        CommonUtils.getTimeInMilliSecondFromDateUTC(userData.getCreatedOn()),0,
                        userData.getNoOfPrints(),0,
                        false,totalImageCount,CommonUtils.getTimeInMilliSecondFromDateUTC(userData.getModifiedOn()),
                        order.getQty(),order.getShipAdd(),order.getShipCity(),order.getShipCountry(),
                        order.getShipCharge(),CommonUtils.getTimeInMilliSecondFromDateFormatUTC(order.getEstDelivery()),
                        order.getShipMethod(),order.getOrderStatus(),CommonUtils.getTimeInMilliSecondFromDateUTC(order.getStatusUpdateDate()),
                        order.getFinishType(),order.getVoucherCode(),"",
                        order.getPPU(),CommonUtils.getChildId(),order.getOrderId(),"",
                        order.getGiftWrap(),order.getProductionSpeed(),order.getTotalAmount(),
                        order.getTax(),order.getCurrency(),order.getShipState(),
                        userData.getSizeId(),sheetCount,"",dummyCategoryName,wrapThickness,CommonUtils.getShape(userData.getOrientation()),order.getPayMethod(),"");
                if(!TextUtils.isEmpty(order.getTotalAmount())){
                    this.trackEvents.trackCharge(CommonUtils.getChildId(),order.getTotalAmount());
                }
            }
        }
    }
    /**
     *
     * @param test
     * @return check json valid or not
     */
    public boolean isJSONValid(String test) {
        // Returns true only when the text parses as a JSON object, so array text such as "[1]"
        // gives false.
        try {
             new JSONObject(test);
        } catch (JSONException ex) {
                return false;
        }
        return true;
    }



    /**
     *
     * @return whether the network is available
     */
    @Override
    public Observable<Boolean> isnetworkavailable() {
        return Observable.just(NetworkUtils.isNetworkAvailable(PicsyApplication.getAppContext()));
    }

    /**
     *
     * @param parentorderid
     * @return orders of the given parent order from server
     */
    @Override
    public Observable<List<Datum>> getOrderData(String parentorderid) {
        // The request runs on the io scheduler and results are delivered on the main thread, so
        // the map below runs on the main thread. Empty or failed responses become an empty list,
        // as in getOrderListing.
        return apiInterfaceOrder.getorder(CommonUtils.getHeader(),CommonUtils.getChildId(),parentorderid)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(listing ->{
                    if (listing.getResponse().getStatus()&&
                            listing.getResponse().getData()!=null&&
                            !listing.getResponse().getData().isEmpty()){
                        return listing.getResponse().getData();
                    }else {
                        return new ArrayList<>();
                    }
                });
    }

    /**
     *
     * @param data
     * @return comma separated shipping address
     */
    @Override
    public Observable<String> setShippingData(Datum data) {
        // Joins the non-empty parts in the order street, suburb, city, state, postcode, country,
        // with ", " only between parts that are present. For example, an empty street, city
        // "Leeds" and country "UK" give "Leeds, UK", and all parts empty give "".
        String shippingAddress="";

        if(!TextUtils.isEmpty(data.getDeliveryStreetAddress())){
            shippingAddress+=data.getDeliveryStreetAddress();
        }
        if(!TextUtils.isEmpty(data.getDeliverySuburb())){
            if(!TextUtils.isEmpty(shippingAddress)){
                shippingAddress+=", ";
            }
            shippingAddress+=data.getDeliverySuburb();
        }
        if(!TextUtils.isEmpty(data.getDeliveryCity())){
            if(!TextUtils.isEmpty(shippingAddress)){
                shippingAddress+=", ";
            }
            shippingAddress+=data.getDeliveryCity();
        }

        if(!TextUtils.isEmpty(data.getDeliveryState())){
            if(!TextUtils.isEmpty(shippingAddress)){
                shippingAddress+=", ";
            }
            shippingAddress+=data.getDeliveryState();
        }
        if(!TextUtils.isEmpty(data.getDeliveryPostcode())){
            if(!TextUtils.isEmpty(shippingAddress)){
                shippingAddress+=", ";
            }
            shippingAddress+=data.getDeliveryPostcode();
        }

        if(!TextUtils.isEmpty(data.getDeliveryCountry())){
            if(!TextUtils.isEmpty(shippingAddress)){
                shippingAddress+=", ";
            }
            shippingAddress+=data.getDeliveryCountry();
        }
        return Observable.just(shippingAddress);
    }

    @Override
    public Observable<String> setBillingData(Datum data) {
        String billingAddress="";
        // The billing address is built only when the billing city is non-empty. Otherwise "" is
        // emitted even if other billing fields are filled. The parts are then joined like the
        // shipping address.
        if(!TextUtils.isEmpty(data.getBillingCity())){
            if(!TextUtils.isEmpty(data.getBillingStreetAddress())){
                billingAddress+=data.getBillingStreetAddress();
            }
            if(!TextUtils.isEmpty(data.getBillingSuburb())){
                if(!TextUtils.isEmpty(billingAddress)){
                    billingAddress+=", ";
                }
                billingAddress+=data.getBillingSuburb();
            }
            if(!TextUtils.isEmpty(data.getBillingCity())){
                if(!TextUtils.isEmpty(billingAddress)){
                    billingAddress+=", ";
                }
                billingAddress+=data.getBillingCity();
            }
            if(!TextUtils.isEmpty(data.getBillingState())){
                if(!TextUtils.isEmpty(billingAddress)){
                    billingAddress+=", ";
                }
                billingAddress+=data.getBillingState();
            }
            if(!TextUtils.isEmpty(data.getBillingPostcode())){
                if(!TextUtils.isEmpty(billingAddress)){
                    billingAddress+=", ";
                }
                billingAddress+=data.getBillingPostcode();
            }

            if(!TextUtils.isEmpty(data.getBillingCountry())){
                if(!TextUtils.isEmpty(billingAddress)){
                    billingAddress+=", ";
                }
                billingAddress+=data.getBillingCountry();
            }
        }
        return Observable.just(billingAddress);
    }

    @Override
    public void onClearCalled() {
        // Flushes the events queued in TrackEvents when the owner is cleared.
        this.trackEvents.flushEvents();
    }

    @Override
    public Observable<String> getOrderLink(long uId, int templateType) {
        String orderLink="";
        // Collection templates take the link and options from UserData.getOptionString(), and
        // other types take them from PhotoPrintUser.getOptions().
        if (CommonUtils.isCollectionOfTemplate(templateType)){
            UserData userData=picsyDataBase.productListDao().getParticularUserItem(templateType,uId);
            if (userData!=null){
                orderLink= userData.getOrderLink();

                if(!TextUtils.isEmpty(userData.getOptionString())){

                    Map<String,String>optionString=new HashMap<>();
                    // Appends each stored option as "&option[key]=value", e.g. {"12":"40"} adds
                    // "&option[12]=40". The order of several options follows HashMap iteration and
                    // is not fixed.
                    optionString=TextUtils.isEmpty(userData.getOptionString())?optionString: gson.fromJson(userData.getOptionString(),new TypeToken<HashMap<String,String>>(){}.getType());

                    Iterator<Map.Entry<String, String>> itr = optionString.entrySet().iterator();

                    while(itr.hasNext())
                    {
                        Map.Entry<String, String> entry = itr.next();
                        orderLink+="&option["+entry.getKey()+"]="+entry.getValue();
                        itr.remove();
                    }
                }

            }
        }else{
            PhotoPrintUser userData=picsyDataBase.userPhotoPrintDao().getParticularUserItem(uId,templateType);
            if (userData!=null){
                orderLink= userData.getOrderLink();
                if(!TextUtils.isEmpty(userData.getOptions())){
                    // On this path, options are appended only when the stored link is non-empty,
                    // while the collection path appends them even to an empty link.
                    if(!TextUtils.isEmpty(orderLink)){
                        Map<String,String>optionString=new HashMap<>();
                        optionString=TextUtils.isEmpty(userData.getOptions())?optionString: gson.fromJson(userData.getOptions(),new TypeToken<HashMap<String,String>>(){}.getType());

                        Iterator<Map.Entry<String, String>> itr = optionString.entrySet().iterator();

                        while(itr.hasNext())
                        {
                            Map.Entry<String, String> entry = itr.next();
                            orderLink+="&option["+entry.getKey()+"]="+entry.getValue();
                            itr.remove();
                        }
                    }
                }
            }
        }
        // Emits "" when no matching local record is found.
        return Observable.just(orderLink);
    }
}
