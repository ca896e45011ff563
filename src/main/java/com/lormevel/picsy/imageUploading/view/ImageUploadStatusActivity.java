/*
 * Shows the upload progress of one queue's images, loaded through the image upload DAO by the
 * queue id from the launching intent. The rows are read on an io thread and handed to the adapter
 * on the main thread. imageItemList is the shared state that the loader, the progress and delete
 * events and the adapter callbacks all change. EventBus events name an image by its upload id, and
 * the code matches that id to a row index before it redraws or removes the row. The screen
 * finishes on an empty queue, on delete all, on lost network, or when the intent has no queue id.
 */
package com.lormevel.picsy.imageUploading.view;

import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.databinding.ActivityImageUploadStatusBinding;
import com.lormevel.picsy.imageUploading.NetworkErrorModel;
import com.lormevel.picsy.imageUploading.adapter.AdImageUploadStatus;
import com.lormevel.picsy.imageUploading.database.dao.ImageUploadDao;
import com.lormevel.picsy.imageUploading.database.table.ImagesToUploadTbl;
import com.lormevel.picsy.imageUploading.pojo.DeleteImageItem;
import com.lormevel.picsy.imageUploading.pojo.UpdateImageDeletedInAsync;
import com.lormevel.picsy.imageUploading.pojo.UpdateProgress;
import com.lormevel.picsy.mpeventbus.MPEventBus;
import com.lormevel.picsy.orderDetails.InternetAvailable;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.splashModule.view.ASplash;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.PicsyConstants;
import com.lormevel.picsy.utils.PrefUtils;
import com.lormevel.picsy.view.activity.PicsyActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

public class ImageUploadStatusActivity extends PicsyActivity implements AdImageUploadStatus.AdImageUploadStatusInterface {

    ActivityImageUploadStatusBinding binding;


    AdImageUploadStatus adapter;
    ArrayList<ImagesToUploadTbl> imageItemList = new ArrayList<>();
    /**
     * Once true, the progress observer ignores every update, so throttled events that arrive after
     * the list is cleared change nothing.
     */
    boolean deleatAll = false;
    CompositeDisposable container = new CompositeDisposable();
    /**
     * Progress events are pushed into this subject so one Rx chain can throttle them and map them
     * to rows.
     */
    PublishSubject<UpdateProgress> source;
    ImageUploadDao imageUploadDao;
    String name;
    /**
     * Stays 0 when the intent has no queueId, and in that case the screen finishes.
     */
    int queueId;
    /**
     * Indefinite bar, shown when the network is unsuitable at start and dismissed on
     * InternetAvailable.
     */
    Snackbar snackbar;

    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_upload_status);
        source = PublishSubject.create();

        binding.contentLayout.rvImageUploadStatus.setHasFixedSize(true);
        binding.contentLayout.rvImageUploadStatus.setLayoutManager(new LinearLayoutManager(this));
        // A zero change duration lets the frequent notifyItemChanged calls for progress redraw
        // rows without a change animation.
        binding.contentLayout.rvImageUploadStatus.getItemAnimator().setChangeDuration(0);

        imageUploadDao = PicsyDataBase.getInMemoryDatabase(ImageUploadStatusActivity.this).imageUploadDao();

        Bundle bundle = getIntent().getExtras();
        CommonUtils.trackZohoUser(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ZOHO_UPLOAD_SCREEN));
        if (bundle != null) {
            if (bundle.containsKey("name")) {
                name = bundle.getString("name");
            }
            if (bundle.containsKey("queueId")) {
                queueId = bundle.getInt("queueId");
            } else {
                // finish does not return, so the rest of onCreate still runs before the screen
                // closes.
                checkIsTaskRooted();
            }
        } else {
            checkIsTaskRooted();
        }

        binding.appbar.toolbar.setTitle(name);

        setToolBar(binding.appbar.toolbar);
        binding.appbar.toolbar.setTitle(name);



        adapter = new AdImageUploadStatus(ImageUploadStatusActivity.this);
        binding.contentLayout.rvImageUploadStatus.setAdapter(adapter);

        // This subscribes on io and observes on the main thread, so the loader's onNext and
        // onComplete run on the main thread.
        imageItemList.clear();
        getDataCreatedObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getDataCreatedObserver());

        userId = PrefUtils.getString(ImageUploadStatusActivity.this, "userId", "");

        // Progress events are throttled and mapped to list positions before the UI is updated
        container.add(
                source
                        .subscribeOn(Schedulers.io())
                        .throttleLast(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(this::mapToList)
                        .subscribeWith(getObserver())
        );
        if (!isProperNetworkAvailable()) {
            snackbar = Snackbar.make(binding.clImageUploadStatus, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PA_UPLOAD_FAILED), Snackbar.LENGTH_INDEFINITE);
            snackbar.show();
        }
    }

    /**
     * Always finishes; if this activity is the task's root, the splash screen is started first in
     * a fresh task.
     */
    private void checkIsTaskRooted() {
        if (isTaskRoot()) {
            startLoginActivity();
        }
        finish();
    }

    /**
     * Observable.create defers the DAO query until subscription, so it runs on the io scheduler,
     * and a thrown exception goes to onError.
     */
    private Observable<List<ImagesToUploadTbl>> getDataCreatedObservable() {
        Observable<List<ImagesToUploadTbl>> objectObservable = Observable.create(emitter -> {
            try {
                emitter.onNext(imageUploadDao.getUploadingImages(queueId));
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
        return objectObservable;
    }

    private Observer<List<ImagesToUploadTbl>> getDataCreatedObserver() {
        return new DisposableObserver<List<ImagesToUploadTbl>>() {
            @Override
            public void onNext(List<ImagesToUploadTbl> value) {
                // An empty result adds nothing, so onComplete finds the list empty and closes the
                // screen.
                if (value.size() == 0) {
                    return;
                }
                imageItemList.addAll(value);
            }

            // An error ends the stream without onComplete, so the adapter never gets the list and
            // the screen stays open.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                // An empty queue has nothing to show, so the screen finishes; the adapter still
                // gets the empty list.
                if (imageItemList.size() <= 0) {
                    checkIsTaskRooted();
                }
                adapter.setImagesList(imageItemList);
                try {
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                }
            }
        };
    }

    private void startLoginActivity() {
        Intent intent = new Intent(ImageUploadStatusActivity.this, ASplash.class);
        // NEW_TASK together with CLEAR_TASK discards the current task's activities before the
        // splash starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }




    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_image_upload_status, menu);
        MenuItem item = menu.findItem(R.id.action_deleteall);
        item.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TITLE_DELETE_ALL));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The item id is not checked, so selecting any menu item clears the whole queue.
        clearAllImageUploading();

        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets deleatAll first so late progress is ignored, then deletes each row through the DAO by
     * upload image id and queue id, posts the count, cancels the notification and closes. Example:
     * three rows give three deleteImage calls and an UpdateImageDeletedInAsync(3, 0).
     */
    private void clearAllImageUploading() {

        deleatAll = true;
        int size = imageItemList.size();
        for (int i = 0; i < size; i++) {
            imageUploadDao.deleteImage(imageItemList.get(i).getUploadImageId(),imageItemList.get(i).getQueueId());
        }

        MPEventBus.getDefault().postToAll(new UpdateImageDeletedInAsync(imageItemList.size(), 0));
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(PicsyConstants.NOTIFICATION_ID);
        }
        imageItemList.clear();
        adapter.setImagesList(imageItemList);
        adapter.notifyDataSetChanged();
        finish();
    }

    @Subscribe
    public void onEvent(UpdateProgress updateProgress) {
        // Events that arrive before the list loads, or after it empties, have no row to update and
        // are dropped here.
        if (imageItemList.size() == 0) {
            return;
        }
        source.onNext(updateProgress);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the progress chain so it stops touching views once the activity is gone.
        container.clear();
    }


    /**
     * Applies a (row index, progress) pair and redraws just that row; -1 means no row matched, and
     * any exception, such as a stale index, is ignored.
     */
    public DisposableObserver<Pair<Integer, Integer>> getObserver() {
        return new DisposableObserver<Pair<Integer, Integer>>() {
            @Override
            public void onNext(Pair<Integer, Integer> value) {

                try {
                    int pos = value.first;
                    int progress = value.second;
                    if (deleatAll) {
                        return;
                    }
                    if (pos == -1) {
                        return;
                    }
                    imageItemList.get(pos).setProgress(progress);
                    adapter.notifyItemChanged(pos);
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }


        };
    }

    /**
     * Pairs the index of the row whose upload image id equals the event's position field with the
     * event's progress. Example: ids 11, 12, 13 and an event (position 12, progress 40) give (1,
     * 40). An unknown id gives (-1, -1).
     */
    public Pair<Integer, Integer> mapToList(UpdateProgress updateProgress) {
        for (int i = 0; i < imageItemList.size(); i++) {
            if (imageItemList.get(i).getUploadImageId() == updateProgress.getPosition()) {
                Log.e("VVVVV", "mapping" + updateProgress.getProgress());
                return new Pair<>(i, updateProgress.getProgress());
            }
        }
        return new Pair<>(-1, -1);
    }

    @Subscribe
    public void onEvent(DeleteImageItem deleteImageItem) {
        // Because observeOn comes before map, removeItemObject reads imageItemList on the main
        // thread.
        Observable.just(deleteImageItem)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::removeItemObject)
                .subscribeWith(getDeleteObserver());
    }

    private Observer<? super Integer> getDeleteObserver() {
        return new DisposableObserver<Integer>() {
            @Override
            public void onNext(Integer pos) {
                if (pos == -1) {
                    return;
                }
                removeItem(pos);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
    }

    /**
     * Removes the row at the same index from this list and from the adapter's list, and closes the
     * screen once the last row is gone.
     */
    private void removeItem(int pos) {
        imageItemList.remove(pos);
        adapter.removeImage(pos);
        adapter.notifyItemRemoved(pos);
        if (imageItemList.size() == 0) {
            finish();
        }
    }

    /**
     * Uses the same id match as mapToList. Example: ids 11, 12, 13 and position 13 give 2, and no
     * match gives -1.
     */
    private Integer removeItemObject(DeleteImageItem deleteImageItem) {
        for (int i = 0; i < imageItemList.size(); i++) {
            if (imageItemList.get(i).getUploadImageId() == deleteImageItem.getPosition()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Only a lost connection closes the screen; other network error events are ignored.
     */
    @Subscribe
    public void onEvent(NetworkErrorModel networkErrorModel) {
        if (networkErrorModel.isNetGone()) {
            finish();
        }
    }

    /**
     * Adapter callback that cancels the notification and closes, without the DAO deletes or the
     * event post of delete all.
     */
    @Override
    public void allImagesDeleted() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(PicsyConstants.NOTIFICATION_ID);
        }
        finish();
    }

    /**
     * Adapter callback that removes the row at pos from this list only; an out-of-range index is
     * ignored.
     */
    @Override
    public void imageDeleted(int pos) {
        try {
            imageItemList.remove(pos);
        } catch (Exception e) {
        }
    }

    /**
     * No active network gives false. With wifi-only off, any active network counts, even one that
     * is not connected; with it on, the network must be a connected, available wifi network.
     * Example: mobile data gives true when wifiOnly is false and false when it is true.
     */
    public boolean isProperNetworkAvailable() {
        ConnectivityManager conMgr = (ConnectivityManager) PicsyApplication.getAppContext().getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        boolean isWifiOnly = PrefUtils.getBoolean(ImageUploadStatusActivity.this, "wifiOnly", false);
        if (activeNetwork == null) {
            return false;
        } else {
            boolean isWifiAvailable = (activeNetwork.isConnected() && activeNetwork.isAvailable())
                    && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
            if (!isWifiOnly) {
                return true;
            }
            return isWifiAvailable;
        }
    }

    @Subscribe
    public void onEvent(InternetAvailable internetAvailable) {
        // snackbar is null when the bar was never shown, so nothing happens then.
        if (snackbar != null)
            snackbar.dismiss();
    }
}
