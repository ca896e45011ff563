/*
 * Sends app analytics to up to three backends: Mixpanel, Amplify with Pinpoint targeting, and
 * Firebase Analytics, each switched by its own preference. Most tracking methods build a
 * JSONObject of properties and send it to Mixpanel under "Event_" plus a name. They then pass the
 * same object to recordAWSEvent under the bare name, which converts it into an Amplify event and a
 * Firebase Bundle and, for product events, sets per-product stage flags on the Pinpoint endpoint
 * user. Other methods write Pinpoint endpoint attributes or Mixpanel people properties directly
 * for login, registration, balances, verification and push subscription. The mixpanel field is the
 * only instance state; it stays null when Mixpanel is off, and every use of it is guarded.
 * Identity calls (reset, identify, alias) run before the track calls in each method, so that
 * events are attributed to the user just set.
 */
package com.lormevel.picsy.eventLog;

import android.os.Bundle;
import android.text.TextUtils;

import com.amazonaws.mobileconnectors.pinpoint.analytics.monetization.GooglePlayMonetizationEventBuilder;
import com.amazonaws.mobileconnectors.pinpoint.targeting.TargetingClient;
import com.amazonaws.mobileconnectors.pinpoint.targeting.endpointProfile.EndpointProfile;
import com.amazonaws.mobileconnectors.pinpoint.targeting.endpointProfile.EndpointProfileUser;
import com.amplifyframework.analytics.AnalyticsEvent;
import com.amplifyframework.analytics.UserProfile;
import com.amplifyframework.core.Amplify;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mixpanel.android.mpmetrics.MPConfig;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.PrefUtils;
import com.zoho.salesiqembed.ZohoSalesIQ;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackEventsImpl implements TrackEvents {
    /**
     * Set only by the constructor and never reassigned; null when the event_mixpanel preference
     * was false at construction time. The null checks around each use let the AWS and Firebase
     * paths run on their own when Mixpanel is disabled.
     */
    MixpanelAPI mixpanel;

    /**
     * Reads the event_mixpanel preference (default false), the stored token and the remote-config
     * endpoint when the object is built. Changing those values affects only instances created
     * afterwards, and getInstance creates a new one on every call.
     */
    public TrackEventsImpl() {

        if (PrefUtils.getBoolean(PicsyApplication.getAppContext(), "event_mixpanel", false)) {
            // The project token comes from preferences, with an empty string as the fallback when
            // none was stored.
            mixpanel = MixpanelAPI.getInstance(PicsyApplication.getAppContext(), PrefUtils.getString(PicsyApplication.getAppContext(), "Mixpanel_Api_Token", ""));
            // The events go to the address of the settings ("mixpanel_events_endpoint") when they name one.
            String eventsEndpoint = FirebaseRemoteConfig.getInstance().getString("mixpanel_events_endpoint");
            // Only a non-empty remote-config value replaces the library's events endpoint; an
            // empty result leaves the default in place.
            if (!TextUtils.isEmpty(eventsEndpoint)) {
                MPConfig.getInstance(PicsyApplication.getAppContext()).setEventsEndpoint(eventsEndpoint);
            }
            // For a logged-in user, both the event identity and the people profile are set to the
            // child id, so events tracked through this instance attach to that user. Otherwise
            // Mixpanel keeps whatever distinct id it already holds.
            if (CommonUtils.isAnyUserLogedIn()) {
                mixpanel.identify(CommonUtils.getChildId());
                mixpanel.getPeople().identify(String.valueOf(CommonUtils.getChildId()));
            }
        }
    }

    /**
     * Returns a fresh object rather than a shared one, so each call repeats the constructor's
     * preference reads, remote-config lookup and Mixpanel identify calls. Callers should not rely
     * on identity changes made on one instance carrying over to another.
     */
    public static TrackEventsImpl getInstance() {
        return new TrackEventsImpl();
    }

    /**
     * Switches every backend to the user who just logged in. The order matters: the chat visitor
     * is dropped, Mixpanel is reset and re-identified, then the login event is tracked, and
     * finally the Pinpoint endpoint is marked as logged in and registered. The uId argument feeds
     * Mixpanel, while the profile lookup and the Amplify and Pinpoint ids use
     * CommonUtils.getChildId().
     */
    @Override
    public void userLogin(String loginWith, long loginDate, String uId) {
        // Unregistering the visitor runs in its own try, so a failure there only prints a stack
        // trace and does not stop the analytics steps below.
        try {
            ZohoSalesIQ.unregisterVisitor(
                    PicsyApplication.getAppContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mixpanel != null) {
            // reset drops the previous user's distinct id before identify, so events from the new
            // session are not merged into the last user's profile.
            mixpanel.reset();
            mixpanel.identify(uId);
            mixpanel.getPeople().identify(String.valueOf(uId));
        }

        // A missing profile row makes userProfileTbl null, which leaves userProfile null and skips
        // the Amplify identifyUser call further down, while the rest of the login tracking still
        // runs.
        UserProfileTbl userProfileTbl = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext()).picsyUserProfileDao().getUserProfileInfo(CommonUtils.getChildId());
        UserProfile userProfile = userProfileTbl == null ? null :
                UserProfile.builder()
                        .name(userProfileTbl.getFirstname()+" "+userProfileTbl.getLastname())
                        .email(userProfileTbl.getEmail())
                        .build();

        try {

            JSONObject props = new JSONObject();
            props.put("loginWith", loginWith);
            props.put("loginDate", loginDate);


            // Runs before the track call so that the people profile is identified by child id and
            // the push subscription matches the current notification setting before the login
            // event goes out.
            registerTokenToMixPanel();
            if (mixpanel != null) {
                mixpanel.track("Event_User_Login", props);
            }

            // An empty pType matches no product case in recordAWSEvent, so only the event itself
            // and Amplify identification happen there, with no stage flags.
            recordAWSEvent("User_Login", props,"");
            if (userProfile != null) {
                Amplify.Analytics.identifyUser(CommonUtils.getChildId(), userProfile);
            }
            // The endpoint update is skipped when event_aws is off or no Pinpoint manager exists;
            // the Mixpanel and Firebase parts above have already run by then.
            if (PrefUtils.getBoolean(PicsyApplication.getAppContext(), "event_aws", true)&&PicsyApplication.getPinPointManager() != null) {
                TargetingClient targetingClient = PicsyApplication.getPinPointManager().getTargetingClient();
                EndpointProfile endpointProfile = targetingClient.currentEndpoint();
                // A new EndpointProfileUser that carries only the child id is attached with
                // setUser, unlike the other methods here that read and extend
                // endpointProfile.getUser().
                EndpointProfileUser endpointProfileUser = new EndpointProfileUser();
                endpointProfileUser.setUserId(CommonUtils.getChildId());
                // These two flags are endpoint-level attributes (addAttribute), separate from the
                // user-level attributes that recordAWSEvent and the balance methods write.
                endpointProfile.addAttribute("Is_Logged_In", Collections.singletonList(String.valueOf(true)));
                endpointProfile.addAttribute("Is_Registered", Collections.singletonList(String.valueOf(true)));
                endpointProfile.setUser(endpointProfileUser);
                targetingClient.updateEndpointProfile(endpointProfile);
            }

        } catch (Exception e) {
            // Any failure from here on, including a JSONException from the props or an error from
            // Amplify or Pinpoint, is printed and ends the method, so the steps after the failing
            // one are skipped.
            System.out.println("Exception userLogin(): " + e.getMessage());
        }

    }

    public void userRegister() {

    }

    /**
     * Central sender for the Amplify, Pinpoint and Firebase side of every event. It copies the
     * props into both an Amplify builder and a Bundle, updates Pinpoint user attributes when pType
     * names a product, pushes the endpoint, records the Amplify event, and logs to Firebase. Only
     * JSONException is caught here; other exceptions propagate to the calling track method's own
     * catch.
     */
    public void recordAWSEvent(String eventName, JSONObject jsonObject, String pType) {
        try {
            AnalyticsEvent.Builder event = AnalyticsEvent.builder().name(eventName);
            // The Bundle is filled alongside the Amplify builder even when Firebase logging is
            // off, because the Firebase check only comes at the end.
            Bundle bundle = new Bundle();
            // An empty props object skips the copy loop, so the event goes out with its name
            // alone, as screenViewEvent does when isRegistered is false.
            if (jsonObject.length() > 0) {
                Iterator<String> jsonKeys = jsonObject.keys();
                while (jsonKeys.hasNext()) {
                    String key = jsonKeys.next();

                    // Values are matched by their runtime type, and any value that is not a
                    // String, Long, Double, Integer or Boolean is dropped from both outputs. For
                    // example, {"noOfPgs": 20L, "isColl": true} becomes Amplify properties 20.0
                    // and "true", and Bundle entries putLong 20 and putBoolean true.
                    if (jsonObject.get(key) instanceof String) {
                        event.addProperty(key, jsonObject.getString(key));
                        bundle.putString(key, jsonObject.getString(key));
                    } else if (jsonObject.get(key) instanceof Long) {
                        // Amplify receives whole numbers as doubles, so a long such as createDate
                        // is cast before it is added; the Bundle keeps the original long.
                        event.addProperty(key, (double) jsonObject.getLong(key));
                        bundle.putLong(key, jsonObject.getLong(key));
                    } else if (jsonObject.get(key) instanceof Double) {
                        event.addProperty(key, jsonObject.getDouble(key));
                        bundle.putDouble(key, jsonObject.getDouble(key));
                    } else if (jsonObject.get(key) instanceof Integer) {
                        event.addProperty(key, (double) jsonObject.getInt(key));
                        bundle.putInt(key, jsonObject.getInt(key));
                    } else if (jsonObject.get(key) instanceof Boolean) {
                        // Amplify gets booleans as the strings "true" or "false", while Firebase
                        // keeps them as real booleans in the Bundle.
                        event.addProperty(key, jsonObject.getBoolean(key) + "");
                        bundle.putBoolean(key, jsonObject.getBoolean(key));
                    }
                }
            }
            // Stage flags and Amplify identification happen only when event_aws is on (default
            // true) and a Pinpoint manager exists; the event itself can still be recorded below
            // without a manager.
            if (PrefUtils.getBoolean(PicsyApplication.getAppContext(), "event_aws", true)&&PicsyApplication.getPinPointManager() != null) {
                // Every AWS-side event re-identifies the current child id in Amplify, using the
                // stored profile's name and email when a row exists.
                UserProfileTbl userProfileTbl = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext()).picsyUserProfileDao().getUserProfileInfo(CommonUtils.getChildId());

                if (userProfileTbl != null) {
                    UserProfile userProfile = UserProfile.builder()
                            .name(userProfileTbl.getFirstname()+" "+userProfileTbl.getLastname())
                            .email(userProfileTbl.getEmail())
                            .build();
                    Amplify.Analytics.identifyUser(CommonUtils.getChildId(), userProfile);
                }

                TargetingClient targetingClient = PicsyApplication.getPinPointManager().getTargetingClient();
                EndpointProfile endpointProfile = targetingClient.currentEndpoint();
                // Reads the endpoint's existing user object and adds to it, so earlier stage
                // attributes stay on it unless a case below overwrites them.
                EndpointProfileUser endpointProfileUser = endpointProfile.getUser();

                endpointProfileUser.setUserId(CommonUtils.getChildId());
                boolean isCalendarEvent = false;
                boolean isPhotoBookEvent = false;
                boolean isPhotoPrintEvent = false;
                boolean isCanvasEvent = false;

                // Only these four exact pType strings enable product flags. The empty string
                // passed by non-product events, and any other value, leave all four flags false. A
                // null pType makes this String switch throw NullPointerException, which the
                // JSONException catch does not handle, so it reaches the caller.
                switch (pType) {
                    case "Photobook":
                        isPhotoBookEvent = true;
                        break;
                    case "Calendar":
                        isCalendarEvent = true;
                        break;
                    case "Photo Prints":
                        isPhotoPrintEvent = true;
                        break;
                    case "Canvas Prints":
                        isCanvasEvent = true;
                        break;
                    default:
                        break;
                }

                // Endpoint user attributes mark how far the user got with each product type
                if (isPhotoBookEvent) {
                    // Each stage sets its own flag to true and resets the later stages to false,
                    // so the endpoint shows the furthest point reached in the current flow. For
                    // example, Create_Product then Product_Editing leaves Create and Editing true,
                    // with Completed, Checkout and Ordered false.
                    switch (eventName) {
                        case "Product_Ordered":
                            // Ordered only sets its own flag, so a later Create_Product is the
                            // step that clears it again.
                            endpointProfileUser.addUserAttribute("Photobook_Ordered", Collections.singletonList(String.valueOf(true)));
                            break;
                        case "Product_Checkout":
                            endpointProfileUser.addUserAttribute("Photobook_Checkout", Collections.singletonList(String.valueOf(true)));
                            // Reaching checkout clears Ordered, so a second order of the same type
                            // starts from false until Product_Ordered arrives.
                            endpointProfileUser.addUserAttribute("Photobook_Ordered", Collections.singletonList(String.valueOf(false)));
                            break;
                        case "Product_Completed":
                            endpointProfileUser.addUserAttribute("Photobook_Completed", Collections.singletonList(String.valueOf(true)));
                            break;
                        case "Product_Editing":
                            endpointProfileUser.addUserAttribute("Photobook_Editing", Collections.singletonList(String.valueOf(true)));
                            endpointProfileUser.addUserAttribute("Photobook_Checkout", Collections.singletonList(String.valueOf(false)));
                            endpointProfileUser.addUserAttribute("Photobook_Ordered", Collections.singletonList(String.valueOf(false)));
                            break;
                        case "Create_Product":
                            // Starting a new product resets all four later stages to false;
                            // Preview is not touched.
                            endpointProfileUser.addUserAttribute("Photobook_Create", Collections.singletonList(String.valueOf(true)));
                            endpointProfileUser.addUserAttribute("Photobook_Editing", Collections.singletonList(String.valueOf(false)));
                            endpointProfileUser.addUserAttribute("Photobook_Completed", Collections.singletonList(String.valueOf(false)));
                            endpointProfileUser.addUserAttribute("Photobook_Checkout", Collections.singletonList(String.valueOf(false)));
                            endpointProfileUser.addUserAttribute("Photobook_Ordered", Collections.singletonList(String.valueOf(false)));
                            break;
                        // Preview sets only its own flag and then falls into the empty default.
                        case "Preview_Product":
                            List<String> list = new ArrayList<>();
                            list.add(String.valueOf(true));
                            endpointProfileUser.addUserAttribute("Photobook_Preview", Collections.singletonList(String.valueOf(true)));
                        default:
                            break;
                    }
                } else if (isCalendarEvent) {
                    // Same stage rules as the Photobook branch, written with Calendar_ attribute
                    // names.
                    switch (eventName) {
                        case "Product_Ordered":
                            List<String> list = new ArrayList<>();
                            list.add(String.valueOf(true));
                            endpointProfileUser.addUserAttribute("Calendar_Ordered", list);
                            break;
                        case "Product_Checkout":
                            List<String> list2 = new ArrayList<>();
                            list2.add(String.valueOf(true));
                            endpointProfileUser.addUserAttribute("Calendar_Checkout", list2);
                            endpointProfileUser.addUserAttribute("Calendar_Ordered", Collections.singletonList(String.valueOf(false)));
                            break;
                        case "Product_Completed":
                            List<String> list3 = new ArrayList<>();
                            list3.add(String.valueOf(true));
                            endpointProfileUser.addUserAttribute("Calendar_Completed", list3);
                            break;
                        case "Product_Editing":
                            List<String> list4 = new ArrayList<>();
                            list4.add(String.valueOf(true));
                            endpointProfileUser.addUserAttribute("Calendar_Editing", list4);
                            endpointProfileUser.addUserAttribute("Calendar_Checkout", Collections.singletonList(String.valueOf(false)));
                            endpointProfileUser.addUserAttribute("Calendar_Ordered", Collections.singletonList(String.valueOf(false)));
                            break;
                        case "Create_Product":
                            List<String> list5 = new ArrayList<>();
                            list5.add(String.valueOf(true));
                            endpointProfileUser.addUserAttribute("Calendar_Create", list5);
                            endpointProfileUser.addUserAttribute("Calendar_Editing", Collections.singletonList(String.valueOf(false)));
                            endpointProfileUser.addUserAttribute("Calendar_Completed", Collections.singletonList(String.valueOf(false)));
                            endpointProfileUser.addUserAttribute("Calendar_Checkout", Collections.singletonList(String.valueOf(false)));
                            endpointProfileUser.addUserAttribute("Calendar_Ordered", Collections.singletonList(String.valueOf(false)));
                            break;
                        case "Preview_Product":
                            List<String> list6 = new ArrayList<>();
                            list6.add(String.valueOf(true));
                            endpointProfileUser.addUserAttribute("Calendar_Preview", list6);
                        default:
                            break;
                    }
                } else if (isPhotoPrintEvent) {
                    // Same stage rules as the Photobook branch, written with Photo_Prints_
                    // attribute names.
                    switch (eventName) {
                        case "Product_Ordered":
                            List<String> list = new ArrayList<>();
                            list.add(String.valueOf(true));
                            endpointProfileUser.addUserAttribute("Photo_Prints_Ordered", list);
                            break;
                        case "Product_Checkout":
                            List<String> list2 = new ArrayList<>();
                            list2.add(String.valueOf(true));
                            endpointProfileUser.addUserAttribute("Photo_Prints_Checkout", list2);
                            endpointProfileUser.addUserAttribute("Photo_Prints_Ordered", Collections.singletonList(String.valueOf(false)));
                            break;
                        case "Product_Completed":
                            List<String> list3 = new ArrayList<>();
                            list3.add(String.valueOf(true));
                            endpointProfileUser.addUserAttribute("Photo_Prints_Completed", list3);
                            break;
                        case "Product_Editing":
                            List<String> list4 = new ArrayList<>();
                            list4.add(String.valueOf(true));
                            endpointProfileUser.addUserAttribute("Photo_Prints_Editing", list4);
                            endpointProfileUser.addUserAttribute("Photo_Prints_Checkout", Collections.singletonList(String.valueOf(false)));
                            endpointProfileUser.addUserAttribute("Photo_Prints_Ordered", Collections.singletonList(String.valueOf(false)));
                            break;
                        case "Create_Product":
                            List<String> list5 = new ArrayList<>();
                            list5.add(String.valueOf(true));
                            endpointProfileUser.addUserAttribute("Photo_Prints_Create", list5);
                            endpointProfileUser.addUserAttribute("Photo_Prints_Editing", Collections.singletonList(String.valueOf(false)));
                            endpointProfileUser.addUserAttribute("Photo_Prints_Completed", Collections.singletonList(String.valueOf(false)));
                            endpointProfileUser.addUserAttribute("Photo_Prints_Checkout", Collections.singletonList(String.valueOf(false)));
                            endpointProfileUser.addUserAttribute("Photo_Prints_Ordered", Collections.singletonList(String.valueOf(false)));
                            break;
                        case "Preview_Product":
                            List<String> list6 = new ArrayList<>();
                            list6.add(String.valueOf(true));
                            endpointProfileUser.addUserAttribute("Photo_Prints_Preview", list6);
                        default:
                            break;
                    }
                } else if (isCanvasEvent) {
                    // Same stage rules as the Photobook branch, written with Canvas_Prints_
                    // attribute names.
                    switch (eventName) {
                        case "Product_Ordered":
                            List<String> list = new ArrayList<>();
                            list.add(String.valueOf(true));
                            endpointProfileUser.addUserAttribute("Canvas_Prints_Ordered", list);
                            break;
                        case "Product_Checkout":
                            List<String> list2 = new ArrayList<>();
                            list2.add(String.valueOf(true));
                            endpointProfileUser.addUserAttribute("Canvas_Prints_Checkout", list2);
                            endpointProfileUser.addUserAttribute("Canvas_Prints_Ordered", Collections.singletonList(String.valueOf(false)));

                            break;
                        case "Product_Completed":
                            List<String> list3 = new ArrayList<>();
                            list3.add(String.valueOf(true));
                            endpointProfileUser.addUserAttribute("Canvas_Prints_Completed", list3);
                            break;
                        case "Product_Editing":
                            List<String> list4 = new ArrayList<>();
                            list4.add(String.valueOf(true));
                            endpointProfileUser.addUserAttribute("Canvas_Prints_Editing", list4);
                            endpointProfileUser.addUserAttribute("Canvas_Prints_Checkout", Collections.singletonList(String.valueOf(false)));
                            endpointProfileUser.addUserAttribute("Canvas_Prints_Ordered", Collections.singletonList(String.valueOf(false)));
                            break;
                        case "Create_Product":
                            List<String> list5 = new ArrayList<>();
                            list5.add(String.valueOf(true));
                            endpointProfileUser.addUserAttribute("Canvas_Prints_Create", list5);
                            endpointProfileUser.addUserAttribute("Canvas_Prints_Editing", Collections.singletonList(String.valueOf(false)));
                            endpointProfileUser.addUserAttribute("Canvas_Prints_Completed", Collections.singletonList(String.valueOf(false)));
                            endpointProfileUser.addUserAttribute("Canvas_Prints_Checkout", Collections.singletonList(String.valueOf(false)));
                            endpointProfileUser.addUserAttribute("Canvas_Prints_Ordered", Collections.singletonList(String.valueOf(false)));
                            break;
                        case "Preview_Product":
                            List<String> list6 = new ArrayList<>();
                            list6.add(String.valueOf(true));
                            endpointProfileUser.addUserAttribute("Canvas_Prints_Preview", list6);
                        default:
                            break;
                    }
                }
            }
            // The no-argument updateEndpointProfile pushes the current endpoint, including any
            // attributes added above. The Amplify event is recorded under event_aws whether or not
            // a Pinpoint manager exists.
            if (PrefUtils.getBoolean(PicsyApplication.getAppContext(), "event_aws", true)) {
                if (PicsyApplication.getPinPointManager() != null) {
                    PicsyApplication.getPinPointManager().getTargetingClient().updateEndpointProfile();
                }
                Amplify.Analytics.recordEvent(event.build());
            }

            // Firebase has its own preference switch (default true), independent of event_aws, and
            // uses the same bare event name as Amplify.
            if (PrefUtils.getBoolean(PicsyApplication.getAppContext(), "event_firebase", true)) {
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(PicsyApplication.getAppContext());
                firebaseAnalytics.logEvent(eventName, bundle);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Re-identifies the Mixpanel people profile by child id, then syncs the push subscription with
     * the user's current notification setting. The subscription sync runs even when Mixpanel is
     * disabled, because it also registers the token with Pinpoint.
     */
    public void registerTokenToMixPanel(){
        if (mixpanel != null) {
            mixpanel.getPeople().identify(CommonUtils.getChildId());
        }
        updateNotificationSubscription(CommonUtils.isNotificationOn());
    }

    /**
     * Records a new registration. When a first or last name is already stored in preferences,
     * Mixpanel is reset first, and the supplied mixpanelId is then aliased to the current distinct
     * id so that earlier anonymous events join the registered profile. After that comes the
     * register event, the AWS copy and the Pinpoint Is_Registered flag. Several arguments, such as
     * country and photoCount, are accepted but are not put into the props.
     */
    @Override
    public void userRegistration(String uId, String firstname, String lastName, String gender, String email, String phone, String dateOfBirth, String photoCount, String country, String isCreated, long totalReward, String invitedCode, String regWith, String mixpanelId) {
        if (mixpanel != null) {
            // A non-empty stored first_name_k or last_name_k triggers the reset; when both are
            // empty the existing distinct id is kept, so the alias links it directly.
            if (!PrefUtils.getString(PicsyApplication.getAppContext(), "first_name_k", "").equals("") || !PrefUtils.getString(PicsyApplication.getAppContext(), "last_name_k", "").equals(""))
                mixpanel.reset();
            // alias takes the new id first and the existing distinct id second; mixpanelId passes
            // through String.valueOf before use.
            mixpanel.alias(String.valueOf(mixpanelId), mixpanel.getDistinctId());
            mixpanel.getPeople().identify(mixpanel.getDistinctId());
        }
        registerTokenToMixPanel();
        try {
            JSONObject props = new JSONObject();
            props.put("uId", uId);
            props.put("firstName", firstname);
            props.put("lastName", lastName);
            props.put("gender", gender);
            props.put("email", email);
            props.put("phoneNumber", phone);
            props.put("dob", dateOfBirth);
            // totalReward is a long, so recordAWSEvent sends it to Amplify as a double and to
            // Firebase as a long.
            props.put("rewardPoint", totalReward);
            props.put("invitedBy", invitedCode);
            props.put("registeredWith", regWith);
            if (mixpanel != null) {
                mixpanel.track("Event_User_Register", props);
            }
            recordAWSEvent("User_Register", props,"");
            if (PrefUtils.getBoolean(PicsyApplication.getAppContext(), "event_aws", true)&&PicsyApplication.getPinPointManager() != null) {
                TargetingClient targetingClient = PicsyApplication.getPinPointManager().getTargetingClient();
                EndpointProfile endpointProfile = targetingClient.currentEndpoint();
                // Unlike userLogin, only Is_Registered is set here, and the endpoint's existing
                // user object is left as it is.
                endpointProfile.addAttribute("Is_Registered", Collections.singletonList(String.valueOf(true)));
                targetingClient.updateEndpointProfile(endpointProfile);
            }
        } catch (Exception e) {
            System.out.println("Exception userRegistration(): " + e.getMessage());
        }

    }

    /**
     * Tracks a profile edit. It first refreshes the Mixpanel people properties through
     * userSuperProperties, passing empty country and language, then sends the User_Updated event
     * to Mixpanel and the AWS and Firebase path.
     */
    @Override
    public void updateUserData(String uId, String firstname, String lastName, String gender, String email, String phone, String dateOfBirth, String photoCount) {
        if (mixpanel != null) {
            mixpanel.getPeople().identify(mixpanel.getDistinctId());
        }
        try {
            JSONObject props = new JSONObject();
            props.put("uId", uId);
            props.put("firstName", firstname);
            props.put("lastName", lastName);
            props.put("gender", gender);
            props.put("email", email);
            props.put("phoneNumber", phone);
            props.put("dob", dateOfBirth);
            userSuperProperties(firstname, lastName, uId, email, phone, dateOfBirth, "", "", gender, photoCount);
            if (mixpanel != null) {
                mixpanel.track("Event_User_Updated", props);
            }
            recordAWSEvent("User_Updated", props,"");
        } catch (Exception e) {
            System.out.println("Exception userRegistration(): " + e.getMessage());
        }

    }

    /**
     * Copies profile fields into Mixpanel people properties and adds email to the super
     * properties. The two branches follow login state: logged-in users are identified by uId and
     * get the full set, while anonymous users keep their distinct id and get only names. country
     * and language are accepted but not used in either branch.
     */
    @Override
    public void userSuperProperties(String firstname, String lastName, String uId, String email, String phone, String dob, String country, String language, String gender, String referralCode) {
        if (CommonUtils.isAnyUserLogedIn()) {
            if (mixpanel != null){
                // The uId is identified here and again just below; updateNotificationSubscription
                // later re-identifies with CommonUtils.getChildId(), so the last identity set in
                // this branch is the child id.
                mixpanel.getPeople().identify(String.valueOf(uId));
            }
            try {
                JSONObject props = new JSONObject();
                if (mixpanel != null) {

                    mixpanel.identify(uId);
                    mixpanel.getPeople().identify(uId);
                    MixpanelAPI.People people = mixpanel.getPeople();
                    people.set("$first_name", firstname);
                    people.set("$last_name", lastName);
                    people.set("$email", email);
                    if (!TextUtils.isEmpty(gender)) {
                        // A case-insensitive "m" maps to "Male", and every other non-empty value
                        // maps to "Female"; for example "F", "f" and "x" all give "Female". An
                        // empty gender leaves the property unchanged.
                        String genderEvent = gender.toLowerCase().equals("m") ? "Male" : "Female";
                        people.set("Gender", genderEvent);
                    }
                    // Birth date and referral code are written only when non-empty, so blank input
                    // does not overwrite a value saved earlier.
                    if (!TextUtils.isEmpty(dob))
                        people.set("Birth Date", dob);
                    if (!TextUtils.isEmpty(referralCode))
                        people.set("Referral Code", referralCode);
                }
                updateNotificationSubscription(CommonUtils.isNotificationOn());
                if (mixpanel != null) {
                    // Reads the current super properties, adds or replaces email, and registers
                    // the merged object, so the other super properties stay in place.
                    JSONObject desiredProperties = mixpanel.getSuperProperties();
                    desiredProperties.put("email", email);
                    mixpanel.registerSuperProperties(desiredProperties);
                }

            } catch (Exception e) {
                System.out.println("Exception userSuperProperties():: " + e.getMessage());
            }
        } else {
            // Anonymous path: the user keeps the current distinct id and only the first and last
            // names are set. The super properties are registered again without changes.
            try {
                if (mixpanel != null) {
                    JSONObject props = new JSONObject();
                    mixpanel.identify(mixpanel.getDistinctId());
                    mixpanel.getPeople().identify(mixpanel.getDistinctId());
                    MixpanelAPI.People people = mixpanel.getPeople();
                    people.set("$first_name", firstname);
                    people.set("$last_name", lastName);
                    updateNotificationSubscription(CommonUtils.isNotificationOn());
                    JSONObject desiredProperties = mixpanel.getSuperProperties();
                    mixpanel.registerSuperProperties(desiredProperties);
                }

            } catch (Exception e) {
                System.out.println("Exception userSuperProperties():: " + e.getMessage());
            }
        }
    }

    /**
     * The caller's eventName is used as given, with "Event_" added in front for Mixpanel and used
     * bare for AWS and Firebase; for example "Photobook_List" becomes "Event_Photobook_List". Only
     * book_type is sent.
     */
    @Override
    public void eventPhotobooksView(String eventName, String book_type) {
        try {
            JSONObject props = new JSONObject();
            props.put("book_type", book_type);
            if (mixpanel != null) {
                mixpanel.track("Event_" + eventName, props);
            }
            recordAWSEvent(eventName, props,"");
        } catch (Exception e) {
            System.out.println("Exception eventPhotobooksView():: " + e.getMessage());
        }

    }

    /**
     * Records the start of a new project. Several parameters are renamed as keys (wrapDesign to
     * "wrap", shapeDesign to "shape"), and totalPoints, discount, PPU and couponCode are not put
     * into the props. Passing proType to recordAWSEvent turns on the Create stage flag for that
     * product and resets its later stages.
     */
    @Override
    public void eventCreateProduct(long proThemeId, String proType, String proSize, long proSizeId, boolean isColl, String proTheme, String proCat, long partnerId, String partnerName, long totalPoints, double discount, long userProjectId, long createDate, double PPU, String couponCode, String userProjectName, String proCategoryName, String wrapDesign, double wrapThickness, String shapeDesign, String coverType) {
        try {
            JSONObject props = new JSONObject();
            props.put("proThemeId", proThemeId);
            props.put("proType", proType);
            props.put("isColl", isColl);
            props.put("proTheme", proTheme);
            props.put("proCat", proCat);
            props.put("partnerId", partnerId);
            props.put("partnerName", partnerName);
            props.put("proSize", proSize);
            props.put("proSizeId", proSizeId);
            props.put("userProjectName", userProjectName);
            props.put("userProjectId", userProjectId);
            props.put("createDate", createDate);
            props.put("wrap", wrapDesign);
            props.put("wrapThickness", wrapThickness);
            props.put("shape", shapeDesign);
            props.put("proCategoryName", proCategoryName);

            // coverType is sent only when non-empty and is mapped to its label by getCoverType.
            if (!TextUtils.isEmpty(coverType))
                props.put("coverType", getCoverType(coverType));

            if (mixpanel != null) {
                mixpanel.track("Event_Create_Product", props);
            }
            recordAWSEvent("Create_Product", props,proType);
        } catch (Exception e) {
            System.out.println("Exception eventCreateProduct():: " + e.getMessage());
        }
    }

    /**
     * Records an editing session. isProjectCompleted is worked out from the photo counts rather
     * than passed in, and the AWS side sets the product's Editing flag while clearing Checkout and
     * Ordered.
     */
    @Override
    public void eventStartEditing(long proThemeId, String proType, String proSize, long proSizeId, boolean isColl, String userProjectName, String proCat, long partnerId, String partnerName, long totalPoints, double discount, long userProjectId, long createDate, long noOfPg, long noOfPhotoFilled, long remainingPages, long noOfPhotoReqd, double PPU, String couponCode, String proTheme, long noOfPrints,int newPageAdded,long pageId, String proCategoryName, String wrapDesign, String shape, String coverType) {
        try {
            JSONObject props = new JSONObject();
            props.put("proThemeId", proThemeId);
            props.put("proType", proType);
            props.put("isColl", isColl);
            props.put("userProjectName", userProjectName);
            props.put("proCat", proCat);
            props.put("partnerId", partnerId);
            props.put("partnerName", partnerName);
            props.put("proSize", proSize);
            props.put("proSizeId", proSizeId);
            props.put("userProjectId", userProjectId);
            props.put("createDate", createDate);
            props.put("noOfPgs", noOfPg);
            props.put("noOfPhotosFilled", noOfPhotoFilled);
            props.put("remainingPages", remainingPages);
            props.put("noOfPhotosReqd", noOfPhotoReqd);
            props.put("proTheme", proTheme);
            // For example, 18 filled of 20 required gives false, and 20 of 20 gives true.
            props.put("isProjectCompleted", noOfPhotoFilled == noOfPhotoReqd);
            props.put("noOfPrints", noOfPrints);
            // newPageAdded is an int, so it reaches recordAWSEvent as an Integer and goes to the
            // Bundle through putInt.
            props.put("noPagesAdded", newPageAdded);
            props.put("yearBookPageId", pageId);
            props.put("wrap", wrapDesign);
            props.put("proCategoryName", proCategoryName);
            if (!TextUtils.isEmpty(coverType))
                props.put("coverType", getCoverType(coverType));

            if (mixpanel != null) {
                mixpanel.track("Event_Product_Editing", props);
            }
            recordAWSEvent("Product_Editing", props, proType);
        } catch (Exception e) {
            System.out.println("Exception eventStartEditing():: " + e.getMessage());
        }
    }

    /**
     * Records a finished project. The isProjectCompleted parameter itself is not put into the
     * props. On the AWS side, Product_Completed sets only the Completed flag and does not reset
     * any other stage.
     */
    @Override
    public void eventCompleteEditing(long proThemeId, String proType, String proSize, long proSizeId, boolean isColl, String userProjectName, String proCat, long partnerId, String partnerName, long totalPoints, double discount, long userProjectId, long createDate, long noOfPg, long noOfPhotoFilled, long remainingPages, boolean isProjectCompleted, long noOfPhotoReqd, long completedDate, double PPU, String couponCode, String proTheme, long noOfPrints, String proCategoryName, String wrapDesign, double wrapThickness, String shape, String coverType) {
        try {
            JSONObject props = new JSONObject();
            props.put("proThemeId", proThemeId);
            props.put("proType", proType);
            props.put("isColl", isColl);
            props.put("userProjectName", userProjectName);
            props.put("proCat", proCat);
            props.put("partnerId", partnerId);
            props.put("partnerName", partnerName);
            props.put("proSize", proSize);
            props.put("proSizeId", proSizeId);
            props.put("userProjectId", userProjectId);
            props.put("createDate", createDate);
            props.put("noOfPgs", noOfPg);
            props.put("noOfPhotosFilled", noOfPhotoFilled);
            props.put("remainingPages", remainingPages);
            props.put("completedDate", completedDate);
            props.put("noOfPhotosReqd", noOfPhotoReqd);
            props.put("proTheme", proTheme);
            // Derived from the counts in the same way as in eventStartEditing.
            props.put("isProjectCompleted", noOfPhotoFilled == noOfPhotoReqd);
            props.put("noOfPrints", noOfPrints);
            props.put("wrap", wrapDesign);
            props.put("wrapThickness", wrapThickness);
            props.put("shape", shape);
            props.put("proCategoryName", proCategoryName);
            if (!TextUtils.isEmpty(coverType))
                props.put("coverType", getCoverType(coverType));
            if (mixpanel != null) {
                mixpanel.track("Event_Product_Completed", props);
            }

            // Checked against the product switch in recordAWSEvent, "Product_Completed" sets only
            // <Type>_Completed.
            recordAWSEvent("Product_Completed", props, proType);
        } catch (Exception e) {
            System.out.println("Exception eventCompleteEditing():: " + e.getMessage());
        }
    }

    /**
     * Records checkout. checkOutDate is taken from CommonUtils at send time rather than passed in,
     * and the AWS side sets <Type>_Checkout while clearing <Type>_Ordered.
     */
    @Override
    public void productCheckOut(long proThemeId, String proType, String proSize, boolean isColl, String userProjectName, String proCat, long partnerId, String partnerName, long totalPoints, double discount, long userProjectId, long createDate, long noOfPg, long noOfPhotoFilled, long remainingPages, boolean isProjectCompleted, long noOfPhotoReqd, long completedDate, String voucherCode, String invitedBy, double PPU, String couponCode, String proTheme, long proSizeId, long noOfPrints, String proCategoryName, String wrapDesign, double wrapThickness, String shape, String coverType) {
        try {
            JSONObject props = new JSONObject();
            props.put("proThemeId", proThemeId);
            props.put("proType", proType);
            props.put("isColl", isColl);
            props.put("userProjectName", userProjectName);
            props.put("proCat", proCat);
            props.put("partnerId", partnerId);
            props.put("partnerName", partnerName);
            props.put("userProjectId", userProjectId);
            props.put("createDate", createDate);
            props.put("noOfPgs", noOfPg);
            props.put("noOfPhotosFilled", noOfPhotoFilled);
            props.put("noOfPhotosReqd", noOfPhotoReqd);
            props.put("remainingPages", remainingPages);
            props.put("completedDate", completedDate);
            props.put("voucherCode", voucherCode);
            props.put("invitedBy", invitedBy);
            props.put("proTheme", proTheme);
            props.put("isProjectCompleted", noOfPhotoFilled == noOfPhotoReqd);
            props.put("checkOutDate", CommonUtils.getCurrentTimeInUTC());
            props.put("proSizeId", proSizeId);
            props.put("noOfPrints", noOfPrints);
            props.put("proSize", proSize);
            props.put("wrap", wrapDesign);
            props.put("wrapThickness", wrapThickness);
            props.put("shape", shape);
            props.put("proCategoryName", proCategoryName);
            if (!TextUtils.isEmpty(coverType))
                props.put("coverType", getCoverType(coverType));



            if (mixpanel != null) {
                mixpanel.track("Event_Product_Checkout", props);
            }

            recordAWSEvent("Product_Checkout", props,proType);
        } catch (Exception e) {
            System.out.println("Exception productCheckOut():: " + e.getMessage());
        }
    }

    /**
     * Records a placed order and is the only method that also sends a Pinpoint monetization event.
     * The order of steps is: Mixpanel track, then the AWS and Firebase event (which sets
     * <Type>_Ordered), then the monetization event and its flush, then the endpoint order
     * attributes. If a later step throws, the earlier sends have already gone out.
     */
    @Override
    public void productOrder(long proThemeId, String proType, String proSize, boolean isColl, String userProjectName, String proCat, long partnerId, String partnerName, long totalPoints, double discount, long userProjectId, long createDate, long noOfPg, long noOfPhotoFilled, long remainingPages, boolean isProjectCompleted, long noOfPhotoReqd, long completedDate, long quantity, String shippingAddress, String shippingCity, String shippingCountry, double shippingCharges, long estimatedDeliveryDate, String shippingMethod, String orderStatus, long orderCreatedAt, String finishType, String voucherCode, String invitedBy, double PPU, String couponCode, long orderId, String proTheme, String giftWrap, String productionSpeed, String totalAmount, String tax, String currency, String shippingState, long proSizeId, long noOfPrints, String proCategoryName, String wrapDesign, double wrapThick, String shape, String paymentMode, String coverType) {
        try {
            JSONObject props = new JSONObject();
            props.put("proThemeId", proThemeId);
            props.put("proType", proType);
            props.put("isColl", isColl);
            props.put("userProjectName", userProjectName);
            props.put("proCat", proCat);
            props.put("partnerId", partnerId);
            props.put("partnerName", partnerName);
            props.put("PPU", PPU);
            props.put("discount", discount);
            props.put("userProjectId", userProjectId);
            props.put("proSize", proSize);
            props.put("createDate", createDate);
            props.put("noOfPgs", noOfPg);
            props.put("noOfPhotosFilled", noOfPhotoFilled);
            props.put("noOfPhotosReqd", noOfPhotoReqd);
            props.put("remainingPages", remainingPages);
            props.put("completedDate", completedDate);
            props.put("qty", quantity);
            // Shipping address, tax, state and currency are added only when non-empty; the other
            // shipping fields are always present, even when null or empty.
            if (!TextUtils.isEmpty(shippingAddress))
                props.put("shipAdd", shippingAddress);
            props.put("shipCity", shippingCity);
            props.put("shipCountry", shippingCountry);
            props.put("shipCharge", shippingCharges);
            props.put("estDelivery", estimatedDeliveryDate);
            props.put("shipMethod", shippingMethod);
            props.put("orderStatus", orderStatus);
            // Both statusUpdateDate and orderedDate carry orderCreatedAt, so the two keys hold the
            // same value.
            props.put("statusUpdateDate", orderCreatedAt);
            props.put("voucherCode", voucherCode);
            props.put("invitedBy", invitedBy);
            props.put("finishType", finishType);
            props.put("orderId", orderId);
            props.put("proTheme", proTheme);
            props.put("giftWrap", giftWrap);
            props.put("productionSpeed", productionSpeed);
            props.put("totalAmount", totalAmount);
            props.put("orderedDate", orderCreatedAt);
            props.put("isProjectCompleted", noOfPhotoFilled == noOfPhotoReqd);
            props.put("noOfPrints", noOfPrints);
            props.put("proSizeId", proSizeId);
            props.put("wrap", wrapDesign);
            props.put("wrapThickness", wrapThick);
            props.put("shape", shape);
            props.put("paymentMethod", paymentMode);
            if (!TextUtils.isEmpty(tax))
                props.put("tax", tax);
            if (!TextUtils.isEmpty(shippingState))
                props.put("shipState", shippingState);
            if (!TextUtils.isEmpty(currency))
                props.put("currency", currency);
            props.put("proCategoryName", proCategoryName);

            if (!TextUtils.isEmpty(coverType))
                props.put("coverType", getCoverType(coverType));

            if (mixpanel != null) {
                mixpanel.track("Event_Product_Ordered", props);

            }
            recordAWSEvent("Product_Ordered", props,proType);
            if (PrefUtils.getBoolean(PicsyApplication.getAppContext(), "event_aws", true)&&PicsyApplication.getPinPointManager() != null) {
                // totalAmount is parsed as a double here. A null or non-numeric value throws
                // NumberFormatException into the method's catch after Mixpanel and recordAWSEvent
                // have already run, so neither the monetization event nor the endpoint order
                // attributes are sent. The currency in this event is fixed to "INR" whatever the
                // currency argument is, and userProjectId serves as both product and transaction
                // id.
                PicsyApplication.getPinPointManager().getAnalyticsClient().recordEvent(GooglePlayMonetizationEventBuilder.create(PicsyApplication.getPinPointManager().getAnalyticsClient()).withCurrency("INR").withItemPrice(Double.parseDouble(totalAmount)).withQuantity((double) quantity).withProductId(String.valueOf(userProjectId)).withTransactionId(String.valueOf(userProjectId)).build());
                // submitEvents is called right after recording, so the monetization event is sent
                // now rather than waiting for the next flush.
                PicsyApplication.getPinPointManager().getAnalyticsClient().submitEvents();
                TargetingClient targetingClient = PicsyApplication.getPinPointManager().getTargetingClient();
                EndpointProfile endpointProfile = targetingClient.currentEndpoint();
                EndpointProfileUser endpointProfileUser = endpointProfile.getUser();
                // Sets the general Product_Ordered flag and the last-order date in two forms, the
                // date string and its millisecond value as converted by
                // CommonUtils.getCurrentDateInMillis; trackUser later overwrites these with the
                // stored profile's values.
                endpointProfileUser.addUserAttribute("Product_Ordered", Collections.singletonList(String.valueOf(true)));
                endpointProfileUser.addUserAttribute("Last_Order_Date", Collections.singletonList(CommonUtils.getCurrentDate()));
                endpointProfileUser.addUserAttribute("Last_Order_Date_In_Millis", Collections.singletonList(String.valueOf(CommonUtils.getCurrentDateInMillis(CommonUtils.getCurrentDate()))));
                targetingClient.updateEndpointProfile(endpointProfile);
            }

        } catch (Exception e) {
            System.out.println("Exception productOrder():: " + e.getMessage());
        }
    }

    /**
     * Records a product preview. isRegistered is the current login state, and the AWS side sets
     * only <Type>_Preview. The size parameter is not put into the props; proSize is.
     */
    @Override
    public void eventPreviewProduct(long proThemeId, String proType, String proTheme, String proCat, long partnerId, String partnerName, double PPU, long noOfPg, double discount, boolean isColl, String size, String proCategoryName, String wrap, double wrapThickness, String shape, long proSizeId, String proSize, String coverType) {
        try {
            JSONObject props = new JSONObject();
            props.put("proThemeId", proThemeId);
            props.put("proType", proType);
            props.put("proTheme", proTheme);
            props.put("proCat", proCat);
            props.put("partnerId", partnerId);
            props.put("partnerName", partnerName);
            props.put("wrap", wrap);
            props.put("wrapThickness", wrapThickness);
            props.put("shape", shape);
            props.put("proSizeId", proSizeId);
            props.put("proSize", proSize);
            props.put("proCategoryName", proCategoryName);
            props.put("isRegistered", CommonUtils.isAnyUserLogedIn());
            props.put("isColl", isColl);
            if (!TextUtils.isEmpty(coverType))
                props.put("coverType", getCoverType(coverType));
            if (mixpanel != null) {
                mixpanel.track("Event_Preview_Product", props);
            }
            recordAWSEvent("Preview_Product", props,proType);
        } catch (Exception e) {
            System.out.println("Exception eventPreviewProduct():: " + e.getMessage());
        }

    }

    /**
     * Asks Mixpanel, and Amplify when event_aws is on, to send their queued events now. Any
     * exception is printed and swallowed.
     */
    @Override
    public void flushEvents() {
        try {
            if (mixpanel != null) {
                mixpanel.flush();
            }
            if (PrefUtils.getBoolean(PicsyApplication.getAppContext(), "event_aws", true))
                Amplify.Analytics.flushEvents();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void logout() {
    }


    /**
     * Records a Mixpanel people charge scaled by a stored conversion rate, and does nothing when
     * Mixpanel is disabled. The amount string is parsed and multiplied by the conversionRate
     * preference, which falls back to 0.0149. For example, "1000" at that rate gives a charge of
     * 14.9, with the original amount and rate attached as properties. A non-numeric amount throws
     * into the catch, and no charge is sent.
     */
    @Override
    public void trackCharge(String id, String amount) {
        if (mixpanel != null) {
            mixpanel.getPeople().identify(String.valueOf(id));
            try {
                // The rate is read on every call, so an updated preference applies to the next
                // charge without needing a new instance.
                float rate = PrefUtils.getFloat(PicsyApplication.getAppContext(), "conversionRate", (float) 0.0149);
                MixpanelAPI.People people =
                        mixpanel.getPeople();
                double usdAmount = Double.parseDouble(amount);
                JSONObject properties = new JSONObject();
                properties.put("original_currency", "INR");
                properties.put("original_amount", amount);
                properties.put("exchange_rate", rate);
                people.trackCharge(usdAmount * rate, properties);

            } catch (Exception e) {
                System.out.println("Exception userSuperProperties():: " + e.getMessage());
            }
        }
    }

    /**
     * Stores the credit balance on the Mixpanel people profile and as the Picsy_Credits endpoint
     * user attribute. The balance is written as String.valueOf(double), so 250 becomes "250.0".
     */
    @Override
    public void trackCreditAmount(String id, double balance) {
        if (mixpanel != null) {
            mixpanel.getPeople().identify(String.valueOf(id));
        }
        try {
            if (mixpanel != null) {
                mixpanel.getPeople().set("Credit Balance", balance);
            }
            if (PrefUtils.getBoolean(PicsyApplication.getAppContext(), "event_aws", true)&&PicsyApplication.getPinPointManager() != null) {
                TargetingClient targetingClient = PicsyApplication.getPinPointManager().getTargetingClient();
                EndpointProfile endpointProfile = targetingClient.currentEndpoint();
                EndpointProfileUser endpointProfileUser = endpointProfile.getUser();
                endpointProfileUser.addUserAttribute("Picsy_Credits", Collections.singletonList(String.valueOf(balance)));
                targetingClient.updateEndpointProfile(endpointProfile);

            }


        } catch (Exception e) {
            System.out.println("Exception userSuperProperties():: " + e.getMessage());
        }
    }

    /**
     * Stores the reward balance on the Mixpanel people profile and as the Picsy_Rewards endpoint
     * user attribute, then re-identifies the user in Amplify from the stored profile.
     */
    @Override
    public void trackRewardAmount(String id, double rewardBalance) {
        if (mixpanel != null) {
            mixpanel.getPeople().identify(String.valueOf(id));
        }
        try {
            if (mixpanel != null) {
                mixpanel.getPeople().set("Reward Balance", rewardBalance);

            }
            UserProfileTbl userProfileTbl =
                    PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext()).picsyUserProfileDao().getUserProfileInfo(CommonUtils.getChildId());
            if (PrefUtils.getBoolean(PicsyApplication.getAppContext(), "event_aws", true)&&PicsyApplication.getPinPointManager() != null ) {
                TargetingClient targetingClient = PicsyApplication.getPinPointManager().getTargetingClient();
                EndpointProfile endpointProfile = targetingClient.currentEndpoint();
                EndpointProfileUser endpointProfileUser = endpointProfile.getUser();
                endpointProfileUser.addUserAttribute("Picsy_Rewards", Collections.singletonList(String.valueOf(rewardBalance)));
                targetingClient.updateEndpointProfile(endpointProfile);
            }
            // If no profile row exists, userProfileTbl is null and this builder call throws
            // NullPointerException into the catch. By then the Mixpanel and endpoint updates above
            // have already been sent; only the Amplify identification is skipped.
            UserProfile userProfile =
                    UserProfile.builder()
                            .name(userProfileTbl.getFirstname()+" "+userProfileTbl.getLastname())
                            .email(userProfileTbl.getEmail())
                            .build();
            Amplify.Analytics.identifyUser(CommonUtils.getChildId(), userProfile);


        } catch (Exception e) {
            System.out.println("Exception userSuperProperties():: " + e.getMessage());
        }
    }

    /**
     * Builds a property set for a page layout change, pairing the old and new master ids and
     * template names with pageIndex and yearBookPageId. mKCatalogId is stored under the key
     * "newCategoryId".
     */
    @Override
    public void eventChangeLayout(long proThemeId, String proType, String size, boolean isColl, String userProjectName, String proCat, long partnerId, String partnerName, long totalPoints, double discount, long userProjectId, long createDate, long noOfPg, long noOfPhotoFilled, long remainingPages, boolean isProjectCompleted, long noOfPhotoReqd, long completedDate, double PPU, String couponCode, String proTheme, long pageIndex, long oldMastedId, long newMastedId, String mKCatalogId, String newTemplateName, String oldMastedName, long noOfPrints, long yearBookPageId, String proCategoryName) {
        try {
            JSONObject props = new JSONObject();
            props.put("proThemeId", proThemeId);
            props.put("proType", proType);
            props.put("isColl", isColl);
            props.put("userProjectName", userProjectName);
            props.put("proCat", proCat);
            props.put("partnerId", partnerId);
            props.put("partnerName", partnerName);
            props.put("userProjectId", userProjectId);
            props.put("createDate", createDate);
            props.put("noOfPgs", noOfPg);
            props.put("noOfPhotosFilled", noOfPhotoFilled);
            props.put("remainingPages", remainingPages);
            props.put("completedDate", completedDate);
            props.put("noOfPhotosReqd", noOfPhotoReqd);
            props.put("proTheme", proTheme);
            props.put("pageIndex", pageIndex);
            props.put("oldMasterId", oldMastedId);
            props.put("newMasterId", newMastedId);
            props.put("isProjectCompleted", noOfPhotoFilled == noOfPhotoReqd);
            props.put("newCategoryId", mKCatalogId);
            props.put("newTemplateName", newTemplateName);
            props.put("oldTemplateName", oldMastedName);
            props.put("noOfPrints", noOfPrints);
            props.put("yearBookPageId", yearBookPageId);
            props.put("proCategoryName", proCategoryName);

        } catch (Exception e) {
            System.out.println("Exception eventChangeLayout():: " + e.getMessage());
        }
    }

    /**
     * Records a project deletion. "Product_Delete" matches no case in the product switch, so
     * recordAWSEvent changes no stage flags, but it still pushes the endpoint and records the
     * event.
     */
    @Override
    public void eventProductDelete(long proThemeId, String proType, String size, boolean isColl, String proTheme, String proCat, long partnerId, String partnerName, long totalPoints, double discount, long userProjectId, long createDate, double PPU, String couponCode, String userProjectName, long noOfPhotoReqd, long noOfPhotoFilled, long noOfPg, long remainingPages, long deleteDate, boolean isPhotosDeleted, long proSizeId, String proCategoryName, long noOfPrints, String coverType) {
        try {
            JSONObject props = new JSONObject();
            props.put("proThemeId", proThemeId);
            props.put("proType", proType);
            props.put("isColl", isColl);
            props.put("proTheme", proTheme);
            props.put("proCat", proCat);
            props.put("partnerId", partnerId);
            props.put("partnerName", partnerName);
            props.put("userProjectName", userProjectName);
            props.put("userProjectId", userProjectId);
            props.put("createDate", createDate);
            props.put("noOfPhotosReqd", noOfPhotoReqd);
            props.put("noOfPhotosFilled", noOfPhotoFilled);
            props.put("noOfPgs", noOfPg);
            props.put("remainingPages", remainingPages);
            props.put("deleteDate", deleteDate);
            props.put("isPhotosDeleted", isPhotosDeleted);
            props.put("proSizeId", proSizeId);
            props.put("noOfPrints", noOfPrints);
            props.put("proCategoryName", proCategoryName);

            if (!TextUtils.isEmpty(coverType))
                props.put("coverType", getCoverType(coverType));

            if (mixpanel != null) {
                mixpanel.track("Event_Product_Delete", props);
            }

            recordAWSEvent("Product_Delete", props, proType);
        } catch (Exception e) {
            System.out.println("Exception eventProductDelete():: " + e.getMessage());
        }
    }

    /**
     * Records a failed page save. It carries project-level and page-level completion plus the raw
     * jsonInfo and the error message, and it is sent to the AWS side under Save_Page_Error, which
     * matches no stage case.
     */
    @Override
    public void eventErrorInSave(long proThemeId, String proType, String size, boolean isColl, String userProjectName, String proCat, long partnerId, String partnerName, long totalPoints, double discount, long userProjectId, long createDate, long noOfPg, long noOfPhotoFilled, long remainingPages, boolean isProjectCompleted, long noOfPhotoReqd, double PPU, String couponCode, String proTheme, long noOfImages, long noOfImagesFilled, long pageIndex, long noOfTextElement, String jsonInfo, String errorMessage, String proCategoryName) {
        try {
            JSONObject props = new JSONObject();
            props.put("proThemeId", proThemeId);
            props.put("proType", proType);
            props.put("isColl", isColl);
            props.put("userProjectName", userProjectName);
            props.put("proCat", proCat);
            props.put("partnerId", partnerId);
            props.put("partnerName", partnerName);
            props.put("userProjectId", userProjectId);
            props.put("createDate", createDate);
            props.put("noOfPgs", noOfPg);
            props.put("noOfPhotosFilled", noOfPhotoFilled);
            props.put("remainingPages", remainingPages);
            props.put("noOfPhotosReqd", noOfPhotoReqd);
            props.put("proTheme", proTheme);
            props.put("isProjectCompleted", noOfPhotoFilled == noOfPhotoReqd);
            // Page completion compares image counts the same way project completion compares photo
            // counts.
            props.put("isPageCompleted", noOfImagesFilled == noOfImages);
            // The remaining count is total minus filled; for example 6 images with 4 filled gives
            // 2. It goes negative if the filled count exceeds the total.
            props.put("noOfImagesRemaining", (noOfImages - noOfImagesFilled));
            props.put("noOfImagesFilled", noOfImagesFilled);
            props.put("noOfImages", noOfImages);
            props.put("pageIndex", pageIndex);
            props.put("noOfTextElements", noOfTextElement);
            props.put("jsonDetail", jsonInfo);
            props.put("errorMessage", errorMessage);
            props.put("proCategoryName", proCategoryName);

            if (mixpanel != null) {
                mixpanel.track("Event_Save_Page_Error", props);
            }

            recordAWSEvent("Save_Page_Error", props, proType);
        } catch (Exception e) {
            System.out.println("Exception eventStartEditing():: " + e.getMessage());
        }
    }

    /**
     * Records that a product type was viewed; the event name matches no stage case, so no endpoint
     * flags change.
     */
    @Override
    public void eventProductView(String proType, String coverType) {
        try {
            JSONObject props = new JSONObject();
            props.put("proType", proType);
            if (!TextUtils.isEmpty(coverType))
                props.put("coverType", getCoverType(coverType));


            props.put("isRegistered", CommonUtils.isAnyUserLogedIn());
            if (mixpanel != null) {
                mixpanel.track("Event_" + "Product_Viewed", props);

            }
            recordAWSEvent("Product_Viewed", props, proType);
        } catch (Exception e) {
            System.out.println("Exception eventStartEditing():: " + e.getMessage());
        }

    }

    /**
     * Records a category view with the category id and name plus the current login state.
     */
    @Override
    public void eventCategoryView(String proType, String proCat, String proCatName, String coverType) {
        try {
            JSONObject props = new JSONObject();
            props.put("proType", proType);
            props.put("proCat", proCat);
            if (!TextUtils.isEmpty(coverType))
                props.put("coverType", getCoverType(coverType));
            props.put("proCategoryName", proCatName);
            props.put("isRegistered", CommonUtils.isAnyUserLogedIn());

            if (mixpanel != null) {
                mixpanel.track("Event_Category_Viewed", props);

            }

            recordAWSEvent("Category_Viewed", props, proType);
        } catch (Exception e) {
            System.out.println("Exception eventStartEditing():: " + e.getMessage());
        }

    }

    /**
     * Records that project creation was started from a theme and size, before the Create_Product
     * event that sets the stage flags.
     */
    @Override
    public void eventCreateProjectInitiated(String proType, String proCat, String proCatName, String proTheme, long proThemeId, String proSize, long proSizeId, String coverType) {
        try {
            JSONObject props = new JSONObject();
            props.put("proType", proType);
            props.put("proCat", proCat);
            props.put("proTheme", proTheme);
            props.put("proThemeId", proThemeId);
            props.put("proSize", proSize);
            props.put("proSizeId", proSizeId);

            if (!TextUtils.isEmpty(coverType))
                props.put("coverType", getCoverType(coverType));

            props.put("proCategoryName", proCatName);
            props.put("isRegistered", CommonUtils.isAnyUserLogedIn());

            if (mixpanel != null) {
                mixpanel.track("Event_" + "CreateProject_Initiated", props);

            }
            recordAWSEvent("CreateProject_Initiated", props, proType);
        } catch (Exception e) {
            System.out.println("Exception eventStartEditing():: " + e.getMessage());
        }

    }

    /**
     * Records credit spent on an order. creditType and transactionType are fixed strings, amount
     * is the creditBalance argument, and updatedBalance is remainingBalance.
     */
    @Override
    public void eventCreditTransaction(long orderId, double creditBalance, double remainingBalance) {
        try {
            JSONObject props = new JSONObject();
            props.put("creditType", "Consumed On Order");
            props.put("orderId", orderId);
            props.put("amount", creditBalance);
            props.put("updatedBalance", remainingBalance);
            props.put("transactionType", "Debit");
            if (mixpanel != null) {
                mixpanel.track("Event_Credit_Transaction", props);

            }

            recordAWSEvent("Credit_Transaction", props, "");
        } catch (Exception e) {
            System.out.println("Exception eventStartEditing():: " + e.getMessage());
        }

    }

    /**
     * Same shape as eventCreditTransaction, but for reward points and under the Reward_Transaction
     * name.
     */
    @Override
    public void eventRewardTransaction(long orderId, double rewardsBalance, double remainingBalance) {
        try {

            JSONObject props = new JSONObject();
            props.put("rewardType", "Consumed On Order");
            props.put("orderId", orderId);
            props.put("amount", rewardsBalance);
            props.put("updatedBalance", remainingBalance);
            props.put("transactionType", "Debit");
            if (mixpanel != null) {
                mixpanel.track("Event_Reward_Transaction", props);

            }

            recordAWSEvent("Reward_Transaction", props, "");
        } catch (Exception e) {
            System.out.println("Exception eventStartEditing():: " + e.getMessage());
        }

    }

    /**
     * Tracks the "Refer_Earn_Initiated" screen event with empty props, then sets a user attribute
     * named by the refAction string to "true". Because the caller chooses the attribute name, each
     * distinct refAction value creates its own attribute. The optional flag is not used.
     */
    @Override
    public void referAndEarnEvent(String refAction, boolean optional) {
        try {
            screenViewEvent("Refer_Earn_Initiated", false);


            if (PrefUtils.getBoolean(PicsyApplication.getAppContext(), "event_aws", true)&&PicsyApplication.getPinPointManager() != null) {
                TargetingClient targetingClient = PicsyApplication.getPinPointManager().getTargetingClient();
                EndpointProfile endpointProfile = targetingClient.currentEndpoint();
                EndpointProfileUser endpointProfileUser = endpointProfile.getUser();
                endpointProfileUser.addUserAttribute(refAction, Collections.singletonList(String.valueOf(true)));
                targetingClient.updateEndpointProfile(endpointProfile);

            }
        } catch (Exception e) {
            System.out.println("Exception eventStartEditing():: " + e.getMessage());
        }
    }

    /**
     * Writes only the Mobile_Verified endpoint user attribute, either "true" or "false"; no event
     * is recorded.
     */
    @Override
    public void mobileVerified(boolean isVerified) {
        try {

            if (PrefUtils.getBoolean(PicsyApplication.getAppContext(), "event_aws", true)&&PicsyApplication.getPinPointManager() != null) {
                TargetingClient targetingClient = PicsyApplication.getPinPointManager().getTargetingClient();
                EndpointProfile endpointProfile = targetingClient.currentEndpoint();
                EndpointProfileUser endpointProfileUser = endpointProfile.getUser();
                endpointProfileUser.addUserAttribute("Mobile_Verified", Collections.singletonList(String.valueOf(isVerified)));
                targetingClient.updateEndpointProfile(endpointProfile);

            }
        } catch (Exception e) {
            System.out.println("Exception eventStartEditing():: " + e.getMessage());
        }
    }

    /**
     * Writes only the Email_Verified endpoint user attribute, either "true" or "false"; no event
     * is recorded.
     */
    @Override
    public void emailVerified(boolean isVerified) {

        try {
            if (PrefUtils.getBoolean(PicsyApplication.getAppContext(), "event_aws", true)&&PicsyApplication.getPinPointManager() != null) {
                TargetingClient targetingClient = PicsyApplication.getPinPointManager().getTargetingClient();
                EndpointProfile endpointProfile = targetingClient.currentEndpoint();
                EndpointProfileUser endpointProfileUser = endpointProfile.getUser();
                endpointProfileUser.addUserAttribute("Email_Verified", Collections.singletonList(String.valueOf(isVerified)));
                targetingClient.updateEndpointProfile(endpointProfile);

            }
        } catch (Exception e) {
            System.out.println("Exception eventStartEditing():: " + e.getMessage());
        }
    }

    /**
     * Records a product share, including the encryptedFolderId exactly as passed and whether the
     * sharer is a photographer. Share_Product matches no stage case.
     */
    @Override
    public void eventShareProduct(long proThemeId, String proType, String size, long proSizeId, boolean isColl, String userProjectName, String proCat, long partnerId, String partnerName, long userProjectId, long createDate, long noOfPg, String proTheme, String encryptedFolderId, boolean isPhotographer) {
        try {
            JSONObject props = new JSONObject();
            props.put("proThemeId", proThemeId);
            props.put("proType", proType);
            props.put("isColl", isColl);
            props.put("userProjectName", userProjectName);
            props.put("proCat", proCat);
            props.put("partnerId", partnerId);
            props.put("partnerName", partnerName);
            props.put("proSize", size);
            props.put("proSizeId", proSizeId);
            props.put("userProjectId", userProjectId);
            props.put("createDate", createDate);
            props.put("noOfPgs", noOfPg);
            props.put("proTheme", proTheme);
            props.put("encryptedFolderId", encryptedFolderId);
            props.put("isPhotographer", isPhotographer);
            if (mixpanel != null) {
                mixpanel.track("Event_Share_Product", props);

            }
            recordAWSEvent("Share_Product", props, proType);
        } catch (Exception e) {
            System.out.println("Exception eventStartEditing():: " + e.getMessage());
        }
    }

    /**
     * Copies order history and balances from the stored profile onto the Pinpoint endpoint user.
     * It does nothing when no user is logged in, when the profile row is missing, or when
     * event_aws is off or no Pinpoint manager exists.
     */
    @Override
    public void trackUser() {
        if (CommonUtils.isAnyUserLogedIn()) {
            UserProfileTbl userProfileTbl =
                    PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext()).picsyUserProfileDao().getUserProfileInfo(CommonUtils.getChildId());
            if (userProfileTbl == null) {
                return;
            }
            UserProfile userProfile =
                    UserProfile.builder()
                            .name(userProfileTbl.getFirstname()+" "+userProfileTbl.getLastname())
                            .email(userProfileTbl.getEmail())
                            .build();
            if (PrefUtils.getBoolean(PicsyApplication.getAppContext(), "event_aws", true)&&PicsyApplication.getPinPointManager() != null) {
                TargetingClient targetingClient = PicsyApplication.getPinPointManager().getTargetingClient();
                EndpointProfile endpointProfile = targetingClient.currentEndpoint();
                EndpointProfileUser endpointProfileUser = endpointProfile.getUser();
                // Product_Ordered is "true" exactly when a last order date is stored. The date and
                // its millisecond form are written only in that case, so a user with no orders
                // keeps whatever date attributes were set before.
                endpointProfileUser.addUserAttribute("Product_Ordered", Collections.singletonList(String.valueOf(!TextUtils.isEmpty(userProfileTbl.getLast_order_date()))));
                if (!TextUtils.isEmpty(userProfileTbl.getLast_order_date())) {
                    endpointProfileUser.addUserAttribute("Last_Order_Date", Collections.singletonList(userProfileTbl.getLast_order_date()));
                    endpointProfileUser.addUserAttribute("Last_Order_Date_In_Millis", Collections.singletonList(String.valueOf(CommonUtils.getCurrentDateInMillis(userProfileTbl.getLast_order_date()))));
                }
                // Total_Order is turned into a string by concatenation, and the balances by
                // String.valueOf, so doubles appear with a decimal part, such as "0.0".
                endpointProfileUser.addUserAttribute("Total_Order", Collections.singletonList(userProfileTbl.getTotal_order() + ""));
                endpointProfileUser.addUserAttribute("Picsy_Rewards", Collections.singletonList(String.valueOf(userProfileTbl.getAvailable_rewards())));
                endpointProfileUser.addUserAttribute("Picsy_Credits", Collections.singletonList(String.valueOf(userProfileTbl.getAvailable_credits())));
                targetingClient.updateEndpointProfile(endpointProfile);
                // Identification failures are ignored on purpose here, because the endpoint update
                // above has already been sent.
                try {
                    Amplify.Analytics.identifyUser(CommonUtils.getChildId(), userProfile);
                }catch (Exception e){}
            }

        }

    }
    /**
     * Records a view of the product information screen. coverType is attached only for Photobook;
     * a null proType throws NullPointerException on equals, which the catch prints, and then
     * nothing is tracked.
     */
    @Override
    public void eventAboutProductView(String proType, String coverType)
    {
        try {
            JSONObject props = new JSONObject();
            props.put("proType", proType);
            if (!TextUtils.isEmpty(coverType) && proType.equals("Photobook"))
                props.put("coverType", getCoverType(coverType));
            props.put("isRegistered", CommonUtils.isAnyUserLogedIn());

            if (mixpanel != null) {
                mixpanel.track("Event_"+"AboutProduct_Viewed", props);

            }

            recordAWSEvent("AboutProduct_Viewed", props, proType);
        } catch (Exception e) {
            System.out.println("Exception eventStartEditing():: " + e.getMessage());
        }
    }

    /**
     * Records a screen view under screenName, sent to Mixpanel with "Event_" in front and to the
     * AWS and Firebase path without it. When isRegistered is true, the current login state is
     * attached; when it is false, the props stay empty and the AWS event carries only its name.
     */
    @Override
    public void screenViewEvent(String screenName, boolean isRegistered) {
        try {
            JSONObject props = new JSONObject();
            if (isRegistered) {
                props.put("isRegistered", CommonUtils.isAnyUserLogedIn());
            }
            if (mixpanel != null) {
                mixpanel.track("Event_"+screenName, props);

            }
            recordAWSEvent(screenName, props,"");
        } catch (Exception e) {
            System.out.println("Exception eventStartEditing():: " + e.getMessage());
        }
    }

    /**
     * Any value other than "soft_cover", including "hard_cover" or an unknown string, maps to
     * "Hard Cover". Callers check for an empty value before calling, so a null never reaches
     * equals.
     */
    private String getCoverType(String cover) {
        return cover.equals("soft_cover") ? "Soft Cover" : "Hard Cover";
    }

    /**
     * Returns an empty string when Mixpanel is disabled, so callers get a non-null value either
     * way.
     */
    @Override
    public String getMixPanelDistinctId() {
        if (mixpanel != null) {
            return mixpanel.getDistinctId();
        }
        return "";
    }

    /**
     * Keeps Mixpanel and Pinpoint push registration in line with the user's notification choice.
     * It first re-identifies the Mixpanel user (child id when logged in, otherwise the current
     * distinct id) so the people updates below land on the right profile.
     */
    @Override
    public void updateNotificationSubscription(boolean subscribed) {
        if (!(mixpanel == null)) {
            if (CommonUtils.isAnyUserLogedIn()) {
                mixpanel.identify(CommonUtils.getChildId());
                mixpanel.getPeople().identify(CommonUtils.getChildId());
            } else {
                mixpanel.identify(mixpanel.getDistinctId());
                mixpanel.getPeople().identify(mixpanel.getDistinctId());
            }
        }
        // Subscribing removes the $unsubscribed marker and registers the stored FirebaseToken with
        // both Mixpanel and Pinpoint; when no token was stored, the preference's fallback value is
        // sent instead.
        if (subscribed) {
            if (!(mixpanel == null)) {
                MixpanelAPI.People people =
                        mixpanel.getPeople();
                people.unset("$unsubscribed");
                people.setPushRegistrationId(PrefUtils.getString(PicsyApplication.getAppContext(),"FirebaseToken","1"));
            }
            if (PicsyApplication.getPinPointManager()!=null) {
                PicsyApplication.getPinPointManager().getNotificationClient().registerDeviceToken(PrefUtils.getString(PicsyApplication.getAppContext(),"FirebaseToken","1"));
            }
        } else {
            if (!(mixpanel == null)) {
                MixpanelAPI.People people =
                        mixpanel.getPeople();
                try {
                    // The unsubscribe time is formatted in UTC with no zone suffix, using the
                    // pattern yyyy-MM-dd'T'HH:mm:ss.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Calendar calendar = Calendar.getInstance();
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    people.set("$unsubscribed", simpleDateFormat.format(calendar.getTime()));
                } catch (Exception e) {
                    e.printStackTrace();
                    // If formatting throws, the current Date object is stored instead, so
                    // $unsubscribed is still set.
                    people.set("$unsubscribed", new Date());
                }
                // Clearing the push registration id stops Mixpanel push to this profile, alongside
                // the $unsubscribed timestamp.
                people.clearPushRegistrationId();
            }
            // An empty token stops Pinpoint push for an unsubscribed user
            if (PicsyApplication.getPinPointManager()!=null){
                PicsyApplication.getPinPointManager().getNotificationClient().registerDeviceToken("");
            }
        }

    }
}
