package com.obsavex.clear.entity.http;

/**
 * Holds one popup rule per scene.
 */
public class NewRuleDwt {
    public NewPopRule garbage ; // 垃圾过大
    public NewPopRule temperature ; // 手机温度
    public NewPopRule electr ; // 耗电
    public NewPopRule install ; // 卸载
    public NewPopRule garbage_temperature ; // 内存/温度
    public NewPopRule jiasu ; // 加速
}
