/*
 * Binds NotificationTbl rows to Android's two-line list item. The title line comes from the parsed
 * NotificationDetail, the second line joins body and date, and the title's weight follows the
 * row's read flag. Only the parsed detail is read, never the raw JSON text, so a row whose detail
 * was not set shows two blank lines. Positions follow whichever list was last given, by the
 * constructor or by setNewList.
 */
package com.lormevel.picsy.accountmodule.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.accountmodule.database.table.NotificationTbl;
import com.lormevel.picsy.accountmodule.pojo.NotificationDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the stored notifications: title, then body and received date. Unread ones have a bold
 * title. Taps are handled by the screen.
 */
public class AdNotification extends RecyclerView.Adapter<AdNotification.ViewHolder> {

    private final LayoutInflater inflater;
    /**
     * Not final, because setNewList swaps it. The constructor keeps the caller's own list, so
     * until setNewList is first called, edits the caller makes to it show up on the next rebind.
     */
    private List<NotificationTbl> notificationList;

    public AdNotification(Context context, List<NotificationTbl> notificationList) {
        this.inflater = LayoutInflater.from(context);
        this.notificationList = notificationList;
    }

    /**
     * Keeps a copy, so the screen may refill its own list afterwards.
     */
    public void setNewList(List<NotificationTbl> notificationList) {
        this.notificationList = new ArrayList<>(notificationList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NotificationTbl notificationTbl = notificationList.get(position);
        NotificationDetail detail = notificationTbl.getNotificationDetail();
        String title = "";
        String body = "";
        if (detail != null) {
            // Each line falls back to the mp_ field when the plain field is null or empty; the
            // fallback itself may still be null.
            title = !TextUtils.isEmpty(detail.getTitle()) ? detail.getTitle() : detail.getMp_title();
            body = !TextUtils.isEmpty(detail.getBody()) ? detail.getBody() : detail.getMp_message();
            if (!TextUtils.isEmpty(detail.getDate())) {
                // Puts the date on its own line. Body "Hi" with date "D" gives "Hi\nD", a null
                // body gives just "D", and an empty body gives "\nD".
                body = (body == null ? "" : body + "\n") + detail.getDate();
            }
        }
        holder.lblTitle.setText(title);
        holder.lblTitle.setTypeface(null, notificationTbl.isRead() ? Typeface.NORMAL : Typeface.BOLD);
        holder.lblBody.setText(body);
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    /**
     * Implemented by the screen that shows the list, to store a notification as read.
     */
    public interface AdNotificationInterface {
        void notificationRead(long id, long userProductId);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView lblTitle;
        TextView lblBody;

        ViewHolder(View itemView) {
            super(itemView);
            lblTitle = itemView.findViewById(android.R.id.text1);
            lblBody = itemView.findViewById(android.R.id.text2);
        }
    }
}
