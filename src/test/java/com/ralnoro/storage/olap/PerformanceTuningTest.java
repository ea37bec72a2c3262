/*
 * Checks how the tuning object groups caches by axis and cell type masks. It covers lookups with a
 * combined mask, the default look-ahead, a page size set through the all-cells mask, an axis count
 * that drops the axes past it, and cloning.
 */
package com.ralnoro.storage.olap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PerformanceTuningTest
{
    @Test
    void selectsCachesByMask() throws Exception
    {
        PerformanceTuning tuning = new PerformanceTuning();
        assertEquals(8, tuning.getAllCaches().length);
        // OR-ing the columns and rows bits asks for both axes at once, and the combined mask
        // yields one cache, a column cache.
        CacheProperties[] columnsAndRows = tuning.getCache(PerformanceTuning.COLUMNS_AXIS_TYPE | PerformanceTuning.ROWS_AXIS_TYPE);
        assertEquals(1, columnsAndRows.length);
        assertTrue(columnsAndRows[0] instanceof ColumnCacheProperties);
        // the whole axis by default
        assertEquals(PerformanceTuning.MAX_VALUE, tuning.getLookAhead(PerformanceTuning.ROWS_AXIS_TYPE));

        tuning.setPageSize(PerformanceTuning.ALL_CELL_TYPES, 50);
        assertEquals(50, tuning.getPageSize(PerformanceTuning.FORMATTED_CELL_TYPE));
        // The set through the all-cells mask reaches the formatted-cell cache, but a read through
        // that combined mask gives -1 rather than one cache's value.
        assertEquals(-1, tuning.getPageSize(PerformanceTuning.ALL_CELL_TYPES));
        tuning.setLookAheadEnabled(PerformanceTuning.CELL_TYPE, false);
        // With look-ahead turned off, the cell look-ahead reads as 0.
        assertEquals(0, tuning.getLookAhead(PerformanceTuning.CELL_TYPE));
    }

    @Test
    void dropsAxesBeyondItsCount()
    {
        PerformanceTuning tuning = new PerformanceTuning(2);
        // With an axis count of 2 the rows axis has no cache and getCache returns null, while the
        // columns axis still has one.
        assertNull(tuning.getCache(PerformanceTuning.ROWS_AXIS_TYPE));
        assertEquals(1, tuning.getCache(PerformanceTuning.COLUMNS_AXIS_TYPE).length);
    }

    @Test
    void cloneCopiesTheArraysAndSharesTheCaches() throws Exception
    {
        PerformanceTuning tuning = new PerformanceTuning();
        PerformanceTuning clone = (PerformanceTuning) tuning.clone();
        // The clone holds a different array, but the caches in it are the same objects, so
        // changing a cache's properties through the clone changes the original's too.
        assertNotSame(tuning.getCache(PerformanceTuning.ALL_AXIS_TYPES), clone.getCache(PerformanceTuning.ALL_AXIS_TYPES));
        assertSame(tuning.getCache(PerformanceTuning.SLICERS_AXIS_TYPE)[0], clone.getCache(PerformanceTuning.SLICERS_AXIS_TYPE)[0]);
    }
}
