/*
 * Lists three kinds, each carrying a fixed int code from 1 to 3 read through getType.
 */
package com.obsavex.clear.entity;

public enum  OutSideType {
    NOTICE(1),
    FLOAT(2),
    OUTSIDE(3);
    private int type;

    public int getType() {
        return type;
    }

    OutSideType(int type){
        this.type = type;
    }
}
