/*
 * Converts the alerts type setting between one stored integer bit mask and the list of single-bit
 * values the UI selects from. fromStorage splits the number into its set bits, and toStorage adds
 * the selected values back into one number.
 */
package com.ralnoro.svcs.customization.conversion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Component;

@Component
public class AlertsTypeConverter implements CustomizationValueConverter {

	private static final Logger logger = Logger.getLogger(AlertsTypeConverter.class);
	@Override
	public String getCustomizationContext() {
		return "Notifications.AlertsType";
	}

	/**
	 * Converts AlertsType for use in UI -- 
	 * @see com.ralnoro.svcs.customization.conversion.CustomizationValueConverter#fromStorage(java.lang.String, java.lang.Object)
	 */
	@Override
	public Object fromStorage(String value, Object optional) {
		//find the correct multiselect values
		ArrayList<String> list = new ArrayList<String>();
		try {
			int intValue = Integer.parseInt(value);
			while (intValue != 0) {
				// Each pass removes the lowest set bit. For a stored "5" the list becomes ["1",
				// "4"], and a stored "0" gives an empty list.
				int bitNo = Integer.numberOfTrailingZeros(intValue);
				list.add(String.valueOf(1<<bitNo));
				intValue = intValue & ~(1 << bitNo);
			}
		} catch (NumberFormatException e) {
			logger.warn("Received exception when converting stored value for AlertsType: " + value, e);
			// A non-numeric stored value comes back as the raw string rather than a list.
			return value;
		}
		return list;
	}

	@Override
	public String toStorage(Object value, Object optional) {
		if (!(value instanceof Collection<?>)) {
			throw new IllegalArgumentException("AlertsType expects a Collection argument.");
		}
		
		int returnValue = 0;
		Collection<?> values = (Collection<?>)value;
		Iterator<?> it = values.iterator();
		
		while (it.hasNext()) {
			String next = (String) it.next();
			try {
				int bitValue = Integer.parseInt(next);
				// Values are added, not OR-ed, so a repeated entry such as ["2", "2"] sums to 4
				// and reads back as bit 4.
				returnValue = returnValue + bitValue;
			} catch (NumberFormatException e) {
				logger.error("Received non-integration value for AlertsType... Ignoring value.");
			}
		}
		
		return String.valueOf(returnValue);
	}
}
