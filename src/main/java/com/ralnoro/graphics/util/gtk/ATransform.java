package com.ralnoro.graphics.util.gtk;

/**
 * The placement of an element: a scale, then a rotation by rotationAngle degrees about the
 * rotation axis, then a translation. Each part is a property, so it may vary by value index.
 * push, apply and pop are done by the graphics system's subclass.
 */
public abstract class ATransform extends PropertyContainer {
    public final NumericProperty translateX = new NumericProperty(this, true);
    public final NumericProperty translateY = new NumericProperty(this, true);
    public final NumericProperty translateZ = new NumericProperty(this, true);
    public final NumericProperty rotationAngle = new NumericProperty(this, true);
    public final NumericProperty rotationAxisX = new NumericProperty(this, true);
    public final NumericProperty rotationAxisY = new NumericProperty(this, true);
    public final NumericProperty rotationAxisZ = new NumericProperty(this, true);
    public final NumericProperty scaleX = new NumericProperty(this, true);
    public final NumericProperty scaleY = new NumericProperty(this, true);
    public final NumericProperty scaleZ = new NumericProperty(this, true);

    private static final double EPSILON = 1e-10;

    protected ATransform() {
        rotationAxisZ.setValue(1);
        scaleX.setValue(1);
        scaleY.setValue(1);
        scaleZ.setValue(1);
    }

    public static boolean isZero(double d) {
        return Math.abs(d) < EPSILON;
    }

    /** Takes every part of the transform from the matching part of another transform. */
    public void connectFrom(ATransform other) {
        translateX.connectFrom(other.translateX);
        translateY.connectFrom(other.translateY);
        translateZ.connectFrom(other.translateZ);
        rotationAngle.connectFrom(other.rotationAngle);
        rotationAxisX.connectFrom(other.rotationAxisX);
        rotationAxisY.connectFrom(other.rotationAxisY);
        rotationAxisZ.connectFrom(other.rotationAxisZ);
        scaleX.connectFrom(other.scaleX);
        scaleY.connectFrom(other.scaleY);
        scaleZ.connectFrom(other.scaleZ);
    }

    /** Saves the current transformation of the action's graphics context. */
    public abstract void push(Action action);

    /** Applies this transform, for the action's value index, to the graphics context. */
    public abstract void apply(Action action) throws MissingValueException;

    /** Goes back to the transformation saved by push. */
    public abstract void pop(Action action);

    /** Copies the current transformation matrix (4 by 4, row major) of the graphics context. */
    public abstract void getMatrix(Action action, double[] matrix);
}
