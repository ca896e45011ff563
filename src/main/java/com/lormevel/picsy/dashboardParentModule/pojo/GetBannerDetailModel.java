/*
 * Supplies the drawable ids for each dashboard banner area, building a new mutable list on every
 * call. Callers pass these lists to FParentDashboardFooter as its image set.
 */
package com.lormevel.picsy.dashboardParentModule.pojo;

import com.lormevel.picsy.R;

import java.util.ArrayList;
import java.util.List;

public class GetBannerDetailModel {

    public static List<Integer> getRetailFooterBanner() {
        List<Integer> templateList = new ArrayList<>();
        templateList.add(R.drawable.retail_footer);
        return templateList;
    }

    /**
     * This is the only list here with more than one entry, so it is the only one for which the
     * carousel attaches its page indicator and actually cycles.
     */
    public static List<Integer> getParentHeaderBanner() {
        List<Integer> templateList = new ArrayList<>();
        templateList.add(R.drawable.school_banner_1);
        templateList.add(R.drawable.school_banner_2);
        templateList.add(R.drawable.school_banner_3);
        templateList.add(R.drawable.school_banner_4);
        return templateList;
    }

    public static List<Integer> getParentFooterBanner() {
        List<Integer> templateList = new ArrayList<>();
        templateList.add(R.drawable.school_footer);
        return templateList;
    }

    /**
     * Returns the same single image as getParentFooterBanner.
     */
    public static List<Integer> getChildFooterBanner() {
        List<Integer> templateList = new ArrayList<>();
        templateList.add(R.drawable.school_footer);
        return templateList;
    }

    public static List<Integer> getYearBookFooterBanner() {
        List<Integer> templateList = new ArrayList<>();
        templateList.add(R.drawable.banners_1);
        return templateList;
    }

}
