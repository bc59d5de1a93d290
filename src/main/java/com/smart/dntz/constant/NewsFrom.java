/*
 * Splits news categories into two source groups, which NewsType uses to tag each category.
 */
package com.smart.dntz.constant;

public enum NewsFrom {
    NORMAL,
    IT_NEWS;
}
