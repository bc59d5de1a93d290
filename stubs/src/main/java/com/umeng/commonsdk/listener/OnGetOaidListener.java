// Stand-in for the Umeng SDK (not served by any registry here): only what this app calls; analytics and push accept and drop what they are given.
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
