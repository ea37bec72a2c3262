/*
 * Hands out the export and import folder models behind their interfaces, building a new model from
 * the given operation on each call, so callers depend only on the interfaces.
 */
package com.ralnoro.metadata.promotion.model;

import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

public class ModelFactory {
	public static ExportFolderModelInterface createExportFolderModel(ExportOperationInterface operation) throws ServiceException, RemoteException {
		return new ExportFolderModel(operation);
	}

	public static ImportFolderModelInterface createImportFolderModel(ImportOperationInterface operation) throws ServiceException, RemoteException {
		return new ImportFolderModel(operation);
	}
}
