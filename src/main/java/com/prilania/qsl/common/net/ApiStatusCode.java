/*
 * Status code strings for API replies: one success code and three token error codes.
 */
package com.prilania.qsl.common.net;

public class ApiStatusCode {
    public static final String SUCCESS_CODE = "000";
    public static final String LOGIN_CODE = "token_error00";
    public static final String LOGIN_CODE1 = "token_error01";
    public static final String LOGIN_CODE2 = "token_error02";
}
