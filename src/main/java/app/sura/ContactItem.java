/*
 * Data holder for one list row, read by ContactAdapter for display and by ContactClickListener for
 * intent extras. The empty constructor leaves the strings null and the numbers zero.
 */
package app.sura;

public class ContactItem {

    public String title;
    public String reciter;
    public String track;
    public int index;
    public int imageRes;
    public boolean withSong;

    public ContactItem() {}

    public ContactItem(String title, String reciter, String track, int index, int imageRes, boolean withSong) {
        this.title = title;
        this.reciter = reciter;
        this.track = track;
        this.index = index;
        this.imageRes = imageRes;
        this.withSong = withSong;

    }
}
