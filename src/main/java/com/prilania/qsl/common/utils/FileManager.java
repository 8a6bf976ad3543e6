/*
 * Resolves the app's storage directories, choosing the app-specific external files area when
 * external storage is mounted and the internal cache directory otherwise. getAppCacheRootPath is
 * the shared base for the app, pdf and h5res folders, each created by mkdirs when missing.
 * getImageCacheDir only returns its path and leaves creating the folder to the caller.
 */
package com.prilania.qsl.common.utils;

import android.os.Environment;

import com.prilania.qsl.base.BaseApplication;

import java.io.File;

public class FileManager {
    private static String APP="app";
    private static String IMAGE="image";
    private static String PDF="pdf";
    private static String H5RES="h5res";     //h5资源文件


    /**
     * 应用缓存文件根目录
     * @return
     */
    public static String getAppCacheRootPath(){
        String dir;
        String subDir=File.separator + "cache";
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){   //检查sd卡是否存在
            // getExternalFilesDir("/cache") names a cache folder inside the app's external files
            // area, while the fallback appends the same folder name to the internal cache
            // directory.
            dir=BaseApplication.Companion.getInstance().getExternalFilesDir(subDir).getAbsolutePath();
        }else {
            dir=BaseApplication.Companion.getInstance().getCacheDir()+subDir;
        }
        File f=new File(dir);
        if(!f.exists()){
            f.mkdirs();
        }
        return dir;
    }

    public static String getExternalFilesDir(String subDir){             //获取根目录
        String dir;
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){   //检查sd卡是否存在
            dir=BaseApplication.Companion.getInstance().getExternalFilesDir(subDir).getAbsolutePath();
        }else {
            // subDir applies only on the external branch; without mounted storage the internal
            // cache root itself is returned.
            dir=BaseApplication.Companion.getInstance().getCacheDir().getAbsolutePath();
        }
        return dir;
    }


    /**
     * APP下载根目录
     * @return
     */
    public static String getDownLoadAPPDir(){
        File f=new File(getAppCacheRootPath()+File.separator+APP);
        if(!f.exists()){
            f.mkdirs();
        }
        return f.getAbsolutePath();
    }


    /**
     * 图片缓存目录
     * @return
     */
    public static String getImageCacheDir(){
        return getAppCacheRootPath()+File.separator+IMAGE;
    }



    public static String getPdfCacheDir() {
        File f=new File(getAppCacheRootPath()+File.separator+PDF);
        if(!f.exists()){
            f.mkdirs();
        }
        return f.getAbsolutePath();
    }

    /**
     * H5资源文件目录
     * @return
     */
    public static String getH5Dir() {
        File f=new File(getAppCacheRootPath()+File.separator+H5RES);
        if(!f.exists()){
            f.mkdirs();
        }
        return f.getAbsolutePath();
    }

}
