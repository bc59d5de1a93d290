/*
 * Builds a random 15-digit number whose last digit is a Luhn check digit, so the result passes
 * passesLuhnCheck in ValidationUtils.
 */
package com.smart.dntz.utils;

import java.util.Random;

/**
 * 随机生成15位带校验位的数字
 */
public class CheckNumberGenerator {
    // 生成校验数字
    public static String generateCheckedNumber() {
        Random random = new Random();
        // 生成前14位的随机数字
        String firsthalf = (1000000 + random.nextInt(9000000)) + "";
        String lasthalf = (1000000 + random.nextInt(9000000)) + "";
        String finalBankCard = firsthalf + lasthalf;

        // 奇数位求和
        int totalOddBits = 0;
        // 偶数位求和
        int totalEvenBits = 0;

        char[] bankCardArr = finalBankCard.toCharArray();
        for (int i = 0; i < bankCardArr.length; i++) {
            int tempNumber = Integer.parseInt(bankCardArr[i] + "");
            // Doubling the odd indexes of the 14-digit body doubles every second digit leftward
            // from the check digit; 7 doubled is 14, counted as 1+4=5.
            if (i % 2 == 0) {
                totalOddBits = totalOddBits + tempNumber;
            } else {
                tempNumber = tempNumber * 2;
                int tempResult = tempNumber / 10 + tempNumber % 10;
                totalEvenBits = totalEvenBits + tempResult;
            }
        }

        int totalNumber = totalOddBits + totalEvenBits;

        int lastNumber = 0;
        // Without this guard a total of 50 would append "10"; a total of 47 appends 3.
        if (totalNumber % 10 != 0) {
            lastNumber = (10 - totalNumber % 10);
        }
        finalBankCard = finalBankCard + lastNumber;
        return finalBankCard;
    }
}
