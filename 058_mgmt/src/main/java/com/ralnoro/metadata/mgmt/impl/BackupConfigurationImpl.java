/*
 * Holds a server's backup settings (location, whether scheduled backups run, days to keep backups)
 * and a weekly backup schedule, and keeps them in step with the server through XML requests.
 * refresh loads both parts through doStatus. Each setter changes one field and then calls update,
 * which writes the settings through doRefresh, sends the schedule only when it differs from the
 * last loaded copy, and reloads. The schedule is kept as seven strings, one per weekday, of HHMM
 * tokens separated by ',' or ';', each with an optional trailing R for repository reorganization.
 * addScheduleItem and resetSchedule edit only these local strings, so a later update call is what
 * sends them.
 */
package com.ralnoro.metadata.mgmt.impl;

import com.ralnoro.metadata.mgmt.BackupConfiguration;
import com.ralnoro.metadata.mgmt.MetadataManagerException;
import com.ralnoro.services.ServiceException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class BackupConfigurationImpl extends ImplFromXMLElement 
implements BackupConfiguration {
	
	/**
	 * Status request sent by refresh with the attributes left empty; refresh then reads the same
	 * three attributes from the root element of the returned document.
	 */
	private static String BACKUP_CONFIGURATION = 
			"  <BackupConfiguration \n" +
			"   BackupLocation=\"\"\n" +
			"   RunScheduledBackups=\"\"\n" +
			"   DaysToRetainBackups=\"\"\n" +
			"  />";

	@Override
	public String getOptions() {
		return null;
	}

	/**
	 * Cached settings as last loaded by refresh or set locally; update always writes all three
	 * together.
	 */
	String backupLocation = null;
	boolean runScheduledBackups = false;
	int daysToRetainBackups = 0;
	
	/**
	 * Set at the end of every refresh, including one where both loads failed and only warnings
	 * were logged.
	 */
	boolean haveDetails = false;

	public String getStaticObjectType() {
		return "BackupConfiguration";
	}
	
	/**
	 * The superclass gets a null name so that mapAttributes fills it from the Name attribute;
	 * construction runs a full refresh and so issues both status requests.
	 */
	public BackupConfigurationImpl(ImplFromXMLElement container) {
		super(null, container);
		refresh();
	}
	
	/**
	 * Reloads the settings and then the schedule. Each step has its own try, so a failure in the
	 * first still lets the schedule load, and failures are logged as warnings rather than thrown.
	 */
	public void refresh() {
		Document doc = null;
		try {
			doc = doStatus(BACKUP_CONFIGURATION);
			// Set before mapAttributes, whose getAttribute calls take no element argument.
			domElement = doc.getDocumentElement();
			mapAttributes();
		} catch ( Exception e ) {
			logWarn(RB.getStringResource("mgmt_impl.backupConfiguration.error.noBackupConfiguration.txt"));
		}
		try {
			refreshBackupSchedule();
		} catch ( Exception e ) {
			logWarn(RB.getStringResource("mgmt_impl.backupConfiguration.error.noBackupSchedule.txt"));
		}
		haveDetails = true;
	}
	
	/**
	 * Copies the response attributes into the fields. RunScheduledBackups is true when the value
	 * is a substring of "YyTt", so "Y" or "t" give true and "N" gives false. A non-numeric
	 * DaysToRetainBackups throws NumberFormatException after the earlier fields are already set;
	 * refresh catches it and logs a warning.
	 */
	protected void mapAttributes() {
		if ( name == null ) {
			name = getAttribute("Name");
		}
		backupLocation = getAttribute("BackupLocation");
		String temp = getAttribute("RunScheduledBackups");
		runScheduledBackups = "YyTt".contains(temp);
		temp = getAttribute("DaysToRetainBackups");
		daysToRetainBackups = Integer.parseInt(temp);
	}
	
	public String getBackupLocation() {
		return backupLocation;
	}
	/**
	 * Each setter sends its change at once through update. If that write fails, update reloads all
	 * fields from the server, which replaces the new value before the exception reaches the
	 * caller.
	 */
	public void setBackupLocation(String value) throws ServiceException {
		backupLocation = value;
		update();
	}

	public boolean getRunScheduledBackups() {
		return runScheduledBackups;
	}
	public void setRunScheduledBackups(boolean value) throws ServiceException {
		runScheduledBackups = value;
		update();
	}
	
	public int getDaysToRetainBackups() {
		return daysToRetainBackups;
	}
	public void setDaysToRetainBackups(int value) throws ServiceException {
		daysToRetainBackups = value;
		update();
	}
	
	// Escapes a value for use inside a double-quoted XML attribute.
	private static String escapeAttribute(String value) {
		if ( value == null ) {
			return "null";
		}
		// & is replaced first so that the entities added by the later replacements are not escaped
		// a second time.
		return value.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
	}
	
	/**
	 * Writes the three settings, then the schedule, then reloads. It returns true only when the
	 * schedule was also rewritten, so an unchanged schedule yields false even after the settings
	 * were saved. A failed settings write reloads the server values and throws
	 * MetadataManagerException.
	 */
	public boolean update() throws ServiceException {
		
		boolean didSucceed = false;
		
		// RunScheduledBackups is sent as Y or N, which mapAttributes reads back as true or false.
		String SET_BACKUP_CONFIGURATION = 

				"  <BackupConfiguration \n" +
				"   BackupLocation=\"" + escapeAttribute(backupLocation) + "\"\n" +
				"   " + "RunScheduledBackups" + "=\"" + 
				(runScheduledBackups ? "Y" : "N") + "\"\n" +
				"   " + "DaysToRetainBackups" + "=\"" + 
				daysToRetainBackups + "\"\n" +
				"  />";
		try {
			// Both error fields are cleared before the call, so a non-null lastServerException
			// afterwards can only come from this request.
			serverException = null;
			lastServerException = null;
			doRefresh(SET_BACKUP_CONFIGURATION);
			if ( lastServerException != null ) {
				// The exception is held in a local before refresh runs, so the thrown message is
				// the one from the failed write.
				Exception savedException = lastServerException;
				didSucceed = false;
				refresh();
				throw new MetadataManagerException(savedException.getMessage());
			}
			didSucceed = true;
		} catch ( Exception e ) {
			didSucceed = false;
			refresh();
			throw new MetadataManagerException(e.getMessage());
		}
		
		if ( didSucceed ) {
			didSucceed = updateBackupSchedule();
		}
		
		// The final reload makes the fields and the loaded schedule copies match what the server
		// now holds, so the next updateBackupSchedule compares against fresh values.
		refresh();

		return didSucceed;
	}
	
	/**
	 * Element and attribute names shared by the schedule read request and the schedule write
	 * request.
	 */
	private static String ELEMENT_NAME_SCHEDULE = "Schedule";
	private static String ATTRIBUTE_NAME_EVENT = "Event";
	private static String ATTRIBUTE_NAME_WEEKDAY1 = "Weekday1";
	private static String ATTRIBUTE_NAME_WEEKDAY2 = "Weekday2";
	private static String ATTRIBUTE_NAME_WEEKDAY3 = "Weekday3";
	private static String ATTRIBUTE_NAME_WEEKDAY4 = "Weekday4";
	private static String ATTRIBUTE_NAME_WEEKDAY5 = "Weekday5";
	private static String ATTRIBUTE_NAME_WEEKDAY6 = "Weekday6";
	private static String ATTRIBUTE_NAME_WEEKDAY7 = "Weekday7";
	private static String EVENT_NAME_BACKUP = "Backup";

	/**
	 * Working schedule strings, one per weekday, edited by addScheduleItem and resetSchedule and
	 * sent by updateBackupSchedule.
	 */
	private String weekday1 = null;
	private String weekday2 = null;
	private String weekday3 = null;
	private String weekday4 = null;
	private String weekday5 = null;
	private String weekday6 = null;
	private String weekday7 = null;
	/**
	 * Copies of the strings as last loaded by refreshBackupSchedule; updateBackupSchedule sends a
	 * write only when a working string differs from its copy.
	 */
	private String currentWeekday1 = null;
	private String currentWeekday2 = null;
	private String currentWeekday3 = null;
	private String currentWeekday4 = null;
	private String currentWeekday5 = null;
	private String currentWeekday6 = null;
	private String currentWeekday7 = null;

	/**
	 * Requests the Backup schedule event and loads each weekday into both the working string and
	 * its loaded copy. When doStatus returns null, all fourteen fields become empty strings.
	 */
	public void refreshBackupSchedule() {
		
		String GET_BACKUP_SCHEDULE =
			"    <" + ELEMENT_NAME_SCHEDULE + " " +
			ATTRIBUTE_NAME_EVENT + "=\"" +
			EVENT_NAME_BACKUP + "\"\n     " +
			ATTRIBUTE_NAME_WEEKDAY1 + "=\"\"\n     " +
			ATTRIBUTE_NAME_WEEKDAY2 + "=\"\"\n     " +
			ATTRIBUTE_NAME_WEEKDAY3 + "=\"\"\n     " +
			ATTRIBUTE_NAME_WEEKDAY4 + "=\"\"\n     " +
			ATTRIBUTE_NAME_WEEKDAY5 + "=\"\"\n     " +
			ATTRIBUTE_NAME_WEEKDAY6 + "=\"\"\n     " +
			ATTRIBUTE_NAME_WEEKDAY7 + "=\"\"\n" +
			"    />\n";
		
		Document doc = doStatus(GET_BACKUP_SCHEDULE);
		
		if ( doc != null ) {
			
			Element scheduleElement = doc.getDocumentElement();
			setWeekday1(getAttribute(ATTRIBUTE_NAME_WEEKDAY1, scheduleElement));
			currentWeekday1 = weekday1;
			setWeekday2(getAttribute(ATTRIBUTE_NAME_WEEKDAY2, scheduleElement));
			currentWeekday2 = weekday2;
			setWeekday3(getAttribute(ATTRIBUTE_NAME_WEEKDAY3, scheduleElement));
			currentWeekday3 = weekday3;
			setWeekday4(getAttribute(ATTRIBUTE_NAME_WEEKDAY4, scheduleElement));
			currentWeekday4 = weekday4;
			setWeekday5(getAttribute(ATTRIBUTE_NAME_WEEKDAY5, scheduleElement));
			currentWeekday5 = weekday5;
			setWeekday6(getAttribute(ATTRIBUTE_NAME_WEEKDAY6, scheduleElement));
			currentWeekday6 = weekday6;
			setWeekday7(getAttribute(ATTRIBUTE_NAME_WEEKDAY7, scheduleElement));
			currentWeekday7 = weekday7;
		} else {
			weekday7 = currentWeekday7 = "";
			weekday6 = currentWeekday6 = "";
			weekday5 = currentWeekday5 = "";
			weekday4 = currentWeekday4 = "";
			weekday3 = currentWeekday3 = "";
			weekday2 = currentWeekday2 = "";
			weekday1 = currentWeekday1 = "";
		}
	}

	/**
	 * Returns false when weekday1 is still null, when no day differs from its loaded copy, or when
	 * the write throws; in the last case the exception is printed rather than passed to the
	 * caller.
	 */
	public boolean updateBackupSchedule() {
		
		boolean didSucceed = false;
		
		if ( weekday1 != null ) {
			if ( ! weekday1.equals(currentWeekday1) || 
					! weekday2.equals(currentWeekday2) ||
					! weekday3.equals(currentWeekday3) ||
					! weekday4.equals(currentWeekday4) ||
					! weekday5.equals(currentWeekday5) ||
					! weekday6.equals(currentWeekday6) ||
					! weekday7.equals(currentWeekday7) ) {
		
				try {
					String SET_BACKUP_SCHEDULE =
						"    <" + ELEMENT_NAME_SCHEDULE + " " +
						ATTRIBUTE_NAME_EVENT + "=\"" +
						EVENT_NAME_BACKUP + "\"\n     " +
						ATTRIBUTE_NAME_WEEKDAY1 + "=\"" + weekday1 + "\"\n     " +
						ATTRIBUTE_NAME_WEEKDAY2 + "=\"" + weekday2 + "\"\n     " +
						ATTRIBUTE_NAME_WEEKDAY3 + "=\"" + weekday3 + "\"\n     " +
						ATTRIBUTE_NAME_WEEKDAY4 + "=\"" + weekday4 + "\"\n     " +
						ATTRIBUTE_NAME_WEEKDAY5 + "=\"" + weekday5 + "\"\n     " +
						ATTRIBUTE_NAME_WEEKDAY6 + "=\"" + weekday6 + "\"\n     " +
						ATTRIBUTE_NAME_WEEKDAY7 + "=\"" + weekday7 + "\"\n" +
						"    />\n";
					doRefresh(SET_BACKUP_SCHEDULE);
					didSucceed = true;
				} catch ( Exception e ) {
					e.printStackTrace();
					didSucceed = false;
				}
			}
		}
		
		return didSucceed;
	}
	
	/**
	 * Writes three views of the same schedule: the raw per-day strings, the HH:MM lists from
	 * parseTimeList, and the merged ScheduleItem list.
	 */
	public void debugDump() throws ServiceException {
		
		debugDump(
				" backupLocation=" + getBackupLocation() +
				" runScheduledBackups=" + getRunScheduledBackups() +
				" daysToRetainBackups=" + getDaysToRetainBackups() );
		
		debugDump(" The days of the week as strings of backup events is the way the MetadataServer likes it: ");

		debugDump(
				" weekday1=" + getWeekday1() +
				" weekday2=" + getWeekday2() +
				" weekday3=" + getWeekday3() +
				" weekday4=" + getWeekday4() +
				" weekday5=" + getWeekday5() +
				" weekday6=" + getWeekday6() +
				" weekday7=" + getWeekday7() );
		
		debugDump(" For a human eye, this form makes a bit more sense:");

		debugDumpTimeList("weekday1", getWeekday1Times());
		debugDumpTimeList("weekday2", getWeekday2Times());
		debugDumpTimeList("weekday3", getWeekday3Times());
		debugDumpTimeList("weekday4", getWeekday4Times());
		debugDumpTimeList("weekday5", getWeekday5Times());
		debugDumpTimeList("weekday6", getWeekday6Times());
		debugDumpTimeList("weekday7", getWeekday7Times());
		
		debugDump("But, a List of ScheduleItems is how clients will want it: ");

		List<BackupConfiguration.ScheduleItem> items = getScheduleItems();
		Iterator<BackupConfiguration.ScheduleItem> it = items.iterator();
		while ( it.hasNext() ) {
			BackupConfiguration.ScheduleItem item = it.next();
			debugDump(
					" ScheduleItem: hour=" + item.hour +
					" minute=" + item.minute +
					" reorganizeRepositories=" + item.reorganizeRepositories +
					(item.day1 ? " day1" : " ") +
					(item.day2 ? " day2" : " ") +
					(item.day3 ? " day3" : " ") +
					(item.day4 ? " day4" : " ") +
					(item.day5 ? " day5" : " ") +
					(item.day6 ? " day6" : " ") +
					(item.day7 ? " day7" : " ") );
		}
	}
	
	/**
	 * A null list, which parseTimeList returns for an empty day, is printed as having no backups.
	 */
	public void debugDumpTimeList(String name, List<String> list) throws ServiceException {

		String line = null;
		
		if ( ( list == null ) || 
				( list.size() == 0 ) ) {
			line = "  " + name + " has no backups scheduled.";
		} else {
			line = "  " + name + " has " + list.size() + " backups scheduled: ";
			Iterator<String> iter = list.iterator();
			while ( iter.hasNext() ) {
				line = line + " " + iter.next();
			}
		}
		debugDump(line);
	}
	
	private void setWeekday6(String value) {
		weekday6 = value;
	}
	private String getWeekday6() {
		return weekday6;
	}
	private void setWeekday2(String value) {
		weekday2 = value;
	}
	private String getWeekday2() {
		return weekday2;
	}
	private void setWeekday7(String value) {
		weekday7 = value;
	}
	private String getWeekday7() {
		return weekday7;
	}
	private void setWeekday1(String value) {
		weekday1 = value;
	}
	private String getWeekday1() {
		return weekday1;
	}
	private void setWeekday5(String value) {
		weekday5 = value;
	}
	private String getWeekday5() {
		return weekday5;
	}
	private void setWeekday3(String value) {
		weekday3 = value;
	}
	private String getWeekday3() {
		return weekday3;
	}
	private void setWeekday4(String value) {
		weekday4 = value;
	}
	private String getWeekday4() {
		return weekday4;
	}
	
	private List<String> getWeekday1Times() {
		return parseTimeList(weekday1);
	}
	private List<String> getWeekday2Times() {
		return parseTimeList(weekday2);
	}
	private List<String> getWeekday3Times() {
		return parseTimeList(weekday3);
	}
	private List<String> getWeekday4Times() {
		return parseTimeList(weekday4);
	}
	private List<String> getWeekday5Times() {
		return parseTimeList(weekday5);
	}
	private List<String> getWeekday6Times() {
		return parseTimeList(weekday6);
	}
	private List<String> getWeekday7Times() {
		return parseTimeList(weekday7);
	}
	
	/**
	 * Converts one day string into display tokens. For example, "0230R;2200" gives ["02:30R",
	 * "22:00"]: 230 splits into hour 2 and minute 30 by /100 and %100, and each part is padded to
	 * two digits. It returns null, not an empty list, for a null or blank string.
	 */
	private List<String> parseTimeList(String semiSepList) {

		if ( semiSepList != null ) {
			semiSepList = semiSepList.trim();
		}
		if ( ( semiSepList == null ) || ( semiSepList.length() == 0 ) ) {
			return null;
		}
		
		List<String> newList = new ArrayList<String>();
		StringTokenizer toker = new StringTokenizer(semiSepList, ",;");
		while( toker.hasMoreElements() ) {
			String token = toker.nextToken();

			// Only an R after the first character marks reorganization, and that R is cut off
			// before parsing.
			int rIndex = token.indexOf('R');
			boolean reorganizeRepositories = rIndex > 0;
			if ( rIndex > 0 ) {
				token = token.substring(0, rIndex);
			}
			int intValue = Integer.parseInt(token);
			
			int hour = intValue / 100;
			int minute = intValue % 100;

			token = ( hour < 10 ? "0" : "" ) + Integer.toString(hour) +
					":" +
					( minute < 10 ? "0" : "" ) + Integer.toString(minute) +
					( reorganizeRepositories ? "R" : "" );
			
			newList.add(token);
		}
		
		return newList;
	}

	public void addScheduleItem(
			Date timeOfDay, 
			boolean[] daysOfWeek, 
			boolean reorganizeRepositories ) throws ServiceException {
		
		// Calendar.getInstance uses the default time zone, so the hour and minute are those of
		// timeOfDay in that zone.
		Calendar cal = Calendar.getInstance();
		cal.setTime(timeOfDay);
		int hour = cal.get(Calendar.HOUR_OF_DAY);
		int minute = cal.get(Calendar.MINUTE);
		addScheduleItem(hour, minute, daysOfWeek, reorganizeRepositories);
	}

	public void addScheduleItem(
			int hour, int minute, 
			boolean day1, boolean day2, boolean day3, boolean day4, 
			boolean day5, boolean day6, boolean day7, 
			boolean reorganizeRepositories ) throws ServiceException {
		
		boolean[] daysOfWeek = { day1, day2, day3, day4, day5, day6, day7 };
		addScheduleItem(hour, minute, daysOfWeek, reorganizeRepositories);
	}
	
	/**
	 * Expects H:M text with the colon neither first nor last; for example, "7:05" gives hour 7 and
	 * minute 5. Other shapes throw ServiceException, and non-numeric parts throw
	 * NumberFormatException.
	 */
	public void addScheduleItem(
			String hourminute, 
			boolean day1, boolean day2, boolean day3, boolean day4, 
			boolean day5, boolean day6, boolean day7, 
			boolean reorganizeRepositories ) throws ServiceException {

		int ix = hourminute.indexOf(':');
		if ( ( ix > 0 ) && ( ix < hourminute.length() - 1 ) ) {
			int hour = Integer.parseInt(hourminute.substring(0, ix));
			String temp = hourminute.substring(ix + 1);
			int minute = Integer.parseInt(temp);
			boolean[] daysOfWeek = { day1, day2, day3, day4, day5, day6, day7 };
			addScheduleItem(hour, minute, daysOfWeek, reorganizeRepositories);
		} else {
			throw new ServiceException(
					RB.getStringResource(
							"mgmt_impl.backupConfiguration.error.badHHMMSyntax.txt"));
		}
	}

	/**
	 * Builds an HHMM token, padding each part to two digits (hour 7, minute 5 with reorganize
	 * gives "0705R"), and appends it to each selected day. daysOfWeek needs at least seven
	 * entries, and index 0 is weekday1. A ';' goes in first only when the existing string is
	 * longer than one character.
	 */
	public void addScheduleItem(
			int hour, int minute, 
			boolean[] daysOfWeek, 
			boolean reorganizeRepositories ) throws ServiceException {

		String hourString = Integer.toString(hour);
		if ( hourString.length() < 2 ) {
			hourString = "0" + hourString;
		}
		String minutesString = Integer.toString(minute);
		if ( minutesString.length() < 2 ) {
			minutesString = "0" + minutesString;
		}
		String spec = 
				hourString + 
				minutesString + 
				( reorganizeRepositories ? "R" : "");
		
		if ( daysOfWeek[0] ) {
			String s = getWeekday1();
			if ( ( s != null ) && ( s.length() > 1 ) ) {
				s = s + ";";
			}
			s = s + spec;
			setWeekday1(s);
		}
		if ( daysOfWeek[1] ) {
			String s = getWeekday2();
			if ( ( s != null ) && ( s.length() > 1 ) ) {
				s = s + ";";
			}
			s = s + spec;
			setWeekday2(s);
		}
		if ( daysOfWeek[2] ) {
			String s = getWeekday3();
			if ( ( s != null ) && ( s.length() > 1 ) ) {
				s = s + ";";
			}
			s = s + spec;
			setWeekday3(s);
		}
		if ( daysOfWeek[3] ) {
			String s = getWeekday4();
			if ( ( s != null ) && ( s.length() > 1 ) ) {
				s = s + ";";
			}
			s = s + spec;
			setWeekday4(s);
		}
		if ( daysOfWeek[4] ) {
			String s = getWeekday5();
			if ( ( s != null ) && ( s.length() > 1 ) ) {
				s = s + ";";
			}
			s = s + spec;
			setWeekday5(s);
		}
		if ( daysOfWeek[5] ) {
			String s = getWeekday6();
			if ( ( s != null ) && ( s.length() > 1 ) ) {
				s = s + ";";
			}
			s = s + spec;
			setWeekday6(s);
		}
		if ( daysOfWeek[6] ) {
			String s = getWeekday7();
			if ( ( s != null ) && ( s.length() > 1 ) ) {
				s = s + ";";
			}
			s = s + spec;
			setWeekday7(s);
		}
	}

	/**
	 * Clears the local strings only. A later update writes the empty schedule for every day whose
	 * loaded copy was not already empty.
	 */
	public void resetSchedule() throws ServiceException {
		
		setWeekday1("");
		setWeekday2("");
		setWeekday3("");
		setWeekday4("");
		setWeekday5("");
		setWeekday6("");
		setWeekday7("");
	}
	
	/**
	 * Merges the seven day strings into one item per distinct token, in order of first appearance.
	 * For example, "0230R" on days 1 and 3 yields a single item with day1 and day3 set.
	 */
	public List<BackupConfiguration.ScheduleItem> getScheduleItems() throws ServiceException {

		List<BackupConfiguration.ScheduleItem> items = 
				new ArrayList<BackupConfiguration.ScheduleItem>();
		HashMap<String,BackupConfiguration.ScheduleItem> timesMap =
				new HashMap<String,BackupConfiguration.ScheduleItem>();

		parseDay(items, timesMap, weekday1, 1);
		parseDay(items, timesMap, weekday2, 2);
		parseDay(items, timesMap, weekday3, 3);
		parseDay(items, timesMap, weekday4, 4);
		parseDay(items, timesMap, weekday5, 5);
		parseDay(items, timesMap, weekday6, 6);
		parseDay(items, timesMap, weekday7, 7);
		
		return items;
	}
	
	/**
	 * daySpec must be non-null. Each token holds an HHMM number, with or without a leading zero,
	 * optionally followed by R; a non-numeric token throws NumberFormatException.
	 */
	private void parseDay(
			List<BackupConfiguration.ScheduleItem> items, 
			HashMap<String,BackupConfiguration.ScheduleItem> timesMap,
			String daySpec,
			int dayOfWeek) {

		BackupConfiguration.ScheduleItem item;
		StringTokenizer parser = new StringTokenizer(daySpec, ",;");
		while( parser.hasMoreTokens() ) {
			String token = parser.nextToken();
			// Items are looked up by exact token text, so "230" and "0230" become two items for
			// the same time.
			item = timesMap.get(token);
			if ( item == null ) {
				item = new BackupConfiguration.ScheduleItem();
				int rIndex = token.indexOf('R');
				// The HHMM part is trimmed before parsing, so spaces around it are accepted.
				int hhmm = Integer.parseInt((rIndex > 0 ? token.substring(0, rIndex) : token).trim());
				item.hour = hhmm / 100;
				item.minute = hhmm % 100;
				item.hourminute = ( item.hour < 10 ? "0" : "" ) + item.hour + ":" + ( item.minute < 10 ? "0" : "" ) + item.minute;
				item.reorganizeRepositories = rIndex > 0;
				timesMap.put(token, item);
				items.add(item);
			}
			// A dayOfWeek outside 1 to 7 sets no flag, but the new item is still added.
			if ( dayOfWeek == 1 ) {
				item.day1 = true;
			} else if ( dayOfWeek == 2 ) {
				item.day2 = true;
			} else if ( dayOfWeek == 3 ) {
				item.day3 = true;
			} else if ( dayOfWeek == 4 ) {
				item.day4 = true;
			} else if ( dayOfWeek == 5 ) {
				item.day5 = true;
			} else if ( dayOfWeek == 6 ) {
				item.day6 = true;
			} else if ( dayOfWeek == 7 ) {
				item.day7 = true;
			}
		}
	}
}
