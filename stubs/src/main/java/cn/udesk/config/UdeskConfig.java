// Stand-in for the Udesk customer-service SDK (not served by any registry here): it opens no chat and says so.
package cn.udesk.config;

import java.util.Map;

public class UdeskConfig {
    public final Map<String, String> defaultUserInfo;
    public final Map<String, String> definedUserTextField;

    private UdeskConfig(Builder builder) {
        this.defaultUserInfo = builder.defaultUserInfo;
        this.definedUserTextField = builder.definedUserTextField;
    }

    public static class Builder {
        private Map<String, String> defaultUserInfo;
        private Map<String, String> definedUserTextField;

        public Builder setDefaultUserInfo(Map<String, String> info) {
            this.defaultUserInfo = info;
            return this;
        }

        public Builder setDefinedUserTextField(Map<String, String> fields) {
            this.definedUserTextField = fields;
            return this;
        }

        public UdeskConfig build() {
            return new UdeskConfig(this);
        }
    }
}
