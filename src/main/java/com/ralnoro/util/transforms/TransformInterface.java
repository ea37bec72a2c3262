package com.ralnoro.util.transforms;

import java.io.Serializable;

/**
 * Converts an object into another form.
 */
public interface TransformInterface extends Serializable {
   /**
    * @param value the object to convert
    * @return the converted object
    * @throws TransformException when the object cannot be converted
    */
   Object transform(Object value) throws TransformException;
}
