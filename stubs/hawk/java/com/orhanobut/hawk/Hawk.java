// Stand-in for a library that is not served here (stubs/hawk, see README.md), written from the app's calls.
package com.orhanobut.hawk;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Hawk 1.x, written from the app's calls: each value is kept as Gson JSON behind its
 * type ("class|json"; for lists and sets "java.util.List:element class|json", for maps
 * "java.util.Map:key class:value class|json"), so get() returns the type that was put.
 */
public class Hawk {

    static HawkBuilder builder;
    private static final Gson gson = new Gson();

    public static HawkBuilder init(Context context) {
        return new HawkBuilder(context.getApplicationContext());
    }

    public static <T> boolean put(String key, T value) {
        if (value == null) {
            remove(key);
            return true;
        }
        String type = value.getClass().getName();
        if (value instanceof Collection) {
            Object first = ((Collection<?>) value).isEmpty() ? "" : ((Collection<?>) value).iterator().next();
            type = (value instanceof Set ? Set.class : List.class).getName() + ":" + first.getClass().getName();
        } else if (value instanceof Map) {
            Map.Entry<?, ?> e = ((Map<?, ?>) value).isEmpty() ? null : ((Map<?, ?>) value).entrySet().iterator().next();
            type = Map.class.getName() + ":" + (e == null ? "java.lang.String:java.lang.String"
                    : e.getKey().getClass().getName() + ":" + e.getValue().getClass().getName());
        }
        builder.storage.put(key, type + "|" + gson.toJson(value));
        log("put", key);
        return true;
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key) {
        log("get", key);
        String stored = builder.storage.get(key);
        if (stored == null) {
            return null;
        }
        int bar = stored.indexOf('|');
        String[] type = stored.substring(0, bar).split(":");
        try {
            Type t;
            if (type[0].equals(List.class.getName())) {
                t = TypeToken.getParameterized(ArrayList.class, Class.forName(type[1])).getType();
            } else if (type[0].equals(Set.class.getName())) {
                t = TypeToken.getParameterized(LinkedHashSet.class, Class.forName(type[1])).getType();
            } else if (type[0].equals(Map.class.getName())) {
                t = TypeToken.getParameterized(LinkedHashMap.class, Class.forName(type[1]), Class.forName(type[2])).getType();
            } else {
                t = Class.forName(type[0]);
            }
            return (T) gson.fromJson(stored.substring(bar + 1), t);
        } catch (ClassNotFoundException e) {
            Log.w("Hawk", "cannot restore " + key, e);
            return null;
        }
    }

    public static <T> T get(String key, T defaultValue) {
        T value = get(key);
        return value == null ? defaultValue : value;
    }

    public static boolean remove(String key) {
        builder.storage.remove(key);
        log("remove", key);
        return true;
    }

    private static void log(String action, String key) {
        if (builder.logLevel == LogLevel.FULL) {
            Log.d("Hawk", action + " " + key);
        }
    }
}
