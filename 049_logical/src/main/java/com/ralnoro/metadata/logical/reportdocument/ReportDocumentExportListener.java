/*
 * Exports the binary content of each report-document item in a promotion export. For every item it
 * looks up the report-document smart object by the item's ID on the operation's server, opens the
 * object's repository entry as an input stream and hands that stream to the operation's content
 * handler, keyed by the item ID and this listener's public type. Each item produces a status
 * message for display and a count line in the operation log. Any failure in the loop stops the
 * export and reaches the caller as a TransportException.
 */
package com.ralnoro.metadata.logical.reportdocument;

import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.promotion.AbstractExportListener;
import com.ralnoro.metadata.promotion.ContentHandlerInterface;
import com.ralnoro.metadata.promotion.ExportItemInterface;
import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.publicobjects.reportdocument.ReportDocumentSmartObject;
import com.ralnoro.report.repository.EntryInterface;
import com.ralnoro.services.TransportException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

public class ReportDocumentExportListener extends AbstractExportListener {

	private static final Logger log = Logger
			.getLogger(ReportDocumentExportListener.class.getName());

	/**
	 * Constructor.
	 *
	 * @param type
	 *            type this listener belongs to
	 */
	public ReportDocumentExportListener(ReportDocumentType type) {
		super(type);
	}

	/**
	 * Exports the actual content of each ReportDocumentType item by reading
	 * it from the item's repository entry.
	 *
	 * @see com.ralnoro.metadata.promotion.ExportListenerInterface#exportContent
	 *      (com.ralnoro.metadata.promotion.ExportOperationInterface, java.util.List)
	 */
	@Override
	public int exportContent(ExportOperationInterface operation, List exportItems)
			throws TransportException, IOException {
		log.fine("ReportDocumentExportListener Invoked...");
		Log exportLogger = operation.getLogger();
		ContentHandlerInterface contentHandler = operation.getContentHandler();
		try {
			// Starts at 1 and only numbers the debug log lines; it is not the return value.
			int exportedItemsCount = 1;
			for (Iterator iter = exportItems.iterator(); iter.hasNext();) {
				ExportItemInterface exportItem = (ExportItemInterface) iter
						.next();
				String metaFQID = exportItem.getID();
				log.fine("Export item [" + exportedItemsCount++
						+ "] metadata ID = " + metaFQID);
				ReportDocumentSmartObject smartObject = ReportDocumentType
						.getReportDocument(operation.getServer(), metaFQID);

				String name = smartObject.getName();
				fireDisplayMessage(UtilMisc.getMessage(
						RB.getStringResource("ReportDocumentExportListener.StatusIndicator.fmt.txt"),
						name));

				log.fine("ReportDocumentSmartObject object: " + name + " ("
						+ getTypeInterface().getPublicType() + ")");
				// The smart object's service object is cast to a repository entry, whose input
				// stream carries the document bytes.
				EntryInterface ei = (EntryInterface) smartObject
						.newServiceObject();
				InputStream is = ei.getInputStream();

				// The import listener copies only content whose key equals its public type, so
				// this key must match on both sides.
				contentHandler.addBinaryContent(metaFQID, getTypeInterface()
						.getPublicType(), is);

				exportLogger.info(UtilMisc.getMessage(
						RB.getStringResource("ReportDocumentExportListener.ExportContentItemCount.fmt.txt"),
						Integer.toString(1), //one input stream per item.
						exportItem.toString()));

			}
			// Returns 0 once every item is handed over; an empty list also returns 0 without
			// touching the server.
			return 0;
		} catch (Exception e) {
			// Checked and unchecked exceptions alike, IOException included, are wrapped, so the
			// loop's failures surface only as TransportException.
			throw new TransportException(e, null);
		}
	}
}
