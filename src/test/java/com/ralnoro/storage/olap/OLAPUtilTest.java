/*
 * Builds tuples by hand, giving each element its name as both names, L plus its position as level,
 * and its position as a string. It then checks how OLAPUtil gathers elements per level, finds the
 * deepest tuple and computes spans. The second test gives a tuple an axis proxy that answers every
 * method with a single level name.
 */
package com.ralnoro.storage.olap;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ralnoro.storage.olap.sasmdx.Tuple;
import com.ralnoro.storage.olap.sasmdx.TupleElement;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

class OLAPUtilTest
{
    /** Tuples of two elements each, named by the given pairs. */
    static TupleInterface[] tuples(String[][] names)
    {
        TupleInterface[] tuples = new TupleInterface[names.length];
        for (int i = 0; i < names.length; i++)
        {
            Tuple tuple = new Tuple(null, i);
            TupleElementInterface[] elements = new TupleElementInterface[names[i].length];
            for (int j = 0; j < elements.length; j++)
                elements[j] = new TupleElement(tuple, j, names[i][j], names[i][j], "L" + j, String.valueOf(j), "0", null);
            tuple.setElements(elements);
            tuple.setTupleDepth(elements.length);
            tuples[i] = tuple;
        }
        return tuples;
    }

    @Test
    void collectsTheElementsOfALevel() throws Exception
    {
        TupleInterface[] tuples = tuples(new String[][] {{"A", "a1"}, {"A", "a2"}, {"B", "b1"}});
        // For the level-0 names A, A and B, the false flag gives 2 elements and the true flag
        // gives 3.
        assertEquals(2, OLAPUtil.getTupleElementsForLevel(0, tuples, false, -1).length);
        assertEquals(3, OLAPUtil.getTupleElementsForLevel(0, tuples, true, -1).length);
        // level 0 reads no more tuples than the count
        assertEquals(1, OLAPUtil.getTupleElementsForLevel(0, tuples, true, 1).length);
        TupleElementInterface[] second = OLAPUtil.getTupleElementsForLevel(1, tuples, false, -1);
        assertEquals("b1", second[2].getName());
        // The two-argument form gives the three level-1 elements, which all differ.
        assertEquals(3, OLAPUtil.getTupleElementsForLevel(1, tuples).length);
        assertEquals(2, OLAPUtil.getMaximumTupleDepth(tuples));
    }

    @Test
    void spansPassOverAPreviousElementOfAnUnlistedLevel() throws Exception
    {
        // the axis lists only level L1, so the element of level L0 before it has no position
        AxisInterface axis = (AxisInterface) Proxy.newProxyInstance(AxisInterface.class.getClassLoader(),
            new Class[] {AxisInterface.class}, (proxy, method, args) -> new String[] {"L1"});
        Tuple tuple = new Tuple(axis, 0);
        tuple.setElements(new TupleElementInterface[] {new TupleElement(tuple, 0, "A", "A", "L0", "0", "0", null),
            new TupleElement(tuple, 1, "a1", "a1", "L1", "1", "0", null)});
        tuple.setTupleDepth(2);
        // The L0 element is passed over, and the L1 element's span comes out as 1.
        OLAPUtil.calculateSpan(new TupleInterface[] {tuple});
        assertEquals(1, tuple.getElement(1).getSpan());
    }
}
