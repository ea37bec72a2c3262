package com.ralnoro.svcs.reportrepository.client.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.ralnoro.svcs.reportrepository.client.domain
 * package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups.  Factory
 * methods for each of these are provided in this class.
 *
 */
@XmlRegistry()
public class ObjectFactory {
	
	private final static QName _ServiceException_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"ServiceException");
	
	private final static QName _SetAttributeCacheItemServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"setAttributeCacheItemServiceInterfaceRequest");
	
	private final static QName _ClearCacheRepositoryFactoryServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"clearCacheRepositoryFactoryServiceInterfaceRequest");
	
	private final static QName _IsDirectoryDirectoryServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"isDirectoryDirectoryServiceInterfaceRequest");
	
	private final static QName _ListCacheItemsCacheServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"listCacheItemsCacheServiceInterfaceRequest");
	
	private final static QName _HasReportRepositoryService_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"hasReportRepositoryService");
	
	private final static QName _EntryExistsDirectoryServiceInterfaceResponse_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"entryExistsDirectoryServiceInterfaceResponse");
	
	private final static QName _GetRootDirectoryRepositoryServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"getRootDirectoryRepositoryServiceInterfaceRequest");
	
	private final static QName _RepositoryCreateException_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"RepositoryCreateException");
	
	private final static QName _EntryPathUrl_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"entryPathUrl");
	
	private final static QName _GetAttributesCacheItemServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"getAttributesCacheItemServiceInterfaceRequest");
	
	private final static QName _PingResult_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"pingResult");
	
	private final static QName _RenameToDirectoryServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"renameToDirectoryServiceInterfaceRequest");
	
	private final static QName _GetNameRepositoryServiceInterfaceResponse_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"getNameRepositoryServiceInterfaceResponse");
	
	/**
	 * KeywordList, Keyword, UserIdList, UserId and Message start with a capital letter while most
	 * other local names do not. That casing belongs to the element name and must not be changed to
	 * fit Java naming.
	 */
	private final static QName _KeywordList_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"KeywordList");
	
	private final static QName _RepositoryDeleteException_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"RepositoryDeleteException");
	
	private final static QName _GetAttributesEntryServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"getAttributesEntryServiceInterfaceRequest");
	
	private final static QName _RepositoryException_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"RepositoryException");
	
	private final static QName _IsDirectoryEntryServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"isDirectoryEntryServiceInterfaceRequest");
	
	private final static QName _EntryExistsEntryServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"entryExistsEntryServiceInterfaceRequest");
	
	private final static QName _ContentException_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"ContentException");
	
	private final static QName _MoveToDirectoryServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"moveToDirectoryServiceInterfaceRequest");
	
	private final static QName _IsDirectoryEntryServiceInterfaceResponse_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"isDirectoryEntryServiceInterfaceResponse");
	
	private final static QName _CacheNameList_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"cacheNameList");
	
	private final static QName _EntryExists_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"entryExists");
	
	private final static QName _SizeOfContent_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"sizeOfContent");
	
	private final static QName _DeleteProjectContentServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"deleteProjectContentServiceInterfaceRequest");
	
	private final static QName _UnsupportedOperationException_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"UnsupportedOperationException");
	
	private final static QName _UserIdList_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"UserIdList");
	
	private final static QName _EnsurePathRepositoryServiceInterfaceResponse_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"ensurePathRepositoryServiceInterfaceResponse");
	
	private final static QName _GetCacheStatusRepositoryFactoryServiceInterfaceResponse_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"getCacheStatusRepositoryFactoryServiceInterfaceResponse");
	
	private final static QName _GetProjectContentServiceInterfaceResponse_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"getProjectContentServiceInterfaceResponse");
	
	private final static QName _ExistsCacheItemCacheServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"existsCacheItemCacheServiceInterfaceRequest");
	
	private final static QName _GetEntryRepositoryServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"getEntryRepositoryServiceInterfaceRequest");
	
	private final static QName _GetRepositoryIdRepositoryServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"getRepositoryIdRepositoryServiceInterfaceRequest");
	
	private final static QName _CreateEntryDirectoryServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"createEntryDirectoryServiceInterfaceRequest");
	
	private final static QName _DeleteCaches_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"deleteCaches");
	
	private final static QName _ContentFileException_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"ContentFileException");
	
	private final static QName _SetContentCacheItemServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"setContentCacheItemServiceInterfaceRequest");
	
	private final static QName _GetAttributeEntryServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"getAttributeEntryServiceInterfaceRequest");
	
	private final static QName _GetDirectoryRepositoryServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"getDirectoryRepositoryServiceInterfaceRequest");
	
	private final static QName _LockCacheItemServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"lockCacheItemServiceInterfaceRequest");
	
	private final static QName _GetParentEntryEntryServiceInterfaceResponse_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"getParentEntryEntryServiceInterfaceResponse");
	
	private final static QName _RootFolderName_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"rootFolderName");
	
	/**
	 * Entry operations use the singular "SizeOfContent"; the cache item operations use the plural
	 * "SizeOfContents". Both spellings are separate elements and must stay exactly as written.
	 */
	private final static QName _GetSizeOfContentEntryServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"getSizeOfContentEntryServiceInterfaceRequest");
	
	private final static QName _GetNameDirectoryServiceInterfaceResponse_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"getNameDirectoryServiceInterfaceResponse");
	
	private final static QName _CacheItemExists_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"cacheItemExists");
	
	/**
	 * "name" is a bare local name, separate from dirName, entryName, newName, reposName,
	 * repositoryName, projectName, cacheName and cacheItemName. Each of these is its own element,
	 * so a value wrapped under the wrong one is read as a different field.
	 */
	private final static QName _Name_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"name");
	
	private final static QName _CacheNameExists_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"cacheNameExists");
	
	private final static QName _CreateDirectoryDirectoryServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"createDirectoryDirectoryServiceInterfaceRequest");
	
	private final static QName _ContentMalformedNameException_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"ContentMalformedNameException");
	
	private final static QName _GetEntryDirectoryServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"getEntryDirectoryServiceInterfaceRequest");
	
	private final static QName _IllegalArgumentException_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"IllegalArgumentException");
	
	private final static QName _Keyword_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"Keyword");
	
	private final static QName _SetContentWithOptionEntryServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"setContentWithOptionEntryServiceInterfaceRequest");
	
	private final static QName _GetProjectContentServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"getProjectContentServiceInterfaceRequest");
	
	private final static QName _GetSizeOfContentsCacheItemServiceInterfaceResponse_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"getSizeOfContentsCacheItemServiceInterfaceResponse");
	
	private final static QName _GetHomeDirectoryRepositoryServiceInterfaceResponse_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"getHomeDirectoryRepositoryServiceInterfaceResponse");
	
	private final static QName _Attributes_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"attributes");
	
	private final static QName _PathUrl_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"pathUrl");
	
	private final static QName _WriteProjectContentServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"writeProjectContentServiceInterfaceRequest");
	
	/**
	 * isDirectory is the plain Boolean element. The isDirectory...Request and ...Response elements
	 * are separate operation wrappers with their own types.
	 */
	private final static QName _IsDirectory_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"isDirectory");
	
	private final static QName _RefreshPathUrlRepositoryServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"refreshPathUrlRepositoryServiceInterfaceRequest");
	
	private final static QName _DeleteCacheServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"deleteCacheServiceInterfaceRequest");
	
	private final static QName _GetContentEntryServiceInterfaceResponse_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"getContentEntryServiceInterfaceResponse");
	
	private final static QName _DirName_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"dirName");
	
	private final static QName _ExistsCacheCacheSetServiceInterfaceResponse_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"existsCacheCacheSetServiceInterfaceResponse");
	
	private final static QName _HomeDirectory_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"homeDirectory");
	
	private final static QName _RepositoryId_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"repositoryId");
	
	private final static QName _GetRootDirectoryRepositoryServiceInterfaceResponse_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"getRootDirectoryRepositoryServiceInterfaceResponse");
	
	private final static QName _GetNameDirectoryServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"getNameDirectoryServiceInterfaceRequest");
	
	private final static QName _UnlockCacheItemServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"unlockCacheItemServiceInterfaceRequest");
	
	private final static QName _SetAttributesCacheItemServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"setAttributesCacheItemServiceInterfaceRequest");
	
	/**
	 * "empty" is a Boolean element, not an empty placeholder, and takes true, false or null like
	 * the other flags.
	 */
	private final static QName _Empty_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"empty");
	
	private final static QName _DeleteEntryServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"deleteEntryServiceInterfaceRequest");
	
	private final static QName _GetReportRepositoryRepositoryFactoryServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"getReportRepositoryRepositoryFactoryServiceInterfaceRequest");
	
	private final static QName _PingDAVServerUtilServiceInterfaceResponse_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"pingDAVServerUtilServiceInterfaceResponse");
	
	private final static QName _RepositoryDuplicateNameException_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"RepositoryDuplicateNameException");
	
	private final static QName _GetNameEntryServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"getNameEntryServiceInterfaceRequest");
	
	/**
	 * The local part has a lowercase "rootfolder" in the middle. It must be kept exactly as
	 * written, because QName matching is case-sensitive and a casing fix here would stop the
	 * element from matching the other side.
	 */
	private final static QName _EnsureRepositoryContentExistsForrootfolderRepositoryServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"ensureRepositoryContentExistsForrootfolderRepositoryServiceInterfaceRequest");
	
	private final static QName _ExistsCacheCacheSetServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"existsCacheCacheSetServiceInterfaceRequest");
	
	private final static QName _SetAttributesEntryServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"setAttributesEntryServiceInterfaceRequest");
	
	private final static QName _RepositoryIOException_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"RepositoryIOException");
	
	private final static QName _RootDirectory_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"rootDirectory");
	
	private final static QName _GetContentCacheItemServiceInterfaceResponse_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"getContentCacheItemServiceInterfaceResponse");
	
	private final static QName _GetReportRepositoryRepositoryFactoryServiceInterfaceResponse_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"getReportRepositoryRepositoryFactoryServiceInterfaceResponse");
	
	private final static QName _GetNameRepositoryServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"getNameRepositoryServiceInterfaceRequest");
	
	private final static QName _CreateEntryDirectoryServiceInterfaceResponse_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"createEntryDirectoryServiceInterfaceResponse");
	
	private final static QName _CacheName_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"cacheName");
	
	private final static QName _EnsurePathRepositoryServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"ensurePathRepositoryServiceInterfaceRequest");
	
	private final static QName _LoginId_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"loginId");
	
	private final static QName _SecurityException_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"SecurityException");
	
	private final static QName _EntryExistsDirectoryServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"entryExistsDirectoryServiceInterfaceRequest");
	
	private final static QName _EntryExistsEntryServiceInterfaceResponse_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"entryExistsEntryServiceInterfaceResponse");
	
	private final static QName _DeleteDirectoryServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"deleteDirectoryServiceInterfaceRequest");
	
	private final static QName _DeleteCacheItemServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"deleteCacheItemServiceInterfaceRequest");
	
	private final static QName _GetEntryRepositoryServiceInterfaceResponse_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"getEntryRepositoryServiceInterfaceResponse");
	
	private final static QName _GetContentEntryServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"getContentEntryServiceInterfaceRequest");
	
	private final static QName _RepositoryName_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"repositoryName");
	
	private final static QName _IsEmptyEntryServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"isEmptyEntryServiceInterfaceRequest");
	
	private final static QName _ProjectName_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"projectName");
	
	private final static QName _HasReportRepositoryServiceRepositoryServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"hasReportRepositoryServiceRepositoryServiceInterfaceRequest");
	
	private final static QName _CreateCacheCacheSetServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"createCacheCacheSetServiceInterfaceRequest");
	
	private final static QName _Content_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"content");
	
	private final static QName _DirPathUrl_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"dirPathUrl");
	
	private final static QName _ChangeType_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"changeType");
	
	private final static QName _DeleteTransientDataImportedEntryServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"deleteTransientDataImportedEntryServiceInterfaceRequest");
	
	private final static QName _RepositoryNotDirectoryException_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"RepositoryNotDirectoryException");
	
	private final static QName _CreateDirectoryDirectoryServiceInterfaceResponse_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"createDirectoryDirectoryServiceInterfaceResponse");
	
	private final static QName _CacheItemNameList_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"cacheItemNameList");
	
	private final static QName _DeleteWithNoFilterDirectoryServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"deleteWithNoFilterDirectoryServiceInterfaceRequest");
	
	private final static QName _ReposName_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"reposName");
	
	private final static QName _GetAttributeCacheItemServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"getAttributeCacheItemServiceInterfaceRequest");
	
	private final static QName _NewName_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"newName");
	
	private final static QName _AttrValue_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"attrValue");
	
	private final static QName _GetEntryDirectoryServiceInterfaceResponse_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"getEntryDirectoryServiceInterfaceResponse");
	
	private final static QName _GetDirectoryRepositoryServiceInterfaceResponse_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"getDirectoryRepositoryServiceInterfaceResponse");
	
	private final static QName _GetDirectoryFromNameRepositoryServiceInterfaceResponse_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"getDirectoryFromNameRepositoryServiceInterfaceResponse");
	
	private final static QName _CacheItemName_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"cacheItemName");
	
	private final static QName _CloseRepositoryServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"closeRepositoryServiceInterfaceRequest");
	
	private final static QName _RepositoryIllegalNameException_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"RepositoryIllegalNameException");
	
	private final static QName _ListCachesCacheSetServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"listCachesCacheSetServiceInterfaceRequest");
	
	private final static QName _DeleteContentEntryServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"deleteContentEntryServiceInterfaceRequest");
	
	private final static QName _PingDAVServerUtilServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"pingDAVServerUtilServiceInterfaceRequest");
	
	private final static QName _SetContentEntryServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"setContentEntryServiceInterfaceRequest");
	
	private final static QName _RenameToEntryServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"renameToEntryServiceInterfaceRequest");
	
	private final static QName _EntryName_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"entryName");
	
	private final static QName _ExistsCacheItemCacheServiceInterfaceResponse_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"existsCacheItemCacheServiceInterfaceResponse");
	
	private final static QName _IsDirectoryDirectoryServiceInterfaceResponse_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"isDirectoryDirectoryServiceInterfaceResponse");
	
	private final static QName _GetCacheStatusRepositoryFactoryServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"getCacheStatusRepositoryFactoryServiceInterfaceRequest");
	
	private final static QName _ReposNameList_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"reposNameList");
	
	private final static QName _HasReportRepositoryServiceRepositoryServiceInterfaceResponse_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"hasReportRepositoryServiceRepositoryServiceInterfaceResponse");
	
	private final static QName _RepositoryNotFoundException_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"RepositoryNotFoundException");
	
	private final static QName _GetParentEntryEntryServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"getParentEntryEntryServiceInterfaceRequest");
	
	private final static QName _CacheStatus_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"cacheStatus");
	
	private final static QName _ExistsProjectContentServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"existsProjectContentServiceInterfaceRequest");
	
	private final static QName _AttrName_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"attrName");
	
	private final static QName _MoveToDirPathUrl_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"moveToDirPathUrl");
	
	private final static QName _GetAttributeEntryServiceInterfaceResponse_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"getAttributeEntryServiceInterfaceResponse");
	
	private final static QName _GetHomeDirectoryRepositoryServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"getHomeDirectoryRepositoryServiceInterfaceRequest");
	
	private final static QName _GetNameEntryServiceInterfaceResponse_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"getNameEntryServiceInterfaceResponse");
	
	/**
	 * Plural "Contents" here, against the singular form used for entries. A rename to one spelling
	 * would break one of the two element names.
	 */
	private final static QName _GetSizeOfContentsCacheItemServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"getSizeOfContentsCacheItemServiceInterfaceRequest");
	
	private final static QName _SetAttributeEntryServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"setAttributeEntryServiceInterfaceRequest");
	
	private final static QName _EnsureRepositoryContentExistsRepositoryServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"ensureRepositoryContentExistsRepositoryServiceInterfaceRequest");
	
	private final static QName _GetSizeOfContentEntryServiceInterfaceResponse_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"getSizeOfContentEntryServiceInterfaceResponse");
	
	private final static QName _GetDirectoryDirectoryServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"getDirectoryDirectoryServiceInterfaceRequest");
	
	private final static QName _GetDirectoryFromNameRepositoryServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"getDirectoryFromNameRepositoryServiceInterfaceRequest");
	
	private final static QName _RenameToProjectContentServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"renameToProjectContentServiceInterfaceRequest");
	
	private final static QName _ContentNameNotFoundException_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"ContentNameNotFoundException");
	
	private final static QName _GetDirectoryDirectoryServiceInterfaceResponse_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"getDirectoryDirectoryServiceInterfaceResponse");
	
	private final static QName _GetRepositoryIdRepositoryServiceInterfaceResponse_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"getRepositoryIdRepositoryServiceInterfaceResponse");
	
	private final static QName _IsEmptyEntryServiceInterfaceResponse_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"isEmptyEntryServiceInterfaceResponse");
	
	private final static QName _UserId_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"UserId");
	
	private final static QName _GetContentCacheItemServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"getContentCacheItemServiceInterfaceRequest");
	
	private final static QName _ExistsProjectContentServiceInterfaceResponse_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"existsProjectContentServiceInterfaceResponse");
	
	private final static QName _RenameToEntryServiceInterfaceResponse_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"renameToEntryServiceInterfaceResponse");
	
	private final static QName _RepositoryLockedException_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"RepositoryLockedException");
	
	private final static QName _AttributeEntry_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"attributeEntry");
	
	private final static QName _ProjectExists_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"projectExists");
	
	private final static QName _GetAttributeCacheItemServiceInterfaceResponse_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"getAttributeCacheItemServiceInterfaceResponse");
	
	private final static QName _RenameToDirectoryServiceInterfaceResponse_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"renameToDirectoryServiceInterfaceResponse");
	
	private final static QName _ProjectPathUrl_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"projectPathUrl");
	
	private final static QName _Message_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"Message");
	
	private final static QName _GetReportRepositoriesRepositoryFactoryServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"getReportRepositoriesRepositoryFactoryServiceInterfaceRequest");
	
	private final static QName _CreateCacheItemCacheServiceInterfaceRequest_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
			"createCacheItemCacheServiceInterfaceRequest");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: com.ralnoro.svcs.reportrepository.client.domain
	 *
	 */
	public ObjectFactory() {
	}

	/**
	 * Each of these no-argument factories returns a fresh, unpopulated instance on every call, so
	 * two callers never share state. The ObjectFactory has no instance fields, so one factory can
	 * serve any number of callers.
	 */
	public ReposNameListType createReposNameListType() {
		return new ReposNameListType();
	}

	public GetAttributesEntryServiceInterfaceRequestType createGetAttributesEntryServiceInterfaceRequestType() {
		return new GetAttributesEntryServiceInterfaceRequestType();
	}

	public CreateCacheCacheSetServiceInterfaceRequestType createCreateCacheCacheSetServiceInterfaceRequestType() {
		return new CreateCacheCacheSetServiceInterfaceRequestType();
	}

	public GetNameEntryServiceInterfaceRequestType createGetNameEntryServiceInterfaceRequestType() {
		return new GetNameEntryServiceInterfaceRequestType();
	}

	public CloseRepositoryServiceInterfaceRequestType createCloseRepositoryServiceInterfaceRequestType() {
		return new CloseRepositoryServiceInterfaceRequestType();
	}

	public GetAttributeCacheItemServiceInterfaceResponseType createGetAttributeCacheItemServiceInterfaceResponseType() {
		return new GetAttributeCacheItemServiceInterfaceResponseType();
	}

	public CreateDirectoryDirectoryServiceInterfaceRequestType createCreateDirectoryDirectoryServiceInterfaceRequestType() {
		return new CreateDirectoryDirectoryServiceInterfaceRequestType();
	}

	public DeleteCacheItemServiceInterfaceRequestType createDeleteCacheItemServiceInterfaceRequestType() {
		return new DeleteCacheItemServiceInterfaceRequestType();
	}

	public GetReportRepositoriesRepositoryFactoryServiceInterfaceRequestType createGetReportRepositoriesRepositoryFactoryServiceInterfaceRequestType() {
		return new GetReportRepositoriesRepositoryFactoryServiceInterfaceRequestType();
	}

	public GetAttributeEntryServiceInterfaceResponseType createGetAttributeEntryServiceInterfaceResponseType() {
		return new GetAttributeEntryServiceInterfaceResponseType();
	}

	public SetContentWithOptionEntryServiceInterfaceRequestType createSetContentWithOptionEntryServiceInterfaceRequestType() {
		return new SetContentWithOptionEntryServiceInterfaceRequestType();
	}

	public EntryExistsDirectoryServiceInterfaceResponseType createEntryExistsDirectoryServiceInterfaceResponseType() {
		return new EntryExistsDirectoryServiceInterfaceResponseType();
	}

	public RenameToEntryServiceInterfaceResponseType createRenameToEntryServiceInterfaceResponseType() {
		return new RenameToEntryServiceInterfaceResponseType();
	}

	public PingDAVServerUtilServiceInterfaceResponseType createPingDAVServerUtilServiceInterfaceResponseType() {
		return new PingDAVServerUtilServiceInterfaceResponseType();
	}

	public ExistsProjectContentServiceInterfaceRequestType createExistsProjectContentServiceInterfaceRequestType() {
		return new ExistsProjectContentServiceInterfaceRequestType();
	}

	public EnsurePathRepositoryServiceInterfaceResponseType createEnsurePathRepositoryServiceInterfaceResponseType() {
		return new EnsurePathRepositoryServiceInterfaceResponseType();
	}

	public DeleteProjectContentServiceInterfaceRequestType createDeleteProjectContentServiceInterfaceRequestType() {
		return new DeleteProjectContentServiceInterfaceRequestType();
	}

	public IsEmptyEntryServiceInterfaceRequestType createIsEmptyEntryServiceInterfaceRequestType() {
		return new IsEmptyEntryServiceInterfaceRequestType();
	}

	public HasReportRepositoryServiceRepositoryServiceInterfaceResponseType createHasReportRepositoryServiceRepositoryServiceInterfaceResponseType() {
		return new HasReportRepositoryServiceRepositoryServiceInterfaceResponseType();
	}

	public SetAttributesEntryServiceInterfaceRequestType createSetAttributesEntryServiceInterfaceRequestType() {
		return new SetAttributesEntryServiceInterfaceRequestType();
	}

	public ListCachesCacheSetServiceInterfaceRequestType createListCachesCacheSetServiceInterfaceRequestType() {
		return new ListCachesCacheSetServiceInterfaceRequestType();
	}

	public EntryExistsDirectoryServiceInterfaceRequestType createEntryExistsDirectoryServiceInterfaceRequestType() {
		return new EntryExistsDirectoryServiceInterfaceRequestType();
	}

	public ExistsCacheCacheSetServiceInterfaceRequestType createExistsCacheCacheSetServiceInterfaceRequestType() {
		return new ExistsCacheCacheSetServiceInterfaceRequestType();
	}

	public CreateDirectoryDirectoryServiceInterfaceResponseType createCreateDirectoryDirectoryServiceInterfaceResponseType() {
		return new CreateDirectoryDirectoryServiceInterfaceResponseType();
	}

	public GetDirectoryFromNameRepositoryServiceInterfaceResponseType createGetDirectoryFromNameRepositoryServiceInterfaceResponseType() {
		return new GetDirectoryFromNameRepositoryServiceInterfaceResponseType();
	}

	public GetReportRepositoryRepositoryFactoryServiceInterfaceRequestType createGetReportRepositoryRepositoryFactoryServiceInterfaceRequestType() {
		return new GetReportRepositoryRepositoryFactoryServiceInterfaceRequestType();
	}

	/**
	 * KeywordListType is the value of the capitalized KeywordList element.
	 */
	public KeywordListType createKeywordListType() {
		return new KeywordListType();
	}

	public AttributeEntryType createAttributeEntryType() {
		return new AttributeEntryType();
	}

	public GetReportRepositoryRepositoryFactoryServiceInterfaceResponseType createGetReportRepositoryRepositoryFactoryServiceInterfaceResponseType() {
		return new GetReportRepositoryRepositoryFactoryServiceInterfaceResponseType();
	}

	public GetNameDirectoryServiceInterfaceResponseType createGetNameDirectoryServiceInterfaceResponseType() {
		return new GetNameDirectoryServiceInterfaceResponseType();
	}

	public DeleteDirectoryServiceInterfaceRequestType createDeleteDirectoryServiceInterfaceRequestType() {
		return new DeleteDirectoryServiceInterfaceRequestType();
	}

	public DeleteContentEntryServiceInterfaceRequestType createDeleteContentEntryServiceInterfaceRequestType() {
		return new DeleteContentEntryServiceInterfaceRequestType();
	}

	public ExistsProjectContentServiceInterfaceResponseType createExistsProjectContentServiceInterfaceResponseType() {
		return new ExistsProjectContentServiceInterfaceResponseType();
	}

	public EntryExistsEntryServiceInterfaceResponseType createEntryExistsEntryServiceInterfaceResponseType() {
		return new EntryExistsEntryServiceInterfaceResponseType();
	}

	public EnsurePathRepositoryServiceInterfaceRequestType createEnsurePathRepositoryServiceInterfaceRequestType() {
		return new EnsurePathRepositoryServiceInterfaceRequestType();
	}

	public CreateEntryDirectoryServiceInterfaceResponseType createCreateEntryDirectoryServiceInterfaceResponseType() {
		return new CreateEntryDirectoryServiceInterfaceResponseType();
	}

	public ExistsCacheCacheSetServiceInterfaceResponseType createExistsCacheCacheSetServiceInterfaceResponseType() {
		return new ExistsCacheCacheSetServiceInterfaceResponseType();
	}

	public EnsureRepositoryContentExistsForrootfolderRepositoryServiceInterfaceRequestType createEnsureRepositoryContentExistsForrootfolderRepositoryServiceInterfaceRequestType() {
		return new EnsureRepositoryContentExistsForrootfolderRepositoryServiceInterfaceRequestType();
	}

	public GetContentCacheItemServiceInterfaceResponseType createGetContentCacheItemServiceInterfaceResponseType() {
		return new GetContentCacheItemServiceInterfaceResponseType();
	}

	public CreateCacheItemCacheServiceInterfaceRequestType createCreateCacheItemCacheServiceInterfaceRequestType() {
		return new CreateCacheItemCacheServiceInterfaceRequestType();
	}

	public IsDirectoryDirectoryServiceInterfaceResponseType createIsDirectoryDirectoryServiceInterfaceResponseType() {
		return new IsDirectoryDirectoryServiceInterfaceResponseType();
	}

	public GetContentEntryServiceInterfaceRequestType createGetContentEntryServiceInterfaceRequestType() {
		return new GetContentEntryServiceInterfaceRequestType();
	}

	public ListCacheItemsCacheServiceInterfaceRequestType createListCacheItemsCacheServiceInterfaceRequestType() {
		return new ListCacheItemsCacheServiceInterfaceRequestType();
	}

	public GetDirectoryRepositoryServiceInterfaceRequestType createGetDirectoryRepositoryServiceInterfaceRequestType() {
		return new GetDirectoryRepositoryServiceInterfaceRequestType();
	}

	public GetSizeOfContentEntryServiceInterfaceResponseType createGetSizeOfContentEntryServiceInterfaceResponseType() {
		return new GetSizeOfContentEntryServiceInterfaceResponseType();
	}

	public SetContentCacheItemServiceInterfaceRequestType createSetContentCacheItemServiceInterfaceRequestType() {
		return new SetContentCacheItemServiceInterfaceRequestType();
	}

	public GetEntryDirectoryServiceInterfaceRequestType createGetEntryDirectoryServiceInterfaceRequestType() {
		return new GetEntryDirectoryServiceInterfaceRequestType();
	}

	public EntryExistsEntryServiceInterfaceRequestType createEntryExistsEntryServiceInterfaceRequestType() {
		return new EntryExistsEntryServiceInterfaceRequestType();
	}

	public GetProjectContentServiceInterfaceResponseType createGetProjectContentServiceInterfaceResponseType() {
		return new GetProjectContentServiceInterfaceResponseType();
	}

	/**
	 * UserIdType backs the capitalized UserId element, and UserIdListType backs UserIdList.
	 */
	public UserIdType createUserIdType() {
		return new UserIdType();
	}

	public GetNameRepositoryServiceInterfaceRequestType createGetNameRepositoryServiceInterfaceRequestType() {
		return new GetNameRepositoryServiceInterfaceRequestType();
	}

	public CreateEntryDirectoryServiceInterfaceRequestType createCreateEntryDirectoryServiceInterfaceRequestType() {
		return new CreateEntryDirectoryServiceInterfaceRequestType();
	}

	public UnlockCacheItemServiceInterfaceRequestType createUnlockCacheItemServiceInterfaceRequestType() {
		return new UnlockCacheItemServiceInterfaceRequestType();
	}

	public ExistsCacheItemCacheServiceInterfaceResponseType createExistsCacheItemCacheServiceInterfaceResponseType() {
		return new ExistsCacheItemCacheServiceInterfaceResponseType();
	}

	public EnsureRepositoryContentExistsRepositoryServiceInterfaceRequestType createEnsureRepositoryContentExistsRepositoryServiceInterfaceRequestType() {
		return new EnsureRepositoryContentExistsRepositoryServiceInterfaceRequestType();
	}

	public GetSizeOfContentsCacheItemServiceInterfaceRequestType createGetSizeOfContentsCacheItemServiceInterfaceRequestType() {
		return new GetSizeOfContentsCacheItemServiceInterfaceRequestType();
	}

	public GetSizeOfContentsCacheItemServiceInterfaceResponseType createGetSizeOfContentsCacheItemServiceInterfaceResponseType() {
		return new GetSizeOfContentsCacheItemServiceInterfaceResponseType();
	}

	public GetRepositoryIdRepositoryServiceInterfaceResponseType createGetRepositoryIdRepositoryServiceInterfaceResponseType() {
		return new GetRepositoryIdRepositoryServiceInterfaceResponseType();
	}

	public DeleteCacheServiceInterfaceRequestType createDeleteCacheServiceInterfaceRequestType() {
		return new DeleteCacheServiceInterfaceRequestType();
	}

	public GetEntryRepositoryServiceInterfaceRequestType createGetEntryRepositoryServiceInterfaceRequestType() {
		return new GetEntryRepositoryServiceInterfaceRequestType();
	}

	public WriteProjectContentServiceInterfaceRequestType createWriteProjectContentServiceInterfaceRequestType() {
		return new WriteProjectContentServiceInterfaceRequestType();
	}

	public GetEntryDirectoryServiceInterfaceResponseType createGetEntryDirectoryServiceInterfaceResponseType() {
		return new GetEntryDirectoryServiceInterfaceResponseType();
	}

	public GetDirectoryDirectoryServiceInterfaceResponseType createGetDirectoryDirectoryServiceInterfaceResponseType() {
		return new GetDirectoryDirectoryServiceInterfaceResponseType();
	}

	public SetAttributeEntryServiceInterfaceRequestType createSetAttributeEntryServiceInterfaceRequestType() {
		return new SetAttributeEntryServiceInterfaceRequestType();
	}

	public RenameToDirectoryServiceInterfaceResponseType createRenameToDirectoryServiceInterfaceResponseType() {
		return new RenameToDirectoryServiceInterfaceResponseType();
	}

	public UserIdListType createUserIdListType() {
		return new UserIdListType();
	}

	public CacheNameListType createCacheNameListType() {
		return new CacheNameListType();
	}

	public GetAttributeEntryServiceInterfaceRequestType createGetAttributeEntryServiceInterfaceRequestType() {
		return new GetAttributeEntryServiceInterfaceRequestType();
	}

	public GetAttributesCacheItemServiceInterfaceRequestType createGetAttributesCacheItemServiceInterfaceRequestType() {
		return new GetAttributesCacheItemServiceInterfaceRequestType();
	}

	public DeleteEntryServiceInterfaceRequestType createDeleteEntryServiceInterfaceRequestType() {
		return new DeleteEntryServiceInterfaceRequestType();
	}

	public SetContentEntryServiceInterfaceRequestType createSetContentEntryServiceInterfaceRequestType() {
		return new SetContentEntryServiceInterfaceRequestType();
	}

	public GetRootDirectoryRepositoryServiceInterfaceRequestType createGetRootDirectoryRepositoryServiceInterfaceRequestType() {
		return new GetRootDirectoryRepositoryServiceInterfaceRequestType();
	}

	public GetProjectContentServiceInterfaceRequestType createGetProjectContentServiceInterfaceRequestType() {
		return new GetProjectContentServiceInterfaceRequestType();
	}

	public GetNameEntryServiceInterfaceResponseType createGetNameEntryServiceInterfaceResponseType() {
		return new GetNameEntryServiceInterfaceResponseType();
	}

	public CacheItemNameListType createCacheItemNameListType() {
		return new CacheItemNameListType();
	}

	public GetCacheStatusRepositoryFactoryServiceInterfaceResponseType createGetCacheStatusRepositoryFactoryServiceInterfaceResponseType() {
		return new GetCacheStatusRepositoryFactoryServiceInterfaceResponseType();
	}

	public HasReportRepositoryServiceRepositoryServiceInterfaceRequestType createHasReportRepositoryServiceRepositoryServiceInterfaceRequestType() {
		return new HasReportRepositoryServiceRepositoryServiceInterfaceRequestType();
	}

	public GetContentCacheItemServiceInterfaceRequestType createGetContentCacheItemServiceInterfaceRequestType() {
		return new GetContentCacheItemServiceInterfaceRequestType();
	}

	public GetNameDirectoryServiceInterfaceRequestType createGetNameDirectoryServiceInterfaceRequestType() {
		return new GetNameDirectoryServiceInterfaceRequestType();
	}

	public SetAttributesCacheItemServiceInterfaceRequestType createSetAttributesCacheItemServiceInterfaceRequestType() {
		return new SetAttributesCacheItemServiceInterfaceRequestType();
	}

	public GetAttributeCacheItemServiceInterfaceRequestType createGetAttributeCacheItemServiceInterfaceRequestType() {
		return new GetAttributeCacheItemServiceInterfaceRequestType();
	}

	public GetRepositoryIdRepositoryServiceInterfaceRequestType createGetRepositoryIdRepositoryServiceInterfaceRequestType() {
		return new GetRepositoryIdRepositoryServiceInterfaceRequestType();
	}

	public GetDirectoryFromNameRepositoryServiceInterfaceRequestType createGetDirectoryFromNameRepositoryServiceInterfaceRequestType() {
		return new GetDirectoryFromNameRepositoryServiceInterfaceRequestType();
	}

	public GetParentEntryEntryServiceInterfaceRequestType createGetParentEntryEntryServiceInterfaceRequestType() {
		return new GetParentEntryEntryServiceInterfaceRequestType();
	}

	public GetSizeOfContentEntryServiceInterfaceRequestType createGetSizeOfContentEntryServiceInterfaceRequestType() {
		return new GetSizeOfContentEntryServiceInterfaceRequestType();
	}

	public GetEntryRepositoryServiceInterfaceResponseType createGetEntryRepositoryServiceInterfaceResponseType() {
		return new GetEntryRepositoryServiceInterfaceResponseType();
	}

	public IsDirectoryEntryServiceInterfaceResponseType createIsDirectoryEntryServiceInterfaceResponseType() {
		return new IsDirectoryEntryServiceInterfaceResponseType();
	}

	public PingDAVServerUtilServiceInterfaceRequestType createPingDAVServerUtilServiceInterfaceRequestType() {
		return new PingDAVServerUtilServiceInterfaceRequestType();
	}

	public GetCacheStatusRepositoryFactoryServiceInterfaceRequestType createGetCacheStatusRepositoryFactoryServiceInterfaceRequestType() {
		return new GetCacheStatusRepositoryFactoryServiceInterfaceRequestType();
	}

	public DeleteTransientDataImportedEntryServiceInterfaceRequestType createDeleteTransientDataImportedEntryServiceInterfaceRequestType() {
		return new DeleteTransientDataImportedEntryServiceInterfaceRequestType();
	}

	public RenameToProjectContentServiceInterfaceRequestType createRenameToProjectContentServiceInterfaceRequestType() {
		return new RenameToProjectContentServiceInterfaceRequestType();
	}

	public RenameToDirectoryServiceInterfaceRequestType createRenameToDirectoryServiceInterfaceRequestType() {
		return new RenameToDirectoryServiceInterfaceRequestType();
	}

	public IsDirectoryDirectoryServiceInterfaceRequestType createIsDirectoryDirectoryServiceInterfaceRequestType() {
		return new IsDirectoryDirectoryServiceInterfaceRequestType();
	}

	/**
	 * ExceptionType is one type used by many exception elements. The instance made here carries no
	 * element name; the name comes from whichever createXxxException method wraps it.
	 */
	public ExceptionType createExceptionType() {
		return new ExceptionType();
	}

	public ExistsCacheItemCacheServiceInterfaceRequestType createExistsCacheItemCacheServiceInterfaceRequestType() {
		return new ExistsCacheItemCacheServiceInterfaceRequestType();
	}

	public RenameToEntryServiceInterfaceRequestType createRenameToEntryServiceInterfaceRequestType() {
		return new RenameToEntryServiceInterfaceRequestType();
	}

	public GetDirectoryDirectoryServiceInterfaceRequestType createGetDirectoryDirectoryServiceInterfaceRequestType() {
		return new GetDirectoryDirectoryServiceInterfaceRequestType();
	}

	public SetAttributeCacheItemServiceInterfaceRequestType createSetAttributeCacheItemServiceInterfaceRequestType() {
		return new SetAttributeCacheItemServiceInterfaceRequestType();
	}

	public IsEmptyEntryServiceInterfaceResponseType createIsEmptyEntryServiceInterfaceResponseType() {
		return new IsEmptyEntryServiceInterfaceResponseType();
	}

	public LockCacheItemServiceInterfaceRequestType createLockCacheItemServiceInterfaceRequestType() {
		return new LockCacheItemServiceInterfaceRequestType();
	}

	public RefreshPathUrlRepositoryServiceInterfaceRequestType createRefreshPathUrlRepositoryServiceInterfaceRequestType() {
		return new RefreshPathUrlRepositoryServiceInterfaceRequestType();
	}

	public DeleteWithNoFilterDirectoryServiceInterfaceRequestType createDeleteWithNoFilterDirectoryServiceInterfaceRequestType() {
		return new DeleteWithNoFilterDirectoryServiceInterfaceRequestType();
	}

	public GetNameRepositoryServiceInterfaceResponseType createGetNameRepositoryServiceInterfaceResponseType() {
		return new GetNameRepositoryServiceInterfaceResponseType();
	}

	/**
	 * AttributesType is the value type for the attributes element; createAttributes wraps an
	 * instance under that name.
	 */
	public AttributesType createAttributesType() {
		return new AttributesType();
	}

	public IsDirectoryEntryServiceInterfaceRequestType createIsDirectoryEntryServiceInterfaceRequestType() {
		return new IsDirectoryEntryServiceInterfaceRequestType();
	}

	public GetHomeDirectoryRepositoryServiceInterfaceResponseType createGetHomeDirectoryRepositoryServiceInterfaceResponseType() {
		return new GetHomeDirectoryRepositoryServiceInterfaceResponseType();
	}

	public GetRootDirectoryRepositoryServiceInterfaceResponseType createGetRootDirectoryRepositoryServiceInterfaceResponseType() {
		return new GetRootDirectoryRepositoryServiceInterfaceResponseType();
	}

	public GetContentEntryServiceInterfaceResponseType createGetContentEntryServiceInterfaceResponseType() {
		return new GetContentEntryServiceInterfaceResponseType();
	}

	public GetHomeDirectoryRepositoryServiceInterfaceRequestType createGetHomeDirectoryRepositoryServiceInterfaceRequestType() {
		return new GetHomeDirectoryRepositoryServiceInterfaceRequestType();
	}

	public GetParentEntryEntryServiceInterfaceResponseType createGetParentEntryEntryServiceInterfaceResponseType() {
		return new GetParentEntryEntryServiceInterfaceResponseType();
	}

	public GetDirectoryRepositoryServiceInterfaceResponseType createGetDirectoryRepositoryServiceInterfaceResponseType() {
		return new GetDirectoryRepositoryServiceInterfaceResponseType();
	}

	public ClearCacheRepositoryFactoryServiceInterfaceRequestType createClearCacheRepositoryFactoryServiceInterfaceRequestType() {
		return new ClearCacheRepositoryFactoryServiceInterfaceRequestType();
	}

	public MoveToDirectoryServiceInterfaceRequestType createMoveToDirectoryServiceInterfaceRequestType() {
		return new MoveToDirectoryServiceInterfaceRequestType();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ExceptionType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link ExceptionType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "ServiceException")
	public JAXBElement<ExceptionType> createServiceException(ExceptionType value) {
		// Several exception elements share ExceptionType, so the QName is the only thing that
		// tells a ServiceException apart from the others on the wire. A null scope makes
		// JAXBElement treat the element as global, which is what a top-level @XmlElementDecl
		// needs. A null value gives a nil element rather than an error.
		return new JAXBElement<ExceptionType>(_ServiceException_QNAME,
				ExceptionType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SetAttributeCacheItemServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link SetAttributeCacheItemServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "setAttributeCacheItemServiceInterfaceRequest")
	public JAXBElement<SetAttributeCacheItemServiceInterfaceRequestType> createSetAttributeCacheItemServiceInterfaceRequest(
			SetAttributeCacheItemServiceInterfaceRequestType value) {
		// The returned wrapper is new on every call, so setValue or setNil on one result never
		// touches another. The value is stored as given.
		return new JAXBElement<SetAttributeCacheItemServiceInterfaceRequestType>(
				_SetAttributeCacheItemServiceInterfaceRequest_QNAME,
				SetAttributeCacheItemServiceInterfaceRequestType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ClearCacheRepositoryFactoryServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link ClearCacheRepositoryFactoryServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "clearCacheRepositoryFactoryServiceInterfaceRequest")
	public JAXBElement<ClearCacheRepositoryFactoryServiceInterfaceRequestType> createClearCacheRepositoryFactoryServiceInterfaceRequest(
			ClearCacheRepositoryFactoryServiceInterfaceRequestType value) {
		// Request for clearing the cache of the repository factory. The QName and the annotation
		// must keep the same local part.
		return new JAXBElement<ClearCacheRepositoryFactoryServiceInterfaceRequestType>(
				_ClearCacheRepositoryFactoryServiceInterfaceRequest_QNAME,
				ClearCacheRepositoryFactoryServiceInterfaceRequestType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link IsDirectoryDirectoryServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link IsDirectoryDirectoryServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "isDirectoryDirectoryServiceInterfaceRequest")
	public JAXBElement<IsDirectoryDirectoryServiceInterfaceRequestType> createIsDirectoryDirectoryServiceInterfaceRequest(
			IsDirectoryDirectoryServiceInterfaceRequestType value) {
		// The Directory variant of isDirectory; the Entry variant is a different element with its
		// own request type, so the two are not interchangeable.
		return new JAXBElement<IsDirectoryDirectoryServiceInterfaceRequestType>(
				_IsDirectoryDirectoryServiceInterfaceRequest_QNAME,
				IsDirectoryDirectoryServiceInterfaceRequestType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ListCacheItemsCacheServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link ListCacheItemsCacheServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "listCacheItemsCacheServiceInterfaceRequest")
	public JAXBElement<ListCacheItemsCacheServiceInterfaceRequestType> createListCacheItemsCacheServiceInterfaceRequest(
			ListCacheItemsCacheServiceInterfaceRequestType value) {
		// The QName given here decides the element name on the wire, whatever type the value has.
		return new JAXBElement<ListCacheItemsCacheServiceInterfaceRequestType>(
				_ListCacheItemsCacheServiceInterfaceRequest_QNAME,
				ListCacheItemsCacheServiceInterfaceRequestType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "hasReportRepositoryService")
	public JAXBElement<Boolean> createHasReportRepositoryService(Boolean value) {
		// The Boolean is boxed, so null is allowed and yields a nil element, which is not the same
		// as false on the wire. Code reading this element back has to handle a null value as well
		// as true and false.
		return new JAXBElement<Boolean>(_HasReportRepositoryService_QNAME,
				Boolean.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link EntryExistsDirectoryServiceInterfaceResponseType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link EntryExistsDirectoryServiceInterfaceResponseType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "entryExistsDirectoryServiceInterfaceResponse")
	public JAXBElement<EntryExistsDirectoryServiceInterfaceResponseType> createEntryExistsDirectoryServiceInterfaceResponse(
			EntryExistsDirectoryServiceInterfaceResponseType value) {
		// Pairs with entryExistsDirectoryServiceInterfaceRequest. The request and the response are
		// distinct elements with distinct types.
		return new JAXBElement<EntryExistsDirectoryServiceInterfaceResponseType>(
				_EntryExistsDirectoryServiceInterfaceResponse_QNAME,
				EntryExistsDirectoryServiceInterfaceResponseType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetRootDirectoryRepositoryServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link GetRootDirectoryRepositoryServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "getRootDirectoryRepositoryServiceInterfaceRequest")
	public JAXBElement<GetRootDirectoryRepositoryServiceInterfaceRequestType> createGetRootDirectoryRepositoryServiceInterfaceRequest(
			GetRootDirectoryRepositoryServiceInterfaceRequestType value) {
		// Paired with getRootDirectoryRepositoryServiceInterfaceResponse. A null value marshals as
		// a nil element.
		return new JAXBElement<GetRootDirectoryRepositoryServiceInterfaceRequestType>(
				_GetRootDirectoryRepositoryServiceInterfaceRequest_QNAME,
				GetRootDirectoryRepositoryServiceInterfaceRequestType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ExceptionType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link ExceptionType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "RepositoryCreateException")
	public JAXBElement<ExceptionType> createRepositoryCreateException(
			ExceptionType value) {
		// Shares ExceptionType with the other exception elements, so only the
		// RepositoryCreateException QName marks what kind of failure this is.
		return new JAXBElement<ExceptionType>(_RepositoryCreateException_QNAME,
				ExceptionType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "entryPathUrl")
	public JAXBElement<String> createEntryPathUrl(String value) {
		// String elements share String.class as their declared type, so entryPathUrl differs from
		// pathUrl, dirPathUrl, projectPathUrl and moveToDirPathUrl only by its QName.
		return new JAXBElement<String>(_EntryPathUrl_QNAME, String.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetAttributesCacheItemServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link GetAttributesCacheItemServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "getAttributesCacheItemServiceInterfaceRequest")
	public JAXBElement<GetAttributesCacheItemServiceInterfaceRequestType> createGetAttributesCacheItemServiceInterfaceRequest(
			GetAttributesCacheItemServiceInterfaceRequestType value) {
		// Plural "Attributes": this is separate from getAttributeCacheItemServiceInterfaceRequest,
		// which fetches a single attribute.
		return new JAXBElement<GetAttributesCacheItemServiceInterfaceRequestType>(
				_GetAttributesCacheItemServiceInterfaceRequest_QNAME,
				GetAttributesCacheItemServiceInterfaceRequestType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "pingResult")
	public JAXBElement<Boolean> createPingResult(Boolean value) {
		// Boxed Boolean, so a ping result can be true, false or nil.
		return new JAXBElement<Boolean>(_PingResult_QNAME, Boolean.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link RenameToDirectoryServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link RenameToDirectoryServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "renameToDirectoryServiceInterfaceRequest")
	public JAXBElement<RenameToDirectoryServiceInterfaceRequestType> createRenameToDirectoryServiceInterfaceRequest(
			RenameToDirectoryServiceInterfaceRequestType value) {
		// The Directory variant of renameTo; the Entry and ProjectContent variants are separate
		// elements with their own types.
		return new JAXBElement<RenameToDirectoryServiceInterfaceRequestType>(
				_RenameToDirectoryServiceInterfaceRequest_QNAME,
				RenameToDirectoryServiceInterfaceRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetNameRepositoryServiceInterfaceResponseType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link GetNameRepositoryServiceInterfaceResponseType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "getNameRepositoryServiceInterfaceResponse")
	public JAXBElement<GetNameRepositoryServiceInterfaceResponseType> createGetNameRepositoryServiceInterfaceResponse(
			GetNameRepositoryServiceInterfaceResponseType value) {
		// Response to getNameRepositoryServiceInterfaceRequest. A null scope puts the element at
		// global scope.
		return new JAXBElement<GetNameRepositoryServiceInterfaceResponseType>(
				_GetNameRepositoryServiceInterfaceResponse_QNAME,
				GetNameRepositoryServiceInterfaceResponseType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link KeywordListType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link KeywordListType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "KeywordList")
	public JAXBElement<KeywordListType> createKeywordList(KeywordListType value) {
		// The local part is capitalized "KeywordList" and must stay so to match the element name.
		return new JAXBElement<KeywordListType>(_KeywordList_QNAME,
				KeywordListType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ExceptionType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link ExceptionType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "RepositoryDeleteException")
	public JAXBElement<ExceptionType> createRepositoryDeleteException(
			ExceptionType value) {
		// ExceptionType again; only the RepositoryDeleteException QName separates it from the
		// other repository exceptions.
		return new JAXBElement<ExceptionType>(_RepositoryDeleteException_QNAME,
				ExceptionType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetAttributesEntryServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link GetAttributesEntryServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "getAttributesEntryServiceInterfaceRequest")
	public JAXBElement<GetAttributesEntryServiceInterfaceRequestType> createGetAttributesEntryServiceInterfaceRequest(
			GetAttributesEntryServiceInterfaceRequestType value) {
		// Plural attributes request for an entry; the cache item version is a different element.
		return new JAXBElement<GetAttributesEntryServiceInterfaceRequestType>(
				_GetAttributesEntryServiceInterfaceRequest_QNAME,
				GetAttributesEntryServiceInterfaceRequestType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ExceptionType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link ExceptionType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "RepositoryException")
	public JAXBElement<ExceptionType> createRepositoryException(
			ExceptionType value) {
		// The general RepositoryException element, separate from the more specific
		// Repository...Exception elements even though all carry ExceptionType.
		return new JAXBElement<ExceptionType>(_RepositoryException_QNAME,
				ExceptionType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link IsDirectoryEntryServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link IsDirectoryEntryServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "isDirectoryEntryServiceInterfaceRequest")
	public JAXBElement<IsDirectoryEntryServiceInterfaceRequestType> createIsDirectoryEntryServiceInterfaceRequest(
			IsDirectoryEntryServiceInterfaceRequestType value) {
		// The Entry variant of isDirectory; the Directory variant has its own request type.
		return new JAXBElement<IsDirectoryEntryServiceInterfaceRequestType>(
				_IsDirectoryEntryServiceInterfaceRequest_QNAME,
				IsDirectoryEntryServiceInterfaceRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link EntryExistsEntryServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link EntryExistsEntryServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "entryExistsEntryServiceInterfaceRequest")
	public JAXBElement<EntryExistsEntryServiceInterfaceRequestType> createEntryExistsEntryServiceInterfaceRequest(
			EntryExistsEntryServiceInterfaceRequestType value) {
		// The Entry variant of entryExists; the Directory variant is a separate element.
		return new JAXBElement<EntryExistsEntryServiceInterfaceRequestType>(
				_EntryExistsEntryServiceInterfaceRequest_QNAME,
				EntryExistsEntryServiceInterfaceRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ExceptionType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link ExceptionType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "ContentException")
	public JAXBElement<ExceptionType> createContentException(ExceptionType value) {
		// ContentException shares ExceptionType with ContentFileException,
		// ContentMalformedNameException and ContentNameNotFoundException, so the QName alone marks
		// which one is sent.
		return new JAXBElement<ExceptionType>(_ContentException_QNAME,
				ExceptionType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link MoveToDirectoryServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link MoveToDirectoryServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "moveToDirectoryServiceInterfaceRequest")
	public JAXBElement<MoveToDirectoryServiceInterfaceRequestType> createMoveToDirectoryServiceInterfaceRequest(
			MoveToDirectoryServiceInterfaceRequestType value) {
		// The move request element. moveToDirPathUrl is a separate String element, not this
		// request.
		return new JAXBElement<MoveToDirectoryServiceInterfaceRequestType>(
				_MoveToDirectoryServiceInterfaceRequest_QNAME,
				MoveToDirectoryServiceInterfaceRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link IsDirectoryEntryServiceInterfaceResponseType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link IsDirectoryEntryServiceInterfaceResponseType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "isDirectoryEntryServiceInterfaceResponse")
	public JAXBElement<IsDirectoryEntryServiceInterfaceResponseType> createIsDirectoryEntryServiceInterfaceResponse(
			IsDirectoryEntryServiceInterfaceResponseType value) {
		// Paired with isDirectoryEntryServiceInterfaceRequest; the Directory variant's response is
		// separate.
		return new JAXBElement<IsDirectoryEntryServiceInterfaceResponseType>(
				_IsDirectoryEntryServiceInterfaceResponse_QNAME,
				IsDirectoryEntryServiceInterfaceResponseType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CacheNameListType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link CacheNameListType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "cacheNameList")
	public JAXBElement<CacheNameListType> createCacheNameList(
			CacheNameListType value) {
		// Wraps the CacheNameListType value under cacheNameList. cacheItemNameList is a separate
		// element with its own list type.
		return new JAXBElement<CacheNameListType>(_CacheNameList_QNAME,
				CacheNameListType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "entryExists")
	public JAXBElement<Boolean> createEntryExists(Boolean value) {
		// Boxed Boolean; null gives a nil entryExists element rather than false.
		return new JAXBElement<Boolean>(_EntryExists_QNAME, Boolean.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "sizeOfContent")
	public JAXBElement<Long> createSizeOfContent(Long value) {
		// Long is boxed, so a null size yields a nil sizeOfContent element rather than zero.
		// Readers must not unbox getValue() without a null check.
		return new JAXBElement<Long>(_SizeOfContent_QNAME, Long.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link DeleteProjectContentServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link DeleteProjectContentServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "deleteProjectContentServiceInterfaceRequest")
	public JAXBElement<DeleteProjectContentServiceInterfaceRequestType> createDeleteProjectContentServiceInterfaceRequest(
			DeleteProjectContentServiceInterfaceRequestType value) {
		// Request for deleting project content. It shares no type with the entry or directory
		// delete requests.
		return new JAXBElement<DeleteProjectContentServiceInterfaceRequestType>(
				_DeleteProjectContentServiceInterfaceRequest_QNAME,
				DeleteProjectContentServiceInterfaceRequestType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ExceptionType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link ExceptionType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "UnsupportedOperationException")
	public JAXBElement<ExceptionType> createUnsupportedOperationException(
			ExceptionType value) {
		// The local part UnsupportedOperationException is only an element name; the value is
		// ExceptionType, not a Java exception.
		return new JAXBElement<ExceptionType>(
				_UnsupportedOperationException_QNAME, ExceptionType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link UserIdListType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link UserIdListType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "UserIdList")
	public JAXBElement<UserIdListType> createUserIdList(UserIdListType value) {
		// Capitalized "UserIdList" local part, holding a UserIdListType value.
		return new JAXBElement<UserIdListType>(_UserIdList_QNAME,
				UserIdListType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link EnsurePathRepositoryServiceInterfaceResponseType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link EnsurePathRepositoryServiceInterfaceResponseType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "ensurePathRepositoryServiceInterfaceResponse")
	public JAXBElement<EnsurePathRepositoryServiceInterfaceResponseType> createEnsurePathRepositoryServiceInterfaceResponse(
			EnsurePathRepositoryServiceInterfaceResponseType value) {
		// Response to ensurePathRepositoryServiceInterfaceRequest, with its own type.
		return new JAXBElement<EnsurePathRepositoryServiceInterfaceResponseType>(
				_EnsurePathRepositoryServiceInterfaceResponse_QNAME,
				EnsurePathRepositoryServiceInterfaceResponseType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetCacheStatusRepositoryFactoryServiceInterfaceResponseType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link GetCacheStatusRepositoryFactoryServiceInterfaceResponseType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "getCacheStatusRepositoryFactoryServiceInterfaceResponse")
	public JAXBElement<GetCacheStatusRepositoryFactoryServiceInterfaceResponseType> createGetCacheStatusRepositoryFactoryServiceInterfaceResponse(
			GetCacheStatusRepositoryFactoryServiceInterfaceResponseType value) {
		// Paired with getCacheStatusRepositoryFactoryServiceInterfaceRequest. cacheStatus is a
		// separate String element.
		return new JAXBElement<GetCacheStatusRepositoryFactoryServiceInterfaceResponseType>(
				_GetCacheStatusRepositoryFactoryServiceInterfaceResponse_QNAME,
				GetCacheStatusRepositoryFactoryServiceInterfaceResponseType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetProjectContentServiceInterfaceResponseType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link GetProjectContentServiceInterfaceResponseType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "getProjectContentServiceInterfaceResponse")
	public JAXBElement<GetProjectContentServiceInterfaceResponseType> createGetProjectContentServiceInterfaceResponse(
			GetProjectContentServiceInterfaceResponseType value) {
		// Response to getProjectContentServiceInterfaceRequest; the entry and cache item content
		// responses are separate elements.
		return new JAXBElement<GetProjectContentServiceInterfaceResponseType>(
				_GetProjectContentServiceInterfaceResponse_QNAME,
				GetProjectContentServiceInterfaceResponseType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ExistsCacheItemCacheServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link ExistsCacheItemCacheServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "existsCacheItemCacheServiceInterfaceRequest")
	public JAXBElement<ExistsCacheItemCacheServiceInterfaceRequestType> createExistsCacheItemCacheServiceInterfaceRequest(
			ExistsCacheItemCacheServiceInterfaceRequestType value) {
		// The cache-item existence request; existsCacheCacheSetServiceInterfaceRequest checks
		// caches and is a different element.
		return new JAXBElement<ExistsCacheItemCacheServiceInterfaceRequestType>(
				_ExistsCacheItemCacheServiceInterfaceRequest_QNAME,
				ExistsCacheItemCacheServiceInterfaceRequestType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetEntryRepositoryServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link GetEntryRepositoryServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "getEntryRepositoryServiceInterfaceRequest")
	public JAXBElement<GetEntryRepositoryServiceInterfaceRequestType> createGetEntryRepositoryServiceInterfaceRequest(
			GetEntryRepositoryServiceInterfaceRequestType value) {
		// Repository-level getEntry; the Directory-level getEntry request is a separate element
		// with another type.
		return new JAXBElement<GetEntryRepositoryServiceInterfaceRequestType>(
				_GetEntryRepositoryServiceInterfaceRequest_QNAME,
				GetEntryRepositoryServiceInterfaceRequestType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetRepositoryIdRepositoryServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link GetRepositoryIdRepositoryServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "getRepositoryIdRepositoryServiceInterfaceRequest")
	public JAXBElement<GetRepositoryIdRepositoryServiceInterfaceRequestType> createGetRepositoryIdRepositoryServiceInterfaceRequest(
			GetRepositoryIdRepositoryServiceInterfaceRequestType value) {
		// Paired with getRepositoryIdRepositoryServiceInterfaceResponse; repositoryId is a
		// separate String element.
		return new JAXBElement<GetRepositoryIdRepositoryServiceInterfaceRequestType>(
				_GetRepositoryIdRepositoryServiceInterfaceRequest_QNAME,
				GetRepositoryIdRepositoryServiceInterfaceRequestType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CreateEntryDirectoryServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link CreateEntryDirectoryServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "createEntryDirectoryServiceInterfaceRequest")
	public JAXBElement<CreateEntryDirectoryServiceInterfaceRequestType> createCreateEntryDirectoryServiceInterfaceRequest(
			CreateEntryDirectoryServiceInterfaceRequestType value) {
		// Creates an entry through the directory service.
		// createDirectoryDirectoryServiceInterfaceRequest is a different element.
		return new JAXBElement<CreateEntryDirectoryServiceInterfaceRequestType>(
				_CreateEntryDirectoryServiceInterfaceRequest_QNAME,
				CreateEntryDirectoryServiceInterfaceRequestType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "deleteCaches")
	public JAXBElement<Boolean> createDeleteCaches(Boolean value) {
		// Boxed Boolean; the flag may be true, false or nil.
		return new JAXBElement<Boolean>(_DeleteCaches_QNAME, Boolean.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ExceptionType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link ExceptionType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "ContentFileException")
	public JAXBElement<ExceptionType> createContentFileException(
			ExceptionType value) {
		// ContentFileException is one of the four Content...Exception names that share
		// ExceptionType.
		return new JAXBElement<ExceptionType>(_ContentFileException_QNAME,
				ExceptionType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SetContentCacheItemServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link SetContentCacheItemServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "setContentCacheItemServiceInterfaceRequest")
	public JAXBElement<SetContentCacheItemServiceInterfaceRequestType> createSetContentCacheItemServiceInterfaceRequest(
			SetContentCacheItemServiceInterfaceRequestType value) {
		// Sets the content of a cache item; setContentEntryServiceInterfaceRequest and
		// setContentWithOptionEntryServiceInterfaceRequest are separate entry-side elements.
		return new JAXBElement<SetContentCacheItemServiceInterfaceRequestType>(
				_SetContentCacheItemServiceInterfaceRequest_QNAME,
				SetContentCacheItemServiceInterfaceRequestType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetAttributeEntryServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link GetAttributeEntryServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "getAttributeEntryServiceInterfaceRequest")
	public JAXBElement<GetAttributeEntryServiceInterfaceRequestType> createGetAttributeEntryServiceInterfaceRequest(
			GetAttributeEntryServiceInterfaceRequestType value) {
		// Singular attribute request for an entry; the plural getAttributes form is a different
		// element.
		return new JAXBElement<GetAttributeEntryServiceInterfaceRequestType>(
				_GetAttributeEntryServiceInterfaceRequest_QNAME,
				GetAttributeEntryServiceInterfaceRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetDirectoryRepositoryServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link GetDirectoryRepositoryServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "getDirectoryRepositoryServiceInterfaceRequest")
	public JAXBElement<GetDirectoryRepositoryServiceInterfaceRequestType> createGetDirectoryRepositoryServiceInterfaceRequest(
			GetDirectoryRepositoryServiceInterfaceRequestType value) {
		// Repository-level getDirectory; getDirectoryDirectoryServiceInterfaceRequest and
		// getDirectoryFromNameRepositoryServiceInterfaceRequest are separate elements.
		return new JAXBElement<GetDirectoryRepositoryServiceInterfaceRequestType>(
				_GetDirectoryRepositoryServiceInterfaceRequest_QNAME,
				GetDirectoryRepositoryServiceInterfaceRequestType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link LockCacheItemServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link LockCacheItemServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "lockCacheItemServiceInterfaceRequest")
	public JAXBElement<LockCacheItemServiceInterfaceRequestType> createLockCacheItemServiceInterfaceRequest(
			LockCacheItemServiceInterfaceRequestType value) {
		// Lock request for a cache item. It pairs by name with
		// unlockCacheItemServiceInterfaceRequest, but the two have separate types.
		return new JAXBElement<LockCacheItemServiceInterfaceRequestType>(
				_LockCacheItemServiceInterfaceRequest_QNAME,
				LockCacheItemServiceInterfaceRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetParentEntryEntryServiceInterfaceResponseType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link GetParentEntryEntryServiceInterfaceResponseType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "getParentEntryEntryServiceInterfaceResponse")
	public JAXBElement<GetParentEntryEntryServiceInterfaceResponseType> createGetParentEntryEntryServiceInterfaceResponse(
			GetParentEntryEntryServiceInterfaceResponseType value) {
		// Response to getParentEntryEntryServiceInterfaceRequest; the doubled "EntryEntry" belongs
		// to the name.
		return new JAXBElement<GetParentEntryEntryServiceInterfaceResponseType>(
				_GetParentEntryEntryServiceInterfaceResponse_QNAME,
				GetParentEntryEntryServiceInterfaceResponseType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "rootFolderName")
	public JAXBElement<String> createRootFolderName(String value) {
		// String element; rootFolderName is separate from rootDirectory and homeDirectory.
		return new JAXBElement<String>(_RootFolderName_QNAME, String.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetSizeOfContentEntryServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link GetSizeOfContentEntryServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "getSizeOfContentEntryServiceInterfaceRequest")
	public JAXBElement<GetSizeOfContentEntryServiceInterfaceRequestType> createGetSizeOfContentEntryServiceInterfaceRequest(
			GetSizeOfContentEntryServiceInterfaceRequestType value) {
		// Singular "SizeOfContent" for entries; the cache item element uses "SizeOfContents".
		return new JAXBElement<GetSizeOfContentEntryServiceInterfaceRequestType>(
				_GetSizeOfContentEntryServiceInterfaceRequest_QNAME,
				GetSizeOfContentEntryServiceInterfaceRequestType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetNameDirectoryServiceInterfaceResponseType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link GetNameDirectoryServiceInterfaceResponseType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "getNameDirectoryServiceInterfaceResponse")
	public JAXBElement<GetNameDirectoryServiceInterfaceResponseType> createGetNameDirectoryServiceInterfaceResponse(
			GetNameDirectoryServiceInterfaceResponseType value) {
		// Response to getNameDirectoryServiceInterfaceRequest, separate from the Entry and
		// Repository getName responses.
		return new JAXBElement<GetNameDirectoryServiceInterfaceResponseType>(
				_GetNameDirectoryServiceInterfaceResponse_QNAME,
				GetNameDirectoryServiceInterfaceResponseType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "cacheItemExists")
	public JAXBElement<Boolean> createCacheItemExists(Boolean value) {
		// Boxed Boolean for cache item existence; cacheNameExists is the cache-level flag.
		return new JAXBElement<Boolean>(_CacheItemExists_QNAME, Boolean.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "name")
	public JAXBElement<String> createName(String value) {
		// The bare "name" element; any String wrapped here is read back as name, never as one of
		// the more specific name elements.
		return new JAXBElement<String>(_Name_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "cacheNameExists")
	public JAXBElement<Boolean> createCacheNameExists(Boolean value) {
		// Boxed Boolean for cache existence; null gives a nil element.
		return new JAXBElement<Boolean>(_CacheNameExists_QNAME, Boolean.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CreateDirectoryDirectoryServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link CreateDirectoryDirectoryServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "createDirectoryDirectoryServiceInterfaceRequest")
	public JAXBElement<CreateDirectoryDirectoryServiceInterfaceRequestType> createCreateDirectoryDirectoryServiceInterfaceRequest(
			CreateDirectoryDirectoryServiceInterfaceRequestType value) {
		// Directory creation request; its response type is
		// CreateDirectoryDirectoryServiceInterfaceResponseType.
		return new JAXBElement<CreateDirectoryDirectoryServiceInterfaceRequestType>(
				_CreateDirectoryDirectoryServiceInterfaceRequest_QNAME,
				CreateDirectoryDirectoryServiceInterfaceRequestType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ExceptionType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link ExceptionType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "ContentMalformedNameException")
	public JAXBElement<ExceptionType> createContentMalformedNameException(
			ExceptionType value) {
		// Shares ExceptionType; the ContentMalformedNameException QName is what marks the kind.
		return new JAXBElement<ExceptionType>(
				_ContentMalformedNameException_QNAME, ExceptionType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetEntryDirectoryServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link GetEntryDirectoryServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "getEntryDirectoryServiceInterfaceRequest")
	public JAXBElement<GetEntryDirectoryServiceInterfaceRequestType> createGetEntryDirectoryServiceInterfaceRequest(
			GetEntryDirectoryServiceInterfaceRequestType value) {
		// Directory-level getEntry request, separate from the repository-level one.
		return new JAXBElement<GetEntryDirectoryServiceInterfaceRequestType>(
				_GetEntryDirectoryServiceInterfaceRequest_QNAME,
				GetEntryDirectoryServiceInterfaceRequestType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ExceptionType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link ExceptionType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "IllegalArgumentException")
	public JAXBElement<ExceptionType> createIllegalArgumentException(
			ExceptionType value) {
		// An element named IllegalArgumentException carrying ExceptionType, not a Java exception
		// object.
		return new JAXBElement<ExceptionType>(
				_IllegalArgumentException_QNAME, ExceptionType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "Keyword")
	public JAXBElement<String> createKeyword(String value) {
		// Capitalized "Keyword" local part; KeywordList is the separate list element.
		return new JAXBElement<String>(_Keyword_QNAME, String.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SetContentWithOptionEntryServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link SetContentWithOptionEntryServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "setContentWithOptionEntryServiceInterfaceRequest")
	public JAXBElement<SetContentWithOptionEntryServiceInterfaceRequestType> createSetContentWithOptionEntryServiceInterfaceRequest(
			SetContentWithOptionEntryServiceInterfaceRequestType value) {
		// The "WithOption" variant of setContent for entries; it has its own request type separate
		// from setContentEntryServiceInterfaceRequest.
		return new JAXBElement<SetContentWithOptionEntryServiceInterfaceRequestType>(
				_SetContentWithOptionEntryServiceInterfaceRequest_QNAME,
				SetContentWithOptionEntryServiceInterfaceRequestType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetProjectContentServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link GetProjectContentServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "getProjectContentServiceInterfaceRequest")
	public JAXBElement<GetProjectContentServiceInterfaceRequestType> createGetProjectContentServiceInterfaceRequest(
			GetProjectContentServiceInterfaceRequestType value) {
		// Request for project content, paired with getProjectContentServiceInterfaceResponse.
		return new JAXBElement<GetProjectContentServiceInterfaceRequestType>(
				_GetProjectContentServiceInterfaceRequest_QNAME,
				GetProjectContentServiceInterfaceRequestType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetSizeOfContentsCacheItemServiceInterfaceResponseType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link GetSizeOfContentsCacheItemServiceInterfaceResponseType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "getSizeOfContentsCacheItemServiceInterfaceResponse")
	public JAXBElement<GetSizeOfContentsCacheItemServiceInterfaceResponseType> createGetSizeOfContentsCacheItemServiceInterfaceResponse(
			GetSizeOfContentsCacheItemServiceInterfaceResponseType value) {
		// Plural "SizeOfContents" response for cache items.
		return new JAXBElement<GetSizeOfContentsCacheItemServiceInterfaceResponseType>(
				_GetSizeOfContentsCacheItemServiceInterfaceResponse_QNAME,
				GetSizeOfContentsCacheItemServiceInterfaceResponseType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetHomeDirectoryRepositoryServiceInterfaceResponseType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link GetHomeDirectoryRepositoryServiceInterfaceResponseType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "getHomeDirectoryRepositoryServiceInterfaceResponse")
	public JAXBElement<GetHomeDirectoryRepositoryServiceInterfaceResponseType> createGetHomeDirectoryRepositoryServiceInterfaceResponse(
			GetHomeDirectoryRepositoryServiceInterfaceResponseType value) {
		// Response to getHomeDirectoryRepositoryServiceInterfaceRequest; homeDirectory is a
		// separate String element.
		return new JAXBElement<GetHomeDirectoryRepositoryServiceInterfaceResponseType>(
				_GetHomeDirectoryRepositoryServiceInterfaceResponse_QNAME,
				GetHomeDirectoryRepositoryServiceInterfaceResponseType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link AttributesType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link AttributesType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "attributes")
	public JAXBElement<AttributesType> createAttributes(AttributesType value) {
		// Wraps AttributesType under attributes; attributeEntry is a separate element with
		// AttributeEntryType.
		return new JAXBElement<AttributesType>(_Attributes_QNAME,
				AttributesType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "pathUrl")
	public JAXBElement<String> createPathUrl(String value) {
		// The plain pathUrl element, one of several String path elements told apart only by QName.
		return new JAXBElement<String>(_PathUrl_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link WriteProjectContentServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link WriteProjectContentServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "writeProjectContentServiceInterfaceRequest")
	public JAXBElement<WriteProjectContentServiceInterfaceRequestType> createWriteProjectContentServiceInterfaceRequest(
			WriteProjectContentServiceInterfaceRequestType value) {
		// Write request for project content, separate from the entry and cache item setContent
		// requests.
		return new JAXBElement<WriteProjectContentServiceInterfaceRequestType>(
				_WriteProjectContentServiceInterfaceRequest_QNAME,
				WriteProjectContentServiceInterfaceRequestType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "isDirectory")
	public JAXBElement<Boolean> createIsDirectory(Boolean value) {
		// Boxed Boolean isDirectory flag; null gives nil, not false.
		return new JAXBElement<Boolean>(_IsDirectory_QNAME, Boolean.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link RefreshPathUrlRepositoryServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link RefreshPathUrlRepositoryServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "refreshPathUrlRepositoryServiceInterfaceRequest")
	public JAXBElement<RefreshPathUrlRepositoryServiceInterfaceRequestType> createRefreshPathUrlRepositoryServiceInterfaceRequest(
			RefreshPathUrlRepositoryServiceInterfaceRequestType value) {
		// Request to refresh a path URL; it has its own type and is not a String element.
		return new JAXBElement<RefreshPathUrlRepositoryServiceInterfaceRequestType>(
				_RefreshPathUrlRepositoryServiceInterfaceRequest_QNAME,
				RefreshPathUrlRepositoryServiceInterfaceRequestType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link DeleteCacheServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link DeleteCacheServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "deleteCacheServiceInterfaceRequest")
	public JAXBElement<DeleteCacheServiceInterfaceRequestType> createDeleteCacheServiceInterfaceRequest(
			DeleteCacheServiceInterfaceRequestType value) {
		// Deletes a cache; deleteCacheItemServiceInterfaceRequest removes a single item and is
		// separate.
		return new JAXBElement<DeleteCacheServiceInterfaceRequestType>(
				_DeleteCacheServiceInterfaceRequest_QNAME,
				DeleteCacheServiceInterfaceRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetContentEntryServiceInterfaceResponseType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link GetContentEntryServiceInterfaceResponseType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "getContentEntryServiceInterfaceResponse")
	public JAXBElement<GetContentEntryServiceInterfaceResponseType> createGetContentEntryServiceInterfaceResponse(
			GetContentEntryServiceInterfaceResponseType value) {
		// Response to getContentEntryServiceInterfaceRequest; the cache item content response is
		// separate.
		return new JAXBElement<GetContentEntryServiceInterfaceResponseType>(
				_GetContentEntryServiceInterfaceResponse_QNAME,
				GetContentEntryServiceInterfaceResponseType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "dirName")
	public JAXBElement<String> createDirName(String value) {
		// String element dirName, separate from dirPathUrl.
		return new JAXBElement<String>(_DirName_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ExistsCacheCacheSetServiceInterfaceResponseType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link ExistsCacheCacheSetServiceInterfaceResponseType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "existsCacheCacheSetServiceInterfaceResponse")
	public JAXBElement<ExistsCacheCacheSetServiceInterfaceResponseType> createExistsCacheCacheSetServiceInterfaceResponse(
			ExistsCacheCacheSetServiceInterfaceResponseType value) {
		// Response to existsCacheCacheSetServiceInterfaceRequest; the doubled "CacheCache" is part
		// of the name.
		return new JAXBElement<ExistsCacheCacheSetServiceInterfaceResponseType>(
				_ExistsCacheCacheSetServiceInterfaceResponse_QNAME,
				ExistsCacheCacheSetServiceInterfaceResponseType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "homeDirectory")
	public JAXBElement<String> createHomeDirectory(String value) {
		// String element homeDirectory, separate from the getHomeDirectory request and response.
		return new JAXBElement<String>(_HomeDirectory_QNAME, String.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "repositoryId")
	public JAXBElement<String> createRepositoryId(String value) {
		// String element repositoryId; it is not the getRepositoryId response type.
		return new JAXBElement<String>(_RepositoryId_QNAME, String.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetRootDirectoryRepositoryServiceInterfaceResponseType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link GetRootDirectoryRepositoryServiceInterfaceResponseType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "getRootDirectoryRepositoryServiceInterfaceResponse")
	public JAXBElement<GetRootDirectoryRepositoryServiceInterfaceResponseType> createGetRootDirectoryRepositoryServiceInterfaceResponse(
			GetRootDirectoryRepositoryServiceInterfaceResponseType value) {
		// Response to getRootDirectoryRepositoryServiceInterfaceRequest; rootDirectory is a
		// separate String element.
		return new JAXBElement<GetRootDirectoryRepositoryServiceInterfaceResponseType>(
				_GetRootDirectoryRepositoryServiceInterfaceResponse_QNAME,
				GetRootDirectoryRepositoryServiceInterfaceResponseType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetNameDirectoryServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link GetNameDirectoryServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "getNameDirectoryServiceInterfaceRequest")
	public JAXBElement<GetNameDirectoryServiceInterfaceRequestType> createGetNameDirectoryServiceInterfaceRequest(
			GetNameDirectoryServiceInterfaceRequestType value) {
		// Directory-level getName request, paired with getNameDirectoryServiceInterfaceResponse.
		return new JAXBElement<GetNameDirectoryServiceInterfaceRequestType>(
				_GetNameDirectoryServiceInterfaceRequest_QNAME,
				GetNameDirectoryServiceInterfaceRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link UnlockCacheItemServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link UnlockCacheItemServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "unlockCacheItemServiceInterfaceRequest")
	public JAXBElement<UnlockCacheItemServiceInterfaceRequestType> createUnlockCacheItemServiceInterfaceRequest(
			UnlockCacheItemServiceInterfaceRequestType value) {
		// Unlock request for a cache item, with a type separate from the lock request.
		return new JAXBElement<UnlockCacheItemServiceInterfaceRequestType>(
				_UnlockCacheItemServiceInterfaceRequest_QNAME,
				UnlockCacheItemServiceInterfaceRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SetAttributesCacheItemServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link SetAttributesCacheItemServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "setAttributesCacheItemServiceInterfaceRequest")
	public JAXBElement<SetAttributesCacheItemServiceInterfaceRequestType> createSetAttributesCacheItemServiceInterfaceRequest(
			SetAttributesCacheItemServiceInterfaceRequestType value) {
		// Plural attribute set for cache items; setAttributeCacheItemServiceInterfaceRequest sets
		// a single attribute.
		return new JAXBElement<SetAttributesCacheItemServiceInterfaceRequestType>(
				_SetAttributesCacheItemServiceInterfaceRequest_QNAME,
				SetAttributesCacheItemServiceInterfaceRequestType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "empty")
	public JAXBElement<Boolean> createEmpty(Boolean value) {
		// Boxed Boolean under "empty"; a null value yields nil.
		return new JAXBElement<Boolean>(_Empty_QNAME, Boolean.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link DeleteEntryServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link DeleteEntryServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "deleteEntryServiceInterfaceRequest")
	public JAXBElement<DeleteEntryServiceInterfaceRequestType> createDeleteEntryServiceInterfaceRequest(
			DeleteEntryServiceInterfaceRequestType value) {
		// Deletes an entry; deleteContentEntryServiceInterfaceRequest deletes only content and is
		// a different element.
		return new JAXBElement<DeleteEntryServiceInterfaceRequestType>(
				_DeleteEntryServiceInterfaceRequest_QNAME,
				DeleteEntryServiceInterfaceRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetReportRepositoryRepositoryFactoryServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link GetReportRepositoryRepositoryFactoryServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "getReportRepositoryRepositoryFactoryServiceInterfaceRequest")
	public JAXBElement<GetReportRepositoryRepositoryFactoryServiceInterfaceRequestType> createGetReportRepositoryRepositoryFactoryServiceInterfaceRequest(
			GetReportRepositoryRepositoryFactoryServiceInterfaceRequestType value) {
		// Singular "ReportRepository" request;
		// getReportRepositoriesRepositoryFactoryServiceInterfaceRequest is the plural and
		// separate.
		return new JAXBElement<GetReportRepositoryRepositoryFactoryServiceInterfaceRequestType>(
				_GetReportRepositoryRepositoryFactoryServiceInterfaceRequest_QNAME,
				GetReportRepositoryRepositoryFactoryServiceInterfaceRequestType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link PingDAVServerUtilServiceInterfaceResponseType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link PingDAVServerUtilServiceInterfaceResponseType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "pingDAVServerUtilServiceInterfaceResponse")
	public JAXBElement<PingDAVServerUtilServiceInterfaceResponseType> createPingDAVServerUtilServiceInterfaceResponse(
			PingDAVServerUtilServiceInterfaceResponseType value) {
		// Response to pingDAVServerUtilServiceInterfaceRequest; pingResult is a separate Boolean
		// element.
		return new JAXBElement<PingDAVServerUtilServiceInterfaceResponseType>(
				_PingDAVServerUtilServiceInterfaceResponse_QNAME,
				PingDAVServerUtilServiceInterfaceResponseType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ExceptionType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link ExceptionType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "RepositoryDuplicateNameException")
	public JAXBElement<ExceptionType> createRepositoryDuplicateNameException(
			ExceptionType value) {
		// Shares ExceptionType; the RepositoryDuplicateNameException QName marks the kind.
		return new JAXBElement<ExceptionType>(
				_RepositoryDuplicateNameException_QNAME, ExceptionType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetNameEntryServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link GetNameEntryServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "getNameEntryServiceInterfaceRequest")
	public JAXBElement<GetNameEntryServiceInterfaceRequestType> createGetNameEntryServiceInterfaceRequest(
			GetNameEntryServiceInterfaceRequestType value) {
		// Entry-level getName request, separate from the Directory and Repository ones.
		return new JAXBElement<GetNameEntryServiceInterfaceRequestType>(
				_GetNameEntryServiceInterfaceRequest_QNAME,
				GetNameEntryServiceInterfaceRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link EnsureRepositoryContentExistsForrootfolderRepositoryServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link EnsureRepositoryContentExistsForrootfolderRepositoryServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "ensureRepositoryContentExistsForrootfolderRepositoryServiceInterfaceRequest")
	public JAXBElement<EnsureRepositoryContentExistsForrootfolderRepositoryServiceInterfaceRequestType> createEnsureRepositoryContentExistsForrootfolderRepositoryServiceInterfaceRequest(
			EnsureRepositoryContentExistsForrootfolderRepositoryServiceInterfaceRequestType value) {
		// The wrapped name keeps the lowercase "rootfolder" from its QName. This is a separate
		// element from ensureRepositoryContentExistsRepositoryServiceInterfaceRequest, each with
		// its own type, so they must not be merged.
		return new JAXBElement<EnsureRepositoryContentExistsForrootfolderRepositoryServiceInterfaceRequestType>(
				_EnsureRepositoryContentExistsForrootfolderRepositoryServiceInterfaceRequest_QNAME,
				EnsureRepositoryContentExistsForrootfolderRepositoryServiceInterfaceRequestType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ExistsCacheCacheSetServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link ExistsCacheCacheSetServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "existsCacheCacheSetServiceInterfaceRequest")
	public JAXBElement<ExistsCacheCacheSetServiceInterfaceRequestType> createExistsCacheCacheSetServiceInterfaceRequest(
			ExistsCacheCacheSetServiceInterfaceRequestType value) {
		// Cache existence request; its response is existsCacheCacheSetServiceInterfaceResponse.
		return new JAXBElement<ExistsCacheCacheSetServiceInterfaceRequestType>(
				_ExistsCacheCacheSetServiceInterfaceRequest_QNAME,
				ExistsCacheCacheSetServiceInterfaceRequestType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SetAttributesEntryServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link SetAttributesEntryServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "setAttributesEntryServiceInterfaceRequest")
	public JAXBElement<SetAttributesEntryServiceInterfaceRequestType> createSetAttributesEntryServiceInterfaceRequest(
			SetAttributesEntryServiceInterfaceRequestType value) {
		// Plural attribute set for entries; setAttributeEntryServiceInterfaceRequest is singular.
		return new JAXBElement<SetAttributesEntryServiceInterfaceRequestType>(
				_SetAttributesEntryServiceInterfaceRequest_QNAME,
				SetAttributesEntryServiceInterfaceRequestType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ExceptionType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link ExceptionType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "RepositoryIOException")
	public JAXBElement<ExceptionType> createRepositoryIOException(
			ExceptionType value) {
		// Shares ExceptionType; only the RepositoryIOException QName marks an I/O failure.
		return new JAXBElement<ExceptionType>(_RepositoryIOException_QNAME,
				ExceptionType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "rootDirectory")
	public JAXBElement<String> createRootDirectory(String value) {
		// String element rootDirectory, separate from rootFolderName.
		return new JAXBElement<String>(_RootDirectory_QNAME, String.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetContentCacheItemServiceInterfaceResponseType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link GetContentCacheItemServiceInterfaceResponseType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "getContentCacheItemServiceInterfaceResponse")
	public JAXBElement<GetContentCacheItemServiceInterfaceResponseType> createGetContentCacheItemServiceInterfaceResponse(
			GetContentCacheItemServiceInterfaceResponseType value) {
		// Response to getContentCacheItemServiceInterfaceRequest.
		return new JAXBElement<GetContentCacheItemServiceInterfaceResponseType>(
				_GetContentCacheItemServiceInterfaceResponse_QNAME,
				GetContentCacheItemServiceInterfaceResponseType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetReportRepositoryRepositoryFactoryServiceInterfaceResponseType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link GetReportRepositoryRepositoryFactoryServiceInterfaceResponseType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "getReportRepositoryRepositoryFactoryServiceInterfaceResponse")
	public JAXBElement<GetReportRepositoryRepositoryFactoryServiceInterfaceResponseType> createGetReportRepositoryRepositoryFactoryServiceInterfaceResponse(
			GetReportRepositoryRepositoryFactoryServiceInterfaceResponseType value) {
		// Response to the singular getReportRepository request.
		return new JAXBElement<GetReportRepositoryRepositoryFactoryServiceInterfaceResponseType>(
				_GetReportRepositoryRepositoryFactoryServiceInterfaceResponse_QNAME,
				GetReportRepositoryRepositoryFactoryServiceInterfaceResponseType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetNameRepositoryServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link GetNameRepositoryServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "getNameRepositoryServiceInterfaceRequest")
	public JAXBElement<GetNameRepositoryServiceInterfaceRequestType> createGetNameRepositoryServiceInterfaceRequest(
			GetNameRepositoryServiceInterfaceRequestType value) {
		// Repository-level getName request, paired with getNameRepositoryServiceInterfaceResponse.
		return new JAXBElement<GetNameRepositoryServiceInterfaceRequestType>(
				_GetNameRepositoryServiceInterfaceRequest_QNAME,
				GetNameRepositoryServiceInterfaceRequestType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CreateEntryDirectoryServiceInterfaceResponseType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link CreateEntryDirectoryServiceInterfaceResponseType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "createEntryDirectoryServiceInterfaceResponse")
	public JAXBElement<CreateEntryDirectoryServiceInterfaceResponseType> createCreateEntryDirectoryServiceInterfaceResponse(
			CreateEntryDirectoryServiceInterfaceResponseType value) {
		// Response to createEntryDirectoryServiceInterfaceRequest.
		return new JAXBElement<CreateEntryDirectoryServiceInterfaceResponseType>(
				_CreateEntryDirectoryServiceInterfaceResponse_QNAME,
				CreateEntryDirectoryServiceInterfaceResponseType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "cacheName")
	public JAXBElement<String> createCacheName(String value) {
		// String element cacheName, separate from cacheItemName.
		return new JAXBElement<String>(_CacheName_QNAME, String.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link EnsurePathRepositoryServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link EnsurePathRepositoryServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "ensurePathRepositoryServiceInterfaceRequest")
	public JAXBElement<EnsurePathRepositoryServiceInterfaceRequestType> createEnsurePathRepositoryServiceInterfaceRequest(
			EnsurePathRepositoryServiceInterfaceRequestType value) {
		// Request paired with ensurePathRepositoryServiceInterfaceResponse.
		return new JAXBElement<EnsurePathRepositoryServiceInterfaceRequestType>(
				_EnsurePathRepositoryServiceInterfaceRequest_QNAME,
				EnsurePathRepositoryServiceInterfaceRequestType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "loginId")
	public JAXBElement<String> createLoginId(String value) {
		// String element loginId. Its lowercase first letter differs from the capitalized UserId,
		// and the two are separate elements.
		return new JAXBElement<String>(_LoginId_QNAME, String.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ExceptionType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link ExceptionType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "SecurityException")
	public JAXBElement<ExceptionType> createSecurityException(
			ExceptionType value) {
		// An element named SecurityException carrying ExceptionType, not a Java security
		// exception.
		return new JAXBElement<ExceptionType>(_SecurityException_QNAME,
				ExceptionType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link EntryExistsDirectoryServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link EntryExistsDirectoryServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "entryExistsDirectoryServiceInterfaceRequest")
	public JAXBElement<EntryExistsDirectoryServiceInterfaceRequestType> createEntryExistsDirectoryServiceInterfaceRequest(
			EntryExistsDirectoryServiceInterfaceRequestType value) {
		// The Directory variant of the entryExists request.
		return new JAXBElement<EntryExistsDirectoryServiceInterfaceRequestType>(
				_EntryExistsDirectoryServiceInterfaceRequest_QNAME,
				EntryExistsDirectoryServiceInterfaceRequestType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link EntryExistsEntryServiceInterfaceResponseType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link EntryExistsEntryServiceInterfaceResponseType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "entryExistsEntryServiceInterfaceResponse")
	public JAXBElement<EntryExistsEntryServiceInterfaceResponseType> createEntryExistsEntryServiceInterfaceResponse(
			EntryExistsEntryServiceInterfaceResponseType value) {
		// Response paired with entryExistsEntryServiceInterfaceRequest.
		return new JAXBElement<EntryExistsEntryServiceInterfaceResponseType>(
				_EntryExistsEntryServiceInterfaceResponse_QNAME,
				EntryExistsEntryServiceInterfaceResponseType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link DeleteDirectoryServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link DeleteDirectoryServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "deleteDirectoryServiceInterfaceRequest")
	public JAXBElement<DeleteDirectoryServiceInterfaceRequestType> createDeleteDirectoryServiceInterfaceRequest(
			DeleteDirectoryServiceInterfaceRequestType value) {
		// Deletes through the directory service;
		// deleteWithNoFilterDirectoryServiceInterfaceRequest is a separate element.
		return new JAXBElement<DeleteDirectoryServiceInterfaceRequestType>(
				_DeleteDirectoryServiceInterfaceRequest_QNAME,
				DeleteDirectoryServiceInterfaceRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link DeleteCacheItemServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link DeleteCacheItemServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "deleteCacheItemServiceInterfaceRequest")
	public JAXBElement<DeleteCacheItemServiceInterfaceRequestType> createDeleteCacheItemServiceInterfaceRequest(
			DeleteCacheItemServiceInterfaceRequestType value) {
		// Deletes one cache item; deleteCacheServiceInterfaceRequest is the cache-level delete.
		return new JAXBElement<DeleteCacheItemServiceInterfaceRequestType>(
				_DeleteCacheItemServiceInterfaceRequest_QNAME,
				DeleteCacheItemServiceInterfaceRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetEntryRepositoryServiceInterfaceResponseType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link GetEntryRepositoryServiceInterfaceResponseType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "getEntryRepositoryServiceInterfaceResponse")
	public JAXBElement<GetEntryRepositoryServiceInterfaceResponseType> createGetEntryRepositoryServiceInterfaceResponse(
			GetEntryRepositoryServiceInterfaceResponseType value) {
		// Response to the repository-level getEntry request.
		return new JAXBElement<GetEntryRepositoryServiceInterfaceResponseType>(
				_GetEntryRepositoryServiceInterfaceResponse_QNAME,
				GetEntryRepositoryServiceInterfaceResponseType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetContentEntryServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link GetContentEntryServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "getContentEntryServiceInterfaceRequest")
	public JAXBElement<GetContentEntryServiceInterfaceRequestType> createGetContentEntryServiceInterfaceRequest(
			GetContentEntryServiceInterfaceRequestType value) {
		// Request paired with getContentEntryServiceInterfaceResponse.
		return new JAXBElement<GetContentEntryServiceInterfaceRequestType>(
				_GetContentEntryServiceInterfaceRequest_QNAME,
				GetContentEntryServiceInterfaceRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "repositoryName")
	public JAXBElement<String> createRepositoryName(String value) {
		// String element repositoryName, separate from reposName and name.
		return new JAXBElement<String>(_RepositoryName_QNAME, String.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link IsEmptyEntryServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link IsEmptyEntryServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "isEmptyEntryServiceInterfaceRequest")
	public JAXBElement<IsEmptyEntryServiceInterfaceRequestType> createIsEmptyEntryServiceInterfaceRequest(
			IsEmptyEntryServiceInterfaceRequestType value) {
		// Request paired with isEmptyEntryServiceInterfaceResponse; the empty flag element is
		// separate.
		return new JAXBElement<IsEmptyEntryServiceInterfaceRequestType>(
				_IsEmptyEntryServiceInterfaceRequest_QNAME,
				IsEmptyEntryServiceInterfaceRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "projectName")
	public JAXBElement<String> createProjectName(String value) {
		// String element projectName, separate from projectPathUrl.
		return new JAXBElement<String>(_ProjectName_QNAME, String.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link HasReportRepositoryServiceRepositoryServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link HasReportRepositoryServiceRepositoryServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "hasReportRepositoryServiceRepositoryServiceInterfaceRequest")
	public JAXBElement<HasReportRepositoryServiceRepositoryServiceInterfaceRequestType> createHasReportRepositoryServiceRepositoryServiceInterfaceRequest(
			HasReportRepositoryServiceRepositoryServiceInterfaceRequestType value) {
		// The local part repeats "RepositoryService"; it must be copied exactly and is separate
		// from the Boolean hasReportRepositoryService element.
		return new JAXBElement<HasReportRepositoryServiceRepositoryServiceInterfaceRequestType>(
				_HasReportRepositoryServiceRepositoryServiceInterfaceRequest_QNAME,
				HasReportRepositoryServiceRepositoryServiceInterfaceRequestType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CreateCacheCacheSetServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link CreateCacheCacheSetServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "createCacheCacheSetServiceInterfaceRequest")
	public JAXBElement<CreateCacheCacheSetServiceInterfaceRequestType> createCreateCacheCacheSetServiceInterfaceRequest(
			CreateCacheCacheSetServiceInterfaceRequestType value) {
		// Cache creation request; createCacheItemCacheServiceInterfaceRequest creates an item and
		// is separate.
		return new JAXBElement<CreateCacheCacheSetServiceInterfaceRequestType>(
				_CreateCacheCacheSetServiceInterfaceRequest_QNAME,
				CreateCacheCacheSetServiceInterfaceRequestType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link byte[]}{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link byte[]}{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "content")
	public JAXBElement<byte[]> createContent(byte[] value) {
		// byte[] maps to base64Binary by default, so the bytes are written as base64 text inside
		// the content element and decoded back to raw bytes on unmarshal. A null array gives a nil
		// element, which differs from an empty array.
		return new JAXBElement<byte[]>(_Content_QNAME, byte[].class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "dirPathUrl")
	public JAXBElement<String> createDirPathUrl(String value) {
		// String element dirPathUrl, told apart from the other path URL elements only by its
		// QName.
		return new JAXBElement<String>(_DirPathUrl_QNAME, String.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "changeType")
	public JAXBElement<String> createChangeType(String value) {
		// String element changeType; the set of values it may take is not checked here.
		return new JAXBElement<String>(_ChangeType_QNAME, String.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link DeleteTransientDataImportedEntryServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link DeleteTransientDataImportedEntryServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "deleteTransientDataImportedEntryServiceInterfaceRequest")
	public JAXBElement<DeleteTransientDataImportedEntryServiceInterfaceRequestType> createDeleteTransientDataImportedEntryServiceInterfaceRequest(
			DeleteTransientDataImportedEntryServiceInterfaceRequestType value) {
		// Request with its own type; the local part must be kept exactly as written.
		return new JAXBElement<DeleteTransientDataImportedEntryServiceInterfaceRequestType>(
				_DeleteTransientDataImportedEntryServiceInterfaceRequest_QNAME,
				DeleteTransientDataImportedEntryServiceInterfaceRequestType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ExceptionType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link ExceptionType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "RepositoryNotDirectoryException")
	public JAXBElement<ExceptionType> createRepositoryNotDirectoryException(
			ExceptionType value) {
		// Shares ExceptionType; the RepositoryNotDirectoryException QName marks the kind.
		return new JAXBElement<ExceptionType>(
				_RepositoryNotDirectoryException_QNAME, ExceptionType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CreateDirectoryDirectoryServiceInterfaceResponseType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link CreateDirectoryDirectoryServiceInterfaceResponseType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "createDirectoryDirectoryServiceInterfaceResponse")
	public JAXBElement<CreateDirectoryDirectoryServiceInterfaceResponseType> createCreateDirectoryDirectoryServiceInterfaceResponse(
			CreateDirectoryDirectoryServiceInterfaceResponseType value) {
		// Response to createDirectoryDirectoryServiceInterfaceRequest.
		return new JAXBElement<CreateDirectoryDirectoryServiceInterfaceResponseType>(
				_CreateDirectoryDirectoryServiceInterfaceResponse_QNAME,
				CreateDirectoryDirectoryServiceInterfaceResponseType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CacheItemNameListType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link CacheItemNameListType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "cacheItemNameList")
	public JAXBElement<CacheItemNameListType> createCacheItemNameList(
			CacheItemNameListType value) {
		// Wraps CacheItemNameListType; cacheNameList is a different element and type.
		return new JAXBElement<CacheItemNameListType>(
				_CacheItemNameList_QNAME, CacheItemNameListType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link DeleteWithNoFilterDirectoryServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link DeleteWithNoFilterDirectoryServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "deleteWithNoFilterDirectoryServiceInterfaceRequest")
	public JAXBElement<DeleteWithNoFilterDirectoryServiceInterfaceRequestType> createDeleteWithNoFilterDirectoryServiceInterfaceRequest(
			DeleteWithNoFilterDirectoryServiceInterfaceRequestType value) {
		// The "WithNoFilter" delete has its own type, separate from
		// deleteDirectoryServiceInterfaceRequest.
		return new JAXBElement<DeleteWithNoFilterDirectoryServiceInterfaceRequestType>(
				_DeleteWithNoFilterDirectoryServiceInterfaceRequest_QNAME,
				DeleteWithNoFilterDirectoryServiceInterfaceRequestType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "reposName")
	public JAXBElement<String> createReposName(String value) {
		// String element reposName, separate from repositoryName; reposNameList is the list
		// element.
		return new JAXBElement<String>(_ReposName_QNAME, String.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetAttributeCacheItemServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link GetAttributeCacheItemServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "getAttributeCacheItemServiceInterfaceRequest")
	public JAXBElement<GetAttributeCacheItemServiceInterfaceRequestType> createGetAttributeCacheItemServiceInterfaceRequest(
			GetAttributeCacheItemServiceInterfaceRequestType value) {
		// Singular attribute request for a cache item, paired with its response type.
		return new JAXBElement<GetAttributeCacheItemServiceInterfaceRequestType>(
				_GetAttributeCacheItemServiceInterfaceRequest_QNAME,
				GetAttributeCacheItemServiceInterfaceRequestType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "newName")
	public JAXBElement<String> createNewName(String value) {
		// String element newName, separate from name.
		return new JAXBElement<String>(_NewName_QNAME, String.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Object }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link Object }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "attrValue")
	public JAXBElement<Object> createAttrValue(Object value) {
		// The declared type is Object, so the runtime class of the value decides how attrValue is
		// written. When that class is not the declared one, the marshaller adds an xsi:type
		// attribute, and the class has to be known to the JAXBContext or marshalling fails.
		return new JAXBElement<Object>(_AttrValue_QNAME, Object.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetEntryDirectoryServiceInterfaceResponseType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link GetEntryDirectoryServiceInterfaceResponseType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "getEntryDirectoryServiceInterfaceResponse")
	public JAXBElement<GetEntryDirectoryServiceInterfaceResponseType> createGetEntryDirectoryServiceInterfaceResponse(
			GetEntryDirectoryServiceInterfaceResponseType value) {
		// Response to the directory-level getEntry request.
		return new JAXBElement<GetEntryDirectoryServiceInterfaceResponseType>(
				_GetEntryDirectoryServiceInterfaceResponse_QNAME,
				GetEntryDirectoryServiceInterfaceResponseType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetDirectoryRepositoryServiceInterfaceResponseType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link GetDirectoryRepositoryServiceInterfaceResponseType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "getDirectoryRepositoryServiceInterfaceResponse")
	public JAXBElement<GetDirectoryRepositoryServiceInterfaceResponseType> createGetDirectoryRepositoryServiceInterfaceResponse(
			GetDirectoryRepositoryServiceInterfaceResponseType value) {
		// Response to the repository-level getDirectory request.
		return new JAXBElement<GetDirectoryRepositoryServiceInterfaceResponseType>(
				_GetDirectoryRepositoryServiceInterfaceResponse_QNAME,
				GetDirectoryRepositoryServiceInterfaceResponseType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetDirectoryFromNameRepositoryServiceInterfaceResponseType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link GetDirectoryFromNameRepositoryServiceInterfaceResponseType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "getDirectoryFromNameRepositoryServiceInterfaceResponse")
	public JAXBElement<GetDirectoryFromNameRepositoryServiceInterfaceResponseType> createGetDirectoryFromNameRepositoryServiceInterfaceResponse(
			GetDirectoryFromNameRepositoryServiceInterfaceResponseType value) {
		// Response to getDirectoryFromNameRepositoryServiceInterfaceRequest.
		return new JAXBElement<GetDirectoryFromNameRepositoryServiceInterfaceResponseType>(
				_GetDirectoryFromNameRepositoryServiceInterfaceResponse_QNAME,
				GetDirectoryFromNameRepositoryServiceInterfaceResponseType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "cacheItemName")
	public JAXBElement<String> createCacheItemName(String value) {
		// String element cacheItemName, separate from cacheName.
		return new JAXBElement<String>(_CacheItemName_QNAME, String.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CloseRepositoryServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link CloseRepositoryServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "closeRepositoryServiceInterfaceRequest")
	public JAXBElement<CloseRepositoryServiceInterfaceRequestType> createCloseRepositoryServiceInterfaceRequest(
			CloseRepositoryServiceInterfaceRequestType value) {
		// Close request for the repository service, with its own type.
		return new JAXBElement<CloseRepositoryServiceInterfaceRequestType>(
				_CloseRepositoryServiceInterfaceRequest_QNAME,
				CloseRepositoryServiceInterfaceRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ExceptionType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link ExceptionType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "RepositoryIllegalNameException")
	public JAXBElement<ExceptionType> createRepositoryIllegalNameException(
			ExceptionType value) {
		// Shares ExceptionType; the RepositoryIllegalNameException QName marks the kind.
		return new JAXBElement<ExceptionType>(
				_RepositoryIllegalNameException_QNAME, ExceptionType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ListCachesCacheSetServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link ListCachesCacheSetServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "listCachesCacheSetServiceInterfaceRequest")
	public JAXBElement<ListCachesCacheSetServiceInterfaceRequestType> createListCachesCacheSetServiceInterfaceRequest(
			ListCachesCacheSetServiceInterfaceRequestType value) {
		// Lists caches; listCacheItemsCacheServiceInterfaceRequest lists the items in one cache
		// and is separate.
		return new JAXBElement<ListCachesCacheSetServiceInterfaceRequestType>(
				_ListCachesCacheSetServiceInterfaceRequest_QNAME,
				ListCachesCacheSetServiceInterfaceRequestType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link DeleteContentEntryServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link DeleteContentEntryServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "deleteContentEntryServiceInterfaceRequest")
	public JAXBElement<DeleteContentEntryServiceInterfaceRequestType> createDeleteContentEntryServiceInterfaceRequest(
			DeleteContentEntryServiceInterfaceRequestType value) {
		// Deletes an entry's content; deleteEntryServiceInterfaceRequest deletes the entry and is
		// separate.
		return new JAXBElement<DeleteContentEntryServiceInterfaceRequestType>(
				_DeleteContentEntryServiceInterfaceRequest_QNAME,
				DeleteContentEntryServiceInterfaceRequestType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link PingDAVServerUtilServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link PingDAVServerUtilServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "pingDAVServerUtilServiceInterfaceRequest")
	public JAXBElement<PingDAVServerUtilServiceInterfaceRequestType> createPingDAVServerUtilServiceInterfaceRequest(
			PingDAVServerUtilServiceInterfaceRequestType value) {
		// Ping request; its response is pingDAVServerUtilServiceInterfaceResponse.
		return new JAXBElement<PingDAVServerUtilServiceInterfaceRequestType>(
				_PingDAVServerUtilServiceInterfaceRequest_QNAME,
				PingDAVServerUtilServiceInterfaceRequestType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SetContentEntryServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link SetContentEntryServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "setContentEntryServiceInterfaceRequest")
	public JAXBElement<SetContentEntryServiceInterfaceRequestType> createSetContentEntryServiceInterfaceRequest(
			SetContentEntryServiceInterfaceRequestType value) {
		// The plain setContent request for entries, separate from the WithOption variant.
		return new JAXBElement<SetContentEntryServiceInterfaceRequestType>(
				_SetContentEntryServiceInterfaceRequest_QNAME,
				SetContentEntryServiceInterfaceRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link RenameToEntryServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link RenameToEntryServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "renameToEntryServiceInterfaceRequest")
	public JAXBElement<RenameToEntryServiceInterfaceRequestType> createRenameToEntryServiceInterfaceRequest(
			RenameToEntryServiceInterfaceRequestType value) {
		// Entry-level rename request, paired with renameToEntryServiceInterfaceResponse.
		return new JAXBElement<RenameToEntryServiceInterfaceRequestType>(
				_RenameToEntryServiceInterfaceRequest_QNAME,
				RenameToEntryServiceInterfaceRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "entryName")
	public JAXBElement<String> createEntryName(String value) {
		// String element entryName, separate from name and dirName.
		return new JAXBElement<String>(_EntryName_QNAME, String.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ExistsCacheItemCacheServiceInterfaceResponseType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link ExistsCacheItemCacheServiceInterfaceResponseType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "existsCacheItemCacheServiceInterfaceResponse")
	public JAXBElement<ExistsCacheItemCacheServiceInterfaceResponseType> createExistsCacheItemCacheServiceInterfaceResponse(
			ExistsCacheItemCacheServiceInterfaceResponseType value) {
		// Response to existsCacheItemCacheServiceInterfaceRequest.
		return new JAXBElement<ExistsCacheItemCacheServiceInterfaceResponseType>(
				_ExistsCacheItemCacheServiceInterfaceResponse_QNAME,
				ExistsCacheItemCacheServiceInterfaceResponseType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link IsDirectoryDirectoryServiceInterfaceResponseType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link IsDirectoryDirectoryServiceInterfaceResponseType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "isDirectoryDirectoryServiceInterfaceResponse")
	public JAXBElement<IsDirectoryDirectoryServiceInterfaceResponseType> createIsDirectoryDirectoryServiceInterfaceResponse(
			IsDirectoryDirectoryServiceInterfaceResponseType value) {
		// Response to the Directory variant of isDirectory.
		return new JAXBElement<IsDirectoryDirectoryServiceInterfaceResponseType>(
				_IsDirectoryDirectoryServiceInterfaceResponse_QNAME,
				IsDirectoryDirectoryServiceInterfaceResponseType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetCacheStatusRepositoryFactoryServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link GetCacheStatusRepositoryFactoryServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "getCacheStatusRepositoryFactoryServiceInterfaceRequest")
	public JAXBElement<GetCacheStatusRepositoryFactoryServiceInterfaceRequestType> createGetCacheStatusRepositoryFactoryServiceInterfaceRequest(
			GetCacheStatusRepositoryFactoryServiceInterfaceRequestType value) {
		// Request paired with getCacheStatusRepositoryFactoryServiceInterfaceResponse.
		return new JAXBElement<GetCacheStatusRepositoryFactoryServiceInterfaceRequestType>(
				_GetCacheStatusRepositoryFactoryServiceInterfaceRequest_QNAME,
				GetCacheStatusRepositoryFactoryServiceInterfaceRequestType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ReposNameListType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link ReposNameListType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "reposNameList")
	public JAXBElement<ReposNameListType> createReposNameList(
			ReposNameListType value) {
		// Wraps ReposNameListType under reposNameList.
		return new JAXBElement<ReposNameListType>(_ReposNameList_QNAME,
				ReposNameListType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link HasReportRepositoryServiceRepositoryServiceInterfaceResponseType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link HasReportRepositoryServiceRepositoryServiceInterfaceResponseType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "hasReportRepositoryServiceRepositoryServiceInterfaceResponse")
	public JAXBElement<HasReportRepositoryServiceRepositoryServiceInterfaceResponseType> createHasReportRepositoryServiceRepositoryServiceInterfaceResponse(
			HasReportRepositoryServiceRepositoryServiceInterfaceResponseType value) {
		// Response with the repeated "RepositoryService" in its name. It is separate from the
		// Boolean hasReportRepositoryService element.
		return new JAXBElement<HasReportRepositoryServiceRepositoryServiceInterfaceResponseType>(
				_HasReportRepositoryServiceRepositoryServiceInterfaceResponse_QNAME,
				HasReportRepositoryServiceRepositoryServiceInterfaceResponseType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ExceptionType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link ExceptionType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "RepositoryNotFoundException")
	public JAXBElement<ExceptionType> createRepositoryNotFoundException(
			ExceptionType value) {
		// Shares ExceptionType; the RepositoryNotFoundException QName marks the kind.
		return new JAXBElement<ExceptionType>(_RepositoryNotFoundException_QNAME,
				ExceptionType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetParentEntryEntryServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link GetParentEntryEntryServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "getParentEntryEntryServiceInterfaceRequest")
	public JAXBElement<GetParentEntryEntryServiceInterfaceRequestType> createGetParentEntryEntryServiceInterfaceRequest(
			GetParentEntryEntryServiceInterfaceRequestType value) {
		// Request paired with getParentEntryEntryServiceInterfaceResponse.
		return new JAXBElement<GetParentEntryEntryServiceInterfaceRequestType>(
				_GetParentEntryEntryServiceInterfaceRequest_QNAME,
				GetParentEntryEntryServiceInterfaceRequestType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "cacheStatus")
	public JAXBElement<String> createCacheStatus(String value) {
		// String element cacheStatus; the getCacheStatus request and response have their own
		// types.
		return new JAXBElement<String>(_CacheStatus_QNAME, String.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ExistsProjectContentServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link ExistsProjectContentServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "existsProjectContentServiceInterfaceRequest")
	public JAXBElement<ExistsProjectContentServiceInterfaceRequestType> createExistsProjectContentServiceInterfaceRequest(
			ExistsProjectContentServiceInterfaceRequestType value) {
		// Request paired with existsProjectContentServiceInterfaceResponse; projectExists is the
		// separate Boolean element.
		return new JAXBElement<ExistsProjectContentServiceInterfaceRequestType>(
				_ExistsProjectContentServiceInterfaceRequest_QNAME,
				ExistsProjectContentServiceInterfaceRequestType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "attrName")
	public JAXBElement<String> createAttrName(String value) {
		// String element attrName. Unlike attrValue, which is declared as Object, its declared
		// type is fixed to String.
		return new JAXBElement<String>(_AttrName_QNAME, String.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "moveToDirPathUrl")
	public JAXBElement<String> createMoveToDirPathUrl(String value) {
		// String element moveToDirPathUrl, separate from the moveTo request element.
		return new JAXBElement<String>(_MoveToDirPathUrl_QNAME, String.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetAttributeEntryServiceInterfaceResponseType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link GetAttributeEntryServiceInterfaceResponseType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "getAttributeEntryServiceInterfaceResponse")
	public JAXBElement<GetAttributeEntryServiceInterfaceResponseType> createGetAttributeEntryServiceInterfaceResponse(
			GetAttributeEntryServiceInterfaceResponseType value) {
		// Response to getAttributeEntryServiceInterfaceRequest.
		return new JAXBElement<GetAttributeEntryServiceInterfaceResponseType>(
				_GetAttributeEntryServiceInterfaceResponse_QNAME,
				GetAttributeEntryServiceInterfaceResponseType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetHomeDirectoryRepositoryServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link GetHomeDirectoryRepositoryServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "getHomeDirectoryRepositoryServiceInterfaceRequest")
	public JAXBElement<GetHomeDirectoryRepositoryServiceInterfaceRequestType> createGetHomeDirectoryRepositoryServiceInterfaceRequest(
			GetHomeDirectoryRepositoryServiceInterfaceRequestType value) {
		// Request paired with getHomeDirectoryRepositoryServiceInterfaceResponse.
		return new JAXBElement<GetHomeDirectoryRepositoryServiceInterfaceRequestType>(
				_GetHomeDirectoryRepositoryServiceInterfaceRequest_QNAME,
				GetHomeDirectoryRepositoryServiceInterfaceRequestType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetNameEntryServiceInterfaceResponseType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link GetNameEntryServiceInterfaceResponseType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "getNameEntryServiceInterfaceResponse")
	public JAXBElement<GetNameEntryServiceInterfaceResponseType> createGetNameEntryServiceInterfaceResponse(
			GetNameEntryServiceInterfaceResponseType value) {
		// Response to the entry-level getName request.
		return new JAXBElement<GetNameEntryServiceInterfaceResponseType>(
				_GetNameEntryServiceInterfaceResponse_QNAME,
				GetNameEntryServiceInterfaceResponseType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetSizeOfContentsCacheItemServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link GetSizeOfContentsCacheItemServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "getSizeOfContentsCacheItemServiceInterfaceRequest")
	public JAXBElement<GetSizeOfContentsCacheItemServiceInterfaceRequestType> createGetSizeOfContentsCacheItemServiceInterfaceRequest(
			GetSizeOfContentsCacheItemServiceInterfaceRequestType value) {
		return new JAXBElement<GetSizeOfContentsCacheItemServiceInterfaceRequestType>(
				_GetSizeOfContentsCacheItemServiceInterfaceRequest_QNAME,
				GetSizeOfContentsCacheItemServiceInterfaceRequestType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SetAttributeEntryServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link SetAttributeEntryServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "setAttributeEntryServiceInterfaceRequest")
	public JAXBElement<SetAttributeEntryServiceInterfaceRequestType> createSetAttributeEntryServiceInterfaceRequest(
			SetAttributeEntryServiceInterfaceRequestType value) {
		// Singular attribute set for entries; the plural form is separate.
		return new JAXBElement<SetAttributeEntryServiceInterfaceRequestType>(
				_SetAttributeEntryServiceInterfaceRequest_QNAME,
				SetAttributeEntryServiceInterfaceRequestType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link EnsureRepositoryContentExistsRepositoryServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link EnsureRepositoryContentExistsRepositoryServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "ensureRepositoryContentExistsRepositoryServiceInterfaceRequest")
	public JAXBElement<EnsureRepositoryContentExistsRepositoryServiceInterfaceRequestType> createEnsureRepositoryContentExistsRepositoryServiceInterfaceRequest(
			EnsureRepositoryContentExistsRepositoryServiceInterfaceRequestType value) {
		// This element has no "Forrootfolder" in its name and is separate from the one that does.
		return new JAXBElement<EnsureRepositoryContentExistsRepositoryServiceInterfaceRequestType>(
				_EnsureRepositoryContentExistsRepositoryServiceInterfaceRequest_QNAME,
				EnsureRepositoryContentExistsRepositoryServiceInterfaceRequestType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetSizeOfContentEntryServiceInterfaceResponseType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link GetSizeOfContentEntryServiceInterfaceResponseType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "getSizeOfContentEntryServiceInterfaceResponse")
	public JAXBElement<GetSizeOfContentEntryServiceInterfaceResponseType> createGetSizeOfContentEntryServiceInterfaceResponse(
			GetSizeOfContentEntryServiceInterfaceResponseType value) {
		// Singular "SizeOfContent" response for entries.
		return new JAXBElement<GetSizeOfContentEntryServiceInterfaceResponseType>(
				_GetSizeOfContentEntryServiceInterfaceResponse_QNAME,
				GetSizeOfContentEntryServiceInterfaceResponseType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetDirectoryDirectoryServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link GetDirectoryDirectoryServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "getDirectoryDirectoryServiceInterfaceRequest")
	public JAXBElement<GetDirectoryDirectoryServiceInterfaceRequestType> createGetDirectoryDirectoryServiceInterfaceRequest(
			GetDirectoryDirectoryServiceInterfaceRequestType value) {
		// getDirectory through the directory service; the repository-level one is separate.
		return new JAXBElement<GetDirectoryDirectoryServiceInterfaceRequestType>(
				_GetDirectoryDirectoryServiceInterfaceRequest_QNAME,
				GetDirectoryDirectoryServiceInterfaceRequestType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetDirectoryFromNameRepositoryServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link GetDirectoryFromNameRepositoryServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "getDirectoryFromNameRepositoryServiceInterfaceRequest")
	public JAXBElement<GetDirectoryFromNameRepositoryServiceInterfaceRequestType> createGetDirectoryFromNameRepositoryServiceInterfaceRequest(
			GetDirectoryFromNameRepositoryServiceInterfaceRequestType value) {
		// Request paired with getDirectoryFromNameRepositoryServiceInterfaceResponse.
		return new JAXBElement<GetDirectoryFromNameRepositoryServiceInterfaceRequestType>(
				_GetDirectoryFromNameRepositoryServiceInterfaceRequest_QNAME,
				GetDirectoryFromNameRepositoryServiceInterfaceRequestType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link RenameToProjectContentServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link RenameToProjectContentServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "renameToProjectContentServiceInterfaceRequest")
	public JAXBElement<RenameToProjectContentServiceInterfaceRequestType> createRenameToProjectContentServiceInterfaceRequest(
			RenameToProjectContentServiceInterfaceRequestType value) {
		// Rename request for project content, separate from the Entry and Directory renames.
		return new JAXBElement<RenameToProjectContentServiceInterfaceRequestType>(
				_RenameToProjectContentServiceInterfaceRequest_QNAME,
				RenameToProjectContentServiceInterfaceRequestType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ExceptionType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link ExceptionType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "ContentNameNotFoundException")
	public JAXBElement<ExceptionType> createContentNameNotFoundException(
			ExceptionType value) {
		// Shares ExceptionType; the ContentNameNotFoundException QName marks the kind.
		return new JAXBElement<ExceptionType>(
				_ContentNameNotFoundException_QNAME, ExceptionType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetDirectoryDirectoryServiceInterfaceResponseType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link GetDirectoryDirectoryServiceInterfaceResponseType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "getDirectoryDirectoryServiceInterfaceResponse")
	public JAXBElement<GetDirectoryDirectoryServiceInterfaceResponseType> createGetDirectoryDirectoryServiceInterfaceResponse(
			GetDirectoryDirectoryServiceInterfaceResponseType value) {
		// Response to getDirectoryDirectoryServiceInterfaceRequest.
		return new JAXBElement<GetDirectoryDirectoryServiceInterfaceResponseType>(
				_GetDirectoryDirectoryServiceInterfaceResponse_QNAME,
				GetDirectoryDirectoryServiceInterfaceResponseType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetRepositoryIdRepositoryServiceInterfaceResponseType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link GetRepositoryIdRepositoryServiceInterfaceResponseType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "getRepositoryIdRepositoryServiceInterfaceResponse")
	public JAXBElement<GetRepositoryIdRepositoryServiceInterfaceResponseType> createGetRepositoryIdRepositoryServiceInterfaceResponse(
			GetRepositoryIdRepositoryServiceInterfaceResponseType value) {
		// Response to getRepositoryIdRepositoryServiceInterfaceRequest.
		return new JAXBElement<GetRepositoryIdRepositoryServiceInterfaceResponseType>(
				_GetRepositoryIdRepositoryServiceInterfaceResponse_QNAME,
				GetRepositoryIdRepositoryServiceInterfaceResponseType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link IsEmptyEntryServiceInterfaceResponseType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link IsEmptyEntryServiceInterfaceResponseType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "isEmptyEntryServiceInterfaceResponse")
	public JAXBElement<IsEmptyEntryServiceInterfaceResponseType> createIsEmptyEntryServiceInterfaceResponse(
			IsEmptyEntryServiceInterfaceResponseType value) {
		// Response paired with isEmptyEntryServiceInterfaceRequest.
		return new JAXBElement<IsEmptyEntryServiceInterfaceResponseType>(
				_IsEmptyEntryServiceInterfaceResponse_QNAME,
				IsEmptyEntryServiceInterfaceResponseType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link UserIdType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link UserIdType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "UserId")
	public JAXBElement<UserIdType> createUserId(UserIdType value) {
		// Capitalized "UserId" local part, holding UserIdType rather than a String.
		return new JAXBElement<UserIdType>(_UserId_QNAME, UserIdType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetContentCacheItemServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link GetContentCacheItemServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "getContentCacheItemServiceInterfaceRequest")
	public JAXBElement<GetContentCacheItemServiceInterfaceRequestType> createGetContentCacheItemServiceInterfaceRequest(
			GetContentCacheItemServiceInterfaceRequestType value) {
		// Request paired with getContentCacheItemServiceInterfaceResponse.
		return new JAXBElement<GetContentCacheItemServiceInterfaceRequestType>(
				_GetContentCacheItemServiceInterfaceRequest_QNAME,
				GetContentCacheItemServiceInterfaceRequestType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ExistsProjectContentServiceInterfaceResponseType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link ExistsProjectContentServiceInterfaceResponseType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "existsProjectContentServiceInterfaceResponse")
	public JAXBElement<ExistsProjectContentServiceInterfaceResponseType> createExistsProjectContentServiceInterfaceResponse(
			ExistsProjectContentServiceInterfaceResponseType value) {
		// Response to existsProjectContentServiceInterfaceRequest.
		return new JAXBElement<ExistsProjectContentServiceInterfaceResponseType>(
				_ExistsProjectContentServiceInterfaceResponse_QNAME,
				ExistsProjectContentServiceInterfaceResponseType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link RenameToEntryServiceInterfaceResponseType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link RenameToEntryServiceInterfaceResponseType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "renameToEntryServiceInterfaceResponse")
	public JAXBElement<RenameToEntryServiceInterfaceResponseType> createRenameToEntryServiceInterfaceResponse(
			RenameToEntryServiceInterfaceResponseType value) {
		// Response to renameToEntryServiceInterfaceRequest.
		return new JAXBElement<RenameToEntryServiceInterfaceResponseType>(
				_RenameToEntryServiceInterfaceResponse_QNAME,
				RenameToEntryServiceInterfaceResponseType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ExceptionType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link ExceptionType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "RepositoryLockedException")
	public JAXBElement<ExceptionType> createRepositoryLockedException(
			ExceptionType value) {
		// Shares ExceptionType; the RepositoryLockedException QName marks the kind.
		return new JAXBElement<ExceptionType>(_RepositoryLockedException_QNAME,
				ExceptionType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link AttributeEntryType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link AttributeEntryType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "attributeEntry")
	public JAXBElement<AttributeEntryType> createAttributeEntry(
			AttributeEntryType value) {
		// Wraps a single AttributeEntryType under attributeEntry; the attributes element holds
		// AttributesType instead.
		return new JAXBElement<AttributeEntryType>(_AttributeEntry_QNAME,
				AttributeEntryType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "projectExists")
	public JAXBElement<Boolean> createProjectExists(Boolean value) {
		// Boxed Boolean projectExists; null gives nil, not false.
		return new JAXBElement<Boolean>(_ProjectExists_QNAME, Boolean.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetAttributeCacheItemServiceInterfaceResponseType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link GetAttributeCacheItemServiceInterfaceResponseType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "getAttributeCacheItemServiceInterfaceResponse")
	public JAXBElement<GetAttributeCacheItemServiceInterfaceResponseType> createGetAttributeCacheItemServiceInterfaceResponse(
			GetAttributeCacheItemServiceInterfaceResponseType value) {
		// Response to getAttributeCacheItemServiceInterfaceRequest.
		return new JAXBElement<GetAttributeCacheItemServiceInterfaceResponseType>(
				_GetAttributeCacheItemServiceInterfaceResponse_QNAME,
				GetAttributeCacheItemServiceInterfaceResponseType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link RenameToDirectoryServiceInterfaceResponseType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link RenameToDirectoryServiceInterfaceResponseType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "renameToDirectoryServiceInterfaceResponse")
	public JAXBElement<RenameToDirectoryServiceInterfaceResponseType> createRenameToDirectoryServiceInterfaceResponse(
			RenameToDirectoryServiceInterfaceResponseType value) {
		// Response to renameToDirectoryServiceInterfaceRequest.
		return new JAXBElement<RenameToDirectoryServiceInterfaceResponseType>(
				_RenameToDirectoryServiceInterfaceResponse_QNAME,
				RenameToDirectoryServiceInterfaceResponseType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "projectPathUrl")
	public JAXBElement<String> createProjectPathUrl(String value) {
		// String element projectPathUrl, told apart from the other path URLs only by its QName.
		return new JAXBElement<String>(_ProjectPathUrl_QNAME, String.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "Message")
	public JAXBElement<String> createMessage(String value) {
		// Capitalized "Message" local part, holding a String.
		return new JAXBElement<String>(_Message_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetReportRepositoriesRepositoryFactoryServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link GetReportRepositoriesRepositoryFactoryServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "getReportRepositoriesRepositoryFactoryServiceInterfaceRequest")
	public JAXBElement<GetReportRepositoriesRepositoryFactoryServiceInterfaceRequestType> createGetReportRepositoriesRepositoryFactoryServiceInterfaceRequest(
			GetReportRepositoriesRepositoryFactoryServiceInterfaceRequestType value) {
		// Plural "ReportRepositories" request, separate from the singular getReportRepository
		// request.
		return new JAXBElement<GetReportRepositoriesRepositoryFactoryServiceInterfaceRequestType>(
				_GetReportRepositoriesRepositoryFactoryServiceInterfaceRequest_QNAME,
				GetReportRepositoriesRepositoryFactoryServiceInterfaceRequestType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CreateCacheItemCacheServiceInterfaceRequestType }{@code >}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return
	 *     the new instance of {@link JAXBElement }{@code <}{@link CreateCacheItemCacheServiceInterfaceRequestType }{@code >}
	 */

	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", name = "createCacheItemCacheServiceInterfaceRequest")
	public JAXBElement<CreateCacheItemCacheServiceInterfaceRequestType> createCreateCacheItemCacheServiceInterfaceRequest(
			CreateCacheItemCacheServiceInterfaceRequestType value) {
		// Request to create a cache item, separate from the cache creation request.
		return new JAXBElement<CreateCacheItemCacheServiceInterfaceRequestType>(
				_CreateCacheItemCacheServiceInterfaceRequest_QNAME,
				CreateCacheItemCacheServiceInterfaceRequestType.class, null,
				value);
	}

}
