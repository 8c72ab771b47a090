package app.sura;

import c.m.d.b0;
import c.m.d.g0;
import c.m.d.m;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter that keeps fragments and titles in parallel lists.
 */
public class SectionsPagerAdapter extends g0 {

    public final List<m> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public SectionsPagerAdapter(b0 fm) {
        super(fm);
    }

    // Returns total number of pages
    @Override
    public int c() {
        return titles.size();
    }
}
