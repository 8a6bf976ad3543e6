package com.prilania.qsl.common.utils;

public class Constant {
    /** Shown when a request gets no answer from the server. */
    public static final String NET_ERROR = "网络异常，请稍后重试";
}
