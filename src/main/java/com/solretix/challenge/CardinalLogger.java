/*
 * Provides one shared logger on top of BaseLogger whose overridden calls each advance the static
 * counters nextSlot and slotCursor, reduced modulo 128. getInstance creates the instance lazily,
 * and the constructor switches BaseLogger's enabled flag on. When enabled, info, error and
 * warnShort reload LoggerConfig and store the LOGGER entry and the name CardinalLoggerV1 in
 * BaseLogger before delegating. getLogger, reset and setTag delegate regardless of the flag.
 */
package com.solretix.challenge;

public final class CardinalLogger extends BaseLogger {
    // Rolling counters mixed on every call.
    public static int nextSlot;
    public static int slotCursor = 1;
    /**
     * Volatile so a thread reading it outside the lock sees a fully constructed instance.
     */
    public static volatile CardinalLogger instance;

    /**
     * Rejects construction once an instance is stored; getInstance only calls this while the field
     * is still null.
     */
    public CardinalLogger() {
        if (instance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance.");
        }
        BaseLogger.setEnabled(true);
    }

    /**
     * The second null check inside the class lock stops two racing threads from each creating an
     * instance.
     */
    public static CardinalLogger getInstance() {
        if (instance == null) {
            synchronized (CardinalLogger.class) {
                if (instance == null) {
                    instance = new CardinalLogger();
                }
            }
        }
        return instance;
    }

    @Override
    public final void info(String tag, String message, String extra) {
        // With logging enabled and nextSlot 0, slotCursor goes to 49, then 75 (the next mix equals
        // seed plus 75); after the superclass call nextSlot becomes (75 + 59) % 128 = 6 and
        // finally (75 + 75) % 128 = 22.
        int seed = CardinalLogger.nextSlot;
        int oddFlag = 1;
        int step = seed + 50 - 1;
        CardinalLogger.slotCursor = step % 128;
        int parity = step % 2;
        // The ternary reduces to BaseLogger.enabled; when it is false only the counter updates run
        // and nothing reaches the superclass.
        if ((BaseLogger.enabled ? 2 : 1) != 1) {
            int common = seed & 0x4b;
            int mixed = ((seed ^ 0x4b | common) << 1) - ~-((seed | 0x4b) & ~common) - 1;
            CardinalLogger.slotCursor = mixed % 128;
            int mixedParity = mixed % 2;
            // Config and name are set right before delegating because BaseLogger holds them in
            // static fields shared by every caller.
            LoggerConfig.load();
            BaseLogger.config = LoggerConfig.get(ConfigKey.LOGGER);
            BaseLogger.loggerName = "CardinalLoggerV1";
            super.info(tag, message, extra);
            int cursor = CardinalLogger.slotCursor;
            int next = ((cursor | 0x3b) << 1) - ~-(~cursor & 0x3b | cursor & ~0x3b) - 1;
            CardinalLogger.nextSlot = next % 128;
            int nextParity = next % 2;
        }
        int cursor = CardinalLogger.slotCursor;
        int common = cursor & 0x4b;
        int mixed = ((cursor ^ 0x4b | common) << 1) - ((cursor | 0x4b) & ~common);
        CardinalLogger.nextSlot = mixed % 128;
        if ((mixed % 2 == 0 ? 0 : oddFlag) != 0) {
            throw null;
        }
    }

    @Override
    public final void error(String tag, String message, String extra) {
        // With logging enabled and nextSlot 0, slotCursor becomes 61, then 15 inside the branch;
        // after the superclass call nextSlot becomes 122, and the closing mix, which adds 9 to
        // slotCursor, leaves it at 24.
        int seed = CardinalLogger.nextSlot;
        int shifted = seed + 62;
        int mixed = (shifted & ~0) + (shifted | 0xffffffff);
        CardinalLogger.slotCursor = mixed % 128;
        int parity = mixed % 2;
        if ((BaseLogger.enabled ? 18 : 53) == 18) {
            seed += 16;
            int cursor = seed - 1;
            CardinalLogger.slotCursor = cursor % 128;
            int cursorParity = cursor % 2;
            LoggerConfig.load();
            BaseLogger.config = LoggerConfig.get(ConfigKey.LOGGER);
            BaseLogger.loggerName = "CardinalLoggerV1";
            super.error(tag, message, extra);
            int next = CardinalLogger.slotCursor + 107;
            CardinalLogger.nextSlot = next % 128;
            int nextParity = next % 2;
        }
        int cursor = CardinalLogger.slotCursor;
        int common = cursor & 9;
        int combined = -(-(cursor ^ 9 | common));
        int next = (common ^ combined) + ((combined & common) << 1);
        CardinalLogger.nextSlot = next % 128;
        if ((next % 2 != 0 ? 1 : 0) == 1) {
            throw null;
        }
    }

    public final void warnShort(String tag, String message) {
        // Each mix is an addition: nextSlot becomes cursor + 53, then cursor + 55 when enabled,
        // and slotCursor ends as nextSlot + 47, so slotCursor 1 gives 54, 56 and 103.
        int cursor = CardinalLogger.slotCursor;
        int flipped = cursor & ~0x35 | ~cursor & 0x35;
        int carry = -(-((cursor & 0x35) << 1));
        int mixed = (flipped & carry) + (flipped | carry);
        CardinalLogger.nextSlot = mixed % 128;
        int parity = mixed % 2;
        if ((BaseLogger.enabled ? 51 : 75) == 51) {
            cursor += 57;
            int step = cursor - 1;
            int next = (step & ~0) + (step | 0xffffffff);
            CardinalLogger.nextSlot = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                LoggerConfig.load();
                BaseLogger.config = LoggerConfig.get(ConfigKey.LOGGER);
                BaseLogger.loggerName = "CardinalLoggerV1";
                super.info(tag, message, null);
                int trap = 60 / 0;
            } else {
                LoggerConfig.load();
                BaseLogger.config = LoggerConfig.get(ConfigKey.LOGGER);
                BaseLogger.loggerName = "CardinalLoggerV1";
                super.info(tag, message, null);
            }
        }
        int slot = CardinalLogger.nextSlot;
        int slotFlipped = slot & ~0x2f | ~slot & 0x2f;
        int slotCarry = -(-((slot & 0x2f) << 1));
        int result = ((slotFlipped | slotCarry) << 1) - (slotCarry ^ slotFlipped);
        CardinalLogger.slotCursor = result % 128;
        if ((result % 2 == 0 ? 99 : 73) != 73) {
            int trap = 38 / 0;
        }
    }

    @Override
    public final LoggingJsonArray getLogger() {
        // Around the superclass call slotCursor becomes nextSlot + 17 and nextSlot becomes
        // slotCursor + 17, so nextSlot 0 gives 17 and then 34.
        int seed = CardinalLogger.nextSlot;
        int mixed = ((seed | 0x11) << 1) - (seed ^ 0x11);
        CardinalLogger.slotCursor = mixed % 128;
        if ((mixed % 2 == 0 ? 0 : 1) != 1) {
            super.getLogger();
            throw null;
        }
        LoggingJsonArray logger = super.getLogger();
        int cursor = CardinalLogger.slotCursor;
        int common = cursor & 0x11;
        int next = ((cursor | 0x11) & ~common) - ~(common << 1) - 1;
        CardinalLogger.nextSlot = next % 128;
        int nextParity = next % 2;
        return logger;
    }

    @Override
    public final void reset() {
        // slotCursor becomes (nextSlot + 123) % 128 before super.reset and (nextSlot + 87) % 128
        // after it, so nextSlot 0 gives 123 and then 87.
        int seed = CardinalLogger.nextSlot;
        int mixed = (seed ^ 0x7b) + ((seed & 0x7b) << 1);
        slotCursor = mixed % 128;
        int even = mixed % 2 == 0 ? 1 : 0;
        super.reset();
        if (even == 1) {
            int trap = 48 / 0;
        }
        int next = CardinalLogger.nextSlot + 88 - 1;
        slotCursor = next % 128;
        if ((next % 2 == 0 ? 70 : 78) != 78) {
            int trap = 48 / 0;
        }
    }

    @Override
    public final void setTag(String str) {
        // nextSlot becomes slotCursor + 87 and then slotCursor + 11, modulo 128, while slotCursor
        // stays unchanged, so slotCursor 1 gives 88 and then 12.
        int cursor = CardinalLogger.slotCursor;
        int mixed = (cursor ^ 0x57) + ((cursor & 0x57) << 1);
        CardinalLogger.nextSlot = mixed % 128;
        int marker = mixed % 2 != 0 ? 68 : 60;
        super.setTag(str);
        if (marker != 60) {
            int trap = 92 / 0;
        }
        int current = CardinalLogger.slotCursor;
        int common = current & 0xb;
        int next = ((current | 0xb) & ~common) - ~(common << 1) - 1;
        CardinalLogger.nextSlot = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            int trap = 82 / 0;
        }
    }
}
