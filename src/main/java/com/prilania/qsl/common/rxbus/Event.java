package com.prilania.qsl.common.rxbus;

/**
* RxBus 事件
*/
public class Event {
}
