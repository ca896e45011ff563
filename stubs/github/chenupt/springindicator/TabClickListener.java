/* Stand-in for the springindicator library's TabClickListener (see SpringIndicator). */
package github.chenupt.springindicator;

public interface TabClickListener {

    /** Returns whether the click moves the pager to the tab. */
    boolean onTabClick(int position);
}
