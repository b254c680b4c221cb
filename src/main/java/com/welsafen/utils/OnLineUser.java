package com.welsafen.utils;

/**
 * 登陆用户
 */
public class OnLineUser {
}
