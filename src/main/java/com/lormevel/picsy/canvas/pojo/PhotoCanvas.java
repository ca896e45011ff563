package com.lormevel.picsy.canvas.pojo;

/**
 * One canvas layout of the canvas catalogue asset: its name, picture, size, ratio, number of
 * frames, the position of the image and whether it is framed.
 */
public class PhotoCanvas {
    private String name;
    private String url;
    private String size;
    private double ratio;
    private int noOfFrames;
    private int imagePos;
    private boolean isFrame;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public void setNoOfFrames(int noOfFrames) {
        this.noOfFrames = noOfFrames;
    }

    public void setimagePos(int imagePos) {
        this.imagePos = imagePos;
    }

    public void setIsFrame(boolean isFrame) {
        this.isFrame = isFrame;
    }
}
