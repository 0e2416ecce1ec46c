package net.velverex;

/**
 * 远程配置键的定义类
 */
public interface IRemoteKeys {
}
