// Stand-in for the Umeng/agoo vendor push channel (not served by any registry here): registers nothing.
package org.android.agoo.honor;

import android.content.Context;

public class HonorRegister {

    public static void register(Context context) {
    }
}
