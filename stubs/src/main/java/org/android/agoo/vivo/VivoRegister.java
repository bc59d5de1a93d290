// Stand-in for the Umeng/agoo vendor push channel (not served by any registry here): registers nothing.
package org.android.agoo.vivo;

import android.content.Context;

public class VivoRegister {

    public static void register(Context context) {
    }
}
