/*
 * Tests RemoteTableFactoryImpl against a small PARTS data set written to a temporary data library.
 * It checks the table info the factory reports, CSV exports of a server table and of rows supplied
 * by the client, the row sort those exports use, and that a data set name outside the library is
 * rejected. Column numbers in sort orders and in setColumnOrderAndVisibility count from 1 in the
 * data set's order PART, REGION, COUNT.
 */
package com.ralnoro.analytics.mfg.warranty.core.table;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ralnoro.analytics.mfg.warranty.core.export.ExportTableCommand;
import com.ralnoro.analytics.mfg.warranty.coreapi.client.SessionInfo;
import com.ralnoro.analytics.mfg.warranty.coreapi.error.client.WarrantyException;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.ColumnSortOrder;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.DataSetTableDescriptor;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.DefaultPagination;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.DefaultRow;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.DefaultTableMetadata;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.ExportAdhocTableOptions;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.ExportPagedTableOptions;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.TableExportType;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.TableInfo;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.TableMetadata;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RemoteTableFactoryImplTest {

    private static final SessionInfo SESSION = new SessionInfo("s1", "ann", Locale.US, 2);

    private final RemoteTableFactoryImpl factory = new RemoteTableFactoryImpl();

    /**
     * Runs once before all tests; the system properties point the data library and the export
     * folder into this temporary folder, and any export URL value set earlier in the JVM is
     * removed.
     */
    @BeforeAll
    static void dataLibrary() throws Exception {
        File work = Files.createTempDirectory("wrtyanl-core").toFile();
        Files.write(new File(work, "PARTS.csv").toPath(),
                "PART,REGION,COUNT\nB,\"North, East\",9\nA,South,10\nC,South,2\n".getBytes(StandardCharsets.UTF_8));
        System.setProperty(DataLibrary.DIRECTORY_PROPERTY, work.getPath());
        System.setProperty(ExportTableCommand.DIRECTORY_PROPERTY, new File(work, "exports").getPath());
        System.clearProperty(ExportTableCommand.URL_PROPERTY);
    }

    private static TableMetadata parts() {
        // Each call makes fresh metadata, so one test's column changes cannot reach another; it
        // has no columns yet and a page size of 2, smaller than the three rows.
        return new DefaultTableMetadata(new DataSetTableDescriptor("PARTS"), new ArrayList(), new DefaultPagination(2, 0));
    }

    @Test
    void tableInfoHasTheServersColumnsAndRowCount() throws Exception {
        TableInfo info = factory.getTableInfo(SESSION, parts(), factory.getDefaultServerType());
        // The factory fills in what the data set holds: three data rows with the header not
        // counted, and three columns, while the requested page size of 2 is kept.
        assertEquals(3, info.getServerType());
        assertEquals(3, info.getTableMetadata().getPagination().getTotalRows());
        assertEquals(2, info.getTableMetadata().getPagination().getPageSize());
        assertEquals(3, info.getTableMetadata().getColumnMetadata().size());
    }

    @Test
    void exportSortsNumbersAsNumbersInTheGivenColumnOrder() throws Exception {
        TableMetadata tm = factory.updateTableMetaData(SESSION, parts());
        // Keeps COUNT, then REGION, and leaves PART out.
        tm.setColumnOrderAndVisibility(new int[] { 3, 2 });
        ExportPagedTableOptions options = new ExportPagedTableOptions();
        options.setExportType(TableExportType.CSV);
        options.setTableMeta(tm);
        // Column 3 is COUNT in the data set's numbering, not in the two-column export order;
        // ascending as numbers gives 2, 9, 10, where text would give 10, 2, 9.
        options.setSortOrder(new ColumnSortOrder(3, true));
        URL document = factory.exportTable(SESSION, options);
        // Rows end in CRLF, and the region with a comma comes out quoted.
        assertEquals("COUNT,REGION\r\n2,South\r\n9,\"North, East\"\r\n10,South\r\n",
                new String(Files.readAllBytes(new File(document.toURI()).toPath()), StandardCharsets.UTF_8));
    }

    @Test
    void anEmptyCellOfAClientTableIsExportedAsAnEmptyField() throws Exception {
        ExportAdhocTableOptions options = new ExportAdhocTableOptions();
        options.setExportType(TableExportType.CSV);
        options.setTableMeta(factory.updateTableMetaData(SESSION, parts()));
        // Client rows are exported as given rather than read from the data set; the null REGION
        // becomes an empty field under the full header from the updated metadata.
        options.setRows(Arrays.asList(new DefaultRow(null, Arrays.asList("A", null, "10"))));
        URL document = factory.exportTable(SESSION, options);
        assertEquals("PART,REGION,COUNT\r\nA,,10\r\n",
                new String(Files.readAllBytes(new File(document.toURI()).toPath()), StandardCharsets.UTF_8));
    }

    @Test
    void aColumnOfNumbersAndTextSortsTheTextFirstAndTheNumbersAsNumbers() {
        List<String[]> rows = Arrays.asList(new String[] { "9" }, new String[] { "1a" }, new String[] { "10" }, new String[] { "" });
        // Sorts the list in place, which a list from Arrays.asList allows because set is
        // supported.
        TableRows.sort(rows, new ColumnSortOrder(1, true));
        // The empty string and 1a are not numbers and come first, then 9 and 10 in numeric order,
        // where text order would put 10 before 9.
        assertEquals(",1a,9,10", rows.get(0)[0] + "," + rows.get(1)[0] + "," + rows.get(2)[0] + "," + rows.get(3)[0]);
    }

    @Test
    void aDataSetThatIsNotInTheLibraryIsAWarrantyException() {
        // A name with a parent-folder step counts as not in the library.
        assertThrows(WarrantyException.class, () -> factory.updateTableMetaData(SESSION,
                new DefaultTableMetadata(new DataSetTableDescriptor("../PARTS"), new ArrayList(), null)));
    }
}
