/*
 * Declares an empty class with no fields or methods.
 */
package com.prilania.qsl.module.home.bean;

public class BaseDataBean {
}
