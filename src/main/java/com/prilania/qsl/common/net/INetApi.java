package com.prilania.qsl.common.net;

/**
 * 功能描述 : 抽象接口请求集合
 */

public interface INetApi {

}
