/*
 * Builder for multipart POST uploads of one file. The file, part name and MIME type must be set
 * before execute, which builds the body from them.
 */
package volley;

import android.content.Context;

import java.io.File;

public class POSTFILE extends ApiUtils {
    private POSTFILE get;

    /**
     * Returns the base type, so the other file setters cannot be chained after this one without a
     * cast.
     */
    public ApiUtils setFilePartName(String filePartName) {
        this.filePartName = filePartName;
        return this;
    }

    public ApiUtils setFile(File file) {
        this.file = file;
        return this;
    }

    public ApiUtils setFileType(String fileType) {
        this.fileType = fileType;
        return this;
    }

    public String getFilePartName() {
        return filePartName;
    }

    public static POSTFILE with(Context c, String url) {
        return new POSTFILE(c.getApplicationContext(), url);
    }

    private POSTFILE(Context c, String url) {
        super(c, url, RadixRequest.RadixMethod.POST_WITH_FILE_METHOD);
        this.url = url;
    }

}
