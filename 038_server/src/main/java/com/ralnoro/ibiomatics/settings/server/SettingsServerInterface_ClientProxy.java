package com.ralnoro.ibiomatics.settings.server;

import com.ralnoro.ibiomatics.common.CodedMessageReturnValue;
import com.ralnoro.ibiomatics.framework.client.remote.ClientProxy;
import com.ralnoro.ibiomatics.framework.client.remote.RemoteProxyTable;
import com.ralnoro.ibiomatics.framework.client.remote.ServletApplicationHelper;
import com.ralnoro.ibiomatics.framework.remote.Token;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

// remotable interface generate clientProxy stub
public class SettingsServerInterface_ClientProxy extends ClientProxy implements SettingsServerInterface {

	private static Log logger = LogFactory.getLog(SettingsServerInterface_ClientProxy.class.getName());

	/**
	 * Each method sends a fixed slot number first (0 to 11, one per method), then its arguments in
	 * parameter order. Renumbering or reordering them changes what the remote side receives.
	 */
	public void setAudit(boolean bool) throws Exception {
		if (logger.isTraceEnabled())
			logger.trace("Calling:  void setAudit(boolean arg0) throws Exception");

		// create the argument array from the slot, method arguments.
		Serializable[] args = new Serializable[] { new Integer(0), new Boolean(bool) };

		// invoke the remoted method.
		invoke(args, "com.ralnoro.ibiomatics.settings.server.SettingsServerInterface::setAudit");
	}

	/**
	 * The reply is cast to CodedMessageReturnValue, so any other reply type fails with a
	 * ClassCastException.
	 */
	public CodedMessageReturnValue putSetting(Setting setting) throws Exception {
		if (logger.isTraceEnabled())
			logger.trace("Calling:  com.ralnoro.ibiomatics.common.CodedMessageReturnValue putSetting(com.ralnoro.ibiomatics.settings.server.Setting arg0) throws Exception");

		// create the argument array from the slot, method arguments.
		Serializable[] args = new Serializable[] { new Integer(1), setting };

		// invoke the remoted method.
		return (CodedMessageReturnValue) invoke(args, "com.ralnoro.ibiomatics.settings.server.SettingsServerInterface::putSetting");
	}

	/**
	 * Null arguments are placed into the array unchanged. The int vers is boxed and keeps its
	 * position between owners and names.
	 */
	public Setting[] getSettings(int[] intKeys, String[] scopes, String users, String owners, int vers, String names, Date orig, Date modi) throws Exception {
		if (logger.isTraceEnabled())
			logger.trace("Calling:  com.ralnoro.ibiomatics.settings.server.Setting[] getSettings(int[] arg0, java.lang.String[] arg1, java.lang.String arg2, java.lang.String arg3, int arg4, java.lang.String arg5, java.util.Date arg6, java.util.Date arg7) throws Exception");

		// create the argument array from the slot, method arguments.
		Serializable[] args = new Serializable[] { new Integer(2), intKeys, scopes, users, owners, new Integer(vers), names, orig, modi };

		// invoke the remoted method.
		return (Setting[]) invoke(args, "com.ralnoro.ibiomatics.settings.server.SettingsServerInterface::getSettings");
	}

	public void deleteSetting(Setting setting) throws Exception {
		if (logger.isTraceEnabled())
			logger.trace("Calling:  void deleteSetting(com.ralnoro.ibiomatics.settings.server.Setting arg0) throws Exception");

		// create the argument array from the slot, method arguments.
		Serializable[] args = new Serializable[] { new Integer(3), setting };

		// invoke the remoted method.
		invoke(args, "com.ralnoro.ibiomatics.settings.server.SettingsServerInterface::deleteSetting");
	}

	/**
	 * The slot, not the method string, tells the two deleteSetting overloads apart: this one sends
	 * 4, the Setting overload sends 3, and both send the same name string.
	 */
	public void deleteSetting(int key, String scope, String owner) throws Exception {
		if (logger.isTraceEnabled())
			logger.trace("Calling:  void deleteSetting(int arg0, java.lang.String arg1, java.lang.String arg2) throws Exception");

		// create the argument array from the slot, method arguments.
		Serializable[] args = new Serializable[] { new Integer(4), new Integer(key), scope, owner };

		// invoke the remoted method.
		invoke(args, "com.ralnoro.ibiomatics.settings.server.SettingsServerInterface::deleteSetting");
	}

	public void deleteSettings(Setting[] settings) throws Exception {
		if (logger.isTraceEnabled())
			logger.trace("Calling:  void deleteSettings(com.ralnoro.ibiomatics.settings.server.Setting[] arg0) throws Exception");

		// create the argument array from the slot, method arguments.
		Serializable[] args = new Serializable[] { new Integer(5), settings };

		// invoke the remoted method.
		invoke(args, "com.ralnoro.ibiomatics.settings.server.SettingsServerInterface::deleteSettings");
	}

	public CodedMessageReturnValue putSettings(Setting[] settings) throws Exception {
		if (logger.isTraceEnabled())
			logger.trace("Calling:  com.ralnoro.ibiomatics.common.CodedMessageReturnValue putSettings(com.ralnoro.ibiomatics.settings.server.Setting[] arg0) throws Exception");

		// create the argument array from the slot, method arguments.
		Serializable[] args = new Serializable[] { new Integer(6), settings };

		// invoke the remoted method.
		return (CodedMessageReturnValue) invoke(args, "com.ralnoro.ibiomatics.settings.server.SettingsServerInterface::putSettings");
	}

	public CodedMessageReturnValue importSettings(Setting[] settings) throws Exception {
		if (logger.isTraceEnabled())
			logger.trace("Calling:  com.ralnoro.ibiomatics.common.CodedMessageReturnValue importSettings(com.ralnoro.ibiomatics.settings.server.Setting[] arg0) throws Exception");

		// create the argument array from the slot, method arguments.
		Serializable[] args = new Serializable[] { new Integer(7), settings };

		// invoke the remoted method.
		return (CodedMessageReturnValue) invoke(args, "com.ralnoro.ibiomatics.settings.server.SettingsServerInterface::importSettings");
	}

	public Setting[] getAllSettings() throws Exception {
		if (logger.isTraceEnabled())
			logger.trace("Calling:  com.ralnoro.ibiomatics.settings.server.Setting[] getAllSettings() throws Exception");

		// create the argument array from the slot, method arguments.
		Serializable[] args = new Serializable[] { new Integer(8) };

		// invoke the remoted method.
		return (Setting[]) invoke(args, "com.ralnoro.ibiomatics.settings.server.SettingsServerInterface::getAllSettings");
	}

	public void setOverrideUser(boolean bool) throws Exception {
		if (logger.isTraceEnabled())
			logger.trace("Calling:  void setOverrideUser(boolean arg0) throws Exception");

		// create the argument array from the slot, method arguments.
		Serializable[] args = new Serializable[] { new Integer(9), new Boolean(bool) };

		// invoke the remoted method.
		invoke(args, "com.ralnoro.ibiomatics.settings.server.SettingsServerInterface::setOverrideUser");
	}

	/**
	 * The Boolean result is unboxed, so a null reply throws a NullPointerException here instead of
	 * returning false.
	 */
	public boolean canOverrideUser() throws Exception {
		if (logger.isTraceEnabled())
			logger.trace("Calling:  boolean canOverrideUser() throws Exception");

		// create the argument array from the slot, method arguments.
		Serializable[] args = new Serializable[] { new Integer(10) };

		// invoke the remoted method.
		return ((Boolean) invoke(args, "com.ralnoro.ibiomatics.settings.server.SettingsServerInterface::canOverrideUser")).booleanValue();
	}

	public String getRemotedInterface() throws Exception {
		if (logger.isTraceEnabled())
			logger.trace("Calling:  java.lang.String getRemotedInterface() throws Exception");

		// create the argument array from the slot, method arguments.
		Serializable[] args = new Serializable[] { new Integer(11) };

		// invoke the remoted method.
		return (String) invoke(args, "com.ralnoro.ibiomatics.settings.server.SettingsServerInterface::getRemotedInterface");
	}

	/**
	 * The constructor does no setup; all state comes from init.
	 */
	public SettingsServerInterface_ClientProxy() throws Exception {
	}

	/**
	 * The base init runs before either branch, so the token and helper are set first. With no
	 * token, a server proxy is created by class name from the init map; with a token, this proxy
	 * is registered in the shared remote proxy table instead.
	 */
	public void init(Token token, ServletApplicationHelper svcInterface, LinkedHashMap init) throws Exception {
		super.init(token, svcInterface);
		if (null == token) {
			create("com.ralnoro.ibiomatics.settings.server.SettingsServerInterface_ServerProxy", init);
		} else {
			RemoteProxyTable.getRemoteProxyTable().register(this);
		}
	}
}
