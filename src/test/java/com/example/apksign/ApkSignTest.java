/*
 * Checks the ApkSign module end to end through the same plugin lookup the example uses. Each call
 * hands the module a callback that completes a future, and the test reads the JSON object passed
 * back.
 */
package com.example.apksign;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ApkSignTest {
    /**
     * Calls getFileSHA1 on the registered module and waits for what its thread hands back.
     */
    private static JSONObject getFileSHA1(String path, boolean isUppercase) throws Exception {
        // The answer arrives through the callback, possibly from another thread, so the future
        // carries it back. get waits at most ten seconds and throws TimeoutException if the
        // callback never fires.
        CompletableFuture<Object> result = new CompletableFuture<>();
        ApkSign module = (ApkSign) ApkSignExample.requireNativePlugin("ApkSign");
        module.getFileSHA1(path, isUppercase, result::complete);
        return (JSONObject) result.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void hashesFileInBothCases() throws Exception {
        File file = File.createTempFile("abc", ".txt");
        file.deleteOnExit();
        // writeString encodes UTF-8, so the file holds exactly the three bytes a, b, c, whose
        // SHA-1 is the 40-digit hex below.
        Files.writeString(file.toPath(), "abc");
        String sha1 = "a9993e364706816aba3e25717850c26c9cd0d89d";
        JSONObject lower = getFileSHA1(file.getPath(), false);
        assertEquals("success", lower.getString("status"));
        assertEquals(sha1, lower.getString("fileSHA1"));
        // The uppercase flag changes only letter case: the result is the same digest, upper-cased.
        assertEquals(sha1.toUpperCase(), getFileSHA1(file.getPath(), true).getString("fileSHA1"));
    }

    @Test
    public void answersErrors() throws Exception {
        // A missing path and a directory are told apart by code: -2 for the first, -99 for the
        // second.
        JSONObject missing = getFileSHA1("no/such/file", false);
        assertEquals("error", missing.getString("status"));
        assertEquals(-2, missing.getIntValue("code"));
        File dir = Files.createTempDirectory("dir").toFile();
        dir.deleteOnExit();
        JSONObject directory = getFileSHA1(dir.getPath(), false);
        assertEquals("error", directory.getString("status"));
        assertEquals(-99, directory.getIntValue("code"));
    }
}
