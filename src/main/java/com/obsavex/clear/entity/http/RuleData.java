/*
 * Holds two daily counters, remain and adnum, with two ForgedRule objects, one for one-tap
 * cleaning and one for speed-up, reached through getters and setters.
 */
package com.obsavex.clear.entity.http;

public class RuleData {

     public int remain;      // 每日规则剩余

     public int adnum;  // 广告展示剩余

     public ForgedRule yijianql; // 一键清理规则

    public ForgedRule jiasu; // 加速规则

    public ForgedRule getYijianql() {
        return yijianql;
    }

    public void setYijianql(ForgedRule yijianql) {
        this.yijianql = yijianql;
    }

    public ForgedRule getJiasu() {
        return jiasu;
    }

    public void setJiasu(ForgedRule jiasu) {
        this.jiasu = jiasu;
    }

    @Override
    public String toString() {
        // Each nested rule prints through ForgedRule.toString, or as null when unset.
        return "RuleData{" +
                "remain=" + remain +
                ", adnum=" + adnum +
                ", yijianql=" + yijianql +
                ", jiasu=" + jiasu +
                '}';
    }
}
