package com.lormevel.picsy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;


import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * The start command (see README): runs the app in Robolectric from the manifest's LAUNCHER activity
 * with the backend stand-in started on this machine, follows each activity that the app starts, and
 * after each step prints the visible texts and saves a screenshot under target/screens/.
 * <p>
 * An optional file of user actions ({@code -Dactions=FILE}), one a line:
 * {@code open CLASS [key[:int|:long|:bool]=value ...]}, {@code type VIEW_ID text}, {@code click VIEW_ID},
 * {@code clicktext TEXT}, {@code back}, {@code wait MS}, {@code shot [NAME]},
 * {@code signin google|facebook EMAIL GIVEN_NAME FAMILY_NAME}, {@code notification ACTION_TITLE} (taps that action of a
 * posted notification); {@code #} starts a comment. A service that the app starts is created and
 * started as the system does, and the posted notifications are printed with each screen.
 * <p>
 * A screen of a library that the app starts (Google's account chooser, Facebook's log-in) is not here: it stays
 * pending until a {@code signin} action answers it with the result the sign-in stand-in builds.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp", shadows = {AppLauncher.StackBuilder.class, AppLauncher.ShopHosts.class},
        instrumentedPackages = "okhttp3")
public class AppLauncher extends BackendTest {

    /** A phone's network answers the shop's hosts for OkHttp's calls too (Glide loads through it): the backend stand-in does. */
    @org.robolectric.annotation.Implements(value = okhttp3.OkHttpClient.class, isInAndroidSdk = false)
    public static class ShopHosts {
        @org.robolectric.annotation.RealObject okhttp3.OkHttpClient real;

        @org.robolectric.annotation.Implementation
        protected okhttp3.Call newCall(okhttp3.Request request) {
            okhttp3.HttpUrl url = request.url();
            if (url.host().endsWith(".example")) {
                request = request.newBuilder().url(picsybackend.PicsyBackend.baseUrl() + url.encodedPath().substring(1)
                        + (url.encodedQuery() == null ? "" : "?" + url.encodedQuery())).build();
            }
            return org.robolectric.shadow.api.Shadow.directlyOn(real, okhttp3.OkHttpClient.class, "newCall",
                    org.robolectric.util.ReflectionHelpers.ClassParameter.from(okhttp3.Request.class, request));
        }
    }

    /** android.app.TaskStackBuilder starts its screens through its context, as androidx's does (which Robolectric records). */
    @org.robolectric.annotation.Implements(android.app.TaskStackBuilder.class)
    public static class StackBuilder {
        @org.robolectric.annotation.RealObject android.app.TaskStackBuilder real;

        @org.robolectric.annotation.Implementation
        protected void startActivities(android.os.Bundle options) {
            ((android.content.Context) org.robolectric.util.ReflectionHelpers.getField(real, "mSourceContext")).startActivities(real.getIntents(), options);
        }
    }

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final File screens = new File("target/screens");
    /** The screen of another app (sign-in, camera) that the app started and waits on, if any. */
    private Intent waiting;
    /** Each screen started for a result: the screen that asked and the intent it asked with. */
    private final java.util.Map<Activity, Object[]> askedBy = new java.util.HashMap<>();
    /** The services the app started, by class, while they run. */
    private final java.util.Map<String, org.robolectric.android.controller.ServiceController<? extends android.app.Service>> services = new java.util.HashMap<>();
    private int shots;
    private Bitmap frame;
    private int toasts;
    /** The page each web view was last seen loading. */
    private final java.util.Map<View, String> pages = new java.util.WeakHashMap<>();
    /** The photos taken on the phone (photo actions), in the device's media store. */
    private final List<File> phonePhotos = new ArrayList<>();


    /** Play services' SMS retriever: its broker (getService, 46) hands itself back; asked to start (1), it answers success. */
    private static final android.os.Binder PLAY_SERVICES = new android.os.Binder() {
        { attachInterface(null, "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService"); }

        @Override
        protected boolean onTransact(int code, android.os.Parcel in, android.os.Parcel out, int flags) throws android.os.RemoteException {
            in.enforceInterface(code == 46 ? "com.google.android.gms.common.internal.IGmsServiceBroker" : getInterfaceDescriptor());
            android.os.Parcel answer = android.os.Parcel.obtain();
            answer.writeInterfaceToken(code == 46 ? "com.google.android.gms.common.internal.IGmsCallbacks" : "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverResultCallback");
            if (code == 46) {
                answer.writeInt(0);
                answer.writeStrongBinder(this);
                answer.writeInt(0);
            } else {
                answer.writeInt(1);
                com.google.android.gms.common.api.Status.RESULT_SUCCESS.writeToParcel(answer, 0);
            }
            in.readStrongBinder().transact(1, answer, android.os.Parcel.obtain(), 0);
            out.writeNoException();
            return true;
        }
    };

    @Test
    public void run() throws Exception {
        screens.mkdirs();
        // What a phone has and Robolectric's does not: a device id and a signed package.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5f2b9c0e7a1d4e36");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).signatures =
                new android.content.pm.Signature[]{new android.content.pm.Signature(new byte[]{1, 2, 3, 4})};
        // A phone has Play services and the Play Store, signed as the library checks; the SMS retriever starts listening when asked.
        android.content.pm.PackageInfo gms = new android.content.pm.PackageInfo();
        for (String name : new String[]{"com.android.vending", "com.google.android.gms"}) {
            gms = new android.content.pm.PackageInfo();
            gms.applicationInfo = new android.content.pm.ApplicationInfo();
            gms.packageName = gms.applicationInfo.packageName = name;
            gms.versionCode = com.google.android.gms.common.GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
            gms.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature((byte[]) org.robolectric.util.ReflectionHelpers.callInstanceMethod(java.lang.reflect.Array.get(
                    org.robolectric.util.ReflectionHelpers.getStaticField(Class.forName("com.google.android.gms.common.zzh"), "zzx"), 0), "getBytes"))};
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gms);
        }
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(new Intent("com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START")
                .setPackage(gms.packageName), new android.content.ComponentName(gms.packageName, "SmsRetrieverApiService"), PLAY_SERVICES);
        // As on a phone, a view's animation runs as it is drawn and its end is told to the view (a pull-to-refresh's spinner then starts it).
        org.robolectric.shadows.ShadowView.setUseRealViewAnimations(true);
        // A phone's network answers the shop's hosts (the data's https://*.example addresses); here the backend stand-in does.
        java.net.URL jdkHttps = new java.net.URL("https://localhost/");
        java.net.URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new java.net.URLStreamHandler() {
            @Override
            protected java.net.URLConnection openConnection(java.net.URL url) throws java.io.IOException {
                return url.getHost().endsWith(".example") ? new java.net.URL(picsybackend.PicsyBackend.baseUrl() + url.getFile().substring(1)).openConnection()
                        : new java.net.URL(jdkHttps, url.toString()).openConnection();
            }
        });
        // On a phone the manifest's startup provider sets up WorkManager; Robolectric runs no providers.
        com.lormevel.picsy.imagePickerModule.PickTestSupport.startWorkManager();
        Robolectric.buildContentProvider(com.google.mlkit.common.internal.MlKitInitProvider.class).create("com.lormevel.picsy.mlkitinitprovider");
        // A phone has a camera app: it takes the app's ACTION_IMAGE_CAPTURE, which a camera action answers.
        android.content.ComponentName camera = new android.content.ComponentName("com.android.camera", "com.android.camera.Camera");
        android.content.IntentFilter capture = new android.content.IntentFilter(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, capture);
        List<String> actions = new ArrayList<>();
        String file = System.getProperty("actions");
        if (file != null && !file.isEmpty()) {
            actions = Files.readAllLines(new File(file).toPath(), StandardCharsets.UTF_8);
        }
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0);
        if (launchers.isEmpty()) {
            throw new IllegalStateException("The manifest names no LAUNCHER activity");
        }
        launch.setClassName(RuntimeEnvironment.getApplication(), launchers.get(0).activityInfo.name);
        open(launch);
        settle(Long.getLong("settle", 3000));
        report("start");
        for (String line : actions) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println(">>> " + line);
            act(line);
            // A user's glance after an action; a notification that appears is seen at once (some last a moment).
            int posted = notifications().size();
            settle(500, () -> notifications().size() > posted);
            report(line);
        }
        while (!stack.isEmpty()) {
            stack.pop().pause().stop().destroy();
        }
    }

    private void act(String line) throws Exception {
        String[] words = line.split("\\s+", 3);
        switch (words[0]) {
            case "open":
                Intent intent = new Intent();
                if (words[1].equals("link")) {
                    // As a link tapped outside the app: the manifest's intent filters choose the screen.
                    intent = resolved(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(words[2])));
                    words = new String[]{"open", intent.getComponent().getClassName()};
                }
                intent.setClassName(RuntimeEnvironment.getApplication(), words[1]);
                if (words.length > 2) {
                    for (String extra : words[2].split("\\s+")) {
                        String[] pair = extra.split("=", 2);
                        String[] key = pair[0].split(":", 2);
                        String kind = key.length > 1 ? key[1] : "";
                        if (kind.equals("int")) intent.putExtra(key[0], Integer.parseInt(pair[1]));
                        else if (kind.equals("long")) intent.putExtra(key[0], Long.parseLong(pair[1]));
                        else if (kind.equals("bool")) intent.putExtra(key[0], Boolean.parseBoolean(pair[1]));
                        else intent.putExtra(key[0], pair[1]);
                    }
                }
                open(intent);
                break;
            case "type":
                View field = reach(find(words[1]));
                ((EditText) field).setText(words.length > 2 ? words[2] : "");
                break;
            case "click":
                reach(find(words[1])).performClick();
                break;
            case "tap":
                touch(target(line.substring(4).trim()), 0, 50, 0, 0);
                break;
            case "doubletap":
                // Two taps in quick succession, as a photo's gesture detector takes a double tap.
                View twice = target(line.substring(9).trim());
                touch(twice, 0, 50, 0, 0);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                touch(twice, 0, 50, 0, 0);
                break;
            case "longpress":
                touch(target(line.substring(10).trim()), 0, ViewConfiguration.getLongPressTimeout() + 100, 0, 0);
                break;
            case "drag":
                // A long press on a row (or a view inside it), then a move to another row's place, as a finger drags a page.
                String[] rows = words[2].split("\\s+");
                View place = target(words[1] + " " + rows[1]);
                int[] there = new int[2], here = new int[2];
                place.getLocationInWindow(there);
                View dragged = target(words[1] + " " + rows[0]);
                dragged.getLocationInWindow(here);
                // The finger stops a little past the other row's place, so the dragged row passes it.
                float dx = there[0] - here[0], dy = there[1] - here[1];
                touch(dragged, ViewConfiguration.getLongPressTimeout() + 100, 100, dx + Math.signum(dx) * dragged.getWidth() / 4f, dy + Math.signum(dy) * dragged.getHeight() / 4f);
                break;
            case "swipe":
                // A finger across the view: left shows a pager's next page or throws a card to the left.
                View swiped = reach(find(words[1]));
                float way = words[2].equals("left") || words[2].equals("up") ? -0.8f : 0.8f;
                boolean across = words[2].equals("left") || words[2].equals("right");
                touch(swiped, 0, 10, across ? way * swiped.getWidth() : 0, across ? 0 : way * swiped.getHeight());
                break;
            case "pinch":
                // Two fingers on the view, moved apart (out: a photo zooms in) or together (in: it zooms out).
                pinch(reach(find(words[1])), words[2].equals("out") ? 1 : -1);
                break;
            case "clicktext":
                View target = findText(roots(), line.substring("clicktext".length()).trim());
                if (target == null) {
                    throw new IllegalArgumentException("No visible view shows: " + line);
                }
                reach(target);
                while (target != null && !target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                target.performClick();
                break;
            case "back":
                if (!dialogs().isEmpty()) {
                    dialogs().get(0).onBackPressed();
                } else if (!stack.isEmpty()) {
                    stack.peek().get().onBackPressed();
                }
                break;
            case "wait":
                settle(Long.parseLong(words[1]));
                break;
            case "shot":
                shot(words.length > 1 ? words[1] : "shot");
                break;
            case "signin":
                // As the user choosing an account there: the result comes back to the waiting activity.
                String[] account = line.split("\\s+");
                if (waiting == null || !(account[1].equals("google") || account[1].equals("facebook"))) {
                    throw new IllegalStateException("signin answers a waiting Google or Facebook sign-in: " + line);
                }
                Intent signIn = waiting;
                waiting = null;
                shadowOf(stack.peek().get()).receiveResult(signIn, Activity.RESULT_OK, account[1].equals("google")
                        ? com.google.android.gms.auth.api.signin.GoogleSignInStandIn.signIn(signIn, account[2], account[3], account[4])
                        : com.facebook.login.FacebookLoginStandIn.logIn(signIn, account[2], account[3], account[4]));
                break;
            case "allow":
                // As the user tapping Allow on the system's prompt: the top screen's last request is granted.
                Activity asking = stack.peek().get();
                org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
                if (request == null) {
                    throw new IllegalStateException("No screen asks for a permission: " + line);
                }
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                int[] granted = new int[request.requestedPermissions.length];
                asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
                break;
            case "menu":
                menu(id(words[1]));
                break;
            case "photo":
                // As a photo taken with the phone: a file of the camera's DCIM/Camera folder in the device's media store.
                File taken = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM), "Camera/" + new File(words[1]).getName());
                taken.getParentFile().mkdirs();
                Files.copy(new File(words[1]).toPath(), taken.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                phonePhotos.add(taken);
                com.lormevel.picsy.imagePickerModule.PickTestSupport.putIntoMediaStore("Camera", phonePhotos.toArray(new File[0]));
                break;
            case "camera":
                // As taking a photo in the camera app the screen waits on: the photo goes where the app asked.
                Intent shoot = waiting;
                if (shoot == null || !android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(shoot.getAction())) {
                    throw new IllegalStateException("No screen waits on the camera: " + line);
                }
                waiting = null;
                android.net.Uri output = shoot.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
                if (output != null) {
                    try (java.io.OutputStream photo = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output)) {
                        Files.copy(new File(words[1]).toPath(), photo);
                    }
                }
                shadowOf(stack.peek().get()).receiveResult(shoot, Activity.RESULT_OK,
                        output != null ? null : new Intent().putExtra("data", android.graphics.BitmapFactory.decodeFile(words[1])));
                break;
            case "push":
                // As the push service delivers a data message to the app's messaging service (the manifest's MESSAGING_EVENT).
                android.os.Bundle message = new android.os.Bundle();
                message.putString("from", "picsy-push");
                for (String pair : line.substring(4).trim().split("\\s+(?=[\\w.]+=)")) {
                    message.putString(pair.split("=", 2)[0], pair.split("=", 2)[1]);
                }
                ResolveInfo messaging = RuntimeEnvironment.getApplication().getPackageManager().resolveService(new Intent("com.google.firebase.MESSAGING_EVENT")
                        .setPackage(RuntimeEnvironment.getApplication().getPackageName()), 0);
                @SuppressWarnings("unchecked")
                org.robolectric.android.controller.ServiceController<? extends android.app.Service> receiver = Robolectric.buildService(
                        (Class<? extends android.app.Service>) Class.forName(messaging.serviceInfo.name)).create();
                ((com.google.firebase.messaging.FirebaseMessagingService) receiver.get()).onMessageReceived(new com.google.firebase.messaging.RemoteMessage(message));
                receiver.destroy();
                break;
            case "weblink":
                // As a tap on a link of the shown web page: its WebViewClient decides, else the page loads it.
                android.webkit.WebView page = (android.webkit.WebView) shown(android.webkit.WebView.class);
                String url = words[1];
                android.webkit.WebResourceRequest tap = (android.webkit.WebResourceRequest) java.lang.reflect.Proxy.newProxyInstance(
                        getClass().getClassLoader(), new Class<?>[]{android.webkit.WebResourceRequest.class},
                        (proxy, method, args) -> method.getName().equals("getUrl") ? android.net.Uri.parse(url)
                                : method.getName().equals("getMethod") ? "GET"
                                : method.getReturnType() == boolean.class ? !method.getName().equals("isRedirect") : new java.util.HashMap<>());
                if (!shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, tap)) {
                    page.loadUrl(url);
                }
                break;
            case "form":
                // As a user filling in the shown web page's form and sending it: the browser posts its fields with the typed
                // values, and the answer page's script calls the page's JavaScript interface (name.method('text')).
                android.webkit.WebView filled = (android.webkit.WebView) shown(android.webkit.WebView.class);
                String form = web(filled, shadowOf(filled).getLastLoadedUrl(), null);
                java.util.Map<String, String> fields = new java.util.LinkedHashMap<>();
                for (java.util.regex.Matcher input = java.util.regex.Pattern.compile("<input[^>]*name='([^']*)'(?: value='([^']*)')?").matcher(form); input.find(); ) {
                    fields.put(input.group(1), input.group(2) == null ? "" : input.group(2));
                }
                for (String pair : line.substring(4).trim().split("\\s+(?=[\\w.]+=)")) {
                    fields.put(pair.split("=", 2)[0], pair.split("=", 2)[1]);
                }
                StringBuilder sent = new StringBuilder();
                for (java.util.Map.Entry<String, String> typed : fields.entrySet()) {
                    sent.append(sent.length() == 0 ? "" : "&").append(java.net.URLEncoder.encode(typed.getKey(), StandardCharsets.UTF_8))
                            .append('=').append(java.net.URLEncoder.encode(typed.getValue(), StandardCharsets.UTF_8));
                }
                java.util.regex.Matcher to = java.util.regex.Pattern.compile("<form[^>]*action='([^']*)'").matcher(form);
                java.util.regex.Matcher call = java.util.regex.Pattern.compile("(\\w+)\\.(\\w+)\\('(.*)'\\)").matcher(web(filled, to.find() ? to.group(1) : "", sent.toString()));
                // The answer page loads there; its script runs between its start and its finish.
                filled.loadUrl(to.group(1));
                pages.put(filled, to.group(1));
                shadowOf(filled).getWebViewClient().onPageStarted(filled, to.group(1), null);
                if (call.find()) {
                    org.robolectric.util.ReflectionHelpers.callInstanceMethod(shadowOf(filled).getJavascriptInterface(call.group(1)), call.group(2),
                            org.robolectric.util.ReflectionHelpers.ClassParameter.from(String.class, call.group(3).replace("\\'", "'").replace("\\\\", "\\")));
                }
                shadowOf(filled).getWebViewClient().onPageFinished(filled, to.group(1));
                break;
            case "notification":
                // An action of that title, else the body (content intent) of a notification of that title.
                String title = line.substring("notification".length()).trim();
                android.app.PendingIntent tapped = null;
                for (Notification posted : notifications()) {
                    for (Notification.Action action : actions(posted)) {
                        tapped = title.equals(String.valueOf(action.title)) ? action.actionIntent : tapped;
                    }
                }
                android.app.NotificationManager shade = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
                for (android.service.notification.StatusBarNotification posted : shade.getActiveNotifications()) {
                    if (tapped == null && title.equals(String.valueOf(posted.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                        tapped = posted.getNotification().contentIntent;
                        if ((posted.getNotification().flags & Notification.FLAG_AUTO_CANCEL) != 0) {
                            shade.cancel(posted.getTag(), posted.getId());
                        }
                    }
                }
                if (tapped == null) {
                    throw new IllegalArgumentException("No posted notification has the action or title: " + title);
                }
                tapped.send();
                break;
            default:
                throw new IllegalArgumentException("Unknown action: " + line);
        }
    }

    private void open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("=== opening " + type.getName());
        if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        stack.push(Robolectric.buildActivity(type, intent).setup());
        // As on a phone: a screen started over a running one of the app is not its task's root.
        shadowOf(stack.peek().get()).setIsTaskRoot(stack.stream().allMatch(c -> c == stack.peek() || c.get().isFinishing()));
    }

    private void settle(long ms) throws Exception {
        settle(ms, () -> false);
    }

    /** Lets the main looper and the app's background threads run for ms (or until seen), following started and finished activities. */
    private void settle(long ms, java.util.function.BooleanSupplier seen) throws Exception {
        long end = System.currentTimeMillis() + ms;
        do {
            // The app's clock runs with the wall clock, so that posted frames (layout passes) run.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            follow();
            for (View root : stack.isEmpty() ? new ArrayList<View>() : roots()) {
                // As the phone draws the screen each frame (a drawer, scroller or view's animation moves on as it is drawn).
                Object drawn = org.robolectric.util.ReflectionHelpers.getField(root, "mAttachInfo");
                if (drawn != null) {
                    org.robolectric.util.ReflectionHelpers.setField(drawn, "mDrawingTime", SystemClock.uptimeMillis());
                }
                frame = frame != null && frame.getWidth() >= root.getWidth() && frame.getHeight() >= root.getHeight() ? frame
                        : Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(frame));
                // As the phone's web engine: a page that a web view is asked to load starts and finishes loading.
                com.lormevel.picsy.dashBoardChild.DashboardTestSupport.find(root, view -> {
                    String url = view instanceof android.webkit.WebView ? shadowOf((android.webkit.WebView) view).getLastLoadedUrl() : null;
                    android.webkit.WebViewClient client = url == null ? null : shadowOf((android.webkit.WebView) view).getWebViewClient();
                    if (client != null && !url.equals(pages.put(view, url))) {
                        client.onPageStarted((android.webkit.WebView) view, url, null);
                        client.onPageFinished((android.webkit.WebView) view, url);
                    }
                    return false;
                });
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end && !seen.getAsBoolean());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void follow() throws Exception {
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (started.getComponent() == null) {
                continue; // Play services' (bound to PLAY_SERVICES above), not the app's
            }
            String name = started.getComponent().getClassName();
            org.robolectric.android.controller.ServiceController<? extends android.app.Service> running = services.get(name);
            if (running != null && shadowOf(running.get()).isStoppedBySelf()) {
                running.destroy();
                running = null;
            }
            if (running == null) {
                System.out.println("=== starting service " + name);
                @SuppressWarnings("unchecked")
                Class<? extends android.app.Service> type = (Class<? extends android.app.Service>) Class.forName(name);
                running = Robolectric.buildService(type, started).create();
                services.put(name, running);
            }
            running.withIntent(started).startCommand(0, services.size());
        }
        while (!stack.isEmpty()) {
            Activity current = stack.peek().get();
            // Screens started together (a notification's parent stack) open in the order they were started, the oldest first.
            Object started = org.robolectric.shadow.api.Shadow.extract(org.robolectric.shadows.ShadowInstrumentation.getInstrumentation());
            List<Intent> startedIntents = org.robolectric.util.ReflectionHelpers.getField(started, "startedActivities");
            Intent asked = startedIntents.isEmpty() ? null : startedIntents.remove(0);
            if (asked != null) {
                // A link or other implicit intent goes to the screen the manifest's intent filters choose.
                Intent next = resolved(new Intent(asked));
                org.robolectric.shadows.ShadowActivity.IntentForResult forResult = org.robolectric.util.ReflectionHelpers.<List<org.robolectric.shadows.ShadowActivity.IntentForResult>>getField(started, "startedActivitiesForResults").remove(0);
                if (next.getComponent() == null) {
                    System.out.println(android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(asked.getAction())
                            ? "=== the system asks for a permission (allow answers it)" : "=== no app here takes it: " + asked);
                } else if (!next.getComponent().getClassName().startsWith(current.getPackageName() + ".")) {
                    waiting = asked;
                    System.out.println("=== not here, waiting for a signin or camera action: " + next.getComponent().getClassName());
                } else {
                    if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                        // A new task (TaskStackBuilder's first screen): the screens below are closed.
                        while (!stack.isEmpty()) {
                            stack.pop().pause().stop().destroy();
                        }
                    }
                    open(next);
                    if (forResult != null && forResult.intent.filterEquals(asked)) {
                        askedBy.put(stack.peek().get(), new Object[]{current, asked});
                    }
                }
                continue;
            }
            ActivityController<? extends Activity> top = stack.peek();
            if (top.get().isFinishing()) {
                stack.pop();
                System.out.println("=== finished " + top.get().getClass().getName());
                top.pause().stop().destroy();
                Object[] asker = askedBy.remove(top.get());
                if (asker != null && !stack.isEmpty() && stack.peek().get() == asker[0]) {
                    // As on a phone: the result goes back to the screen that asked, before it resumes.
                    shadowOf((Activity) asker[0]).receiveResult((Intent) asker[1], shadowOf(top.get()).getResultCode(), shadowOf(top.get()).getResultIntent());
                }
                if (!stack.isEmpty()) {
                    stack.peek().restart().resume();
                }
                continue;
            }
            break;
        }
    }

    /** The page at url as the web view's engine gets it (with the page's headers), posting the form if one is given. */
    private String web(android.webkit.WebView page, String url, String form) throws Exception {
        // A link's brackets (the order link's "&option[9]=30") go escaped: the JDK's server refuses them raw, and reads the same path escaped.
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(url.replace("[", "%5B").replace("]", "%5D")).openConnection();
        if (shadowOf(page).getLastAdditionalHttpHeaders() != null) {
            shadowOf(page).getLastAdditionalHttpHeaders().forEach(connection::setRequestProperty);
        }
        if (form != null) {
            connection.setDoOutput(true);
            connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        // A page of an error shows its own text, as in a browser.
        try (java.io.InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private Intent resolved(Intent intent) {
        ResolveInfo screen = intent.getComponent() != null ? null
                : RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        return screen == null ? intent : intent.setClassName(screen.activityInfo.packageName, screen.activityInfo.name);
    }

    /** The first shown view of the type on the screen. */
    private View shown(Class<?> type) {
        for (View root : roots()) {
            View found = com.lormevel.picsy.dashBoardChild.DashboardTestSupport.find(root, view -> type.isInstance(view) && view.isShown());
            if (found != null) {
                return found;
            }
        }
        throw new IllegalArgumentException("No " + type.getSimpleName() + " on the screen");
    }

    /** Selects the item of a shown menu list (a context menu) or of the top screen's options menu, as a tap on it does. */
    private void menu(int id) {
        for (View root : roots()) {
            View list = com.lormevel.picsy.dashBoardChild.DashboardTestSupport.find(root, view -> view instanceof AdapterView && view.isShown() && menuRow((AdapterView<?>) view, id) >= 0);
            if (list != null) {
                AdapterView<?> rows = (AdapterView<?>) list;
                int at = menuRow(rows, id);
                rows.performItemClick(rows.getChildAt(at - rows.getFirstVisiblePosition()), at, rows.getItemIdAtPosition(at));
                return;
            }
            View bar = com.lormevel.picsy.dashBoardChild.DashboardTestSupport.find(root, view -> view instanceof androidx.appcompat.widget.Toolbar && view.isShown()
                    && ((androidx.appcompat.widget.Toolbar) view).getMenu().findItem(id) != null && ((androidx.appcompat.widget.Toolbar) view).getMenu().findItem(id).isVisible());
            if (bar != null) {
                ((androidx.appcompat.widget.Toolbar) bar).getMenu().performIdentifierAction(id, 0);
                return;
            }
        }
        throw new IllegalArgumentException("No shown menu has the item " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
    }

    private int menuRow(AdapterView<?> list, int id) {
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i) instanceof android.view.MenuItem && ((android.view.MenuItem) list.getItemAtPosition(i)).getItemId() == id) {
                return i;
            }
        }
        return -1;
    }

    private Notification.Action[] actions(Notification posted) {
        return posted.actions == null ? new Notification.Action[0] : posted.actions;
    }

    /** The shown dialogs of the top screen (or of no screen), the latest first. */
    private List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            android.content.Context owner = dialog.getContext();
            while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) {
                owner = ((android.content.ContextWrapper) owner).getBaseContext();
            }
            if (dialog.isShowing() && dialog.getWindow() != null && (!(owner instanceof Activity) || stack.isEmpty() || owner == stack.peek().get())) {
                shown.add(0, dialog);
            }
        }
        return shown;
    }

    private List<android.app.Notification> notifications() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class)).getAllNotifications();
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            roots.add(popup.getContentView().getRootView());
        }
        for (Dialog dialog : dialogs()) {
            roots.add(dialog.getWindow().getDecorView());
        }
        if (!stack.isEmpty()) {
            roots.add(stack.peek().get().getWindow().getDecorView());
        }
        return roots;
    }

    private int id(String idName) {
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        return id != 0 ? id : RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", "android");
    }

    private View find(String idName) {
        int id = id(idName);
        // A pager keeps its off-screen pages attached: prefer a view that is shown on the screen.
        View first = null;
        for (View root : roots()) {
            for (View view : withId(root, id, new ArrayList<>())) {
                if (view.isShown() && view.getGlobalVisibleRect(new Rect())) {
                    return view;
                }
                first = first == null || !first.isShown() ? view : first;
            }
        }
        if (first != null) {
            return first;
        }
        throw new IllegalArgumentException("No view with id " + idName + " on the screen");
    }

    /** The view of an id (a list's row with a position after it) or of a visible text, as a user reaches it. */
    private View target(String spec) throws Exception {
        String[] words = spec.split("\\s+");
        View found = null;
        if (words.length <= 2 && id(words[0]) != 0) {
            try {
                found = find(words[0]);
            } catch (IllegalArgumentException notHere) {
                // not an id on this screen: a text
            }
        }
        if (found == null) {
            found = findText(roots(), spec);
        } else if (words.length == 2) {
            int position = Integer.parseInt(words[1]);
            // The id of a list, or of a view inside its rows (tap ivFav 2: that view of the row at 2).
            View list = found, row;
            while (!(list instanceof RecyclerView || list instanceof AdapterView) && list.getParent() instanceof View) {
                list = (View) list.getParent();
            }
            if (list instanceof RecyclerView) {
                ((RecyclerView) list).scrollToPosition(position);
                settle(300);
                RecyclerView.ViewHolder holder = ((RecyclerView) list).findViewHolderForAdapterPosition(position);
                row = holder == null ? null : holder.itemView;
            } else {
                ((AdapterView<?>) list).setSelection(position);
                settle(300);
                row = ((AdapterView<?>) list).getChildAt(position - ((AdapterView<?>) list).getFirstVisiblePosition());
            }
            found = row == null || list == found ? row : row.findViewById(found.getId());
        }
        if (found == null) {
            throw new IllegalArgumentException("Nothing on the screen is " + spec);
        }
        return reach(found);
    }

    /** The view as a user reaches it: it must be shown; below the fold, its scrolling parents scroll it in first. */
    private View reach(View view) throws Exception {
        if (!view.isShown()) {
            throw new IllegalStateException("Not shown, a user cannot reach it: " + name(view));
        }
        if (!dialogs().isEmpty() && view.getRootView() != dialogs().get(0).getWindow().getDecorView()) {
            throw new IllegalStateException("Under a dialog, a user cannot reach it: " + name(view));
        }
        if (!centreShown(view)) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            settle(300);
        }
        if (!centreShown(view)) {
            throw new IllegalStateException("Not on the screen, a user cannot reach it: " + name(view));
        }
        return view;
    }

    private boolean centreShown(View view) {
        Rect shown = new Rect();
        float[] centre = centre(view);
        return view.getGlobalVisibleRect(shown) && shown.contains((int) centre[0], (int) centre[1]);
    }

    /** The view's centre in its window, where a finger sees it (a turned or moved view's too). */
    private float[] centre(View view) {
        float[] centre = {view.getWidth() / 2f, view.getHeight() / 2f};
        view.getMatrix().mapPoints(centre);
        if (view.getParent() instanceof View) {
            View parent = (View) view.getParent();
            int[] at = new int[2];
            parent.getLocationInWindow(at);
            centre[0] += at[0] + view.getLeft() - parent.getScrollX();
            centre[1] += at[1] + view.getTop() - parent.getScrollY();
        }
        return centre;
    }

    /** A finger on the view's centre: down, held pressMs (a drag's long press), moved by dx, dy (a swipe, a drag), up after holdMs (a long press holds). */
    private void touch(View view, long pressMs, long holdMs, float dx, float dy) {
        float[] centre = centre(view);
        float x = centre[0], y = centre[1];
        View root = view.getRootView();
        // While the finger is down, frames come at a phone's pace (a row dragged past the list's edge asks for one each frame).
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(pressMs));
        for (int i = 1; i <= 10 && (dx != 0 || dy != 0); i++) {
            // A dragged row moves slower than a swipe, the list laid out again after each row it passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(pressMs > 0 ? 50 : 10));
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMs));
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
    }

    /** Two fingers either side of the view's centre, 0.7 of its width apart, moved apart (way 1) to 0.9 or together (way -1) to 0.5 of it, then lifted. */
    private void pinch(View view, int way) {
        float[] centre = centre(view);
        float x = centre[0], y = centre[1];
        MotionEvent.PointerProperties[] fingers = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] places = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            fingers[i] = new MotionEvent.PointerProperties();
            fingers[i].id = i;
            fingers[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            places[i] = new MotionEvent.PointerCoords();
        }
        View root = view.getRootView();
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        long down = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT)};
        for (int step = 0; step <= 13; step++) {
            // Each finger 0.35 of the width from the centre, moved 0.1 of it out or in over ten moves (a span under the
            // platform's minimum scaling span, about 27 mm, ends the pinch).
            float half = view.getWidth() * (0.35f + 0.1f * way * Math.max(0, Math.min(step - 1, 10)) / 10);
            places[0].x = x - half;
            places[1].x = x + half;
            places[0].y = places[1].y = y;
            int action = step < 2 ? actions[step] : step == 12 ? MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                    : step == 13 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            int count = step == 0 || step == 13 ? 1 : 2;
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, count, fingers, places, 0, 0, 1, 1, 0, 0, android.view.InputDevice.SOURCE_TOUCHSCREEN, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
    }

    private List<View> withId(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            withId(((ViewGroup) view).getChildAt(i), id, found);
        }
        return found;
    }

    /** The view showing the text (TEXT #N: the Nth of them); the top screen's lists scroll on as a finger does until one shows it. */
    private View findText(List<View> roots, String spec) throws Exception {
        java.util.regex.Matcher nth = java.util.regex.Pattern.compile("(.*) #(\\d+)").matcher(spec);
        String text = nth.matches() ? nth.group(1) : spec;
        int n = nth.matches() ? Integer.parseInt(nth.group(2)) : 1;
        for (int scrolls = 0, way = 1; scrolls < 100; scrolls++) {
            List<View> found = new ArrayList<>(), lists = new ArrayList<>();
            for (View root : roots) {
                findText(root, text, found, root == roots.get(0) ? lists : new ArrayList<>());
            }
            if (found.size() >= n) {
                return found.get(n - 1);
            }
            // Down to the list's end, then back up to its top.
            final int towards = way;
            View list = lists.stream().filter(shown -> shown.canScrollVertically(towards)).findFirst().orElse(null);
            if (list == null && way == 1) {
                way = -1;
            } else if (list == null) {
                break;
            } else if (list instanceof android.widget.AbsListView) {
                ((android.widget.AbsListView) list).scrollListBy(way * list.getHeight() / 2);
            } else {
                list.scrollBy(0, way * list.getHeight() / 2);
            }
            settle(100);
        }
        return null;
    }

    private void findText(View view, String text, List<View> found, List<View> lists) {
        if (view.isShown() && (view instanceof TextView && text.contentEquals(((TextView) view).getText()) || text.equals(String.valueOf(view.getContentDescription())))) {
            found.add(view);
        }
        if (view.isShown() && (view instanceof RecyclerView || view instanceof android.widget.AbsListView)) {
            lists.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // An open drawer covers the screen under it: only its own views take a tap.
            boolean drawerOpen = view instanceof DrawerLayout && (((DrawerLayout) view).isDrawerOpen(Gravity.START) || ((DrawerLayout) view).isDrawerOpen(Gravity.END));
            for (int i = 0; i < group.getChildCount(); i++) {
                if (drawerOpen && ((DrawerLayout.LayoutParams) group.getChildAt(i).getLayoutParams()).gravity == Gravity.NO_GRAVITY) {
                    continue;
                }
                findText(group.getChildAt(i), text, found, lists);
            }
        }
    }

    private void report(String step) throws Exception {
        if (stack.isEmpty()) {
            System.out.println("=== no activity is open (the app closed)");
            return;
        }
        System.out.println("=== screen: " + stack.peek().get().getClass().getName());
        for (View root : roots()) {
            texts(root);
        }
        List<android.widget.Toast> shownToasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toasts < shownToasts.size(); toasts++) {
            System.out.println("  (toast) " + org.robolectric.util.ReflectionHelpers.getField(org.robolectric.shadow.api.Shadow.extract(shownToasts.get(toasts)), "text"));
        }
        for (Notification posted : notifications()) {
            CharSequence text = posted.extras.getCharSequence(Notification.EXTRA_BIG_TEXT);
            text = text != null ? text : posted.extras.getCharSequence(Notification.EXTRA_TEXT);
            StringBuilder shown = new StringBuilder("  (notification) " + posted.extras.getCharSequence(Notification.EXTRA_TITLE) + ": " + text);
            for (Notification.Action action : actions(posted)) {
                shown.append(" [").append(action.title).append("]");
            }
            System.out.println(shown);
        }
        shot(step);
    }

    private void texts(View view) throws Exception {
        if (!view.isShown()) {
            return;
        }
        String url = view instanceof android.webkit.WebView ? shadowOf((android.webkit.WebView) view).getLastLoadedUrl() : null;
        if (url != null && url.startsWith("http")) {
            // The page the web view shows, as its visible text and its links.
            android.text.Spanned page = android.text.Html.fromHtml(web((android.webkit.WebView) view, url, null)
                    .replaceAll("(?is)<(script|style|head)\\b.*?</\\1>", ""), android.text.Html.FROM_HTML_MODE_LEGACY);
            for (String shown : page.toString().trim().split("\\s*\\n\\s*")) {
                System.out.println("  [" + name(view) + "] " + shown);
            }
            for (android.text.style.URLSpan link : page.getSpans(0, page.length(), android.text.style.URLSpan.class)) {
                System.out.println("  (link) " + page.subSequence(page.getSpanStart(link), page.getSpanEnd(link)) + ": " + link.getURL());
            }
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("  [" + name(view) + "] " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i));
            }
        }
    }

    private String name(View view) {
        try {
            return view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    private void shot(String name) throws Exception {
        List<View> roots = roots();
        if (roots.isEmpty()) {
            return;
        }
        View root = roots.get(roots.size() - 1);
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (int i = roots.size() - 1; i >= 0; i--) {
            roots.get(i).draw(canvas);
        }
        name = name.replaceAll("[^A-Za-z0-9._-]+", "_");
        File file = new File(screens, String.format("%02d-%s.png", ++shots, name.substring(0, Math.min(name.length(), 60))));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  (screenshot " + file + ")");
    }
}
