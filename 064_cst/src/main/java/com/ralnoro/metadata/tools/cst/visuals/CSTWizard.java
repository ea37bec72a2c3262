/*
 * Drives the column-standardization wizard: it builds four pages in order (user input, comparison,
 * intermediate summary, final report) and serves as their shared data provider. The user-input
 * page hands a UserInput to processUserInput, which obtains a controller from the factory and
 * caches its group instances. Later pages read that cached controller for sorting, summaries and
 * the metadata update. update must run before getFinalReportInfo, because a failed update is
 * stored and then reported in place of the counts.
 */
package com.ralnoro.metadata.tools.cst.visuals;

import com.ralnoro.metadata.tools.cst.Attribute;
import com.ralnoro.metadata.tools.cst.CSTException;
import com.ralnoro.metadata.tools.cst.ControllerFactory;
import com.ralnoro.metadata.tools.cst.GroupInstancesInterface;
import com.ralnoro.metadata.tools.cst.LoggerWrapper;
import com.ralnoro.metadata.tools.cst.StandardizationControllerInterface;
import com.ralnoro.metadata.tools.cst.StandardizationReport;
import com.ralnoro.metadata.tools.cst.UserInput;
import com.ralnoro.metadata.tools.cst.Validations;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.WASimpleWizardModel;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;

import java.awt.Dimension;
import java.util.List;
import java.util.Locale;

import javax.swing.Icon;

import org.apache.log4j.Logger;

public class CSTWizard extends WAWizardDialog implements
        CSTDataProviderInterface {
    private static final String USER_INPUT_TAB = "UserInputTab";
    private static final String COMPARISON_TAB = "ComparisonTab";
    private static final String SUMMARY_TAB = "SummaryTab";
    private static final String FINISHINFO_TAB = "FinishInfoTab";
    /**
     * Loads image icons for getIcon from the "Resources" bundle next to this class.
     */
    private static final WAdminResource wAdminResource = new WAdminResource(CSTWizard.class,
                                                                            "Resources");
    /**
     * Last input that was processed; processUserInput compares against it to avoid rebuilding the
     * controller.
     */
    private UserInput _userInput = null;
    /**
     * Cached group list, replaced by processUserInput and by getSortedGroupInstances when it is
     * given criteria.
     */
    private List<GroupInstancesInterface> _lstAllGroupInstances = null;
    private StandardizationControllerInterface _standardizationController =
        null;
    /**
     * Set only when update fails; while it is non-null, getFinalReportInfo returns the error text
     * instead of counts.
     */
    private CSTException _updateException = null;
    /**
     * Filled by getStandardizableAttributes; getPossibleValuesFor returns null until that has been
     * called.
     */
    private ControllerFactory.StandardAttributes _standardAttributes = null;
    private ControllerFactory _controllerFactory = null;
    private Logger _logger = LoggerWrapper.getLoggerInstance();

    /**
     * The wizard's parent is the workspace window, and its minimum size is 600 by 400 pixels. Tab
     * setup runs in the constructor, so a factory failure aborts construction with CSTException.
     */
    public CSTWizard() throws CSTException {
        super(Workspace.getWorkspace(), true);
        setResizable(true);
        setMinimumSize(new Dimension(600, 400));
        init();
    }


    private void init() throws CSTException {
        _logger.debug("Column Standardization Tool Wizard started to initialize.");
        _controllerFactory =
                ControllerFactory.getFactoryForUIClients();
        // The model is set before any tab is added so that each tab joins this model.
        CSTWizardModel model = new CSTWizardModel();
        setWizardModel(model);
        // Tabs are added in step order. The step numbers that the summary tabs show (3 and 4 of 4)
        // assume this order.
        addTab(RB.getStringResource("CSTWizard.title.userinputtab.txt"),
               USER_INPUT_TAB, new UserInputTab(this));
        addTab(RB.getStringResource("CSTWizard.title.comparisontab.txt"),
               COMPARISON_TAB, new ComparisonTab(this));
        addTab(RB.getStringResource("CSTWizard.title.summarytab.txt"),
               SUMMARY_TAB, new IntermediateSummaryTab(this));
        addTab(RB.getStringResource("CSTWizard.title.finishinfo.txt"),
               FINISHINFO_TAB, new FinalReportTab(this), true);
        _logger.info(RB.getStringResource("CSTWizard.start.CST.wizard.txt"));
        _logger.debug("Column Standardization Tool Wizard initialized successfully ");
    }

    /**
     * @see CSTDataProviderInterface#getStandardizationController()
     */
    public StandardizationControllerInterface getStandardizationController() {
        return _standardizationController;
    }


    /**
    * get the transitions for the wizard model
    * @return the array of transitions
    */
    private String[][] getTransitions() {
        // Each row is {from tab, event, to tab}, giving a straight NEXT chain through the four
        // tabs.
        return new String[][] {
            { USER_INPUT_TAB, "NEXT", COMPARISON_TAB},
            { COMPARISON_TAB, "NEXT", SUMMARY_TAB},
            { SUMMARY_TAB, "NEXT", FINISHINFO_TAB},
        };
    }

    public UserInput getUserInput() {
        return _userInput;
    }

    public boolean processUserInput(UserInput userInput) throws CSTException {
        _logger.debug("Column Standardization Tool Wizard's processUserInput() method started.");
        // Under the usual equals contract, the first call (cached input still null) always builds
        // a controller. An unchanged input keeps the existing controller and its group list,
        // including any sort already applied.
        if (!userInput.equals(_userInput)) {
            Locale locale = Workspace.getWorkspace().getLocale();
            // The controller is built for the workspace locale. An exception here propagates
            // before _userInput is overwritten, so the previous input stays cached.
            _standardizationController =
                    _controllerFactory.getController(userInput, locale);
            _lstAllGroupInstances =
                    _standardizationController.getAllGroupInstances();
            _userInput = userInput;
        }
        _logger.debug("Column Standardization Tool Wizard's processUserInput() method completed.");
         // Always returns true; failure is signalled only by the CSTException.
         return true;
    }

    public List<GroupInstancesInterface> getAllGroupInstances() {
        return _lstAllGroupInstances;
    }

    public List<GroupInstancesInterface> getSortedGroupInstances(StandardizationControllerInterface.GroupSortCriteria criteria) {
        // A null criteria leaves the list untouched and returns the cached list as it is.
        if (criteria != null) {
            _lstAllGroupInstances =
                    _standardizationController.getSortedGroupInstances(criteria);
        }
        return _lstAllGroupInstances;
    }

    public ControllerFactory.StandardAttributes getStandardizableAttributes() {
        // Re-fetches on every call and caches the result for getPossibleValuesFor.
        _standardAttributes = ControllerFactory.getAttributesToStandardize();
        return _standardAttributes;
    }

    public List<String> getPossibleValuesFor(Attribute att) {
        if (_standardAttributes != null) {
            return _standardAttributes.getPossibleValues(att);
        } else {
            return null;
        }
    }

    public boolean update() {
        // Returns false instead of throwing, so the caller decides how to go on; the error is kept
        // for the final report.
        try {
            _standardizationController.update();
            return true;
        } catch (CSTException e) {
            _logger.error(RB.getStringResource("CSTWizard.Exception.update.metadata.txt"),
                          e);
            e.printStackTrace();
            _updateException = e;
            return false;
        }
    }

    public Logger getLogger() {
        return _logger;
    }

    public String getIntermediateSummaryInfo() {
        // Needs a controller from an earlier processUserInput call. Each count is read from a
        // fresh getStandardizationSummary() call.
        int allCols =
            _standardizationController.getStandardizationSummary().count();
        int stdCols =
            _standardizationController.getStandardizationSummary().includedCount();
        int updateCnt =
            _standardizationController.getStandardizationSummary().updateCount();
        int groupCnt =
            _standardizationController.getStandardizationSummary().getGroupCount();
        int groupStandardizedCnt =
            _standardizationController.getStandardizationSummary().getStandardizedGroupCount();
        StandardizationReport report =
            new StandardizationReport(_standardizationController);
        // Generating the report is a side effect of building this text; the returned file name is
        // the last message argument.
        String fileName = report.generateReport();
        // Argument order (group count, all columns, standardized groups, standardized columns,
        // updates, file name) must match the placeholders in the "CSTWizard.summary.info.fmt"
        // resource.
        Object[] objects =
            { groupCnt, allCols, groupStandardizedCnt, stdCols, updateCnt,
              fileName };
        String message =
            Message.format(RB.getStringResource("CSTWizard.summary.info.fmt"),
                           objects);
        _logger.info(RB.getStringResource("CSTWizard.intermediate.summary.displayed.txt"));
        _logger.info(Message.format(RB.getStringResource("CSTWizard.intermediate.summary.for.log.fmt"),
                                    stdCols, allCols));
        return message;
    }

    /**
    * Builds the final report after the update, or the update error message.
    * @return update summary string.
    */
    public String getFinalReportInfo() {
        // If update failed, only its localized error text is returned, and no report is generated.
        if (_updateException != null) {
            return Message.format(RB.getStringResource("CSTWizard.exception.occured.fmt"),
                                  _updateException.getLocalizedMessage());
        }
        int allCols =
            _standardizationController.getStandardizationSummary().count();
        int stdCols =
            _standardizationController.getStandardizationSummary().includedCount();
        int updateCnt =
            _standardizationController.getStandardizationSummary().updateCount();
        int groupCnt =
            _standardizationController.getStandardizationSummary().getGroupCount();
        int groupStandardizedCnt =
            _standardizationController.getStandardizationSummary().getStandardizedGroupCount();
        StandardizationReport report =
            new StandardizationReport(_standardizationController);
        String UpdatefileName = "";
        // The filter keyword picks the report type without regard to case: group-by-name input
        // gets the grouped update report, and any other keyword gets the plain update report.
        if (_userInput.getFilterKeyword().equalsIgnoreCase(UserInput.FILTER_GROUPBYNAME)) {
            UpdatefileName = report.generateGroupByUpdateReport();
        } else
            UpdatefileName = report.generateUpdateReport();
        // Same argument order as the intermediate summary; the final-report format string depends
        // on it.
        Object[] objects =
                new Object[] { groupCnt, allCols, groupStandardizedCnt, stdCols,
                               updateCnt, UpdatefileName };

        String message =
            Message.format(RB.getStringResource("CSTWizard.final.report.fmt"),
                           objects);
        _logger.info(RB.getStringResource("CSTWizard.final.summary.displayed.txt"));
        _logger.info(Message.format(RB.getStringResource("CSTWizard.final.summary.for.log.fmt"),
                                    stdCols, allCols));
        return message;
    }

    /**
     * Several entries get a header line plus numbered, trimmed lines. For example, messages "a "
     * and "b" give the header, then "1. a\n2. b\n". A single entry is appended untrimmed with a
     * newline, and null or empty input yields "".
     */
    public String getCombinedMessage(List<Validations.ErrorWarning> errorWarnings) {
        StringBuffer sbMessage = new StringBuffer("");
        int i = 0;
        if (errorWarnings != null) {
            if (errorWarnings.size() > 1) {
                sbMessage.append(RB.getStringResource("CSTWizard.following.issues.found.txt"));
                for (Validations.ErrorWarning ew : errorWarnings) {
                    sbMessage.append(++i + ". " + ew.message().trim());
                    sbMessage.append("\n");
                }
            } else if (!errorWarnings.isEmpty()) {
                sbMessage.append(errorWarnings.get(0).message());
                sbMessage.append("\n");
            }
        }
        return sbMessage.toString();
    }

    public Validations validateUserInput(UserInput userInput) {
        return _controllerFactory.validateUserInput(userInput);
    }

    public List<String> getAvailableLibraries() throws CSTException {
        return _controllerFactory.getLibrariesPath();
    }


    /**
     * Wizard model that changes only the Back rule.
     */
    private class CSTWizardModel extends WASimpleWizardModel {
        public CSTWizardModel() {
            super();
        }

        /**
         * Back is only allowed while there is still a next page, so it is
         * disabled on the last page.
         */
        public boolean hasPrev() {
            // Back is reported only when the base model allows Back and also has a next page. On
            // the last page (prev true, next false) the result is false, and on the first page it
            // is false because the base model allows no Back.
            return super.hasPrev() ? super.hasNext() : super.hasPrev();
        }
    }

    public Icon getIcon(String iconID) {
        return wAdminResource.getImageIcon(iconID);

    }
}
