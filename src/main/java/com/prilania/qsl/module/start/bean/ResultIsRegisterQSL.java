package com.prilania.qsl.module.start.bean;

import com.prilania.qsl.base.BasicBean;

/**
 * 文件说明:是否已注册队视管的bean
 */
public class ResultIsRegisterQSL extends BasicBean {

    /**
     * success : true
     * data : {"registered":true,"name":"string","publicKey":"string"}
     */

    public DataBean data;

    /**
     * Field names match the JSON keys in the sample above.
     */
    public static class DataBean {
        /**
         * registered : true
         * name : string
         * publicKey : string
         */

        public boolean registered;
        public String name;
        public String publicKey;
    }
}
