package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Client-side proxy for a remote channel object. Every interface method is forwarded through the
 * inherited remote reference, and the only state held here is the shared static Method handles.
 * Each handle goes with the long hash passed beside it in its method, and the two must describe
 * the same remote signature. Renaming a method or changing a parameter type here without matching
 * the server's remote interface makes calls fail at dispatch time, not at compile time.
 */
public final class OMRChannel_Stub extends RemoteStub implements ChannelInterface, EmbeddedObjectInterface, PublicObjectInterface, MetadataInterface, Remote { private static Method $method_removeResponsibleParty_126; private static Method $method_removeSubscriberGroup_127;
    private static Method $method_removeUsedByPrototype_128; private static Method $method_rollback_129; private static Method $method_setArchivePath_130; private static Method $method_setArchivePath_131;
    private static Method $method_setArchivePath_132; private static Method $method_setAttribute_133; private static Method $method_setAttributes_134; private static Method $method_setContentDestination_135;
    private static Method $method_setDavUrlType_136; private static Method $method_setDeleted_137; private static Method $method_setDeliveryTransport_138; private static Method $method_setDescription_139;
    private static Method $method_setDocuments_140; private static Method $method_setExtensions_141; private static Method $method_setFrequency_142; private static Method $method_setGUID_143; private static Method $method_setGroups_144;
    private static Method $method_setKeywords_145; private static Method $method_setName_146; private static Method $method_setObjectProperties_147; private static Method $method_setPermission_148;
    private static Method $method_setPresentationLanguage_149; private static Method $method_setPrimaryPropertyGroup_150; private static Method $method_setPrompt_151; private static Method $method_setPrompts_152;
    private static Method $method_setRemarksList_153; private static Method $method_setRepository_154; private static Method $method_setSubject_155; private static Method $method_setUsingPrototype_156; private static Method $method_startTransaction_157;
    private static Method $method_subscriberGroupsList_158; private static Method $method_subscriberList_159; private static Method $method_subscriberList_160; private static Method $method_subscriberNameList_161;
    private static Method $method_toByteArray_162; private static Method $method_transactionEvent_163; private static Method $method_uncheckout_164; private static Method $method_update_165; private static Method $method_updateFromBag_166;
    private static Method $method_version_167;

	/**
	 * Sends the responsibility to the remote object and blocks until the call returns. The long
	 * constant is the method hash the remote reference uses to pick the target method on the
	 * server. It depends on the exact name and parameter types, so it must not be edited by hand
	 * or shared between methods.
	 */
	public void removeResponsibleParty(Responsibility responsibility) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_removeResponsibleParty_126, new Object[] { responsibility }, 4830765569045425021L);                 return;
        }
        catch (RuntimeException localRuntimeException) {
            // Unchecked exceptions from the server pass through unchanged, as does a
            // ClassCastException raised here. This branch must stay ahead of the generic Exception
            // catch, or they would be wrapped as unexpected.
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            // Transport failures and remote errors already have a declared type and are rethrown
            // as they are.
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            // ServiceException is in the throws clause, so the caller receives the server's own
            // exception.
            throw localServiceException;
        }
        catch (Exception localException) {
            // Any other checked exception is not allowed by the throws clause. Wrapping it in
            // UnexpectedException, which is itself a RemoteException, keeps the signature and
            // preserves the original as the cause.
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	public void removeSubscriberGroup(GroupInterface group) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_removeSubscriberGroup_127, new Object[] { group }, 7525136799713053458L);
             return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	public void removeUsedByPrototype(MetadataInterface prototype) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_removeUsedByPrototype_128, new Object[] { prototype }, -4720865520760467769L);
             return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * No arguments travel with this call, so null is passed in place of an argument array. The
	 * same holds for every no-argument method in this class. Each call is its own round trip, and
	 * this stub holds no transaction state, so any ordering between startTransaction, update,
	 * rollback and uncheckout is enforced by the remote object, not here.
	 */
	public void rollback() throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_rollback_129, null, -2202008398766919932L);
             return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * The three setArchivePath overloads share a name but each has its own Method handle and hash,
	 * because the hash covers the parameter types. The server tells the overloads apart only by
	 * that hash. When reordering or editing them, keep each overload's field and constant
	 * together.
	 */
	public void setArchivePath(DirectoryInterface directory, String path) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setArchivePath_130, new Object[] { directory, path }, 5950584462457809675L);
                 return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * Same call as the directory overload, but the first argument is a server object. Its hash and
	 * handle must not be swapped with those of the other overloads.
	 */
	public void setArchivePath(ServerInterface server, String path) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setArchivePath_131, new Object[] { server, path }, 6149075562321811454L);
                 return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	public void setArchivePath(String path) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setArchivePath_132, new Object[] { path }, -8513929407542367383L);
             return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	public void setAttribute(String name, String value) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setAttribute_133, new Object[] { name, value }, -2458388572954640062L);
                 return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * The map travels as a single marshalled argument. Its keys and values must be serializable or
	 * remote objects, or marshalling fails with a RemoteException before the server sees the call.
	 */
	public void setAttributes(Map attributes) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setAttributes_134, new Object[] { attributes }, 8200640145628384533L);
             return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	public void setContentDestination(DirectoryInterface directory, String path) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setContentDestination_135, new Object[] { directory, path }, 3898071550328355892L);
                 return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	public void setDavUrlType(String davUrlType) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setDavUrlType_136, new Object[] { davUrlType }, -4278728929741898200L);
             return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * setDeleted declares only RemoteException, so it has no ServiceException branch. A checked
	 * ServiceException from the server reaches the caller wrapped in UnexpectedException. The same
	 * applies to setDescription, setGUID, setName, setRepository, toByteArray and
	 * transactionEvent.
	 */
	public void setDeleted() throws RemoteException { try { Object localObject = super.ref.invoke(this, $method_setDeleted_137, null, -5004225688189518098L);             return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * The int transport is boxed because invoke takes only Object arguments. The stub checks no
	 * range, so any rejection of the value comes from the server. IllegalArgumentException is
	 * unchecked, so it arrives through the RuntimeException branch and has no catch of its own.
	 */
	public void setDeliveryTransport(int transport) throws com.ralnoro.services.ServiceException, IllegalArgumentException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setDeliveryTransport_138, new Object[] { new Integer(transport) }, -8904366424706289308L);                 return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	public void setDescription(String description) throws RemoteException { try { Object localObject = super.ref.invoke(this, $method_setDescription_139, new Object[] { description }, 1187524813690193809L);             return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * The list is marshalled as one argument, so every element must be serializable or remote. An
	 * empty list and a null list are both sent as they are, with no check in this stub.
	 */
	public void setDocuments(List documents) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setDocuments_140, new Object[] { documents }, 4887713659993296414L);
             return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	public void setExtensions(List extensions) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setExtensions_141, new Object[] { extensions }, -8569115626697169622L);
                 return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	public void setFrequency(String frequency) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setFrequency_142, new Object[] { frequency }, 5625757110213692044L);
                 return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * The declared IllegalStateException is unchecked, so it reaches the caller through the
	 * RuntimeException branch and needs no separate catch.
	 */
	public void setGUID(String guid) throws IllegalStateException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setGUID_143, new Object[] { guid }, -8022097097633271269L);             return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	public void setGroups(List groups) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setGroups_144, new Object[] { groups }, -9212897321217132214L);
             return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	public void setKeywords(List keywords) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setKeywords_145, new Object[] { keywords }, -1309350114524522354L);
                 return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	public void setName(String name) throws RemoteException { try { Object localObject = super.ref.invoke(this, $method_setName_146, new Object[] { name }, 1344297395548290975L);             return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	public void setObjectProperties(List properties) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setObjectProperties_147, new Object[] { properties }, 1537039905971296981L);                 return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * Both identity and permission are sent in one argument array, in this order. Swapping their
	 * positions would no longer match the signature the hash stands for.
	 */
	public void setPermission(IdentityInterface identity, PermissionInterface permission) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setPermission_148, new Object[] { identity, permission }, 3407969378909405818L);
             return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	public void setPresentationLanguage(String language) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setPresentationLanguage_149, new Object[] { language }, -6170700804146834349L);                 return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setPrimaryPropertyGroup_150, new Object[] { propertyGroup }, 6416565585152718577L);                 return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	public void setPrompt(BaseOMRPromptInterface prompt) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setPrompt_151, new Object[] { prompt }, -3546965409003434592L);                 return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	public void setPrompts(List prompts) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setPrompts_152, new Object[] { prompts }, -2684518266735598211L);
                 return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	public void setRemarksList(List remarks) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setRemarksList_153, new Object[] { remarks }, 3751382643998809091L);                 return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * As with setGUID, the declared IllegalStateException arrives through the RuntimeException
	 * branch. Any other checked failure from the server comes back as UnexpectedException.
	 */
	public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setRepository_154, new Object[] { repository }, -590793409437549854L);             return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	public void setSubject(String subject) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setSubject_155, new Object[] { subject }, -4702976693579006785L);
             return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	public void setUsingPrototype(MetadataInterface prototype) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_setUsingPrototype_156, new Object[] { prototype }, -8365965686737243589L);
                 return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * The reply is cast to MetadataInterface inside the try block. A null reply passes the cast
	 * unchanged. A reply of another type raises ClassCastException, which the RuntimeException
	 * branch rethrows without wrapping.
	 */
	public MetadataInterface startTransaction() throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_startTransaction_157, null, -689457942801763159L);                 return (MetadataInterface)localObject;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * mode is boxed for the call, and this stub does not check its value. An unsupported mode
	 * surfaces as whatever the server throws. The returned list is cast without checking its
	 * elements.
	 */
	public List subscriberGroupsList(int mode) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_subscriberGroupsList_158, new Object[] { new Integer(mode) }, -6640127119742787333L);
                 return (List)localObject;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * Both subscriberList overloads share a name but have separate handles and hashes. This one
	 * sends only the mode.
	 */
	public List subscriberList(int mode) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_subscriberList_159, new Object[] { new Integer(mode) }, 249815445523784347L);
                 return (List)localObject;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * This overload also sends the comparator, which must be serializable or remote to be
	 * marshalled. A null comparator is sent as null, and the stub does not substitute a default.
	 */
	public List subscriberList(int mode, Comparator comparator) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_subscriberList_160, new Object[] { new Integer(mode), comparator }, 431052753265129836L);
                 return (List)localObject;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	public List subscriberNameList(int mode) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_subscriberNameList_161, new Object[] { new Integer(mode) }, -9158409464146520286L);
                 return (List)localObject;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * The reply is cast to a byte array. A null reply is returned as null, not as an empty array.
	 */
	public byte[] toByteArray() throws RemoteException { try { Object localObject = super.ref.invoke(this, $method_toByteArray_162, null, 8118768722891900725L);                 return (byte[])localObject;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * Declares only RemoteException, so a checked failure on the server comes back wrapped in
	 * UnexpectedException.
	 */
	public void transactionEvent(MetadataInterface source) throws RemoteException { try { Object localObject = super.ref.invoke(this, $method_transactionEvent_163, new Object[] { source }, 8887735454357848532L);
             return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	public void uncheckout() throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_uncheckout_164, null, -5716341387863267811L);
             return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	public void update() throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_update_165, null, 1280084423979775606L);
             return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	/**
	 * The property bag is marshalled as a single argument and must be serializable or remote. The
	 * stub applies nothing locally, so the update takes effect only if the server call completes
	 * without an exception.
	 */
	public void updateFromBag(PropertyBagInterface bag) throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_updateFromBag_166, new Object[] { bag }, 662849026219986492L);                 return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

	public void version() throws com.ralnoro.services.ServiceException, RemoteException { try { Object localObject = super.ref.invoke(this, $method_version_167, null, 8832550225779068552L);
             return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (com.ralnoro.services.ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
}
