package com.ralnoro.analytics.mfg.warranty.app.export;

import com.ralnoro.analytics.mfg.warranty.app.table.CustomTableViewer;

/**
 * A view whose table can be exported to a spreadsheet.
 */
public interface ISpreadsheetExportable {

    CustomTableViewer getExportableTable();
}
