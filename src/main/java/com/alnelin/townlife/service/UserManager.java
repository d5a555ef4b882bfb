package com.alnelin.townlife.service;

/**
 * 用户管理：ServiceLocator.getUserManager() 提供的用户服务
 */
public class UserManager extends UserService {
}
