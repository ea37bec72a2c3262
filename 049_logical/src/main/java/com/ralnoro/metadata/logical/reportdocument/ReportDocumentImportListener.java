/*
 * Imports report documents into a target server in three phases called by the promotion framework.
 * analyzeObjectsToImport rejects project repositories, then checks once per distinct top-level
 * target folder that a report repository serves that folder or, failing that, the System path.
 * updateObjects refreshes the target smart object of each item marked for update and gathers
 * failures into a return code instead of stopping. importContent copies each item's stored binary
 * content, found under this type's public type key, into the target document's repository entry
 * and turns any failure into an IOException.
 */
package com.ralnoro.metadata.logical.reportdocument;

import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.bicommon.UtilPromotion;
import com.ralnoro.metadata.logical.report.UtilReportServices;
import com.ralnoro.metadata.promotion.AbstractImportListener;
import com.ralnoro.metadata.promotion.ContentHandlerInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportNameExtensionProvider;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.promotion.PromotionUtil;
import com.ralnoro.publicobjects.reportdocument.ReportDocumentSmartObject;
import com.ralnoro.report.repository.EntryInterface;
import com.ralnoro.report.repository.Repository;
import com.ralnoro.report.repository.RepositoryException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.text.Message;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Handles metadata promotion for ReportDocuments.
 */
public class ReportDocumentImportListener extends AbstractImportListener implements ImportNameExtensionProvider{

	static final Logger _log = Logger.getLogger(ReportDocumentImportListener.class.getName());

	/**
	 * Constructor.
	 */
	public ReportDocumentImportListener(ReportDocumentType type) {
		super(type);
	}

	/**
	 * Checks that the target server has a repository set up.
	 */
	public int analyzeObjectsToImport(ImportOperationInterface operation,
			List importItems) throws MetadataPromotionException {

		int retCode = 0;

		// Project repositories are refused before any server lookup, so no folder check runs for
		// them.
		if (operation.isProjectRepository()) {
			throw new MetadataPromotionException(
					RB.getStringResource("ReportDocumentImportListener.ProjectRepos.txt"));
		}

		// The return stays 0 when the check passes; problems arrive as exceptions from
		// checkContentMapping, not as a nonzero code.
		checkContentMapping(operation, importItems);
		return retCode;


	}

	/**
	 * Check the content servers exists and the top level folders.
	 *
	 * @param operation
	 *            import operation
	 * @param importItems
	 *            list of import items
	 * @throws MetadataPromotionException
	 *             for standard reason
	 */
	protected void checkContentMapping(ImportOperationInterface operation,
			List<ImportItemInterface> importItems)
			throws MetadataPromotionException {
		Log importLogger = operation.getLogger();
		importLogger.debug(RB.getStringResource("ReportDocumentImportListener.CheckContentServer.txt"));
		try {
			UtilReportServices urs = UtilReportServices.getInstance();
			// Holds top-level folders already checked, so items sharing a first path segment cost
			// one repository lookup; for example, targets A/x and A/y check A only once.
			Set<String> checkedTopLevelFolders = new HashSet<String>();
			for (final Iterator iter = importItems.iterator(); iter.hasNext();) {
				ImportItemInterface importItem = (ImportItemInterface) iter
						.next();
				// get the top level folder
				String topLevelFolder = importItem.getTargetPath()[0];
				// try to avoid a duplicate check.
				if (checkedTopLevelFolders.contains(topLevelFolder)) {
					continue;
				}
				importLogger
						.debug("Checking target top level folder \"/"
								+ topLevelFolder + "\"");
				PathUrl path = PathUrl.newPathUrlFromAbsolutePath(operation
						.getServer(), topLevelFolder);

				// When a repository serves this folder, its content tree for the folder's root is
				// ensured to exist before moving on.
				Repository rr = urs.getReportRepository(path);
				if (rr != null) {
					rr.ensureRepositoryContentExists(path.getRootTree());
					importLogger.debug("Connected to content server");
				} else {
					// With no repository for the folder, the check falls back to the repository
					// for the System path; only if that is also missing does the item fail, with a
					// message naming the folder and this type's display type.
					rr = urs.getReportRepository(PathUrl
							.newPathUrlFromAbsolutePath(operation.getServer(),
									"System"));
					if (rr == null) {
						throw new RepositoryException(
								Message
										.format(
												RB.getResources(),
												"ReportDocumentImportListener.NoValidContentMapping.fmt.txt",
												topLevelFolder,
												getTypeInterface()
														.getDisplayType()));
					}
				}
				// A folder is recorded only after it passes, so a failing folder is never marked
				// as checked.
				checkedTopLevelFolders.add(topLevelFolder);
			}
		} catch (Exception e) {
			// Every exception, the RepositoryException thrown above included, is logged to both
			// the operation log and the class logger and rethrown as MetadataPromotionException.
			importLogger.error(e.toString(), e);
			_log.fine(e.toString());
			throw new MetadataPromotionException(e);
		}
	}

	/**
	 * Update the items target.
	 */
	public int updateObjects(ImportOperationInterface operation, List importItems)
			throws MetadataPromotionException {
		Log importLogger = operation.getLogger();
		int rc = 0;
		for (final Iterator iter = importItems.iterator(); iter.hasNext();) {
			ImportItemInterface importItem = (ImportItemInterface) iter.next();
			// only items in import state STATE_UPDATE are refreshed
			if (importItem.getImportState() == ImportItemInterface.STATE_UPDATE){
				String targetOMAId = importItem.getTargetID();
				String mdType = importItem.getTypeInterface().getMetadataType();
				try {
					// need to do further processing so get the smart object
					MetadataInterface mdi = PromotionUtil.getSmartObject(
									operation, targetOMAId, mdType);
					mdi.refresh();
				} catch (ServiceException e) {
					// Bit 8 marks a failed refresh; OR-ing keeps the code at 8 however many items
					// fail, and the loop goes on with the next item.
					rc = rc | 8;
					if (importLogger.isErrorEnabled()) {
						importLogger.error(e.getMessage(), e);
					}
				} catch (RemoteException e) {
					rc = rc | 8;
					if (importLogger.isErrorEnabled()) {
						importLogger.error(e.getMessage(), e);
					}
				}
			}
		}
		// Returns 0 when every refresh succeeded or no item was in update state, otherwise 8.
		return rc;
	}

	/**
	 * Promote the actual content.
	 */
	@Override
	public int importContent(ImportOperationInterface operation,
			List importItems) throws TransportException, IOException {
		Log importLogger = operation.getLogger();
		ContentHandlerInterface contentHandler = operation.getContentHandler();

		_log.fine("ReportDocumentImportListener invoked, object count = "
				+ importItems.size());
		// Starts at 1 and only numbers the debug log lines.
		int importedItemCount = 1;
		// Declared outside the loop so the catch block can name the item being processed; it stays
		// null only if the failure comes before the first item's name is read.
		String dfObjectName = null;
		try {
			for (Iterator iter = importItems.iterator(); iter.hasNext();) {
				ImportItemInterface item = (ImportItemInterface) iter.next();
				_log.fine("importing content for object #" + importedItemCount++
						+ " = " + item + ")");
				String targetMdObjFQID = item.getTargetID();
				dfObjectName = item.getName();
				fireDisplayMessage(UtilMisc
						.getMessage(
								RB
										.getStringResource("ReportDocumentImportListener.StatusIndicator.fmt.txt"),
								dfObjectName));
				ReportDocumentSmartObject smartObj = ReportDocumentType
						.getReportDocument(operation.getServer(),
								targetMdObjFQID);
				String objectType = item.getTypeInterface().getDisplayType();
				importLogger.info(UtilMisc.getMessage(UtilPromotion
						.getPromotionLogFormatString(), objectType, item
						.toString(), targetMdObjFQID));
				// Binary Content
				Map<String, InputStream> contentMap = contentHandler
						.getBinaryContent(item.getID());
				importLogger.info(UtilMisc.getMessage(
						RB.getStringResource("ReportDocumentImportListener.ImportContentItemCount.fmt.txt"),
						Integer.toString(contentMap.size()),
						dfObjectName));

				// Only the entry whose key equals this listener's public type is written and other
				// entries are skipped; since map keys are unique, at most one entry per item
				// matches.
				for (Map.Entry<String, InputStream> element : contentMap
						.entrySet()) {
					String key = element.getKey();
					if (getTypeInterface().getPublicType().equals(key)) {
						EntryInterface ei = null;
						OutputStream outStream = null;
						try {
							InputStream inStream = element.getValue();
							ei = (EntryInterface) smartObj
									.newServiceObject();
							// A new service object and output stream are opened for the matching
							// entry, and the stream is closed in the finally block below.
							outStream = ei.getOutputStream(false);
							// Copy failures are logged as zero-length content and abort the
							// import.
							try {
								int b;
								// Copies one byte at a time until read returns -1; flush runs only
								// after the whole stream has been copied.
								while ((b = inStream.read()) != -1) {
									outStream.write(b);
								}
								outStream.flush();
							} catch (Exception e) {
								//We must have a zero length data.
								importLogger.error( UtilMisc.getMessage(
										RB.getStringResource("ReportDocumentImportListener.ImportContent.ZeroLength.fmt.txt"),
										dfObjectName));
								// Rethrowing after the log line ends the whole import, not just
								// this item.
								throw e;
							}
						} finally {
							// Close errors are swallowed so they cannot replace an exception
							// already thrown by the copy.
							try {
								if (outStream != null) {
									outStream.close();
								}
							} catch (Exception e) {
								//ignore
							}
						}
					}
				}
			}
			// Returns 0 only after every item's content has been copied.
			return 0;
		} catch (Exception e) {
			// Picks a general message when no item name was read yet, otherwise a message naming
			// the item that failed.
			String msg;
			if (dfObjectName == null) {
				msg = RB.getStringResource("ReportDocumentImportListener.ImportFailedGeneral.txt");
			} else {
				msg = UtilMisc.getMessage(
						RB.getStringResource("ReportDocumentImportListener.ImportFailedSpecific.fmt.txt"),
						dfObjectName);
			}
			_log.log(Level.SEVERE, msg, e);
			importLogger.error(msg, e);
			// The original exception is kept as the cause of the IOException, so its stack trace
			// is not lost behind the copied message.
			throw (IOException) new IOException(e.getMessage()).initCause(e);
		}
	}
}
