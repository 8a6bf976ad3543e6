package com.prilania.qsl.common.utils;

public class Constant {
}
