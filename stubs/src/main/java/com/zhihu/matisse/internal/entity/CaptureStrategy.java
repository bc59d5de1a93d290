// Stand-in for Matisse (com.zhihu.matisse), not served by any registry here: only what this app calls.
package com.zhihu.matisse.internal.entity;

/**
 * Where in-picker photos would be stored: public or not, the FileProvider authority and a folder.
 */
public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
