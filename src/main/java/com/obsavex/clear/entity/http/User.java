/*
 * Wraps a single UserInfo under the field user.
 */
package com.obsavex.clear.entity.http;

public class User {
    public UserInfo user;
}
