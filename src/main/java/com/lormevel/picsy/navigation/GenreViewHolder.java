/*
 * Binds a navigation group row: title text, an icon loaded with Glide, an expand arrow or a new
 * badge, a divider, and a notification switch. The constructor wires the switch once, so toggling
 * it reports the subscription change to TrackEventsImpl and stores it in preferences.
 * setGenreTitle then styles the row from the Genre's flags on every bind, and expand and collapse
 * rotate the arrow.
 */
package com.lormevel.picsy.navigation;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.eventLog.TrackEventsImpl;
import com.lormevel.picsy.expandablerecyclerview.models.ExpandableGroup;
import com.lormevel.picsy.expandablerecyclerview.viewholders.GroupViewHolder;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.PrefUtils;

public class GenreViewHolder extends GroupViewHolder {
    private ImageView arrow;
    Context context;
    private ImageView icon;
    private TextView genreName;
    private ImageView ivNew;
    private View viewDivider;
    private LinearLayout llViews;
    private Switch switchNotification;
    private ConstraintLayout layout_group;

    public GenreViewHolder(View itemView, Context mContext) {
        super(itemView);
        this.context = mContext;
        genreName = (TextView) itemView.findViewById(R.id.lblListHeader);
        viewDivider = itemView.findViewById(R.id.viewDivider);
        switchNotification = (Switch) itemView.findViewById(R.id.switchNotification);
        llViews = (LinearLayout) itemView.findViewById(R.id.llViews);
        arrow = (ImageView) itemView.findViewById(R.id.ivGroupIndicator);
        ivNew = (ImageView) itemView.findViewById(R.id.ivNew);
        icon = (ImageView) itemView.findViewById(R.id.icon_menu);
        layout_group = (ConstraintLayout) itemView.findViewById(R.id.layout_group);

        // Switch labels come from MobileConstantUtility constants, and the checked state is set
        // before the listener is attached, so restoring the saved state does not fire a tracking
        // event or rewrite the preference.
        switchNotification.setTextOff(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OFF));
        switchNotification.setTextOn(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ON));
        switchNotification.setChecked(CommonUtils.isNotificationOn());
        switchNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                TrackEventsImpl.getInstance().updateNotificationSubscription(isChecked);
                // Stored under "isNotification". The listener lives as long as the holder, so it
                // stays attached when the row is rebound to another group, though the switch is
                // shown only on notification entries.
                PrefUtils.putBoolean(context, "isNotification", isChecked);
            }
        });
    }

    public void setGenreTitle(ExpandableGroup group, int pos) {
        // Groups that are not Genre are left unbound and keep whatever the recycled view showed
        // before.
        if (group instanceof Genre) {
            genreName.setText(group.getTitle());
            if (((Genre) group).isNotification()){
                switchNotification.setVisibility(View.VISIBLE);
            }else {
                switchNotification.setVisibility(View.GONE);
            }
            GlideApp.with(context)
                    .load(((Genre) group).getIconResId())
                    .into(icon);
            // Non-null items mark an expandable entry, so the arrow is shown. A leaf shows the new
            // badge only when wantToDisplayNew is set; otherwise the whole indicator area is
            // hidden.
            if (group.getItems() != null) {
                llViews.setVisibility(View.VISIBLE);
                arrow.setVisibility(View.VISIBLE);
                ivNew.setVisibility(View.GONE);
            }else {
                if (((Genre) group).isWantToDisplayNew()){
                    llViews.setVisibility(View.VISIBLE);
                    arrow.setVisibility(View.GONE);
                    ivNew.setVisibility(View.VISIBLE);
                }else {
                    llViews.setVisibility(View.GONE);
                    arrow.setVisibility(View.GONE);
                }

            }

            // Parent rows are bold, use the title colour and get a divider above them except at
            // flat position 0, so a parent at position 0 has no divider while one at position 5
            // does. Child rows use normal weight and have no divider.
            if (((Genre) group).isParent()) {
                if (pos != 0) {
                    viewDivider.setVisibility(View.VISIBLE);
                } else {
                    viewDivider.setVisibility(View.GONE);
                }
                genreName.setTypeface(CommonUtils.getFont(context, Typeface.BOLD));
                genreName.setTextColor(context.getResources().getColor(R.color.editing_title_color));
            } else {
                viewDivider.setVisibility(View.GONE);
                genreName.setTypeface(CommonUtils.getFont(context, Typeface.NORMAL));
                genreName.setTextColor(context.getResources().getColor(R.color.editing_text_color));
            }

        }
    }

    @Override
    public void expand() {
        super.expand();
        animateExpand();
    }

    @Override
    public void collapse() {
        super.collapse();
        animateCollapse();
    }

    private void animateExpand() {
        // Rotates the arrow from 270 to 180 degrees about its centre over 300 ms, and setFillAfter
        // keeps the final angle after the animation ends; collapse turns it from 180 to 0 the same
        // way.
        RotateAnimation rotate =
                new RotateAnimation(270, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        arrow.setAnimation(rotate);
    }

    private void animateCollapse() {
        RotateAnimation rotate =
                new RotateAnimation(180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        arrow.setAnimation(rotate);
    }
}
