/*
 * Pins ProfitLossFormatter's arithmetic and text: profit by direction, amounts and rounding, point
 * counts, and signed, coloured amount strings with their unset cases.
 */
package com.smart.dntz.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProfitLossFormatterTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void positionProfitFollowsDirectionAndRoundsOnce() {
        BigDecimal open = new BigDecimal("100.5");
        BigDecimal last = new BigDecimal("102.25");
        // Direction 1 (buy rise) gains when the price rises; any other direction loses.
        BigDecimal rise = ProfitLossFormatter.calcProfitLoss(1, open, last);
        // BigDecimal equality compares scale as well as value, so each expected value fixes the
        // result's scale too: 102.25 - 100.5 = 1.75, and 1.75 × 3 × 10 = 52.50.
        assertEquals(new BigDecimal("1.75"), rise);
        assertEquals(new BigDecimal("-1.75"), ProfitLossFormatter.calcProfitLoss(0, open, last));
        assertEquals(new BigDecimal("52.50"), ProfitLossFormatter.calcAmount(rise, 3, BigDecimal.TEN));
        // 0.125 becomes 0.13, so a trailing half rounds up at two decimals.
        assertEquals(new BigDecimal("0.13"),
                ProfitLossFormatter.calcScaledAmount(new BigDecimal("0.125"), 1, BigDecimal.ONE, BigDecimal.ONE));
        assertEquals(0, ProfitLossFormatter.oppositeDirection(1));
        assertEquals(1, ProfitLossFormatter.oppositeDirection(0));
    }

    @Test
    public void pointsAreWholeAndUnsetPricesSayNotSet() {
        BigDecimal base = new BigDecimal("100");
        BigDecimal point = new BigDecimal("0.5");
        // |94.3 - 100| = 5.7, over 0.5 is 11.4, counted as 11 whole points; a zero price gives 0,
        // not 200.
        assertEquals(11, ProfitLossFormatter.calcPointCount(new BigDecimal("94.3"), base, point));
        assertEquals(0, ProfitLossFormatter.calcPointCount(BigDecimal.ZERO, base, point));
        // 105.7 gives the same 11 points as 94.3, so the sign of the difference is dropped; a null
        // price gives the unset text.
        assertEquals("11点", ProfitLossFormatter.formatPointsDiffOrNotSet(context, new BigDecimal("105.7"), base, point));
        assertEquals("Not set", ProfitLossFormatter.formatPointsDiffOrNotSet(context, null, base, point));
        // -35 over 10 is -3.5, shown as 3点: no sign and the half not rounded up; zero at any scale
        // counts as unset.
        assertEquals("3点", ProfitLossFormatter.formatPointsOrNotSet(context, new BigDecimal("-35"), BigDecimal.TEN));
        assertEquals("Not set", ProfitLossFormatter.formatPointsOrNotSet(context, new BigDecimal("0.00"), BigDecimal.TEN));
    }

    @Test
    public void amountsShowSignRedForGainGreenForLoss() {
        // The fraction is shown times 100 with trailing zeros dropped and a plus sign on gains;
        // null gives an empty string.
        assertEquals("+5.12%", ProfitLossFormatter.formatPercent(new BigDecimal("0.0512")));
        assertEquals("-2%", ProfitLossFormatter.formatPercent(new BigDecimal("-0.02")));
        assertEquals("", ProfitLossFormatter.formatPercent(null));

        // Trailing zeros go as for percents; a gain carries one red span, a loss one green span.
        SpannableString gain = ProfitLossFormatter.formatColoredAmount(context, new BigDecimal("1.50"));
        assertEquals("+1.5", gain.toString());
        assertEquals(0xFFEB5455, color(gain));
        SpannableString loss = ProfitLossFormatter.formatYuanAmount(context, new BigDecimal("-12.300"));
        assertEquals("-12.3元", loss.toString());
        assertEquals(0xFF06BF9B, color(loss));
        // Zero takes the plus sign, 1E+2 is written out as 100, and a null yuan amount gives 0.00.
        assertEquals("+0", ProfitLossFormatter.formatColoredAmount(context, new BigDecimal("0.00")).toString());
        assertEquals("+100", ProfitLossFormatter.formatWhiteAmount(context, new BigDecimal("1E+2")).toString());
        assertEquals("0.00", ProfitLossFormatter.formatYuanAmount(context, null).toString());
    }

    private static int color(SpannableString text) {
        // Requires exactly one colour span over the whole text and returns its colour.
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        return spans[0].getForegroundColor();
    }
}
