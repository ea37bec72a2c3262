/*
 * Export item for prompts that reports the value sources of the prompt's smart object as consumed
 * related objects. The list is built lazily on the first TYPE_CONSUMES request and cached in
 * _dependentObjects, so later calls return that same list without querying the repository again.
 */
package com.ralnoro.metadata.logical.prompts;

import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.RelatedObjectsInterface;
import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.bicommon.UtilPromotion;
import com.ralnoro.metadata.promotion.DefaultExportItem;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.PromotionUtil;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PromptExportItem extends DefaultExportItem implements RelatedObjectsInterface
{
	/**
	 * Cached consumed objects. It is null until first built, and it is set back to null when
	 * building fails so that the next call tries again.
	 */
	private List _dependentObjects;

	public PromptExportItem(String name, String targetID, TransportableTypeInterface type)
	{
		super(name, targetID, type);
	}

	public List getRelatedObjects(int relationshipType) throws LogicalTypeException
	{
		// Only relationship type TYPE_CONSUMES is answered. Any other type returns null, not an empty list.
		if (relationshipType == RelatedObjectsInterface.TYPE_CONSUMES) {
			if (_dependentObjects == null) {
				_dependentObjects = new ArrayList();
				try {
					// find the associated smart object
					MetadataInterface mi = PromotionUtil.getSmartObject(_exportOperation, this);
					// A smart object of any other type, or a null result, leaves the cached list
					// empty rather than raising an error.
					if (mi instanceof BaseOMRPromptInterface) {
						Log log = Log.getInstance(this.getClass().getName());
						log.debug("getRelatedObjects(), found prompt smart obj named:"
						   + mi.getName());
						BaseOMRPromptInterface promptSO = (BaseOMRPromptInterface) mi;
						// get dependent objects
						List list = promptSO.getValueSources();
						if (!list.isEmpty()) {
							for (Iterator iter = list.iterator(); iter.hasNext();) {
								MetadataInterface valueSource = (MetadataInterface) iter.next();
								log.debug(valueSource.getName());
								log.debug(valueSource.getReposId());
								log.debug(valueSource.getType());
								SimpleLogicalObjectInterface obj =
									UtilPromotion.createSimpleLogicalObject(valueSource.getName(),
									   valueSource.getReposId(), valueSource.getType());
								// createSimpleLogicalObject may return null, and such value
								// sources are dropped, so the list can be shorter than
								// getValueSources().
								if (obj != null) {
									_dependentObjects.add(obj);
								}
							}
						}
					}
				}
				catch (Exception e) {
					// Discarding the partly filled cache makes a later call rebuild it from
					// scratch instead of returning an incomplete list.
					_dependentObjects = null;
					throw new LogicalTypeException(e);
				}
			}
			return _dependentObjects;
		} else {
			return null;
		}
	}
}
