/*
 * Holds a user's numeric id with phone, nickname, avatar and login and register dates as strings,
 * and a toString that prints all six.
 */
package com.obsavex.clear.entity.http;

public class UserInfo {
    public int id;
    public String phone;
    public String nickname;

    public String avatar;

    public String login_date;
    public String register_date;

    @Override
    public String toString() {
        return "UserInfo{" +
                "id=" + id +
                ", phone='" + phone + '\'' +
                ", nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", login_date='" + login_date + '\'' +
                ", register_date='" + register_date + '\'' +
                '}';
    }

}
