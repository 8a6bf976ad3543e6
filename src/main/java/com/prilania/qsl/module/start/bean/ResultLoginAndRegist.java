/*
 * Holds the response of a login or registration request: a token beside the account that signed
 * in, with a member record nested inside that account. Each level is a holder of public fields
 * whose names mirror the keys in the sample JSON above it, and the nesting follows that JSON's
 * structure.
 */
package com.prilania.qsl.module.start.bean;

import com.prilania.qsl.base.BasicBean;

import java.io.Serializable;
import java.util.List;

/**
 * 文件说明:注册登录返回信息
 */
public class ResultLoginAndRegist extends BasicBean {

    /**
     * message : string
     * success : true
     * data : {"loginAccountDto":{"id":"string","iemi":"string","mobile":"string","name":"string","password":"string","memberDto":{"email":"string","id":"string","mobile":"string","name":"string","platform":"string","prove":true,"proveTypes":[]}},"token":"string"}
     */

    public DataBean data;

    /**
     * DataBean and each class nested in it implement Serializable, so the token and account tree
     * can be serialized apart from the enclosing result.
     */
    public static class DataBean implements Serializable {
        /**
         * loginAccountDto : {"id":"string","iemi":"string","mobile":"string","name":"string","password":"string","memberDto":{"email":"string","id":"string","mobile":"string","name":"string","platform":"string","prove":true,"proveTypes":[]}}
         * token : string
         */

        public LoginAccountDtoBean loginAccountDto;
        public String token;

        public static class LoginAccountDtoBean implements Serializable {
            /**
             * id : string
             * iemi : string
             * mobile : string
             * name : string
             * password : string
             * memberDto : {"email":"string","id":"string","mobile":"string","name":"string","platform":"string","prove":true,"proveTypes":[]}
             */

            public String id;
            public String iemi;
            /**
             * Member details sit one level below the account, so reading them needs both
             * loginAccountDto and memberDto to be non-null.
             */
            public MemberDtoBean memberDto;
            public String mobile;
            public String name;
            public String password;

            public static class MemberDtoBean implements Serializable {
                /**
                 * email : string
                 * id : string
                 * mobile : string
                 * name : string
                 * platform : string
                 * prove : true
                 * proveTypes : []
                 */

                public String email;
                public String id;
                public String mobile;
                public String name;
                public String platform;
                /**
                 * This is a primitive, so it stays false when never set.
                 */
                public boolean prove;
                /**
                 * The element type is a wildcard because the sample shows only an empty array.
                 */
                public List<?> proveTypes;
            }
        }
    }
}
