/*
 * Shows a mixed list in a RecyclerView, turning String entries into title rows and MasterData
 * entries into product cards; the view type is chosen for each item with instanceof. The host
 * activity is cast to CategoryMasterListInterface in the constructor and receives taps on cards
 * and on create buttons. New lists arrive through setNewList or notifyList. Each one diffs the
 * current list against the new one with MyDiffCallback, dispatches the changes, then adopts the
 * new list. The payload overload of onBindViewHolder rebinds only the parts the diff flagged.
 * bookType is fixed at construction and decides whether the photo-book frame or the calendar frame
 * is shown.
 */
package com.lormevel.picsy.productList.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.databinding.RvCategoryHorizontalBinding;
import com.lormevel.picsy.databinding.RvCategoryMasterListBinding;
import com.lormevel.picsy.databinding.TitleTextviewBinding;
import com.lormevel.picsy.productList.pojo.categoryList.Category;
import com.lormevel.picsy.productList.pojo.yearBookList.MasterData;
import com.lormevel.picsy.productList.view.AMySavedDesign;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.view.RecyclerTouchListener;
import com.lormevel.picsy.view.activity.PicsyActivity;

import java.util.ArrayList;
import java.util.List;

public class CategoryMasterListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list that mixes String title entries with MasterData product entries. Every position
     * must hold one of these two types, because binding and click handling cast according to the
     * type they find.
     */
    List masterDataList = new ArrayList();
    PicsyActivity context;
    CategoryMasterListInterface listener;
    public LayoutInflater inflater;
    /**
     * View type codes. getItemViewType returns only VERTICAL_ADAPTER or TITLE.
     */
    private int HORIZONTAL_ADAPTER = 1, VERTICAL_ADAPTER = 2, TITLE = 3;
    /**
     * A value of 0 selects the photo-book frame and title template; any other value selects the
     * calendar ones.
     */
    int bookType;
    CategoryListAdapter categoryListAdapter;
    List<Category> categoryList = new ArrayList<>();
    PicsyDataBase picsyDataBase = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
    LinearLayoutManager layoutManager;
    /**
     * Category id whose index in categoryList becomes the starting scroll position of the
     * horizontal category strip.
     */
    long id;
    /**
     * Index found for id. It keeps its previous value, initially 0, when no category matches.
     */
    int position;
    boolean empty;
    String coverType;


    /**
     * The activity must implement CategoryMasterListInterface, or the cast below throws
     * ClassCastException. masterDataList is kept by reference.
     */
    public CategoryMasterListAdapter(PicsyActivity context, List masterDataList, int bookType, long id,String coverType) {
        this.context = context;
        this.bookType = bookType;
        this.id = id;
        this.masterDataList = masterDataList;
        listener = (CategoryMasterListInterface) context;
        this.coverType = coverType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is rebuilt from the activity on every holder creation.
        inflater = LayoutInflater.from(context);
        if (viewType == VERTICAL_ADAPTER) {
            RvCategoryMasterListBinding rvCategoryMasterListBinding = DataBindingUtil.inflate(inflater, R.layout.rv_category_master_list, parent, false);
            // Labels are looked up in MobileConstantUtility once per created holder, not on every
            // bind.
            rvCategoryMasterListBinding.lblCreate.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CREATE));
            rvCategoryMasterListBinding.tvPreview.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_PREVIEW));
            rvCategoryMasterListBinding.tvEstDelivery.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_EST_DELIVERY));
            rvCategoryMasterListBinding.tvBookPages.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_BOOK_PAGES));
            rvCategoryMasterListBinding.tvSize.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SIZE_TEXT));
            return new ViewHolderMasterList(rvCategoryMasterListBinding);
        } else if (viewType == TITLE) {
            TitleTextviewBinding titleTextviewBinding = DataBindingUtil.inflate(inflater, R.layout.title_textview, parent, false);
            return new ViewHolderTitle(titleTextviewBinding);
        } else {
            // Linear search for the category whose id equals id. The primitive id is boxed to Long
            // for the equals call.
            for (int i = 0; i < categoryList.size(); i++) {
                if (categoryList.get(i).getCategoryId().equals(id)) {
                    position = i;
                    break;
                }
            }
            RvCategoryHorizontalBinding rvCategoryListBinding = DataBindingUtil.inflate(inflater, R.layout.rv_category_horizontal, parent, false);
            // Inner adapter for the horizontal strip, sharing this adapter's categoryList.
            categoryListAdapter = new CategoryListAdapter(context, categoryList, true, false,bookType,coverType);
            rvCategoryListBinding.layoutMySavedDesign.setBookType(bookType);
            layoutManager = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
            rvCategoryListBinding.rvCategory.setLayoutManager(layoutManager);
            rvCategoryListBinding.rvCategory.setAdapter(categoryListAdapter);
            // Opens the strip already scrolled to the matched category.
            rvCategoryListBinding.rvCategory.getLayoutManager().scrollToPosition(position);
            rvCategoryListBinding.rvCategory.addOnItemTouchListener(new RecyclerTouchListener(context, rvCategoryListBinding.rvCategory, new RecyclerTouchListener.ClickListener() {
                @Override
                public void onClick(View view, int position) {
                    // Sends the tapped category's id to the host and pins that item to the strip's
                    // start with zero offset. The lambda parameter position shadows the field of
                    // the same name.
                    listener.fetchListFromCategory(categoryList.get(position).getCategoryId());
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }

                @Override
                public void onLongClick(View view, int position) {

                }
            }));

            return new ViewHolderCategory(rvCategoryListBinding);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Strings are titles. bookType 0 fills the photo-book template and any other value fills
        // the calendar template; either way the entry replaces the {0} placeholder, and the
        // calendar text gets a trailing space.
        if (masterDataList.get(position) instanceof String) {
            if (bookType == 0) {
                ((ViewHolderTitle) holder).titleTextviewBinding.tvTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PHOTO_BOOKS).replace("{0}", masterDataList.get(position) + ""));
            } else
                ((ViewHolderTitle) holder).titleTextviewBinding.tvTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CALENDARS).replace("{0}", masterDataList.get(position) + " "));
        } else if (masterDataList.get(position) instanceof MasterData) {
            // Frame visibility follows the adapter-wide bookType. The pages row and size row
            // follow the item's own book type: 0 shows llPage and hides llSize, and any other
            // value does the reverse.
            bookOrCalendarVisibility(holder);
            ((ViewHolderMasterList) holder).rvCategoryMasterListBinding.llPage.setVisibility(((MasterData) masterDataList.get(position)).getBookType() == 0 ? View.VISIBLE : View.GONE);
            ((ViewHolderMasterList) holder).rvCategoryMasterListBinding.llSize.setVisibility(((MasterData) masterDataList.get(position)).getBookType() == 0 ? View.GONE : View.VISIBLE);
            ((ViewHolderMasterList) holder).rvCategoryMasterListBinding.setPhotoBook((MasterData) masterDataList.get(position));
            ((ViewHolderMasterList) holder).rvCategoryMasterListBinding.setImage((MasterData) masterDataList.get(position));
            ((ViewHolderMasterList) holder).rvCategoryMasterListBinding.executePendingBindings();
        }
    }

    /**
     * Diffs against the current list and dispatches the updates, then keeps the argument by
     * reference as the list that later binds read.
     */
    public void setNewList(List<MasterData> categoryList) {
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new MyDiffCallback(masterDataList, categoryList));
        diffResult.dispatchUpdatesTo(this);
        masterDataList = categoryList;
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not MasterData, including the String titles, maps to TITLE.
        if (masterDataList.get(position) instanceof MasterData)
            return VERTICAL_ADAPTER;
        else
            return TITLE;
    }

    @Override
    public int getItemCount() {
        return masterDataList.size();
    }

    public void notifyList(List masterDataList) {
        // With fewer than two entries, the first entry is overwritten by the "not found" message,
        // so the caller's list is changed in place. For example, [title] becomes [message] and is
        // shown through the title row. The list must hold at least one entry, because set(0) on an
        // empty list throws.
        if (masterDataList.size() < 2)
            masterDataList.set(0, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_WE_DONT_HAVE_WHAT_YOU_ARE_LOOKING));
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new MyDiffCallback(this.masterDataList, masterDataList));
        diffResult.dispatchUpdatesTo(this);
        this.masterDataList = masterDataList;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position, List<Object> payloads) {
        // Empty payloads mean a full rebind; the superclass delegates it to the two-argument
        // onBindViewHolder.
        if (payloads != null) {
            if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads);
            } else {
                // Only the first payload is read; it is the String list built by getChangePayload.
                // Each flag rebinds only its part, so an empty list rebinds nothing.
                List<String> combinedChange = (List<String>) payloads.get(0);
                for (String change : combinedChange) {

                    switch (change) {
                        case MyDiffCallback.UPDATE_CONTENT: {
                            // Rebind the item details.
                            bookOrCalendarVisibility(holder);
                            ((ViewHolderMasterList) holder).rvCategoryMasterListBinding.setPhotoBook((MasterData) masterDataList.get(position));
                            break;
                        }

                        case MyDiffCallback.UPDATE_IMAGE: {
                            // Rebind the thumbnail image.
                            bookOrCalendarVisibility(holder);
                            ((ViewHolderMasterList) holder).rvCategoryMasterListBinding.setImage((MasterData) masterDataList.get(position));
                        }
                    }
                }
            }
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
     * Holder for a product card. Taps on the root and on llCreate both go to onClick, which tells
     * them apart by view id.
     */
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
            // getAdapterPosition is negative while the holder has no current position, such as
            // during removal, so those taps are dropped.
            if (getAdapterPosition() >= 0) {
                switch (view.getId()) {
                    case R.id.llCreate:
                        // Items named exactly "Photo Book" ignore taps. The comparison is
                        // case-sensitive.
                        if (!((MasterData) masterDataList.get(getAdapterPosition())).getYearbookName().equals("Photo Book"))
                            listener.createProductClick(((MasterData) masterDataList.get(getAdapterPosition())));
                        break;
                    default:
                        // Any other view, including the card root, reports the item's yearbook id,
                        // book type and name to the host.
                        if (!((MasterData) masterDataList.get(getAdapterPosition())).getYearbookName().equals("Photo Book"))
                            listener.masterItemClick(((MasterData) masterDataList.get(getAdapterPosition())).getYearbookId(), ((MasterData) masterDataList.get(getAdapterPosition())).getBookType(), ((MasterData) masterDataList.get(getAdapterPosition())).getYearbookName());
                        break;
                }
            }
        }
    }

    /**
     * Holder for the horizontal category strip; only its saved-design area is given a tap handler
     * here.
     */
    class ViewHolderCategory extends RecyclerView.ViewHolder implements View.OnClickListener {
        RvCategoryHorizontalBinding rvCategoryListBinding;

        ViewHolderCategory(RvCategoryHorizontalBinding rvCategoryListBinding) {
            super(rvCategoryListBinding.getRoot());
            this.rvCategoryListBinding = rvCategoryListBinding;
            rvCategoryListBinding.layoutMySavedDesign.main.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Opens AMySavedDesign with the extras bookType and wantToOpenSelectedTab set to true.
            context.startActivity(AMySavedDesign.class,
                    "bookType", bookType,
                    "wantToOpenSelectedTab", true);
        }
    }

    /**
     * Callbacks the host activity implements: category selection from the strip, card taps and
     * create-button taps.
     */
    public interface CategoryMasterListInterface {
        void fetchListFromCategory(long id);

        void masterItemClick(long productId, int bookType, String yearbookName);

        void createProductClick(MasterData categoryItem);
    }

    /**
     * Diffs two raw mixed lists. Two items match only when both are Strings with equal text, or
     * both are MasterData with the same yearbook id; an item of one type never matches one of the
     * other.
     */
    public class MyDiffCallback extends DiffUtil.Callback {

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
            if ((oldList.get(oldItemPosition) instanceof String) && (newList.get(newItemPosition) instanceof String)) {
                return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
            } else if ((oldList.get(oldItemPosition) instanceof MasterData) && (newList.get(newItemPosition) instanceof MasterData)) {
                MasterData oldProducts = (MasterData) oldList.get(oldItemPosition);
                MasterData newProducts = (MasterData) newList.get(newItemPosition);
                // Ids are compared by their long values, so a null id on either side throws.
                return oldProducts.getYearbookId().longValue() == newProducts.getYearbookId().longValue();
            }
            return false;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Whenever the entries at index 0 of both lists were judged the same item, they count
            // as unchanged, so no payload is computed for that pair.
            if (oldItemPosition == newItemPosition && oldItemPosition == 0) {
                return true;
            }

            if ((oldList.get(oldItemPosition) instanceof String) && (newList.get(newItemPosition) instanceof String)) {
                return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
            } else if ((oldList.get(oldItemPosition) instanceof MasterData) && (newList.get(newItemPosition) instanceof MasterData)) {
                MasterData oldProducts = (MasterData) oldList.get(oldItemPosition);
                MasterData newProducts = (MasterData) newList.get(newItemPosition);
                // Contents are equal when the toString texts match, so only the fields that
                // toString includes are compared.
                boolean same = oldProducts.toString().equals(newProducts.toString());
                if (!same) {
                    return false;
                } else {
                    return true;
                }
            }
            return false;
        }

        static final String UPDATE_CONTENT = "UPDATE_CONTENT";
        static final String UPDATE_IMAGE = "UPDATE_IMAGE";

        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            // The same index-0 exemption as in areContentsTheSame; a null payload leads to a full
            // rebind.
            if (oldItemPosition == newItemPosition && oldItemPosition == 0) {
                return null;
            }
            // Collect which parts of the item changed, used as the bind payload
            List diffBundle = new ArrayList<>();
            if ((oldList.get(oldItemPosition) instanceof MasterData) && (newList.get(newItemPosition) instanceof MasterData)) {
                MasterData oldPerson = (MasterData) oldList.get(oldItemPosition);
                MasterData newPerson = (MasterData) newList.get(newItemPosition);
                //Check thumbnail image change
                boolean imageChanged = !oldPerson.getImgHttpThumb().equals(newPerson.getImgHttpThumb());
                // Any difference in the toString text flags UPDATE_CONTENT.
                boolean nameChanged = !oldPerson.toString().equals(newPerson.toString());
                if (imageChanged) {
                    diffBundle.add(UPDATE_IMAGE);
                }
                if (nameChanged) {
                    diffBundle.add(UPDATE_CONTENT);
                }
            }
            return diffBundle;
        }
    }

    /**
     * Shows the photo-book frame for bookType 0 and the calendar frame otherwise. The holder must
     * be a ViewHolderMasterList, or the cast throws.
     */
    private void bookOrCalendarVisibility(RecyclerView.ViewHolder holder) {
        if (bookType == 0) {
            ((ViewHolderMasterList) holder).rvCategoryMasterListBinding.flYearBookImage.setVisibility(View.VISIBLE);
            ((ViewHolderMasterList) holder).rvCategoryMasterListBinding.flCalendarH.setVisibility(View.GONE);
        } else {
            ((ViewHolderMasterList) holder).rvCategoryMasterListBinding.flYearBookImage.setVisibility(View.GONE);
            ((ViewHolderMasterList) holder).rvCategoryMasterListBinding.flCalendarH.setVisibility(View.VISIBLE);
        }
    }
}
