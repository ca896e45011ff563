package com.lormevel.picsy.imagePickerModule.pojo;

/**
 * One photo folder of a source: a device album, a Picsy album or a Google Photos album. tag names
 * the source ("GALLERY", "PICSY", "GOOGLE PHOTOS", ...), uri is the cover image and count the
 * number of photos in it.
 */
public class Bucket {
    public String id;
    String name;
    String uri;
    String tag;
    long count;
    boolean isSelected;

    public Bucket() {
    }

    public Bucket(String id, String name, String uri, long count, String tag) {
        this.id = id;
        this.name = name;
        this.uri = uri;
        this.count = count;
        this.tag = tag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
