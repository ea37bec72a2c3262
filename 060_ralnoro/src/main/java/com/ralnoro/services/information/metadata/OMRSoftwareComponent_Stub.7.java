package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;

/**
 * Remote stub for the software component. Each method forwards its call
 * through the stub's remote reference, using the method handle and hash held
 * in the static fields.
 */
public final class OMRSoftwareComponent_Stub
    extends RemoteStub
    implements SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote{
    /**
     * Send a 'setDocuments' call to the remote reference.
     *
     * @param documents
     * List
     */
    public void setDocuments( List documents )
    throws ServiceException, RemoteException {
        // The catch clauses run narrowest first, and Java rejects a subclass clause placed after
        // its superclass. The final catch of Exception must stay last, or it would swallow the
        // runtime, remote and service failures that are meant to reach the caller unchanged.
        try{
            // The long is the operation hash that tells the remote side which method to run. It
            // has to match the hash the server derives from the same name and parameter types. Any
            // change to this method's signature without a matching hash makes the call fail on the
            // server.
            ref.invoke( this, $method_setDocuments_144, new Object[] { documents }, 4887713659993296414L );
        }
        catch ( RuntimeException localRuntimeException ) {
            // Unchecked failures are rethrown before the final clause can wrap them. This keeps a
            // NullPointerException or IllegalArgumentException as its own type.
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            // Transport and server-side remote failures keep their own type, so callers can tell a
            // lost connection from a service error.
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            // ServiceException is declared by setDocuments, so it passes through unwrapped.
            throw localServiceException;
        }
        catch ( Exception localException ) {
            // Only checked exceptions that this method does not declare get here.
            // UnexpectedException is itself a RemoteException, so the throws clause still holds,
            // and the original exception stays reachable as its cause.
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    /**
     * This handle is shared by every stub instance. It must name the same interface method as the
     * hash passed with it, because ref.invoke uses its parameter and return types to marshal the
     * call.
     */
    private static Method $method_setDocuments_144;

    /**
     * Send a 'setExtensions' call to the remote reference.
     *
     * @param extensions
     * List
     */
    public void setExtensions( List extensions )
    throws ServiceException, RemoteException {
        try{
            // The hash and the handle travel together. Copying this block for a new method without
            // changing both sends the call to the wrong operation.
            ref.invoke( this, $method_setExtensions_145, new Object[] { extensions }, -8569115626697169622L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    private static Method $method_setExtensions_145;

    /**
     * Send a 'setGUID' call to the remote reference.
     *
     * @param GUID
     * String
     */
    public void setGUID( String GUID )
    throws IllegalStateException, RemoteException {
        // setGUID has no ServiceException clause. If the remote side raises one, it falls to the
        // final clause and arrives as UnexpectedException.
        try{
            // The IllegalStateException in the throws clause is unchecked. It comes back through
            // the RuntimeException clause, not the final wrap.
            ref.invoke( this, $method_setGUID_146, new Object[] { GUID }, -8022097097633271269L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( Exception localException ) {
            // Every checked exception other than RemoteException ends here for setGUID.
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    private static Method $method_setGUID_146;

    /**
     * Send a 'setGroups' call to the remote reference.
     *
     * @param groups
     * List
     */
    public void setGroups( List groups )
    throws ServiceException, RemoteException{
        try{
            // The list is the only argument, so the array has exactly one element in parameter
            // order.
            ref.invoke( this, $method_setGroups_147, new Object[] { groups }, -9212897321217132214L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    private static Method $method_setGroups_147;

    /**
     * Send a 'setImplementedObjects' call to the remote reference.
     *
     * @param implementedObjects
     * List
     */
    public void setImplementedObjects( List implementedObjects )
    throws ServiceException, RemoteException {
        try{
            // The argument array must have one entry per parameter of the handle's method. A
            // length mismatch fails before anything is sent or read.
            ref.invoke( this, $method_setImplementedObjects_148, new Object[] { implementedObjects }, -6676591937934272757L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    private static Method $method_setImplementedObjects_148;

    /**
     * Send a 'setKeywords' call to the remote reference.
     *
     * @param keywords
     * List
     */
    public void setKeywords( List keywords )
    throws ServiceException, RemoteException {
        try{
            ref.invoke( this, $method_setKeywords_149, new Object[] { keywords }, -1309350114524522354L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    private static Method $method_setKeywords_149;

    /**
     * Send a 'setMajor' call to the remote reference.
     *
     * @param major
     * int
     */
    public void setMajor( int major )
    throws ServiceException, RemoteException {
        try{
            // The argument array holds objects only, so the int is boxed. The remote side reads it
            // back as an int because the handle's parameter type is int, not Integer.
            ref.invoke( this, $method_setMajor_150, new Object[] { new Integer( major ) }, 4816833316495380879L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    private static Method $method_setMajor_150;

    /**
     * Send a 'setMinor' call to the remote reference.
     *
     * @param minor
     * int
     */
    public void setMinor( int minor )
    throws ServiceException, RemoteException {
        try{
            // Boxed for the same reason as setMajor. For example, a minor of 3 travels as Integer
            // 3 and arrives as the primitive 3.
            ref.invoke( this, $method_setMinor_151, new Object[] { new Integer( minor ) }, -3386170880881113365L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    private static Method $method_setMinor_151;

    /**
     * Send a 'setName' call to the remote reference.
     *
     * @param name
     * String
     */
    public void setName( String name )
    throws RemoteException{
        // setName declares only RemoteException. Any server-side ServiceException therefore
        // reaches the caller wrapped in UnexpectedException.
        try{
            ref.invoke( this, $method_setName_152, new Object[] { name }, 1344297395548290975L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( Exception localException ) {
            // For setName this clause also catches ServiceException, because no earlier clause
            // names it.
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    private static Method $method_setName_152;

    /**
     * Send a 'setObjectProperties' call to the remote reference.
     *
     * @param objectProperties
     * List
     */
    public void setObjectProperties( List objectProperties )
    throws ServiceException, RemoteException {
        try{
            // The hash and the handle must describe the same method as the one the server exports
            // under this signature.
            ref.invoke( this, $method_setObjectProperties_153, new Object[] { objectProperties }, 1537039905971296981L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    private static Method $method_setObjectProperties_153;

    /**
     * Send a 'setPermission' call to the remote reference.
     *
     * @param identity
     * IdentityInterface
     * @param permission
     * PermissionInterface
     */
    public void setPermission( IdentityInterface identity, PermissionInterface permission )
    throws ServiceException, RemoteException {
        try{
            // The array order must follow the parameter order, identity first and permission
            // second. Swapping them would hand each value to the wrong parameter on the server.
            ref.invoke( this, $method_setPermission_154, new Object[] { identity, permission }, 3407969378909405818L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    private static Method $method_setPermission_154;

    /**
     * Send a 'setPlatform' call to the remote reference.
     *
     * @param platform
     * String
     */
    public void setPlatform( String platform )
    throws ServiceException, RemoteException {
        try{
            ref.invoke( this, $method_setPlatform_155, new Object[] { platform }, -3952458278750586447L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    private static Method $method_setPlatform_155;

    /**
     * Send a 'setPrimaryPropertyGroup' call to the remote reference.
     *
     * @param primaryPropertyGroup
     * PropertyGroupInterface
     */
    public void setPrimaryPropertyGroup( PropertyGroupInterface primaryPropertyGroup )
    throws ServiceException, RemoteException {
        try{
            // The single property group is passed as the only element of the argument array.
            ref.invoke( this, $method_setPrimaryPropertyGroup_156, new Object[] { primaryPropertyGroup }, 6416565585152718577L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    private static Method $method_setPrimaryPropertyGroup_156;

    /**
     * Send a 'setProductIdentifier' call to the remote reference.
     *
     * @param productIdentifier
     * String
     */
    public void setProductIdentifier( String productIdentifier )
    throws ServiceException, RemoteException {
        try{
            ref.invoke( this, $method_setProductIdentifier_157, new Object[] { productIdentifier }, 3047783868450726596L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    private static Method $method_setProductIdentifier_157;

    /**
     * Send a 'setProductName' call to the remote reference.
     *
     * @param productName
     * String
     */
    public void setProductName( String productName )
    throws ServiceException, RemoteException {
        try{
            ref.invoke( this, $method_setProductName_158, new Object[] { productName }, 4088912834509118011L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    private static Method $method_setProductName_158;

    /**
     * Send a 'setPrompt' call to the remote reference.
     *
     * @param prompt
     * BaseOMRPromptInterface
     */
    public void setPrompt( BaseOMRPromptInterface prompt )
    throws ServiceException, RemoteException {
        try{
            // setPrompt and setPrompts are separate remote operations with their own hashes. A
            // call reaches only the one whose hash is sent.
            ref.invoke( this, $method_setPrompt_159, new Object[] { prompt }, -3546965409003434592L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    private static Method $method_setPrompt_159;

    /**
     * Send a 'setPrompts' call to the remote reference.
     *
     * @param prompts
     * List
     */
    public void setPrompts( List prompts )
    throws ServiceException, RemoteException {
        try{
            ref.invoke( this, $method_setPrompts_160, new Object[] { prompts }, -2684518266735598211L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    private static Method $method_setPrompts_160;

    /**
     * Send a 'setPropertyGroups' call to the remote reference.
     *
     * @param propertyGroups
     * List
     */
    public void setPropertyGroups( List propertyGroups )
    throws ServiceException, RemoteException {
        try{
            ref.invoke( this, $method_setPropertyGroups_161, new Object[] { propertyGroups }, -8503351223730023617L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    private static Method $method_setPropertyGroups_161;

    /**
     * Send a 'setRemarksList' call to the remote reference.
     *
     * @param remarksList
     * List
     */
    public void setRemarksList( List remarksList )
    throws ServiceException, RemoteException {
        try{
            ref.invoke( this, $method_setRemarksList_162, new Object[] { remarksList }, 3751382643998809091L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    private static Method $method_setRemarksList_162;

    /**
     * Send a 'setRepository' call to the remote reference.
     *
     * @param repository
     * RepositoryInterface
     */
    public void setRepository( RepositoryInterface repository )
    throws IllegalStateException, RemoteException {
        try {
            // setRepository, like setGUID, has no ServiceException clause. Its declared
            // IllegalStateException comes back through the RuntimeException clause.
            ref.invoke( this, $method_setRepository_163, new Object[] { repository }, -590793409437549854L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( Exception localException ) {
            // Any checked exception from the server other than RemoteException, ServiceException
            // included, is wrapped here for setRepository.
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    private static Method $method_setRepository_163;

    /**
     * Send a 'setSoftwareComponentAttributes' call to the remote reference.
     *
     * @param attrs
     * SoftwareComponentAttributes
     */
    public void setSoftwareComponentAttributes( SoftwareComponentAttributes attrs )
    throws ServiceException, RemoteException {
        try{
            // The attributes object is sent as the sole argument, under this method's own hash.
            ref.invoke( this, $method_setSoftwareComponentAttributes_164, new Object[] { attrs }, -1439640722200540485L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    private static Method $method_setSoftwareComponentAttributes_164;

    /**
     * Send a 'setSoftwareGroups' call to the remote reference.
     *
     * @param softwareGroups
     * List
     */
    public void setSoftwareGroups( List softwareGroups )
    throws ServiceException, RemoteException {
        try{
            ref.invoke( this, $method_setSoftwareGroups_165, new Object[] { softwareGroups }, 8580603311949959556L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    private static Method $method_setSoftwareGroups_165;

    /**
     * Send a 'setSoftwareTrees' call to the remote reference.
     *
     * @param softwareTrees
     * List
     */
    public void setSoftwareTrees( List softwareTrees )
    throws ServiceException, RemoteException {
        try{
            ref.invoke( this, $method_setSoftwareTrees_166, new Object[] { softwareTrees }, 5419735940334321692L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    private static Method $method_setSoftwareTrees_166;

    /**
     * Send a 'setSoftwareVersion' call to the remote reference.
     *
     * @param softwareVersion
     * String
     */
    public void setSoftwareVersion( String softwareVersion )
    throws ServiceException, RemoteException {
        try{
            ref.invoke( this, $method_setSoftwareVersion_167, new Object[] { softwareVersion }, -2724920034447344507L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    private static Method $method_setSoftwareVersion_167;

    /**
     * Send a 'setSpecVendor' call to the remote reference.
     *
     * @param specVendor
     * String
     */
    public void setSpecVendor( String specVendor )
    throws ServiceException, RemoteException {
        try{
            ref.invoke( this, $method_setSpecVendor_168, new Object[] { specVendor }, 4598953579820331515L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    private static Method $method_setSpecVendor_168;

    /**
     * Send a 'setSpecVersion' call to the remote reference.
     *
     * @param specVersion
     * String
     */
    public void setSpecVersion( String specVersion )
    throws ServiceException, RemoteException {
        try{
            ref.invoke( this, $method_setSpecVersion_169, new Object[] { specVersion }, 2527072118540657337L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    private static Method $method_setSpecVersion_169;

    /**
     * Send a 'setUsingPrototype' call to the remote reference.
     *
     * @param prototypeScriptElement
     * MetadataInterface
     */
    public void setUsingPrototype( MetadataInterface prototypeScriptElement )
    throws ServiceException, RemoteException {
        try{
            // The prototype element goes as the only argument. Its declared type on the handle
            // decides how it is marshalled.
            ref.invoke( this, $method_setUsingPrototype_170, new Object[] { prototypeScriptElement }, -8365965686737243589L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    private static Method $method_setUsingPrototype_170;

    /**
     * Send a 'setVendor' call to the remote reference.
     *
     * @param vendor
     * String
     */
    public void setVendor( String vendor )
    throws ServiceException, RemoteException {
        try{
            ref.invoke( this, $method_setVendor_171, new Object[] { vendor }, -4488352857792215201L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    private static Method $method_setVendor_171;

    /**
     * Send a 'setVendorIdentifier' call to the remote reference.
     *
     * @param vendorIdentifier
     * String
     */
    public void setVendorIdentifier( String vendorIdentifier )
    throws ServiceException, RemoteException {
        try{
            ref.invoke( this, $method_setVendorIdentifier_172, new Object[] { vendorIdentifier }, -4670410304580908188L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    private static Method $method_setVendorIdentifier_172;

   /**
     * Send a 'startTransaction' call to the remote reference.
     *
     * @return MetadataInterface
     */
    public MetadataInterface startTransaction()
    throws ServiceException, RemoteException {
        try{
            // A null argument array stands for a call with no parameters.
            Object localObject = ref.invoke( this, $method_startTransaction_173, null, -689457942801763159L );

            // A null result passes the cast unchanged. A result of another type raises
            // ClassCastException inside the try, and the RuntimeException clause then rethrows it
            // as is.
            return ( MetadataInterface ) localObject;
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    private static Method $method_startTransaction_173;

    /**
     * Send a 'toByteArray' call to the remote reference.
     *
     * @return byte[]
     */
    public byte[] toByteArray()
    throws RemoteException {
        // toByteArray declares only RemoteException. Every other checked failure is wrapped by the
        // final clause.
        try{
            // This call sends no arguments, so null is passed in place of an argument array.
            Object localObject = ref.invoke( this, $method_toByteArray_174, null, 8118768722891900725L );

            // The result is cast straight to byte[]. A null reply yields null, and any other type
            // raises ClassCastException.
            return ( byte[] ) localObject;
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( Exception localException ) {
            // For toByteArray this clause also receives any ServiceException, since none is caught
            // earlier.
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    private static Method $method_toByteArray_174;

    /**
     * Send a 'transactionEvent' call to the remote reference.
     *
     * @param obj
     * MetadataInterface
     */
    public void transactionEvent( MetadataInterface obj )
    throws RemoteException {
        // transactionEvent has no ServiceException clause. A checked exception from the server
        // other than RemoteException comes back wrapped.
        try{
            // The single argument is passed under this method's hash. A null obj is sent as a null
            // argument.
            ref.invoke( this, $method_transactionEvent_175, new Object[] { obj }, 8887735454357848532L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( Exception localException ) {
            // Any checked exception from the server other than RemoteException ends up here for
            // transactionEvent.
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    private static Method $method_transactionEvent_175;

    /**
     * Send a 'uncheckout' call to the remote reference.
     */
    public void uncheckout()
    throws ServiceException, RemoteException {
        try{
            // This call takes no parameters, so null replaces the argument array.
            ref.invoke( this, $method_uncheckout_176, null, -5716341387863267811L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    private static Method $method_uncheckout_176;

    /**
     * Send a 'update' call to the remote reference.
     */
    public void update()
    throws ServiceException, RemoteException {
        try{
            // This call also takes no parameters, so no argument array is built.
            ref.invoke( this, $method_update_177, null, 1280084423979775606L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    private static Method $method_update_177;

    /**
     * Send a 'updateFromBag' call to the remote reference.
     *
     * @param bag
     * PropertyBagInterface
     */
    public void updateFromBag( PropertyBagInterface bag )
    throws ServiceException, RemoteException {
        try{
            // The bag is the only argument. Its handle's parameter type, PropertyBagInterface,
            // governs how it is marshalled.
            ref.invoke( this, $method_updateFromBag_178, new Object[] { bag }, 662849026219986492L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    private static Method $method_updateFromBag_178;

    /**
     * Send a 'version' call to the remote reference.
     */
    public void version()
    throws ServiceException, RemoteException {
        try{
            // This call takes no parameters and nothing is returned. Any outcome other than normal
            // completion arrives as an exception through the clauses below.
            ref.invoke( this, $method_version_179, null, 8832550225779068552L );
        }
        catch ( RuntimeException localRuntimeException ) {
            throw localRuntimeException;
        }
        catch ( RemoteException localRemoteException ) {
            throw localRemoteException;
        }
        catch ( ServiceException localServiceException ) {
            throw localServiceException;
        }
        catch ( Exception localException ) {
            throw new UnexpectedException( "undeclared checked exception", localException );
        }
    }

    private static Method $method_version_179;
}
