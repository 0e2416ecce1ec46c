/*
 * Carries one row of data between Android components through a Parcel. The row holds int ids,
 * display strings, icon ints, a date, a size, a checked flag and two extra strings. Each
 * constructor sets its own subset of fields and leaves the rest at Java defaults (0, null, false).
 * writeToParcel and the Parcel constructor are a matched pair: they must write and read the same
 * thirteen fields in the same order. CREATOR is how the framework reaches that constructor when
 * rebuilding an instance.
 */
package com.obsavex.clear.entity;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

public class LayoutElementParcelable implements Parcelable {

    public LayoutElementParcelable(int titleId, String desc) {
        this.titleId = titleId;
        this.desc = desc;
    }

    public LayoutElementParcelable(int id, int titleId, String desc, int leftIcon, int rightIcon) {
        this.id = id;
        this.titleId = titleId;
        this.desc = desc;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    public LayoutElementParcelable(String title) {
        this.title = title;
    }

    public LayoutElementParcelable(int titleId, int descId, int leftIcon, int rightIcon) {
        this.titleId = titleId;
        this.descId = descId;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    public LayoutElementParcelable(String title, String rightDesc,  int leftIcon) {
        this.title = title;
        this.rightDesc = rightDesc;
        this.leftIcon = leftIcon;
    }

    /**
     * Here the second int is rightIcon, not leftIcon as in the (int, int, int) form, so leftIcon
     * stays 0.
     */
    public LayoutElementParcelable(int titleId,int rightIcon,String desc){
        this.titleId = titleId;
        this.rightIcon = rightIcon;
        this.desc = desc;
    }

    public LayoutElementParcelable(int titleId,int rightIcon){
        this.titleId = titleId;
        this.rightIcon = rightIcon;
    }

    public LayoutElementParcelable(int id, int titleId, int descId, int leftIcon, int rightIcon) {
        this.id = id;
        this.titleId = titleId;
        this.descId = descId;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    public LayoutElementParcelable(int titleId) {
        this.titleId = titleId;
    }

    public LayoutElementParcelable(int titleId,int leftIcon,int rightIcon) {
        this.titleId = titleId;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    /**
     * Same order as the (int, int, int) form plus isChecked; the (int, int, boolean) form below
     * instead takes rightIcon second and leaves leftIcon at 0.
     */
    public LayoutElementParcelable(int titleId,int leftIcon,int rightIcon,boolean isChecked) {
        this.titleId = titleId;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.isChecked = isChecked;
    }

    public LayoutElementParcelable(int titleId,int rightIcon,boolean isChecked) {
        this.titleId = titleId;
        this.rightIcon = rightIcon;
        this.isChecked = isChecked;
    }

    public int id;

    public String title;

    public String desc;

    public String rightDesc;

    public int titleId;

    public int descId;

    public int leftIcon;

    public int rightIcon;

    public long date;

    public long longSize;

    public boolean isChecked;

    public String level,capabilities;

    public LayoutElementParcelable(String title, String level, String capabilities) {
        this.title = title;
        this.level = level;
        this.capabilities = capabilities;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering or adding a field on
     * only one side shifts every later read onto the wrong bytes.
     */
    protected LayoutElementParcelable(Parcel in) {
        id = in.readInt();
        title = in.readString();
        desc = in.readString();
        rightDesc = in.readString();
        titleId = in.readInt();
        descId = in.readInt();
        leftIcon = in.readInt();
        rightIcon = in.readInt();
        date = in.readLong();
        longSize = in.readLong();
        // The flag travels as one byte: true is written as 1, and 1 != 0 gives true back.
        isChecked = in.readByte() != 0;
        level = in.readString();
        capabilities = in.readString();
    }

    public static final Creator<LayoutElementParcelable> CREATOR = new Creator<LayoutElementParcelable>() {
        @Override
        public LayoutElementParcelable createFromParcel(Parcel in) {
            return new LayoutElementParcelable(in);
        }

        @Override
        public LayoutElementParcelable[] newArray(int size) {
            // Returns an array of size nulls for the framework to fill.
            return new LayoutElementParcelable[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no written field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(rightDesc);
        dest.writeInt(titleId);
        dest.writeInt(descId);
        dest.writeInt(leftIcon);
        dest.writeInt(rightIcon);
        dest.writeLong(date);
        dest.writeLong(longSize);
        // Must stay between longSize and level to match the read order in the Parcel constructor.
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeString(level);
        dest.writeString(capabilities);

    }
    /**
     * Never written to or read from the parcel, so a copy rebuilt from a Parcel has icon null;
     * transient also keeps it out of Java serialization.
     */
    transient public Drawable icon;

}
