/*
 * Holds the root of a report model: a view, data, conditions, prompts, actions, properties,
 * comments, formats, parameters, schemes and includes, each attached by a setter or list that
 * points the child's parent at this report and detaches it from another report. Four
 * package-visible effective-style maps act as caches; setUsage empties them, and clearLoadedStyles
 * combines that with freeing the style of every view element in the tree. getAggregateEntity
 * gathers entities from data queries, prompts and the view's process sections and containers under
 * sequential names, and wires each prompt entity back to prompt responses through EntityListener.
 * applyPromptOverrides reads parameter XML and pushes matched values into the report's prompts,
 * converting date values first.
 */
package com.ralnoro.report.models;

import com.ralnoro.entities.AggregateEntity;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.entities.EntityInterface;
import com.ralnoro.entities.persist.EntityFactory;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.business.LookThroughDataSelection;
import com.ralnoro.report.models.actions.Actions;
import com.ralnoro.report.models.conditions.Conditions;
import com.ralnoro.report.models.data.Data;
import com.ralnoro.report.models.data.EmbeddedData;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.formats.Formats;
import com.ralnoro.report.models.promptoverride.DatePromptInterface;
import com.ralnoro.report.models.promptoverride.PromptException;
import com.ralnoro.report.models.promptoverride.PromptInterface;
import com.ralnoro.report.models.promptoverride.PromptUtil;
import com.ralnoro.report.models.promptoverride.SessionScopeManagerStub;
import com.ralnoro.report.models.promptoverride.rom.RomBasedPromptFactory;
import com.ralnoro.report.models.xml.XML;
import com.ralnoro.report.models.xml.XMLDateUtil;
import com.ralnoro.services.session.SessionContextInterface;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.log4j.Level;

public class SASReport extends ReportElement
{
    /**
     * Usage values meant for setUsage, which stores any int without checking it against these two.
     */
    public final static int USAGE_VIEWING_ONLY = 0;
    public final static int USAGE_FULL_EDITING = 1;

    /**
     * Inner rather than static, so it reads the enclosing report's _prompts when each change
     * arrives, not when getAggregateEntity registered it.
     */
    class EntityListener implements VetoableChangeListener
    {
        /**
         * Copies the new attribute value into the response of every prompt whose value equals the
         * changed property name, so several prompts sharing a value all receive it. It never
         * throws, so no change is vetoed, and it does nothing while the report has no prompts.
         */
        public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException
        {
            if (_prompts == null)
                return;
            // The prompt list is read on each event, so prompts present at that moment are the
            // ones matched.
            List list = _prompts.getPrompts();
            int nPrompts = list.size();
            for (int index = 0; index < nPrompts; index++)
            {
                Prompt p = (Prompt) list.get(index);
                String value = p.getValue();
                if (value.equals(evt.getPropertyName()))
                    p.setResponse((String) evt.getNewValue());
            }
        }
    }

    /**
     * Starts in full-editing mode with empty style caches, both application fields set to
     * "Unknown", no creation or modification dates, and the XML serialization locale from
     * ReportConstants.
     */
    public SASReport()
    {
        _effectiveStyleMap = new HashMap();
        _elementEffectiveStyleMap = new HashMap();
        _effectiveNamedStyleMap = new HashMap();
        _effectiveStyleSchemeMap = new HashMap();
        _usageFlag = SASReport.USAGE_FULL_EDITING;
        _applicationName = "Unknown";
        _applicationVersion = "Unknown";
        _dateCreated = null;
        _dateModified = null;
        _locale = ReportConstants.XML_SERIALIZATION_LOCALE;
    }

    public int getUsage()
    {
        return _usageFlag;
    }

    /**
     * Sets the usage flag to full editing or viewing only.
     * 
     * @param usageFlag
     *            Set to SASReport.USAGE_VIEWING_ONLY or
     *            SASReport.USAGE_FULL_EDITING.
     */
    public void setUsage(int usageFlag)
    {
        // All four caches are emptied on every call, even when the flag is unchanged;
        // clearLoadedStyles relies on this by passing the current flag back in.
        _effectiveStyleMap.clear();
        _elementEffectiveStyleMap.clear();
        _effectiveNamedStyleMap.clear();
        _effectiveStyleSchemeMap.clear();
        _usageFlag = usageFlag;
    }

    /**
     * Replaces the view and keeps the parent link consistent. Example: report A holds view V, and
     * V was later given to report B, so V's parent is B; A.setView(W) clears V's parent, calls
     * B.setView(null) so B drops V as well, then stores W and makes A its parent. The other child
     * setters below follow the same sequence.
     */
    public void setView(View view)
    {
        if (_view != null)
        {
            // A parent other than this report is cast to SASReport, and that report's own setter
            // is called with null so it stops holding the element.
            if (_view.getParent() != null && _view.getParent() != this)
            {
                SASReport sasReport = (SASReport) _view.getParent();
                // The parent is cleared before the recursive call, so inside that call the
                // element's parent is null and this branch is not entered again.
                _view.setParent(null);
                sasReport.setView(null);

            }
            _view.setParent(null);
        }
        _view = view;
        if (_view != null)
            _view.setParent(this);
    }

    public View getView()
    {
        return _view;
    }

    /**
     * Returns the live SchemeList, so schemes added through it are reparented to this report by
     * SchemeList.add.
     */
    public List getSchemes()
    {
        return _schemes;
    }

    public Data getData()
    {
        return _data;
    }
    
    /**
     * Sets the data payload within this report.
     * 
     * @param data
     *            A Data object.
     */
    public void setData(Data data)
    {
        if (_data != null)
        {
            if (_data.getParent() != null && _data.getParent() != this)
            {
                SASReport sasReport = (SASReport) _data.getParent();
                _data.setParent(null);
                sasReport.setData(null);
            }
            _data.setParent(null);
        }
        _data = data;
        if (_data != null)
            _data.setParent(this);
    }

    /**
     * Sets the condition collection inside this report.
     * 
     * @param conditions
     *            A Conditions collection.
     */
    public void setConditions(Conditions conditions)
    {
        if (_conditions != null)
        {
            if (_conditions.getParent() != null && _conditions.getParent() != this)
            {
                SASReport sasReport = (SASReport) _conditions.getParent();
                _conditions.setParent(null);
                sasReport.setConditions(null);
            }
            _conditions.setParent(null);
        }
        _conditions = conditions;
        if (_conditions != null)
            _conditions.setParent(this);
    }

    /**
     * Returns the condition collection inside this report.
     * 
     * @return A Conditions collection.
     */
    public Conditions getConditions()
    {
        return _conditions;
    }

    /**
     * Sets the prompt collection inside this report.
     * 
     * @param prompts
     *            A Prompts collection.
     */
    public void setPrompts(Prompts prompts)
    {
        // Replacing the prompts also changes which prompts existing EntityListeners update,
        // because they read _prompts when each change arrives.
        if (_prompts != null)
        {
            if (_prompts.getParent() != null && _prompts.getParent() != this)
            {
                SASReport sasReport = (SASReport) _prompts.getParent();
                _prompts.setParent(null);
                sasReport.setPrompts(null);
            }
            _prompts.setParent(null);
        }
        _prompts = prompts;
        if (_prompts != null)
            _prompts.setParent(this);
    }

    /**
     * Returns the prompt collection inside this report.
     * 
     * @return A Prompts collection.
     */
    public Prompts getPrompts()
    {
        return _prompts;
    }

    /**
     * Scheme list that moves a scheme rather than sharing it: adding one that belongs to another
     * SASReport first removes it from that report's scheme list, then makes this report its
     * parent. Elements must be Scheme instances, since add casts them to ReportElement and Scheme.
     */
    private static final class SchemeList extends ReportElementList
    {
        private SchemeList(SASReport report)
        {
            this.report = report;
        }

        public void add(int index, Object element)
        {
            ReportElement currentElement = (ReportElement) element;
            ReportElement re = currentElement.getParent();

            // The test also requires the old parent to be a SASReport, so an element whose parent
            // is some other kind of element is taken over without being removed from that parent.
            if ((re != null) && (re != report) && (re instanceof SASReport))
            {
                SASReport sasReport = (SASReport) re;
                currentElement.setParent(null);
                List tempList = sasReport.getSchemes();
                tempList.remove(element);
            }
            ((Scheme) element).setParent(report);
            super.add(index, element);
        }

        private final SASReport report;
    }

    /**
     * Same move behaviour as SchemeList, applied to Include elements and the other report's
     * include list.
     */
    private static final class IncludeList extends ReportElementList
    {
        private IncludeList(SASReport report)
        {
            this.report = report;
        }

        public void add(int index, Object element)
        {
            ReportElement currentElement = (ReportElement) element;
            ReportElement re = currentElement.getParent();

            if ((re != null) && (re != report) && (re instanceof SASReport))
            {
                SASReport sasReport = (SASReport) re;
                currentElement.setParent(null);
                List tempList = sasReport.getIncludeList();
                tempList.remove(element);
            }
            ((Include) element).setParent(report);
            super.add(index, element);
        }

        private final SASReport report;
    }

    /**
     * Returns true if the report has been modified.
     * 
     * @return true if the report has been modified, false otherwise.
     */
    public boolean isModified()
    {
        // Changed only through setModified; nothing in this class sets it when the model is
        // edited.
        return _modified;
    }

    /**
     * Sets the modified flag for the report.
     * 
     * @param modified
     *            sets the modified flag for the report
     */
    public void setModified(boolean modified)
    {
        _modified = modified;
    }

    /**
     * Returns the collection of includes inside this report.
     * 
     * @return A Include collection.
     */
    public List getIncludeList()
    {
        // Returns the live IncludeList; additions through it move Includes away from other
        // reports.
        return _includeList;
    }

    /**
     * Returns the session context for this report.
     * 
     * @return the session context for this report.
     */
    public SessionContextInterface getSession()
    {
        return _sessionContext;
    }

    /**
     * Sets the session context for this report.
     * 
     * @param sessionContext
     *            the session context for this report.
     */
    public void setSession(SessionContextInterface sessionContext)
    {
        _sessionContext = sessionContext;
    }

    /**
     * Returns an aggregated entity representing all entities in the report.
     * 
     */
    public AggregateEntity getAggregateEntity() throws AttributeSetException,
            RemoteException
    {
        // Entities are added in four passes (data queries, prompts, process sections, then process
        // containers), and one counter runs across all of them so every name is unique. Example:
        // two IQData items with entities, one prompt and one process section yield Entity0 and
        // Entity1 for the queries, Entity2 for the prompt and Entity3 for the section.
        AggregateEntity ae = new AggregateEntity();

        Data reportData = getData();
        int entityNumber = 0;

        if (reportData != null)
        {
            List iqDataList = reportData.getIQDataList();
            int size = iqDataList.size();
            for (int i = 0; i < size; i++)
            {
                IQData iqData = (IQData) iqDataList.get(i);
                // Any exception from one IQData is swallowed so the remaining items are still
                // collected; that item just contributes no entity.
                try
                {
                    // Only the first business query of each IQData is read.
                    BusinessQuery bq = iqData.getBusinessQuery(0);
                    EntityInterface entityInterface = null;
                    // The look-through type is tested first, so an object of both types yields its
                    // non-inherited entity rather than getEntity.
                    if (bq instanceof LookThroughDataSelection)
                    {
                        entityInterface = ((LookThroughDataSelection) bq)
                                .getNonInheritedEntity();
                    }
                    else if (bq instanceof DataSelection)
                    {
                        entityInterface = ((DataSelection) bq).getEntity();
                    }

                    // Queries of other types, or with no entity, use up no number.
                    if (entityInterface != null)
                    {

                        ae.addEntity(entityInterface, "Entity"
                                + entityNumber++);
                    }
                }
                catch (Exception e)
                {
                }
            }
        }

        if (_prompts != null)
        {
            List list = this._prompts.getPrompts();
            // Each non-null prompt gets its own fresh entity holding one attribute named after the
            // prompt's value, starting at null.
            EntityFactory ef = new EntityFactory();

            int size = list.size();
            for (int i = 0; i < size; i++)
            {
                Prompt prompt = (Prompt) list.get(i);
                if (prompt != null)
                {
                    String value = prompt.getValue();
                    EntityInterface ei = ef.createEntity();
                    ei.setAttribute(value, null);
                    EntityListener el = new EntityListener();
                    // The listener links back to the report: when that attribute changes on the
                    // aggregate, the new value is copied into the matching prompts' responses.
                    ei.addAttributeValidator(value, el);
                    ae.addEntity(ei, "Entity" + entityNumber++);
                }
            }
        }

        // Iterate through SASProcessSections
        List sasProcessSections = _view.getSASProcessSections();
        // This pass reads _view directly, so a view has to be set before the method is called;
        // null entries are skipped without using a number.
        if (sasProcessSections != null)
        {
            int size = sasProcessSections.size();
            for (int i = 0; i < size; i++)
            {
                SASProcessSection sp = (SASProcessSection) sasProcessSections
                        .get(i);

                if (sp != null)
                {
                    EntityInterface entityInterface = sp.getEntity();
                    ae.addEntity(entityInterface, "Entity" + entityNumber++);
                }
            }
        }

        // Iterate through SASProcessContainers
        List sasProcessContainers = _view.getSASProcessContainers();
        if (sasProcessContainers != null)
        {
            int size = sasProcessContainers.size();
            for (int i = 0; i < size; i++)
            {
                SASProcessContainer sp = (SASProcessContainer) sasProcessContainers
                        .get(i);

                if (sp != null)
                {
                    EntityInterface entityInterface = sp.getEntity();
                    ae.addEntity(entityInterface, "Entity" + entityNumber++);
                }
            }
        }

        return ae;
    }

    /**
     * Returns actions information associated with the report
     * 
     * @return an Actions object
     */
    public Actions getActions()
    {
        return _actions;
    }

    public void setActions(Actions actions)
    {
        if (_actions != null)
        {
            if (_actions.getParent() != null && _actions.getParent() != this)
            {
                SASReport sasReport = (SASReport) _actions.getParent();
                _actions.setParent(null);
                sasReport.setActions(null);

            }
            _actions.setParent(null);
        }
        _actions = actions;
        if (_actions != null)
            _actions.setParent(this);
    }

    /**
     * Returns Properties model object for the report.
     * 
     * @return Properties model object for the report.
     */
    public Properties getProperties()
    {
        return _properties;
    }

    /**
     * Sets Properties model object for the report.
     * 
     * @param properties
     *            the Properties model object for the report.
     */
    public void setProperties(Properties properties)
    {
        if (_properties != null)
        {
            if (_properties.getParent() != null && _properties.getParent() != this)
            {
                SASReport sasReport = (SASReport) _properties.getParent();
                _properties.setParent(null);
                sasReport.setProperties(null);
            }
            _properties.setParent(null);
        }
        _properties = properties;
        if (_properties != null)
            _properties.setParent(this);
    }

    /**
     * Returns Comments model object for the report.
     * 
     * @return Comments model object for the report.
     */
    public Comments getComments()
    {
        return _comments;
    }

    /**
     * Sets Comments model object for the report.
     * 
     * @param comments
     *            the Comments model object for the report.
     */
    public void setComments(Comments comments)
    {
        if (_comments != null)
        {
            if (_comments.getParent() != null && _comments.getParent() != this)
            {
                SASReport sasReport = (SASReport) _comments.getParent();
                _comments.setParent(null);
                sasReport.setComments(null);
            }
            _comments.setParent(null);
        }
        _comments = comments;
        if (_comments != null)
            _comments.setParent(this);
    }

    /**
     * Returns Format model object for the report.
     * 
     * @return Format model object for the report.
     */
    public Formats getFormats()
    {
        return _formats;
    }

    /**
     * Sets Format model object for the report.
     * 
     * @param formats
     *            the Format model object for the report.
     */
    public void setFormats(Formats formats)
    {
        if (_formats != null)
        {
            if (_formats.getParent() != null && _formats.getParent() != this)
            {
                SASReport sasReport = (SASReport) _formats.getParent();
                _formats.setParent(null);
                sasReport.setFormats(null);
            }
            _formats.setParent(null);
        }
        _formats = formats;
        if (_formats != null)
            _formats.setParent(this);
    }

    /**
     * Registers the application being used and its version.
     * 
     * @param applicationName
     *            the name of the application
     * @param applicationVersion
     *            the application version number
     */
    public void registerApplication(String applicationName,
            String applicationVersion)
    {
        // Both values are stored as given, null included, replacing the "Unknown" defaults.
        _applicationName = applicationName;
        _applicationVersion = applicationVersion;
    }

    /**
     * Gets the last registered application
     * 
     * @return the last registered application, Unknown if not available
     */
    public String getLastRegisteredApplicationName()
    {
        return _applicationName;
    }

    /**
     * Gets the last registered version of the application
     * 
     * @return the version number of the last registered application, Unknown if
     *         not available
     */
    public String getLastRegisteredApplicationVersion()
    {
        return _applicationVersion;
    }

    /**
     * Returns the date the metadata was last modified.
     * 
     * @return the date the report was last modified
     */
    public Date getDateModified()
    {
        return _dateModified;
    }

    /**
     * Sets the date the metadata was last modified.
     * 
     * @param dateModified
     *            the last date the report was modified
     */
    public void setDateModified(Date dateModified)
    {
        _dateModified = dateModified;
    }

    /**
     * Returns the date the object was created.
     * 
     * @return the report creation date
     */
    public Date getDateCreated()
    {
        return _dateCreated;
    }

    /**
     * Sets the date the metadata was created.
     * 
     * @param dateCreated
     *            the report creation date
     */
    public void setDateCreated(Date dateCreated)
    {
        _dateCreated = dateCreated;
    }

    /**
     * Returns the live map, not a copy, so package callers share one cache per report that
     * setUsage empties.
     */
    HashMap getEffectiveStyleMap()
    {
        return _effectiveStyleMap;
    }

    HashMap getElementEffectiveStyleMap()
    {
        return _elementEffectiveStyleMap;
    }

    HashMap getEffectiveNamedStyleMap()
    {
        return _effectiveNamedStyleMap;
    }

    HashMap getEffectiveStyleSchemeMap()
    {
        return _effectiveStyleSchemeMap;
    }

    public Object getResultPackage()
    {
        return _resultPackage;
    }

    /**
     * Untyped slot, stored and returned as is; this class never inspects it.
     */
    public void setResultPackage(Object resultPackage)
    {
        _resultPackage = resultPackage;
    }

    public ReportParameters getParameters()
    {
        return _parameters;
    }

    /**
     * Holds the report's own parameters; applyPromptOverrides parses its input into a separate
     * ReportParameters and never stores it here.
     */
    public void setParameters(ReportParameters parameters)
    {
        if (_parameters != null)
        {
            if (_parameters.getParent() != null && _parameters.getParent() != this)
            {
                SASReport sasReport = (SASReport) _parameters.getParent();
                _parameters.setParent(null);
                sasReport.setParameters(null);
            }
            _parameters.setParent(null);
        }
        _parameters = parameters;
        if (_parameters != null)
            _parameters.setParent(this);
    }

    /**
     * Built in field initializers, so both lists exist before the constructor body runs and each
     * holds this report as the parent it assigns.
     */
    private List _schemes = new SchemeList(this);
    private List _includeList = new IncludeList(this);
    private List _reportListeners = new ArrayList();
    private boolean _modified;
    private Conditions _conditions;
    private SessionContextInterface _sessionContext;
    private Actions _actions;
    private Properties _properties;
    private Comments _comments;
    private Formats _formats;

    private int _usageFlag;
    private String _applicationName;
    private String _applicationVersion;
    private Date _dateModified;
    private Date _dateCreated;

    /**
     * Effective-style caches, cleared together by setUsage.
     */
    private HashMap _effectiveStyleMap;
    private HashMap _elementEffectiveStyleMap;
    private HashMap _effectiveNamedStyleMap;
    private HashMap _effectiveStyleSchemeMap;

    private Object _resultPackage;
    private ReportInfoInterface _reportInfo;

    /**
     * Defaults to the XML serialization locale; applyPromptOverrides does not use it, reading XML
     * with Locale.US and formatting dates with the session's locale.
     */
    private Locale _locale;
    private View _view;
    private Data _data;

    private ReportParameters _parameters = null;
    private Prompts _prompts;

    public ReportInfoInterface getReportInfo()
    {
        return _reportInfo;
    }

    public void setReportInfo(ReportInfoInterface reportInfo)
    {
        _reportInfo = reportInfo;
    }

    /**
     * Applies prompt values from a parameter XML stream. Each prompt from RomBasedPromptFactory is
     * matched by ID against every parameter; matched values are converted for date prompts, then
     * set, validated and committed. Example: parameters p1 and p2 with prompts p1 and p3 set p1,
     * leave p3 unchanged and raise nothing. Error 12 means no parameters, 13 means no ID matched;
     * other failures, such as unreadable XML, are logged as warnings and the method returns
     * normally.
     */
    public void applyPromptOverrides(InputStream isReportParameters)
            throws PromptException
    {
        SessionScopeManagerStub smgr = new SessionScopeManagerStub();

        try
        {
            boolean allPromptsFilled = true;
            boolean atLeastOneMatch = false;

            // The result is cast to ReportParameters, so a stream with any other root type ends in
            // the general catch below.
            ReportParameters reportParameters = (ReportParameters) XML
                    .readReport(isReportParameters, Locale.US);
            List parameterList = reportParameters.getParameterList();

            if (parameterList == null || parameterList.size() == 0)
            {
                throw new PromptException(12,
                        "No prompts were found to apply.");
            }

            PromptInterface[] sectionPrompts = RomBasedPromptFactory.getPrompts(
                    this, smgr);
            for (int promptIndex = 0; promptIndex < sectionPrompts.length; promptIndex++)
            {
                PromptInterface prompt = sectionPrompts[promptIndex];
                String[] promptValues = null;

                // The scan does not stop at a match, so when several parameters share an ID the
                // last one's values are used.
                for (int pListIdx = 0; pListIdx < parameterList.size(); pListIdx++)
                {
                    ReportParameter reportParameter = (ReportParameter) parameterList
                            .get(pListIdx);
                    if (reportParameter.getID() != null
                            && reportParameter.getID().equals(prompt.getId()))
                    {
                        // A match counts even when its value list is empty; the prompt is then
                        // left unset, but error 13 is still avoided.
                        atLeastOneMatch = true;
                        List valueList = reportParameter.getValueList();
                        promptValues = new String[valueList.size()];
                        for (int vlIdx = 0; vlIdx < valueList.size(); vlIdx++)
                        {
                            Value value = (Value) valueList.get(vlIdx);
                            promptValues[vlIdx] = value.getValue();
                        }
                    }
                }
                if (promptValues == null || promptValues.length <= 0)
                {
                    allPromptsFilled = false;
                }
                else
                {
                    try
                    {
                        // Date values are rewritten in place from the XML date form to the GMT,
                        // session-locale form produced by _convertROMStringToJavaDateString before
                        // the prompt sees them.
                        if (prompt instanceof DatePromptInterface)
                        {
                            for (int pvIdx = 0; pvIdx < promptValues.length; pvIdx++)
                            {
                                promptValues[pvIdx] = _convertROMStringToJavaDateString(
                                        smgr, promptValues[pvIdx]);
                            }
                        }

                        // A PromptException from any of these three calls is caught below and
                        // affects only this prompt; the loop moves on to the next.
                        prompt.setUserResponses(promptValues);
                        prompt.validateResponses();
                        prompt.commitResponses();
                    }
                    catch (PromptException pe)
                    {
                        allPromptsFilled = false;
                    }
                }
            }

            if (!atLeastOneMatch)
            {
                throw new PromptException(13,
                        "No prompts were matched.");
            }
        }
        catch (PromptException pe)
        {
            // Caught ahead of the general handler so errors 12 and 13 reach the caller instead of
            // being logged and swallowed.
            throw pe;
        }
        catch (Exception sectionPromptExc)
        {
            SessionScopeManagerStub.getLog().log(Level.WARN_INT, sectionPromptExc);
        }
    }

    /**
     * Frees the style of every ViewElement under this report, then calls setUsage with the current
     * flag only to empty the four style caches, and finally walks the embedded data of each IQData
     * the same way.
     */
    public void clearLoadedStyles()
    {
        traverseAndClearStylesFromChildren(this);
        setUsage(_usageFlag);

        Data data = getData();
        if (data != null)
        {
            List iqDataList = data.getIQDataList();
            if (iqDataList != null)
            {
                for (int i = iqDataList.size() - 1; i >= 0; i--)
                {
                    IQData iqData = (IQData) iqDataList.get(i);
                    for (int j = iqData.getEmbeddedDataCount() - 1; j >= 0; j--)
                    {
                        // Each embedded data item is walked as its own root with the same
                        // recursive helper.
                        EmbeddedData ed = iqData.getEmbeddedData(j);
                        traverseAndClearStylesFromChildren(ed);
                    }
                }
            }
        }
    }

    /**
     * Depth-first and recursive, handling each element before its children and visiting children
     * from last to first; getChildren has to return a list for every element reached.
     */
    private void traverseAndClearStylesFromChildren(ReportElement re)
    {
        if (re instanceof ViewElement)
        {
            ViewElement ve = (ViewElement) re;
            ve.freeStyle();
        }
        List childrenList = re.getChildren();
        for (int i = childrenList.size() - 1; i >= 0; i--)
        {
            traverseAndClearStylesFromChildren((ReportElement) childrenList
                    .get(i));
        }
    }

    /**
     * Returns null when the string does not parse as an XML date; otherwise formats the date in
     * GMT with the date format PromptUtil supplies for the session locale, obtained anew on each
     * call.
     */
    private String _convertROMStringToJavaDateString(
            SessionScopeManagerStub smgr, String romString)
    {
        Date date = XMLDateUtil.stringToJavaDate(romString);
        if (date == null)
            return null;
        TimeZone normalizedTimeZone = TimeZone.getTimeZone("GMT");
        DateFormat df = PromptUtil.getDateFormat(smgr.getLocale(),
                normalizedTimeZone);
        return df.format(date);
    }

    /**
     * Returns the locale for the report.
     * 
     * @return locale for the report.
     */
    public Locale getLocale()
    {
        return _locale;
    }

    /**
     * Sets the locale for the report.
     * 
     * @param locale
     *            locale for the report.
     */
    public void setLocale(Locale locale)
    {
        // Only stores the value; it does not clear the style caches or change how
        // applyPromptOverrides reads or formats values.
        _locale = locale;
    }
}
