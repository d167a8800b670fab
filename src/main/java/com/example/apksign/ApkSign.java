/*
 * Computes a file's SHA-1 digest on a worker thread and reports it to a JavaScript callback as a
 * JSON object. The exposed method only starts a thread running the nested task, so it returns
 * before hashing finishes. The task streams the file through MessageDigest, hex-encodes the digest
 * with the helper, and invokes the callback with a success result or an error carrying a numeric
 * code.
 */
package com.example.apksign;

import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;

public class ApkSign extends UniModule {
    @UniJSMethod(uiThread = false)
    public void getFileSHA1(String filePath, boolean isUppercase, final
    UniJSCallback callBackFun) {
        // Hashing runs off the calling thread, so the result arrives only through the callback and
        // never as a return value.
        new Thread(new RunGetFileSHA1(filePath, isUppercase, callBackFun)).start();
    }

    /**
     * Holds the request arguments so the thread can use them after getFileSHA1 has returned.
     */
    class RunGetFileSHA1 implements Runnable {
        public String filePath;
        public boolean isUppercase;
        public UniJSCallback callBackFun;

        public RunGetFileSHA1(String filePath, boolean isUppercase, final UniJSCallback callBackFun) {
            this.filePath = filePath;
            this.isUppercase = isUppercase;
            this.callBackFun = callBackFun;
        }

        @Override
        public void run() {
            JSONObject callBackJson;
            FileInputStream fIn = null;
            try {
                File file = new File(this.filePath);
                // 文件不存在
                if (this.callBackFun != null && !file.exists()) {
                    callBackJson = new JSONObject();
                    callBackJson.put("status", "error");
                    callBackJson.put("message", "文件不存在");
                    callBackJson.put("code", -2);
                    this.callBackFun.invoke(callBackJson);
                    return;
                }

                byte[] buffer = new byte[1024];
                fIn = new FileInputStream(file);
                MessageDigest sha1 = MessageDigest.getInstance("SHA1");
                int len;
                // read returns -1 at end of stream, which ends the loop, and only the first len
                // bytes reach the digest, so a short final read adds no stale bytes.
                while ((len = fIn.read(buffer)) > 0) {
                    sha1.update(buffer, 0, len);
                }
                // SHA-1 yields 20 bytes, which become 40 hex characters.
                byte[] digest = sha1.digest();
                String fileSHA1 = _bytesToHexStr(digest, this.isUppercase);

                callBackJson = new JSONObject();
                callBackJson.put("status", "success");
                callBackJson.put("fileSHA1", fileSHA1);

                // Closed before the callback on success; the finally closes it after a failure.
                fIn.close();
                this.callBackFun.invoke(callBackJson);
            } catch (Exception ex) {
                if (this.callBackFun != null) {
                    callBackJson = new JSONObject();
                    callBackJson.put("status", "error");
                    callBackJson.put("code", -99);
                    callBackJson.put("message", ex.getMessage());
                    this.callBackFun.invoke(callBackJson);
                }
            } finally {
                try {
                    if (fIn != null) {
                        fIn.close();
                    }
                } catch (IOException ignored) {
                }
            }
        }
    }

    // 字节数组转16进制字符串
    private String _bytesToHexStr(byte[] bytes, boolean isUppercase) {
        char[] HEX_CHARS_UPPERCASE = {'0', '1', '2', '3', '4', '5',
                '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        char[] HEX_CHARS_LOWERCASE = {'0', '1', '2', '3', '4', '5',
                '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        char[] HEX_CHARS = HEX_CHARS_LOWERCASE;
        if (isUppercase) {
            HEX_CHARS = HEX_CHARS_UPPERCASE;
        }
        StringBuffer hexStringBuilder = new StringBuffer(2 * bytes.length);
        for (int i = 0; i < bytes.length; ++i) {
            int c0, c1;
            // Masking with 0xF0 before shifting avoids sign extension: byte 0xAB (-85) gives c0 =
            // 10 and c1 = 11, appending "ab" or "AB".
            c0 = (bytes[i] & 0xF0) >> 4;
            c1 = bytes[i] & 0x0F;
            hexStringBuilder.append(HEX_CHARS[c0]);
            hexStringBuilder.append(HEX_CHARS[c1]);
        }
        return hexStringBuilder.toString();
    }
}
