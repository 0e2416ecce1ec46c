package com.obsavex.clear.entity.http;

/**
 * Older single-condition form of the per-scene popup rules.
 */
public class RuleDwt {
    public PopRule memory ; // 内存
     public PopRule garbage ; // 垃圾过大
     public PopRule temperature ; // 手机温度
     public PopRule electr ; // 耗电
     public PopRule install ; // 卸载
}
