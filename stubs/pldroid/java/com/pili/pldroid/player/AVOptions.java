// Stand-in for a library that is not served here (stubs/pldroid, see README.md), written from the app's calls.
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for PLDroidPlayer's AVOptions, written from the app's calls: integer options of a player. */
public class AVOptions {

    public static final String KEY_MEDIACODEC = "mediacodec";
    public static final String KEY_ACCURATE_SEEK = "accurate-seek";
    public static final String KEY_START_POSITION = "start-position";
    public static final int MEDIA_CODEC_AUTO = 2;

    private final Map<String, Integer> values = new HashMap<>();

    public void setInteger(String key, int value) {
        values.put(key, value);
    }

    public int getInteger(String key, int defaultValue) {
        Integer v = values.get(key);
        return v == null ? defaultValue : v;
    }
}
