package com.ralnoro.services.information.publicobject;

/**
 * A processor that a public object carries under a name (PublicObjectInterface.addProcessorInterface):
 * work or details that go with the object.
 */
public interface ProcessorInterface {

    /** The public object that the processor works on. */
    PublicObjectInterface getPublicObject();
}
