/*
 * Holds a name and three text strings in public fields.
 */
package com.prilania.qsl.module.home.bean;

public class ClassifyBean {

    public String name;
    public String text1;
    public String text2;
    public String text3;

}
