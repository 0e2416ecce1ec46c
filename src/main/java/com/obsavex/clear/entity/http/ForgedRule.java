/*
 * Holds three integer lists, one each for entry, popup and duration, and prints them using List's
 * own formatting.
 */
package com.obsavex.clear.entity.http;

import java.util.List;

public class ForgedRule {

    public List<Integer> s1; // 进入

    public List<Integer> s2; // 弹出

    public List<Integer> s3; // 时长

    @Override
    public String toString() {
        return "ForgedRule{" +
                "s1=" + s1 +
                ", s2=" + s2 +
                ", s3=" + s3 +
                '}';
    }
}
