/*
 * Data binding adapter for the "setdate" layout attribute: it takes the bound order date string,
 * converts it with CommonUtils.getUserSpecificDate and shows the result on the TextView.
 */
package com.lormevel.picsy.orderDetails.BindingAdapter;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.lormevel.picsy.utils.CommonUtils;

public class DateBindingAdapter {


   @BindingAdapter("setdate")
    public static void setdate(TextView textView, String orderDate){
       textView.setText(CommonUtils.getUserSpecificDate(orderDate));
   }

}
