/*
 * Reads the onboarding_screen value from Firebase Remote Config, parses it with Gson into a list
 * of OnBoardingScreen items, and hands the list out as an Observable. Only fields annotated with
 * @Expose are filled.
 */
package com.lormevel.picsy.registrationModule.dataManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.lormevel.picsy.registrationModule.pojo.OnBoardingScreen;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DMOnBoardingScreenImpl implements DMOnBoardingScreen {

    FirebaseRemoteConfig mFirebaseRemoteConfig;
    Gson gson;

    public DMOnBoardingScreenImpl() {

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                .serializeSpecialFloatingPointValues()
                .create();
    }

    public static DMOnBoardingScreenImpl getInstance() {
        // Creates a fresh instance on every call rather than returning a shared one.
        return new DMOnBoardingScreenImpl();
    }

    @Override
    public Observable<List<OnBoardingScreen>> fetchOnBoardData() {
        // Observable.just takes an already computed value, so the Remote Config read and the
        // parsing run when this method is called; subscribeOn only picks the thread the value is
        // emitted on.
        return Observable.just(fetchOnBoardDataImages()).subscribeOn(Schedulers.io());
    }

    /**
     * Method to parse json data fetched from firebase
     *
     * @return List<OnBoardingScreen> returns list of onBoarding images
     */
    private List<OnBoardingScreen> fetchOnBoardDataImages() {

        String onBoardDataResponse = mFirebaseRemoteConfig.getString("onboarding_screen");

        Type listType = new TypeToken<List<OnBoardingScreen>>() {
        }.getType();
        List<OnBoardingScreen> onBoardingScreens = gson.fromJson(onBoardDataResponse, listType);
        // Gson returns null for empty input, so this check keeps callers from receiving null;
        // malformed JSON throws an exception instead.
        if (onBoardingScreens == null) {
            onBoardingScreens = new ArrayList<>();
        }
        return onBoardingScreens;
    }
}
