/*
 * Extends RecyclerView so that an XML attribute picks a linear or grid layout manager, its item
 * decorations, dividers and span rules when the view is inflated, and adds helpers that size grid
 * cells from the display width. The inflating constructors set defaults, then init reads the
 * styled attributes into mLayoutMangerType, mGridCount and isDivider, and only after that does
 * initManager build and install the manager, so those fields must be final before it runs. The
 * span lookups installed by initManager read newMatchedUserPhotoList and isFavPhotoAvailable each
 * time layout asks for a span, so setList and isFavouritePhotoAvailable take effect on the next
 * layout without rebuilding the manager.
 */
package com.lormevel.picsy.view.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.pojo.MatchedPhoto.Datum;
import com.lormevel.picsy.dashBoardChild.view.matchedPhoto.AUserMatchPhoto;
import com.lormevel.picsy.imagePickerModule.animators.LinearLayoutManagerWrapper;
import com.lormevel.picsy.utils.ItemDecorationAlbumColumns;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewPlus extends RecyclerView {
    private Context context;
    /**
     * The chosen layout type, which stays LINEAR_VERTICAL unless the layoutManagerType attribute
     * is present; it becomes a manager only inside initManager.
     */
    private LayoutMangerType mLayoutMangerType;
    /**
     * Set once setMarginsWithoutShadow has applied its padding, so later calls do nothing.
     */
    boolean mMarginsSet;
    /**
     * switchCaseType holds the raw attribute integer; width is the rounded cell width stored by
     * the last getDynamicColumn call.
     */
    int switchCaseType, width;
    private int mGridCount;
    private boolean isDivider;
    /**
     * mLayoutManager is the manager built by initManager; mActualLayoutManager records a manager
     * handed in from outside, as tracked by the setLayoutManager override.
     */
    private LayoutManager mActualLayoutManager, mLayoutManager;
    /**
     * A raw list whose size and element types drive the span lookups. setList replaces the
     * reference without copying, so later changes to the caller's list are seen at the next
     * layout.
     */
    List newMatchedUserPhotoList = new ArrayList();
    /**
     * Field initializers run after the RecyclerView constructor, so getContext() is already set
     * here; this pixel size is the target cell width used by getDynamicColumn and getGridWidth.
     */
    int columnWidth = getContext().getResources().getDimensionPixelSize(R.dimen.thumb_image_size);
    /**
     * Read by the one-argument lazy-loading span lookup to decide whether the slot just past the
     * list spans a full row.
     */
    boolean isFavPhotoAvailable = false;

    /**
     * Enum to save the type of layoutmanager to configure
     */
    private enum LayoutMangerType {
        LINEAR_VERTICAL,
        LINEAR_HORIZONTAL,
        GRID,
        GRID_WITH_COUNT,
        GRID_WITH_TITLE,
        GRID_WITH_LAZY_LOADING,
        GRID_WITH_LAZY_LOADING_WITHOUT_HEADER,
        STAGGERED
    }

    /**
     * Constructor for code without attributes
     */
    public RecyclerViewPlus(Context context) {
        // The code-only path never calls init, so no attributes are read and no layout manager is
        // installed; the caller must set one.
        super(context);
        this.context = context;
        mLayoutMangerType = LayoutMangerType.LINEAR_VERTICAL;
        mGridCount = 3;
    }

    /**
     * Constuctor to inflate xml
     */
    public RecyclerViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        mLayoutMangerType = LayoutMangerType.LINEAR_VERTICAL;
        mGridCount = 3;
        init(attrs);
    }

    public RecyclerViewPlus(Context context, AttributeSet attrs, int defStyle) {
        // Same setup as the two-argument constructor, with an explicit default style attribute
        // passed to RecyclerView.
        super(context, attrs, defStyle);
        this.context = context;
        mLayoutMangerType = LayoutMangerType.LINEAR_VERTICAL;
        mGridCount = 3;
        init(attrs);
    }

    /**
     * Init all the attributes and configure
     */

    private void init(AttributeSet attrs) {
        // Attributes are read in the order type, column count, divider flag, and all three must be
        // stored before initManager reads them; the TypedArray is recycled in finally even if a
        // read throws.
        setHasFixedSize(true);

        setNestedScrollingEnabled(false);

        TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.RecyclerViewPlus, 0, 0);
        try {
            // index 2: layout manager type
            if (styledAttributes.hasValue(R.styleable.RecyclerViewPlus_layoutManagerType)) {
                switchCaseType = styledAttributes
                        .getInteger(R.styleable.RecyclerViewPlus_layoutManagerType, 0);
                // Maps attribute values 0 to 7 onto the enum in an order different from its
                // declaration order; for example, 1 gives GRID_WITH_TITLE and 2 gives GRID. Any
                // other value falls back to LINEAR_VERTICAL.
                switch (switchCaseType) {
                    case 0:
                        setDemoLayoutManager(LayoutMangerType.LINEAR_VERTICAL);
                        break;
                    case 1:
                        setDemoLayoutManager(LayoutMangerType.GRID_WITH_TITLE);
                        break;
                    case 2:
                        setDemoLayoutManager(LayoutMangerType.GRID);
                        break;
                    case 3:
                        setDemoLayoutManager(LayoutMangerType.GRID_WITH_COUNT);
                        break;
                    case 4:
                        setDemoLayoutManager(LayoutMangerType.LINEAR_HORIZONTAL);
                        break;
                    case 5:
                        setDemoLayoutManager(LayoutMangerType.GRID_WITH_LAZY_LOADING);
                        break;
                    case 6:
                        setDemoLayoutManager(LayoutMangerType.GRID_WITH_LAZY_LOADING_WITHOUT_HEADER);
                        break;
                    case 7:
                        setDemoLayoutManager(LayoutMangerType.STAGGERED);
                        break;
                    default:
                        setDemoLayoutManager(LayoutMangerType.LINEAR_VERTICAL);
                        break;
                }
            }

            // index 0: column count
            if (styledAttributes.hasValue(R.styleable.RecyclerViewPlus_gridChildCount)) {
                // Without this attribute mGridCount keeps the constructor's 3. The count is used
                // only by GRID_WITH_COUNT and by the getGridWidthForChildDashboard and
                // getGridWidthForGallery helpers.
                setGridChildCount(styledAttributes.getInteger(R.styleable.RecyclerViewPlus_gridChildCount, 2));
            }

            // index 1: divider flag
            if (styledAttributes.hasValue(R.styleable.RecyclerViewPlus_isDivider)) {
                isDivider = styledAttributes.getBoolean(R.styleable.RecyclerViewPlus_isDivider, false);
            }
        } finally {
            // release the TypedArray so that it can be reused.
            styledAttributes.recycle();
        }

        initManager();
    }

    /**
     * Create and apply the layout manager for the configured type
     */
    private void initManager() {

        // Every grid case except GRID_WITH_COUNT calls getDynamicColumn for both the span count
        // and the decoration, and each call recomputes the same value from the display width.
        // Dividers are added only in the two linear cases and in GRID_WITH_COUNT, and only when
        // isDivider is true.
        switch (mLayoutMangerType) {
            case LINEAR_VERTICAL:
                mLayoutManager = new LinearLayoutManager(getContext());
                if (isDivider)
                    setDivier();
                break;
            case LINEAR_HORIZONTAL:
                mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                if (isDivider)
                    setDivier();
                break;
            // Uses mGridCount instead of the width-derived count, and the white divider instead of
            // the default one.
            case GRID_WITH_COUNT:
                mLayoutManager = new LinearLayoutManagerWrapper(context,mGridCount);
                addItemDecoration(new ItemDecorationAlbumColumns(4, mGridCount));
                if (isDivider)
                    setDivierWhite();
                break;
            // Header-style spans; setwithTitle decides which positions take a full row.
            case GRID_WITH_TITLE:
                mLayoutManager = new GridLayoutManager(getContext(), getDynamicColumn());
                setwithTitle(getDynamicColumn());
                setMarginsWithoutShadow();
                addItemDecoration(new ItemDecorationAlbumColumns(2, getDynamicColumn()));
                break;
            // This case and the next one are configured identically, both using the one-argument
            // setForLazyLoading.
            case GRID_WITH_LAZY_LOADING:
                mLayoutManager = new GridLayoutManager(getContext(), getDynamicColumn());
                setForLazyLoading(getDynamicColumn());
                setMarginsWithoutShadow();
                addItemDecoration(new ItemDecorationAlbumColumns(2, getDynamicColumn()));
                break;
            case GRID_WITH_LAZY_LOADING_WITHOUT_HEADER:
                mLayoutManager = new GridLayoutManager(getContext(), getDynamicColumn());
                setForLazyLoading(getDynamicColumn());
                setMarginsWithoutShadow();
                addItemDecoration(new ItemDecorationAlbumColumns(2, getDynamicColumn()));
                break;
            case GRID:
                mLayoutManager = new GridLayoutManager(getContext(), getDynamicColumn());
                addItemDecoration(new ItemDecorationAlbumColumns(4, getDynamicColumn()));
                break;
            case STAGGERED:
                mLayoutManager = new GridLayoutManager(getContext(), getDynamicColumn());
                addItemDecoration(new ItemDecorationAlbumColumns(2, getDynamicColumn()));
                break;
        }

        // Goes through the override below; because the argument is mLayoutManager itself,
        // mActualLayoutManager is left untouched.
        setLayoutManager(mLayoutManager);
    }

    /**
     * Sets -2px left and right padding on the first call only; later calls leave whatever padding
     * is current.
     */
    public void setMarginsWithoutShadow() {

        if (!mMarginsSet) {
            setPadding(-2, 0, -2, 0);
            mMarginsSet = true;
        }
    }

    /**
     * Only stores the count, which affects the manager only through initManager, and initManager
     * runs once during inflation. A count of 0 makes the two getGridWidthFor helpers divide by
     * zero.
     */
    public void setGridChildCount(int mGridCount) {
        this.mGridCount = mGridCount;
    }

    /**
     * Stores the type without rebuilding the manager, so a call after inflation changes nothing;
     * initManager is only run from init.
     */
    public void setDemoLayoutManager(LayoutMangerType layoutMangerType) {
        this.mLayoutMangerType = layoutMangerType;
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        if (layout == null) {
            mActualLayoutManager = null;
        } else {
            if (layout != mLayoutManager) {
                mActualLayoutManager = layout;
            }
        }
        super.setLayoutManager(layout);
    }

    public void setColumnWidth(int columnWidth) {
        this.columnWidth = columnWidth;
    }

    /**
     * The column count is the floor of display width over columnWidth, never fewer than 3, and as
     * a side effect the rounded cell width is stored in width. Example: 1080px with columnWidth
     * 300 gives 3.6, floored to 3, so width is 360; 1440px gives 4 columns of 360.
     */
    public int getDynamicColumn() {
        int columnWidth = this.columnWidth;
        double screenWidth = getWidthPixels();
        int columns = (int) Math.floor(screenWidth / columnWidth);

        if (columns < 3) {
            columns = 3;
        }

        this.width = (int) Math.round(screenWidth / columns);

        return columns;
    }

    /**
     * Uses integer division for the column count with the same minimum of 3, then subtracts a 2px
     * gap on each side of every column, (n + 1) gaps, before dividing. Example: 1080px with
     * columnWidth 300 gives 3 columns and (1080 - 8) / 3 = 357. A columnWidth of 0 throws
     * ArithmeticException here.
     */
    public int getGridWidth() {
        int screenW = getWidthPixels();
        int lengthOfThumb;
        lengthOfThumb = screenW / columnWidth;
        if (lengthOfThumb < 3) {
            lengthOfThumb = 3;
        }
        return (screenW - ((lengthOfThumb + 1) * 2)) / lengthOfThumb;
    }

    /**
     * Removes two large and two medium spacings from the display width, then (mGridCount + 1) gaps
     * of 4px, and divides by mGridCount. Example: width 1080, spacings totalling 64px and
     * mGridCount 3 give (1016 - 16) / 3 = 333.
     */
    public int getGridWidthForChildDashboard() {
        int gridWidth = getWidthPixels();
        int spaceOfMatchedPhoto = (context.getResources().getDimensionPixelSize(R.dimen.large_view_spacing) * 2) +
                (context.getResources().getDimensionPixelSize(R.dimen.medium_view_spacing) * 2);

        gridWidth = gridWidth - spaceOfMatchedPhoto;

        gridWidth = (gridWidth - ((mGridCount + 1) * 4)) / mGridCount;

        return gridWidth;
    }

    /**
     * Only the (mGridCount - 1) gaps between cells are removed, each of size_8. Example: 1080px, a
     * size_8 of 16px and mGridCount 3 give (1080 - 32) / 3 = 349.
     */
    public int getGridWidthForGallery() {

        int gridWidth = getWidthPixels();

        dpToPx(4);

        int spaceOfGridItem = (int) getResources().getDimension(R.dimen.size_8);

        gridWidth = (gridWidth - ((mGridCount - 1) * spaceOfGridItem)) / mGridCount;

        return gridWidth;
    }

    /**
     * Uses the system display density, not this view's context resources, and the cast truncates,
     * so 4dp at density 2.625 gives 10.
     */
    public int dpToPx(final int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public void setDynamiceData() {
        // Makes this view a square with getGridWidth on each side; getLayoutParams() must already
        // be non-null, which means the view has a parent or params were set.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = getGridWidth();
        params.height = getGridWidth();
        setLayoutParams(params);
    }

    public int getDimensionPixelSize(int dimensionRes) {
        return context.getResources().getDimensionPixelSize(dimensionRes);
    }

    /**
     * Gives the full width of the default display from WindowManager, not the view's measured
     * width, so the sizing helpers work before layout and ignore parent padding.
     */
    private int getWidthPixels() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * In an AUserMatchPhoto context, positions inside newMatchedUserPhotoList span one cell when
     * the entry is a Datum and a full row otherwise. Everywhere else, including positions past the
     * list, only position 0 spans the full row. Example with 3 columns and the list [header,
     * Datum, Datum]: spans 3, 1, 1.
     */
    private void setwithTitle(final int spanCount) {
        ((GridLayoutManager) mLayoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                if (context instanceof AUserMatchPhoto && newMatchedUserPhotoList.size() > position) {
                    if (newMatchedUserPhotoList.get(position) instanceof Datum) {
                        return 1;
                    } else {
                        return spanCount;
                    }
                } else {
                    return position == 0 ? spanCount : 1;
                }
            }
        });
    }

    /**
     * Position 0 spans the full row only when isWithTitle is true; every other position takes one
     * cell.
     */
    private void setForLazyLoading(final int spanCount, final boolean isWithTitle) {
        ((GridLayoutManager) mLayoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {

                return position == 0 && isWithTitle ? spanCount : 1;

            }
        });
    }

    /**
     * Only stores the flag; the span lookup reads it when layout next asks for spans.
     */
    public void isFavouritePhotoAvailable(boolean isFavPhotoAvailable) {
        this.isFavPhotoAvailable = isFavPhotoAvailable;
    }

    /**
     * When isFavPhotoAvailable is true, the position equal to the list size, one past the last
     * entry, spans the full row. Example: with 10 entries, position 10 spans spanCount and
     * positions 0 to 9 span 1.
     */
    private void setForLazyLoading(final int spanCount) {
        ((GridLayoutManager) mLayoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                if (isFavPhotoAvailable && newMatchedUserPhotoList.size() == position) {
                    return spanCount;
                } else {
                    return 1;
                }
            }
        });
    }

    /**
     * The cast requires mLayoutManager to be a LinearLayoutManager; the divider follows its
     * orientation and draws decorator_rv.
     */
    public void setDivier() {

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, ((LinearLayoutManager) mLayoutManager).getOrientation());
        dividerItemDecoration.setDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.decorator_rv, null));
        addItemDecoration(dividerItemDecoration);
    }

    /**
     * Same as setDivier but draws decorator_rv_white; only GRID_WITH_COUNT calls it.
     */
    public void setDivierWhite() {

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, ((LinearLayoutManager) mLayoutManager).getOrientation());
        dividerItemDecoration.setDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.decorator_rv_white, null));
        addItemDecoration(dividerItemDecoration);
    }


    /**
     * Stores the caller's reference without copying and does not trigger a relayout itself.
     */
    public void setList(List responseMatchedUserPhotoList) {
        this.newMatchedUserPhotoList = responseMatchedUserPhotoList;
    }


}
