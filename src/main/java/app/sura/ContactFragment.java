/*
 * Shows a fixed list of seven entries in a vertical RecyclerView. onCreate builds the list once
 * per fragment instance. The fragment lifecycle calls onCreateView after onCreate; it inflates the
 * layout and hands that same list to a new ContactAdapter. The order matters, because the adapter
 * would otherwise get a null list.
 */
package app.sura;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valnezo.islam.app.do3a2_al_saba7_1_2021_text_sounds.R;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;

public class ContactFragment extends Fragment {

    public List<ContactItem> contacts;

    public View rootView;

    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.contact_fragment, container, false);

        recyclerView = rootView.findViewById(R.id.contact_recycle_view_id);

        // Returns a new instance of the ContactAdapter to populate the Recycler View
        ContactAdapter adapter = new ContactAdapter(getContext(), contacts);

        // A LinearLayoutManager stacks rows in one vertical column; without any layout manager the
        // RecyclerView lays out no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        contacts = new ArrayList<>();

        // All seven entries share the same title and track text and differ in reciter, image and
        // index. The index runs 0 to 6 and is what ContactClickListener sends under song_key.
        contacts.add(new ContactItem("دعاء الصباح", "أبا ذر الحلواجي", "\t1\t", 0, R.drawable.a1, true));
        contacts.add(new ContactItem("دعاء الصباح", "السيد وليد المزيدي", "\t1\t", 1, R.drawable.a2, true));
        contacts.add(new ContactItem("دعاء الصباح", "الشيخ حسين الأكرف", "\t1\t", 2, R.drawable.a3, true));
        contacts.add(new ContactItem("دعاء الصباح", "الشيخ موسى الاسدي", "\t1\t", 3, R.drawable.a4, true));
        contacts.add(new ContactItem("دعاء الصباح", "الشيخ ميثم التمّار", "\t1\t", 4, R.drawable.a5, true));
        contacts.add(new ContactItem("دعاء الصباح", "باسم الكربلائي", "\t1\t", 5, R.drawable.a6, true));
        contacts.add(new ContactItem("دعاء الصباح", "حسين غريب", "\t1\t", 6, R.drawable.a7, true));

    }
}
