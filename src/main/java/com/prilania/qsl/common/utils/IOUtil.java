package com.prilania.qsl.common.utils;

import java.io.File;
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
    public static void writeFile(ResponseBody body, String newPath) throws IOException {
        File file = new File(newPath);
        if(file.exists()){
            file.delete();
        }

        // a failed read or write reaches the caller, and both streams are closed either way
        try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
            byte[] buffer = new byte[1024];
            int len;
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
        }
    }

}
