package com.ralnoro.entities.persist;

import com.ralnoro.entities.Entity;
import com.ralnoro.entities.EntityInterface;

/**
 * Makes entities.
 */
public class EntityFactory {

   /**
    * Returns a new entity without attributes.
    */
   public EntityInterface createEntity() {
      return new Entity();
   }
}
