/*
 * Opens the list screen through AppFlow and checks its single tab, the seven rows its RecyclerView
 * binds, and the extras a row puts on the intent that opens its details. Rows are read from view
 * holders that setup has already laid out. The row intent comes from AppFlow.rowIntent, which
 * clicks the row.
 */
package com.valnezo.islam.app.do3a2_al_saba7_1_2021_text_sounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.sura.ContactFragment;

/** The one-tab list of reciters and opening a row. */
@RunWith(RobolectricTestRunner.class)
public class ListScreenTest {

    @Test
    public void listShowsOneTabOfReciters() {
        Ad3iya list = AppFlow.list();
        TabLayout tabs = list.findViewById(R.id.tablayout_id);
        assertEquals(1, tabs.getTabCount());
        assertEquals(list.getString(R.string.app_name), tabs.getTabAt(0).getText().toString());
        assertEquals(R.drawable.menu_dua, shadowOf(tabs.getTabAt(0).getIcon()).getCreatedFromResId());
        // The pager's only page is a ContactFragment.
        assertTrue(list.pagerAdapter.getItem(0) instanceof ContactFragment);
    }

    @Test
    public void rowsBindTheSevenReciters() {
        RecyclerView recycler = AppFlow.list().findViewById(R.id.contact_recycle_view_id);
        // Seven rows, indexed 0 to 6.
        assertEquals(7, recycler.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition returns null for a row that is not laid out; row 1 is
        // near the top, so setup has bound it.
        RecyclerView.ViewHolder row = recycler.findViewHolderForAdapterPosition(1);
        assertEquals("دعاء الصباح", ((TextView) row.itemView.findViewById(R.id.name_contact_id)).getText().toString());
        assertEquals("السيد وليد المزيدي", ((TextView) row.itemView.findViewById(R.id.phone_number_id)).getText().toString());
        // The html number keeps its tabs here; the details screen's URL is checked with them
        // removed.
        assertEquals("\t1\t", ((TextView) row.itemView.findViewById(R.id.html_number_id)).getText().toString());
        ImageView image = row.itemView.findViewById(R.id.img_contact);
        assertEquals(R.drawable.a2, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void rowOpensItsDetailsWithItsExtras() {
        Intent details = AppFlow.rowIntent(3);
        assertEquals(Soura_details.class.getName(), details.getComponent().getClassName());
        assertEquals("الشيخ موسى الاسدي", details.getStringExtra("phone_key"));
        assertEquals("دعاء الصباح", details.getStringExtra("name_key"));
        assertEquals("\t1\t", details.getStringExtra("html_key"));
        // song_key equals the row's position, 3 here, and with_song is set for this row.
        assertEquals(3, details.getIntExtra("song_key", -1));
        assertTrue(details.getBooleanExtra("with_song", false));
    }
}
