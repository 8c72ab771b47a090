/*
 * Opens the Soura_details activity for the tapped row. It copies that row's reciter, title, track,
 * index and withSong values from its ContactItem into intent extras under fixed string keys.
 */
package app.sura;

import android.content.Intent;
import android.view.View;

import com.valnezo.islam.app.do3a2_al_saba7_1_2021_text_sounds.Soura_details;

public class ContactClickListener implements View.OnClickListener {

    public final ContactAdapter adapter;
    public final ContactAdapter.ViewHolder holder;

    public ContactClickListener(ContactAdapter adapter, ContactAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(v.getContext(), Soura_details.class);
        // getAdapterPosition is read at click time so it matches the holder's current row. During
        // a pending layout change it returns RecyclerView.NO_POSITION (-1), and contacts.get would
        // then throw.
        intent.putExtra("phone_key", adapter.contacts.get(holder.getAdapterPosition()).reciter);
        intent.putExtra("name_key", adapter.contacts.get(holder.getAdapterPosition()).title);
        intent.putExtra("html_key", adapter.contacts.get(holder.getAdapterPosition()).track);
        intent.putExtra("song_key", adapter.contacts.get(holder.getAdapterPosition()).index);
        intent.putExtra("with_song", adapter.contacts.get(holder.getAdapterPosition()).withSong);

        v.getContext().startActivity(intent);
    }

}
