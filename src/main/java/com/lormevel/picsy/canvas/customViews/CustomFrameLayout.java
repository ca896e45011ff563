/*
 * Hosts a template preview: callers configure it through chained setters (element list, dpi
 * limits, flags, activity, listener), and execute() scales the template's element geometry to fit
 * this layout. It then places one child view per element inside a centered inner FrameLayout.
 * Element 0 supplies the reference size, and the split-canvas, frame and saved-design flags decide
 * whether children are Custom3DView, CustomFrameView or CustomDisplayView instances, each given an
 * id equal to its list position so later runs find and reuse it. execute() runs again from
 * onLayout when the size changes and from onDraw while the container has no size, and each run
 * that passes its guard clears the two reload flags it reads. Clicks from the children reach the
 * registered CustomFrameLayoutInterface only in created or saved-design mode.
 */
package com.lormevel.picsy.canvas.customViews;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.view.activity.PicsyActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener for all three child view types, so their item and add-image clicks come
 * back here and are filtered before reaching customFrameLayoutInterface.
 */
public class CustomFrameLayout extends FrameLayout implements Custom3DView.Custom3DViewInterface , CustomDisplayView.CustomDisplayViewInterface , CustomFrameView.CustomFrameViewInterface {
    /**
     * Element 0 is the reference element: its mask size, or its own scaled size when the list has
     * one entry, sets the fit ratio. In split mode it is the parent, and only entries from index 1
     * become children. execute() calls isEmpty() on this list, so it must not be null when
     * execute() runs.
     */
    List<PhotoPrintElement> photoPrintElementList = new ArrayList<>();
    /**
     * Passed to every child through setFramgentContext; it is separate from the View's own
     * getContext(), which is what constructs the children.
     */
    PicsyActivity context;
    boolean isCreated, isFromSaveDesign;
    String minDpi, maxDpi ;
    /**
     * Inner container with id 112255 that holds all element views; it is found again by that id on
     * later runs and recreated only after removeAllViews().
     */
    FrameLayout fl;
    /**
     * One-shot flag: when true, existing children get fresh layout params and a full re-run;
     * execute() resets it to false after a run that passed its guard.
     */
    boolean wantToReloadWholeView = false;
    /**
     * Set to true only by the one-shot global layout listener added for saved-design display
     * views.
     */
    boolean isImageLoaded = false;
    boolean displaySimpleView = false;

    /**
     * Pixel offsets added to every child's left and top margin after scaling; both start at 0.
     */
    int leftMargin , topMargin = 0;
    /**
     * Pushed to existing children by updateWrappingStyle(); the loaders do not pass it when they
     * create children.
     */
    String wrappingType;
    CustomFrameLayoutInterface customFrameLayoutInterface;
    boolean isFrameView = false;
    boolean isSplitCanvas = false;
    /**
     * One-shot flag: when true, execute() removes all child views first, so every view, including
     * the container, is rebuilt; it is reset after the run.
     */
    boolean reInitializeWholeView= false;
    /**
     * Size seen at the previous onLayout, used to skip execute() when a layout pass reports a
     * change but the size is the same.
     */
    int oldWidth = 0;
    int oldHeight = 0;
    boolean isWallPreview = false;

    /**
     * Every constructor, whether called from code or by XML inflation, ends in init(), so shared
     * setup belongs there; the real build work waits for execute().
     */
    public CustomFrameLayout(Context context) {
        super(context);
        init();
    }

    public CustomFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CustomFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void init() {


    }

    public CustomFrameLayout setMaxDpi(String maxDpi) {
        this.maxDpi = maxDpi;
        return this;
    }

    public CustomFrameLayout setMinDpi(String minDpi) {
        this.minDpi = minDpi;
        return this;
    }

    /**
     * Keeps the caller's list instance, so later changes to that list are seen by execute(); the
     * log line reads element 0 only when the list is non-empty.
     */
    public CustomFrameLayout setElementList(List<PhotoPrintElement> photoPrintElementList ) {
        this.photoPrintElementList = photoPrintElementList;
        if (photoPrintElementList != null && !photoPrintElementList.isEmpty()) {
            Log.e("issuuuuuuuu", "setElementList called -- " +  photoPrintElementList.get(0).getTemplateId());
        }
        return this;
    }

    public CustomFrameLayout setIsCreated(  boolean isCreated ) {
        this.isCreated = isCreated;
        return this;
    }

    public CustomFrameLayout setIsFromMySavedDesign(  boolean isFromSaveDesign ) {
        this.isFromSaveDesign = isFromSaveDesign;
        return this;
    }
    public CustomFrameLayout setFrameView(   boolean isFrameView) {
        this.isFrameView = isFrameView;
        return this;
    }
    public CustomFrameLayout setSplitCanvas(   boolean isSplitCanvas) {
        this.isSplitCanvas = isSplitCanvas;
        return this;
    }
    public CustomFrameLayout setCustomFrameLayoutInterface(   CustomFrameLayoutInterface customFrameLayoutInterface) {
        this.customFrameLayoutInterface = customFrameLayoutInterface;
        return this;
    }

    /**
     * Stores the activity that is handed on to children; it may differ from the Context given to
     * the constructor.
     */
    public CustomFrameLayout setContext( PicsyActivity context ) {
        this.context = context;
        return this;
    }

    /**
     * Does nothing but log unless there is at least one element and the layout has a positive
     * width or height, so calls made before the first layout do no work and the later onLayout or
     * onDraw call builds the views.
     */
    public void execute() {
        if(!photoPrintElementList.isEmpty() && ( getWidth() >0 || getHeight() >0 ) ) {

            Log.e("issuuuuuuuu"  ,  photoPrintElementList.get(0).getTemplateId()+ " ---- " + getHeight() + " --- " + getWidth());
            // A single element is scaled by its own width and height times its scale factors; with
            // more elements the first element's mask size is the reference box the children are
            // placed in.
            float maskWidth = photoPrintElementList.get(0).getMaskWidth().floatValue() , maskHeight = photoPrintElementList.get(0).getMaskHeight().floatValue();
            if(!photoPrintElementList.isEmpty() && photoPrintElementList.size() == 1) {
                maskWidth = photoPrintElementList.get(0).getWidth().floatValue() * photoPrintElementList.get(0).getScaleX().floatValue() ;
                 maskHeight = photoPrintElementList.get(0).getHeight().floatValue() *photoPrintElementList.get(0).getScaleY().floatValue();
            }

            //This Ratio is used for calculating lager image is fitted centerInside proper way.
            float ratio;
            // Fits the reference box inside this view without cropping: scale by the longer side
            // first, then switch to the other side if it overflows. Example: view 1000x800 and
            // mask 500x250 give 1000/500 = 2, and 250*2 = 500 fits; mask 500x450 also gives 2, but
            // 450*2 = 900 exceeds 800, so the ratio becomes 800/450 ≈ 1.78.
            if (maskWidth > maskHeight) {
                ratio = (float) getWidth() / maskWidth;
                if (maskHeight * ratio > getHeight())
                    ratio = (float) getHeight() / maskHeight;
            } else {
                ratio = (float) getHeight() / maskHeight;
                if (maskWidth * ratio > getWidth())
                    ratio = (float) getWidth() / maskWidth;
            }


            /**
             * Create new main parent
             */
            if(reInitializeWholeView)
                removeAllViews();

            // The container id is fixed, so repeated runs reuse the same container; a new one is
            // centered with WRAP_CONTENT and so sizes itself to its children's sizes plus margins.
            fl = findViewById(112255);
            if( fl == null ) {
                FrameLayout.LayoutParams flLayoutParams = new FrameLayout.LayoutParams( FrameLayout.LayoutParams.WRAP_CONTENT,   FrameLayout.LayoutParams.WRAP_CONTENT);
                flLayoutParams.gravity = Gravity.CENTER;
                fl = new FrameLayout( getContext() );
                fl.setId(112255);

                addView( fl , flLayoutParams);
            }


            // The split-canvas flag wins over the frame checks; the frame view is used when either
            // the first element reports isFrame() or the caller set frame mode.
            if ( isSplitCanvas) {
                loadSplitCanvas( ratio);
            } else {
                if ( photoPrintElementList.get(0).isFrame() || isFrameView) {
                    loadFrameView( ratio);
                } else {
                    load3DView( ratio);
                }
            }


            // Cleared only here, after a run past the guard, so a reload request made before the
            // view has a size is kept for the run that follows layout.
            wantToReloadWholeView = false;
            reInitializeWholeView = false;
        }else {
            Log.e("issuuuuuuuu ret" , getHeight() + " --- " + getWidth());
        }
    }

    /**
     * Skips element 0, which is only passed to every child as the parent, and gives the child for
     * element i the id i-1 so ids start at 0. Each child falls in one of three cases: absent, so
     * it is created and fully configured; present with a reload request, so its layout params are
     * replaced and it is reconfigured; or present with a differing checkAllValue() or created
     * flag, so it gets a short update.
     */
    private void loadSplitCanvas( float ratio) {
        for (int i =1 ; i < photoPrintElementList.size() ; i++) {

            Custom3DView customTextureView = findViewById(i-1);
            if (customTextureView == null) {
                customTextureView = new Custom3DView( getContext() );
                // Size is the element's scaled size times the fit ratio; position is its left/top
                // times the ratio plus the fixed offsets. Example: width 200, scaleX 1.5 and ratio
                // 2 give Math.round(600) = 600 px, and left 50 gives a 100 px left margin.
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams( (int) Math.round(photoPrintElementList.get(i).getWidth() * photoPrintElementList.get(i).getScaleX() * ratio), (int) Math.round(photoPrintElementList.get(i).getHeight() * photoPrintElementList.get(i).getScaleY() * ratio ));
                lp.setMargins((int) Math.round(photoPrintElementList.get(i).getLeft() * ratio) + leftMargin, (int) Math.round(photoPrintElementList.get(i).getTop() * ratio) + topMargin , 0 ,0 );
                fl.addView(customTextureView , lp);
                // The id is what the next execute() uses in findViewById(i-1) to find this child;
                // without it a new child would be added on every run.
                customTextureView.setId(i-1);

                customTextureView.setFramgentContext( context )
                        .isSingleImage(  photoPrintElementList.size() == 1 )
                        .setIsCreated( isCreated)
                        .displaySimpleView( displaySimpleView)
                        .setIsWallPreview( isWallPreview)
                        .setCustom3DViewListener( this)
                        .setElement( photoPrintElementList.get(i)  )
                        .setMaxDpi( maxDpi)
                        .setMinDpi( minDpi)
                        .setParentPhotoPrintElement( photoPrintElementList.get(0) )
                        .setViewWidth((float) ( photoPrintElementList.get(i).getWidth() * photoPrintElementList.get(i).getScaleX() * ratio ))
                        .setViewHeightWithoutMargin((float) ( photoPrintElementList.get(i).getHeight() * photoPrintElementList.get(i).getScaleY() * ratio ))
                        .setRatio( ratio)
                        .execute();
            }else if (wantToReloadWholeView) {
                // The reload path does not pass displaySimpleView or isWallPreview again, so those
                // keep the values set at creation.
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams( (int) Math.round(photoPrintElementList.get(i).getWidth() * photoPrintElementList.get(i).getScaleX() * ratio), (int) Math.round(photoPrintElementList.get(i).getHeight() * photoPrintElementList.get(i).getScaleY() * ratio ));
                lp.setMargins((int) Math.round(photoPrintElementList.get(i).getLeft() * ratio) + leftMargin, (int) Math.round(photoPrintElementList.get(i).getTop() * ratio) + topMargin , 0 ,0 );
                customTextureView.setLayoutParams( lp);

                customTextureView.setFramgentContext( context )
                        .isSingleImage(  photoPrintElementList.size() == 1 )
                        .setIsCreated( isCreated)
                        .setCustom3DViewListener( this)
                        .setElement( photoPrintElementList.get(i)  )
                        .setMaxDpi( maxDpi)
                        .setMinDpi( minDpi)
                        .setParentPhotoPrintElement( photoPrintElementList.get(0) )
                        .setViewWidth((float) ( photoPrintElementList.get(i).getWidth() * photoPrintElementList.get(i).getScaleX() * ratio ))
                        .setViewHeightWithoutMargin((float) ( photoPrintElementList.get(i).getHeight() * photoPrintElementList.get(i).getScaleY() * ratio ))
                        .setRatio( ratio)
                        .execute();
            }else if( !(customTextureView.getPhotoPrintElement().checkAllValue().equals( photoPrintElementList.get(0).checkAllValue()) ) || customTextureView.isCreated() != isCreated ) {
                // The child's element is compared with element 0's checkAllValue() here, and only
                // the created flag, listener, element, dpi limits and parent are refreshed; size
                // and ratio stay as set before.
                customTextureView.setIsCreated( isCreated)
                        .setCustom3DViewListener( this)
                        .setElement( photoPrintElementList.get(i)  )
                        .setMaxDpi( maxDpi)
                        .setMinDpi( minDpi)
                        .setParentPhotoPrintElement( photoPrintElementList.get(0) )
                        .execute();
            }
        }
    }

    /**
     * Outside saved-design mode each element gets a Custom3DView, otherwise a CustomDisplayView,
     * in both cases with an id equal to its list index. isNeedtoPerformTask is declared outside
     * the loop and never reset, so once one index sets it, every later index in the same pass is
     * re-executed too.
     */
    private void load3DView( float ratio) {
        boolean isNeedtoPerformTask = false;
        if (!isFromSaveDesign) {
            //load 3Ds here
            for (int i=0 ; i < photoPrintElementList.size() ; i++) {
                Custom3DView customTextureView = findViewById(i);
                if (customTextureView == null) {
                    isNeedtoPerformTask = true;
                    customTextureView = new Custom3DView( getContext() );
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams( (int) Math.round(photoPrintElementList.get(i).getWidth() * photoPrintElementList.get(i).getScaleX() * ratio), (int) Math.round(photoPrintElementList.get(i).getHeight() * photoPrintElementList.get(i).getScaleY() * ratio ));
                    lp.setMargins((int) Math.round(photoPrintElementList.get(i).getLeft() * ratio) + leftMargin, (int) Math.round(photoPrintElementList.get(i).getTop() * ratio) + topMargin , 0 ,0 );
                    fl.addView(customTextureView , lp);
                    customTextureView.setId(i);
                } else if (wantToReloadWholeView) {
                    isNeedtoPerformTask = true;
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams( (int) Math.round(photoPrintElementList.get(i).getWidth() * photoPrintElementList.get(i).getScaleX() * ratio), (int) Math.round(photoPrintElementList.get(i).getHeight() * photoPrintElementList.get(i).getScaleY() * ratio ));
                    lp.setMargins((int) Math.round(photoPrintElementList.get(i).getLeft() * ratio) + leftMargin, (int) Math.round(photoPrintElementList.get(i).getTop() * ratio) + topMargin , 0 ,0 );
                    customTextureView.setLayoutParams( lp);
                } else if (!(customTextureView.getPhotoPrintElement().checkAllValue().equals(photoPrintElementList.get(i).checkAllValue()))
                        || customTextureView.isCreated() != isCreated) {
                    isNeedtoPerformTask = true;
                }

                // A new view, a reload and a changed element all share this one full
                // configuration; here each element is passed as its own parent.
                if (isNeedtoPerformTask) {
                    customTextureView.setFramgentContext(context)
                            .isSingleImage( photoPrintElementList.size() == 1)
                            .setIsCreated(isCreated)
                            .displaySimpleView( displaySimpleView)
                            .setIsWallPreview( isWallPreview)
                            .setCustom3DViewListener( this)
                            .setElement(photoPrintElementList.get(i))
                            .setMaxDpi(maxDpi)
                            .setMinDpi(minDpi)
                            .setParentPhotoPrintElement(photoPrintElementList.get(i))
                            .setViewWidth((float) (( photoPrintElementList.get(i).getWidth() * photoPrintElementList.get(i).getScaleX() * ratio)))
                            .setViewHeightWithoutMargin((float) (photoPrintElementList.get(i).getHeight() * photoPrintElementList.get(i).getScaleY() * ratio))
                            .setRatio(ratio)
                            .execute();
                }
            }
        } else {
            for (int i=0 ; i < photoPrintElementList.size() ; i++) {
                CustomDisplayView customDisplayView = findViewById(i);
                if (customDisplayView == null) {
                    isNeedtoPerformTask = true;
                    customDisplayView = new CustomDisplayView( getContext() );
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams( (int) Math.round(photoPrintElementList.get(i).getWidth() * photoPrintElementList.get(i).getScaleX() * ratio), (int) Math.round(photoPrintElementList.get(i).getHeight() * photoPrintElementList.get(i).getScaleY() * ratio ));
                    lp.setMargins((int) Math.round(photoPrintElementList.get(i).getLeft() * ratio) + leftMargin, (int) Math.round(photoPrintElementList.get(i).getTop() * ratio) + topMargin , 0 ,0 );
                    customDisplayView.setId(i);
                    fl.addView(customDisplayView , lp);

                    // The listener removes itself on its first callback, so it fires once per
                    // added display view rather than on every later layout of the container, and
                    // then marks isImageLoaded.
                    ViewTreeObserver vto  = fl.getViewTreeObserver();
                    vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            fl.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                            isImageLoaded = true;

                            Log.e("issuuuuuuuu Height", photoPrintElementList.get(0).getTemplateId() + " --- " +  fl.getWidth() + " ---- " + fl.getHeight()  );

                        }
                    });
                } else if (wantToReloadWholeView) {
                    isNeedtoPerformTask = true;
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams( (int) Math.round(photoPrintElementList.get(i).getWidth() * photoPrintElementList.get(i).getScaleX() * ratio), (int) Math.round(photoPrintElementList.get(i).getHeight() * photoPrintElementList.get(i).getScaleY() * ratio ));
                    lp.setMargins((int) Math.round(photoPrintElementList.get(i).getLeft() * ratio) + leftMargin, (int) Math.round(photoPrintElementList.get(i).getTop() * ratio) + topMargin , 0 ,0 );
                    customDisplayView.setLayoutParams( lp);
                } else if (!(customDisplayView.getPhotoPrintElement().checkAllValue().equals(photoPrintElementList.get(i).checkAllValue()))) {
                    isNeedtoPerformTask = true;
                }

                if(isNeedtoPerformTask) {
                    // Display views receive only the activity, listener, element and ratio; their
                    // size comes from the layout params set above.
                    customDisplayView.setFramgentContext(context)
                            .setCustomDisplayViewListener( this)
                            .setElement(photoPrintElementList.get(i))
                            .setRatio(ratio)
                            .execute();
                }
            }

        }
    }

    /**
     * Follows the same create, reload or update cycle as the other loaders, but with
     * CustomFrameView children and no dpi limits or parent element; the update case passes only
     * the created flag, listener and element.
     */
    private void loadFrameView( float ratio) {
        for (int i=0 ; i < photoPrintElementList.size() ; i++) {
            CustomFrameView customFrameView = findViewById(i);
            if (customFrameView == null) {
                customFrameView = new CustomFrameView( getContext() );
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams( (int) Math.round(photoPrintElementList.get(i).getWidth() * photoPrintElementList.get(i).getScaleX() * ratio), (int) Math.round(photoPrintElementList.get(i).getHeight() * photoPrintElementList.get(i).getScaleY() * ratio ));
                lp.setMargins((int) Math.round(photoPrintElementList.get(i).getLeft() * ratio)  + leftMargin, (int) Math.round(photoPrintElementList.get(i).getTop() * ratio)  + topMargin , 0 ,0 );
                fl.addView(customFrameView , lp);
                customFrameView.setId(i);

                customFrameView.setFramgentContext( context )
                        .isSingleImage(  photoPrintElementList.size() == 1 )
                        .setIsCreated( isCreated)
                        .displaySimpleView( displaySimpleView)
                        .setIsWallPreview( isWallPreview)
                        .setCustomFrameViewListener( this)
                        .setElement( photoPrintElementList.get(i)  )
                        .setViewWidth((float) ( photoPrintElementList.get(i).getWidth() * photoPrintElementList.get(i).getScaleX() * ratio ))
                        .setViewHeightWithoutMargin((float) ( photoPrintElementList.get(i).getHeight() * photoPrintElementList.get(i).getScaleY() * ratio ))
                        .setRatio( ratio)
                        .execute();
            }else if (wantToReloadWholeView) {
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams( (int) Math.round(photoPrintElementList.get(i).getWidth() * photoPrintElementList.get(i).getScaleX() * ratio), (int) Math.round(photoPrintElementList.get(i).getHeight() * photoPrintElementList.get(i).getScaleY() * ratio ));
                lp.setMargins((int) Math.round(photoPrintElementList.get(i).getLeft() * ratio)  + leftMargin, (int) Math.round(photoPrintElementList.get(i).getTop() * ratio)  + topMargin , 0 ,0 );
                customFrameView.setLayoutParams( lp);
                customFrameView.setFramgentContext( context )
                        .isSingleImage(  photoPrintElementList.size() == 1 )
                        .setIsCreated( isCreated)
                        .setCustomFrameViewListener( this)
                        .setElement( photoPrintElementList.get(i)  )
                        .setViewWidth((float) ( photoPrintElementList.get(i).getWidth() * photoPrintElementList.get(i).getScaleX() * ratio ))
                        .setViewHeightWithoutMargin((float) ( photoPrintElementList.get(i).getHeight() * photoPrintElementList.get(i).getScaleY() * ratio ))
                        .setRatio( ratio)
                        .execute();
            }else if( !(customFrameView.getPhotoPrintElement().checkAllValue().equals( photoPrintElementList.get(i).checkAllValue()) )
                    || customFrameView.isCreated() != isCreated ) {
                customFrameView.setIsCreated( isCreated)
                        .setCustomFrameViewListener( this)
                        .setElement( photoPrintElementList.get(i)  )
                        .execute();
            }
        }

    }



    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if(photoPrintElementList!=null && !photoPrintElementList.isEmpty()){
            Log.e("issuuuuuuuu" , "onLayout called --  --- " + changed + photoPrintElementList.get(0).getTemplateId());
        }else{
            Log.e("issuuuuuuuu" , "onLayout called --- " + changed);
        }
        if(changed && (oldWidth != getWidth() || oldHeight != getHeight() )) {
            execute();
        }
        oldWidth = getWidth();
        oldHeight = getHeight();
    }

    /**
     * Applies at once, and only to children already present, so it has to be called after
     * execute() has built them.
     */
    public CustomFrameLayout setWrappingType(String wrappingType) {
        this.wrappingType = wrappingType;
        updateWrappingStyle();
        return this;
    }

    /**
     * Takes effect on the next execute(), which clears it afterwards.
     */
    public CustomFrameLayout wantToReloadWholeView(boolean wantToReloadWholeView) {
        this.wantToReloadWholeView = wantToReloadWholeView;
        return this;
    }

    public List<PhotoPrintElement> getPhotoPrintElementList() {
        return photoPrintElementList;
    }

    /**
     * Walks each FrameLayout child of this view, which is the container, and that child's own
     * children: 3D views take the wrapping type and are re-executed, frame views only store it,
     * and display views are left as they are.
     */
    private void updateWrappingStyle() {
        for (int i=0 ; i < getChildCount() ; i++) {

            if(getChildAt(i) instanceof FrameLayout) {

                for (int j= 0 ; j < ((FrameLayout) getChildAt(i)).getChildCount() ; j++) {
                    if(((FrameLayout) getChildAt(i)).getChildAt(j) instanceof Custom3DView) {
                        ((Custom3DView) ((FrameLayout) getChildAt(i)).getChildAt(j)).setWrappingType(wrappingType).execute();

                    } else  if(((FrameLayout) getChildAt(i)).getChildAt(j) instanceof CustomFrameView) {
                        ((CustomFrameView) ((FrameLayout) getChildAt(i)).getChildAt(j)).setWrappingType(wrappingType);

                    }
                }
            }

        }

    }

    public CustomFrameLayout setIsWallPreview(boolean wallPreview) {
        isWallPreview = wallPreview;
        return this;
    }

    public CustomFrameLayout displaySimpleView(boolean simpleView) {
        displaySimpleView = simpleView;
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(photoPrintElementList!=null && !photoPrintElementList.isEmpty()){
            Log.e("issuuuuuuuu" , "onDraw called -- " + photoPrintElementList.get(0).getTemplateId());
        }else{
            Log.e("issuuuuuuuu" , "onDraw called");
        }
        if (fl == null || (fl.getHeight() <= 0 && fl.getWidth() <= 0))
            execute();
    }

    // interface

    @Override
    public void itemClick(PhotoPrintElement photoPrintElement) {
        // Clicks are dropped unless a listener is set and the view is in created or saved-design
        // mode, so plain previews do not pass taps on.
        if (customFrameLayoutInterface != null && ( isCreated || isFromSaveDesign )) {
            customFrameLayoutInterface.itemClick(photoPrintElement);
        }
    }

    @Override
    public void addImageClick(PhotoPrintElement photoPrintElement) {
        // Uses the same listener and mode check as itemClick before forwarding the add-image
        // request.
        if (customFrameLayoutInterface != null && ( isCreated || isFromSaveDesign )) {
            customFrameLayoutInterface.addImageClick(photoPrintElement);
        }
    }

    /**
     * Takes effect on the next execute(), which removes all views first and then clears the flag.
     */
    public CustomFrameLayout reInitializeWholeView(boolean reInitializeWholeView) {
        this.reInitializeWholeView = reInitializeWholeView;
        return this;
    }

    /**
     * Implemented by the host to receive element taps and add-image taps forwarded from the child
     * views.
     */
    public interface  CustomFrameLayoutInterface{
        void itemClick(PhotoPrintElement masSourcePath);
        void addImageClick(PhotoPrintElement masSourcePath);
    }
}
