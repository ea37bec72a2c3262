/*
 * Wraps a remote metadata factory with a reference count, an optional object-factory listener, and
 * the host, port, user and password set for its connection, so that several holders can share it.
 */
package com.ralnoro.services.information.util;

import com.ralnoro.metadata.MdObjectFactoryListener;
import com.ralnoro.metadata.remote.MdFactoryImpl;

import java.io.Serializable;

/**
 * OMRFactoryManager
 */
public class OMRFactoryManager implements Serializable
{
  static final long serialVersionUID = 2644302286314050310L;

	private MdFactoryImpl _factory;

	private MdObjectFactoryListener _mdObjectFactoryListener = null;

	private int _reference;

	private String _host;

	private int _port;

	private String _principal;

	private String _password;

	public OMRFactoryManager(MdFactoryImpl factory)
	{
		_factory = factory;
		_reference = 1;
	}

	public void setListener( MdObjectFactoryListener listener )
	{
		_mdObjectFactoryListener = listener;
	}

	public MdFactoryImpl getFactory()
	{
		return _factory;
	}

	public MdObjectFactoryListener getListener()
	{
		return _mdObjectFactoryListener;
	}

	public void lock()
	{
		_reference++;
	}

	/**
	 * The count starts at one, lock adds one and unlock subtracts one. unlock returns true once
	 * the count falls to zero or below: construct, lock and unlock give false, and a second unlock
	 * gives true.
	 */
	public boolean unlock()
	{
		_reference--;
		if (_reference <= 0)
			return true;
		return false;
	}

	public void setConnectionParams( String host, int port, String user, String password )
	{
		_host = host;
		_port = port;
		_principal = user;
		_password = password;
	}

	public String getHost()
	{
		return _host;
	}

	public int getPort()
	{
		return _port;
	}

	public String getUser()
	{
		return _principal;
	}

	public String getPassword()
	{
		return _password;
	}


}
