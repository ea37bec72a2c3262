/*
 * Builds the time zone choices for the Default.TimeZone setting from a localized resource bundle.
 * The bundle supplies a comma-separated id list, a label for each zone, and format strings for the
 * offset prefix and the whole entry. Zones are sorted by their offset at the current moment. Each
 * zone is then shown as the entry format filled with its offset prefix and label, keyed by zone
 * id.
 */
package com.ralnoro.svcs.customization.options;

import com.ibm.icu.util.TimeZone;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import org.apache.commons.lang.time.DurationFormatUtils;
import org.springframework.stereotype.Component;

@Component
public class TimeZoneProvider implements CustomizationOptions {
	
	@Override
	public String getCustomizationContext() {
		return "Default.TimeZone";
	}

	@Override
	public Map<Object, Object> getOptions(Locale locale, Object optional) {
		LinkedHashMap<Object,Object> results = new LinkedHashMap<Object,Object>();
		ResourceBundle bundle = ResourceBundle.getBundle("com.ralnoro.svcs.customization.options.i18n.timezoneList", locale);

		String timezoneList = bundle.getString("timezoneList.lcl");
		// Every id in the list needs a timezoneLabel.<id>.txt entry in the bundle, or getString
		// throws MissingResourceException below.
		String[] timezoneIds = timezoneList.split(",");
		ArrayList<TimeZone> timezones = new ArrayList<TimeZone>(timezoneIds.length);
		
		for(String timezoneId : timezoneIds) {
			timezones.add(TimeZone.getTimeZone(timezoneId));
		}
		
		//sort by time offsets
		long date = new Date().getTime();
		sortTimeZonesByOffset(timezones, date);

		String format = bundle.getString("timezoneListFormat.fmt");
		for(TimeZone zone : timezones) {
			int offset = zone.getOffset(date);
			//convert offset into an HH:mm value
			String offsetString = DurationFormatUtils.formatDuration(Math.abs(offset), "HH:mm");
			String prefix = null;
			String prefixFormat = null;
			//build prefix based on offset.  
			if (offset < 0) {
				prefixFormat = bundle.getString("timezoneListPrefixNegativeOffset.fmt");
				prefix = MessageFormat.format(prefixFormat, offsetString);
			} else if (offset > 0) {
				prefixFormat = bundle.getString("timezoneListPrefixPositiveOffset.fmt");
				prefix = MessageFormat.format(prefixFormat, offsetString);
			} else {
				prefix = bundle.getString("timezoneListPrefixNoOffset.txt");
			}
			
			String displayName = bundle.getString("timezoneLabel." + zone.getID() + ".txt");
			String display = MessageFormat.format(format, prefix, displayName);
			
			
			results.put(zone.getID(), display);
		}
		return results;
	}

	private void sortTimeZonesByOffset(ArrayList<TimeZone> timezones, final long date) {
		//sort by offset...
		Collections.sort(timezones, new Comparator<TimeZone>() {
			@Override
			public int compare(TimeZone one, TimeZone two) {
				int oneOffset = one.getOffset(date);
				int twoOffset = two.getOffset(date);
				
				if (oneOffset < twoOffset) {
					return -1;
				} else if (twoOffset < oneOffset) {
					return 1;
				}
				return 0;
			}
		});
	}
}
