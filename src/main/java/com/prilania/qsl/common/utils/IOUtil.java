package com.prilania.qsl.common.utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

/**
 * Desc :将响应内容缓存到本地文件
 */

public class IOUtil {

    /**
     * 将服务器返回的二进制流，拼接成文件
     */
    public static void writeFile(ResponseBody body, String newPath){
        InputStream is = body.byteStream();
        body.contentLength();

        File file = new File(newPath);
        if(file.exists()){
            file.delete();
        }

        try {
            FileOutputStream fos = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int len;
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            is.close();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
