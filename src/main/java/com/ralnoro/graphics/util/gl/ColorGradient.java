package com.ralnoro.graphics.util.gl;

import java.awt.Color;

/**
 * A two-colour gradient fill. direction 0 is horizontal, 1 vertical, 2 diagonal from bottom left
 * to top right and 3 diagonal from top left to bottom right.
 */
public class ColorGradient {
    public Color color1;
    public Color color2;
    public float alpha1 = 1.0f;
    public float alpha2 = 1.0f;
    public int direction = 1;

    public ColorGradient() {
    }

    public ColorGradient(Color color1, Color color2, int direction) {
        this.color1 = color1;
        this.color2 = color2;
        this.direction = direction;
    }
}
