/* Stand-in for the springindicator library's SpringIndicator: the served build (1.0.2) is made for
 * the old support library's ViewPager, which the app (androidx) does not have. A row of tabs, one
 * for each page title of the pager's adapter, the current one highlighted; a tab click moves the
 * pager when the TabClickListener allows it; page changes are handed on to the listener. */
package github.chenupt.springindicator;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class SpringIndicator extends FrameLayout {

    private final LinearLayout tabContainer;
    private final List<TextView> tabs = new ArrayList<>();
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener delegateListener;
    private TabClickListener tabClickListener;

    public SpringIndicator(Context context) {
        this(context, null);
    }

    public SpringIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        tabs.clear();
        tabContainer.removeAllViews();
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = viewPager.getAdapter().getPageTitle(i);
            tab.setText(title == null ? String.valueOf(i + 1) : title);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> {
                if (tabClickListener == null || tabClickListener.onTabClick(position)) {
                    viewPager.setCurrentItem(position);
                }
            });
            tabs.add(tab);
            tabContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // Only the tab styling follows the pager; the library's spring-shaped indicator that
        // stretches between tabs while scrolling is not drawn in this stub.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (delegateListener != null) {
                    delegateListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
                if (delegateListener != null) {
                    delegateListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (delegateListener != null) {
                    delegateListener.onPageScrollStateChanged(state);
                }
            }
        });
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            // The library colours tabs from its XML attributes; this stub ignores attrs and marks
            // the selected tab by bold text and full opacity, the others at half.
            tabs.get(i).setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
            tabs.get(i).setAlpha(i == position ? 1f : 0.5f);
        }
    }

    public List<TextView> getTabs() {
        return tabs;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.delegateListener = listener;
    }

    public void setOnTabClickListener(TabClickListener listener) {
        this.tabClickListener = listener;
    }
}
