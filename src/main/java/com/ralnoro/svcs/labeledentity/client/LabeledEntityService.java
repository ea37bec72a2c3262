package com.ralnoro.svcs.labeledentity.client;

/**
 * The labeled entity service: keeps texts in several locales for other objects.
 */
public interface LabeledEntityService {

    /**
     * Returns the labeled entity of this id, or null when there is none.
     */
    LabeledEntity getLabeledEntity(String id);

    /**
     * Stores a new labeled entity and returns it with its id and the ids of its labels.
     */
    LabeledEntity createLabeledEntity(LabeledEntity entity);

    /**
     * Replaces the labels of a stored labeled entity; labels without an id get one.
     */
    void updateLabeledEntity(LabeledEntity entity) throws LabeledEntityNotFoundException;
}
