/*
 * Carries one image record tied to a yearbook, a page index and an element index, as public fields
 * mirrored by plain getters and setters with no logic of their own. Fields can be read or written
 * directly or through the accessors, and both routes touch the same storage. Unlike BucketImage,
 * height, width, grid position and from/to are long here. getImage_path also returns the stored
 * value as it is, so it can return null.
 */
package com.lormevel.picsy.imagePickerModule.pojo;

public class ImageTransactionTable {

    /**
     * Every field is public, so the accessor pairs below are optional. Unset longs read 0,
     * booleans read false and Strings read null.
     */
    public long yearbook_id;
    public long yearbook_page_index;
    public long element_index;
    public String image_id;
    public String image_path;
    public String server_path;
    public String image_name;
    /**
     * Whole numbers here, so a double size such as BucketImage's has to be cast before it can be
     * stored, which drops any fraction.
     */
    public long image_height;
    public long image_width;
    public String created_datetime;
    public boolean isPlaceSelected;
    public boolean isTouchToRemove;
    public long selected_grid_position;

    /**
     * The same from/to pair as in BucketImage but typed long, so copying BucketImage's int values
     * widens them without loss.
     */
    public long from,to;

    public long getYearbook_page_index() {
        return yearbook_page_index;
    }

    public void setYearbook_page_index(long yearbook_page_index) {
        this.yearbook_page_index = yearbook_page_index;
    }

    public long getElement_index() {
        return element_index;
    }

    public void setElement_index(long element_index) {
        this.element_index = element_index;
    }

    public long getYearbook_id() {
        return yearbook_id;
    }

    public void setYearbook_id(long yearbook_id) {
        this.yearbook_id = yearbook_id;
    }

    public String getImage_id() {
        return image_id;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    /**
     * No null-to-empty substitution here, unlike BucketImage.getImage_path.
     */
    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public String getServer_path() {
        return server_path;
    }

    public void setServer_path(String server_path) {
        this.server_path = server_path;
    }

    public String getImage_name() {
        return image_name;
    }

    public void setImage_name(String image_name) {
        this.image_name = image_name;
    }

    public long getImage_height() {
        return image_height;
    }

    public void setImage_height(long image_height) {
        this.image_height = image_height;
    }

    public long getImage_width() {
        return image_width;
    }

    public void setImage_width(long image_width) {
        this.image_width = image_width;
    }

    public String getCreated_datetime() {
        return created_datetime;
    }

    public void setCreated_datetime(String created_datetime) {
        this.created_datetime = created_datetime;
    }

    public boolean isPlaceSelected() {
        return isPlaceSelected;
    }

    public void setPlaceSelected(boolean placeSelected) {
        isPlaceSelected = placeSelected;
    }

    public boolean isTouchToRemove() {
        return isTouchToRemove;
    }

    public void setTouchToRemove(boolean touchToRemove) {
        isTouchToRemove = touchToRemove;
    }

    public long getSelected_grid_position() {
        return selected_grid_position;
    }

    public void setSelected_grid_position(long selected_grid_position) {
        this.selected_grid_position = selected_grid_position;
    }

    public long getFrom() {
        return from;
    }

    public void setFrom(long from) {
        this.from = from;
    }

    public long getTo() {
        return to;
    }

    public void setTo(long to) {
        this.to = to;
    }


}
