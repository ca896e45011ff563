/*
 * Shows Category items either as a vertical list or as a horizontal strip, picking the row layout
 * from isHorizontal and, in the strip, from getItemViewType, which gives the saved-design layout
 * to row 0 when isSavedDesign is set. Full binds put the Category on the row's data binding;
 * horizontal rows also colour the name by isSelected, and vertical rows open APhotoBookList on a
 * debounced tap. notifyList diffs the shown list against a new one with MyDiffCallback, and when
 * only isSelected changed, the three-argument onBindViewHolder rebinds just the row's category.
 */
package com.lormevel.picsy.productList.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.databinding.ItemMySavedDesignBinding;
import com.lormevel.picsy.databinding.RvCategoryHorizontalListBinding;
import com.lormevel.picsy.databinding.RvCategoryListBinding;
import com.lormevel.picsy.productList.pojo.categoryList.Category;
import com.lormevel.picsy.productList.view.APhotoBookList;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CategoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public LayoutInflater inflater;
    Context fragmentContext;
    List<Category> categoryList = new ArrayList<>();
    boolean isHorizontal;
    private int bookType;
    boolean isSavedDesign;
    private String coverType;
    /**
     * View type codes returned by getItemViewType and compared in onCreateViewHolder; only their
     * being different matters here.
     */
    private int MY_SAVED_DESIGN = 1;
    private int CATEGORY = 2;
    PicsyDataBase picsyDataBase = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
    private int position;

    public CategoryListAdapter(Context fragmentContext, List<Category> categoryList, boolean isHorizontal, boolean isSavedDesign, int bookType, @Nullable String coverType) {
        this.fragmentContext = fragmentContext;
        this.categoryList = categoryList;
        this.isHorizontal = isHorizontal;
        this.bookType = bookType;
        this.isSavedDesign = isSavedDesign;
        this.coverType = coverType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(fragmentContext);
        // Orientation is fixed at construction; in vertical mode viewType is ignored, so even a
        // MY_SAVED_DESIGN row inflates rv_category_list.
        if (isHorizontal) {
            if (viewType == MY_SAVED_DESIGN) {
                ItemMySavedDesignBinding itemMySavedDesignBinding;
                itemMySavedDesignBinding = (ItemMySavedDesignBinding) DataBindingUtil.inflate(inflater, R.layout.item_my_saved_design, parent, false);
                // The label comes from the constant table looked up by key, not from the bound
                // Category.
                itemMySavedDesignBinding.tvName.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NAV_TEXT_MY_SAVED_YEARBOOK));
                return new ViewHolderSavedDesign(itemMySavedDesignBinding);
            } else {
                RvCategoryHorizontalListBinding rvCategoryListBinding;
                rvCategoryListBinding = (RvCategoryHorizontalListBinding) DataBindingUtil.inflate(inflater, R.layout.rv_category_horizontal_list, parent, false);
                return new ViewHolderHorizontal(rvCategoryListBinding);
            }
        } else {
            RvCategoryListBinding rvCategoryListBinding;
            rvCategoryListBinding = (RvCategoryListBinding) DataBindingUtil.inflate(inflater, R.layout.rv_category_list, parent, false);
            return new ViewHolder(rvCategoryListBinding);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the view type, picks the branch, so each cast matches the layout
        // created in onCreateViewHolder.
        if (isHorizontal) {
            if (holder instanceof ViewHolderHorizontal) {
                ViewHolderHorizontal viewHolderHorizontal = (ViewHolderHorizontal) holder;
                viewHolderHorizontal.rvCategoryListBinding.setCategory(categoryList.get(position));
                viewHolderHorizontal.rvCategoryListBinding.executePendingBindings();
                // Colour is set on every bind in both branches because a recycled holder keeps
                // whatever colour its previous row left.
                if (categoryList.get(position).isSelected) {
                    viewHolderHorizontal.rvCategoryListBinding.tvName.setTextColor(fragmentContext.getResources().getColor(R.color.pinkColor));
                }else {
                    viewHolderHorizontal.rvCategoryListBinding.tvName.setTextColor(fragmentContext.getResources().getColor(R.color.text_dark_gray));
                }

            } else if (holder instanceof ViewHolderSavedDesign) {
                ViewHolderSavedDesign savedDesign = (ViewHolderSavedDesign) holder;
                savedDesign.binding.setCategory(categoryList.get(position));
                savedDesign.binding.executePendingBindings();
            }
        } else {
            // Vertical mode only ever creates ViewHolder, so this cast holds for every row.
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.rvCategoryListBinding.setCategory(categoryList.get(position));
            viewHolder.rvCategoryListBinding.executePendingBindings();

            // debounce emits a click only after 400 ms with no further click, so a quick double
            // tap starts one activity; debounce delivers on RxJava's computation scheduler by
            // default, hence observeOn before starting the activity. The lambda keeps the position
            // from this bind.
            RxView.clicks(viewHolder.rvCategoryListBinding.main).debounce(400, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
                Intent intent = new Intent(fragmentContext, APhotoBookList.class);
                // The extras are the category id, the book type, the row position from this bind
                // and coverType, which may be null.
                intent.putExtra("Category", categoryList.get(position).getCategoryId());
                intent.putExtra("bookType", bookType);
                intent.putExtra("position", position);
                intent.putExtra("coverType", coverType);
                fragmentContext.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with isSavedDesign true, position 0 gives MY_SAVED_DESIGN (1) and position 3
        // gives CATEGORY (2); with it false every position gives 2.
        if (isSavedDesign) {
            if (position == 0)
                return MY_SAVED_DESIGN;
            else
                return CATEGORY;
        }
        return CATEGORY;
    }

    class ViewHolderHorizontal extends RecyclerView.ViewHolder {
        RvCategoryHorizontalListBinding rvCategoryListBinding;

        ViewHolderHorizontal(@NonNull RvCategoryHorizontalListBinding rvCategoryListBinding) {
            super(rvCategoryListBinding.getRoot());
            this.rvCategoryListBinding = rvCategoryListBinding;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RvCategoryListBinding rvCategoryListBinding;

        ViewHolder(@NonNull RvCategoryListBinding rvCategoryListBinding) {
            super(rvCategoryListBinding.getRoot());
            this.rvCategoryListBinding = rvCategoryListBinding;
        }
    }

    private class ViewHolderSavedDesign extends RecyclerView.ViewHolder {
        ItemMySavedDesignBinding binding;

        public ViewHolderSavedDesign(ItemMySavedDesignBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The diff runs on the calling thread against the current list before the field is replaced,
     * so dispatchUpdatesTo sends the inserts, removals, moves and changes from old to new; the
     * caller's list object itself is then kept.
     */
    public void notifyList(List<Category> newList) {
        MyDiffCallback diffCallback = new MyDiffCallback(categoryList, newList);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        diffResult.dispatchUpdatesTo(this);
        categoryList = newList;
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Rows match by category id and count as unchanged while isSelected is equal, so a change to
     * any other Category field is not reported as a change.
     */
    public class MyDiffCallback extends DiffUtil.Callback {

        List oldList;   //visible list
        List newList;   //new Updated List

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
            Category oldItem = (Category) oldList.get(oldItemPosition);
            Category newItem = (Category) newList.get(newItemPosition);

            Log.v("isCategory4", String.valueOf(oldItem.getCategoryId().longValue() == newItem.getCategoryId().longValue()));
            // The boxed ids are unboxed with longValue so values are compared, not object
            // references.
            return oldItem.getCategoryId().longValue() == newItem.getCategoryId().longValue();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            Category oldItem = (Category) oldList.get(oldItemPosition);
            Category newItem = (Category) newList.get(newItemPosition);
            Log.v("isCategory5", String.valueOf(oldItem.isSelected() == newItem.isSelected()) + oldItemPosition + " " + newItemPosition);
            return oldItem.isSelected() == (newItem.isSelected());
        }


        static final String UPDATE_CATEGORY = "UPDATE_CATEGORY";

        @Nullable
        @Override
        public Object getChangePayload(int oldPosition, int newPosition) {

            List<String> payload = new ArrayList<>();
            Category oldItem = (Category) oldList.get(oldPosition);
            Category newItem = (Category) newList.get(newPosition);


            boolean isCategory = oldItem.isSelected() == newItem.isSelected();
            Log.v("isCategory6", String.valueOf(oldItem.isSelected() == newItem.isSelected()) + oldPosition + " " + newPosition);

            if (!isCategory) {
                payload.add(UPDATE_CATEGORY);
            }


            return payload;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, List<Object> payloads) {



        // An empty payload list means a full rebind; the base adapter forwards it to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {

            // Only the first payload is read; it is the List<String> built by getChangePayload.
            List<String> payload = (List<String>) payloads.get(0);
            for (String pl : payload) {
                switch (pl) {

                    case MyDiffCallback.UPDATE_CATEGORY:

                        // Sets the new category on the horizontal row's binding; the rest of the
                        // full bind is not run on this path.
                        Log.v("isCategory5", categoryList.get(position).getCategoryName() + categoryList.get(position).isSelected());
                        ((ViewHolderHorizontal) holder).rvCategoryListBinding.setCategory(categoryList.get(position));
                        break;
                }
            }
        }
    }
}
