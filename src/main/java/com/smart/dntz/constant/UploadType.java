/*
 * Names two kinds of upload, with no data attached.
 */
package com.smart.dntz.constant;

public enum UploadType {
    PROFILE_PHOTO,
    NOTICE;
}
