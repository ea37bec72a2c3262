/*
 * Exercises a processor that rewrites the values of the variables added to it: grouping with
 * statistics, where expressions, observation subsets, ordering and sorting, and the row and column
 * trees built from grouping variables. setUp connects two variables over the same six
 * observations, region East, West, East, North, West, East and sales 10, 20, 30, missing, 5, 60,
 * and a fresh processor for each test. After each processor call the tests read the variables
 * themselves, whose value counts and values reflect the processed rows rather than the source
 * arrays.
 */
package com.ralnoro.graphics.util.gtk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.graphics.util.gtk.datatree.DataTreeGroupNode;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeUtil;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Summarizing, filtering, subsetting and sorting the observations of variables. */
class VariableProcessorTest {
    private StringVectorVariable region;
    private NumericVectorVariable sales;
    private VariableProcessor processor;

    @BeforeEach
    void setUp() {
        region = new StringVectorVariable();
        region.setName("region");
        region.connectFrom(new String[] {"East", "West", "East", "North", "West", "East"});
        sales = new NumericVectorVariable();
        sales.setName("sales");
        sales.connectFrom(new double[] {10, 20, 30, Double.NaN, 5, 60});
        processor = new VariableProcessor();
    }

    /**
     * Formats one processed row as region=sales, writing a missing sales value as a dot; a missing
     * region value is not caught and leaves the method as MissingValueException.
     */
    private String row(int i) throws MissingValueException {
        String s;
        try {
            s = sales.formattedValue.getValue(i);
        } catch (MissingValueException e) {
            s = ".";
        }
        return region.value.getValue(i) + "=" + s;
    }

    @Test
    void summarizesTheResponseForEachGroup() throws Exception {
        processor.addGroupVariable(region);
        processor.addVariable(sales, Statistic.SUM);
        FrequencyVariable count = new FrequencyVariable();
        processor.addVariable(count, Statistic.FREQUENCY);
        // The ascending sort orders the groups East, North, West, with sums 10 + 30 + 60 = 100, 20
        // + 5 = 25, and a North group holding only the missing value.
        region.setUniqueValueSort(Variable.SORT_ASCENDING);
        assertEquals(3, sales.getValueCount());
        assertEquals("East=100", row(0));
        assertEquals("North=.", row(1), "a group of missing values has a missing sum");
        assertEquals("West=25", row(2));
        assertEquals(3.0, count.value.getValue(0));
        assertEquals(1.0, count.value.getValue(1));

        NumericVectorVariable share = new NumericVectorVariable();
        share.connectFrom(new double[] {10, 20, 30, Double.NaN, 5, 60});
        NumericVectorVariable mean = new NumericVectorVariable();
        mean.connectFrom(new double[] {10, 20, 30, Double.NaN, 5, 60});
        processor.addVariable(share, Statistic.PERCENT_OF_SUM);
        processor.addVariable(mean, Statistic.MEAN);
        assertEquals(3, share.getValueCount());
        // East's share is its sum over the total of all groups, 100 / 125 = 0.8, and its mean is
        // 100 / 3 over its three observations.
        assertEquals(0.8, share.value.getValue(0), 1e-9);
        assertEquals(100.0 / 3, mean.value.getValue(0), 1e-9);

        DataTreeGroupNode tree = processor.getTree();
        assertEquals(3, tree.getChildCount());
        assertEquals("East", ((DataTreeGroupNode) tree.getChildAt(0)).getFormattedValue());
    }

    @Test
    void whereExpressionKeepsTheMatchingObservations() throws Exception {
        processor.addVariable(region);
        processor.addVariable(sales);
        // East rows are observations 0, 2 and 5; observation 0 has sales 10 and is dropped,
        // leaving 30 and 60.
        processor.setWhereExpression("region = \"East\" and not (sales LE 10)");
        assertTrue(processor.isWhereExpressionValid());
        assertEquals(2, sales.getValueCount());
        assertEquals("East=30", row(0));
        assertEquals("East=60", row(1));
        // Row 1 of the filtered data maps back to observation 5 of the unfiltered data.
        assertEquals(5, processor.getIndexWithoutWhereProcessing(1));

        // Both | and or join alternatives; the matches are observations 1, 3 (missing) and 5 (60),
        // and West=20 comes first, so obs numbers observations from 0.
        processor.setWhereExpression("sales is missing | sales > 50 or obs = 1");
        assertEquals(3, sales.getValueCount());
        assertEquals("West=20", row(0));

        processor.setWhereExpression("profit > 1");
        assertFalse(processor.isWhereExpressionValid(), "an unknown name");
        processor.setWhereExpression("sales >");
        assertFalse(processor.isWhereExpressionValid(), "an incomplete comparison");
    }

    @Test
    void subsetsOrdersAndSortsTheObservations() throws Exception {
        processor.addVariable(region);
        processor.addVariable(sales);
        // Start 1 with three rows keeps observations 1 to 3, the first being West with 20.
        processor.setSubsetByObservation(1, 3);
        assertEquals(3, sales.getValueCount());
        assertEquals("West=20", row(0));
        // The listed observations keep the given order, so 5 comes before 0, and 9, beyond the six
        // observations, is dropped.
        processor.setSubsetByObservation(new int[] {5, 0, 9}, 3);
        assertEquals(2, sales.getValueCount(), "indices past the end are left out");
        assertEquals("East=60", row(0));
        processor.clearSubsetByObservation();
        // Clearing the subset restores all six observations, and reverse order then begins with
        // observation 5.
        processor.setOrder(VariableProcessor.ORDER_REVERSE);
        assertEquals(6, sales.getValueCount());
        assertEquals("East=60", row(0));
        processor.setOrder(VariableProcessor.ORDER_FORWARD);
        // Descending sales gives 60, 30, 20, 10, 5 and then the missing value.
        processor.setSort(sales, Variable.SORT_DESCENDING);
        assertEquals(6, sales.getValueCount());
        assertEquals("East=60", row(0));
        assertEquals("West=5", row(4));
        assertEquals("North=.", row(5), "missing values sort last when descending");
    }

    @Test
    void rowTreeGroupsTheObservationsOfEachValue() throws Exception {
        // With a null column list the second tree has no children, and each group node of the row
        // tree keeps the indices of its observations.
        DataTreeGroupNode[] trees = VariableProcessor.createRowColumnTrees(new Variable[] {region}, null);
        DataTreeGroupNode rows = trees[0];
        assertEquals(3, rows.getChildCount());
        DataTreeGroupNode east = (DataTreeGroupNode) rows.getChildAt(0);
        assertEquals("East", east.getFormattedValue());
        assertEquals(3, east.getValueIndexCount());
        assertEquals("(obs=0|obs=2|obs=5)", DataTreeUtil.getPathWhereExpression(east));
        assertEquals(0, trees[1].getChildCount());
        // region has three distinct values, so 7 is out of range.
        assertThrows(IllegalArgumentException.class, () -> region.getFirstOccurringValueIndex(7));
    }

    @Test
    void aStatisticGivenAgainIsApplied() throws Exception {
        processor.addGroupVariable(region);
        processor.addVariable(sales, Statistic.SUM);
        assertEquals(3, sales.getValueCount());
        assertEquals(100.0, sales.value.getValue(0), 1e-9);
        // Adding sales again with MEAN replaces the sum: East becomes 100 / 3 while the row count
        // stays 3.
        processor.addVariable(sales, Statistic.MEAN);
        assertEquals(3, sales.getValueCount());
        assertEquals(100.0 / 3, sales.value.getValue(0), 1e-9);
    }

    @Test
    void everyBranchOfTheThirdLevelIsSorted() throws Exception {
        StringVectorVariable product = new StringVectorVariable();
        product.connectFrom(new String[] {"p", "q", "p", "p", "q", "p"});
        StringVectorVariable size = new StringVectorVariable();
        size.connectFrom(new String[] {"L", "L", "L", "L", "S", "S"});
        // Only West holds q, at observation 1 with L and observation 4 with S, so the descending
        // sort on size must put S first even three levels down.
        size.setUniqueValueSort(Variable.SORT_DESCENDING);
        DataTreeGroupNode rows = VariableProcessor.createRowColumnTrees(new Variable[] {region, product, size}, null)[0];
        // West, the second group, holds q with L first and S second
        DataTreeGroupNode westQ = (DataTreeGroupNode) rows.getChildAt(1).getChildAt(0);
        assertEquals("q", westQ.getFormattedValue());
        assertEquals("S", ((DataTreeGroupNode) westQ.getChildAt(0)).getFormattedValue());
    }
}
