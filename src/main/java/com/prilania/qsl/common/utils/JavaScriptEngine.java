/*
 * Eager singleton that looks up a javax.script engine by the name "javascript" once and evaluates
 * expression strings with it. calculate returns the result's toString, or "" when the evaluation
 * or the conversion throws.
 */
package com.prilania.qsl.common.utils;

import com.prilania.qsl.base.BasicBean;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;

/**
 * Desc :计算引擎
 */

public class JavaScriptEngine {

    private static String TAG = JavaScriptEngine.class.getCanonicalName();
    private static final JavaScriptEngine ourInstance = new JavaScriptEngine();
    private static ScriptEngine engine;

    public static JavaScriptEngine getInstance() {
        return ourInstance;
    }

    private JavaScriptEngine() {
        ScriptEngineManager scriptEngineManager = new ScriptEngineManager();
        engine = scriptEngineManager.getEngineByName("javascript");
    }

    public String calculate(String value) {
        try {
            // A null result makes toString throw, which the catch turns into "".
            return engine.eval(value).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public void calculateData(BasicBean model) {
    }
}
