/*
 * Binds a list of ContactItem entries to RecyclerView rows. onCreateViewHolder inflates a row,
 * keeps its child views in a ViewHolder and attaches a ContactClickListener. onBindViewHolder
 * copies the item at a position into those views. The same list object is read by
 * ContactClickListener by adapter position, so the list and the adapter's positions have to stay
 * in step.
 */
package app.sura;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnezo.islam.app.do3a2_al_saba7_1_2021_text_sounds.R;

import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<ContactItem> contacts;

    public ContactAdapter(Context context, List<ContactItem> contacts) {
        this.context = context;
        this.contacts = contacts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_contact, parent, false);
        // The click listener is attached once per created holder, not on each bind. It looks up
        // the holder's position when clicked, so a recycled holder still opens the item it
        // currently shows.
        ContactAdapter.ViewHolder holder = new ViewHolder(view);

        // This method is where you attach OnClickListener to your buttons
        // interacting with views.
        holder.container.setOnClickListener(new ContactClickListener(ContactAdapter.this, holder));

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // The field names and view names differ: reciter is shown in phoneView and track in
        // htmlView. imageRes must be a drawable resource id for setImageResource.
        viewHolder.nameView.setText(contacts.get(position).title);
        viewHolder.phoneView.setText(contacts.get(position).reciter);
        viewHolder.htmlView.setText(contacts.get(position).track);
        viewHolder.imageView.setImageResource(contacts.get(position).imageRes);
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's size at the moment of the call.
        return contacts.size();
    }

    public static
    class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout container;
        public TextView nameView;
        public TextView phoneView;
        public TextView htmlView;
        public TextView songView;
        public ImageView imageView;

        public ViewHolder(View view) {
            super(view);

            // findViewById returns null when the item_contact layout lacks one of these ids, and
            // the later setText or setOnClickListener call on that view would then throw.
            container = view.findViewById(R.id.contact_item_id);

            nameView = view.findViewById(R.id.name_contact_id);
            phoneView = view.findViewById(R.id.phone_number_id);
            htmlView = view.findViewById(R.id.html_number_id);
            songView = view.findViewById(R.id.song_number_id);
            imageView = view.findViewById(R.id.img_contact);
        }
    }
}
