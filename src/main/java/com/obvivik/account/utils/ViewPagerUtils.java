/*
 * Wires pagers to their tab or bottom-navigation controls through static helpers, with one set for
 * the older ViewPager and one for ViewPager2. Adapters are built from a caller-supplied fragment
 * list that is held by reference, so list order sets page order. Titles for the older pager come
 * from the caller or from a TabLayout nested inside the pager. For ViewPager2, tabs already
 * declared on a TabLayout are copied and replayed through a TabLayoutMediator. Bottom navigation
 * is linked both ways by mapping menu position to item id, so tapping an item moves the pager and
 * swiping marks the item.
 */
package com.obvivik.account.utils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerUtils {

    //region ViewPage Adapter
    private static List<CharSequence> getXmlTabItemTexts(ViewPager mViewPager) {
        // Collects the text of every tab from the first TabLayout found among the pager's direct
        // children, in tab order; with no such child the list comes back empty rather than null.
        List<CharSequence> titles = new ArrayList<>();
        int childCount = mViewPager.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View view = mViewPager.getChildAt(i);
                if (view instanceof TabLayout) {
                    TabLayout tabs = (TabLayout) view;
                    int tabCount = tabs.getTabCount();
                    if (tabCount > 0) {
                        for (int j = 0; j < tabCount; j++) {
                            titles.add(tabs.getTabAt(j).getText());
                        }
                    }
                    // Only the first TabLayout counts; any later one among the children is
                    // ignored.
                    break;
                }
            }
        }
        return titles;
    }

    /**
     * create Fragment ViewPagerAdapter
     *
     * @param mViewPager    ViewPager
     * @param fm            FragmentManager
     * @param fragments     Fragment List
     * @param mPageTitleRes PageTitle
     */
    public static void bindFragmentAdapter(final ViewPager mViewPager, FragmentManager fm,
                                           final List<Fragment> fragments,
                                           @Nullable final List<CharSequence> mPageTitleRes) {

        // A null title list falls back to tabs declared inside the pager in XML, while a list from
        // the caller is used as given.
        final List<CharSequence> finalTitles = (mPageTitleRes == null) ? getXmlTabItemTexts(mViewPager) : mPageTitleRes;
        // The adapter hands back the same fragment instances from the list, so page order follows
        // list order.
        mViewPager.setAdapter(new FragmentPagerAdapter(fm) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles are used only when their count matches the fragment count; e.g. three
                // fragments with two titles gives every page a null title rather than a partial
                // set.
                return (finalTitles != null && finalTitles.size() == getCount()) ? finalTitles.get(position) : null;
            }
        });
    }

    public static void bindBottomNavigationView(ViewPager mViewPager, BottomNavigationView bottomNavigationView) {
        // Defaults to an instant page jump when an item is tapped.
        bindBottomNavigationView(mViewPager, bottomNavigationView, false);
    }

    /**
     * ViewPager 与 BottomNavigationView绑定
     *
     * @param mViewPager
     * @param bottomNavigationView
     * @param smoothScroll
     */
    public static void bindBottomNavigationView(final ViewPager mViewPager,
                                                final BottomNavigationView bottomNavigationView,
                                                final boolean smoothScroll) {

        // Key is the menu position and value the item id, e.g. items with ids 7, 9, 4 map 0->7,
        // 1->9, 2->4.
        final SparseIntArray itemIds = new SparseIntArray();
        int size = bottomNavigationView.getMenu().size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                itemIds.put(i, bottomNavigationView.getMenu().getItem(i).getItemId());
            }
            // Starts with the first menu item selected.
            bottomNavigationView.setSelectedItemId(itemIds.get(0));
            bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
                // indexOfValue finds the entry holding the tapped id; because keys were inserted
                // in order as 0..size-1, keyAt of that index is the same menu position, e.g. id 9
                // -> index 1 -> page 1.
                int position = itemIds.indexOfValue(item.getItemId());
                if (position >= 0) {
                    mViewPager.setCurrentItem(itemIds.keyAt(position), smoothScroll);
                    return true;
                }
                // Returning false for an unmapped id leaves that item unselected in the bar.
                return false;
            });
            mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Reverse lookup from page index to menu item id keeps the bar in step with
                    // swipes.
                    int itemId = itemIds.get(position);
                    if (itemId >= 0) bottomNavigationView.setSelectedItemId(itemId);
                }
            });
        }
    }


    //endregion

    //region FragmentPager2
    public static void bindBottomNavigationView(ViewPager2 mViewPager, BottomNavigationView bottomNavigationView) {
        // Unlike the ViewPager overload, this one animates page changes by default.
        bindBottomNavigationView(mViewPager, bottomNavigationView, true);
    }

    /**
     * ViewPager2 与 BottomNavigationView绑定
     *
     * @param mViewPager
     * @param bottomNavigationView
     * @param smoothScroll
     */
    public static void bindBottomNavigationView(final ViewPager2 mViewPager,
                                                final BottomNavigationView bottomNavigationView,
                                                final boolean smoothScroll) {

        // Same position-to-id map as the ViewPager overload, read by both listeners below.
        final SparseIntArray itemIds = new SparseIntArray();
        int size = bottomNavigationView.getMenu().size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                itemIds.put(i, bottomNavigationView.getMenu().getItem(i).getItemId());
            }
            bottomNavigationView.setSelectedItemId(itemIds.get(0));
            bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
                int position = itemIds.indexOfValue(item.getItemId());
                if (position >= 0) {
                    mViewPager.setCurrentItem(itemIds.keyAt(position), smoothScroll);
                    return true;
                }
                return false;
            });
            // ViewPager2 reports page changes through a registered callback instead of a page
            // change listener; the mapping is otherwise identical.
            mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    int itemId = itemIds.get(position);
                    if (itemId >= 0) bottomNavigationView.setSelectedItemId(itemId);
                }
            });
        }
    }


    /**
     * create Fragment FragmentStateAdapter
     *
     * @param activity
     * @param mViewPager
     * @param tabLayout
     * @param fragments
     * @param smoothScroll
     */
    public static void bindFragmentAdapter(FragmentActivity activity, ViewPager2 mViewPager, TabLayout tabLayout,
                                           List<Fragment> fragments, boolean smoothScroll) {
        // An activity host supplies its support fragment manager and its own lifecycle for the
        // adapter's fragment handling.
        FragmentManager fm = activity.getSupportFragmentManager();
        Lifecycle lifecycle = activity.getLifecycle();
        bindFragmentAdapter(fm, lifecycle, mViewPager, fragments, tabLayout, smoothScroll);
    }

    /**
     * create Fragment FragmentStateAdapter
     *
     * @param fragment
     * @param mViewPager
     * @param tabLayout
     * @param fragments
     * @param smoothScroll
     */
    public static void bindFragmentAdapter(Fragment fragment,
                                           ViewPager2 mViewPager,
                                           TabLayout tabLayout,
                                           List<Fragment> fragments,
                                           boolean smoothScroll) {
        // A fragment host supplies its child fragment manager and its own lifecycle, so the pages
        // are managed under this fragment.
        FragmentManager fm = fragment.getChildFragmentManager();
        Lifecycle lifecycle = fragment.getLifecycle();
        bindFragmentAdapter(fm, lifecycle, mViewPager, fragments, tabLayout, smoothScroll);
    }

    private static void bindFragmentAdapter(FragmentManager fm, Lifecycle lifecycle,
                                            final ViewPager2 viewPager,
                                            final List<Fragment> fragments, TabLayout tabLayout,//以xml为准
                                            boolean smoothScroll) {

        // createFragment returns the listed instance itself, so each position yields the same
        // object instead of a new one.
        viewPager.setAdapter(new FragmentStateAdapter(fm, lifecycle) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });

        // Tabs already declared on the TabLayout are copied into detached tabs first, because
        // attaching TabLayoutMediator removes the layout's tabs and rebuilds one per page.
        if (tabLayout != null && tabLayout.getTabCount() > 0) {
            final List<TabLayout.Tab> tabs = new ArrayList<>();
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab newTab = tabLayout.newTab();
                TabLayout.Tab originTab = tabLayout.getTabAt(i);
                copyTab(originTab, newTab);
                tabs.add(newTab);
            }
            // On rebuild each page's tab takes the saved appearance at the same index, which needs
            // at least as many declared tabs as fragments.
            new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
                TabLayout.Tab originTab = tabs.get(position);
                copyTab(originTab, tab);
            }).attach();
            // Without smooth scroll, an extra listener moves the pager to the tapped tab with no
            // animation.
            if (!smoothScroll) {
                tabLayout.setOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        viewPager.setCurrentItem(tab.getPosition(), false);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
            }
        }

    }

    private static void copyTab(TabLayout.Tab sourceTab, TabLayout.Tab newTab) {
        // A null source leaves the target tab unchanged; otherwise tag, icon, text, label
        // visibility and description are copied, and the custom view object is shared rather than
        // cloned.
        if (sourceTab != null) {
            newTab.setTag(sourceTab.getTag())
                    .setIcon(sourceTab.getIcon())
                    .setText(sourceTab.getText())
                    .setCustomView(sourceTab.getCustomView())
                    .setTabLabelVisibility(sourceTab.getTabLabelVisibility())
                    .setContentDescription(sourceTab.getContentDescription());
        }
    }
    //endregion
}
