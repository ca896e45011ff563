/*
 * Builds the list of help screens from remote config values and hands it out as an RxJava
 * Observable, and logs the help screen view through the event tracker. getHelpData picks between
 * two fixed sets of seven key pairs depending on isEditing and wraps the finished list with
 * Observable.just. Because the list is built when getHelpData is called, it holds whatever remote
 * config values are active at that moment; values activated later need a new call.
 */
package com.lormevel.picsy.helpModule.dataManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lormevel.picsy.base.PicsyBaseDataManager;
import com.lormevel.picsy.eventLog.TrackEvents;
import com.lormevel.picsy.eventLog.TrackEventsImpl;
import com.lormevel.picsy.helpModule.pojo.Help;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Description : class describe functionality for Help Screen dataManager
 * class to provide data in helpData model for using app.
 */
public class DMHelpImpl extends PicsyBaseDataManager implements DMHelp {

    /**
     * FirebaseRemoteConfig.getInstance returns the default shared instance, the same one AHelp
     * fetches into and activates, so values it activates are visible here on the next read.
     */
    FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

    /**
     * Creates a new object on every call rather than returning a shared one; each still reads from
     * the same shared config instance.
     */
    public static DMHelpImpl getInstance() {
        return new DMHelpImpl();
    }

    @Override
    public Observable<List<Help>> getHelpData(boolean isEditing) {
        // Observable.just takes an already computed value, so getHelpDataImages runs synchronously
        // on the caller's thread; subscribeOn(Schedulers.io()) only moves the emission of that
        // single list to an io thread.
        return Observable.just(getHelpDataImages(isEditing)).subscribeOn(Schedulers.io());
    }

    @Override
    public void logHelpScreenViewed() {
        // The event is recorded before flushEvents is called on the same tracker instance.
        TrackEvents trackEvents = TrackEventsImpl.getInstance();
        trackEvents.screenViewEvent("Help_Viewed", true);
        trackEvents.flushEvents();
    }

    /**
     * method to adding instruction and background images for help screens from remote config
     *
     * @return List<Help> - list of instruction for using app
     */
    private List<Help> getHelpDataImages(boolean isEditing) {
        // false selects keys prefixed main_, true selects edit_; both branches add entries 1 to 7
        // in order, so the list always has seven items. The Help constructor takes the image first
        // and background second, e.g. the third edit entry gets image edit_help_screen_3 and
        // background edit_help_screen_bg_3.
        if (!isEditing) {
            List<Help> helpInstructions = new ArrayList<>();
            helpInstructions.add(new Help(
                            mFirebaseRemoteConfig.getString("main_help_screen_1"),
                            mFirebaseRemoteConfig.getString("main_help_screen_bg_1")
                    )
            );
            helpInstructions.add(new Help(
                            mFirebaseRemoteConfig.getString("main_help_screen_2"),
                            mFirebaseRemoteConfig.getString("main_help_screen_bg_2")
                    )
            );
            helpInstructions.add(new Help(
                            mFirebaseRemoteConfig.getString("main_help_screen_3"),
                            mFirebaseRemoteConfig.getString("main_help_screen_bg_3")
                    )
            );
            helpInstructions.add(new Help(
                            mFirebaseRemoteConfig.getString("main_help_screen_4"),
                            mFirebaseRemoteConfig.getString("main_help_screen_bg_4")
                    )
            );
            helpInstructions.add(new Help(
                            mFirebaseRemoteConfig.getString("main_help_screen_5"),
                            mFirebaseRemoteConfig.getString("main_help_screen_bg_5")
                    )
            );
            helpInstructions.add(new Help(
                            mFirebaseRemoteConfig.getString("main_help_screen_6"),
                            mFirebaseRemoteConfig.getString("main_help_screen_bg_6")
                    )
            );
            helpInstructions.add(new Help(
                            mFirebaseRemoteConfig.getString("main_help_screen_7"),
                            mFirebaseRemoteConfig.getString("main_help_screen_bg_7")
                    )
            );
            return helpInstructions;
        } else {
            List<Help> helpInstructions = new ArrayList<>();
            helpInstructions.add(new Help(
                            mFirebaseRemoteConfig.getString("edit_help_screen_1"),
                            mFirebaseRemoteConfig.getString("edit_help_screen_bg_1")
                    )
            );
            helpInstructions.add(new Help(
                            mFirebaseRemoteConfig.getString("edit_help_screen_2"),
                            mFirebaseRemoteConfig.getString("edit_help_screen_bg_2")
                    )
            );
            helpInstructions.add(new Help(
                            mFirebaseRemoteConfig.getString("edit_help_screen_3"),
                            mFirebaseRemoteConfig.getString("edit_help_screen_bg_3")
                    )
            );
            helpInstructions.add(new Help(
                            mFirebaseRemoteConfig.getString("edit_help_screen_4"),
                            mFirebaseRemoteConfig.getString("edit_help_screen_bg_4")
                    )
            );
            helpInstructions.add(new Help(
                            mFirebaseRemoteConfig.getString("edit_help_screen_5"),
                            mFirebaseRemoteConfig.getString("edit_help_screen_bg_5")
                    )
            );
            helpInstructions.add(new Help(
                            mFirebaseRemoteConfig.getString("edit_help_screen_6"),
                            mFirebaseRemoteConfig.getString("edit_help_screen_bg_6")
                    )
            );
            helpInstructions.add(new Help(
                            mFirebaseRemoteConfig.getString("edit_help_screen_7"),
                            mFirebaseRemoteConfig.getString("edit_help_screen_bg_7")
                    )
            );
            return helpInstructions;
        }

    }
}
