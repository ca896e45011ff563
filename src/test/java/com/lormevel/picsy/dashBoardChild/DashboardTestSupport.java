package com.lormevel.picsy.dashBoardChild;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.PrefUtils;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;
import java.util.function.Predicate;

import picsybackend.PicsyBackend;

/**
 * Signs in as the parent 2001 of the backend's data with the child 2101 (Mira, school 501)
 * chosen, as the log-in (with the parent's stored profile) and the parent's choice (with the
 * child's stored profile) leave it.
 */
public final class DashboardTestSupport {

    private DashboardTestSupport() {
    }

    public static void signInAsMirasParent() {
        // The app takes the backend's address from its settings at start, before anyone logs in.
        waitUntil(() -> PicsyBackend.baseUrl().equals(CommonUtils.MAIN_DOMAIN_URL));
        Context context = PicsyApplication.getAppContext();
        PrefUtils.putBoolean(context, "isLoggedIn", true);
        PrefUtils.putBoolean(context, "isParent", true);
        PrefUtils.putString(context, "loggedInUserId", "2001");
        PrefUtils.putString(context, "parentId", "2001");
        PrefUtils.putString(context, "userId", "2101");
        PrefUtils.putString(context, "school_id", "501");
        UserProfileTbl parent = new UserProfileTbl();
        parent.setUserid("2001");
        parent.setFirstname("Ravi");
        parent.setLastname("Mehta");
        parent.setEmail("ravi@example.com");
        parent.setUserType(0);
        parent.setDob("0000-00-00");
        PicsyDataBase.getInMemoryDatabase(context).picsyUserProfileDao().insertUserProfile(parent);
        // The parent's list of children (getchildusers) stores each child's row.
        UserProfileTbl child = new UserProfileTbl();
        child.setUserid("2101");
        child.setFirstname("Mira");
        child.setLastname("Mehta");
        child.setUserType(1);
        child.setMain_user_id("2001");
        child.setSchool_id("501");
        child.setDob("2016-05-14");
        PicsyDataBase.getInMemoryDatabase(context).picsyUserProfileDao().insertUserProfile(child);
    }

    /**
     * Runs the main looper until the condition holds, while the app's background calls go on;
     * fails after a minute (room for a busy shared machine).
     */
    public static void waitUntil(BooleanSupplier condition) {
        waitFor(() -> condition.getAsBoolean() ? Boolean.TRUE : null);
    }

    /**
     * Runs the main looper until the supplier gives a value, and gives it; fails after a minute.
     */
    public static <T> T waitFor(Supplier<T> supplier) {
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = supplier.get();
            if (value != null) {
                return value;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Like waitUntil, but also moves the app's clock on, so that animations run to their end.
     */
    public static void waitWithClock(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The first view under root (itself included) that passes the test, or null.
     */
    public static View find(View root, Predicate<View> test) {
        if (test.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A finger's tap on the middle of a row of the list (rows with touch listeners or gesture
     * detectors react to it as they do on a device).
     */
    public static void tap(ViewGroup list, View row) {
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Measures and lays out the view at a phone's width.
     */
    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, 4000);
    }
}
