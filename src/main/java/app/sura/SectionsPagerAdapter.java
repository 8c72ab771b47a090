/*
 * Supplies a pager with fragments and tab titles in the order AddFragment registers them.
 * AddFragment appends to two parallel lists, so position i maps to the i-th fragment and the i-th
 * title.
 */
package app.sura;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SectionsPagerAdapter extends FragmentPagerAdapter {

    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public SectionsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public void AddFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    // Returns total number of pages
    @Override
    public int getCount() {
        // The count comes from titles. It equals the fragment count as long as both lists change
        // together through AddFragment.
        return titles.size();
    }
}
