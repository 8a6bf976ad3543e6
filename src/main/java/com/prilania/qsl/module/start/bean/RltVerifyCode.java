/*
 * Adds nothing to BasicBean, so a verification-code reply uses only its fields.
 */
package com.prilania.qsl.module.start.bean;

import com.prilania.qsl.base.BasicBean;

public class RltVerifyCode extends BasicBean {
}
