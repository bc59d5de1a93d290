/*
 * Plain holder that pairs a FinishOrderType with a message string; both fields stay null until
 * their setters are called.
 */
package com.smart.dntz.manager;

import com.smart.dntz.constant.FinishOrderType;

public class FinishOrderInfo  {
     private FinishOrderType finishType;
     private String message;

    public FinishOrderType getFinishType() {
        return finishType;
    }

    public String getMessage() {
        return message;
    }

    public void setFinishType(FinishOrderType finishType) {
        this.finishType = finishType;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
