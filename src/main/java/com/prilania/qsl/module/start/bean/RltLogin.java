/*
 * Holds a login response: a token plus the login account, which carries a login type, a mobile
 * number and a nested member record. Only the account and member classes implement Serializable;
 * the DataBean holding the token does not.
 */
package com.prilania.qsl.module.start.bean;

import com.prilania.qsl.base.BasicBean;

import java.io.Serializable;

public class RltLogin extends BasicBean {

    /**
     * data : {"loginAccount":{"loginType":0,"member":{"avatarUrl":"string","cricUserId":"string","memberId":"string","mobile":"string","name":"string","nickName":"string","proveStatus":0,"sex":"string"},"mobile":"string"},"token":"string"}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * loginAccount : {"loginType":0,"member":{"avatarUrl":"string","cricUserId":"string","memberId":"string","mobile":"string","name":"string","nickName":"string","proveStatus":0,"sex":"string"},"mobile":"string"}
         * token : string
         */

        public LoginAccountBean loginAccount;
        /**
         * The token is kept at the DataBean level, beside the account rather than inside it.
         */
        public String token;

        public static class LoginAccountBean implements Serializable {
            /**
             * loginType : 0
             * member : {"avatarUrl":"string","cricUserId":"string","memberId":"string","mobile":"string","name":"string","nickName":"string","proveStatus":0,"sex":"string"}
             * mobile : string
             */

            public int loginType;
            public MemberBean member;
            public String mobile;

            /**
             * publicKey and proveType are fields here but are not in the sample JSON above, so a
             * response that matches only that sample leaves them null.
             */
            public static class MemberBean implements Serializable {
                /**
                 * avatarUrl : string
                 * cricUserId : string
                 * memberId : string
                 * mobile : string
                 * name : string
                 * nickName : string
                 * proveStatus : 0
                 * sex : string
                 */
                public String publicKey;
                public String avatarUrl;
                public String cricUserId;
                public String memberId;
                public String mobile;
                public String name;
                public String nickName;
                /**
                 * loginType and proveStatus are primitive ints, so each reads 0 when absent, the
                 * same as the sample value.
                 */
                public int proveStatus;
                public String sex;
                public String proveType;
            }
        }
    }
}
