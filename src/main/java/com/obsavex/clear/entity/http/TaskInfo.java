/*
 * Holds money, num and orderid, of which only num is public. The nested DataBean repeats the same
 * three private fields with a toString but no accessors.
 */
package com.obsavex.clear.entity.http;

public class TaskInfo {

    private String money;
    public int num;
    private int orderid;

    public static class DataBean {

        private String money;
        private int num;
        private int orderid;

        @Override
        public String toString() {
            return "DataBean{" +
                    "money='" + money + '\'' +
                    ", num=" + num +
                    ", orderid=" + orderid +
                    '}';
        }
    }
}
