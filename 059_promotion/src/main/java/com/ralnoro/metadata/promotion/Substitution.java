package com.ralnoro.metadata.promotion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 *
 * A Substitution is a value that appears in one or more properties that needs to
 * be replaced with an alternative value as an object is imported.
 */
public class Substitution implements SubstitutionInterface, DependentObjectsProviderInterface {
	/*
	 * _sourceValue represents the current value of the property (s) before they
	 * are imported into the target repository
	 */
	private String _sourceValue = null;
	/*
	 * _targetValue represents the updated value (ex from source to target), and
	 * is initially null until the user types in something, or we look up a
	 * matching value.
	 */
	private String _targetValue = null;

	// Context values are used to provide additional information about the
	// property that we're updating. For instance, if BusinessView1 for sales
	// and marketing needs to be set from BusinessView1(sales) to
	// BusinessView2(marketing), we need to know whether it's the sales part, or
	// the marketing part that we need to swap out.
	private String _contextValue = null;
	private String _targetContextValue = null;

	// The type of substitution to perform
	private SubstitutionTypeInterface _type = null;

	// A map of the associated objects that this substitution applies to.
	private Map<PromotionItemInterface, List<SubstitutionPropertyValue>> _associatedObjectsMap = null;

	// A cache of values passed in via the setOption(int,Object) method
	private Map<Integer, Object> _optionCache = null;

	/**
	 * Constructor that sets the substitution type and the appropriate value for this
	 * property.
	 * 
	 * @param type            the substitution type
	 * @param value           the value of the property
	 */
	protected Substitution(SubstitutionTypeInterface type, String value) {
		this(type, value, null);
	}

	protected Substitution(SubstitutionTypeInterface type, String value, String contextValue) {
		_type = type;
		_sourceValue = value;
		_contextValue = contextValue;
		// Insertion order is kept, so associated objects and their property values come back in
		// the order items were first added.
		_associatedObjectsMap = new LinkedHashMap<PromotionItemInterface, List<SubstitutionPropertyValue>>();
	}

	/**
	 * Adding an item that is already present appends the value to its list. A DefaultImportItem is
	 * told about this substitution on every call, including repeats for the same item.
	 */
	public void addAssociatedObject(PromotionItemInterface item, SubstitutionPropertyValue value) {
		if (_associatedObjectsMap.containsKey(item)) {
			List<SubstitutionPropertyValue> values = _associatedObjectsMap.get(item);

			if (values == null) {
				values = new ArrayList<SubstitutionPropertyValue>();
			}
			values.add(value);
		} else {
			List<SubstitutionPropertyValue> values = new ArrayList<SubstitutionPropertyValue>();
			values.add(value);
			_associatedObjectsMap.put(item, values);
		}

		// Add this Substitution object to the import item if it's an ImportItem. If
		// it's not, it's not an object that will be imported.
		if (item instanceof DefaultImportItem) {
			((DefaultImportItem) item).addSubstitution(this);
		}
	}

	/**
	 * This is the map's live key view, so later additions show up in a collection returned
	 * earlier.
	 */
	public Collection getAssociatedObjects() {
		return _associatedObjectsMap.keySet();
	}

	public Collection<SubstitutionPropertyValue> getAssociatedPropertyValues() {
		// The capacity is the item count, not the value count. Values are flattened item by item
		// in insertion order.
		List<SubstitutionPropertyValue> values = new ArrayList<SubstitutionPropertyValue>(_associatedObjectsMap.size());

		for (Map.Entry<PromotionItemInterface, List<SubstitutionPropertyValue>> entry : _associatedObjectsMap.entrySet()) {
			values.addAll(entry.getValue());
		}

		return values;
	}

	public String getSourceValue() {
		return _sourceValue;
	}

	public SubstitutionTypeInterface getSubstitutionType() {
		return _type;
	}

	public String getTargetValue() {
		return _targetValue;
	}

	public void setTargetValue(String target) {
		_targetValue = target;
	}

	public String getContextValue() {
		return _contextValue;
	}

	public String getTargetContextValue() {
		return _targetContextValue;
	}

	public void setTargetContextValue(String context) {
		_targetContextValue = context;
	}

	@Override
	public String toString() {
		return (_sourceValue == null || _sourceValue.length() == 0) ? "<none>" : _sourceValue; //$NON-NLS-1$
	}

	/** Returns the associated import items whose import state is not 0 */
	public List<ImportItemInterface> getDependentObjects() {
		// The set removes duplicates but does not keep the insertion order of the associated
		// objects.
		Set<ImportItemInterface> set = new HashSet<ImportItemInterface>();

		Collection objects = getAssociatedObjects();

		Iterator iter = objects.iterator();

		while (iter.hasNext()) {
			Object obj = iter.next();

			if (obj instanceof ImportItemInterface) {
				ImportItemInterface importItem = (ImportItemInterface) obj;

				if (importItem.getImportState() != ImportItemInterface.STATE_OFF) {
					set.add(importItem);
				}
			}
		}

		return new ArrayList<ImportItemInterface>(set);
	}

	public Object getOption(int option) {
		// The cache is created on the first setOption call. An option that was never set returns
		// null.
		return _optionCache == null ? null : _optionCache.get(Integer.valueOf(option));
	}

	public void setOption(int option, Object value) {
		if (_optionCache == null) {
			_optionCache = new HashMap<Integer, Object>(5);
		}
		_optionCache.put(Integer.valueOf(option), value);
	}
}
