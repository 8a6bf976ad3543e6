/*
 * Integer identifiers for data binding variables and bindable properties; _all, zero, stands for
 * every property.
 */
package com.prilania.qsl;

public class BR {
  public static final int _all = 0;

  public static final int diagnose = 1;

  public static final int helper = 2;

  public static final int project = 3;

  public static final int projectbean = 4;

  public static final int stickVisible = 5;
}
