/*
 * Static helpers that each build a new one-element list of drawable resource IDs for a footer
 * banner; the parent and child lists both hold school_footer.
 */
package com.lormevel.picsy.dashBoardChild.pojo;

import com.lormevel.picsy.R;

import java.util.ArrayList;
import java.util.List;

public class GetBannerDetailModel {
    /**
     * A new ArrayList is made on every call, so a caller may change its copy without affecting
     * later calls.
     */
    public static List<Integer> getRetailFooterBanner() {
        List<Integer> footerBanners = new ArrayList<>();
        footerBanners.add(R.drawable.new_banner_footer);
       return footerBanners;
    }

    public static List<Integer> getParentFooterBanner() {
        List<Integer> footerBanners = new ArrayList<>();
        footerBanners.add(R.drawable.school_footer);
        return footerBanners;
    }

    public static List<Integer> getChildFooterBanner() {
        List<Integer> footerBanners = new ArrayList<>();
        footerBanners.add(R.drawable.school_footer);
        return footerBanners;
    }

    public static List<Integer> getYearBookFooterBanner() {
        List<Integer> footerBanners = new ArrayList<>();
        footerBanners.add(R.drawable.banners_1);
        return footerBanners;
    }
}
