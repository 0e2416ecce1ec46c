/*
 * Describes a popup rule whose condition is a single integer rather than a list, and which adds a
 * mechanism code and a priority.
 */
package com.obsavex.clear.entity.http;

public class PopRule {

     public int condition ; // 时机
     public int frequency ; // 频率
     public int mechanism ; // 机制
     public int priority ; // 优先级
     public String title ;
    public String desc ;

    /**
     * title and desc are not set here, so they stay null until assigned directly.
     */
    public PopRule(int condition, int frequency, int mechanism, int priority) {
        this.condition = condition;
        this.frequency = frequency;
        this.mechanism = mechanism;
        this.priority = priority;
    }

    @Override
    public String toString() {
        // title and desc are left out of the printed form.
        return "PopRule{" +
                "condition=" + condition +
                ", frequency=" + frequency +
                ", mechanism=" + mechanism +
                ", priority=" + priority +
                '}';
    }
}
