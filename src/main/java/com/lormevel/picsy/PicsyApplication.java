/*
 * Sets up process-wide state when the app process starts and keeps it in statics that other code
 * reads through getAppContext, getInstance and the flag accessors. onCreate stores the context,
 * installs the indexed default EventBus, starts Firebase and the crash handler, restarts
 * ShareProductService when products are waiting to sync, and queues image upload work for a
 * logged-in user. Third-party SDKs (Facebook, Zoho chat, Amplify) are configured from keys kept in
 * preferences: if those keys are already stored they are used at once, otherwise firebaseConfig
 * fetches them from Remote Config, writes them to preferences and then calls
 * configureThirdPartyApi. Background work goes through uniquely named WorkManager requests and a
 * lazily built single-consumer JobManager.
 */
package com.lormevel.picsy;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import androidx.multidex.MultiDexApplication;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.amazonaws.logging.LogFactory;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.mobileconnectors.pinpoint.PinpointConfiguration;
import com.amazonaws.mobileconnectors.pinpoint.PinpointManager;
import com.amplifyframework.AmplifyException;
import com.amplifyframework.analytics.pinpoint.AWSPinpointAnalyticsPlugin;
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.core.AmplifyConfiguration;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;
import com.birbit.android.jobqueue.log.CustomLogger;
import com.birbit.android.jobqueue.scheduling.FrameworkJobSchedulerService;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.lormevel.picsy.jobSchedule.BookTransitionSyncWork;
import com.lormevel.picsy.jobSchedule.ImageSyncWork;
import com.lormevel.picsy.jobService.MyJobService;
import com.lormevel.picsy.mpeventbus.MPEventBus;
import com.lormevel.picsy.shareProduct.ShareProductService;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.PrefUtils;
import com.lormevel.picsy.view.activity.PicsyActivity;
import com.zoho.commons.ChatComponent;
import com.zoho.commons.Color;
import com.zoho.commons.LauncherProperties;
import com.zoho.livechat.android.NotificationListener;
import com.zoho.livechat.android.VisitorChat;
import com.zoho.livechat.android.ZohoLiveChat;
import com.zoho.livechat.android.listeners.SalesIQChatListener;
import com.zoho.salesiqembed.ZohoSalesIQ;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.json.JSONException;
import org.json.JSONObject;

public class PicsyApplication extends MultiDexApplication {

    public static PicsyActivity activity;
    public static final String BOOK_TRANSACTION_SYNC_WORK_TAG = "BOOK_TRANSACTION_SYNC_WORK_TAG";
    private static final String IMAGE_UPLOADING_WORK_TAG = "IMAGE_UPLOADING_WORK_TAG";
    /**
     * Read back through isAppUpdateAlreadyChecked and written through setIsDialogShown; it lives
     * only as long as the process.
     */
    static boolean isDialogShown = false;

    /**
     * Both statics stay null until onCreate runs, so every static helper here that reads
     * preferences through getAppContext depends on onCreate having run first.
     */
    private static PicsyApplication instance;
    static Context context;
    /**
     * Set true when a chat is attended or the unread badge count rises above zero, and set false
     * when a chat is closed or missed.
     */
    public static boolean isVisitorAttended = false;
    /**
     * Built on first use by getBookTextJobManager, not at startup.
     */
    private JobManager bookTextJobManager;
    private static boolean isDialogDismiss;

    public static Context getAppContext() {
        return context;
    }

    public static void setIsDialogDismiss(boolean isDialogDismiss) {
        PicsyApplication.isDialogDismiss = isDialogDismiss;
    }

    public static PicsyApplication getInstance() {

        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before the PrefUtils and CommonUtils calls below, which reach preferences
        // through getAppContext.
        context = this;
        instance = this;
        // The indexed subscribers (MyEventBusIndex) are handed to the default EventBus before any
        // code asks for it; it can be installed once per process.
        try {
            EventBus.builder().addIndex(new MyEventBusIndex()).installDefaultEventBus();
        } catch (EventBusException e) {
            // installDefaultEventBus throws when a default bus already exists; the exception is
            // only logged, so startup continues with the bus already in place.
            Log.w("PicsyApplication", "EventBus already installed: " + e.getMessage());
        }
        // Firebase is initialized before Crashlytics is fetched on the next lines.
        FirebaseApp.initializeApp(this);
        MPEventBus.init(getApplicationContext());

        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setCrashlyticsCollectionEnabled(true);
        // Replaces the process-wide handler, so crashes on any thread without its own handler go
        // to TopExceptionHandler.
        Thread.setDefaultUncaughtExceptionHandler(new TopExceptionHandler(this));
        // At least one entry in the stored "pendingProductsToSync" map means sharing work is
        // unfinished, so the service is started again unless it is already running.
        if (PrefUtils.getMapObject(getAppContext(), "pendingProductsToSync").size() >= 1) {
            if (!CommonUtils.isServiceRunning(ShareProductService.class, getAppContext())) {
                Intent serviceIntent = new Intent(getAppContext(), ShareProductService.class);
                // From Android 8.0 a background start needs startForegroundService, and the
                // service must then call startForeground soon after or the system stops it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    getAppContext().startForegroundService(serviceIntent);
                } else {
                    getAppContext().startService(serviceIntent);
                }
            }
        }

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // Image upload work is queued only for a logged-in user; unique-work naming keeps repeated
        // launches from stacking copies.
        if (CommonUtils.isAnyUserLogedIn()) {
            startImageUploadingWork();
        }

        // A non-empty stored "amplifyconfiguration" means Remote Config values were saved on an
        // earlier launch, so the SDKs are configured at once; on an empty value firebaseConfig
        // fetches first and configures inside its callback, and once the value is stored it is not
        // fetched again on this path.
        if (!PrefUtils.getString(getAppContext(), "amplifyconfiguration", "").equals("")) {

            configureThirdPartyApi();

        } else {
            firebaseConfig();
        }
    }


    /**
     * Reads every key from preferences, so it gives useful results only after firebaseConfig has
     * stored them; it also needs instance and context from onCreate. It is called from onCreate or
     * from the Remote Config callback.
     */
    public static void configureThirdPartyApi() {
        //Initialized Facebook App Key Start
        FacebookSdk.setApplicationId(PrefUtils.getString(getAppContext(), "Facebook_App_Key", ""));
        FacebookSdk.sdkInitialize(getInstance());
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);

        //Initialized Zoho Chat App Key Start
        ZohoSalesIQ.init(getInstance(), PrefUtils.getString(getAppContext(), "Zoho_App_Key", ""), PrefUtils.getString(getAppContext(), "Zoho_Access_Key", ""));

        ZohoLiveChat.Chat.setThemeColor("colorPrimary", new Color(236, 88, 114));
        ZohoLiveChat.Chat.setThemeColor("colorPrimaryDark", new Color(236, 88, 114));
        ZohoLiveChat.Chat.setVisibility(ChatComponent.operatorImage, true);
        ZohoLiveChat.Conversation.setVisibility(true);
        ZohoLiveChat.Chat.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LIVE_CHAT));
        ZohoLiveChat.Conversation.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CONVERSATION_HISTORY));
        com.zoho.livechat.android.ZohoLiveChat.Chat.showOperatorImageInLauncher(true);
        ZohoSalesIQ.setLauncherProperties(new LauncherProperties(2));
        ZohoLiveChat.Notification.disableInApp();
        ZohoLiveChat.Notification.setIcon(R.drawable.picsy_status);
        // Registers for push with the stored Firebase token, falling back to "1" when none is
        // stored.
        ZohoLiveChat.Notification.enablePush(PrefUtils.getString(getAppContext(), "FirebaseToken", "1"), true);
        ZohoLiveChat.Notification.disableInApp();

        // A badge count above zero counts as an attended chat, and posting a new VisitorChat wakes
        // PicsyActivity through its indexed onEvent method.
        ZohoLiveChat.Notification.setListener(new NotificationListener() {
            @Override
            public void onBadgeChange(int count) {
                Log.e("ChatActivityInterface:", "onBadgeChange :- " + count);
                if (count > 0) {
                    isVisitorAttended = true;
                    EventBus.getDefault().post(new VisitorChat());
                }

            }
        });

        // Closed and attended chats update isVisitorAttended and repost the library's VisitorChat
        // on the default EventBus; missed chats only clear the flag, and the other callbacks do
        // nothing or only log.
        ZohoLiveChat.Chat.setListener(new SalesIQChatListener() {
            @Override
            public void handleChatOpened(VisitorChat visitorChat) {
            }

            @Override
            public void handleChatClosed(VisitorChat visitorChat) {
                isVisitorAttended = false;
                EventBus.getDefault().post(visitorChat);
            }

            @Override
            public void handleChatAttended(VisitorChat visitorChat) {
                isVisitorAttended = true;
                EventBus.getDefault().post(visitorChat);
            }

            @Override
            public void handleChatMissed(VisitorChat visitorChat) {
                isVisitorAttended = false;
            }

            @Override
            public void handleChatViewOpen(String s) {

            }

            @Override
            public void handleChatViewClose(String s) {

            }

            @Override
            public void handleChatReOpened(VisitorChat visitorChat) {
            }

            @Override
            public void handleRating(VisitorChat visitorChat) {
                Log.e("ChatActivityInterface:", "handleRating");
            }

            @Override
            public void handleFeedback(VisitorChat visitorChat) {
                Log.e("ChatActivityInterface:", "handleFeedback");
            }
        });

        // event_aws is treated as on when it has never been stored.
        if (PrefUtils.getBoolean(PicsyApplication.getAppContext(), "event_aws", true)) {
            try {

                // Invalid JSON or an Amplify setup failure is printed and skipped, so Amplify
                // stays unconfigured while the rest of startup goes on.
                JSONObject configuretion = new JSONObject(PrefUtils.getString(getAppContext(), "amplifyconfiguration", ""));
                Amplify.addPlugin(new AWSCognitoAuthPlugin());
                Amplify.addPlugin(new AWSPinpointAnalyticsPlugin(PicsyApplication.getInstance()));
                Amplify.configure(AmplifyConfiguration.builder(configuretion)
                        .devMenuEnabled(false)
                        .build(), PicsyApplication.context);
                LogFactory.setLevel(LogFactory.Level.ALL);
            } catch (AmplifyException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override

    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * Reports the isDialogShown flag set through setIsDialogShown.
     */
    public static boolean isAppUpdateAlreadyChecked() {
        return isDialogShown;
    }

    public static boolean isDialogDismiss() {
        return isDialogDismiss;
    }

    public static void setIsDialogShown(boolean isDialogShown) {
        PicsyApplication.isDialogShown = isDialogShown;

    }

    /**
     * Returns false if the system flags low RAM, if there are fewer than 4 processors, or if the
     * heap limit is below 4e8 bytes; for example 8 cores with a 256 MB heap gives false. It uses
     * the static context, so it needs onCreate to have run.
     */
    public static boolean isHighPerformingDevice() {

        ActivityManager am = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        if (am.isLowRamDevice() ||
                Runtime.getRuntime().availableProcessors() < 4 ||
                Runtime.getRuntime().maxMemory() < ((long) 4e+8))
            return false;
        return true;
    }

    /**
     * Synchronized so callers on different threads all get the same single JobManager rather than
     * each building one.
     */
    public synchronized JobManager getBookTextJobManager() {

        if (bookTextJobManager == null) {
            configureBookTextJobManager();
        }

        return bookTextJobManager;
    }

    /**
     * Min and max consumer count are both 1, so the queue runs at most one job at a time; jobs are
     * scheduled through MyJobService.
     */
    private void configureBookTextJobManager() {
        Configuration.Builder builder = new Configuration.Builder(this)
                .customLogger(new CustomLogger() {
                    private static final String TAG = "BookTextJobManager";

                    @Override
                    public boolean isDebugEnabled() {
                        // Returning true makes the queue call d() with its debug messages, which
                        // are formatted with String.format; verbose messages are dropped by the
                        // empty v().
                        return true;
                    }

                    @Override
                    public void d(String text, Object... args) {
                        Log.d(TAG, String.format(text, args));
                    }

                    @Override
                    public void e(Throwable t, String text, Object... args) {
                        Log.e(TAG, String.format(text, args), t);
                    }

                    @Override
                    public void e(String text, Object... args) {
                        Log.e(TAG, String.format(text, args));
                    }

                    @Override
                    public void v(String text, Object... args) {
                    }
                })
                .minConsumerCount(1)//always keep atleast one consumer alive
                .maxConsumerCount(1);

        builder.scheduler(FrameworkJobSchedulerService.createSchedulerFor(this, MyJobService.class), true);
        bookTextJobManager = new JobManager(builder.build());
    }


    /**
     * The request runs only with a network connection. Under KEEP, a pending or running request
     * with the same name makes this one be dropped, and linear backoff waits 30 s times the
     * attempt count, so the third retry waits 90 s.
     */
    public static void startImageUploadingWork() {
        Log.e("WorkManageIssue","startImageUploadingWork");
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        OneTimeWorkRequest imageSysncWorkRequest =
                new OneTimeWorkRequest.Builder(ImageSyncWork.class)
                        .setConstraints(constraints)
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 30000, TimeUnit.MILLISECONDS)
                        .build();
        WorkManager.getInstance().enqueueUniqueWork(IMAGE_UPLOADING_WORK_TAG, ExistingWorkPolicy.KEEP, imageSysncWorkRequest);


    }

    /**
     * Same pattern as image uploading, under its own unique name, so a queued book sync and an
     * image upload never replace each other.
     */
    public static void startSyncBookTransactionWork() {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        OneTimeWorkRequest bookTransactionSysncWorkRequest =
                new OneTimeWorkRequest.Builder(BookTransitionSyncWork.class)
                        .setConstraints(constraints)
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 30000, TimeUnit.MILLISECONDS)
                        .build();
        WorkManager.getInstance().enqueueUniqueWork(BOOK_TRANSACTION_SYNC_WORK_TAG, ExistingWorkPolicy.KEEP, bookTransactionSysncWorkRequest);


    }

    /**
     * Built at most once by getPinPointManager and reused on later calls.
     */
    static PinpointManager pinpointManager;

    /**
     * Returns null when event_aws is stored as false. With an empty "awsconfiguration" it returns
     * whatever manager is cached, which is null if none was ever built; a JSON error also leaves
     * it null.
     */
    public static PinpointManager getPinPointManager() {

        if (!PrefUtils.getBoolean(PicsyApplication.getAppContext(), "event_aws", true)) {
            return null;
        }
        String awsconfiguration = PrefUtils.getString(getAppContext(), "awsconfiguration", "");
        if (awsconfiguration != null && !awsconfiguration.isEmpty()) {
            try {
                final JSONObject configuretion = new JSONObject(awsconfiguration);
                if (pinpointManager == null) {
                    AWSConfiguration awsConfig = new AWSConfiguration(configuretion);
                    PinpointConfiguration config = new PinpointConfiguration(
                            getAppContext(),
                            AWSMobileClient.getInstance(),
                            awsConfig
                    ).withPostNotificationsInForeground(true);


                    pinpointManager = new PinpointManager(config);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return pinpointManager;
    }

    /**
     * Called from onCreate only when no amplify configuration is stored. It fetches Remote Config,
     * activates it, copies the keys into preferences and then configures the SDKs; a failed fetch
     * only logs, and the next launch tries again because the preference is still empty.
     */
    public void firebaseConfig() {
        final FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        // The argument 5 overrides the 3600 s minimum interval for this one fetch, so values
        // cached more than 5 s ago are fetched again.
        mFirebaseRemoteConfig.fetch(5)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            Log.e("msg application", "Fetch Succeeded");
                            mFirebaseRemoteConfig.activate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
                                @Override
                                public void onComplete(Task<Boolean> activateTask) {
                            // Values are copied only while the preference is still empty, so a
                            // stored configuration is never overwritten here.
                            if (PrefUtils.getString(PicsyApplication.getAppContext(), "amplifyconfiguration", "").equals("")) {
                                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getAppContext());
                                // A logged-out user takes base_url from Remote Config, while a
                                // logged-in user always gets the fixed address; MAIN_DOMAIN_URL
                                // and the URL data refresh follow whichever was stored.
                                if (!CommonUtils.isAnyUserLogedIn()) {
                                    PrefUtils.putString(PicsyApplication.getAppContext(), "base_url", mFirebaseRemoteConfig.getString("base_url"));
                                } else {
                                    PrefUtils.putString(PicsyApplication.getAppContext(), "base_url", "https://www.shop.example/");
                                }
                                CommonUtils.MAIN_DOMAIN_URL = PrefUtils.getString(PicsyApplication.getAppContext(), "base_url", "");
                                firebaseAnalytics.setUserProperty("loggedin_region", CommonUtils.MAIN_DOMAIN_URL);
                                CommonUtils.refreshUrlData();
                                PrefUtils.putBoolean(PicsyApplication.getAppContext(), "new_region_update", true);
                                PrefUtils.putString(PicsyApplication.getAppContext(), "amplifyconfiguration", mFirebaseRemoteConfig.getString("amplifyconfiguration"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "awsconfiguration", mFirebaseRemoteConfig.getString("awsconfiguration"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "Mixpanel_Api_Token", mFirebaseRemoteConfig.getString("Mixpanel_Api_Token"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "Zoho_App_Key", mFirebaseRemoteConfig.getString("Zoho_App_Key"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "Guest_User_Id", mFirebaseRemoteConfig.getString("Guest_User_Id"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "Zoho_Access_Key", mFirebaseRemoteConfig.getString("Zoho_Access_Key"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "Aws_Project_Id", mFirebaseRemoteConfig.getString("Aws_Project_Id"));
                                PrefUtils.putBoolean(PicsyApplication.getAppContext(), "event_mixpanel", mFirebaseRemoteConfig.getBoolean("event_mixpanel"));
                                PrefUtils.putBoolean(PicsyApplication.getAppContext(), "event_aws", mFirebaseRemoteConfig.getBoolean("event_aws"));
                                PrefUtils.putBoolean(PicsyApplication.getAppContext(), "event_firebase", mFirebaseRemoteConfig.getBoolean("event_firebase"));
                                PrefUtils.putBoolean(PicsyApplication.getAppContext(), "event_facebook", mFirebaseRemoteConfig.getBoolean("event_facebook"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "Facebook_App_Key", mFirebaseRemoteConfig.getString("Facebook_App_Key"));
                            }
                            // Re-checked after the copy because Remote Config may return an empty
                            // value; SDKs are configured only once a configuration has actually
                            // been stored.
                            if (!PrefUtils.getString(PicsyApplication.getAppContext(), "amplifyconfiguration", "").equals("")) {

                                configureThirdPartyApi();
                            }
                                }
                            });
                        } else {
                            Log.e("msg", "Fetch Failed");
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Log.e("msg", "Fetch Failed exception");
                        e.printStackTrace();

                    }
                }).addOnCanceledListener(new OnCanceledListener() {
            @Override
            public void onCanceled() {

            }
        });


    }
}
