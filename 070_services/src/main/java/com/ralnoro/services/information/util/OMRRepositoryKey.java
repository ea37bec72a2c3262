/*
 * Holds a metadata object's type, id and optional repository name, taken from a remote Root object
 * or parsed from a key string. toString writes them back in one of the two string forms the parser
 * reads.
 */
package com.ralnoro.services.information.util;

import com.ralnoro.metadata.remote.Root;

import java.io.Serializable;
import java.net.URLDecoder;
import java.rmi.RemoteException;

/**
 * OMRRepositoryKey
 */
public class OMRRepositoryKey implements Serializable
{
  private static final long serialVersionUID = 2753886020894660808L;

	private String _type;

	private String _id;

	private String _repository;

	public OMRRepositoryKey(Root root)
	{
		try {
			_type = root.getCMetadataType();
			_id = root.getFQID();
		} catch (RemoteException rex) {
			// A remote failure surfaces as IllegalArgumentException.
			throw new IllegalArgumentException("A remote Exception occurred getting metadata information.");
		}
		_repository = null;
	}

	public OMRRepositoryKey(String keyString)
	{
		String originalKey = keyString;
		try {
			keyString = URLDecoder.decode(keyString, "UTF-8");
		}
		catch (Exception ex) {
			throw new IllegalArgumentException();
		}

		String type = null;
		int index = -1;

		index = keyString.indexOf(";");
		// Form reposname=R/Type;id=ID: the repository lies between reposname= and the last slash,
		// the type between that slash and the first semicolon, and the id after the first = past
		// the slash. reposname=R/Tree;id=X gives R, Tree and X.
		if (index > -1)
		{
			int index2 = keyString.lastIndexOf("/");  // the one before the id instance
			if (index2 > -1)
			{
				int index3 = keyString.indexOf("reposname=");
				if (index3 > -1)  // if key includes a repository
				{
					_repository = keyString.substring(index3+10, index2);
				}
				type = keyString.substring(index2+1, index);
				keyString = keyString.substring( keyString.indexOf("=",index2)+1 );
			}
		}
		else
		{
			index = keyString.indexOf("/");
			// Form ID/Type. With no slash, or a slash at the start, the type stays null and the
			// whole string is the id.
			if (index > 0)
			{
				type = keyString.substring(index+1);
				keyString = keyString.substring(0,index);
			}
		}
		_type = type;
		_id = keyString;
	}

	public String getId()
	{
		return _id;
	}

	public String getType()
	{
		return _type;
	}

	public String getRepository()
	{
		return _repository;
	}

	public String toString()
	{
		if (_repository != null)
			return new StringBuffer().append("reposname=").append(_repository).append("/").append(_type).append(";id=").append(_id).toString();
		return new StringBuffer().append(_id).append("/").append(_type).toString();
	}
}
