/*
 * Declares the analytics contract the app reports through: one void method per tracked event or
 * user-property update, a few calls that carry no event properties, and a getter for the current
 * distinct ID. Every event takes its properties as a flat, positional list of primitives and
 * Strings instead of a model object. Long runs of same-typed parameters, such as several long
 * counts or several String names, let swapped arguments compile silently, so each caller must
 * follow that method's own order. Types are not uniform across methods: templateId is a String in
 * eventCreateProjectInitiated but a long in eventChangeLayout, and productId is a String in
 * eventProductView but a long in eventPreviewProduct. Timestamps are Strings while durations are
 * longs.
 */
package com.lormevel.picsy.eventLog;

/**
 * Only getMixPanelDistinctId returns a value and every other method is void, so callers cannot
 * learn through this interface whether an event was recorded or sent; any failure handling lives
 * in the implementation. Many methods repeat the same user and project block (userId, userName,
 * userEmail, isPremiumUser, platform, appVersion, projectId, projectName, productId). Some of them
 * insert loginCount after userEmail and others do not, so a block copied from one call into
 * another shifts the later arguments.
 */
public interface TrackEvents {

    /**
     * Track when a screen is viewed
     * @param screenName Name of the screen being viewed
     * @param isFirstInFlow Whether this is the first screen in a user flow
     */
    void screenViewEvent(String screenName, boolean isFirstInFlow);

    /**
     * Track email verification status
     * @param isVerified Whether the email is verified or not
     */
    void emailVerified(boolean isVerified);

    /**
     * Track mobile verification status
     * @param isVerified Whether the mobile is verified or not
     */
    void mobileVerified(boolean isVerified);

    /**
     * Update user data in mixpanel
     */
    void updateUserData(String countryCode, String mobileNumber, String countryName,
            String alternateEmail, String language, String timezone, String completionLevel,
            String profilePhotoUrl);

    /**
     * Update notification subscription status
     * @param isSubscribed Whether user is subscribed to notifications
     */
    void updateNotificationSubscription(boolean isSubscribed);

    /**
     * Track referral sharing events
     * @param shareMethod Method used to share referral
     * @param isSuccessful Whether the sharing was successful
     */
    void referAndEarnEvent(String shareMethod, boolean isSuccessful);

    /**
     * Track category view events
     */
    void eventCategoryView(String categoryId, String categoryName, String entryPoint, String source);

    /**
     * Track product view events
     */
    void eventProductView(String productId, String productName);

    /**
     * Track photobooks view events
     */
    void eventPhotobooksView(String photobookId, String action);

    /**
     * Track about product view events
     */
    void eventAboutProductView(String productId, String productName);

    /**
     * Track preview product events
     */
    void eventPreviewProduct(
        long productId,
        String productName,
        String productType,
        String imageQuality,
        long pageCount,
        String paperType,
        double productPrice,
        long projectId,
        double shippingCost,
        boolean isLandscape,
        String bindingType,
        String finishType,
        String currency,
        double discountAmount,
        String source,
        long timeSpent,
        String previewSource,
        String screen
    );

    /**
     * Track create project initiated events
     */
    void eventCreateProjectInitiated(
        String templateId,
        String templateName,
        String entryPoint,
        String source,
        long userId,
        String userEmail,
        long projectCount,
        String screen
    );

    /**
     * Track product order placement
     */
    void productOrder(
        long userId,
        String userName,
        String userEmail,
        boolean isPremiumUser,
        String platform,
        String appVersion,
        long projectId,
        String projectName,
        long productId,
        double productPrice,
        long pageCount,
        long photoCount,
        long layoutCount,
        long textCount,
        long stickerCount,
        boolean isAutoCreated,
        long editDuration,
        long quantity,
        long cartId,
        String productName,
        String productType,
        String productSku,
        double orderValue,
        long orderId,
        String currency,
        String orientation,
        long itemCount,
        String productTemplate,
        String coverType,
        String paperType,
        double shippingCost,
        String finishType,
        long addressId,
        String bindingType,
        String paymentMethod,
        String proofStatus,
        String editMode,
        String userCountry,
        String userState,
        String couponCode,
        long transactionId,
        long deliveryDays,
        String shippingMethod,
        String orderStatus,
        double discountAmount,
        String source,
        String screen,
        String timestamp
    );

    /**
     * Track product checkout initiation
     */
    void productCheckOut(
        long userId,
        String userName,
        String userEmail,
        boolean isPremiumUser,
        String platform,
        String appVersion,
        long projectId,
        String projectName,
        long productId,
        double productPrice,
        long pageCount,
        long photoCount,
        long layoutCount,
        long textCount,
        long stickerCount,
        boolean isAutoCreated,
        long editDuration,
        long quantity,
        String productName,
        String productType,
        double discountAmount,
        String currency,
        String orientation,
        long cartId,
        long orderId,
        String paymentMethod,
        String shippingMethod,
        double totalAmount,
        String couponCode,
        String screen
    );

    /**
     * Track product creation
     */
    void eventCreateProduct(
        long userId,
        String userName,
        String userEmail,
        long loginCount,
        boolean isPremiumUser,
        String platform,
        String appVersion,
        long projectId,
        String projectName,
        long productId,
        double productPrice,
        long pageCount,
        long quantity,
        double discountAmount,
        String productName,
        String productType,
        String productSku,
        String orientation,
        double shippingCost,
        String currency,
        String source
    );

    /**
     * Track user login event
     * @param method Login method
     * @param userId User identifier
     * @param loginSource Source of login attempt
     */
    void userLogin(String method, long userId, String loginSource);

    /**
     * Track user registration event
     */
    void userRegistration(
        String method,
        String source,
        String firstName,
        String lastName,
        String email,
        String mobileNumber,
        String countryCode,
        String country,
        String state,
        String platform,
        long userId,
        String referralCode,
        String timestamp,
        String deviceType
    );

    /**
     * Set user properties in MixPanel super properties
     */
    void userSuperProperties(String platform, String timestamp, String loginStatus, String loginMethod,
            String loginSource, String country, String state, String userName, String userEmail,
            String appVersion);

    /**
     * Track product editing start event
     */
    void eventStartEditing(
        long userId,
        String userName,
        String userEmail,
        long loginCount,
        boolean isPremiumUser,
        String platform,
        String appVersion,
        long projectId,
        String projectName,
        long productId,
        double productPrice,
        long pageCount,
        long photoCount,
        long layoutCount,
        long textCount,
        long stickerCount,
        long quantity,
        double discountAmount,
        String productName,
        String productType,
        long timeSinceProjectCreated,
        int editCount,
        long editDuration,
        String editMode,
        String customerType,
        String completionStatus,
        String source
    );

    /**
     * Track change layout event
     */
    void eventChangeLayout(
        long userId,
        String userName,
        String userEmail,
        boolean isPremiumUser,
        String platform,
        String appVersion,
        long projectId,
        String projectName,
        long productId,
        double productPrice,
        long pageCount,
        long photoCount,
        long layoutCount,
        long textCount,
        long stickerCount,
        boolean isAutoCreated,
        long editDuration,
        long quantity,
        double discountAmount,
        String productName,
        String productType,
        long pageIndex,
        long layoutId,
        long layoutIndex,
        String layoutName,
        String layoutType,
        String category,
        long templateId,
        long timeSinceProjectCreated,
        String source
    );

    /**
     * Track error during product save operation
     */
    void eventErrorInSave(
        long userId,
        String userName,
        String userEmail,
        boolean isPremiumUser,
        String platform,
        String appVersion,
        long projectId,
        String projectName,
        long productId,
        double productPrice,
        long pageCount,
        long photoCount,
        long layoutCount,
        long textCount,
        long stickerCount,
        boolean isAutoCreated,
        long editDuration,
        double discountAmount,
        String productName,
        String productType,
        long quantity,
        long cartId,
        long orderId,
        long errorCode,
        String errorMessage,
        String errorTimestamp,
        String operationType
    );

    /**
     * Track share product event
     */
    void eventShareProduct(
        long userId,
        String userName,
        String userEmail,
        long loginCount,
        boolean isPremiumUser,
        String platform,
        String appVersion,
        long projectId,
        String projectName,
        long productId,
        long pageCount,
        long timeSinceProjectCreated,
        String shareMethod,
        String source,
        boolean isShared
    );

    /**
     * Get current MixPanel distinct ID
     * @return Current distinct ID
     */
    String getMixPanelDistinctId();

    /**
     * Takes the product name first and the amount as a double. trackCreditAmount has the identical
     * signature, so only the method name decides whether a value is booked as reward or credit,
     * and a call routed to the wrong one still compiles. Compare trackCharge, which reverses the
     * order and takes the amount as text.
     */
    void trackRewardAmount(String productName, double amount);

    /**
     * Mirrors trackRewardAmount parameter for parameter, as (productName, amount). Unlike
     * eventCreditTransaction it carries no userId or balance, so the user the value is attributed
     * to has to come from state the implementation already holds.
     */
    void trackCreditAmount(String productName, double amount);

    /**
     * Amount comes first and as a String, the reverse of the two methods above. The caller turns
     * the number into text, so its format (decimal places, separator) is fixed at each call site
     * rather than here. With two String parameters side by side, swapping amount and productName
     * compiles without warning.
     */
    void trackCharge(String amount, String productName);

    /**
     * Takes no arguments, so any user identity or properties it reports must already be held by
     * the implementation. Nothing in this interface fixes which earlier call, such as userLogin,
     * userRegistration or userSuperProperties, supplies them.
     */
    void trackUser();

    /**
     * Flush all pending events
     */
    void flushEvents();

    /**
     * Track complete editing events
     */
    void eventCompleteEditing(
        long userId,
        String userName,
        String userEmail,
        long loginCount,
        boolean isPremiumUser,
        String platform,
        String appVersion,
        long projectId,
        String projectName,
        long productId,
        double productPrice,
        long pageCount,
        long photoCount,
        long layoutCount,
        long textCount,
        long stickerCount,
        boolean isAutoCreated,
        long editDuration,
        long quantity,
        double discountAmount,
        String productName,
        String productType,
        long timeSinceProjectCreated,
        String qualityCheckStatus,
        String source,
        double qualityScore,
        String deviceType,
        String screen
    );

    /**
     * Takes no arguments, unlike userLogin, which receives the method, user id and source. What it
     * resets or reports is left entirely to the implementation, since no state is visible through
     * this interface.
     */
    void logout();

    /**
     * amount and balance are adjacent doubles, so passing them in the wrong order compiles. The
     * balance is supplied by the caller rather than derived from amount here, so the two agree
     * only if the caller takes both from the same account state.
     */
    void eventRewardTransaction(long userId, double amount, double balance);

    /**
     * Same shape as eventRewardTransaction, (userId, amount, balance). The two differ only by
     * name, so reward and credit movements are told apart solely by which method the caller picks.
     */
    void eventCreditTransaction(long userId, double amount, double balance);

    /**
     * Takes 25 positional values in an order unlike the other project events. Here quantity,
     * discountAmount, productName and productType come before the four element counts, and
     * editDuration precedes isAutoCreated. eventChangeLayout instead lists photoCount through
     * stickerCount straight after pageCount and puts isAutoCreated before editDuration. An
     * argument list copied from there puts a count into quantity and discountAmount (long widens
     * to double) before any compile error appears.
     */
    void eventProductDelete(
        long userId,
        String userName,
        String userEmail,
        boolean isPremiumUser,
        String platform,
        String appVersion,
        long projectId,
        String projectName,
        long productId,
        double productPrice,
        long pageCount,
        long quantity,
        double discountAmount,
        String productName,
        String productType,
        long photoCount,
        long layoutCount,
        long textCount,
        long stickerCount,
        long editDuration,
        boolean isAutoCreated,
        long orderId,
        String orderStatus,
        long timeSinceProjectCreated,
        String deleteSource
    );
}
