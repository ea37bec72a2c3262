package com.ralnoro.metadata.remote.impl;

import java.rmi.server.RemoteStub;

/**
 * The Stub for a remote server object
 */
public final class EmailImpl_Stub
    extends RemoteStub
    implements com.ralnoro.metadata.remote.Email, com.ralnoro.metadata.remote.ContentLocation, com.ralnoro.metadata.remote.DeployedDataPackage,
               com.ralnoro.metadata.remote.Root, com.ralnoro.metadata.remote.CMetadata, com.ralnoro.metadata.remote.MdObjectBaseXML,
               com.ralnoro.metadata.remote.MdObjectBaseUtil, com.ralnoro.metadata.remote.MdObjectBase, java.rmi.Remote
    {
    /**
     * Each remote method has its own static Method field, shared by every instance of this stub.
     * Overloads get separate fields because RemoteRef.invoke identifies the call by the Method and
     * the hash together, so the two forms of one setter must never share a field.
     */
    private static java.lang.reflect.Method $method_setDesc_172;
    private static java.lang.reflect.Method $method_setDescState_173;
    private static java.lang.reflect.Method $method_setDocuments_174;
    private static java.lang.reflect.Method $method_setDocuments_175;
    private static java.lang.reflect.Method $method_setEmailSubscriber_176;
    private static java.lang.reflect.Method $method_setEmailSubscribers_177;
    private static java.lang.reflect.Method $method_setEmailSubscribers_178;
    private static java.lang.reflect.Method $method_setEmailType_179;
    private static java.lang.reflect.Method $method_setEmailType_180;
    private static java.lang.reflect.Method $method_setEmailTypeState_181;
    private static java.lang.reflect.Method $method_setExtensions_182;
    private static java.lang.reflect.Method $method_setExtensions_183;
    private static java.lang.reflect.Method $method_setExternalIdentities_184;
    private static java.lang.reflect.Method $method_setExternalIdentities_185;
    private static java.lang.reflect.Method $method_setFQID_186;
    private static java.lang.reflect.Method $method_setFQID_187;
    private static java.lang.reflect.Method $method_setFileRefs_188;
    private static java.lang.reflect.Method $method_setFileRefs_189;
    private static java.lang.reflect.Method $method_setGroups_190;
    private static java.lang.reflect.Method $method_setGroups_191;
    private static java.lang.reflect.Method $method_setId_192;
    private static java.lang.reflect.Method $method_setId_193;
    private static java.lang.reflect.Method $method_setIdState_194;
    private static java.lang.reflect.Method $method_setImplementors_195;
    private static java.lang.reflect.Method $method_setImplementors_196;
    private static java.lang.reflect.Method $method_setKeywords_197;
    private static java.lang.reflect.Method $method_setKeywords_198;
    private static java.lang.reflect.Method $method_setLocalizedAttributes_199;
    private static java.lang.reflect.Method $method_setLocalizedAttributes_200;
    private static java.lang.reflect.Method $method_setLockedBy_201;
    private static java.lang.reflect.Method $method_setLockedBy_202;
    private static java.lang.reflect.Method $method_setLockedByState_203;
    private static java.lang.reflect.Method $method_setMdObjectAssociation_204;
    private static java.lang.reflect.Method $method_setMetadataCreated_205;
    private static java.lang.reflect.Method $method_setMetadataCreated_206;
    private static java.lang.reflect.Method $method_setMetadataCreatedState_207;
    private static java.lang.reflect.Method $method_setMetadataUpdated_208;
    private static java.lang.reflect.Method $method_setMetadataUpdated_209;
    private static java.lang.reflect.Method $method_setMetadataUpdatedState_210;
    private static java.lang.reflect.Method $method_setName_211;
    private static java.lang.reflect.Method $method_setName_212;
    private static java.lang.reflect.Method $method_setNameState_213;
    private static java.lang.reflect.Method $method_setNotes_214;
    private static java.lang.reflect.Method $method_setNotes_215;
    private static java.lang.reflect.Method $method_setObjectStore_216;


    /**
     * Forwards the value and state to the remote object; nothing runs locally. The stub does no
     * null or range check, so a null value or any int state is sent exactly as given.
     */
    public void setDesc(final java.lang.String value, final int state) throws java.rmi.RemoteException {
        try {
            // The argument array must list the parameters in the order of the remote signature,
            // with the int boxed because the array holds objects. The long is the method hash
            // passed to RemoteRef.invoke and belongs to this exact signature, so changing a
            // parameter type means changing both the Method and this number, or the server will
            // not match the call.
            ref.invoke(this, $method_setDesc_172, new java.lang.Object[] { value, new java.lang.Integer(state) }, 6544136976504361742L);
            // The remote method returns nothing, so whatever invoke yields is dropped.
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Sends only the state, boxed into the single-element argument array; its hash differs from
     * the two-argument setter's even though the name is close.
     */
    public void setDescState(final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDescState_173, new java.lang.Object[] { new java.lang.Integer(state) }, 3109907915441790272L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Form without a state; it and the overload below use different fields and hashes, so each
     * reaches its own remote method.
     */
    public void setDocuments(final com.ralnoro.metadata.remote.AssociationList list) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDocuments_174, new java.lang.Object[] { list }, 5062654371706566775L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * List first, then the boxed state, matching the remote parameter order; swapping them would
     * not compile into a mismatch here but would fail on the server.
     */
    public void setDocuments(final com.ralnoro.metadata.remote.AssociationList list, final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDocuments_175, new java.lang.Object[] { list, new java.lang.Integer(state) }, -8710541243603995637L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Takes one subscriber object rather than an AssociationList; a null subscriber is passed
     * through without a check.
     */
    public void setEmailSubscriber(final com.ralnoro.metadata.remote.ITSubscriber subscriber) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setEmailSubscriber_176, new java.lang.Object[] { subscriber }, -2266228527549916262L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * List-only form of the subscribers setter; the stub forwards the list object it is given and
     * keeps no copy or reference of its own.
     */
    public void setEmailSubscribers(final com.ralnoro.metadata.remote.AssociationList list) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setEmailSubscribers_177, new java.lang.Object[] { list }, 2288187812570858394L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Same list plus a state; the int is boxed because invoke takes an Object array.
     */
    public void setEmailSubscribers(final com.ralnoro.metadata.remote.AssociationList list, final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setEmailSubscribers_178, new java.lang.Object[] { list, new java.lang.Integer(state) }, -6412163898148602233L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Sends a string value with no state argument; an empty or null string is forwarded unchanged.
     */
    public void setEmailType(final java.lang.String value) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setEmailType_179, new java.lang.Object[] { value }, -2875690254364302906L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Two-argument form; it keeps its own hash, so a call through the one-argument field would
     * reach a different remote method.
     */
    public void setEmailType(final java.lang.String value, final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setEmailType_180, new java.lang.Object[] { value, new java.lang.Integer(state) }, 5277410995169827918L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Only the state is sent; no string accompanies it.
     */
    public void setEmailTypeState(final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setEmailTypeState_181, new java.lang.Object[] { new java.lang.Integer(state) }, -1472750155440033868L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * List-only form; the list goes to the remote side exactly as passed, with no check for null
     * or empty.
     */
    public void setExtensions(final com.ralnoro.metadata.remote.AssociationList list) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setExtensions_182, new java.lang.Object[] { list }, -6864256510490013001L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * List and boxed state, in that order.
     */
    public void setExtensions(final com.ralnoro.metadata.remote.AssociationList list, final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setExtensions_183, new java.lang.Object[] { list, new java.lang.Integer(state) }, 5900190519270309361L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Forwards the list without inspecting it, so duplicates or nulls inside it reach the server
     * as they are.
     */
    public void setExternalIdentities(final com.ralnoro.metadata.remote.AssociationList list) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setExternalIdentities_184, new java.lang.Object[] { list }, 4113298909153789578L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Adds a state to the list; separate field and hash from the form above.
     */
    public void setExternalIdentities(final com.ralnoro.metadata.remote.AssociationList list, final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setExternalIdentities_185, new java.lang.Object[] { list, new java.lang.Integer(state) }, 8027154412201162552L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Sends the string value alone; the stub does not validate its format.
     */
    public void setFQID(final java.lang.String value) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setFQID_186, new java.lang.Object[] { value }, 6396939698352385628L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Value first, boxed state second, as the remote signature expects.
     */
    public void setFQID(final java.lang.String value, final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setFQID_187, new java.lang.Object[] { value, new java.lang.Integer(state) }, 8382677185149471612L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * List-only form; each call is one remote round trip, so setting many lists costs one call
     * each.
     */
    public void setFileRefs(final com.ralnoro.metadata.remote.AssociationList list) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setFileRefs_188, new java.lang.Object[] { list }, -2515600098084663001L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * List with a boxed state; uses its own Method field and hash.
     */
    public void setFileRefs(final com.ralnoro.metadata.remote.AssociationList list, final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setFileRefs_189, new java.lang.Object[] { list, new java.lang.Integer(state) }, -7606182749115603256L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Forwards the list unchanged; no local state is kept, so nothing here reflects what the
     * server ends up holding.
     */
    public void setGroups(final com.ralnoro.metadata.remote.AssociationList list) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setGroups_190, new java.lang.Object[] { list }, 956975038748626183L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * List plus state; the two arguments must stay in this order in the array.
     */
    public void setGroups(final com.ralnoro.metadata.remote.AssociationList list, final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setGroups_191, new java.lang.Object[] { list, new java.lang.Integer(state) }, -2030911509814336344L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Sends the string as is; whether a null or empty value is accepted is decided remotely, not
     * here.
     */
    public void setId(final java.lang.String value) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setId_192, new java.lang.Object[] { value }, 1849970576786029260L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Value and boxed state; a distinct remote method from the one-argument form.
     */
    public void setId(final java.lang.String value, final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setId_193, new java.lang.Object[] { value, new java.lang.Integer(state) }, 893631669378561486L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * State-only call; the int is wrapped because the argument array holds objects.
     */
    public void setIdState(final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setIdState_194, new java.lang.Object[] { new java.lang.Integer(state) }, -579420811810356063L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * List-only form, forwarded without checks.
     */
    public void setImplementors(final com.ralnoro.metadata.remote.AssociationList list) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setImplementors_195, new java.lang.Object[] { list }, -8042235686814854100L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * List and boxed state, matching the remote parameter order.
     */
    public void setImplementors(final com.ralnoro.metadata.remote.AssociationList list, final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setImplementors_196, new java.lang.Object[] { list, new java.lang.Integer(state) }, 3741341281080862467L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Forwards the list; an empty list is sent just like a full one.
     */
    public void setKeywords(final com.ralnoro.metadata.remote.AssociationList list) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setKeywords_197, new java.lang.Object[] { list }, -1752003118225164363L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Adds the state; separate hash keeps this overload apart from the one above.
     */
    public void setKeywords(final com.ralnoro.metadata.remote.AssociationList list, final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setKeywords_198, new java.lang.Object[] { list, new java.lang.Integer(state) }, 2292113085207850845L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * List-only form; the stub does not look inside the list.
     */
    public void setLocalizedAttributes(final com.ralnoro.metadata.remote.AssociationList list) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setLocalizedAttributes_199, new java.lang.Object[] { list }, 2755160633200900336L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * List and state; keep the Method field and hash paired with this signature.
     */
    public void setLocalizedAttributes(final com.ralnoro.metadata.remote.AssociationList list, final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setLocalizedAttributes_200, new java.lang.Object[] { list, new java.lang.Integer(state) }, -68078925728959062L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Sends the string value alone.
     */
    public void setLockedBy(final java.lang.String value) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setLockedBy_201, new java.lang.Object[] { value }, 1710636636555670343L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Value and boxed state, in signature order.
     */
    public void setLockedBy(final java.lang.String value, final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setLockedBy_202, new java.lang.Object[] { value, new java.lang.Integer(state) }, -6749904415179095945L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * State only; one boxed int in the argument array.
     */
    public void setLockedByState(final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setLockedByState_203, new java.lang.Object[] { new java.lang.Integer(state) }, 7995803699643248663L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Has no state overload among these methods, so only this one field and hash serve it.
     */
    public void setMdObjectAssociation(final com.ralnoro.metadata.remote.AssociationList list) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setMdObjectAssociation_204, new java.lang.Object[] { list }, -2897726356583145327L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * The value travels as a plain string; the stub does no parsing or format check on it.
     */
    public void setMetadataCreated(final java.lang.String value) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setMetadataCreated_205, new java.lang.Object[] { value }, -4003249916051804578L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * String value followed by the boxed state.
     */
    public void setMetadataCreated(final java.lang.String value, final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setMetadataCreated_206, new java.lang.Object[] { value, new java.lang.Integer(state) }, 1772433398526984148L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * State only, boxed.
     */
    public void setMetadataCreatedState(final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setMetadataCreatedState_207, new java.lang.Object[] { new java.lang.Integer(state) }, -301080107281414592L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * The value is forwarded as a string without parsing.
     */
    public void setMetadataUpdated(final java.lang.String value) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setMetadataUpdated_208, new java.lang.Object[] { value }, 2807225722906535807L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Value and state; distinct field and hash from the one-argument form.
     */
    public void setMetadataUpdated(final java.lang.String value, final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setMetadataUpdated_209, new java.lang.Object[] { value, new java.lang.Integer(state) }, 6405714252253613342L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * State only; the int is boxed for the argument array.
     */
    public void setMetadataUpdatedState(final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setMetadataUpdatedState_210, new java.lang.Object[] { new java.lang.Integer(state) }, 5192706451433099556L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Sends the string value alone; null and empty are forwarded unchanged.
     */
    public void setName(final java.lang.String value) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setName_211, new java.lang.Object[] { value }, 1344297395548290975L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Value first, then the boxed state.
     */
    public void setName(final java.lang.String value, final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setName_212, new java.lang.Object[] { value, new java.lang.Integer(state) }, -2345526860782089268L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * State-only call.
     */
    public void setNameState(final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setNameState_213, new java.lang.Object[] { new java.lang.Integer(state) }, 8108437519974794226L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * List-only form, forwarded without checks.
     */
    public void setNotes(final com.ralnoro.metadata.remote.AssociationList list) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setNotes_214, new java.lang.Object[] { list }, 605745017560731312L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * List and boxed state; its own Method field and hash.
     */
    public void setNotes(final com.ralnoro.metadata.remote.AssociationList list, final int state) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setNotes_215, new java.lang.Object[] { list, new java.lang.Integer(state) }, -2227587679067442767L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Takes a store object instead of a list or string and has no state overload. A null store is
     * forwarded without a local check.
     */
    public void setObjectStore(final com.ralnoro.metadata.remote.MdStore store) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setObjectStore_216, new java.lang.Object[] { store }, -8194725514777797347L);
            return;
        }
        catch (final java.lang.RuntimeException e) {
            throw e;
        }
        catch (final java.rmi.RemoteException e) {
            throw e;
        }
        catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }

    }
}
