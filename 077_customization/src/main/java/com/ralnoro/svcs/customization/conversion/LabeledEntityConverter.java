package com.ralnoro.svcs.customization.conversion;

import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.labeledentity.client.Label;
import com.ralnoro.svcs.labeledentity.client.LabeledEntity;
import com.ralnoro.svcs.labeledentity.client.LabeledEntityNotFoundException;
import com.ralnoro.svcs.labeledentity.client.LabeledEntityService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Provides the ability to marshall labels to a string so they can be persisted in the customization service.
 * 
 * Works by using the current value to try to find a labeled entity associated with the customization
 * value.  It also prevents creation of new labeled entities if they aren't needed.  
 * 
 *
 */

public abstract class LabeledEntityConverter implements
		CustomizationValueConverter {
	private final static Logger logger = Logger
			.getLogger(LabeledEntityConverter.class);

	LabeledEntityService leService;

	private final static String SASAPP = "SAS App Infra";

	/**
	 * Kept per thread, as the converter is one bean shared by all users. fromStorage sets it, and
	 * toStorage updates that entity or, when it is null or empty, creates one and keeps the new id.
	 */
	protected final ThreadLocal<String> labeledEntityKey = new ThreadLocal<String>();

	@Autowired
	public void setLabeledEntityService(LabeledEntityService service) {
		this.leService = service;
	}

	/**
	 * Looks through labels of source entity and sets the id on the labels parameter
	 * if they already exist, allowing the labeled entity to be persisted without creating
	 * a new entity
	 * @param entity
	 * @param labels
	 */
	static void GetIdsForLabels(LabeledEntity entity, Map<Locale, Label> labels) {
		// Ids are copied only where locale and text both match and the target has no id yet.
		// Unchanged labels keep their identity, and changed text gets a new label.
		for (Locale sourceLoc : entity.getLabels().keySet()) {
			if (labels.containsKey(sourceLoc)) {
				Label sourceLabel = entity.getLabels().get(sourceLoc);
				Label targetLabel = labels.get(sourceLoc);
				if (sourceLabel.getLocale().equals(targetLabel.getLocale())
						&& sourceLabel.getValue().equals(
								targetLabel.getValue())
						&& sourceLabel.getId() != null
						&& targetLabel.getId() == null) {
					targetLabel.setId(sourceLabel.getId());
				}
			}
		}

	}

	/**
	 * Converts the key to a string suitable for storage.
	 * @param key
	 * @return
	 */
	static String KeyToStorage(String key) {
		// For example, "abc" becomes "$abc$". A null key becomes "$null$".
		return "$" + key + "$";
	}

	/**
	 * Extracts a labeled entity key from storage string
	 * @param s String from storage.
	 * @return the key, or null if the string does not hold one
	 */
	static String KeyFromStorage(String s) {
		// "$", "$$" and unwrapped text give null; "$abc$" gives "abc".
		if (!s.endsWith("$") || !s.startsWith("$") || s.length() <= 2) {
			return null;
		} else {
			return s.substring(1, s.length() - 1);
		}
	}

	public abstract String getCustomizationContext();

	/**
	 * Converts the string from storage to an object that can be used with
	 * the GUI -- in this case a list of localized labels.
	 * @param value
	 * @param optional
	 * @return
	 */
	@Override
	public Object fromStorage(String value, Object optional) {
		// Remembered for the toStorage call that follows on this thread.
		labeledEntityKey.set(KeyFromStorage(value));
		List<String> values = null;
		//look up the labels on the key if present
		if (labeledEntityKey.get() != null && !"".equals(labeledEntityKey.get())) {
			LabeledEntity entity = leService.getLabeledEntity(labeledEntityKey.get());
			if (entity != null) {
				Map<Locale, Label> labels = entity.getLabels();
				values = new ArrayList<String>(labels.size());
				for (Label label : labels.values()) {
					// Each label becomes "locale=text", such as "en_US=Alert", joined by newlines.
					// toStorage parses the same form.
					values.add(label.getLocale().toString() + "="
							+ label.getValue());
				}
				return StringUtils.join(values.iterator(), "\n");
			}
		} 
		// Null when there is no key or no entity.
		return null;
	}

	/**
	 * Converts the object to storage, and also persist any labels to the labeled entity
	 * service.
	 */
	@Override
	public String toStorage(Object value, Object optional) {
		if (value == null) {
			return null;
		}
		
		//Make sure value is a collection, if not, return ignoring
		if (!(value instanceof Collection<?>)) {
			logger.warn("Tried to store value that was not a list for " + getCustomizationContext());
			return value.toString();
		}
		
		Collection<?> entries = (Collection<?>) value;
		Map<Locale, Label> labels = new HashMap<Locale, Label>(entries.size());
		//create a map of the object labels.
		for (Object entry : entries) {
			// Entries that are not Strings are ignored.
			if (entry instanceof String) {
				String strEntry = (String) entry;
				// Split at the first "=", so the text may itself contain "=". An entry starting
				// with "=" or lacking one becomes a default-locale label of the whole string.
				int splitLoc = strEntry.indexOf("=");
				if (splitLoc > 0) { 
					String locPart = strEntry.substring(0,splitLoc);
					String labelPart = strEntry.substring(splitLoc + 1);
					// More than three "_" parts leave loc null.
					String[] localeParts = locPart.split("_");
					Locale loc = null;
					//build a multi level locale based on the number of parts.
					if (localeParts.length == 1) {
						loc = new Locale(localeParts[0]);
					} else if (localeParts.length == 2) {
						loc = new Locale(localeParts[0], localeParts[1]);
					} else if (localeParts.length == 3) {
						loc = new Locale(localeParts[0], localeParts[1], localeParts[2]);
					}
					
					Label label = new Label(loc, labelPart);
					// A later entry for the same locale replaces an earlier one.
					labels.put(loc, label);
				} else {
					labels.put(Locale.getDefault(), new Label(Locale.getDefault(), strEntry));
				}
			}
		}
		// With no labels parsed, nothing is persisted and the current key is returned.
		try {
			//if the entry had labels then either update the entity or create a new one.
			if (labels.size() > 0) {
				//load labeled entity, if there is one.
				if (labeledEntityKey.get() != null && !"".equals(labeledEntityKey.get())) {
					LabeledEntity entity = leService.getLabeledEntity(labeledEntityKey.get());
					// Must run before setLabels, which replaces the labels the ids are read from.
					GetIdsForLabels(entity, labels);
					entity.setLabels(labels);
					leService.updateLabeledEntity(entity);
				} else {
					//if we had labels, but no entity, then we may have a string
					//customization option, and need to create an entity.  
					LabeledEntity entity = new LabeledEntity(Locale.getDefault(), new ArrayList<Label>(labels.values()));
					ObjectIdentity owningObject = new ObjectIdentity(20L, SASAPP);
					entity.setOwningObject(owningObject);
					entity = leService.createLabeledEntity(entity);
					// Kept so the returned "$id$" and later calls on this thread refer to this entity.
					labeledEntityKey.set(entity.getId());
				}
			}
		} catch (LabeledEntityNotFoundException e) {
			// The current key is still returned after this error.
			e.printStackTrace();
		}
		//always update the customization value with the key of the entity.
		return KeyToStorage(labeledEntityKey.get());
	}
}
