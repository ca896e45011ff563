/*
 * Lists albums by binding each Album to an rv_album_name_list row through data binding, with no
 * images or selection state. notifyList computes a DiffUtil result between the held list and the
 * new one and dispatches it. It then keeps the passed list itself as backing data, so afterwards
 * the caller and the adapter share one list object.
 */
package com.lormevel.picsy.album.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.album.pojo.Album;
import com.lormevel.picsy.databinding.RvAlbumNameListBinding;

import java.util.ArrayList;
import java.util.List;

public class AlbumNameListAdapter extends RecyclerView.Adapter<AlbumNameListAdapter.ViewHolder> {
    List<Album> albumList = new ArrayList<>();
    Context context;
    public LayoutInflater inflater;

    public AlbumNameListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(context);
        RvAlbumNameListBinding rvAlbumNameListBinding = DataBindingUtil.inflate(inflater, R.layout.rv_album_name_list, parent, false);
        return new ViewHolder(rvAlbumNameListBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
/*
      set DataBinding Model Class
*/
        holder.rvAlbumNameListBinding.setAlbum(albumList.get(position));
        // Executes the binding immediately so a recycled row shows the new album before it is
        // drawn.
        holder.rvAlbumNameListBinding.executePendingBindings();

    }

    public void notifyList(List<Album> albums) {
        // Diffing must happen before the field is reassigned, because MyDiffCallback reads the old
        // list through the reference passed here.
        DiffUtil.calculateDiff(new MyDiffCallback(this.albumList, albums)).dispatchUpdatesTo(this);
        this.albumList = albums;

    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }

    /**
     * Matches rows by album id and treats them as unchanged when getValue() is equal. An album
     * that keeps its id but whose getValue() differs gets a change event rather than a remove and
     * insert.
     */
    public class MyDiffCallback extends DiffUtil.Callback {

        List<Album> oldList;
        List<Album> newList;

        public MyDiffCallback(List<Album> oldBatch, List<Album> newBatch) {
            oldList = oldBatch;
            newList = newBatch;
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            Album oldAlbum = oldList.get(oldItemPosition);
            Album newAlbum = newList.get(newItemPosition);
            return oldAlbum.getAlbumId() == newAlbum.getAlbumId();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

            Album oldAlbum = oldList.get(oldItemPosition);
            Album newAlbum = newList.get(newItemPosition);

            // getValue() of the old album must not be null, or this comparison throws.
            return oldAlbum.getValue().equals(newAlbum.getValue());
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RvAlbumNameListBinding rvAlbumNameListBinding;

        ViewHolder(RvAlbumNameListBinding rvAlbumNameListBinding) {
            super(rvAlbumNameListBinding.getRoot());
            this.rvAlbumNameListBinding = rvAlbumNameListBinding;
        }
    }
}
