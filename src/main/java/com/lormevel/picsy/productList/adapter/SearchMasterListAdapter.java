/*
 * Lists search results as a mixed list of String entries, drawn as title rows, and MasterData
 * entries, drawn as product rows; getItemViewType picks the row type from each entry's class. New
 * lists arrive through setNewList or notifyList, which use MyDiffCallback to run DiffUtil against
 * the current list and dispatch only the changes. Changed product rows receive a payload of update
 * tags, and the three-argument onBindViewHolder then rebinds just the image or just the text. The
 * adapter's bookType decides whether rows show the photo book frame or the calendar frame, and
 * which word ends the title. Taps on product rows reach the hosting activity through
 * SearchMasterListAdapterInterface.
 */
package com.lormevel.picsy.productList.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.RvCategoryMasterListBinding;
import com.lormevel.picsy.databinding.TitleTextviewBinding;
import com.lormevel.picsy.productList.pojo.yearBookList.MasterData;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.view.activity.PicsyActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchMasterListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list holding both String and MasterData entries. Every title row reads index 1 as its
     * title text, and notifyList may overwrite that index.
     */
    List masterDataList;
    PicsyActivity context;
    public LayoutInflater inflater;
    SearchMasterListAdapterInterface listener;
    int position;
    /**
     * View type ids returned by getItemViewType: 1 for MasterData entries, and 2 for any other
     * entry.
     */
    private int VERTICAL_ADAPTER = 1;
    private int TITLE = 2;
    /**
     * A value of 0 selects the photo book frame and title wording, and any other value selects the
     * calendar ones.
     */
    int bookType;

    public interface SearchMasterListAdapterInterface {
        void createProductClick(MasterData masterData);

        void masterItemClick(long yearBookId, int book_type, String yearbookName);
    }

    /**
     * The activity must implement SearchMasterListAdapterInterface, or the cast throws
     * ClassCastException. The list starts empty, so no rows appear until a list is set.
     */
    public SearchMasterListAdapter(PicsyActivity context, int bookType) {
        masterDataList = new ArrayList();
        this.context = context;
        this.bookType = bookType;
        this.listener = (SearchMasterListAdapterInterface) context;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(context);


        // Product rows get their fixed labels from MobileConstantUtility only once, at creation,
        // so rebinding a recycled row leaves those labels as they are.
        if (viewType == VERTICAL_ADAPTER) {
            RvCategoryMasterListBinding rvCategoryMasterListBinding = DataBindingUtil.inflate(inflater, R.layout.rv_category_master_list, parent, false);
            rvCategoryMasterListBinding.lblCreate.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CREATE));
            rvCategoryMasterListBinding.tvPreview.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_PREVIEW));
            rvCategoryMasterListBinding.tvEstDelivery.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_EST_DELIVERY));
            rvCategoryMasterListBinding.tvBookPages.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_BOOK_PAGES));
            rvCategoryMasterListBinding.tvSize.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SIZE_TEXT));
            return new ViewHolderMasterList(rvCategoryMasterListBinding);
        }
        TitleTextviewBinding titleTextviewBinding = DataBindingUtil.inflate(inflater, R.layout.title_textview, parent, false);
        return new ViewHolderTitle(titleTextviewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // A title row's text is the entry at index 1, then a space, then the photo book or
        // calendar word, whatever position the row sits at. For example, with bookType 0 and entry
        // 1 equal to "Kids", the row shows "Kids " followed by the K_NAV_TEXT_CREATE_PHOTOBOOK
        // value.
        if (masterDataList.get(position) instanceof String) {
            if (bookType == 0) {
                ((ViewHolderTitle) holder).titleTextviewBinding.tvTitle.setText(masterDataList.get(1) +" "+ MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NAV_TEXT_CREATE_PHOTOBOOK));
            } else {
                ((ViewHolderTitle) holder).titleTextviewBinding.tvTitle.setText(masterDataList.get(1) +" "+ MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NAV_CALENDAR));
            }
        } else if (masterDataList.get(position) instanceof MasterData) {
            // On product rows the page block shows only for items whose own book type is 0, and
            // the size block shows only for the others, regardless of the adapter's bookType.
            // executePendingBindings applies the bound MasterData immediately instead of on the
            // next frame.
            bookOrCalendarVisibility(holder);

            ((ViewHolderMasterList) holder).rvCategoryMasterListBinding.llPage.setVisibility(((MasterData) masterDataList.get(position)).getBookType() == 0 ? View.VISIBLE : View.GONE);
            ((ViewHolderMasterList) holder).rvCategoryMasterListBinding.llSize.setVisibility(((MasterData) masterDataList.get(position)).getBookType() == 0 ? View.GONE : View.VISIBLE);
            ((ViewHolderMasterList) holder).rvCategoryMasterListBinding.setPhotoBook((MasterData) masterDataList.get(position));
            ((ViewHolderMasterList) holder).rvCategoryMasterListBinding.setImage((MasterData) masterDataList.get(position));
            ((ViewHolderMasterList) holder).rvCategoryMasterListBinding.executePendingBindings();
        }
    }

    /**
     * DiffUtil compares the current list with the new one and dispatches inserts, removals, moves
     * and changes to this adapter. The field is switched right afterwards, so the rebinds
     * RecyclerView runs on its next layout read the new list. The list passed in is kept by
     * reference.
     */
    public void setNewList(List<MasterData> masterDataList) {
        MyDiffCallback callback = new MyDiffCallback(this.masterDataList, masterDataList);
        DiffUtil.calculateDiff(callback).dispatchUpdatesTo(this);
        this.masterDataList = masterDataList;
    }

    @Override
    public int getItemViewType(int position) {
        if (masterDataList.get(position) instanceof MasterData)
            return VERTICAL_ADAPTER;
        return TITLE;
    }

    @Override
    public int getItemCount() {
        return masterDataList.size();
    }

    class ViewHolderMasterList extends RecyclerView.ViewHolder implements View.OnClickListener {
        RvCategoryMasterListBinding rvCategoryMasterListBinding;

        ViewHolderMasterList(RvCategoryMasterListBinding rvCategoryMasterListBinding) {
            super(rvCategoryMasterListBinding.getRoot());
            this.rvCategoryMasterListBinding = rvCategoryMasterListBinding;
            rvCategoryMasterListBinding.getRoot().setOnClickListener(this);
            this.rvCategoryMasterListBinding.llCreate.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the row is being
            // removed or its change is not yet laid out, so taps in that state are ignored.
            if (getAdapterPosition() >= 0) {
                switch (view.getId()) {

                    // The Create button calls createProductClick, and a tap anywhere else on the
                    // row calls masterItemClick with the item's id, book type and name. Both calls
                    // are skipped when the item's name equals "Photo Book" exactly, since equals
                    // is case-sensitive.
                    case R.id.llCreate:
                        if (!((MasterData) masterDataList.get(getAdapterPosition())).getYearbookName().equals("Photo Book"))
                            listener.createProductClick((MasterData) masterDataList.get(getAdapterPosition()));
                        break;

                    default:
                        if (!((MasterData) masterDataList.get(getAdapterPosition())).getYearbookName().equals("Photo Book"))
                            listener.masterItemClick(((MasterData) masterDataList.get(getAdapterPosition())).getYearbookId(), ((MasterData) masterDataList.get(getAdapterPosition())).getBookType(), ((MasterData) masterDataList.get(getAdapterPosition())).getYearbookName());
                        break;
                }
            }
        }
    }

    /**
     * Runs the same diff and swap as setNewList but accepts the mixed list. If the new list has
     * fewer than three entries, entry 1 of that same list is then overwritten with the
     * K_WE_DONT_HAVE_WHAT_YOU_ARE_LOOKING message; for example, a two-entry list keeps entry 0 and
     * gets the message at index 1. set(1) needs at least two entries, so a one-entry list throws
     * IndexOutOfBoundsException.
     */
    public void notifyList(List masterDataList) {
        MyDiffCallback callback = new MyDiffCallback(this.masterDataList, masterDataList);
        DiffUtil.calculateDiff(callback).dispatchUpdatesTo(this);
        this.masterDataList = masterDataList;

        if (masterDataList.size() < 3) {
            this.masterDataList.set(1, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_WE_DONT_HAVE_WHAT_YOU_ARE_LOOKING));
        }
    }

    class ViewHolderTitle extends RecyclerView.ViewHolder {
        TitleTextviewBinding titleTextviewBinding;

        ViewHolderTitle(TitleTextviewBinding titleTextviewBinding) {
            super(titleTextviewBinding.getRoot());
            this.titleTextviewBinding = titleTextviewBinding;
        }
    }

    /**
     * Tells DiffUtil how two mixed lists relate. UPDATE_IMAGE and UPDATE_CONTENT are the payload
     * tags that the three-argument onBindViewHolder handles.
     */
    public class MyDiffCallback extends DiffUtil.Callback {
        static final String UPDATE_IMAGE = "UPDATE_IMAGE";
        static final String UPDATE_CONTENT = "UPDATE_CONTENT";

        List oldList;
        List newList;

        public MyDiffCallback(List oldList, List newList) {
            this.oldList = oldList;
            this.newList = newList;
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

            // Title entries match when their text is equal, and product entries match when their
            // yearbook ids are equal as long values. A String never matches a MasterData, so an
            // entry that changes type is treated as a removal plus an insertion.
            if (oldList.get(oldItemPosition) instanceof String && newList.get(newItemPosition) instanceof String) {

                return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));

            } else if (oldList.get(oldItemPosition) instanceof MasterData && newList.get(newItemPosition) instanceof MasterData) {

                MasterData oldMD = (MasterData) oldList.get(oldItemPosition);
                MasterData newMD = (MasterData) newList.get(newItemPosition);

                return oldMD.getYearbookId().longValue() == newMD.getYearbookId().longValue();
            } else
                return false;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

            // Position 0 in both lists always counts as unchanged, so DiffUtil does not rebind it
            // for content; getChangePayload matches this by returning null for that pair.
            if (oldItemPosition == newItemPosition && oldItemPosition == 0) {
                return true;
            }

            if (oldList.get(oldItemPosition) instanceof String && newList.get(newItemPosition) instanceof String) {

                return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));

            } else if (oldList.get(oldItemPosition) instanceof MasterData && newList.get(newItemPosition) instanceof MasterData) {

                MasterData oldMD = (MasterData) oldList.get(oldItemPosition);
                MasterData newMD = (MasterData) newList.get(newItemPosition);

                // Product contents match only when both the thumbnail URL and the toString text
                // are equal, so the text check covers whatever fields MasterData's toString
                // includes.
                boolean isImgSame = oldMD.getImgHttpThumb().equals(newMD.getImgHttpThumb());
                boolean isTxtSame = oldMD.toString().equals(newMD.toString());

                return isImgSame && isTxtSame;
            } else
                return false;
        }

        @Nullable
        @Override
        public Object getChangePayload(int oldPosition, int newPosition) {
            if (oldPosition == newPosition && oldPosition == 0) {
                return null;
            }

            // Returns a list of tags naming what differs. A new thumbnail URL with identical
            // toString text gives [UPDATE_IMAGE], and differences in both give [UPDATE_IMAGE,
            // UPDATE_CONTENT]. Pairs that are not both MasterData give an empty list.
            List<String> list = new ArrayList<>();

            if (oldList.get(oldPosition) instanceof MasterData && newList.get(newPosition) instanceof MasterData) {

                MasterData oldMD = (MasterData) oldList.get(oldPosition);
                MasterData newMD = (MasterData) newList.get(newPosition);

                boolean isImgSame = oldMD.getImgHttpThumb().equals(newMD.getImgHttpThumb());
                boolean isTxtSame = oldMD.toString().equals(newMD.toString());

                if (!isImgSame)
                    list.add(UPDATE_IMAGE);
                if (!isTxtSame)
                    list.add(UPDATE_CONTENT);
            }

            return list;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {

        // An empty payload list means a full rebind, which the base implementation routes to the
        // two-argument onBindViewHolder. Otherwise only the first payload is read, as a list of
        // tags: UPDATE_CONTENT rebinds the photoBook variable and UPDATE_IMAGE rebinds the image
        // variable, each from the current list after the frame visibility is reset. An empty tag
        // list changes nothing.
        if (payloads != null) {
            if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads);
            } else {

                List<String> updateInfo = (List) payloads.get(0);
                for (String info : updateInfo) {

                    switch (info) {
                        case MyDiffCallback.UPDATE_CONTENT:
                            bookOrCalendarVisibility(holder);
                            ((ViewHolderMasterList) holder).rvCategoryMasterListBinding.setPhotoBook((MasterData) masterDataList.get(position));
                            break;

                        case MyDiffCallback.UPDATE_IMAGE:
                            bookOrCalendarVisibility(holder);
                            ((ViewHolderMasterList) holder).rvCategoryMasterListBinding.setImage((MasterData) masterDataList.get(position));
                            break;
                    }
                }
            }
        }
    }

    /**
     * Must only be called for product rows, because it casts to ViewHolderMasterList. A bookType
     * of 0 shows the photo book image frame and hides the calendar frame, and any other value does
     * the reverse.
     */
    private void bookOrCalendarVisibility(@NonNull RecyclerView.ViewHolder holder) {
        if (bookType == 0) {

            ((ViewHolderMasterList) holder).rvCategoryMasterListBinding.flYearBookImage.setVisibility(View.VISIBLE);
            ((ViewHolderMasterList) holder).rvCategoryMasterListBinding.flCalendarH.setVisibility(View.GONE);
        } else {

            ((ViewHolderMasterList) holder).rvCategoryMasterListBinding.flYearBookImage.setVisibility(View.GONE);
            ((ViewHolderMasterList) holder).rvCategoryMasterListBinding.flCalendarH.setVisibility(View.VISIBLE);
        }
    }
}
