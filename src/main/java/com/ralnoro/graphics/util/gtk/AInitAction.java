package com.ralnoro.graphics.util.gtk;

import java.util.HashSet;
import java.util.Set;
import java.util.Stack;

/**
 * Prepares a network (or a pipe) before its values are read, and collects how many values it
 * holds. The value count is -1 while everything met is constant; setValueCount keeps the smallest
 * count met, so that every index below it is valid for all. pushValueCount starts a fresh count
 * and popValueCount returns to the saved one.
 * <p>
 * With the category request on, a variable that is initialized hands its category pipe and its
 * vector of unique values to the action (setCategoryPipe, setUniqueValueVector).
 * </p>
 */
public class AInitAction extends Action {
    private int valueCount = -1;
    private final Stack valueCounts = new Stack();
    private boolean categoryRequest;
    private IntegerPipe categoryPipe;
    private PipedVector uniqueValueVector;
    private long dataChangedTime;
    private final Set initialized = new HashSet();

    public AInitAction() {
        this(null);
    }

    public AInitAction(Object graphicsContext) {
        super(graphicsContext, null);
    }

    public void apply(Element element) {
        element.init(this);
    }

    public int getValueCount() {
        return valueCount;
    }

    /** Merges a count in: a negative count is ignored, otherwise the smaller count is kept. */
    public void setValueCount(int count) {
        if (count < 0)
            return;
        valueCount = valueCount < 0 ? count : Math.min(valueCount, count);
    }

    public void pushValueCount() {
        valueCounts.push(Integer.valueOf(valueCount));
        valueCount = -1;
    }

    public void popValueCount() {
        valueCount = valueCounts.isEmpty() ? -1 : ((Integer) valueCounts.pop()).intValue();
    }

    public boolean isCategoryRequest() {
        return categoryRequest;
    }

    public void setCategoryRequest(boolean trueOrFalse) {
        categoryRequest = trueOrFalse;
    }

    public IntegerPipe getCategoryPipe() {
        return categoryPipe;
    }

    public void setCategoryPipe(IntegerPipe pipe) {
        categoryPipe = pipe;
    }

    public PipedVector getUniqueValueVector() {
        return uniqueValueVector;
    }

    public void setUniqueValueVector(PipedVector vector) {
        uniqueValueVector = vector;
    }

    public long getDataChangedTime() {
        return dataChangedTime;
    }

    public void setDataChangedTime(long time) {
        dataChangedTime = time;
    }

    /** True if o was already initialized by this action; marks it as initialized otherwise. */
    public boolean beenInitialized(Object o) {
        return !initialized.add(o);
    }
}
