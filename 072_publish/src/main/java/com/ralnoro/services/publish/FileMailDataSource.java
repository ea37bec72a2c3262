/*
 * File-backed activation data source that reports the content type passed to its constructor
 * rather than one derived from the file name.
 */
package com.ralnoro.services.publish;

import javax.activation.DataSource;
import javax.activation.FileDataSource;

public class FileMailDataSource 	extends FileDataSource
	implements DataSource
{
	private String _contentType = null;

	public FileMailDataSource(String name, String contentType)
	{
		super(name);
		_contentType = contentType;
	}

	public String getContentType()
	{
		return _contentType; 
	}

}
