package com.ralnoro.storage.olap;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ralnoro.storage.olap.sasmdx.Tuple;
import com.ralnoro.storage.olap.sasmdx.TupleElement;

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
        assertEquals(2, OLAPUtil.getTupleElementsForLevel(0, tuples, false, -1).length);
        assertEquals(3, OLAPUtil.getTupleElementsForLevel(0, tuples, true, -1).length);
        // level 0 reads no more tuples than the count
        assertEquals(1, OLAPUtil.getTupleElementsForLevel(0, tuples, true, 1).length);
        TupleElementInterface[] second = OLAPUtil.getTupleElementsForLevel(1, tuples, false, -1);
        assertEquals("b1", second[2].getName());
        assertEquals(3, OLAPUtil.getTupleElementsForLevel(1, tuples).length);
        assertEquals(2, OLAPUtil.getMaximumTupleDepth(tuples));
    }
}
