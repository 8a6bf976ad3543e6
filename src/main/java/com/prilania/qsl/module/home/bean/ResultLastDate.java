/*
 * Extends BasicBean with one string, data, which is null until set.
 */
package com.prilania.qsl.module.home.bean;

import com.prilania.qsl.base.BasicBean;

public class ResultLastDate extends BasicBean {

    public String data;
}
