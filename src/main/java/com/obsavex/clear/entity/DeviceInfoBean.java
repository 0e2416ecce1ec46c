/*
 * Plain holder for device identifiers and traits, all kept as strings: two telephony IDs, the
 * Android ID, a MAC, a device ID, brand, model, network status and OAID. The no-argument
 * constructor leaves every field null, while the other sets all nine in parameter order.
 */
package com.obsavex.clear.entity;

public class DeviceInfoBean {
    public String imei;
    public String imsi;
    public String androidId;
    public String mac;
    public String deviceId;
    public String brand;
    public String model;
    public String netWorkStatus;
    public String oaid;

    public DeviceInfoBean() {
    }

    public DeviceInfoBean(String imei, String imsi, String androidId, String mac, String deviceId, String brand, String model, String netWorkStatus, String oaid) {
        this.imei = imei;
        this.imsi = imsi;
        this.androidId = androidId;
        this.mac = mac;
        this.deviceId = deviceId;
        this.brand = brand;
        this.model = model;
        this.netWorkStatus = netWorkStatus;
        this.oaid = oaid;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field prints as the word null inside
        // the quotes.
        return "DeviceInfoBean{" +
                "imei='" + imei + '\'' +
                ", imsi='" + imsi + '\'' +
                ", androidId='" + androidId + '\'' +
                ", mac='" + mac + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", brand='" + brand + '\'' +
                ", model='" + model + '\'' +
                ", netWorkStatus='" + netWorkStatus + '\'' +
                ", oaid='" + oaid + '\'' +
                '}';
    }
}
