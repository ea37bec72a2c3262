package com.ralnoro.visuals.image;

/**
 * A square mask of weights for ConvolutionFilter: each channel of a pixel becomes the weighted sum
 * of its neighbourhood, divided by the divisor, plus the bias.
 */
public class ConvolutionMask {

    /** The name of the mask, which the filter adds to the image's properties. */
    protected String name;
    /** The width and height of the mask. */
    protected int size;
    /** The weights, indexed [column][row]. */
    protected double[][] mask;
    protected double divisor;
    protected double bias;

    public ConvolutionMask(String name, double[][] mask, double divisor, double bias) {
        this.name = name;
        this.mask = mask;
        this.size = mask.length;
        this.divisor = divisor;
        this.bias = bias;
    }
}
