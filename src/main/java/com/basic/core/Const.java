package com.basic.core;

public class Const {

    /**
     * ab_type values of the ad config: 穿山甲 (Pangle), 广点通 (GDT/QQ) and TopOn slots.
     */
    public enum AdType {
        /**
         * Values are matched with equals against ab_type from the ad config, so they must match
         * the server strings exactly.
         */
        PANGOLIN("csj"),
        PANGOLINCHA("csj_cha"),
        PANGOLINJILI("csj_jili"),
        PANGOLINVIDEO("csj_video"),
        QQ("gdt"),
        QQCHA("gdt_cha"),
        QQCHABAN("gdt_chaban"),
        QQJILI("gdt_jili"),
        TOPON("topon");

        private final String adType;

        AdType(String adType) {
            this.adType = adType;
        }

        public String getAdType() {
            return adType;
        }
    }
}
