package com.lormevel.vinitkariatukaran.radixbasearchitecture.utilities;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public class Utils {

    /**
     * 将多级路径拼接成单路径
     *
     * @param paths 拼接的多级路径
     * @return 拼接好的路径
     */
    public static String joinPath(String... paths) {
        File file = new File(paths[0]);
        for (int i = 1; i < paths.length; i++) {
            file = new File(file, paths[i]);
        }
        return file.getPath();
    }

    /**
     * 获取指定路径的文件路径
     *
     * @param filePath 指定文件的路径
     * @return 文件路径
     */
    public static String getPath(String filePath) {
        // filePath must contain File.separator. With none, lastIndexOf returns -1 and substring
        // throws. For "a/b.txt" this returns "a".
        return filePath.substring(0, filePath.lastIndexOf(File.separator));
    }

    /**
     * 获取指定路径的文件名
     *
     * @param filePath 指定文件的路径
     * @return 文件名
     */
    public static String getFilename(String filePath) {
        // With no separator the index is -1 + 1 = 0, so the whole string comes back. For "a/b.txt"
        // this returns "b.txt".
        return filePath.substring(filePath.lastIndexOf(File.separator) + 1, filePath.length());
    }

    /**
     * 判断指定路径的文件是否存在
     *
     * @param filePath 判断文件的路径
     * @return true:存在; false:不存在
     */
    public static boolean fileExist(String filePath) {
        File file = new File(filePath);
        return file.exists();
    }

    /**
     * 判断指定目录下的文件是否存在
     *
     * @param path 判断文件所在目录
     * @param name 判断文件名
     * @return true:存在; false:不存在
     */
    public static boolean fileExist(String path, String name) {
        String filePath = Utils.joinPath(path, name);
        return fileExist(filePath);
    }

    /**
     * 判断指定路径是否为文件夹
     *
     * @param dirPath 判断文件夹路径
     * @return true:文件夹; false:非文件夹
     */
    public static boolean isDirectory(String dirPath) {
        File file = new File(dirPath);
        return file.isDirectory();
    }

    /**
     * 创建指定路径的上级文件夹
     *
     * @param dirPath 文件路径
     * @return true:创建成功; false:创建失败
     */
    public static boolean mkdir(String dirPath) {
        // Only the parent directories of the given file path are created, never the last segment.
        // mkdirs returns false when they already exist, so false does not always mean failure.
        String m_dirPath = getPath(dirPath);
        File file = new File(m_dirPath);
        return file.mkdirs();
    }

    /**
     * 删除指定文件
     *
     * @param filePath 需要删除的文件全路径
     * @return true:删除成功; false:删除失败
     */
    public static boolean fileDelete(String filePath) {
        File file = new File(filePath);//需删除的文件定位
        if (file.isFile() && file.exists()) {
            return file.delete();
        } else {
            return false;
        }
    }

    /**
     * 删除指定目录下匹配的文件, 然后删除该目录
     *
     * @param dir     文件目录
     * @param pattern 指定文件名正则表达式
     * @return true:目录删除成功; false:删除失败
     */
    public static boolean fileDelete(String dir, String pattern) {
        File f = new File(dir);//需删除文件所在文件夹目录
        final Pattern p = Pattern.compile(pattern);//定义正则表达式
        // Only non-directory children whose names match are deleted. find() accepts a match
        // anywhere in the name, so "log" also matches "a.log.bak". The final delete succeeds only
        // if nothing else, including subdirectories, is left in the directory.
        if (f.isDirectory() && f.exists()) {
            //过滤出文件夹下的正则表达式的文件
            File[] files = f.listFiles(new FileFilter() {
                public boolean accept(File chiFile) {
                    if (chiFile.isDirectory()) {
                        return false;
                    } else {
                        return p.matcher(chiFile.getName()).find();
                    }
                }
            });
            // The result of each file delete is ignored. Only the directory delete decides the
            // return value.
            for (File rm_file : files) {//删除文件
                rm_file.delete();
            }
            return f.delete();
        } else {
            return false;
        }
    }

    /**
     * 重命名指定目录下的文件
     *
     * @param dir     文件目录
     * @param oldName 旧文件名
     * @param newName 新文件名
     * @return true:重命名成功; false:重命名失败
     */
    public static boolean fileRename(String dir, String oldName, String newName) {
        String oldFilePath = Utils.joinPath(dir, oldName);
        String newFilePath = Utils.joinPath(dir, newName);
        return fileRename(oldFilePath, newFilePath);
    }

    /**
     * 重命名指定文件
     *
     * @param oldFilePath 旧文件名全路径
     * @param newFilePath 新文件名全路径
     * @return true:重命名成功; false:重命名失败
     */
    public static boolean fileRename(String oldFilePath, String newFilePath) {
        File oldfile = new File(oldFilePath);//旧文件名路径
        File newfile = new File(newFilePath);//新文件名路径
        // Creates the target's parent directories first, so renameTo can move the file into a new
        // location.
        mkdir(newFilePath);
        if (oldfile.isFile() && oldfile.exists()) {
            // Any existing regular file at the target is removed before the rename, so the source
            // replaces it.
            if (newfile.isFile() && newfile.exists()) {
                newfile.delete();
            }
            return oldfile.renameTo(newfile);
        }
        return false;
    }

    /**
     * 移动文件
     *
     * @param srcFilePath 指定文件的路径
     * @param dstFilePath 目的路径
     * @return true:移动成功; false:移动失败
     */
    public static boolean fileMove(String srcFilePath, String dstFilePath) {
        String m_dstFilePath = dstFilePath;
        // A destination ending in a separator is treated as a directory, and the source file name
        // is kept.
        if (m_dstFilePath.endsWith(File.separator)) {
            m_dstFilePath = dstFilePath + File.separator + getFilename(srcFilePath);
        }
        return fileRename(srcFilePath, m_dstFilePath);
    }

    /**
     * 拷贝指定目录下的指定文件到指定目录下
     *
     * @param dir         文件目录
     * @param srcFileName 原文件名
     * @param dstFileName 目的文件名
     * @return true:拷贝成功; false:拷贝失败
     */
    public static boolean fileCopy(String dir, String srcFileName, String dstFileName) {
        String srcFilePath = Utils.joinPath(dir, srcFileName);
        String dstFilePath = Utils.joinPath(dir, dstFileName);
        return fileCopy(srcFilePath, dstFilePath);
    }

    /**
     * 拷贝指定文件到指定路径
     *
     * @param srcFilePath 原文件名全路径
     * @param dstFilePath 目的文件名全路径
     * @return true:拷贝成功或原文件不存在; false:拷贝失败
     */
    public static boolean fileCopy(String srcFilePath, String dstFilePath) {
        File srcFile = new File(srcFilePath);
        File dstFile = new File(dstFilePath);
        mkdir(dstFilePath);
        if (dstFilePath.endsWith(File.separator)) {
            dstFile = new File(dstFilePath + File.separator + getFilename(srcFilePath));
        }
        // A missing source counts as success, as the method comment states.
        if (!(srcFile.isFile() && srcFile.exists())) {
            return true;
        }
        if (dstFile.isFile() && dstFile.exists()) {
            dstFile.delete();
        }

        BufferedInputStream in = null;
        BufferedOutputStream out = null;
        try {
            in = new BufferedInputStream(new FileInputStream(srcFile));
            out = new BufferedOutputStream(new FileOutputStream(dstFile, false));
            // Copies one byte at a time. The buffered streams keep this from becoming one system
            // call per byte.
            for (int data; (data = in.read()) != -1; ) {
                out.write(data);
            }
        } catch (IOException e) {
            return false;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                return false;
            }
        }
        return true;
    }

    /**
     * 计算文件的md5校验码
     *
     * @param filePath 指定文件名全路径
     * @return md5校验码字节数组
     * @throws Exception 计算出现异常
     */
    public static byte[] fileCheckSum(String filePath) throws Exception {
        // Reads in 1024-byte chunks. Only the bytes actually read go into the digest, so a short
        // last chunk is hashed correctly.
        InputStream fis = new FileInputStream(filePath);
        byte[] buffer = new byte[1024];
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        int numRead;
        do {
            numRead = fis.read(buffer);
            if (numRead > 0) {
                md5.update(buffer, 0, numRead);
            }
        } while (numRead != -1);
        fis.close();
        return md5.digest();
    }

    /**
     * 获取文件的md5
     *
     * @param filePath 指定文件名全路径
     * @return md5字符串
     */
    public static String fileMD5(String filePath) {
        byte[] sumBuffer = null;
        try {
            // Any failure, including a missing file, makes this method return null instead of
            // throwing.
            sumBuffer = fileCheckSum(filePath);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        StringBuffer md5code = new StringBuffer(32);
        for (int i = 0; i < sumBuffer.length; i++) {
            // Adding 0x100 forces three hex digits and substring(1) drops the leading 1, so every
            // byte gives exactly two digits: 0x0A becomes 0x10A, "10a", then "0a". The 16 digest
            // bytes give 32 characters.
            md5code.append(Integer.toString((sumBuffer[i] & 0xFF) + 0x100, 16).substring(1));
        }
        return md5code.toString();
    }

    /**
     * 获取指定文件大小
     *
     * @param path 目录
     * @param name 指定文件名
     * @return long 文件大小, -1: 目录; 其他: 文件大小
     */
    public static long fileSize(String path, String name) {
        String filePath = Utils.joinPath(path, name);
        return fileSize(filePath);
    }

    /**
     * 获取指定文件大小
     *
     * @param filePath 文件路径
     * @return long 文件大小, -1: 目录; 其他: 文件大小
     */
    public static long fileSize(String filePath) {
        File file = new File(filePath);
        // File.length gives 0 for a missing file, so 0 does not tell an empty file from an absent
        // one.
        if (file.isDirectory()) {
            return -1;
        }
        return file.length();
    }

    /**
     * 写字符串到文件中
     *
     * @param content   指定字符串
     * @param statoPath 指定文件路径
     * @return true:写成功; false:写失败
     */
    public static boolean writeStringToFile(String content, String statoPath) {
        // getBytes() uses the platform default charset.
        return writeBytesToFile(content.getBytes(), statoPath);
    }

    /**
     * 写二进制到文件中
     *
     * @param content   指定二进制流
     * @param statoPath 文件路径
     * @return true:写成功; false:写失败
     */
    public static boolean writeBytesToFile(byte[] content, String statoPath) {
        FileOutputStream out = null;
        File file = new File(getPath(statoPath), getFilename(statoPath));//指定文件
        // Any existing file is deleted first, so the file ends up holding only the new content.
        if (file.isFile() && file.exists()) {
            file.delete();
        }
        mkdir(statoPath);//创建文件夹
        try {
            out = new FileOutputStream(file.getPath());
            out.write(content);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 将字符串记录到Log文件中
     *
     * @param statoPath 文件路径
     * @param content   需记录的信息
     * @param ProcessId 进程号
     */
    public static void recordLog(String content, String ProcessId, String statoPath) {
        writeBytesToLogFile(content, ProcessId, statoPath);
    }

    /**
     * 向Log文件中追加信息,记录Log
     *
     * @param statoPath 文件路径
     * @param content   需记录的信息
     * @param ProcessId 进程号
     * @return true:写成功; false:写失败
     */
    public static boolean writeBytesToLogFile(String content, String ProcessId, String statoPath) {
        BufferedWriter out = null;
        File file = new File(getPath(statoPath), getFilename(statoPath));//指定文件输出file
        if (!file.isFile() && !file.exists()) {
            mkdir(statoPath);//建立文件夹
        }
        try {
            String info;
            // Each line is a 14-digit local timestamp, "@PID.", the process id, a space and the
            // content, ending in "\n".
            info = getSystemTime() + "@PID." + ProcessId + " " + content + "\n";
            // The true flag opens the file in append mode, so earlier entries are kept.
            out = new BufferedWriter(new FileWriter(file.getPath(), true));
            out.append(info);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns 0 when the path does not name an existing location.
     */
    public static long getTotalSpace(String path) {
        File file = new File(path);
        return file.getTotalSpace();//总大小
    }

    public static long getFreeSpace(String path) {
        File file = new File(path);
        return file.getFreeSpace();//可用大小
    }

    public static String getSystemTime() {
        // A new formatter is made on every call because SimpleDateFormat keeps state. Locale.US
        // keeps the digits ASCII whatever the default locale is.
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        return df.format(new Date());
    }
}
