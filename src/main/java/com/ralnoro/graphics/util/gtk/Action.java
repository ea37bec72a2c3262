package com.ralnoro.graphics.util.gtk;

/**
 * An operation applied to a network of elements (init, build, reset, bounding box), carrying the
 * graphics context it works with, the reset action that undoes it and the index of the value
 * being processed.
 */
public abstract class Action {
    private static long lastTimeStamp;

    private final Object graphicsContext;
    private final AResetAction resetAction;
    private int valueIndex;

    protected Action(Object graphicsContext, AResetAction resetAction) {
        this.graphicsContext = graphicsContext;
        this.resetAction = resetAction;
    }

    /** A new, strictly increasing time stamp. */
    public static synchronized long getTimeStamp() {
        return ++lastTimeStamp;
    }

    public abstract void apply(Element element);

    public Object getGraphicsContext() {
        return graphicsContext;
    }

    public AResetAction getResetAction() {
        return resetAction;
    }

    public int getValueIndex() {
        return valueIndex;
    }

    public void setValueIndex(int valueIndex) {
        this.valueIndex = valueIndex;
    }
}
