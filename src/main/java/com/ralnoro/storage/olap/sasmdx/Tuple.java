/*
 * Holds one tuple of an axis by its position, along with the tuple elements and depth that other
 * code sets after construction. The elements start empty and are replaced as a whole by
 * setElements.
 */
package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleInterface;

/**
 * A tuple read from an axis of an OLAP server result.
 */
public class Tuple implements TupleInterface
{
    private AxisInterface axis;
    private int tupleIndex;
    private int tupleDepth;
    /**
     * Starts empty, so getElements(0, -1) returns an empty array before setElements is called.
     */
    private TupleElementInterface[] elements = new TupleElementInterface[0];

    public Tuple(AxisInterface axis, int tupleIndex)
    {
        this.axis = axis;
        this.tupleIndex = tupleIndex;
    }

    public AxisInterface getAxis()
    {
        return axis;
    }

    public int getTupleIndex()
    {
        return tupleIndex;
    }

    public int getTupleDepth()
    {
        return tupleDepth;
    }

    public void setTupleDepth(int tupleDepth)
    {
        this.tupleDepth = tupleDepth;
    }

    public void setElements(TupleElementInterface[] elements)
    {
        this.elements = elements;
    }

    public TupleElementInterface getElement(int index)
    {
        return elements[index];
    }

    public TupleElementInterface[] getElements(int start, int count)
    {
        // A count of -1, or one that reaches past the end, means "to the last element": with 5
        // elements, start 2 and count -1 give count 3.
        if (count == -1 || start + count > elements.length)
            count = elements.length - start;
        TupleElementInterface[] result = new TupleElementInterface[count];
        System.arraycopy(elements, start, result, 0, count);
        return result;
    }
}
