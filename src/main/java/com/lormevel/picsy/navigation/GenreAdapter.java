/*
 * Adapts a list of expandable groups, in practice Genre entries, to an
 * ExpandableRecyclerViewAdapter. Group rows are bound by GenreViewHolder and child rows by the
 * inner ArtistViewHolder, which shows one text label. Child items may be DrawerCategoriesPojo or
 * ProductSize objects, and a tap on one is handed to the ArtistViewHolderInterface overload for
 * its type. The adapter keeps its own reference to the group list, which updateList replaces and
 * getGroupList wraps.
 */
package com.lormevel.picsy.navigation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.pojo.Drawer.DrawerCategoriesPojo;
import com.lormevel.picsy.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.lormevel.picsy.expandablerecyclerview.models.ExpandableGroup;
import com.lormevel.picsy.expandablerecyclerview.models.ExpandableList;
import com.lormevel.picsy.expandablerecyclerview.viewholders.ChildViewHolder;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;

import java.util.ArrayList;
import java.util.List;

public class GenreAdapter extends ExpandableRecyclerViewAdapter<GenreViewHolder, GenreAdapter.ArtistViewHolder> {
    List<? extends ExpandableGroup> groups = new ArrayList<>();
    ArtistViewHolderInterface artistViewHolderInterface;
    Context context;

    public GenreAdapter(Context context, List<? extends ExpandableGroup> groups, ArtistViewHolderInterface artistViewHolderInterface) {
        super(groups);
        this.context = context;
        this.groups = groups;
        this.artistViewHolderInterface = artistViewHolderInterface;
    }

    /**
     * Replaces both the adapter's own groups reference and the base adapter's expandable list, so
     * getGroupList reflects the new genres as well.
     */
    public void updateList(List<Genre> genres) {
        groups = genres;
        setExpandableList(genres);
    }

    public interface ArtistViewHolderInterface {
        void performOnClick(DrawerCategoriesPojo item);
        void performOnClick(ProductSize item);
    }

    @Override
    public GenreViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context but passes the adapter's context to the holder, which
        // uses it for Glide loads, fonts and colours.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.navigation_list_group, parent, false);
        return new GenreViewHolder(view, context);
    }

    @Override
    public ArtistViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.navigation_list_item, parent, false);
        return new ArtistViewHolder(view);
    }

    @Override
    public void onBindChildViewHolder(ArtistViewHolder holder, final int flatPosition, final ExpandableGroup group, final int childIndex) {
        final Object artist = group.getItems().get(childIndex);
        // A DrawerCategoriesPojo shows its title and a ProductSize shows its size label; any other
        // item type leaves the recycled row's text as it was.
        if (((group.getItems().get(childIndex)) instanceof DrawerCategoriesPojo)){
            holder.setArtistName(((DrawerCategoriesPojo) artist).getTitle());
        }else if (((group.getItems().get(childIndex)) instanceof ProductSize)){
            holder.setArtistName(((ProductSize) artist).getSizeLabel());
        }
        // Each bind sets a new listener, replacing the one from the row's previous use; it sends
        // the captured item to the callback overload that matches its type and does nothing for
        // other types.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((group.getItems().get(childIndex)) instanceof DrawerCategoriesPojo)){
                    artistViewHolderInterface.performOnClick(((DrawerCategoriesPojo) artist));
                }else if (((group.getItems().get(childIndex)) instanceof ProductSize)){
                    artistViewHolderInterface.performOnClick(((ProductSize) artist));
                }
            }
        });
    }

    @Override
    public void onBindGroupViewHolder(GenreViewHolder holder, int flatPosition, ExpandableGroup group) {
        holder.setGenreTitle(group, flatPosition);
    }

    public class ArtistViewHolder extends ChildViewHolder {

        private TextView childTextView;

        public ArtistViewHolder(View itemView) {
            super(itemView);
            childTextView = (TextView) itemView.findViewById(R.id.lblListItem);
        }

        public void setArtistName(String name) {
            childTextView.setText(name);
        }
    }

    /**
     * Builds a fresh ExpandableList over the current groups on each call.
     */
    public ExpandableList getGroupList() {
        return new ExpandableList(groups);
    }
}
