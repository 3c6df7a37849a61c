/*
 * Finds resource IDs by name through reflection on the generated R.drawable and R.xml classes,
 * reads strings by ID, and turns drawable IDs into android.resource URIs. The two name lookups and
 * getStringById1 catch every exception, returning -1 or null, so callers must check for those
 * values.
 */
package com.pelsafen.witelectric.utils;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import com.pelsafen.witelectric.MyApplication;
import com.pelsafen.witelectric.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ResourseUtil {

    /**
     * getField finds only public fields, and an unknown name throws NoSuchFieldException, which is
     * caught and gives -1. R fields are static, so getInt ignores the instance passed to it.
     */
    public static int getDrawableResourceId(String name) {
        Class<?> cls = R.drawable.class;
        Field field;
        int id = -1;
        try {
            field = cls.getField(name);
            id = field.getInt(new R.drawable());
        } catch (Exception e) {
        }
        return id;
    }
    public static int getXmlResourceId(String name) {
        Class<?> cls = R.xml.class;
        Field field;
        int id = -1;
        try {
            field = cls.getField(name);
            id = field.getInt(new R.xml());
        } catch (Exception e) {
        }
        return id;
    }
    /**
     * Any failure, such as an unknown ID, gives null instead of an exception.
     */
    public static String getStringById1(int id) {
        String type = null;
        try {
            type = MyApplication.getApplication().getString(id);
        } catch (Exception e) {
        }
        return type;
    }
    /**
     * Unlike getStringById1, this lets exceptions reach the caller.
     */
    public static String getStringById(Context context, int id) {
        return context.getString(id);
    }
    public static List<Uri> drawable2Uri(List<Integer> infos, Context mContext) {
        Resources r = mContext.getResources();
        List<Uri> result = new ArrayList<>();
        for (Integer info :
                infos) {
            Uri uri = Uri.parse("android.resource://" + r.getResourcePackageName(info)
                    + "/" + r.getResourceTypeName(info) + "/" + r.getResourceEntryName(info));
            result.add(uri);
        }
        return result;
    }
}
