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
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Remote stub that forwards each call through the inherited remote reference
 * and passes back its result.
 */
public final class PersonalRepository_Stub extends RemoteStub
   implements PersonalRepositoryInterface, FolderInterface, PublicObjectInterface, 
              MetadataInterface, Remote
{
   /**
    * Each static field holds the reflective Method handed to ref.invoke for one remote operation.
    * The numeric suffix only keeps the field names distinct. A field must describe the same
    * interface method whose hash appears in its call below.
    */
   private static Method $method_removeObjectProperty_144;
   private static Method $method_removePermissions_145;
   private static Method $method_removePrompt_146;
   private static Method $method_removePropertySet_147;
   private static Method $method_removeResponsibleParty_148;
   private static Method $method_removeSubfolder_149;
   private static Method $method_removeUsedByPrototype_150;
   private static Method $method_rollback_151;
   private static Method $method_setAttribute_152;
   private static Method $method_setAttributes_153;
   private static Method $method_setContentCreateDate_154;
   private static Method $method_setContentModifyDate_155;
   private static Method $method_setDeleted_156;
   private static Method $method_setDescription_157;
   private static Method $method_setDocuments_158;
   private static Method $method_setExtensions_159;
   private static Method $method_setFolderType_160;
   private static Method $method_setGUID_161;
   private static Method $method_setGroups_162;
   private static Method $method_setKeywords_163;
   private static Method $method_setName_164;
   private static Method $method_setObjectProperties_165;
   private static Method $method_setPermission_166;
   private static Method $method_setPrimaryPropertyGroup_167;
   private static Method $method_setPrompt_168;
   private static Method $method_setPrompts_169;
   private static Method $method_setRemarksList_170;
   private static Method $method_setRepository_171;
   private static Method $method_setUsingPrototype_172;
   private static Method $method_startTransaction_173;
   private static Method $method_toByteArray_174;
   private static Method $method_transactionEvent_175;
   private static Method $method_uncheckout_176;
   private static Method $method_update_177;
   private static Method $method_updateFromBag_178;
   private static Method $method_version_179;

   /**
    * Forwards the removal to the remote object. The property argument is marshalled, so the server
    * receives a serialized copy unless it is itself a remote object.
    */
   public void removeObjectProperty(PropertyInterface property)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         // The last argument is the RMI method hash, and the server dispatches on it. If the
         // method signature changes without a matching new hash, the call fails on the server
         // instead of reaching the method.
         ref.invoke(
            this,
            $method_removeObjectProperty_144,
            new Object[] { property },
            8562020026125038827L);
      }
      catch (RuntimeException e)
      {
         // Unchecked exceptions must be caught before the general Exception clause. Otherwise they
         // would be wrapped in UnexpectedException and callers could no longer catch them by their
         // own type.
         throw e;
      }
      catch (RemoteException e)
      {
         // RemoteException must be rethrown as is, because every method here declares it and
         // callers handle network or server failures through it.
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         // ServiceException is declared by this method, so it is passed through unchanged rather
         // than wrapped.
         throw e;
      }
      catch (Exception e)
      {
         // Any other checked exception is not declared by the interface method. Java forbids
         // throwing it directly, so it is wrapped with the original as its cause.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Both lists go to the server as one argument array, in the order identities, permissions. The
    * server method reads them by position.
    */
   public void removePermissions(List identities, List permissions)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         // The hash here must match the two-list signature. Changing either parameter type changes
         // the hash.
         ref.invoke(
            this,
            $method_removePermissions_145,
            new Object[] { identities, permissions },
            -1430451686368349931L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards prompt removal. A null prompt is sent as null, and the server decides how to treat
    * it.
    */
   public void removePrompt(BaseOMRPromptInterface prompt)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_removePrompt_146,
            new Object[] { prompt },
            4878571439251676625L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void removePropertySet(PropertySetInterface propertySet)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_removePropertySet_147,
            new Object[] { propertySet },
            -1762761268643204279L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void removeResponsibleParty(Responsibility responsibility)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_removeResponsibleParty_148,
            new Object[] { responsibility },
            4830765569045425021L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Removes a subfolder by name on the remote side. Only the String travels, not a folder object.
    */
   public void removeSubfolder(String folderName)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_removeSubfolder_149,
            new Object[] { folderName },
            -740700155480035133L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void removeUsedByPrototype(MetadataInterface prototype)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_removeUsedByPrototype_150,
            new Object[] { prototype },
            -4720865520760467769L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * A parameterless operation passes null instead of an empty argument array. RemoteRef.invoke
    * treats this as a call with no arguments.
    */
   public void rollback()
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         // No result is read. Success is signalled only by the absence of an exception.
         ref.invoke(
            this,
            $method_rollback_151,
            null,
            -2202008398766919932L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Name and value are sent together in that order, so the positional order must match the server
    * method.
    */
   public void setAttribute(String name, String value)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_setAttribute_152,
            new Object[] { name, value },
            -2458388572954640062L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The whole map is marshalled. Every key and value must be serializable or remote, or
    * marshalling fails with a RemoteException.
    */
   public void setAttributes(Map attributes)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_setAttributes_153,
            new Object[] { attributes },
            8200640145628384533L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setContentCreateDate(Date date)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_setContentCreateDate_154,
            new Object[] { date },
            -3026614709938785542L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setContentModifyDate(Date date)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_setContentModifyDate_155,
            new Object[] { date },
            -5147168707197780719L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * This method declares only RemoteException. Any checked exception the server raises therefore
    * reaches the caller as UnexpectedException, not under its own type.
    */
   public void setDeleted()
      throws RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_setDeleted_156,
            null,
            -5004225688189518098L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         // Reached for any checked exception other than RemoteException, because no other checked
         // type is declared here.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Like setName and setDeleted, this declares no service-level checked exception, so its catch
    * chain has one clause fewer.
    */
   public void setDescription(String description)
      throws RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_setDescription_157,
            new Object[] { description },
            1187524813690193809L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setDocuments(List documents)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_setDocuments_158,
            new Object[] { documents },
            4887713659993296414L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setExtensions(List extensions)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_setExtensions_159,
            new Object[] { extensions },
            -8569115626697169622L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setFolderType(String folderType)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_setFolderType_160,
            new Object[] { folderType },
            -7787676360753664499L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * IllegalStateException is unchecked. The RuntimeException clause already rethrows it
    * unchanged, so the throws clause only documents it.
    */
   public void setGUID(String guid)
      throws IllegalStateException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_setGUID_161,
            new Object[] { guid },
            -8022097097633271269L);
      }
      catch (RuntimeException e)
      {
         // This clause also carries the declared IllegalStateException through to the caller.
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setGroups(List groups)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_setGroups_162,
            new Object[] { groups },
            -9212897321217132214L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setKeywords(List keywords)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_setKeywords_163,
            new Object[] { keywords },
            -1309350114524522354L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setName(String name)
      throws RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_setName_164,
            new Object[] { name },
            1344297395548290975L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setObjectProperties(List properties)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_setObjectProperties_165,
            new Object[] { properties },
            1537039905971296981L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setPermission(IdentityInterface identity, PermissionInterface permission)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_setPermission_166,
            new Object[] { identity, permission },
            3407969378909405818L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_setPrimaryPropertyGroup_167,
            new Object[] { propertyGroup },
            6416565585152718577L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setPrompt(BaseOMRPromptInterface prompt)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_setPrompt_168,
            new Object[] { prompt },
            -3546965409003434592L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setPrompts(List prompts)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_setPrompts_169,
            new Object[] { prompts },
            -2684518266735598211L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setRemarksList(List remarks)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_setRemarksList_170,
            new Object[] { remarks },
            3751382643998809091L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Same pattern as setGUID: the declared IllegalStateException passes through the
    * RuntimeException clause. Only undeclared checked exceptions get wrapped.
    */
   public void setRepository(RepositoryInterface repository)
      throws IllegalStateException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_setRepository_171,
            new Object[] { repository },
            -590793409437549854L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setUsingPrototype(MetadataInterface prototype)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_setUsingPrototype_172,
            new Object[] { prototype },
            -8365965686737243589L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns whatever object the server sends back, cast to MetadataInterface. Depending on how
    * that object is exported, the caller gets either a remote stub or a local copy.
    */
   public MetadataInterface startTransaction()
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         Object result = ref.invoke(
            this,
            $method_startTransaction_173,
            null,
            -689457942801763159L);
         // A result of the wrong type throws ClassCastException inside the try. The
         // RuntimeException clause then rethrows it unchanged.
         return (MetadataInterface)result;
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The byte array is deserialized on the caller side, so it is a separate array from any the
    * server keeps. Changes to it are not seen remotely.
    */
   public byte[] toByteArray()
      throws RemoteException
   {
      try
      {
         Object result = ref.invoke(
            this,
            $method_toByteArray_174,
            null,
            8118768722891900725L);
         // A null result casts to a null array without error, so callers must handle null.
         return (byte[])result;
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Declares only RemoteException, so checked failures other than RemoteException surface as
    * UnexpectedException.
    */
   public void transactionEvent(MetadataInterface metadata)
      throws RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_transactionEvent_175,
            new Object[] { metadata },
            8887735454357848532L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void uncheckout()
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_uncheckout_176,
            null,
            -5716341387863267811L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void update()
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         // Like rollback and version, this sends no arguments and discards the reply. Only
         // exceptions report failure.
         ref.invoke(
            this,
            $method_update_177,
            null,
            1280084423979775606L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The property bag is marshalled whole. Its contents must therefore be serializable or remote
    * for the call to go out.
    */
   public void updateFromBag(PropertyBagInterface propertyBag)
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_updateFromBag_178,
            new Object[] { propertyBag },
            662849026219986492L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Despite the name, this returns nothing. Any effect happens on the server, and failures arrive
    * only as exceptions.
    */
   public void version()
      throws com.ralnoro.services.ServiceException, RemoteException
   {
      try
      {
         ref.invoke(
            this,
            $method_version_179,
            null,
            8832550225779068552L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (com.ralnoro.services.ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
}
