/*
 * A fragment holding state for a grid of matched photos, retry buttons and a selection map; only
 * construction and onCreate are defined, and the instance is retained across configuration
 * changes.
 */
package com.lormevel.picsy.dashBoardChild.view;

import android.os.Bundle;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lormevel.picsy.dashBoardChild.pojo.MatchedPhoto.Datum;
import com.lormevel.picsy.view.fragment.PicsyFragment;
import com.lormevel.picsy.view.views.RecyclerViewPlus;

import java.util.ArrayList;
import java.util.HashMap;

public class MyRelatedImagesFragment extends PicsyFragment {
    public static final String MATCHED_PHOTO_URL_TAG = "MATCHED_PHOTO_URL_TAG";
    ArrayList<Datum> matchedPhotoList = new ArrayList<>();
    ArrayList newMatchedPhotoList = new ArrayList();
    int error;
    int selPos = 0;
    GridLayoutManager gridLayoutManager;
    Button btnRetry;
    Button btnServerRetry;
    boolean fromYearBookSelection = false;
    boolean isFromMemroies;
    /**
     * Maps string keys to integers for selected images; starts empty.
     */
    private HashMap<String, Integer> selectedImageMap = new HashMap<>();
    RecyclerViewPlus rvStudentList;


    public MyRelatedImagesFragment() {
        // Required empty public constructor
    }

    /**
     * Factory that returns a new fragment with no arguments set.
     */
    public static MyRelatedImagesFragment newInstance() {
        return new MyRelatedImagesFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining keeps the fields above when the host activity is recreated.
        setRetainInstance(true);
    }


}
