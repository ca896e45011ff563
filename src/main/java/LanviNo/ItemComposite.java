/*
 * Carries an id, a content Uri and an image name between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor form a pair that must keep the same field order.
 */
package LanviNo;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class ItemComposite implements Parcelable {
    /**
     * The Android runtime uses CREATOR to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public ItemComposite createFromParcel(Parcel in) {
            return new ItemComposite(in);
        }

        @Override
        public ItemComposite[] newArray(int size) {
            return new ItemComposite[size];
        }
    };
    long id;
    Uri uri;
    String imageName;

    public ItemComposite(long id, Uri uri, String imageName) {
        this.id = id;
        this.uri = uri;
        this.imageName = imageName;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    /**
     * Reads the long, then the uri text, then the name, which matches writeToParcel; changing one
     * order without the other scrambles the fields.
     */
    public ItemComposite(Parcel in) {
        this.id = in.readLong();
        this.uri = Uri.parse(in.readString());
        this.imageName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeLong(id);
        // uri must be non-null here because toString is called on it.
        dest.writeString(uri.toString());
        dest.writeString(imageName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getId() {
        return id;
    }

    public Uri getUri() {
        return uri;
    }
}
