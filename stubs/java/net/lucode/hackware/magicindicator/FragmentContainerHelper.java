/* STAND-IN for MagicIndicator (com.github.hackware1993:MagicIndicator), which is not served here:
   moves the indicator to a tab chosen in code (for fragment switching without a ViewPager); it jumps, without the library's animation. */
package net.lucode.hackware.magicindicator;

public class FragmentContainerHelper {

    private final MagicIndicator indicator;

    public FragmentContainerHelper(MagicIndicator indicator) {
        this.indicator = indicator;
    }

    /** Selects tab {@code selectedIndex} on the indicator. */
    public void handlePageSelected(int selectedIndex) {
        indicator.onPageSelected(selectedIndex);
        indicator.onPageScrolled(selectedIndex, 0f, 0);
    }
}
