/*
 * Converts what the user typed or checked in a table cell into the column's unformatted class,
 * after optional validation, and formats the incoming cell value through a transform before
 * editing starts. getTableCellEditorComponent resets the per-edit state and records the column
 * type, which stopCellEditing then relies on. stopCellEditing stores the converted result in
 * value, which getCellEditorValue returns instead of the component's raw content. Failed input
 * gets a red border and is reported to the editor's error handler, or else to the one taken from
 * the table.
 */
package com.ralnoro.swing.visuals.tableview;

import com.ralnoro.MissingValues;
import com.ralnoro.text.Message;
import com.ralnoro.util.errorhandlers.GenericErrorHandlerInterface;
import com.ralnoro.util.errorhandlers.SupportsGenericErrorHandlerInterface;
import com.ralnoro.util.transforms.BaseTransforms;
import com.ralnoro.util.transforms.ObjectToStringTransform;
import com.ralnoro.util.transforms.StringToDateTransform;
import com.ralnoro.util.transforms.StringToDoubleTransform;
import com.ralnoro.util.transforms.StringToFloatTransform;
import com.ralnoro.util.transforms.StringToSQLDateTransform;
import com.ralnoro.util.transforms.StringToSQLTimeTransform;
import com.ralnoro.util.transforms.StringToSQLTimestampTransform;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;
import com.ralnoro.util.validators.ValidationInterface;

import java.awt.Color;
import java.awt.Component;
import java.lang.reflect.Constructor;
import java.util.Locale;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

public class DefaultTableCellEditor extends DefaultCellEditor implements SupportsGenericErrorHandlerInterface {

  public static final String RB_KEY = "DefaultTableCellEditor.";

  /**
   * Parameter types for the reflective constructor used when no transform applies: primitive
   * boolean for the check box editor, String otherwise.
   */
  private Class[] argTypes;

  private Constructor constructor;

  private Class type;

  private Object value;

  private TransformInterface transform;

  private TransformInterface outputTransform;

  private GenericErrorHandlerInterface genericErrorHandler, viewerErrorHandler;

  private ValidationInterface validator;

  private Locale locale;

  /**
   * Input from the previous stop attempt (or the starting value), used to skip re-validation and
   * repeated error reports for unchanged input.
   */
  private Object lastValue;

  /**
   * defaultTransform stays true until setTransform is called, so setLocale only ever replaces the
   * built-in transform.
   */
  private boolean valid, defaultTransform;

  public DefaultTableCellEditor() {
    this(new JTextField());
  }

  public DefaultTableCellEditor(JCheckBox checkBox) {
    super(checkBox);
    initLocalVars();
    argTypes = new Class[] { Boolean.TYPE };
  }

  public DefaultTableCellEditor(JComboBox comboBox) {
    super(comboBox);
    initLocalVars();
    argTypes = new Class[] { String.class };
  }

  public DefaultTableCellEditor(JTextField textField) {
    super(textField);
    initLocalVars();
    argTypes = new Class[] { String.class };
  }

  private void initLocalVars() {
    locale = null;
    defaultTransform = true;
    // A null cell value shows as an empty string in the editor.
    transform = new ObjectToStringTransform();
    ((ObjectToStringTransform) transform).setNullString("");
    valid = true;
  }

  public void setLocale(Locale locale) {
    this.locale = locale;
    if (defaultTransform && this.locale != null) {
      transform = new ObjectToStringTransform(locale);
      ((ObjectToStringTransform) transform).setNullString("");
    }
  }

  public Locale getLocale() {
    return this.locale;
  }

  public void setTransform(TransformInterface transform) {
    this.transform = transform;
    defaultTransform = false;
  }

  public TransformInterface getTransform() {
    return this.transform;
  }

  public void setOutputTransform(TransformInterface transform) {
    outputTransform = transform;
  }

  public TransformInterface getOutputTransform() {
    return this.outputTransform;
  }

  public GenericErrorHandlerInterface getGenericErrorHandler() {
    return genericErrorHandler;
  }

  public void setGenericErrorHandler(GenericErrorHandlerInterface genericErrorHandler) {
    this.genericErrorHandler = genericErrorHandler;
  }

  public ValidationInterface getValidator() {
    return validator;
  }

  public void setValidator(ValidationInterface validator) {
    this.validator = validator;
  }

  public boolean stopCellEditing() {
    // Raw value from the delegate: the text for text fields and combo boxes, a Boolean for the
    // check box.
    Object s = super.getCellEditorValue();

    if (transform instanceof ObjectToStringTransform) {
      // Input equal to the transform's dot string becomes MissingValues.Dot and skips validation
      // and conversion.
      if (s != null && s.equals(((ObjectToStringTransform) transform).getDotString())) {
        value = MissingValues.Dot;
        return super.stopCellEditing();
      }
    }

    if (getValidator() != null) {
      // Unchanged input is not validated again; if it failed last time it is still rejected, but
      // without a second error report.
      if (s != null && s.equals(this.lastValue)) {
        if (!valid) {
          ((JComponent) getComponent()).setBorder(new LineBorder(Color.red));
          return false;
        }
      } else if (!getValidator().validateValue(getComponent(), s)) {
        valid = false;
        ((JComponent) getComponent()).setBorder(new LineBorder(Color.red));
        if (getGenericErrorHandler() != null) {
          getGenericErrorHandler().handleError(getComponent(), getValidator().getValidationMessage(),
              getValidator().getValidationMessageCode());
        }
        this.lastValue = s;
        return false;
      }
    }

    // Empty input: String columns get "", while other types leave value unchanged, normally null
    // from getTableCellEditorComponent; lookup failures are ignored and editing still stops.
    if ("".equals(s)) {
      try {
        Constructor constructor = type.getConstructor(argTypes);

        if (constructor != null) {
          if (constructor.getDeclaringClass() == String.class)
            value = s;
        }
      } catch (Exception e) {
      }

      return super.stopCellEditing();
    }
    valid = true;    
   
    try {

      TransformInterface transform = null;

      // An output transform wins; otherwise the transform is looked up from the input's class
      // (String when the input is null) to the column type.
      if (getOutputTransform() != null) {
        transform = getOutputTransform();
      } else {
        if (s != null) {
          transform = BaseTransforms.defaultInstance.lookupTransform(s.getClass(), type);
        } else {
          transform = BaseTransforms.defaultInstance.lookupTransform(String.class, type);
        }

        // Replaces the looked-up number and date transforms with instances built for the editor's
        // locale.
        if (this.locale != null) {
          // Honor the locale.
          if (transform instanceof StringToDoubleTransform) {
            transform = new StringToDoubleTransform(this.locale);
          } else if (transform instanceof StringToFloatTransform) {
            transform = new StringToFloatTransform(this.locale);
          } else if (transform instanceof StringToSQLDateTransform) {
            transform = new StringToSQLDateTransform(this.locale);
          } else if (transform instanceof StringToSQLTimestampTransform) {
            transform = new StringToSQLTimestampTransform(this.locale);
          } else if (transform instanceof StringToSQLTimeTransform) {
            transform = new StringToSQLTimeTransform(this.locale);
          } else if (transform instanceof StringToDateTransform) {
            transform = new StringToDateTransform(this.locale);
          }
        }
      }

      if (transform != null) {
        value = transform.transform(s);
      } else {
        // With no transform, e.g. an Integer column and text "42", this calls the column class's
        // String constructor; a failure rejects the edit without a red border or message.
        try {
          this.constructor = type.getConstructor(argTypes);
          value = constructor.newInstance(new Object[] { s });
        } catch (Exception e) {
          return false;
        }
      }
    } catch (Exception e) {

      ((JComponent) getComponent()).setBorder(new LineBorder(Color.red));
      if (getGenericErrorHandler() != null) {
        // The editor's own handler takes precedence over one captured from the table.
        viewerErrorHandler = getGenericErrorHandler();
      }
      // Reports only when the failing input differs from the last one, so stopping twice on the
      // same bad text reports it once.
      if (viewerErrorHandler != null && (s == null || !s.equals(lastValue))) {
        viewerErrorHandler.handleError(getComponent(), new Message(RB.getStringResource(DefaultTableCellEditor.RB_KEY, "errorSettingValue.txt"), s), null);
      }

      this.lastValue = s;

      return false;
    }

    // Remembers the accepted input for the next comparison.
    this.lastValue = s;

    return super.stopCellEditing();
  }

  public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
    // Clears state left from the previous edit; lastValue starts as the original cell value.
    this.value = null;
    this.lastValue = value;
    this.valid = true;
    this.type = null;

    ((JComponent) getComponent()).setBorder(new LineBorder(Color.black));

    // Assumes that the table is a TableView, cast
    // not caught
    this.type = ((TableView) table).getUnformattedColumnClass(column);

    // Object columns are edited as String so String transforms and constructors apply.
    if (this.type == Object.class) {
      this.type = String.class;
    }

    if (this.transform != null) {
      try {
        // If formatting fails, the raw value is handed to the component.
        value = this.transform.transform(value);
      } catch (TransformException te) {
      }
    }

    // The table's handler is only picked up when none is set on the editor.
    if (getGenericErrorHandler() == null) {
      if (table instanceof SupportsGenericErrorHandlerInterface) {
        SupportsGenericErrorHandlerInterface viewer = (SupportsGenericErrorHandlerInterface) table;
        viewerErrorHandler = viewer.getGenericErrorHandler();
      }
    }

    return super.getTableCellEditorComponent(table, value, isSelected, row, column);
  }

  public Object getCellEditorValue() {
    return value;
  }

}
