package com.ralnoro.graphics.components;

import com.ralnoro.rpf.Context;

/**
 * DataModel is the base class for data models that carry a Rule Execution Context.
 *
 * @see com.ralnoro.rpf.Context
 *
 */
public abstract class DataModel extends ModelBase {
        //support for rulesContext
        Context rulesContext = null;

        public Context getRulesContext() {
                return rulesContext;
        }
        /**
         * Accepts null and fires "rulesContext" with the old and new values on every call.
         */
        public void setRulesContext(Context newRulesContext) {
                Context oldRulesContext = rulesContext;
                rulesContext = newRulesContext;
                firePropertyChange("rulesContext",oldRulesContext,newRulesContext);
        } //end support for rulesContext

}
