package com.obsavex.clear;

public class Const {

    /**
     * Document types queried by the file scans, in this order; a scan stops at the first entry it
     * does not handle.
     */
    public static final String[] titles = {"DOC", "PDF", "PPT", "XLS"};

    /**
     * The ab_type values this app compares, taken from com.basic.core.Const.AdType so both agree.
     */
    public enum AdType {
        PANGOLIN(com.basic.core.Const.AdType.PANGOLIN),
        PANGOLINVIDEO(com.basic.core.Const.AdType.PANGOLINVIDEO),
        QQ(com.basic.core.Const.AdType.QQ);

        private final com.basic.core.Const.AdType type;

        AdType(com.basic.core.Const.AdType type) {
            this.type = type;
        }

        public String getAdType() {
            return type.getAdType();
        }
    }
}
