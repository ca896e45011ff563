/*
 * Holds one colour option read by Gson, where the @SerializedName keys map JSON fields onto the
 * hex code, sort order and colour id. Each of the three fields carries @Expose, so all three stay
 * included when Gson is built to handle only exposed fields.
 */
package com.lormevel.picsy.photoPrint.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Colour
{

    @SerializedName("hex_code")
    @Expose
    private String hexCode;
    @SerializedName("sort_order")
    @Expose
    private String sortOrder;
    /**
     * Holds the JSON colour_id value and is read and written through getP_id and setP_id.
     */
    @SerializedName("colour_id")
    @Expose
    private long p_id;

    /**
     * @return The hexCode
     */
    public String getHexCode()
    {
        return hexCode;
    }

    /**
     * @param hexCode The hex_code
     */
    public void setHexCode(String hexCode)
    {
        this.hexCode = hexCode;
    }

    /**
     * @return The sortOrder
     */
    public String getSortOrder()
    {
        return sortOrder;
    }

    /**
     * @param sortOrder The sort_order
     */
    public void setSortOrder(String sortOrder)
    {
        this.sortOrder = sortOrder;
    }

    /**
     * @return The colour_id
     */
    public long getP_id()
    {
        return p_id;
    }

    /**
     * @param p_id The colour_id
     */
    public void setP_id(long p_id)
    {
        this.p_id = p_id;
    }

    /**
     * Assigns outPutId to the id, outPutName to the hex code and vactorOutputHighNoOfPages to the
     * sort order.
     */
    public Colour(long outPutId, String outPutName, String vactorOutputHighNoOfPages)
    {
        this.p_id = outPutId;
        this.hexCode = outPutName;
        this.sortOrder = vactorOutputHighNoOfPages;
    }

}
