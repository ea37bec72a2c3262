package com.ralnoro.services.information.publicobject;

/**
 * The base of the processors that work on one public object.
 */
public abstract class AbstractProcessor implements ProcessorInterface {

    /** The public object that the processor works on. */
    protected PublicObjectInterface _publicObject;

    public AbstractProcessor(PublicObjectInterface publicObject) {
        _publicObject = publicObject;
    }

    public PublicObjectInterface getPublicObject() {
        return _publicObject;
    }
}
