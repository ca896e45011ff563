/*
 * Gson model holding six OGImageDatum values, read from and written to the JSON keys "1" through
 * "6". With a Gson built by excludeFieldsWithoutExposeAnnotation, as in DMShareProductImpl, only
 * these @Expose fields take part, so removing an annotation drops that key silently. The getters
 * and setters only read and write the fields.
 */
package com.lormevel.picsy.shareProduct;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OGImageData {


    @SerializedName("1")
    @Expose
    private OGImageDatum ogImageDatum;


    @SerializedName("2")
    @Expose
    private OGImageDatum ogImageData;


    @SerializedName("3")
    @Expose
    private OGImageDatum datum;

    @SerializedName("4")
    @Expose
    private OGImageDatum imageDatum;

    @SerializedName("5")
    @Expose
    private OGImageDatum imageData;

    @SerializedName("6")
    @Expose
    private OGImageDatum data;

    public OGImageDatum getOgImageDatum() {
        return ogImageDatum;
    }

    public void setOgImageDatum(OGImageDatum ogImageDatum) {
        this.ogImageDatum = ogImageDatum;
    }

    public OGImageDatum getOgImageData() {
        return ogImageData;
    }

    public void setOgImageData(OGImageDatum ogImageData) {
        this.ogImageData = ogImageData;
    }

    public OGImageDatum getDatum() {
        return datum;
    }

    public void setDatum(OGImageDatum datum) {
        this.datum = datum;
    }

    public OGImageDatum getImageDatum() {
        return imageDatum;
    }

    public void setImageDatum(OGImageDatum imageDatum) {
        this.imageDatum = imageDatum;
    }

    public OGImageDatum getImageData() {
        return imageData;
    }

    public void setImageData(OGImageDatum imageData) {
        this.imageData = imageData;
    }

    public OGImageDatum getData() {
        return data;
    }

    public void setData(OGImageDatum data) {
        this.data = data;
    }
}
