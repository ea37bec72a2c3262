/*
 * Stores and reads user settings in a registry tree keyed as
 * /system/settings/<type>/<user>/<name>, one leaf per setting holding the attributes DESCRIPTION,
 * SCOPE, CONTEXT, RELATIONSHIPS, LASTMODIFIED and VALUE. putSetting turns the setting's value into
 * an XML string with XMLEncoder and writes it with the other attributes under the inherited
 * userID. getSettingsInternal walks the three branch levels, applies the type, user, regex, scope
 * and date filters, and rebuilds each match by decoding VALUE with XMLDecoder. The relationships
 * array is stored as one tab-joined string, written by arrayToString and split again by
 * stringToArray.
 */
package com.ralnoro.ibiomatics.settings.server;

import com.ralnoro.ibiomatics.common.CodedMessage;
import com.ralnoro.ibiomatics.common.CodedMessageReturnValue;
import com.ralnoro.ibiomatics.framework.server.ResourceSupervisorInterface;
import com.ralnoro.ibiomatics.registry.RegistryInterface;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class RegistrySettingsServer extends AbstractSettingsServer {
	private static final String CLASS_NAME = RegistrySettingsServer.class.getName();
	/**
	 * Simple class name plus a dot, so for this class the tag is "RegistrySettingsServer.".
	 */
	private static final String MAIN_RESOURCE_TAG = CLASS_NAME.substring(CLASS_NAME.lastIndexOf('.') + 1) + ".";
	private static final Log logger = LogFactory.getLog(CLASS_NAME);

	public RegistrySettingsServer() throws Exception {
		logger.trace(">> RegistrySettingsServer: Constructor");

		// Records a use at construction, as setAudit does on each call.
		setLastUsed();

		logger.trace("<< RegistrySettingsServer: Constructor");
	}

	public void setResourceSupervisor(String userID, ResourceSupervisorInterface resourceSupervisor, String appID) {
		// Passes the arguments straight to the superclass; this class adds no setup of its own.
		super.setResourceSupervisor(userID, resourceSupervisor, appID);
	}

	public void Quit() {
		super.Quit();
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.settings.server.SettingsServerInterface#setAudit(boolean)
	 */
	public void setAudit(boolean doAudit) throws Exception {
		logger.debug(">> RegistrySettingsServer: setAudit: " + doAudit);

		// The audit flag is only logged here and is not stored; the call just refreshes the
		// last-used time.
		setLastUsed();

		logger.debug("<< RegistrySettingsServer: setAudit");
	}

	public String getRemotedInterface() {
		// Reports the shared interface name rather than this class, so remote callers bind to
		// SettingsServerInterface.
		return SettingsServerInterface.class.getName();
	}

	public CodedMessageReturnValue putSetting(Setting s) throws Exception {
		// A null setting and a setting with a null value both return code (100, 3) before anything
		// is written; success returns (0, 0).
		if (s == null) {
			return new CodedMessageReturnValue(new CodedMessage(100, 3));
		}
		
		Serializable ser = s.getValue(); 

		if (ser == null) {
			return new CodedMessageReturnValue(new CodedMessage(100, 3));
		}
		
		// buffer that receives the XML form of the value
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
				
		// XML encoder used to write the value
		XMLEncoder xe = new XMLEncoder(baos);

		xe.writeObject(ser);
		
		// XMLEncoder writes its closing document tags and flushes only on close, so the buffer
		// must not be read before this.
		xe.close();
		
		// Uses the platform default charset, matching value.getBytes() in getSettingsInternal when
		// both run on the same platform.
		String strValue = baos.toString(); 

		RegistryInterface registry = getRegistry();

		// For type 3, user "u1" and name "theme" the leaf is /system/settings/3/u1/theme;
		// LASTMODIFIED is stored as epoch milliseconds, so getLastModified() must not be null.
		registry.addKeys(
			"/system/settings/" + s.getType() + "/" + userID + "/" + s.getName(),
			new String[][]{
					{"DESCRIPTION", s.getDescription()},
					{"SCOPE", Integer.toString(s.getScope())},

					{"CONTEXT", s.getContext()},
					{"RELATIONSHIPS", arrayToString(s.getRelationships())},
					{"LASTMODIFIED", Long.toString(s.getLastModified().getTime())},
					{"VALUE", strValue}
			}
		);

		return new CodedMessageReturnValue(new CodedMessage(0, 0));
	}

	/**
	 * Null or empty types and null users mean no filtering, null regexes become ".*", and a
	 * negative scopeFilter accepts any scope; the result is a list, possibly empty, never null.
	 */
	public List getSettingsInternal(int[] types, String[] users, String nameRegExp, String descriptionRegExp, int scopeFilter, String relationshipsRegExp, Date after, Date before) throws Exception {
		List settingsList = new ArrayList();
		Integer[] typesIntArray = null;
		// Boxing is needed because Arrays.asList on an int[] would give a one-element list holding
		// the array, not its numbers.
		if(types!=null && types.length>0){
			typesIntArray = new Integer[types.length];
			for(int i=0;i<types.length;i++){
				typesIntArray[i]=new Integer(types[i]);
			}
		}

		RegistryInterface registry = getRegistry();

		// set default values for regexp
		// they can all be null
		if (nameRegExp == null) {
			nameRegExp = ".*";
		}
		if (descriptionRegExp == null) {
			descriptionRegExp = ".*";
		}
		if (relationshipsRegExp == null) {
			relationshipsRegExp = ".*";
		}

		String[] typeBranches = registry.getBranches("/system/settings");
		if (typeBranches != null && typeBranches.length > 0) {
			Set typeSet = (typesIntArray != null) ? new TreeSet(Arrays.asList(typesIntArray)) : null;

			for (int i = 0; i < typeBranches.length; i++) {
				// Type branch names are parsed as integers both here and when each Setting is
				// built.
				if ((typeSet == null) || typeSet.contains(Integer.valueOf(typeBranches[i]))) {
					// An empty users array gives an empty set that matches no user, unlike null,
					// which matches all.
					Set userSet = (users != null) ? new TreeSet(Arrays.asList(users)) : null;

					String[] userBranches = registry.getBranches("/system/settings/" + typeBranches[i]);
					if (userBranches != null && userBranches.length > 0) {
						for (int j = 0; j < userBranches.length; j++) {
							if (userSet == null || userSet.contains(userBranches[j])) {
								String[] nameBranches = registry.getBranches("/system/settings/" + typeBranches[i] + "/" + userBranches[j]);

								if (nameBranches != null && nameBranches.length > 0) {
									for (int k = 0; k < nameBranches.length; k++) {
										// A failure reading, parsing or decoding one setting is
										// logged and that setting skipped, while the loop goes on
										// with the rest.
										try {
											// String.matches needs the whole name to match, so
											// "theme" matches "the.*" but not "the".
											if (nameBranches[k].matches(nameRegExp)) {
												String[] attrs =
													registry.getValues(
														"/system/settings/" + typeBranches[i] + "/"	+ userBranches[j] + "/" + nameBranches[k],
														new String[]{
															"DESCRIPTION",
															"SCOPE",
															"CONTEXT",
															"RELATIONSHIPS",
															"LASTMODIFIED",
															"VALUE"
														}
													);

												String description = (attrs[0] == null) ? "" : attrs[0];
												// Any stored scope other than 1 becomes 2, so "0"
												// and "5" both read back as 2; a missing SCOPE makes
												// parseInt throw and the entry is skipped.
												int scope = (1 == Integer.parseInt(attrs[1])) ? 1 : 2;
												String context = (attrs[2] == null) ? "" : attrs[2];
												String relationshipsList = attrs[3];
												if (relationshipsList == null) {
													relationshipsList = "";
												}
												// A missing LASTMODIFIED reads as the epoch, time 0.
												Date lastModified = new Date(Long.parseLong((attrs[4] == null) ? "0" : attrs[4]));
												String value = (attrs[5] == null) ? "" : attrs[5];

												// check if it matches to filters
												if (	description.matches(descriptionRegExp) &&
														((scopeFilter < 0) || (scopeFilter == scope)) &&
														((after == null) || (lastModified.after(after))) &&
														((before == null) || (lastModified.before(before))) &&
														(relationshipsList.matches(relationshipsRegExp))
												) {
													Setting setting = new Setting(nameBranches[k], Integer.parseInt(typeBranches[i]), description);

													setting.setScopeInternal(scope);
													setting.setContextInternal(context);
													// An empty relationships string turns back into a
													// null array, not an empty one.
													setting.setRelationshipInternals(stringToArray(relationshipsList));
													setting.setLastModifiedInternal(lastModified);
													setting.setUserInternal(userBranches[j]);

													// VALUE holds the XMLEncoder output from putSetting,
													// decoded back into the stored object.
													ByteArrayInputStream bais = new ByteArrayInputStream(value.getBytes());
													XMLDecoder xd = new XMLDecoder(bais);
													Serializable ser = (Serializable) xd.readObject();
													xd.close();
													
													setting.setValueInternal(ser);
													settingsList.add(setting);
												}
											}
										} catch (Exception ex) {
											logger.error("Error getting settings.", ex);
										}
									}
								}
							}
						}
					}
				}
			}
		}

		return settingsList;
	}

	/**
	 * Joins with tabs, so {"a", "b"} becomes "a\tb"; null or empty input gives "", and an element
	 * that itself holds a tab will come back as two elements.
	 */
	private String arrayToString(String[] arr) {
		String ret = "";

		if (arr != null && arr.length > 0) {
			for (int i = 0; i < arr.length; i++) {
				if (i == 0) {
					ret = arr[i];
				} else {
					ret = ret + "\t" + arr[i];
				}
			}
		}

		return ret;
	}

	/**
	 * Reverses arrayToString; StringTokenizer drops empty tokens, so "a\t\tb" gives {"a", "b"},
	 * and null or "" gives null.
	 */
	private String[] stringToArray(String arr) {
		String[] ret = null;

		if (arr != null && arr.length() > 0) {
			StringTokenizer toker = new StringTokenizer(arr, "\t", false);
			List list = new ArrayList();

			while (toker.hasMoreTokens()) {
				list.add(toker.nextToken());
			}

			ret = (String[]) list.toArray(new String[0]);
		}

		return ret;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.settings.server.SettingsServerInterface#deleteSetting(int, java.lang.String, java.lang.String)
	 */
	public void deleteSetting(int type, String user, String name) throws Exception {
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.settings.server.SettingsServerInterface#deleteSetting(com.ralnoro.ibiomatics.settings.server.Setting)
	 */
	public void deleteSetting(Setting s) throws Exception {
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.settings.server.SettingsServerInterface#deleteSettings(com.ralnoro.ibiomatics.settings.server.Setting[])
	 */
	public void deleteSettings(Setting[] s) throws Exception {
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.settings.server.SettingsServerInterface#putSettings(com.ralnoro.ibiomatics.settings.server.Setting[])
	 */
	public CodedMessageReturnValue putSettings(Setting[] s) throws Exception {
		return null;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.settings.server.SettingsServerInterface#importSettings(com.ralnoro.ibiomatics.settings.server.Setting[])
	 */
	public CodedMessageReturnValue importSettings(Setting[] s) throws Exception {
		return null;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.settings.server.SettingsServerInterface#getAllSettings()
	 */
	public Setting[] getAllSettings() throws Exception {
		return null;
	}
}
