/*
 * Shows albums in a RecyclerView: each row binds an Album to an rv_album_list layout, loads its
 * thumbnail with Glide, and shows a selection checkbox and a contributors icon. notifyList diffs
 * the held list against the new one, then copies the new items in. selectedPosition is set from
 * outside through setSelectedPostion and read by the full bind. The payload bind takes the
 * position from an Integer payload instead and updates only the checkbox and scale, so a full
 * rebind after a selection change needs setSelectedPostion called first.
 */
package com.lormevel.picsy.album.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.album.pojo.Album;
import com.lormevel.picsy.databinding.RvAlbumListBinding;
import com.lormevel.picsy.view.fragment.PicsyFragment;
import com.lormevel.vinitkariatukaran.radixbasearchitecture.utilities.AnimationHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class AlbumListAdapter extends RecyclerView.Adapter<AlbumListAdapter.ViewHolder> {
    List<Album> albumList = new ArrayList<>();
    PicsyFragment fragmentContext;
    public LayoutInflater inflater;
    /**
     * -1 means no selection and hides every checkbox; any other value is the adapter position of
     * the single checked row.
     */
    int selectedPosition = -1;
    private HashSet<Long> selectedAlbum = new HashSet<>();

    public AlbumListAdapter(PicsyFragment fragmentContext) {
        this.fragmentContext = fragmentContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the fragment's activity, so the fragment must be attached when rows are
        // created.
        inflater = LayoutInflater.from(fragmentContext.getActivity());
        RvAlbumListBinding rvAlbumListBinding = DataBindingUtil.inflate(inflater, R.layout.rv_album_list, parent, false);
        return new ViewHolder(rvAlbumListBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
/*
      set DataBinding Model Class
*/
        holder.rvAlbumListBinding.setAlbum(albumList.get(position));
        // Flushes the binding at once so a recycled row never shows the previous album's data.
        holder.rvAlbumListBinding.executePendingBindings();
        GlideApp.with(fragmentContext).load(albumList.get(position).getThumb()).centerCrop().into(holder.rvAlbumListBinding.ivAlbum);

        // Any selection puts every row into selection mode: with selectedPosition 3, row 3 shows a
        // checked box and rows 2 and 4 unchecked ones; with -1 all boxes are hidden.
        if (selectedPosition == -1)
            holder.rvAlbumListBinding.chSelectPhoto.setVisibility(View.GONE);
        else
            holder.rvAlbumListBinding.chSelectPhoto.setVisibility(View.VISIBLE);
        holder.rvAlbumListBinding.chSelectPhoto.setChecked(position == selectedPosition);

        // Passes 0.8 for the checked row and 1.0 otherwise, so a recycled row that was once
        // selected returns to full size.
        AnimationHelper.scaleView(holder.rvAlbumListBinding.main, (holder.rvAlbumListBinding.chSelectPhoto.isChecked()) ? 0.8f : 1.0f);
        // Only the exact string "1" shows the contributors icon; getShared() must not be null.
        if (albumList.get(position).getShared().equals("1"))
            holder.rvAlbumListBinding.ivContributors.setVisibility(View.VISIBLE);
        else
            holder.rvAlbumListBinding.ivContributors.setVisibility(View.GONE);
    }

    public void notifyList(List<Album> albums) {
        // The diff is computed against the current contents before they are replaced, so the
        // dispatched events describe the step from old to new.
        DiffUtil.calculateDiff(new MyDiffCallback(this.albumList, albums)).dispatchUpdatesTo(this);
        this.albumList.clear();
        this.albumList.addAll(albums);

    }

    public void setSelectedPostion(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setSelectedAlbum(HashSet<Long> selectedAlbum) {
        this.selectedAlbum = selectedAlbum;
    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }

    /**
     * Rows count as the same album when their ids match, and as unchanged when getValue() is
     * equal.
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

            return oldAlbum.getValue().equals(newAlbum.getValue());
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RvAlbumListBinding rvAlbumListBinding;

        ViewHolder(RvAlbumListBinding rvAlbumListBinding) {
            super(rvAlbumListBinding.getRoot());
            this.rvAlbumListBinding = rvAlbumListBinding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @Nullable List<Object> payloads) {
        // With no payload, the base class falls back to the two-argument bind and redraws the
        // whole row.
        if (payloads == null || payloads.isEmpty())
            super.onBindViewHolder(holder, position, payloads);
        else {
            // an Integer payload carries the newly selected position (-1 for none)
            if (payloads.get(0) instanceof Integer) {
                if ((int) payloads.get(0) == -1)
                    holder.rvAlbumListBinding.chSelectPhoto.setVisibility(View.GONE);
                else
                    holder.rvAlbumListBinding.chSelectPhoto.setVisibility(View.VISIBLE);
                // With payload 3, only row 3 is checked and scaled to 0.8; every other row stays
                // visible at 1.0. A non-Integer payload leaves the row untouched.
                holder.rvAlbumListBinding.chSelectPhoto.setChecked(position == (int) payloads.get(0));
                AnimationHelper.scaleView(holder.rvAlbumListBinding.main, (holder.rvAlbumListBinding.chSelectPhoto.isChecked()) ? 0.8f : 1.0f);
            }
        }
    }
}
