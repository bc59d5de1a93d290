package com.belnelor.fusedpay.libsdk;

public final class R {
    private R() {

    }

    public static final class color {
        private color() {

        }

        public static final int transparent = 0x7f060349;
    }

    public static final class string {
        private string() {

        }

        public static final int bill99_app_name = 0x7f11006b;
    }

    public static final class style {
        private style() {

        }

        public static final int UPPay = 0x7f1202fc;
    }

    public static final class layout {
        private layout() {

        }

        public static final int activity_common_pay = 0x7f0d0022;
        public static final int activity_union_pay = 0x7f0d003e;
    }
}
