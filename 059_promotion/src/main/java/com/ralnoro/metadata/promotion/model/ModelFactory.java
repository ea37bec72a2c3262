package com.ralnoro.metadata.promotion.model;

import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * Each call builds a new model for the given operation; nothing is cached.
 */
public class ModelFactory {
	public static ExportFolderModelInterface createExportFolderModel(ExportOperationInterface operation) throws ServiceException, RemoteException {
		ExportFolderModelInterface model = new ExportFolderModel(operation);
		return model;
	}

	public static ImportFolderModelInterface createImportFolderModel(ImportOperationInterface operation) throws ServiceException, RemoteException {
		ImportFolderModelInterface model = new ImportFolderModel(operation);
		return model;
	}
}
