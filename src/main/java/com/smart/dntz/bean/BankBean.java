/*
 * Bank record that can cross Android component boundaries as a Parcelable. writeToParcel writes
 * the id, code, name and title in that order, and the Parcel constructor reads them back in the
 * same order. CREATOR is what Android calls to rebuild the object.
 */
package com.smart.dntz.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BankBean implements Parcelable {

    /**
     * Android looks this field up by the exact name CREATOR, so renaming it breaks unparceling.
     */
    public static final Parcelable.Creator<BankBean> CREATOR =
            new Parcelable.Creator<BankBean>() {
                @Override
                public BankBean createFromParcel(Parcel parcel) {
                    return new BankBean(parcel);
                }

                @Override
                public BankBean[] newArray(int size) {
                    return new BankBean[size];
                }
            };

    private int bankId;

    private String bankCode;
    private String bankName;
    private String bankTitle;

    /**
     * No-arg constructor for building an empty bean; bankId starts at 0 and the strings at null.
     */
    public BankBean() {

    }

    public String getBankCode() {
        return bankCode;
    }

    public int getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankTitle() {
        return bankTitle;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankTitle(String bankTitle) {
        this.bankTitle = bankTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(bankId);
        dest.writeString(bankCode);
        dest.writeString(bankName);
        dest.writeString(bankTitle);
    }

    /**
     * Reads must keep the same order and types as writeToParcel. Adding a field means adding it at
     * the same position in both methods, or every later value is read from the wrong slot.
     */
    public BankBean (Parcel parcel) {
        bankId = parcel.readInt();
        bankCode = parcel.readString();
        bankName = parcel.readString();
        bankTitle = parcel.readString();
    }


}
