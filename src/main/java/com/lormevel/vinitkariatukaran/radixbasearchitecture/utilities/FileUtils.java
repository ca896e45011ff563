/*
 * Reads text files and copies bundled assets and zip archive contents into the app's internal
 * files directory. Asset trees are copied recursively: a directory is created under getFilesDir
 * before its children are visited, so each file's parent exists when copyFile writes it. Zip
 * entries are extracted under the same directory, with directories made through dirChecker, and
 * entries whose canonical path falls outside it are skipped. Failures are printed or logged, not
 * thrown, so callers see no error result.
 */
package com.lormevel.vinitkariatukaran.radixbasearchitecture.utilities;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtils {

    /**
     * Log tag used by the asset-copy methods; the zip methods log under "Decompress" instead.
     */
    private static String TAG = "FileUtils";


    /**
     * When the file cannot be opened, br stays null and an empty string is returned; otherwise
     * every line is appended followed by the platform line separator, so "a\nb" becomes "a" + sep
     * + "b" + sep even when the file has no trailing newline.
     */
    public static String readFile(String fPath) {

        BufferedReader br = null;

        try {
            br = new BufferedReader(new FileReader(fPath));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        StringBuilder text = new StringBuilder();
        String line = null;

        try {
            if (null != br) {
                line = br.readLine();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        while (line != null) {
            text.append(line);
            // Both branches yield the same separator; System.lineSeparator is only available from
            // API 19, so older versions read the system property.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                text.append(System.lineSeparator());
            } else {
                text.append(System.getProperty("line.separator"));
            }

            try {
                line = br.readLine();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try {
            if (null != br) {
                br.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return text.toString();
    }

    /**
     * AssetManager.list returns an empty array for a plain file, which is how a file is told apart
     * from a folder; for "fonts" holding "a.ttf" the folder is created and the call recurses to
     * "fonts/a.ttf", which lists empty and is copied.
     */
    public static void copyFileOrDir(String path, Context context) {
        AssetManager assetManager = context.getAssets();
        String assets[];
        try {
            assets = assetManager.list(path);
            if (assets.length == 0) {
                copyFile(path, context);
            } else {
                String fullPath = context.getFilesDir() + "/" + path;
                File dir = new File(fullPath);
                // mkdir creates only one level, which is enough because the recursion creates
                // parent folders before their children.
                if (!dir.exists())
                    dir.mkdir();
                for (int i = 0; i < assets.length; ++i) {
                    copyFileOrDir(path + "/" + assets[i], context);
                }
            }
        } catch (IOException ex) {
            Log.e(TAG, "I/O Exception copyFileOrDir()", ex);
        }
    }

    /**
     * The target path mirrors the asset path under getFilesDir, so its parent folder must already
     * exist; the file is copied in 2048-byte chunks.
     */
    public static void copyFile(String filename, Context context) {
        AssetManager assetManager = context.getAssets();

        InputStream in = null;
        OutputStream out = null;
        try {
            in = assetManager.open(filename);
            String newFileName = context.getFilesDir() + "/" + filename;
            out = new FileOutputStream(newFileName);

            byte[] buffer = new byte[2048];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            out.flush();
            out.close();
        } catch (Exception e) {
            Log.e(TAG, "Exception copyFile(s,s)" + e.getMessage());
        }

    }


    /**
     * Any exception, such as an unreadable archive or a file entry whose folder does not exist
     * yet, stops the extraction at that entry and is only logged.
     */
    public static void extractFiles(String zipFilePath, Context context) {
        try {

            FileInputStream inputStream = new FileInputStream(zipFilePath);
            ZipInputStream zipInputStream = new ZipInputStream(inputStream);

            ZipEntry zipEntry = null;

            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                Log.v("Decompress", "Unzipping " + zipEntry.getName());

                // Skip entries that would resolve outside the files directory
                String entryPath = new File(context.getFilesDir() + "/" + zipEntry.getName()).getCanonicalPath();
                // The separator suffix keeps a sibling such as "files2" from passing as a child of
                // "files"; an entry named "../x" resolves above the files directory and is
                // skipped.
                if (!entryPath.startsWith(context.getFilesDir().getCanonicalPath() + File.separator)) {
                    continue;
                }

                if (zipEntry.isDirectory()) {
                    dirChecker(zipEntry.getName(), context);
                } else {
                    FileOutputStream fileOutputStream = new FileOutputStream(context.getFilesDir() + "/" + zipEntry.getName());

                    byte[] buffer = new byte[1024];
                    int count = 0;

                    // read returns -1 at the end of the current entry, which ends this copy loop.
                    while ((count = zipInputStream.read(buffer, 0, 1024)) >= 0) {
                        fileOutputStream.write(buffer, 0, count);
                    }

                    zipInputStream.closeEntry();
                    fileOutputStream.close();
                }

            }

            zipInputStream.close();

        } catch (Exception e) {
            Log.e("Decompress", "unzip", e);
        }
    }


    /**
     * mkdirs also creates any missing parent folders, and nothing happens when the directory
     * already exists.
     */
    public static void dirChecker(String dir, Context context) {
        File f = new File(context.getFilesDir() + "/" + dir);

        if (!f.isDirectory()) {
            f.mkdirs();
        }
    }
}
