/*
 * Holds one entry of an expandable navigation list: a title and optional child items, both passed
 * to ExpandableGroup, plus an icon reference, a parent flag, an id, a redirect URL and flags
 * marking the entry as needing login or being a chat, notification, share or rate-us entry. The
 * two constructors differ only in whether the wantToDisplayNew badge flag is set; the first leaves
 * it false. GenreViewHolder reads these flags to lay out the row, and a null items list is what
 * marks an entry as having no children.
 */
package com.lormevel.picsy.navigation;

import com.lormevel.picsy.dashBoardChild.pojo.Drawer.DrawerCategoriesPojo;
import com.lormevel.picsy.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class Genre extends ExpandableGroup {
    /**
     * Despite the name, this is a String that GenreViewHolder hands to Glide as a load source, not
     * an int resource id.
     */
    private String iconResId;
    /**
     * Kept alongside the list given to ExpandableGroup, and getItems and setItems work on this
     * field. Elements may be DrawerCategoriesPojo or ProductSize, because the raw List parameter
     * is not type-checked.
     */
    List<DrawerCategoriesPojo> items;
    boolean isParent;
    int uniqueId;
    String redirectUrl;
    boolean requiredLogin=false;
    boolean isChat=false;
    boolean isNotification=false;
    boolean isShare=false;
    boolean isRateUs=false;
    boolean wantToDisplayNew=false;

    public Genre(String title, List items, String iconResId, boolean isParent, int uniqueId,  String redirectUrl, boolean requiredLogin, boolean isChat, boolean isNotification, boolean isRateUs, boolean isShare) {
        super(title, items);
        this.iconResId = iconResId;
        this.isParent = isParent;
        this.items = items;
        this.uniqueId = uniqueId;
        this.redirectUrl = redirectUrl;
        this.requiredLogin = requiredLogin;
        this.isChat = isChat;
        this.isNotification = isNotification;
        this.isShare = isShare;
        this.isRateUs = isRateUs;
    }


    public Genre(String title, List items, String iconResId, boolean isParent, int uniqueId, boolean wantToDisplayNew, String redirectUrl, boolean requiredLogin, boolean isChat, boolean isNotification, boolean isRateUs, boolean isShare) {
        super(title, items);
        this.iconResId = iconResId;
        this.isParent = isParent;
        this.items = items;
        this.uniqueId = uniqueId;
        this.redirectUrl = redirectUrl;
        this.wantToDisplayNew = wantToDisplayNew;
        this.requiredLogin = requiredLogin;
        this.isChat = isChat;
        this.isNotification = isNotification;
        this.isShare = isShare;
        this.isRateUs = isRateUs;
    }

    @Override
    public List getItems() {
        return items;
    }

    public void setItems(List items) {
        this.items = items;
    }

    public boolean isParent() {
        return isParent;
    }

    public void setParent(boolean parent) {
        isParent = parent;
    }

    public int getUniqueId() {
        return uniqueId;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public boolean requiredLogin() {
        return requiredLogin;
    }

    public String getIconResId() {
        return iconResId;
    }

    /**
     * Equality depends only on the icon string: two entries with different titles or ids but the
     * same icon are equal, and so are two entries whose icons are both null.
     */
    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Genre)) {
            return false;
        }

        final Genre other = (Genre) object;

        if (getIconResId() == null ? other.getIconResId() != null : !getIconResId().equals(other.getIconResId())) {
            return false;
        }
        return true;
    }

    public boolean isWantToDisplayNew() {
        return wantToDisplayNew;
    }

    public void setWantToDisplayNew(boolean wantToDisplayNew) {
        this.wantToDisplayNew = wantToDisplayNew;
    }

    public boolean isChat() {
        return isChat;
    }

    public void setChat(boolean chat) {
        isChat = chat;
    }

    public boolean isNotification() {
        return isNotification;
    }

    public void setNotification(boolean notification) {
        isNotification = notification;
    }

    public boolean isShare() {
        return isShare;
    }

    public void setShare(boolean share) {
        isShare = share;
    }

    public boolean isRateUs() {
        return isRateUs;
    }

    public void setRateUs(boolean rateUs) {
        isRateUs = rateUs;
    }
}
