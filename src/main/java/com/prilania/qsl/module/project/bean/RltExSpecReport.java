/*
 * Response whose data is a single boolean flag rather than an object.
 */
package com.prilania.qsl.module.project.bean;

import com.prilania.qsl.base.BasicBean;

public class RltExSpecReport extends BasicBean {
    public boolean data;
}
