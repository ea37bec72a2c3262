package com.ralnoro.util.transforms;

/**
 * A transform that tells the class it takes and the class it gives.
 */
public interface TransformInputOutputInterface extends TransformInterface {

   Class getInputClass();

   Class getOutputClass();
}
