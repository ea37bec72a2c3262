/*
 * Maps a number to a color by linear interpolation between anchor values, where each anchor is
 * paired with the color at the same index. The constructors fix the anchors in one of three ways:
 * from given lists, from two endpoints, or spread evenly over 0..1. getColor then clamps its
 * input, finds the segment that brackets it and blends that segment's two colors channel by
 * channel.
 */
package com.ralnoro.graphics.util.cell.tilechart;

import java.awt.Color;

class GradientColorMapper
{
    private transient double valueList[];
    private transient Color[] colorList;

    public GradientColorMapper(double[] valueList, Color[] colorList)
    {
        // With no values given, n colors get anchors i/(n-1): three colors give 0, 0.5 and 1, and
        // a single color gets 0, which avoids dividing by zero.
        if (valueList == null)
        {
            // Spread the colors evenly over the range 0..1
            int num = colorList.length;
            double nv[] = new double[num];
            for (int ii = 0; ii < num; ii++)
            {
                nv[ii] = num > 1 ? ii/(double)(num-1) : 0.0;
            }
            valueList = nv;
        }

        int length = valueList.length;
        int length1 = colorList.length;

        this.valueList = valueList;
        this.colorList = colorList;
    }

    public GradientColorMapper(double value1, double value2, Color color1, Color color2)
    {
        valueList = new double[2];
        colorList = new Color[2];
        valueList[0] = value1;
        valueList[1] = value2;
        colorList[0] = color1;
        colorList[1] = color2;
    }

    protected synchronized Color getColor(double atValue)
    {
        if (atValue <= valueList[0])
            return colorList[0];

        if (atValue >= valueList[valueList.length - 1])
            return colorList[colorList.length - 1];

        int position = 0;
        // Assumes ascending values; the clamps above guarantee atValue is below the last value, so
        // this scan stops inside the array.
        for (; atValue >= valueList[position + 1]; position++);

        double v1 = valueList[position];
        Color c1 = colorList[position];
        double c1r = (double)c1.getRed();
        double c1g = (double)c1.getGreen();
        double c1b = (double)c1.getBlue();

        double v2 = valueList[position + 1];
        Color c2 = colorList[position + 1];
        double c2r = (double)c2.getRed();
        double c2g = (double)c2.getGreen();
        double c2b = (double)c2.getBlue();

        double red = (((atValue - v1) / (v2 - v1)) * (c2r - c1r)) + c1r;
        double green = (((atValue - v1) / (v2 - v1)) * (c2g - c1g)) + c1g;
        double blue = (((atValue - v1) / (v2 - v1)) * (c2b - c1b)) + c1b;

        // Example: anchors 0 and 1 with black and (200,100,0), at 0.25, give red 50 and green 25;
        // each channel is then divided by 256 into a float component.
        return (new Color((float)(red / 256.0), (float)(green / 256.0), (float)(blue / 256.0)));
    }
}
