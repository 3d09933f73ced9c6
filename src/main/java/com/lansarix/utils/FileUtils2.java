/*
 * Static helpers for files on disk and the shared image store: writing bytes or UTF-8 text,
 * copying, reading whole files or the tail of a log, recursive deletion, renaming, caching images
 * in app-private storage and publishing JPEGs to MediaStore. Failures are logged or printed and
 * turned into null, false, an empty value or nothing rather than thrown. writeText and appendText
 * build paths from StoragePaths.filesDirPath, so initPaths must run first. The rename helpers all
 * end in renamePath, and scanMediaFile chooses by API level between the MediaStore copy in
 * saveImageApi29 and the older insert plus scan broadcast.
 */
package com.lansarix.utils;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.lansarix.utils.log.LogConfig;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.channels.FileChannel;

public class FileUtils2 {
    /**
     * Creates the file if absent, then overwrites it from the start, since FileOutputStream
     * truncates. Any exception, such as a missing parent directory making createNewFile fail, is
     * only logged, so callers get no signal that the write failed.
     */
    public static void saveBytesToFile(byte[] datas, String filePath){
        try{
            File file = new File(filePath);
            Log.e("保存文件", "地址 " + file.getAbsolutePath());
            if(!file.exists()){
                boolean isCreateNewFile = file.createNewFile();
                Log.e("保存文件", "isCreateNewFile " + isCreateNewFile);
            }

            OutputStream outputStream = new FileOutputStream(file);
            try {
                outputStream.write(datas);
            } finally {
                outputStream.close();
            }
        }catch(Exception e){
            e.printStackTrace();
            Log.e("保存文件", "Exception " + e);
        }
    }
    /**
     * Copies src into target, truncating target first, with one FileChannel.transferFrom call
     * sized to the source length. Each channel is closed in its own try, so a failure closing the
     * input still lets the output close.
     */
    public static void copyFile(File src, File target) {
        FileChannel inChannel = null, outChannel = null;
        try {
            inChannel = new FileInputStream(src).getChannel();
            outChannel = new FileOutputStream(target).getChannel();
            outChannel.transferFrom(inChannel, 0, inChannel.size());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inChannel != null) inChannel.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (outChannel != null) outChannel.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void deleteFileOrDir(File dir){
        // Children are deleted first because File.delete refuses a non-empty directory. listFiles
        // returns null on an I/O error; the loop then does nothing and the final delete fails
        // quietly.
        if(dir.isDirectory()){
            File[] content = dir.listFiles();
            for(int i = 0; content != null && i < content.length; i++){
                deleteFileOrDir(content[i]);
            }
            dir.delete();
        }else{
            if(dir.exists())
                dir.delete();
        }
    }

    /**
     * 删除文件
     * @param filePath 文件路径
     * @return 成功删除返回true,否则返回false
     */
    public static boolean deleteFileByPath(String filePath) {
        // A missing file logs and returns false, the same result as a failed delete, so false
        // alone does not tell the two cases apart.
        File file = new File(filePath);
        if (file.exists())  return file.delete();
        Log.e("删除", "不存在 ");
        return false;
    }

    /**
     * Same post-order walk as deleteFileOrDir, but delete is called unconditionally; on a missing
     * path it just returns false and nothing happens.
     */
    public static void deleteRecursively(File f) {
        if (f.isDirectory()) {
            File[] files = f.listFiles();
            if (files != null) {
                for (File child : files) {
                    deleteRecursively(child);
                }
            }
        }
        f.delete();
    }

    public static void deleteRecursivelyByPath(String dir) {
        deleteRecursively(new File(dir));
    }

    /**
     * Allocates a buffer of exactly file.length() bytes and fills it with one read call. An
     * IOException, for example a missing file, yields a zero-length array instead of null.
     */
    public static byte[] readFileBytes(File file) {
        //这里就是读取字节流的代码了
        FileInputStream fis;
        byte[] buff = null;
        try {
            fis = new FileInputStream(file);
            try {
                buff = new byte[(int) file.length()];
                fis.read(buff);
            } finally {
                fis.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return new byte[0];
        }
        return buff;
    }

    /**
     * Inserts a new Pictures/ row in MediaStore with JPEG metadata, then streams the file into the
     * returned Uri. If insert returns null, no output stream opens and nothing is copied, though
     * the source file is still opened and closed.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static void saveImageApi29(Context context, File file) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.ImageColumns.DESCRIPTION, file.getName());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg"); //图片类型
        values.put(MediaStore.MediaColumns.TITLE, "Image.jpg");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/");  //存放的目录
        Uri external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver resolver = context.getContentResolver();
        Uri insertUri = resolver.insert(external, values);
        BufferedInputStream inputStream = null;
        OutputStream os = null;
        try {
            inputStream = new BufferedInputStream(new FileInputStream(file));
            if (insertUri != null) {
                os = resolver.openOutputStream(insertUri);
            }
            if (os != null) {
                byte[] buffer = new byte[4096];
                int len;
                // read returns -1 at end of stream, and only len bytes of each chunk are written,
                // so a short final read such as 1000 of 4096 bytes copies no leftover bytes from
                // the previous chunk.
                while ((len = inputStream.read(buffer)) != -1) {
                    os.write(buffer, 0, len);
                }
                os.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Must run before writeText, appendText or any StoragePaths getter, since those read the
     * fields and context that init sets.
     */
    public static void initPaths(Application app) {
        StoragePaths.init(app);
    }

    /**
     * Both arguments are full paths, unlike renameSibling, which takes a bare name placed in the
     * same directory.
     */
    public static File renameFile(String oldName, String newName) {
        return renamePath(oldName, newName);
    }

    /**
     * 读取日志
     * 防止 文件内容过大
     */
    public static String readLogTail(String pathname) {
        // Keeps only the last getMaxFileSize() characters. Example: a 150-byte file with a limit
        // of 100 skips 50 and reads up to 100 chars; a 60-byte file skips 0 and reads 60. A
        // missing file or any Throwable gives an empty string.
        String str;
        FileReader reader = null;
        try {
            File file = new File(pathname);
            if (file.exists()) {
                long maxSize = LogConfig.getInstance().getMaxFileSize();
                long fileSize = file.length();
                reader = new FileReader(file);
                reader.skip(Math.max(0, fileSize - maxSize));            //跳过前边的字符，只保留末尾部分
                //创建字符数组，数组大小根据文件大小和最大值比较，取最小
                char[] chars = new char[(int) Math.min(fileSize, maxSize)];
                reader.read(chars);                    //读文件数据存数组
                //将数组转为字符串，并去掉首尾空白
                str = (new String(chars)).trim();
            } else {
                str = "";
            }
        } catch (Throwable e) {
            Log.e("LogFileUtils", "readLogText 1 异常 " + e);
            e.printStackTrace();
            str = "";
        } finally {
            try {
                if (reader != null)
                    reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return str;
    }

    public static void scanMediaFile(Context context, File photo) {
        // From Q on, the file's bytes are copied into MediaStore; earlier versions register the
        // existing path through the DATA column and then ask the media scanner to index it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveImageApi29(context,photo);
        } else {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.DATA, photo.getAbsolutePath());
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            //通知媒体库扫描新保存的图片
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // getUriForFile needs a FileProvider declared with the authority package name plus
                // .fileprovider whose paths cover this file, otherwise it throws
                // IllegalArgumentException.
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", photo);
            } else {
                uri = Uri.fromFile(new File(photo.getPath()));
            }
            Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            context.sendBroadcast(scannerIntent);
        }
    }

    /**
     * Renames f within its parent directory by joining parent, a slash and newName; returns null
     * if f does not exist, newName is empty, or the rename fails.
     */
    public static File renameSibling(File f, String newName) {
        if(!f.exists()) {
            return null;
        }
        if(TextUtils.isEmpty(newName)) {
            return null;
        }
        String oldName = f.getAbsoluteFile().getPath();
        String dir = f.getParent();
        newName = dir + "/" + newName;
        return renamePath(oldName, newName);
    }

    /**
     * 文件重命名：一个相同目录下的同级文件，只能文件重命名
     *
     * @param name 文件目录路径及文件名称
     * @param newName 新文件名称
     * @return 新文件
     * */
    private static File renamePath(String name, String newName) {
        // Returns the new File only when renameTo reports success; an empty argument or a failed
        // rename gives null.
        if(TextUtils.isEmpty(name)) {
            return null;
        }
        if(TextUtils.isEmpty(newName)) {
            return null;
        }
        File f = new File(name);
        // 重命名文件(文件的路径不变)
        File newFile = new File(newName);
        if(f.renameTo(newFile)) {
            return newFile;
        }else {
            return null;
        }
    }

    /**
     * 存储图片资源到应用私有目录中，
     * @param context Context
     * @param imageName String
     * @param bytes byte[]
     * @return String
     */
    public static String saveImageToCache(byte[] bytes, String imageName, Context context) {
        try {
            // Hashing turns any image name into a fixed-length hex file name, so the same name
            // always maps to the same cache file.
            imageName = Md5Utils.md5(imageName);
            String path = "/data/data/" + context.getPackageName() + "/files/" + imageName + ".jpg";
            File temp = new File(path);
            // An existing file is treated as a cache hit and returned without writing the new
            // bytes.
            if (temp.exists()) {
                return "file://" + path;
            }
            FileOutputStream stream = context.openFileOutput(imageName + ".jpg", Context.MODE_PRIVATE);
            try {
                stream.write(bytes);
                stream.flush();
            } finally {
                stream.close();
            }
            return "file://" + path;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after an I/O failure; callers get an empty string rather than a URI.
        return "";
    }

    /**
     * Overwrite and append variants that write into StoragePaths.filesDirPath, which stays null
     * until initPaths has run.
     */
    public static void writeText(String text, String fileName) {
       writeStringToDirFile(text, StoragePaths.filesDirPath, fileName, false);
    }
    public static void appendText(String text, String fileName) {
        writeStringToDirFile(text, StoragePaths.filesDirPath, fileName, true);
    }

    /**
     * 将字符串写入到文本文件中
     *
     * @param strData 字符串数据
     */
    public static void writeStringToFile(String strData, File file, boolean append) {
        // Starts as an empty array so an encoding failure writes nothing instead of throwing; UTF8
        // is an accepted Java alias for UTF-8.
        byte[] datas = new byte[0];
        try {
            datas = strData.getBytes("UTF8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        Log.e("FileUtils", "file  " + file.getAbsolutePath());
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        try {
            // append chooses between extending the existing file and replacing its contents.
            fos = new FileOutputStream(file, append);
            bos = new BufferedOutputStream(fos);
            bos.write(datas);
            // The explicit flush matters because the finally block closes fos before bos, so data
            // still buffered in bos at that point would not reach the file.
            bos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bos != null) {
                try {
                    bos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 将字符串写入到文本文件中
     *
     * @param strData 字符串数据
     */
    public static void writeStringToDirFile(String strData, String dir, String fileName, boolean append) {
        // new File(dir, fileName) joins the two; no directory is created here, so dir must already
        // exist for the write to succeed.
        writeStringToFile(strData, new File(dir, fileName), append);
    }
}
