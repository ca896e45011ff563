package com.lormevel.picsy.helpModule.pojo;

import java.io.Serializable;

/**
 * Description : model holding the image and background of one help screen
 * used by the adapter for the guide of using app
 */
public class Help implements Serializable {
    String Background, Image;

    public String getBackground() {
        return Background;
    }

    public void setBackground(String background) {
        this.Background = background;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        this.Image = image;
    }

    /**
     * The argument order is image then background, the reverse of the field declaration. Callers
     * must pass them in that order.
     */
    public Help(String Image, String BG) {
        this.Background = BG;
        this.Image = Image;
    }
}
