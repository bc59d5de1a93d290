// Stand-in for the platform's market data (part of the stand-in server, see StubServer): a few
// contracts whose prices take a random walk, with minute bars kept for time lines and K-lines.
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class Market {

    /** The platform's contract codes (the app's own table: AnalyseHelper.quotationTimesKey). */
    static final String AG = "100200018", AU = "100200020", CU = "100200024", PD = "100200022";

    static final long MINUTE = 60_000L;
    static final long DAY = 86_400_000L;

    /** One tradable contract (commodity) and its moving price. */
    static final class Contract {
        final String id;
        final String name;
        final String channel;      // null for the platform's own contracts, else the "/ht" channel
        final String channelName;
        final int dp;              // decimal places of the quote
        final BigDecimal unit;     // smallest price step
        final BigDecimal step;     // typical move per tick
        final int sort;
        BigDecimal last;
        BigDecimal open;
        BigDecimal high;
        BigDecimal low;
        BigDecimal preClose;
        long time;
        /** Minute bars {t, o, h, l, c}, oldest first; the last one is the bar being built. */
        final List<Bar> minutes = new ArrayList<>();
        /** Daily bars before today, oldest first. */
        final List<Bar> days = new ArrayList<>();

        Contract(String id, String name, String channel, String channelName, int dp, String unit, String step,
                 String price, int sort) {
            this.id = id;
            this.name = name;
            this.channel = channel;
            this.channelName = channelName;
            this.dp = dp;
            this.unit = new BigDecimal(unit);
            this.step = new BigDecimal(step);
            this.last = new BigDecimal(price).setScale(dp, RoundingMode.HALF_UP);
            this.sort = sort;
        }

        BigDecimal round(BigDecimal v) {
            return v.divide(unit, 0, RoundingMode.HALF_UP).multiply(unit).setScale(dp, RoundingMode.HALF_UP);
        }
    }

    static final class Bar {
        final long t;
        BigDecimal o, h, l, c;

        Bar(long t, BigDecimal price) {
            this.t = t;
            o = h = l = c = price;
        }

        void add(BigDecimal p) {
            if (p.compareTo(h) > 0) h = p;
            if (p.compareTo(l) < 0) l = p;
            c = p;
        }

        Map<String, Object> kline() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("t", t);
            m.put("o", o);
            m.put("h", h);
            m.put("l", l);
            m.put("c", c);
            return m;
        }
    }

    final Map<String, Contract> contracts = new LinkedHashMap<>();
    private final Random random;
    /** Whether the market trades now; a test may close it (/stub/market?open=false). */
    volatile boolean open = true;

    Market(Random random, long now) {
        this.random = random;
        add(new Contract(AG, "白银", null, null, 0, "1", "3", "7650", 1));
        add(new Contract(AU, "黄金", null, null, 2, "0.01", "0.12", "612.40", 2));
        add(new Contract(CU, "铜", null, null, 0, "10", "30", "78250", 3));
        add(new Contract(PD, "钯", null, null, 2, "0.01", "0.1", "302.50", 4));
        add(new Contract("100300020", "黄金T+D", "SGE", "上海黄金交易所", 2, "0.01", "0.1", "611.85", 5));
        add(new Contract("100300018", "白银T+D", "SGE", "上海黄金交易所", 0, "1", "3", "7642", 6));
        add(new Contract("100300040", "原油期货", "INE", "上海国际能源交易中心", 1, "0.1", "0.5", "548.3", 7));
        for (Contract c : contracts.values()) {
            seedHistory(c, now);
        }
    }

    private void add(Contract c) {
        contracts.put(c.id, c);
    }

    /** Builds the past by walking backwards from today's start price, so the charts have history. */
    private void seedHistory(Contract c, long now) {
        long today = startOfDay(now);
        // Daily bars: 120 days back, walking backwards from the current price.
        BigDecimal p = c.last;
        List<Bar> rev = new ArrayList<>();
        for (int i = 1; i <= 120; i++) {
            Bar b = new Bar(today - i * DAY, p);
            for (int k = 0; k < 8; k++) {
                b.add(c.round(p.add(c.step.multiply(BigDecimal.valueOf(random.nextGaussian() * 6)))));
            }
            BigDecimal o = c.round(p.subtract(c.step.multiply(BigDecimal.valueOf(random.nextGaussian() * 10))));
            b.add(o);
            b.c = p;
            b.o = o;
            rev.add(0, b);
            p = o;
        }
        c.days.addAll(rev);
        c.preClose = c.round(c.last.subtract(c.step.multiply(BigDecimal.valueOf(random.nextGaussian() * 5))));
        // Minute bars from the start of today (at least 4 hours) up to now.
        long from = Math.min(today, now - 240 * MINUTE) / MINUTE * MINUTE;
        long to = now / MINUTE * MINUTE;
        int n = (int) ((to - from) / MINUTE);
        BigDecimal[] path = new BigDecimal[n + 1];
        path[n] = c.last;
        for (int i = n - 1; i >= 0; i--) {
            path[i] = c.round(path[i + 1].subtract(c.step.multiply(BigDecimal.valueOf(random.nextGaussian() * 2))));
        }
        c.open = path[0];
        c.high = path[0];
        c.low = path[0];
        for (int i = 0; i <= n; i++) {
            Bar b = new Bar(from + i * MINUTE, path[i]);
            BigDecimal wiggle = c.round(path[i].add(c.step.multiply(BigDecimal.valueOf(random.nextGaussian()))));
            if (i < n) b.add(wiggle);
            b.add(path[i]);
            c.minutes.add(b);
            if (b.t >= today) {
                if (b.h.compareTo(c.high) > 0) c.high = b.h;
                if (b.l.compareTo(c.low) < 0) c.low = b.l;
            }
        }
        c.time = now;
    }

    static long startOfDay(long t) {
        return t / DAY * DAY;
    }

    /** One step of the random walk for every contract; returns the contracts that moved. */
    synchronized List<Contract> tick(long now) {
        List<Contract> moved = new ArrayList<>();
        for (Contract c : contracts.values()) {
            BigDecimal delta = c.step.multiply(BigDecimal.valueOf(random.nextGaussian()));
            // A weak pull back to the open keeps the walk from drifting far in long runs.
            BigDecimal pull = c.open.subtract(c.last).multiply(new BigDecimal("0.002"));
            setPrice(c, c.round(c.last.add(delta).add(pull)), now);
            moved.add(c);
        }
        return moved;
    }

    synchronized void setPrice(Contract c, BigDecimal price, long now) {
        if (price.signum() <= 0) price = c.unit;
        c.last = c.round(price);
        c.time = now;
        if (c.last.compareTo(c.high) > 0) c.high = c.last;
        if (c.last.compareTo(c.low) < 0) c.low = c.last;
        long minute = now / MINUTE * MINUTE;
        Bar cur = c.minutes.get(c.minutes.size() - 1);
        if (cur.t == minute) {
            cur.add(c.last);
        } else if (minute > cur.t) {
            c.minutes.add(new Bar(minute, c.last));
        }
    }

    Contract get(String id) {
        return id == null ? null : contracts.get(id);
    }

    /** Time line: today's minute closes (at least the last 4 hours). */
    synchronized List<Map<String, Object>> timeLine(Contract c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Bar b : c.minutes) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("price", b.c);
            m.put("time", b.t);
            out.add(m);
        }
        return out;
    }

    /** K-lines of the span named by the app's LineType (MIN1 ... DAY1) or given in minutes. */
    synchronized List<Map<String, Object>> kLines(Contract c, String type) {
        long span = spanOf(type);
        List<Bar> bars = new ArrayList<>();
        if (span >= DAY) {
            bars.addAll(c.days);
            Bar today = null;
            for (Bar b : c.minutes) {
                if (b.t < startOfDay(c.time)) continue;
                if (today == null) today = new Bar(startOfDay(c.time), b.o);
                today.add(b.h);
                today.add(b.l);
                today.c = b.c;
            }
            if (today != null) bars.add(today);
        } else {
            Bar cur = null;
            for (Bar b : c.minutes) {
                long t = b.t / span * span;
                if (cur == null || cur.t != t) {
                    cur = new Bar(t, b.o);
                    bars.add(cur);
                }
                cur.add(b.h);
                cur.add(b.l);
                cur.c = b.c;
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Bar b : bars) out.add(b.kline());
        return out;
    }

    static long spanOf(String type) {
        if (type == null) return MINUTE;
        switch (type.toUpperCase()) {
            case "T_LINE":
            case "MIN1":
                return MINUTE;
            case "MIN5":
                return 5 * MINUTE;
            case "MIN15":
                return 15 * MINUTE;
            case "MIN30":
                return 30 * MINUTE;
            case "MIN60":
            case "HOUR1":
                return 60 * MINUTE;
            case "HOUR4":
                return 240 * MINUTE;
            case "DAY1":
                return DAY;
            default:
                try {
                    return Math.max(1, Long.parseLong(type)) * MINUTE;
                } catch (NumberFormatException e) {
                    return MINUTE;
                }
        }
    }

    /** The socket / market/quotation shape (PriceBean). */
    synchronized Map<String, Object> priceBean(Contract c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("la", c.last);
        m.put("now", c.time);
        m.put("op", c.open);
        m.put("hi", c.high);
        m.put("lo", c.low);
        m.put("pc", c.preClose);
        m.put("dp", c.dp);
        return m;
    }

    /** The REST quotation shape (CommodityPriceBean). */
    synchronized Map<String, Object> commodityPrice(Contract c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("commodityId", c.id);
        m.put("name", c.name);
        m.put("desc", c.name + "现货");
        m.put("lastPrice", c.last);
        m.put("preClosePrice", c.preClose);
        m.put("openPrice", c.open);
        m.put("highPrice", c.high);
        m.put("lowPrice", c.low);
        m.put("inTradeTime", open);
        if (!open) m.put("nextTradeTime", "明日 08:00");
        m.put("sort", c.sort);
        m.put("quoteDecimalPlace", c.dp);
        return m;
    }

    /** The "/ht" quotation shape (HtContractPriceBean). */
    synchronized Map<String, Object> htPrice(Contract c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", c.id);
        m.put("name", c.name);
        m.put("channel", c.channel);
        m.put("channelName", c.channelName);
        m.put("quoteDecimalPlace", c.dp);
        m.put("lastPrice", c.last);
        m.put("preClosePrice", c.preClose);
        m.put("openPrice", c.open);
        m.put("highPrice", c.high);
        m.put("lowPrice", c.low);
        return m;
    }
}
