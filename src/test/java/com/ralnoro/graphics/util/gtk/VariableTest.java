/*
 * Tests vector and table-model variables on their own, without a processor: missing values,
 * statistics, unique values and their sort, formats, and summarized table columns. Each test
 * builds its variable from literal arrays or a DefaultTableModel and reads it through the value,
 * formattedValue and uniqueValue vectors, which throw MissingValueException for a missing entry.
 */
package com.ralnoro.graphics.util.gtk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.MissingValues;
import com.ralnoro.text.SASFormat;

import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.Test;

/** Variables over arrays and table models: values, formats, unique values and statistics. */
class VariableTest {

    @Test
    void numericVariableSortsItsUniqueValuesAndSkipsMissingOnesInItsStatistics() throws Exception {
        NumericVectorVariable v = new NumericVectorVariable();
        v.connectFrom(new double[] {3, 1, Double.NaN, 3, 2});
        // The statistics skip the missing entry, so the mean is (3 + 1 + 3 + 2) / 4 = 2.25.
        assertEquals(2.25, v.getMean());
        assertEquals(1.0, v.getMin());
        assertEquals(3.0, v.getMax());
        assertTrue(v.isMissing(2));
        v.setUniqueValueSort(Variable.SORT_DESCENDING);
        // The distinct values 3, 2 and 1 plus the missing value make four, ordered 3, 2, 1,
        // missing.
        assertEquals(4, v.getUniqueValueCount());
        assertEquals(3.0, v.uniqueValue.getValue(0));
        assertEquals(1.0, v.uniqueValue.getValue(2));
        MissingValueException missing = assertThrows(MissingValueException.class, () -> v.uniqueValue.getValue(3));
        assertEquals(MissingValues.Dot, missing.getMissingValue(), "missing values sort last when descending");
        assertEquals(0, v.getFirstOccurringValueIndex(0));
        // Unique value 1 is 2, which first occurs at observation 4; unique value 0 is 3, first at
        // observation 0.
        assertEquals(4, v.getFirstOccurringValueIndex(1));
        // With true the missing entry comes back formatted as a dot; with false the raw value 2
        // comes back as a Double.
        assertEquals(".", Variable.getValue(v, 2, true));
        assertEquals(Double.valueOf(2), Variable.getValue(v, 4, false));
    }

    @Test
    void formatsItsValuesWithAFormatOfItsKind() throws Exception {
        NumericVectorVariable v = new NumericVectorVariable();
        v.connectFrom(new double[] {1234.5});
        v.setFormat(new GTKFormat(SASFormat.getInstance("COMMA10.1")));
        assertEquals("1,234.5", v.formattedValue.getValue(0).trim());
        v.setFormat(new GTKFormat(SASFormat.getInstance("$8.")));
        // The character format is ignored, so the earlier COMMA format stays in effect.
        assertEquals("1,234.5", v.formattedValue.getValue(0).trim(), "a character format is not taken");
        assertEquals("COMMA", v.getSASFormatName().toUpperCase().replaceAll("[^A-Z]", ""));
    }

    @Test
    void stringVariableTreatsBlankStringsAsMissing() throws Exception {
        StringVectorVariable v = new StringVectorVariable();
        v.connectFrom(new String[] {"a", "  ", "", "b"});
        assertEquals(4, v.getValueCount());
        // Both the spaces-only and the empty string are missing, so the unique values are missing,
        // a and b, with missing first when ascending.
        assertTrue(v.isMissing(1) && v.isMissing(2));
        assertEquals(MissingValues._BLANK_, assertThrows(MissingValueException.class, () -> v.value.getValue(1))
                .getMissingValue());
        v.setUniqueValueSort(Variable.SORT_ASCENDING);
        assertEquals(3, v.getUniqueValueCount());
        assertThrows(MissingValueException.class, () -> v.uniqueValue.getValue(0), "missing first when ascending");
        assertEquals("a", v.uniqueValue.getValue(1));
    }

    @Test
    void tableModelVariablesReadTheirColumns() throws Exception {
        DefaultTableModel table = new DefaultTableModel(new Object[][] {{"East", 10}, {" ", "x"}}, new Object[] {"region", "sales"});
        NumericTableModelVariable sales = new NumericTableModelVariable();
        // The numeric column is found by its name, which also becomes the variable's name; the
        // string column is found by index 0.
        sales.connectFrom(table, "sales");
        StringTableModelVariable region = new StringTableModelVariable();
        region.connectFrom(table, 0);
        assertEquals("sales", sales.getName());
        assertEquals(10.0, sales.value.getValue(0));
        assertTrue(sales.isMissing(1), "text in a numeric column is missing");
        assertEquals("East", region.value.getValue(0));
        assertTrue(region.isMissing(1));
        // Rows added to the model after connecting are read without connecting again.
        table.addRow(new Object[] {"West", 7});
        assertEquals(3, region.getValueCount());
        assertEquals(7.0, sales.value.getValue(2));
    }

    @Test
    void summarizedTableModelVariableComputesItsStatisticFromTwoColumns() throws Exception {
        DefaultTableModel table = new DefaultTableModel(new Object[][] {{10.0, 2}, {9.0, 3}, {null, 1}},
                new Object[] {"sum", "n"});
        SummarizedDataTableModelVariable v = new SummarizedDataTableModelVariable();
        // The variable pairs a sum column with a count column and is named after both, joined by
        // an underscore.
        v.connectFrom(table, "sum", "n");
        assertEquals("sum_n", v.getName());
        assertEquals(10.0, v.value.getValue(0), "the sum by default");
        v.setStatisticType(Statistic.MEAN);
        // The mean of row 1 is 9 / 3 = 3.
        assertEquals(3.0, v.value.getValue(1));
        v.setStatisticType(Statistic.FREQUENCY);
        // The frequency of row 2 is its count 1, yet the row still reports missing because its sum
        // is null.
        assertEquals(1.0, v.value.getValue(2));
        assertTrue(v.isMissing(2));
        // Only some statistics are accepted, and maximum is rejected.
        assertThrows(IllegalArgumentException.class, () -> v.setStatisticType(Statistic.MAXIMUM));
        table.addRow(new Object[] {4.0, 4});
        assertEquals(4, v.getValueCount(), "a change of the table is seen");
    }
}
