/*
 * Stand-in for the platform's labeled entity service, which the customization converters of
 * com.ralnoro.svcs.customization.conversion store localized texts in. It keeps the labeled
 * entities in memory, on this machine only.
 */
package com.ralnoro.stubs.svcs;

import com.ralnoro.svcs.labeledentity.client.Label;
import com.ralnoro.svcs.labeledentity.client.LabeledEntity;
import com.ralnoro.svcs.labeledentity.client.LabeledEntityNotFoundException;
import com.ralnoro.svcs.labeledentity.client.LabeledEntityService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Gives each labeled entity it creates an id ("LE-n") and each label without one an id ("L-n").
 */
public class LabeledEntityServer implements LabeledEntityService {

	private final Map<String, LabeledEntity> entities = new ConcurrentHashMap<String, LabeledEntity>();

	private final AtomicInteger counter = new AtomicInteger();

	public LabeledEntity getLabeledEntity(String id) {
		return entities.get(id);
	}

	public LabeledEntity createLabeledEntity(LabeledEntity entity) {
		entity.setId("LE-" + counter.incrementAndGet());
		giveIds(entity);
		entities.put(entity.getId(), entity);
		return entity;
	}

	public void updateLabeledEntity(LabeledEntity entity) throws LabeledEntityNotFoundException {
		if (entity.getId() == null || !entities.containsKey(entity.getId())) {
			throw new LabeledEntityNotFoundException(entity.getId());
		}
		giveIds(entity);
		entities.put(entity.getId(), entity);
	}

	private void giveIds(LabeledEntity entity) {
		for (Label label : entity.getLabels().values()) {
			if (label.getId() == null) {
				label.setId("L-" + counter.incrementAndGet());
			}
		}
	}
}
