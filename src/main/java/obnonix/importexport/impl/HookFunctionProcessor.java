/*
 * Resolves the field values of one row going forward and puts them to the output port. The first
 * exec call runs init, which runs the pre-exe triggers. Each row then runs the pre-row triggers,
 * which can drop the row or end the run. fillOutPort takes each field's value from its hook
 * expression, or else from the input column by position or name, falling back to the default
 * value. It reports non-nullable empty fields to the user, stores each value back into its tuple
 * and puts out the non-empty ones.
 */
package obnonix.importexport.impl;

import obnonix.data.IData;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IInPackageList;
import obnonix.importexport.IOutPort;
import obnonix.importexport.ImExDataTupel;
import obnonix.importexport.OutPort;
import obnonix.message.DataMessage;

import java.util.Locale;
import java.util.Vector;

import org.apache.log4j.Logger;

public class HookFunctionProcessor
    extends BaseTask {
  static Logger logger = LoggerMngr.getLogger(HookFunctionProcessor.class);

  public int exec(IInPackageList in, IOutPort out, int direction) {
    int result = OK;

    if (!this.initialized) {
      result = init(in);
      if (result != OK) {
        return result;
      }
    }

    // Only direction FORWARD is processed; any other direction returns NEED_MORE and leaves the input as it is.
    if (direction == FORWARD) {

      // An empty row is an error; this check also comes before execPreRowTrigger, which reads
      // element 0.
      if (in.size() == 0) {
        return ERROR;
      }
      // Ausführung des pre_row_trigger
      result = execPreRowTrigger(in);
      // When the pre-row trigger returns NEED_MORE, the row is dropped. When it returns EOF, the row is kept
      // in the input and EOF is passed back to the caller.
      if (result == NEED_MORE) {
        in.clear();
        return result;
      }
      if (result == EOF) {
        return EOF;
      }

      // A refused row is dropped like a row the trigger drops, with the fields already put out.
      if (fillOutPort(in, out) == 4) {
        ((OutPort) out).clear();
        in.clear();
        return NEED_MORE;
      }
      // On success the input is cleared and OK tells the caller that out holds the row.
      in.clear();
      return OK;
    }

    return NEED_MORE;
  }

  /**
   * Returns 4 on the first field that is not an ImExDataTupel, that fails its hook, or that is
   * empty but not nullable. Fields already put to out stay there (exec then empties out).
   */
  public int fillOutPort(IInPackageList in, IOutPort out) {
    IData inpValue = null;

    for (int iIn = 0; iIn < in.size(); iIn++) {
      // Reset for each field so a value never carries over from the previous field.
      inpValue = null;
      if (!(in.get(iIn) instanceof ImExDataTupel)) {
        Vector vec = new Vector();
        vec.add(0, in.get(iIn).getClass().toString());
        DataMessage msg = new DataMessage(DataMessage.ERROR,
            SingletonIDataLanguage.getDynamic("importexport", "invalid_object", "label", vec));
        send(msg);

        return 4;
      }
      ImExDataTupel dt = (ImExDataTupel)in.get(iIn);
      if ( (dt.getProperty().hook_function() != null) &&
          !dt.getProperty().hook_function(). equals("")) {
        // Wenn Hook-Function, dann Auswerten und überprüfen, ob Spalte jumped wird:
        try {
          // The hook runs when skip_hook_func is unset or names a field present in the row; if
          // skip_hook_func is "X" and the row has no field X, the field gets its default value.
          if( (dt.getProperty().skip_hook_func() == null) ||
              dt.getProperty().skip_hook_func().equals("") ||
              dt.getInput_fields().getData(dt.getProperty().skip_hook_func()) != null ){
            inpValue = execHookFunction(dt);
          }
          if (inpValue == null ||
              inpValue.equals("")) {
            inpValue = DataString.create("Value", dt.getProperty().default_value());
          }
        }
        catch (Throwable tr) {
          logger.error("Failed in executing: " + dt.getProperty().getObjHook_function().getValue());
          Vector<String> vec = new Vector();
          vec.add(0, dt.getProperty().getObjObject_name().value());
          DataMessage msg = new DataMessage(DataMessage.REQUEST_ANSWER_IGNORE_ABORT,
              SingletonIDataLanguage.getDynamic("importexport", "expression_error", "label", vec));
          // The user is asked to ignore or abort, but the row is refused with 4 whatever the
          // answer.
          msg = (DataMessage) requestAnswer(0, msg);
          if(msg != null &&
              msg.getMessageType() != DataMessage.ANSWER_IGNORE){
            return 4;
          }
          return 4;
        }
      }
      else {
        // Without a hook the value is read by column_position, unless it is "-1"; then it is read
        // by column_name, and an empty name leaves the value null.
        if (! (dt.getProperty().column_position().equals("-1"))) {
          inpValue = (DataString)dt.getInput_fields().getData(dt.getProperty().
              column_position());
        }else{
          if (! (dt.getProperty().column_name().equals("")))
            inpValue = (DataString)dt.getInput_fields().getData(dt.getProperty().
                column_name());
      }
    }
      if(inpValue == null ||
          inpValue.equals("") ){
        // Only an is_nullable of "true" (any case) lets an empty field take its default; any other
        // field stops the row with an error message.
        if(!dt.getProperty().is_nullable().toLowerCase(Locale.ENGLISH).equals("true")){
          Vector<String> vec = new Vector<String>();
          try {
            vec.add(0, "(" + dt.getProperty().getObjObject_name().value() +
                    ")");
            // The message names the object in parentheses and the line number, with the raw line
            // appended in parentheses when a $HY_RAWLINE field exists; if a lookup throws, the
            // trace is printed and the message is sent with what was gathered.
            if(dt.getInput_fields().getData("$HY_RAWLINE") != null)
              vec.add(1, dt.getInput_fields().getData("$HY_LINENUM").value() +
                      ":  (" +
                      dt.getInput_fields().getData("$HY_RAWLINE").value() + ")");
            else
              vec.add(1, dt.getInput_fields().getData("$HY_LINENUM").value());
          } catch (RuntimeException e) {
            e.printStackTrace();
          }
          DataMessage msg = new DataMessage(DataMessage.ERROR,
              SingletonIDataLanguage.getDynamic("importexport", "empty_input_error", "label", vec));
          send(msg);
          return 4;
        }else{
                  inpValue = DataString.create("Value", dt.getProperty()
                                              .default_value());
        }
      }
      if (inpValue == null ||
          inpValue.equals("")) {
        inpValue = DataString.create("Value", dt.getProperty().default_value());
      }
      // A field whose final value is empty, such as a nullable one with an empty default, is
      // neither stored nor put out.
      if (inpValue.value().length() > 0) {
        if (logger.isDebugEnabled())
          logger.debug(dt.getProperty().getObjObject_name().value() + ": " +
                       inpValue.value());

        // The value is also added to the tuple's input fields under the field's object name.
        dt.setValue(inpValue);
        // Datenfelder mit benötigtem Object_name füllen
        dt.getInput_fields().addData(DataString.create(dt.getProperty().
            getObjObject_name().value(), inpValue.value()));

        out.put(dt);
      }

    }
    return 2;
  }

  /**
   * Evaluates the hook expression with the inherited evaluateExpression against the tuple's own
   * input fields.
   */
  public IData execHookFunction(ImExDataTupel dt) {
    // execute hook function
    return evaluateExpression(dt.getProperty().getObjHook_function().getValue(),
                              dt.getInput_fields());

  }

  /**
   * With no pre-row triggers the row passes with OK; otherwise the triggers get the first tuple's
   * input fields, or null when element 0 is not a tuple.
   */
  public int execPreRowTrigger(IInPackageList in) {
    if (this.fileProperty.pre_row_trigger().size() == 0) {
      return OK;
    }

    if (in.get(0) instanceof ImExDataTupel) {
      ImExDataTupel dt = (ImExDataTupel) in.get(0);
      return executeTrigger(dt.getInput_fields(),
                            this.fileProperty.pre_row_trigger());
    }
    else {
      return executeTrigger(null, this.fileProperty.pre_row_trigger());
    }
  }

  /**
   * Works like execPreRowTrigger but runs the pre-exe triggers; it is called only from init.
   */
  public int execPreExeTrigger(IInPackageList in) {
    if (this.fileProperty.pre_exe_trigger().size() == 0) {
      return OK;
    }
    if (in.get(0) instanceof ImExDataTupel) {
      ImExDataTupel dt = (ImExDataTupel) in.get(0);
      return executeTrigger(dt.getInput_fields(),
                            this.fileProperty.pre_exe_trigger());
    }
    else {
      return executeTrigger(null, this.fileProperty.pre_exe_trigger());
    }
  }

  public int init(IInPackageList in) {
     super.init();
     // Initialisation returns the pre-exe trigger's result; exec only goes on when this is OK.
     return execPreExeTrigger(in);

  }

}
