package com.example.apksign;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Plays the uni-app runtime's part: finds a module in the plugin registration and calls
 * getFileSHA1 on it as a page's script would. Usage: FILE [isUppercase]
 */
public class ApkSignExample {
    /**
     * Creates the module registered under the name, or returns null when none is.
     */
    public static Object requireNativePlugin(String name) throws Exception {
        // The path is relative to the working directory, so this only finds the registration when
        // run from the module root.
        String json = Files.readString(Paths.get("src/main/assets/dcloud_uniplugins.json"));
        for (Object group : JSON.parseObject(json).getJSONArray("nativePlugins")) {
            for (Object plugin : ((JSONObject) group).getJSONArray("plugins")) {
                if (name.equals(((JSONObject) plugin).getString("name"))) {
                    String className = ((JSONObject) plugin).getString("class");
                    // Needs a no-argument constructor the caller can reach; newInstance throws
                    // otherwise.
                    return Class.forName(className).getDeclaredConstructor().newInstance();
                }
            }
        }
        return null;
    }

    public static void main(String[] args) throws Exception {
        ApkSign module = (ApkSign) requireNativePlugin("ApkSign");
        // The second argument is optional; anything but "true" in any case gives lowercase.
        boolean isUppercase = args.length > 1 && Boolean.parseBoolean(args[1]);
        module.getFileSHA1(args[0], isUppercase, System.out::println);
    }
}
