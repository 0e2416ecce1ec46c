/*
 * Describes one popup rule as a list of trigger conditions plus a single frequency and
 * probability, with a toString that prints all three.
 */
package com.obsavex.clear.entity.http;

import java.util.List;

public class NewPopRule {
    public List<Integer> condition ; // 时机

    public int frequency ; // 频率

    public int probability ; // 概率

    @Override
    public String toString() {
        return "NewPopRule{" +
                "condition=" + condition +
                ", frequency=" + frequency +
                ", probability=" + probability +
                '}';
    }
}
