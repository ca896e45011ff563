/*
 * Holds a user's profile as a mutable bean: identity, school and class details, photo and book
 * counters, credit and order totals, and photo-state flags, each reached through a getter and
 * setter. Fields with @SerializedName are bound by Gson to the JSON key named in the annotation.
 * The other fields bind by their own names under Gson defaults, and @Expose matters only if the
 * Gson instance excludes unannotated fields. Some String getters turn null, and with
 * TextUtils.isEmpty also the empty string, into "", while the rest return the raw field. No call
 * order is required; an instance starts with nulls, zeros and false until it is set or
 * deserialised.
 */
package com.lormevel.picsy.registrationModule.model.entity;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Has only the implicit no-argument constructor, which Gson uses to build instances, so any field
 * whose key is absent from the JSON keeps its Java default.
 */
public class UserProfileTbl {
    /**
     * toString returns this field directly, so toString yields null while the id is unset.
     */
    private String userid;
    private String firstname;
    private String lastname;
    private String username;
    private String email;
    private String status;
    /**
     * Boxed, so an absent value stays null rather than 0, and unboxing it into an int without a
     * null check throws NullPointerException.
     */
    private Integer userType;
    private String school;

    /**
     * getProfileThumbImageUrl substitutes "" for null, but getProfileMediumImageUrl returns its
     * field raw, so these two sibling URLs differ in null handling.
     */
    private String profileThumbImageUrl;

    private String profileMediumImageUrl;
    private String classTeacher;
    /**
     * Dates such as dob and doa are kept as unparsed strings. getDob maps null or empty to "",
     * while getDoa returns its field raw.
     */
    private String dob;
    private String gr_no;

    private String gender;
    private String division;
    private String doa;

    /**
     * The annotation pins the JSON key, so renaming this Java field would not change what Gson
     * reads or writes while the annotation stays.
     */
    @Expose
    @SerializedName("photographer_logo")
    private String photographer_logo;
    @Expose
    @SerializedName("photographer_subscription_end_date")
    private String photographer_subscription_end_date;
    @Expose
    @SerializedName("book_share_url")
    private String book_share_url;
    /**
     * A double defaults to 0.0 when the key is absent, so callers cannot tell a zero balance from
     * a missing one.
     */
    @Expose
    @SerializedName("available_credits")
    private double available_credits;
    @Expose
    @SerializedName("available_rewards")
    private double available_rewards;
    @Expose
    @SerializedName("total_order")
    private int total_order;
    @Expose
    @SerializedName("last_order_date")
    private String last_order_date;

    /**
     * TextUtils.isEmpty treats both null and a zero-length string as empty, so a JSON null or ""
     * for available_codes both read back as "".
     */
    public String getAvailableCodes() {
        return TextUtils.isEmpty(availableCodes) ? "" : availableCodes;
    }

    public void setAvailableCodes(String availableCodes) {
        this.availableCodes = availableCodes;
    }


    /**
     * Package-private rather than private, so classes in this package can read or write it
     * directly and skip the getter's "" fallback.
     */
    @Expose
    @SerializedName("available_codes")
    String availableCodes;

    public String getRedeemCode() {
        return redeemCode;
    }

    public void setRedeemCode(String redeemCode) {
        this.redeemCode = redeemCode;
    }

    /**
     * Unannotated, so under Gson defaults it binds to the camel-case key redeemCode, unlike the
     * snake_case keys named in the annotations.
     */
    private String redeemCode;

    public String getDoa() {
        return doa;
    }

    public void setDoa(String doa) {
        this.doa = doa;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public String getGender() {
        return TextUtils.isEmpty(gender) ? "" : gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    /**
     * Appends the first name plus a space, then the last name, and skips any part that is null or
     * empty. Traced: ("Ana","Lee") gives "Ana Lee"; ("Ana", null) gives "Ana " with a trailing
     * space; (null,"Lee") gives "Lee"; both missing gives "".
     */
    public String getFullname(){
        String strFullName="";
        if(firstname!=null && firstname.length()>0){
            strFullName=firstname+" ";
        }
        if (lastname!=null && lastname.length()>0){
            strFullName+=lastname;
        }
        return strFullName;
    }
    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return TextUtils.isEmpty(email) ? "" : email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }


    public String getProfileThumbImageUrl() {
        // Only null is replaced here. An empty string passes through unchanged, which gives the
        // same "" result as the TextUtils-based getters.
        return profileThumbImageUrl == null ? "" : profileThumbImageUrl;
    }

    public void setProfileThumbImageUrl(String profileThumbImageUrl) {
        this.profileThumbImageUrl = profileThumbImageUrl;
    }

    public String getProfileMediumImageUrl() {
        return profileMediumImageUrl;
    }

    public void setProfileMediumImageUrl(String profileMediumImageUrl) {
        this.profileMediumImageUrl = profileMediumImageUrl;
    }

    public String getClassTeacher() {
        return classTeacher;
    }

    public void setClassTeacher(String classTeacher) {
        this.classTeacher = classTeacher;
    }

    public String getDob() {
        return TextUtils.isEmpty(dob) ? "" : dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    /**
     * Package-private field that shares its name with the method below. Java keeps fields and
     * methods in separate namespaces, so both compile, and under Gson defaults the field binds to
     * the key isIntroDone.
     */
    boolean isIntroDone;

    public boolean isIntroDone() {
        return isIntroDone;
    }

    public void setIntroDone(boolean introDone) {
        isIntroDone = introDone;
    }

    public String getCorporate_name() {
        return corporate_name;
    }

    public void setCorporate_name(String corporate_name) {
        this.corporate_name = corporate_name;
    }

    private String corporate_name;

    /**
     * Changed and No flags for three photo groups. Each flag is set independently, and this class
     * ties no flag to another flag or to the photo counters.
     */
    private boolean   isPendingPhotoChanged;
    private boolean isUserPhotoChanged;
    private boolean isMatchedPhotoChanged;

    private boolean isNoPendingPhoto;
    private boolean isNoUserPhoto;
    private boolean isNoMatchedPhoto;
    /**
     * Public, so code can write this counter directly. getTotalProfilePhotos and
     * getTotal_profile_photos both read it, and both setters write it, so every accessor sees the
     * others' changes.
     */
    public int total_profile_photos;
    private int yearbook_count;
    /**
     * Public and shared the same way: getUserYearbookCount and getUser_yearbook_count both read
     * this one field, and both setters overwrite it.
     */
    public int user_yearbook_count;



    public int getTotalProfilePhotos() {
        return total_profile_photos;
    }

    public void setTotalProfilePhotos(int total_profile_photos) {
        this.total_profile_photos = total_profile_photos;
    }
    public int getYearbook_count() {
        return yearbook_count;
    }

    /**
     * The parameter is named total_yearbook_count but is stored in yearbook_count. Under Gson
     * defaults the JSON key is the field name, yearbook_count.
     */
    public void setYearbook_count(int total_yearbook_count) {
        this.yearbook_count = total_yearbook_count;
    }

    public int getUserYearbookCount() {
        return user_yearbook_count;
    }

    public void setUserYearbookCount(int user_yearbook_count) {
        this.user_yearbook_count = user_yearbook_count;
    }

    public boolean isPendingPhotoChanged() {
        return isPendingPhotoChanged;
    }

    public void setPendingPhotoChanged(boolean pendingPhotoChanged) {
        isPendingPhotoChanged = pendingPhotoChanged;
    }

    public boolean isUserPhotoChanged() {
        return isUserPhotoChanged;
    }

    public void setUserPhotoChanged(boolean userPhotoChanged) {
        isUserPhotoChanged = userPhotoChanged;
    }

    public boolean isMatchedPhotoChanged() {
        return isMatchedPhotoChanged;
    }

    public void setMatchedPhotoChanged(boolean matchedPhotoChanged) {
        isMatchedPhotoChanged = matchedPhotoChanged;
    }

    public boolean isNoPendingPhoto() {
        return isNoPendingPhoto;
    }

    public void setNoPendingPhoto(boolean noPendingPhoto) {
        isNoPendingPhoto = noPendingPhoto;
    }

    public boolean isNoUserPhoto() {
        return isNoUserPhoto;
    }

    public void setNoUserPhoto(boolean noUserPhoto) {
        isNoUserPhoto = noUserPhoto;
    }

    public boolean isNoMatchedPhoto() {
        return isNoMatchedPhoto;
    }

    public void setNoMatchedPhoto(boolean noMatchedPhoto) {
        isNoMatchedPhoto = noMatchedPhoto;
    }
    private String  school_description;
    /**
     * Declared long, unlike the int photo counters elsewhere in the class, so this value and
     * pendingMatchedPhotos can exceed Integer.MAX_VALUE.
     */
    private long no_of_school_photos;
    /**
     * filterData and jsonData are held as plain strings; nothing in this class parses or checks
     * their content.
     */
    private String filterData;
    private String jsonData;
    private long pendingMatchedPhotos;
    /**
     * The old ids are boxed Integers and may be null, while userid and main_user_id are Strings,
     * so comparing old and current ids needs a conversion.
     */
    private Integer old_main_user_id;
    private Integer old_userid;
    private String roll_number;
    private String standard;

    public String getSchool_description() {
        return school_description;
    }

    public void setSchool_description(String school_description) {
        this.school_description = school_description;
    }

    public long getNo_of_school_photos() {
        return no_of_school_photos;
    }

    public void setNo_of_school_photos(long no_of_school_photos) {
        this.no_of_school_photos = no_of_school_photos;
    }
    public String getFilterData() {
        return filterData;
    }

    public void setFilterData(String filterData) {
        this.filterData = filterData;
    }
    public String getJsonData() {
        return jsonData;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }
    public long getPendingMatchedPhotos() {
        return pendingMatchedPhotos;
    }

    public void setPendingMatchedPhotos(long pendingMatchedPhotos) {
        this.pendingMatchedPhotos = pendingMatchedPhotos;
    }
    private boolean wantToHidePhoto;

    public boolean isWantToHidePhoto() {
        return wantToHidePhoto;
    }

    public void setWantToHidePhoto(boolean wantToHidePhoto) {
        this.wantToHidePhoto = wantToHidePhoto;
    }


    /**
     * Returning only userid means logging or string conversion of a whole profile shows just the
     * id.
     */
    @Override
    public String toString() {
        return userid;
    }

    /**
     * The field is public and its getter, getStrTotalMatchedPhotos, sits far below. It is a String
     * kept apart from the int total_matched_photos, and this class derives neither from the other.
     */
    public void setStrTotalMatchedPhotos(String strTotalMatchedPhotos) {
        this.strTotalMatchedPhotos = strTotalMatchedPhotos;
    }

    public String strTotalMatchedPhotos;
    /**
     * Held separately from the Integer userType; no code here keeps the two type fields in step.
     */
    private String user_type_id;
    private Integer corporate_id;

    public String getUser_type_id() {
        return user_type_id;
    }

    public void setUser_type_id(String user_type_id) {
        this.user_type_id = user_type_id;
    }

    public Integer getCorporate_id() {
        return corporate_id;
    }

    public void setCorporate_id(Integer corporate_id) {
        this.corporate_id = corporate_id;
    }

    public String getMain_user_id() {
        return main_user_id;
    }

    public void setMain_user_id(String main_user_id) {
        this.main_user_id = main_user_id;
    }

    private String main_user_id;

    public Integer getOld_userid() {
        return old_userid;
    }

    public void setOld_userid(Integer old_userid) {
        this.old_userid = old_userid;
    }

    public Integer getOld_main_user_id() {
        return old_main_user_id;
    }

    public void setOld_main_user_id(Integer old_main_user_id) {
        this.old_main_user_id = old_main_user_id;
    }

    public String getRoll_number() {
        return roll_number;
    }

    public void setRoll_number(String roll_number) {
        this.roll_number = roll_number;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getGr_no() {
        return gr_no;
    }

    public void setGr_no(String gr_no) {
        this.gr_no = gr_no;
    }

    /**
     * Returns "" for null or empty, so callers get a non-null string even when no number was
     * supplied.
     */
    public String getPhone_number() {
        return TextUtils.isEmpty(phone_number) ? "" : phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    private String phone_number;

    public String getUser_discount_group_id() {
        return user_discount_group_id;
    }

    public void setUser_discount_group_id(String user_discount_group_id) {
        this.user_discount_group_id = user_discount_group_id;
    }

    private String user_discount_group_id;

    public int getTotal_approved_photos() {
        return total_approved_photos;
    }

    public void setTotal_approved_photos(int total_approved_photos) {
        this.total_approved_photos = total_approved_photos;
    }

    public int getTotal_pending_photos() {
        return total_pending_photos;
    }

    public void setTotal_pending_photos(int total_pending_photos) {
        this.total_pending_photos = total_pending_photos;
    }

    public int getTotal_matched_photos() {
        return total_matched_photos;
    }

    public void setTotal_matched_photos(int total_matched_photos) {
        this.total_matched_photos = total_matched_photos;
    }

    public int getUser_yearbook_count() {
        return user_yearbook_count;
    }

    public void setUser_yearbook_count(int user_yearbook_count) {
        this.user_yearbook_count = user_yearbook_count;
    }

    public int getTotal_profile_photos() {
        return total_profile_photos;
    }

    public void setTotal_profile_photos(int total_profile_photos) {
        this.total_profile_photos = total_profile_photos;
    }

    /**
     * These int totals default to 0 when absent, so a missing count and a real zero look the same.
     */
    private int total_approved_photos;
    private int total_pending_photos;
    private int total_matched_photos;
    private String school_logo_path;

    public String getSchool_logo_path() {
        return school_logo_path;
    }

    public void setSchool_logo_path(String school_logo_path) {
        this.school_logo_path = school_logo_path;
    }

    public String getSchool_contact_number() {
        return school_contact_number;
    }

    public void setSchool_contact_number(String school_contact_number) {
        this.school_contact_number = school_contact_number;
    }

    public String getSchool_admin_name() {
        return school_admin_name;
    }

    public void setSchool_admin_name(String school_admin_name) {
        this.school_admin_name = school_admin_name;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    private String school_contact_number;
    private String school_admin_name;
    private String school_name;

    public String getSchool_id() {
        return school_id;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    private String school_id;

    public String getAcademic_year() {
        return academic_year;
    }

    public void setAcademic_year(String academic_year) {
        this.academic_year = academic_year;
    }

    public String getAcademic_year_end() {
        return academic_year_end;
    }

    public void setAcademic_year_end(String academic_year_end) {
        this.academic_year_end = academic_year_end;
    }

    public String getAcademic_year_start() {
        return academic_year_start;
    }

    public void setAcademic_year_start(String academic_year_start) {
        this.academic_year_start = academic_year_start;
    }

    /**
     * Three independent strings. Nothing here checks that start precedes end or that academic_year
     * agrees with them.
     */
    private String academic_year_start;
    private String academic_year_end;
    private String academic_year;

    private int total_favourite_photos;
    private int calendarbook_count;

    public int getTotal_favourite_photos() {
        return total_favourite_photos;
    }

    public void setTotal_favourite_photos(int total_favourite_photos) {
        this.total_favourite_photos = total_favourite_photos;
    }

    public int getCalendarbook_count() {
        return calendarbook_count;
    }

    public void setCalendarbook_count(int calendarbook_count) {
        this.calendarbook_count = calendarbook_count;
    }

    public int getUser_calendarbook_count() {
        return user_calendarbook_count;
    }

    public void setUser_calendarbook_count(int user_calendarbook_count) {
        this.user_calendarbook_count = user_calendarbook_count;
    }

    private int user_calendarbook_count;

    /**
     * The getter name prefixes "is" to the field name is_retail, and under Gson defaults the field
     * binds to the key is_retail.
     */
    public boolean isIs_retail() {
        return is_retail;
    }

    public void setIs_retail(boolean is_retail) {
        this.is_retail = is_retail;
    }

    private boolean is_retail;


    public String getStrTotalMatchedPhotos() {
        return strTotalMatchedPhotos;
    }

    /**
     * Package-private like isIntroDone, so classes in this package can set it without the setter.
     */
    boolean new_registered;

    public boolean isNew_registered() {
        return new_registered;
    }

    public void setNew_registered(boolean new_registered) {
        this.new_registered = new_registered;
    }

    /**
     * An int, so a missing country code reads as 0 rather than null, unlike the boxed Integer
     * fields above.
     */
    private int country_code;

    public int getCountry_code() {
        return country_code;
    }

    public void setCountry_code(int country_code) {
        this.country_code = country_code;
    }

    /**
     * getReferralCode applies the same TextUtils.isEmpty fallback as getAvailableCodes and returns
     * "" for null or empty.
     */
    @Expose
    @SerializedName("referral_code")
    String referralCode;


    public String getReferralCode() {
        return TextUtils.isEmpty(referralCode) ? "" : referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    /**
     * Held as an int rather than a boolean, so callers compare numeric values; an absent key reads
     * as 0.
     */
    @Expose
    @SerializedName("verify_mobile")
    private int verifyMobile;

    public int getVerifyMobile() {
        return verifyMobile;
    }

    public void setVerifyMobile(int verifyMobile) {
        this.verifyMobile = verifyMobile;
    }

    public int getVerifyEmail() {
        return verifyEmail;
    }

    public void setVerifyEmail(int verifyEmail) {
        this.verifyEmail = verifyEmail;
    }

    /**
     * Declared after its accessors, which Java allows for fields; it maps to the key verify_email
     * and defaults to 0 like verifyMobile.
     */
    @Expose
    @SerializedName("verify_email")
    private int verifyEmail;

    public boolean isIs_photographer() {
        return is_photographer;
    }

    public void setIs_photographer(boolean is_photographer) {
        this.is_photographer = is_photographer;
    }

    @Expose
    @SerializedName("is_photographer")
    private boolean is_photographer;

    /**
     * Maps null to "", so a profile whose JSON lacks photographer_logo still gives callers a
     * non-null string.
     */
    public String getPhotographer_logo() {
        return photographer_logo == null ? "" : photographer_logo;
    }

    public void setPhotographer_logo(String photographer_logo) {
        this.photographer_logo = photographer_logo;
    }

    /**
     * The end date stays an unparsed string with only a null-to-"" fallback; nothing here compares
     * it with any other date.
     */
    public String getPhotographer_subscription_end_date() {
        return photographer_subscription_end_date == null ? "" : photographer_subscription_end_date;
    }

    public void setPhotographer_subscription_end_date(String photographer_subscription_end_date) {
        this.photographer_subscription_end_date = photographer_subscription_end_date;
    }

    /**
     * Returns the field raw, so unlike photographer_logo and the end date this annotated String
     * can come back null.
     */
    public String getBook_share_url() {
        return book_share_url;
    }

    public void setBook_share_url(String book_share_url) {
        this.book_share_url = book_share_url;
    }

    /**
     * The annotated credit, reward and order totals below are returned exactly as stored, with no
     * rounding or range checks.
     */
    public double getAvailable_credits() {
        return available_credits;
    }

    public void setAvailable_credits(double available_credits) {
        this.available_credits = available_credits;
    }

    public double getAvailable_rewards() {
        return available_rewards;
    }

    public void setAvailable_rewards(double available_rewards) {
        this.available_rewards = available_rewards;
    }

    public int getTotal_order() {
        return total_order;
    }

    public void setTotal_order(int total_order) {
        this.total_order = total_order;
    }
    /**
     * Returned raw as well: a null when the key is absent, and otherwise the string exactly as
     * deserialised.
     */
    public String getLast_order_date() {
        return last_order_date;
    }

    public void setLast_order_date(String last_order_date) {
        this.last_order_date = last_order_date;
    }
}
