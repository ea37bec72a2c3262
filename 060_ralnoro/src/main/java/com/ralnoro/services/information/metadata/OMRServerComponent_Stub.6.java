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
 * Remote stub for the OMR server component. Each method forwards its call through the
 * remote reference, using the reflective Method handle and method hash of the remote operation.
 */
public final class OMRServerComponent_Stub extends RemoteStub implements ServerComponentInterface, ServerInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote
{

    /**
     * Forwards the list to the server; the stub does no check of its own, so a null or empty list
     * is sent as is.
     */
    public void setImplementedObjects(List list)
        throws ServiceException, RemoteException
    {
        try
        {
            // The long value is the method hash the server uses to find the operation, so it must
            // match the hash of setImplementedObjects(List) on the server side. If the name or
            // parameter types change without a matching hash, the call fails with an exception and
            // never reaches the method.
            ref.invoke(this, $method_setImplementedObjects_183, new Object[] {
                list
            }, -6676591937934272757L);
            return;
        } catch(RuntimeException exception)
        {
            // RuntimeException is caught first and rethrown unchanged so the catch-all for
            // Exception below cannot wrap it; unchecked failures from the remote side keep their
            // own type.
            throw exception;
        } catch(ServiceException exception)
        {
            // ServiceException is declared by this method, so it passes through as thrown.
            throw exception;
        } catch(RemoteException exception)
        {
            // A RemoteException is also declared and passes through; marshalling failures, such as
            // an argument that cannot be serialized, arrive in this form.
            throw exception;
        } catch(Exception exception)
        {
            // Any other checked exception is not allowed by the throws clause, so it is wrapped in
            // UnexpectedException, which is itself a RemoteException. This clause must stay last;
            // Java rejects a more specific catch placed after it.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setInstallationLocation(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            // String arguments, null included, are forwarded unchanged; the same holds for the
            // other single-string setters below.
            ref.invoke(this, $method_setInstallationLocation_184, new Object[] {
                s
            }, -1901562840629854559L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setIsLicensed(boolean flag)
        throws ServiceException, RemoteException
    {
        try
        {
            // invoke takes an Object array, so the boolean is boxed to one of the shared Boolean
            // constants before it is sent.
            ref.invoke(this, $method_setIsLicensed_185, new Object[] {
                flag ? ((Object) (Boolean.TRUE)) : ((Object) (Boolean.FALSE))
            }, -1501071406357699610L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setKeywords(List list)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setKeywords_186, new Object[] {
                list
            }, -1309350114524522354L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setMachine(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setMachine_187, new Object[] {
                s
            }, -4921422223324776489L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setMajor(int i)
        throws ServiceException, RemoteException
    {
        try
        {
            // The int is boxed because the argument array holds only objects; every value,
            // negative ones included, is forwarded without a range check.
            ref.invoke(this, $method_setMajor_188, new Object[] {
                new Integer(i)
            }, 4816833316495380879L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setMinor(int i)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setMinor_189, new Object[] {
                new Integer(i)
            }, -3386170880881113365L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * setName declares only RemoteException, so there is no ServiceException clause; a
     * ServiceException raised remotely would reach the caller wrapped in UnexpectedException.
     */
    public void setName(String s)
        throws RemoteException
    {
        try
        {
            // Forwarded like the other string setters, but with only RemoteException declared.
            ref.invoke(this, $method_setName_190, new Object[] {
                s
            }, 1344297395548290975L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setObjectProperties(List list)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setObjectProperties_191, new Object[] {
                list
            }, 1537039905971296981L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setPermission(IdentityInterface identityinterface, PermissionInterface permissioninterface)
        throws ServiceException, RemoteException
    {
        try
        {
            // Arguments go in declared parameter order, identity first and permission second; the
            // server binds them by position, so swapping them breaks the call.
            ref.invoke(this, $method_setPermission_192, new Object[] {
                identityinterface, permissioninterface
            }, 3407969378909405818L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setPlatform(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setPlatform_193, new Object[] {
                s
            }, -3952458278750586447L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setPrimaryPropertyGroup(PropertyGroupInterface propertygroupinterface)
        throws ServiceException, RemoteException
    {
        try
        {
            // The property group is forwarded as is; null is not rejected here.
            ref.invoke(this, $method_setPrimaryPropertyGroup_194, new Object[] {
                propertygroupinterface
            }, 6416565585152718577L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setProductIdentifier(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setProductIdentifier_195, new Object[] {
                s
            }, 3047783868450726596L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setProductName(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setProductName_196, new Object[] {
                s
            }, 4088912834509118011L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setPrompt(BaseOMRPromptInterface baseomrpromptinterface)
        throws ServiceException, RemoteException
    {
        try
        {
            // A single prompt goes through this call, while setPrompts below takes a list; each
            // uses its own handle and hash and must not share them.
            ref.invoke(this, $method_setPrompt_197, new Object[] {
                baseomrpromptinterface
            }, -3546965409003434592L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setPrompts(List list)
        throws ServiceException, RemoteException
    {
        try
        {
            // The list of prompts is forwarded whole; the stub neither copies nor checks its
            // elements.
            ref.invoke(this, $method_setPrompts_198, new Object[] {
                list
            }, -2684518266735598211L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setPropertyGroups(List list)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setPropertyGroups_199, new Object[] {
                list
            }, -8503351223730023617L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setRemarksList(List list)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setRemarksList_200, new Object[] {
                list
            }, 3751382643998809091L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * IllegalStateException is unchecked, so declaring it adds no catch clause; it leaves through
     * the RuntimeException clause unwrapped.
     */
    public void setRepository(RepositoryInterface repositoryinterface)
        throws IllegalStateException, RemoteException
    {
        try
        {
            // The repository argument is forwarded without a check; an IllegalStateException
            // raised remotely comes back through the RuntimeException clause.
            ref.invoke(this, $method_setRepository_201, new Object[] {
                repositoryinterface
            }, -590793409437549854L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setSoftwareComponentAttributes(SoftwareComponentAttributes softwarecomponentattributes)
        throws ServiceException, RemoteException
    {
        try
        {
            // The attributes object is the only argument; if it cannot be serialized, the call
            // fails with a RemoteException before reaching the server.
            ref.invoke(this, $method_setSoftwareComponentAttributes_202, new Object[] {
                softwarecomponentattributes
            }, -1439640722200540485L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setSoftwareGroups(List list)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setSoftwareGroups_203, new Object[] {
                list
            }, 8580603311949959556L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setSoftwareTrees(List list)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setSoftwareTrees_204, new Object[] {
                list
            }, 5419735940334321692L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setSoftwareVersion(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setSoftwareVersion_205, new Object[] {
                s
            }, -2724920034447344507L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setSpecVendor(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setSpecVendor_206, new Object[] {
                s
            }, 4598953579820331515L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setSpecVersion(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setSpecVersion_207, new Object[] {
                s
            }, 2527072118540657337L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setTcpPort(int i)
        throws ServiceException, RemoteException
    {
        try
        {
            // No port range check is made here, so values outside 0 to 65535 reach the server
            // unchanged.
            ref.invoke(this, $method_setTcpPort_208, new Object[] {
                new Integer(i)
            }, 5098080845297973960L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setUsingPrototype(MetadataInterface metadatainterface)
        throws ServiceException, RemoteException
    {
        try
        {
            // The metadata object is passed as the only argument; a null value is forwarded
            // unchanged.
            ref.invoke(this, $method_setUsingPrototype_209, new Object[] {
                metadatainterface
            }, -8365965686737243589L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setVendor(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setVendor_210, new Object[] {
                s
            }, -4488352857792215201L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setVendorIdentifier(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setVendorIdentifier_211, new Object[] {
                s
            }, -4670410304580908188L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns whatever object the server gives back for the transaction, cast to
     * MetadataInterface.
     */
    public MetadataInterface startTransaction()
        throws ServiceException, RemoteException
    {
        try
        {
            // Operations without parameters pass null instead of an empty argument array.
            Object obj = ref.invoke(this, $method_startTransaction_212, null, -689457942801763159L);
            // The cast is inside the try, so a result of any other type raises ClassCastException,
            // which the RuntimeException clause rethrows unwrapped; a null result is returned as
            // null.
            return (MetadataInterface)obj;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Declares only RemoteException, so any checked exception other than RemoteException from the
     * server comes back as UnexpectedException.
     */
    public byte[] toByteArray()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_toByteArray_213, null, 8118768722891900725L);
            // The same cast rule applies: a result that is not a byte array surfaces as
            // ClassCastException, and null passes through.
            return (byte[])obj;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Declares only RemoteException; there is no ServiceException clause, so one raised remotely
     * arrives wrapped in UnexpectedException.
     */
    public void transactionEvent(MetadataInterface metadatainterface)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_transactionEvent_214, new Object[] {
                metadatainterface
            }, 8887735454357848532L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void uncheckout()
        throws ServiceException, RemoteException
    {
        try
        {
            // No arguments are sent, so null replaces the argument array; the hash alone selects
            // uncheckout on the server.
            ref.invoke(this, $method_uncheckout_215, null, -5716341387863267811L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void update()
        throws ServiceException, RemoteException
    {
        try
        {
            // Like uncheckout, this sends no arguments and relies on the hash to select update.
            ref.invoke(this, $method_update_216, null, 1280084423979775606L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void updateFromBag(PropertyBagInterface propertybaginterface)
        throws ServiceException, RemoteException
    {
        try
        {
            // The property bag is sent as the single argument; its type must match the parameter
            // type behind the hash, or dispatch fails.
            ref.invoke(this, $method_updateFromBag_217, new Object[] {
                propertybaginterface
            }, 662849026219986492L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void version()
        throws ServiceException, RemoteException
    {
        try
        {
            // version takes no arguments and returns nothing to the caller; only exceptions report
            // a failure.
            ref.invoke(this, $method_version_218, null, 8832550225779068552L);
            return;
        } catch(RuntimeException exception)
        {
            throw exception;
        } catch(ServiceException exception)
        {
            throw exception;
        } catch(RemoteException exception)
        {
            throw exception;
        } catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Each Method handle pairs with the hash used in its forwarding method. Both must describe the
     * same remote method, name and parameter types alike, and the handle must be assigned before
     * that method is first called. Changing one without the other sends the call to the wrong
     * operation or makes it fail.
     */
    private static Method $method_setImplementedObjects_183;
    private static Method $method_setInstallationLocation_184;
    private static Method $method_setIsLicensed_185;
    private static Method $method_setKeywords_186;
    private static Method $method_setMachine_187;
    private static Method $method_setMajor_188;
    private static Method $method_setMinor_189;
    private static Method $method_setName_190;
    private static Method $method_setObjectProperties_191;
    private static Method $method_setPermission_192;
    private static Method $method_setPlatform_193;
    private static Method $method_setPrimaryPropertyGroup_194;
    private static Method $method_setProductIdentifier_195;
    private static Method $method_setProductName_196;
    private static Method $method_setPrompt_197;
    private static Method $method_setPrompts_198;
    private static Method $method_setPropertyGroups_199;
    private static Method $method_setRemarksList_200;
    private static Method $method_setRepository_201;
    private static Method $method_setSoftwareComponentAttributes_202;
    private static Method $method_setSoftwareGroups_203;
    private static Method $method_setSoftwareTrees_204;
    private static Method $method_setSoftwareVersion_205;
    private static Method $method_setSpecVendor_206;
    private static Method $method_setSpecVersion_207;
    private static Method $method_setTcpPort_208;
    private static Method $method_setUsingPrototype_209;
    private static Method $method_setVendor_210;
    private static Method $method_setVendorIdentifier_211;
    private static Method $method_startTransaction_212;
    private static Method $method_toByteArray_213;
    private static Method $method_transactionEvent_214;
    private static Method $method_uncheckout_215;
    private static Method $method_update_216;
    private static Method $method_updateFromBag_217;
    private static Method $method_version_218;


}
