package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.util.UsageVersion;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;

/**
 * Client-side proxy for a remote person object. Every public method forwards its call through the
 * inherited remote reference and hands back whatever the server returns or throws. The class is
 * final and keeps no state of its own, so all calls on one instance reach the same server object.
 */
public final class DavPerson_Stub
    extends RemoteStub
    implements PersonInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote
{
    /**
     * Each field identifies one remote method and is passed to invoke along with that method's
     * hash. makeSubfolder is overloaded, so it has two fields (144 and 145) with different hashes.
     */
    private static Method $method_getTypeDescriptor_125;
    private static Method $method_getUsageVersion_126;
    private static Method $method_getUsedByPrototypes_127;
    private static Method $method_getUserIds_128;
    private static Method $method_getUsingPrototype_129;
    private static Method $method_getVersion_130;
    private static Method $method_hasDuplicate_131;
    private static Method $method_hasDuplicateSubfolder_132;
    private static Method $method_insertChild_133;
    private static Method $method_isAuthorized_134;
    private static Method $method_isCompatible_135;
    private static Method $method_isDeleted_136;
    private static Method $method_isDestroyed_137;
    private static Method $method_isEmpty_138;
    private static Method $method_isItemNameUnique_139;
    private static Method $method_isLoggingEnabled_140;
    private static Method $method_isObjectAlive_141;
    private static Method $method_isReadCompatible_142;
    private static Method $method_logMessage_143;
    private static Method $method_makeSubfolder_144;
    private static Method $method_makeSubfolder_145;
    private static Method $method_mapNameToFilesystem_146;
    private static Method $method_mapUrlToFilesystem_147;
    private static Method $method_moveMembersOnOverflow_148;
    private static Method $method_moveTo_149;
    private static Method $method_newChild_150;
    private static Method $method_newServiceObject_151;
    private static Method $method_refresh_152;
    private static Method $method_removeAccessControl_153;
    private static Method $method_removeChild_154;
    private static Method $method_removeDocument_155;
    private static Method $method_removeEmail_156;
    private static Method $method_removeEmailAddress_157;
    private static Method $method_removeExtension_158;
    private static Method $method_removeGroup_159;
    private static Method $method_removeImplementor_160;
    private static Method $method_removeItem_161;
    private static Method $method_removeKeyword_162;
    private static Method $method_removeLocation_163;
    private static Method $method_removeLogin_164;
    
    /**
     * This method sets the pattern every method here follows. Unchecked and declared checked
     * exceptions are rethrown unchanged, and any other checked exception is wrapped.
     */
    public TypeDescriptorInterface getTypeDescriptor()
        throws ServiceException, RemoteException
    {
        try {
            // The long argument is the hash the server uses to find the target method. It belongs
            // to this exact name and parameter list, so changing the signature without changing
            // the server side makes the call fail to resolve. A method with no parameters passes
            // null rather than an empty array.
            Object $result = ref.invoke( this, $method_getTypeDescriptor_125, null, -976193137741915495L );
            // If the server returns an object of another type, this cast throws
            // ClassCastException. That is unchecked, so it reaches the caller unwrapped.
            return (TypeDescriptorInterface)$result;
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }
    
    /**
     * ServiceException is not declared here. If the server throws it, the caller gets it only as
     * the cause of an UnexpectedException.
     */
    public UsageVersion getUsageVersion()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke( this, $method_getUsageVersion_126, null, 2479627007455517193L );
            return (UsageVersion)$result;
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }
    
    public List getUsedByPrototypes()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke( this, $method_getUsedByPrototypes_127, null, -871703469105856936L );
            return (List)$result;
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }
    
    public List getUserIds()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke( this, $method_getUserIds_128, null, 3840188382546579918L );
            return (List)$result;
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }
    
    public MetadataInterface getUsingPrototype()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke( this, $method_getUsingPrototype_129, null, 5007665736335369826L );
            return (MetadataInterface)$result;
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }
    
    public MetadataInterface getVersion( String name )
        throws ServiceException, RemoteException
    {
        try {
            // Arguments are sent in an Object array in declaration order. Reordering parameters on
            // only one side would silently pass the wrong values.
            Object $result = ref.invoke( this, $method_getVersion_130, new Object[] {name}, -7387317183264214761L );
            return (MetadataInterface)$result;
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }
    
    public boolean hasDuplicate( String parent, String name )
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke( this, $method_hasDuplicate_131, new Object[] {parent, name}, -2389882877093995115L );
            // The Boolean result is unboxed here. A null result would throw NullPointerException,
            // and it would reach the caller unwrapped.
            return ((Boolean)$result).booleanValue();
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }
    
    public boolean hasDuplicateSubfolder( String name )
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke( this, $method_hasDuplicateSubfolder_132, new Object[] {name}, -5634004295841982079L );
            return ((Boolean)$result).booleanValue();
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }
    
    /**
     * The server is told nothing about the position beyond the value passed in. Any range check on
     * pos happens remotely and comes back as ServiceException or an unchecked exception.
     */
    public void insertChild( PublicObjectInterface child, int pos )
        throws ServiceException, RemoteException
    {
        try {
            // invoke only accepts objects, so the int is boxed first. Nothing is returned, so the
            // result of invoke is ignored.
            ref.invoke( this, $method_insertChild_133, new Object[] {child, new Integer(pos)}, -1596181210257402746L );
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }
    
    public boolean isAuthorized( String permission )
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke( this, $method_isAuthorized_134, new Object[] {permission}, -7458754144697034750L );
            return ((Boolean)$result).booleanValue();
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }
    
    /**
     * Only RemoteException is declared, so a ServiceException from the server reaches the caller
     * wrapped in UnexpectedException.
     */
    public boolean isCompatible()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke( this, $method_isCompatible_135, null, 4396838762240044315L );
            return ((Boolean)$result).booleanValue();
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }
    
    public boolean isDeleted()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke( this, $method_isDeleted_136, null, 8099807911319441201L );
            return ((Boolean)$result).booleanValue();
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }
    
    public boolean isDestroyed()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke( this, $method_isDestroyed_137, null, -1148092397092838689L );
            return ((Boolean)$result).booleanValue();
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }
    
    public boolean isEmpty()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke( this, $method_isEmpty_138, null, 9136275027625107786L );
            return ((Boolean)$result).booleanValue();
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }
    
    public boolean isItemNameUnique( MetadataInterface item )
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke( this, $method_isItemNameUnique_139, new Object[] {item}, -3120174108419834345L );
            return ((Boolean)$result).booleanValue();
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }
    
    /**
     * Only RemoteException is declared. Any other checked exception from the server comes back as
     * UnexpectedException.
     */
    public boolean isLoggingEnabled( int level, String domain )
        throws RemoteException
    {
        try {
            // The level is boxed first and stays in position before domain in the array.
            Object $result = ref.invoke( this, $method_isLoggingEnabled_140, new Object[] {new Integer(level), domain}, 2969419144513885340L );
            return ((Boolean)$result).booleanValue();
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }
    
    public boolean isObjectAlive()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke( this, $method_isObjectAlive_141, null, 8154455009868232890L );
            return ((Boolean)$result).booleanValue();
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }
    
    public boolean isReadCompatible()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke( this, $method_isReadCompatible_142, null, -5239268838906397000L );
            return ((Boolean)$result).booleanValue();
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }
    
    /**
     * The exception argument is sent along with the message, so it and its causes must be
     * serializable for the call to succeed.
     */
    public void logMessage( int level, String domain, String message, Throwable exception )
        throws RemoteException
    {
        try {
            // The int level is boxed, and the order level, domain, message, exception must match
            // the server's parameter list.
            ref.invoke( this, $method_logMessage_143, new Object[] {new Integer(level), domain, message, exception}, 906756488655417102L );
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }
    
    /**
     * This is the one-argument overload and uses its own Method field and hash. It must stay
     * distinct from the two-argument form below.
     */
    public FolderInterface makeSubfolder( String name )
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke( this, $method_makeSubfolder_144, new Object[] {name}, -1592719522784438389L );
            return (FolderInterface)$result;
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }
    
    /**
     * This is the two-argument overload. Its hash differs from the single-name form because the
     * parameter list differs.
     */
    public FolderInterface makeSubfolder( String name, String parentpath )
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke( this, $method_makeSubfolder_145, new Object[] {name, parentpath}, 9205646082851431090L );
            return (FolderInterface)$result;
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }
    
    /**
     * IllegalArgumentException is unchecked, so declaring it changes nothing. If thrown remotely,
     * it arrives through the RuntimeException clause unwrapped.
     */
    public String mapNameToFilesystem( int objType, String objID, String attrName )
        throws IllegalArgumentException, RemoteException
    {
        try {
            // objType is boxed, and the order objType, objID, attrName must match the server's
            // parameter list.
            Object $result = ref.invoke( this, $method_mapNameToFilesystem_146, new Object[] {new Integer(objType), objID, attrName}, -2603739859729675193L );
            return (String)$result;
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }
    
    /**
     * As with mapNameToFilesystem, IllegalArgumentException passes through unwrapped.
     * ServiceException is declared here and is rethrown as is.
     */
    public String mapUrlToFilesystem( int urlType, String url, String attrName )
        throws ServiceException, IllegalArgumentException, RemoteException
    {
        try {
            Object $result = ref.invoke( this, $method_mapUrlToFilesystem_147, new Object[] {new Integer(urlType), url, attrName}, 6144668774629123352L );
            return (String)$result;
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }
    
    public boolean moveMembersOnOverflow()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke( this, $method_moveMembersOnOverflow_148, null, -3017997695512880933L );
            return ((Boolean)$result).booleanValue();
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }
    
    public void moveTo( FolderInterface folder )
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke( this, $method_moveTo_149, new Object[] {folder}, 7580459055171175779L );
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }
    
    public PublicObjectInterface newChild( String type, String name )
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke( this, $method_newChild_150, new Object[] {type, name}, -8642708394687445570L );
            return (PublicObjectInterface)$result;
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }
    
    /**
     * The result is returned without a cast, so any type the server sends back reaches the caller
     * unchanged, including null.
     */
    public Object newServiceObject()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke( this, $method_newServiceObject_151, null, -1437652691020425890L );
            return $result;
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }
    
    public void refresh()
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke( this, $method_refresh_152, null, -1839555486148286050L );
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }
    
    public void removeAccessControl( AccessControlEntryInterface ace )
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke( this, $method_removeAccessControl_153, new Object[] {ace}, -1862049023385373997L );
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }
    
    public void removeChild( PublicObjectInterface child )
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke( this, $method_removeChild_154, new Object[] {child}, -8864067691836523255L );
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }
    
    public void removeDocument( DocumentInterface document )
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke( this, $method_removeDocument_155, new Object[] {document}, -626157738803042824L );
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }
    
    public void removeEmail( EmailInterface email )
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke( this, $method_removeEmail_156, new Object[] {email}, -5820405952699894177L );
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }
    
    public void removeEmailAddress( String emailAddress )
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke( this, $method_removeEmailAddress_157, new Object[] {emailAddress}, 7460171602834983761L );
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }
    
    public void removeExtension( String name )
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke( this, $method_removeExtension_158, new Object[] {name}, -2243322018182452874L );
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }
    
    public void removeGroup( GroupInterface group )
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke( this, $method_removeGroup_159, new Object[] {group}, -3683212088916611931L );
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }
    
    public void removeImplementor( SoftwareComponentInterface implementor )
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke( this, $method_removeImplementor_160, new Object[] {implementor}, -4242807329324674108L );
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }
    
    public void removeItem( MetadataInterface item )
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke( this, $method_removeItem_161, new Object[] {item}, 6453807741325920756L );
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }
    
    /**
     * Unlike the other remove methods, this one declares no ServiceException. A ServiceException
     * raised remotely arrives wrapped in UnexpectedException.
     */
    public void removeKeyword( String keyword )
        throws RemoteException
    {
        try {
            ref.invoke( this, $method_removeKeyword_162, new Object[] {keyword}, -2945422562335956220L );
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }
    
    public void removeLocation( LocationInterface location )
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke( this, $method_removeLocation_163, new Object[] {location}, -6554743262377579165L );
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }
    
    public void removeLogin( LoginInterface login )
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke( this, $method_removeLogin_164, new Object[] {login}, 4249024573810119817L );
        }
        catch ( RuntimeException e ) {
            throw e;
        }
        catch ( ServiceException e ) {
            throw e;
        }
        catch ( java.rmi.RemoteException e ) {
            throw e;
        }
        catch ( Exception e ) {
            throw new UnexpectedException( "undeclared checked exception", e );
        }
    }
}
