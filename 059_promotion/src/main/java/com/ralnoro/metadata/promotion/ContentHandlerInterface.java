/*
 * Declares the operations of a promotion package handler: creating a zip package with a version
 * number and adding files to it, reading files or their text back by folder name, creating files
 * from names, strings or streams, storing and listing text and binary content under keys, and
 * moving data between Java streams and IBinaryStream objects.
 */
package com.ralnoro.metadata.promotion;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.Map;

public interface ContentHandlerInterface
{
	/**
	 * Values for the fileType argument of addFileToPackage(File, int): 0 marks a text file, 1 a
	 * binary file.
	 */
	public static final int FILETYPE_TEXT = 0;
	public static final int FILETYPE_BINARY = 1;
	/**
	 * Charset name that can be passed as the charsetName argument of readStream(InputStream,
	 * String).
	 */
	public static final String UTF8_CHARSET = "UTF-8";

	public int getPackageVersion() throws com.ralnoro.services.TransportException;

	public void createNewPackage(File zipFile, int version) throws IOException;

	public void addFileToPackage(File file, int fileType) throws IOException;

	public void addFileToPackage(String fileName, String zipName) throws IOException;

	public File getFileFromPackage(String folder) throws IOException, com.ralnoro.services.TransportException;

	public boolean containsFile(String folder) throws IOException, com.ralnoro.services.TransportException;

	public String getFileContentsFromPackage(String folder) throws IOException, com.ralnoro.services.TransportException;

	public void deleteFileOnPublish(File file);

	public File createFile(String fileName) throws IOException;

	public File createFile(InputStream content, String fileName) throws IOException;

	public File createFile(String content, String fileName) throws IOException;

	public void addBinaryContent(String key, String asciiFileName,
			InputStream inputStreamInstance) throws IOException, com.ralnoro.services.TransportException;

	public void addTextContent(String key, String asciiFileName, Reader reader) throws IOException,
			com.ralnoro.services.TransportException;
	
	public Map<String, Reader> getTextContent(String folder) throws IOException, com.ralnoro.services.TransportException;
          
    public Map<String, InputStream> getBinaryContent(String folderName) throws IOException, com.ralnoro.services.TransportException;
	
	public InputStream getInputStream(com.ralnoro.iom.SAS.IBinaryStream iStream);
	
	/**
	 * Of the two readStream overloads, this one returns the stream as text in the named charset;
	 * the next returns the raw bytes.
	 */
	public String readStream(InputStream stream, String charsetName) throws IOException;
	
	public byte[] readStream(InputStream stream) throws IOException;	
	
	public void writeToBinaryStream(InputStream inputStream, com.ralnoro.iom.SAS.IBinaryStream outputStream) throws IOException, com.ralnoro.iom.SASIOMDefs.GenericError; 	
}
