package com.ralnoro.graphics.util;

/**
 * Chooses a SAS numeric format for a set of values: as many decimals as the values need (up to
 * six), and room for the largest of them.
 */
public final class NumericFormat {
    private NumericFormat() {
    }

    /**
     * The format name ("w.d", or "PERCENTw.d" for fractions shown as percentages) for values; width
     * is used when positive. Returns null when no value is a number.
     */
    public static String getFormatName(double[] values, int width, boolean percent) {
        double scale = percent ? 100 : 1;
        int decimals = 0;
        double maxAbs = 0;
        boolean negative = false;
        boolean any = false;
        if (values != null) {
            for (int i = 0; i < values.length; i++) {
                double v = values[i] * scale;
                if (Double.isNaN(v) || Double.isInfinite(v)) {
                    continue;
                }
                any = true;
                maxAbs = Math.max(maxAbs, Math.abs(v));
                negative |= v < 0;
                while (decimals < 6 && Math.abs(v * Math.pow(10, decimals) - Math.rint(v * Math.pow(10, decimals))) > 1.0E-6) {
                    decimals++;
                }
            }
        }
        if (!any) {
            return null;
        }
        int digits = maxAbs < 1 ? 1 : (int) Math.floor(Math.log10(maxAbs)) + 1;
        int w = width > 0 ? width : digits + (negative ? 1 : 0) + (decimals > 0 ? decimals + 1 : 0) + (percent ? 3 : 0);
        return (percent ? "PERCENT" : "") + w + "." + decimals;
    }
}
