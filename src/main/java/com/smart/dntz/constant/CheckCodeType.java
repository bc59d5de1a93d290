/*
 * Names five purposes a check code may be issued for, with no data attached.
 */
package com.smart.dntz.constant;

public enum CheckCodeType {
    LOGIN,
    REGISTER,
    RESET_PASSWORD,
    WITHDRAW,
    REAL_NAME_VERIFY;
}
