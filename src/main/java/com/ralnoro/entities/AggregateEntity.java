package com.ralnoro.entities;

/**
 * An entity whose attributes are other entities, each under a name.
 */
public class AggregateEntity extends Entity {

   /**
    * Adds an entity under a name, replacing one added earlier under it.
    *
    * @throws AttributeSetException when the name stands for an attribute that may not change
    */
   public void addEntity(EntityInterface entity, String name) throws AttributeSetException {
      setAttribute(name, entity);
   }
}
