/*
 * Declares the operations that the WebDAV filters rely on, over repository paths given as strings:
 * reading and writing grouped properties, listing children, checking existence and container
 * status, versioning and checkout state, trashcan handling, structure comparison and writing
 * version paths into an HTTP response. Only the contract is given here, so callers depend on
 * whatever implementation is supplied.
 */
package com.ralnoro.ibiomatics.p21.webdav.filters;

import com.ralnoro.ibiomatics.p21.server.common.validation.PropertyValidatorException;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Date;
import java.util.Map;
import java.util.Properties;

import javax.servlet.http.HttpServletResponse;

import org.jdom.Document;

public interface FilterHelperInterface {

	/**
	 * Receives a path prefix; this is the only setup method the contract offers.
	 */
	void setUp(String pathPrefix) throws Exception;

	/**
	 * These three overloads differ only in the recursive and includeShadowObjects flags; the
	 * result is an untyped Map.
	 */
	Map getProperties(String path) throws FileNotFoundException, Exception;

	Map getProperties(String path, boolean recursive) throws FileNotFoundException, Exception;

	Map getProperties(String path, boolean recursive, boolean includeShadowObjects) throws FileNotFoundException, Exception;

	/**
	 * The defaultGroup argument also appears on the property setters and on validateProperties.
	 */
	String getEntityProperty(String path, String propertyName, String defaultGroup) throws FileNotFoundException, Exception;

	void setProperty(String path, String propertyName, String propertyValue, String defaultGroup) throws FileNotFoundException, Exception;

	/**
	 * The createMissingProps flag is the only difference from the four-argument form above.
	 */
	void setProperty(String path, String propertyName, String propertyValue, String defaultGroup, boolean createMissingProps)
			throws FileNotFoundException, Exception;

	/**
	 * Unlike setProperty, this applies a whole Properties set and returns a Map.
	 */
	Map setProperties(String path, String defaultGroup, Properties props) throws FileNotFoundException, Exception;

	Map setProperties(String path, String defaultGroup, Properties props, boolean createMissingProps) throws FileNotFoundException, Exception;

	/**
	 * The returnFolders flag is passed with the name; the children come back as a Map.
	 */
	Map getChildPaths(String fileName, boolean returnFolders) throws FileNotFoundException, Exception;

	byte[] formatResponse(String ff, byte[] ret) throws Exception;

	boolean isContainer(String fileName) throws FileNotFoundException, Exception;

	boolean exists(String fileName) throws Exception;

	void setVersioned(String path, boolean on) throws Exception;

	Date getCreatedDate(String path) throws Exception;

	boolean isCheckedOut(String file) throws Exception;

	boolean isVersioned(String file) throws Exception;

	void doUndoCheckout(String name) throws Exception;

	/**
	 * This is the only method here without a throws clause, so implementations cannot raise
	 * checked exceptions from it.
	 */
	void verifyTrashcanProperties(String trashcanHome);

	void deleteFromTrashcan(String trashcanRelativePath) throws Exception;

	String getWorkingVersionPath(String fileRelativePath) throws Exception;

	/**
	 * This method and writeVersionPathToResponse write straight into the servlet response instead
	 * of returning a value.
	 */
	void writeWorkingPathToResponse(String fileRelativePath, HttpServletResponse res) throws Exception;

	String getTrashcanPath(String fileRelativePath) throws FileNotFoundException, Exception;

	void removeDeletePermission(String trashcanRelativePath, String deletePermission) throws Exception;

	void setFileVersionCreationTimeStamp(String fileRelativePath) throws Exception;

	/**
	 * Two overloads let the comparison source be either a repository path or a File, with the
	 * target always a File.
	 */
	boolean areStructuresDifferent(String sourcePath, File targetFile) throws Exception;

	boolean areStructuresDifferent(File sourceFile, File targetFile) throws Exception;

	/**
	 * Declares PropertyValidatorException alongside the general Exception and returns an int.
	 */
	int validateProperties(String path, Document document, String defaultGroup) throws PropertyValidatorException, Exception;

	void writeVersionPathToResponse(String fileRelativePath, int version, HttpServletResponse res) throws Exception;

	void setFileVersionComment(String fileRelativePath, String comment) throws Exception;

}
