/*
 * Extends BasicBean with one primitive boolean, data, which is false until set.
 */
package com.prilania.qsl.module.home.bean;

import com.prilania.qsl.base.BasicBean;

public class ResultAuthExist extends BasicBean {

    /**
     * data : true
     */

    public boolean data;
}
