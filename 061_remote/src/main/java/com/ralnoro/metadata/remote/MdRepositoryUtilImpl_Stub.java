package com.ralnoro.metadata.remote;

import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * RMI stub for the MdRepositoryUtil remote object
 */

public final class MdRepositoryUtilImpl_Stub extends RemoteStub implements MdRepositoryUtil {
    /**
     * The remote reference points at the exported server object, and every method below forwards
     * through it.
     */
    public MdRepositoryUtilImpl_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Stubs written by one JVM and read by another must agree on this value, or deserialization of
     * the stub fails.
     */
    private static final long serialVersionUID = 2;

    private static java.lang.reflect.Method $method_dispose_0;

    private static java.lang.reflect.Method $method_getDependentRepositories_1;

    private static java.lang.reflect.Method $method_getRepositoryIDFromName_2;

    private static java.lang.reflect.Method $method_getRepositoryName_3;

    private static java.lang.reflect.Method $method_getRepositoryType_4;

    private static java.lang.reflect.Method $method_getUsedByRepositories_5;

    private static java.lang.reflect.Method $method_hasDependentRepositories_6;

    private static java.lang.reflect.Method $method_isCustomType_7;

    private static java.lang.reflect.Method $method_isDependentRepository_8;

    private static java.lang.reflect.Method $method_isFoundationType_9;

    private static java.lang.reflect.Method $method_isProjectType_10;

    static {
        // The Method objects are looked up once when the class loads and are reused for every
        // call. If any interface method is missing, class initialization fails with
        // NoSuchMethodError and the stub cannot be used at all.
        try {
            // dispose takes no arguments, so its parameter type array is empty.
            $method_dispose_0 = com.ralnoro.metadata.remote.MdRepositoryUtil.class.getMethod("dispose", new java.lang.Class[] {
            });

            $method_getDependentRepositories_1 = com.ralnoro.metadata.remote.MdRepositoryUtil.class.getMethod(
                "getDependentRepositories",
                new java.lang.Class[] {
                    java.lang.String.class
                });

            $method_getRepositoryIDFromName_2 = com.ralnoro.metadata.remote.MdRepositoryUtil.class.getMethod(
                "getRepositoryIDFromName",
                new java.lang.Class[] {
                    java.lang.String.class
                });

            $method_getRepositoryName_3 = com.ralnoro.metadata.remote.MdRepositoryUtil.class.getMethod(
                "getRepositoryName",
                new java.lang.Class[] {
                    java.lang.String.class
                });

            $method_getRepositoryType_4 = com.ralnoro.metadata.remote.MdRepositoryUtil.class.getMethod(
                "getRepositoryType",
                new java.lang.Class[] {
                    java.lang.String.class
                });

            $method_getUsedByRepositories_5 = com.ralnoro.metadata.remote.MdRepositoryUtil.class.getMethod(
                "getUsedByRepositories",
                new java.lang.Class[] {
                    java.lang.String.class
                });

            $method_hasDependentRepositories_6 = com.ralnoro.metadata.remote.MdRepositoryUtil.class.getMethod(
                "hasDependentRepositories",
                new java.lang.Class[] {
                    java.lang.String.class
                });

            $method_isCustomType_7 = com.ralnoro.metadata.remote.MdRepositoryUtil.class.getMethod(
                "isCustomType",
                new java.lang.Class[] {
                    java.lang.String.class
                });

            $method_isDependentRepository_8 = com.ralnoro.metadata.remote.MdRepositoryUtil.class.getMethod(
                "isDependentRepository",
                new java.lang.Class[] {
                    java.lang.String.class
                });

            $method_isFoundationType_9 = com.ralnoro.metadata.remote.MdRepositoryUtil.class.getMethod(
                "isFoundationType",
                new java.lang.Class[] {
                    java.lang.String.class
                });

            $method_isProjectType_10 = com.ralnoro.metadata.remote.MdRepositoryUtil.class.getMethod(
                "isProjectType",
                new java.lang.Class[] {
                    java.lang.String.class
                });
        } catch (java.lang.NoSuchMethodException e) {
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Dispose resources used by the MdRepositoryUtil object
     * 
     * @exception java.rmi.RemoteException
     */
    public void dispose()
    throws java.rmi.RemoteException {
        try {
            // The last argument is the method hash that identifies dispose to the server. It must
            // match the hash the server computes for the same signature, or the server cannot find
            // the method. The argument array is null because dispose has no parameters.
            ref.invoke(
                this,
                $method_dispose_0,
                null,
                1608810790517582623L);
        } catch (java.lang.RuntimeException e) {
            // RuntimeException and RemoteException pass through unchanged. Any other checked
            // exception, which this method cannot declare, is wrapped in UnexpectedException.
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Get the list of repositories that are based on a specified repository
     * 
     * @param sReposID Id of the foundation repository
     * 
     * @return List containing the the ID's of the dependent repository ID's
     * 
     * @exception MdException If Metadata Server API reports an error
     * @exception java.rmi.RemoteException
     */
    public java.util.List getDependentRepositories(java.lang.String sReposID)
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
        try {
            // Arguments travel as an Object array in the order of the declared parameters. The
            // result comes back as Object and is cast to the declared List type.
            Object $result = ref.invoke(
                this,
                $method_getDependentRepositories_1,
                new java.lang.Object[] {sReposID},
                -4026785717999551784L);
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            // The interface declares MdException, so it is rethrown as is before the catch-all for
            // other checked exceptions.
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Get the repository id for a given repos name
     * 
     * @param sReposName Name of the repository
     * 
     * @return repository ID
     * 
     * @exception MdException If Metadata Server API reports an error
     * @exception java.rmi.RemoteException
     */
    public java.lang.String getRepositoryIDFromName(java.lang.String sReposName)
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
        try {
            // Each method pairs its own Method field with its own hash. Copying a call block
            // without changing both sends the call to the wrong server method.
            Object $result = ref.invoke(
                this,
                $method_getRepositoryIDFromName_2,
                new java.lang.Object[] {sReposName},
                -2508016830469487976L);
            // A null result from the server passes the cast and reaches the caller as null, as it
            // does when no repository matches the name.
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Get the name of the repository for a given reposId
     * 
     * @param reposId Id of the repository
     * 
     * @return repository name
     * 
     * @exception MdException If Metadata Server API reports an error
     * @exception java.rmi.RemoteException
     */
    public java.lang.String getRepositoryName(java.lang.String reposId)
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(
                this,
                $method_getRepositoryName_3,
                new java.lang.Object[] {reposId},
                -4381071432361063699L);
            // The cast to String follows the declared return type. A null name from the server
            // comes back as null.
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Get the repository type 
     * 
     * @param reposId Id of the repository
     * 
     * @return repository Type such as FOUNDATION
     * 
     * @exception MdException If Metadata Server API reports an error
     * @exception java.rmi.RemoteException
     */
    public java.lang.String getRepositoryType(java.lang.String reposId)
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(
                this,
                $method_getRepositoryType_4,
                new java.lang.Object[] {reposId},
                448415879333185279L);
            // The type string comes back as the server produced it. A null type passes through
            // unchanged.
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Get the list of repositories that a specified repository is based on
     * 
     * @param sReposID Id of the repository
     * 
     * @return List containing the the ID's of the foundation repository ID's
     * 
     * @exception MdException If Metadata Server API reports an error
     * @exception java.rmi.RemoteException
     */
    public java.util.List getUsedByRepositories(java.lang.String sReposID)
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(
                this,
                $method_getUsedByRepositories_5,
                new java.lang.Object[] {sReposID},
                -5120279543108439786L);
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Check if a given repository has other repositories based on it (UsedBy)
     * 
     * @param sReposID Id of the repository
     * 
     * @return true if the repository has other repositories based on it, false otherwise
     * 
     * @exception MdException If Metadata Server API reports an error
     * @exception java.rmi.RemoteException
     */
    public boolean hasDependentRepositories(java.lang.String sReposID)
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(
                this,
                $method_hasDependentRepositories_6,
                new java.lang.Object[] {sReposID},
                -2352962162679243668L);
            // Boolean results arrive boxed from the server and are unboxed here to match the
            // primitive return type.
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Check if a given repository is of "custom" type
     * 
     * @param sReposID Id of the repository
     * 
     * @return true if the repository is a "custom" type, false otherwise
     * 
     * @exception MdException If Metadata Server API reports an error
     * @exception java.rmi.RemoteException
     */
    public boolean isCustomType(java.lang.String sReposID)
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(
                this,
                $method_isCustomType_7,
                new java.lang.Object[] {sReposID},
                3066649941391422516L);
            // The catch order matters: the specific types are rethrown first, and only the
            // remaining checked exceptions are wrapped.
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Check if a given repository is dependent on another repository (Uses)
     * 
     * @param sReposID Id of the repository
     * 
     * @return true if the repository is dependent, false otherwise
     * 
     * @exception MdException If Metadata Server API reports an error
     * @exception java.rmi.RemoteException
     */
    public boolean isDependentRepository(java.lang.String sReposID)
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(
                this,
                $method_isDependentRepository_8,
                new java.lang.Object[] {sReposID},
                -7265838962576074988L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Check if a given repository is of "foundation" type
     * 
     * @param sReposID Id of the repository
     * 
     * @return true if the repository is a "foundation" type, false otherwise
     * 
     * @exception MdException If Metadata Server API reports an error
     * @exception java.rmi.RemoteException
     */
    public boolean isFoundationType(java.lang.String sReposID)
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(
                this,
                $method_isFoundationType_9,
                new java.lang.Object[] {sReposID},
                5219516723187559504L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Check if a given repository is of "project" type
     * 
     * @param sReposID Id of the repository
     * 
     * @return true if the repository is a "project" type, false otherwise
     * 
     * @exception MdException If Metadata Server API reports an error
     * @exception java.rmi.RemoteException
     */
    public boolean isProjectType(java.lang.String sReposID)
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(
                this,
                $method_isProjectType_10,
                new java.lang.Object[] {sReposID},
                -7498876552121905693L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
}
