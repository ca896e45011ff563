/*
 * ListView adapter that shows each album's name and its photo count in parentheses. It reuses
 * recycled row views and keeps their two text views in a holder stored as the view's tag.
 */
package com.lormevel.picsy.photoPrint.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.album.pojo.Album;

import java.util.ArrayList;
import java.util.List;

public class ADExistingPhotoList extends BaseAdapter {
    Context context;
    List<Album> albums = new ArrayList<>();
    public ADExistingPhotoList(Context context, List<Album> albums) {
        this.context = context;
        this.albums = albums;
    }

    @Override
    public int getCount() {
        return albums.size();
    }

    @Override
    public Object getItem(int position) {
        return albums.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ViewHolder will buffer the access to the individual fields of the row
        // layout
        final Album album = albums.get(position);
        ViewHolder holder=null;
        // Hold a reference to the Holder in the convertView
        if (convertView == null) {
            holder= new ViewHolder();
            LayoutInflater newInflater= LayoutInflater.from(context);
            convertView = newInflater.inflate(R.layout.list_existing_photo_item, parent, false);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.count = (TextView) convertView.findViewById(R.id.count);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }


        holder.title.setText(album.getAlbumName());
        // For example, a count of 12 is shown as "(12)".
        holder.count.setText("("+String.valueOf(album.getPhotoCount())+")");
        return convertView;
    }

    private static class ViewHolder {
        TextView title;
        TextView count;
    }

}
