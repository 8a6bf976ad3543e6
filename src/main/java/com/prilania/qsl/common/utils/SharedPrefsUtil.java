/*
 * Reads and writes app settings in one private SharedPreferences file through a singleton, using
 * typed overloads of putValue and getValue. Most methods use a Context captured when the class is
 * initialized. Each write creates an editor and commits it synchronously. saveObject and getObject
 * store Serializable objects as Base64 text produced by Java serialization.
 */
package com.prilania.qsl.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.prilania.qsl.base.BaseApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Set;

/**
 * 功能：SharedPreferences管理类
 */
public class SharedPrefsUtil {
    public static final String ISFIRSTUSE = "is_first_use";
    public static final String LICENSEID = "licenseId";
    public static final String LOGINPN = "login_pn";
    public static final String H5RESVERSION = "h5resv";
    public static final String GUIDE_DIAGNOSE = "is_guide_diagnose";
    public static final String CURRENT_TIME = "";
    public static final String PUBLICEKEY = "publickey";
    public static final String PRIVATEKEY = "privatekey";
    public static final String TOKEN = "token";
    public static final String USER = "user";
    public static final String UID = "user_id";
    public static final String NAME = "name";


    /**
     * Name of the preferences file shared by every method.
     */
    private static final String SHAREPREFSNAME = "app_data";

    /**
     * Read once during class initialization. Every method that takes no Context argument uses this
     * value.
     */
    private static Context mContext = BaseApplication.Companion.getInstance();
    public static final String SHOW_VERSION_INFO = "show_version_info";

    /**
     * Created eagerly, so getInstance needs no locking.
     */
    private static SharedPrefsUtil ourInstance = new SharedPrefsUtil();

    public static SharedPrefsUtil getInstance() {

        return ourInstance;
    }

    private SharedPrefsUtil() {
    }

    public void putValue(String key, int value) {
        SharedPreferences.Editor editor = getEditor(mContext);
        editor.putInt(key, value);
        // commit writes to disk on the calling thread before returning. Its boolean result is
        // ignored here and in every other write method.
        editor.commit();
    }

    public void putValue(String key, boolean value) {
        SharedPreferences.Editor editor = getEditor(mContext);
        editor.putBoolean(key, value);
        editor.commit();
    }

    public void putValue(String key, String value) {
        SharedPreferences.Editor editor = getEditor(mContext);
        editor.putString(key, value);
        editor.commit();
    }

    public void putValue(String key, float value) {
        SharedPreferences.Editor editor = getEditor(mContext);
        editor.putFloat(key, value);
        editor.commit();
    }

    public void putValue(String key, long value) {
        SharedPreferences.Editor editor = getEditor(mContext);
        editor.putLong(key, value);
        editor.commit();
    }

    public void putValue(String key, Set<String> value) {
        SharedPreferences.Editor editor = getEditor(mContext);
        editor.putStringSet(key, value);
        editor.commit();
    }

    public int getValue(String key, int defaultValue) {
        return getSharedPreferences(mContext).getInt(key, defaultValue);
    }

    public boolean getValue(String key, boolean defaultValue) {
        return getSharedPreferences(mContext).getBoolean(key, defaultValue);
    }

    public String getValue(String key, String defaultValue) {
        return getSharedPreferences(mContext).getString(key, defaultValue);
    }

    public float getValue(String key, float defaultValue) {
        return getSharedPreferences(mContext).getFloat(key, defaultValue);
    }

    public long getValue(String key, long defaultValue) {
        return getSharedPreferences(mContext).getLong(key, defaultValue);
    }

    public Set<String> getValue(String key, Set<String> defaultValue) {
        // Under the SharedPreferences contract, the returned set must not be modified.
        return getSharedPreferences(mContext).getStringSet(key, defaultValue);
    }

    public void saveObject(String key, Object obj) throws Exception{
        if (!(obj instanceof Serializable)) {
            // Objects that are not Serializable are rejected before anything is written.
            throw new Exception("User must implements Serializable");
        }

        SharedPreferences.Editor editor = getEditor(mContext);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(obj);
            // Base64.DEFAULT may insert line breaks. getObject decodes with the same flag.
            String str = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            editor.putString(key, str);
            editor.commit();
        } catch (IOException e) {
            // On a serialization failure the exception is only printed, and the key is left
            // unchanged.
            e.printStackTrace();
        }
    }

    public Object getObject(String key) {

        // A missing key yields "", which decodes to no bytes. The ObjectInputStream constructor
        // then throws EOFException, so the method returns null.
        String value = getSharedPreferences(mContext).getString(key, "");

        ByteArrayInputStream bais = new ByteArrayInputStream(Base64.decode(value.getBytes(), Base64.DEFAULT));
        Object o = null;
        try {
            ObjectInputStream ois = new ObjectInputStream(bais);
            o = ois.readObject();
        } catch (IOException | ClassNotFoundException e) {

        }

        return o;
    }

    private SharedPreferences.Editor getEditor(Context ctx) {
        return getSharedPreferences(ctx).edit();
    }

    private SharedPreferences getSharedPreferences(Context ctx) {
        return ctx.getSharedPreferences(SHAREPREFSNAME, Context.MODE_PRIVATE);
    }

    /**
     * Clears every key in the file, using the supplied Context instead of the stored one.
     */
    public void deletePref(Context ctx) {
        SharedPreferences.Editor editor = getEditor(ctx);
        editor.clear();
        editor.commit();
    }

    public void removeKey(String key) {
        SharedPreferences.Editor editor = getEditor(mContext);
        editor.remove(key);
        editor.commit();
    }

}
