package com.ralnoro.workspace;

/**
 * A repository that another one depends on, or that depends on it.
 */
public class ReposDependencyObject
{
    /** The repository is used by the one asked about. */
    public static final int DEPENDENCY_USES = 1;
    /** The repository uses the one asked about. */
    public static final int DEPENDENCY_USEDBY = 2;

    private Repository m_repository;
    private int m_iRelationship;

    public Repository getRepository()
    {
        return m_repository;
    }

    public void setRepository(Repository repository)
    {
        m_repository = repository;
    }

    /** DEPENDENCY_USES or DEPENDENCY_USEDBY. */
    public int getRelationship()
    {
        return m_iRelationship;
    }

    public void setRelationship(int iRelationship)
    {
        m_iRelationship = iRelationship;
    }
}
