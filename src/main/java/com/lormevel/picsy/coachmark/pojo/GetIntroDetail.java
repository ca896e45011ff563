/*
 * Builds the fixed coach-mark content for each intro screen, keyed by an integer intro id.
 */
package com.lormevel.picsy.coachmark.pojo;

import java.util.ArrayList;
import java.util.List;

public class GetIntroDetail
{
    public static List<CoachMark> getIntroDetail(int introId)
    {
        // Ids 1 to 4 map to the grid preview, edit, image edit and swap image intros. Any other
        // id, including the 0 fallback that DFCoachMark reads, gives an empty list, so the adapter
        // shows no rows.
        switch (introId)
        {
            case 1:
                return getGridPreviewIntro();
            case 2:
                return getEditScreenIntro();
            case 3:
                return getImageEditScreenIntro();
            case 4:
                return getSwapImageScreenIntro();
                default:
                    return new ArrayList<>();
        }
    }

    /**
     * Each builder returns a new mutable list, so a caller can change it without affecting later
     * calls.
     */
    private static List<CoachMark> getGridPreviewIntro()
    {
        List<CoachMark> introList = new ArrayList<>();
        introList.add(new CoachMark("Edit","Tap a photo/page tp edit page",""));
        introList.add(new CoachMark("Add Photo","Tap on add photo to add photo in that",""));
        return introList;
    }

    private static List<CoachMark> getEditScreenIntro()
    {
        List<CoachMark> introList = new ArrayList<>();
        introList.add(new CoachMark("Upper Section","Swipe to go to next/previous page",""));
        introList.add(new CoachMark("Middle Section","Swipe to go to next/previous Element",""));
        introList.add(new CoachMark("Lower Section","Click on element to edit",""));
        introList.add(new CoachMark("Preview","Double tap on upper section to view full screen preview",""));
        return introList;
    }

    /**
     * Five entries. In AdCoachMark they alternate right, left, right, left, right by position.
     */
    private static List<CoachMark> getImageEditScreenIntro()
    {
        List<CoachMark> introList = new ArrayList<>();
        introList.add(new CoachMark("Adjust & Crop","Pan and zoom to adjust and crop your photos",""));
        introList.add(new CoachMark("Swap Image","Swap Image with other image",""));
        introList.add(new CoachMark("Change Image","Select different image from gallery",""));
        introList.add(new CoachMark("Change Layout","Select different layout for that page",""));
        introList.add(new CoachMark("Filter","Select filter which you want to apply on image",""));
        return introList;
    }

    /**
     * A single entry, which AdCoachMark shows as one right-aligned row at position 0.
     */
    private static List<CoachMark> getSwapImageScreenIntro()
    {
        List<CoachMark> introList1 = new ArrayList<>();
        introList1.add(new CoachMark("Swap","Tap on image with you want to swap current image",""));
        return introList1;
    }
}
