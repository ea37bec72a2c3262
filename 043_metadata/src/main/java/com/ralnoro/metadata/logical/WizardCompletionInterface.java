package com.ralnoro.metadata.logical;

/** This interface can be implemented to perform wizard completion tasks
    such as creating an object in SAS(R) metadata or another data store
    according to a populated wizard data model, then updating the data
    model with results of the completion task such as the newly created
    object metadata descriptor. The data model instance will be passed
    into the wizard as part of the WizardObject instance. The wizard
    controller will call onFinish() after it has invoked other
    customization hooks and is ready to end the wizard. */
public interface WizardCompletionInterface {

    /**
     * This method is called to allow an object to take custom acton when the wizard is completing.<p>
     * Use this method to perform any clean up of the object and save its state to a new or existing
     * object. For example, to create an object of type "Document", you might do the folowing:<br>
     * <pre>
     *   Factory factory = Factory.getInstance();
     *   String objectType = "Document";
     *   BasicDescriptor descriptor = new BasicDescriptor();
     *   descriptor.setName((String)IMetaDataExchange.NAME.getValue(value));
     *   descriptor.setDescription((String)IMetaDataExchange.DESCRIPTION.getValue(value));
     *   Map queryParams = UtilArgumentMaps.getParamMap(descriptor);
     *   LogicalObjectInterface createdObject = factory.createObject(objectType, locationURI, queryParams, true);
     * </pre>
     * The examples are for illustration ONLY. Developers might want to use the data model instance's setValue() 
     * method to store the persisted object and access the metadata descriptor of the persisted object after the save.
     * <p>
     * @param value the data model object for the wizard. This object was supplied in the
     * WizardObject instance passed to the start() call which kicked off the wizard.
     * @return true if the wizard completed successfully; false if it did not.
     */
    public boolean onFinish(Object value) throws Exception;
}
