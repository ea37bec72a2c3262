package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.RepositoryInterface;

import java.rmi.RemoteException;

public class FilteredRepository extends FilteredFolder implements FilteredRepositoryInterface
{
  /**
   * Class constructor.
   * @param repository the Information RepositoryInterface to wrap
   * @throws RemoteException if there is a connectivity problem
   */
  public FilteredRepository( RepositoryInterface repository ) throws RemoteException
  {
    // The repository is the root: it has no parent and no wrapped folder.
    super( null, null, FilteredRepository.class );
    this._repository = repository;
  }
  
  /**
   * {@inheritDoc}
   */
  public RepositoryInterface getRepository() throws RemoteException
  {
    return _repository;
  }

  
  /**
   * {@inheritDoc}
   */
  public String getName() throws RemoteException
  {
    // With no wrapped folder to take a name from, the repository URL serves as the name.
    return _repository.getUrl();
  }
}
