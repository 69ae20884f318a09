/*
 * Validates an import format definition before any data is read. exec wraps the task's property as
 * an ImExProperty, checks the file property, requires at least one column property and checks each
 * in order with checkColumnProperty, stopping at the first failure. Each failure sends an ERROR
 * message built from the property_error label with a short reason and returns ERROR; any exception
 * while checking is reported as "No Property found". Column checks require a valid target name, an
 * existing table item unless the target is tag_factory or DataInt, and a consistent column
 * position.
 */
package obnonix.importexport.impl;

import obnonix.data.SingletonIDataLanguage;
import obnonix.data.extend.DataFileColumnProperty;
import obnonix.data.extend.DataFileLoaderProperty;
import obnonix.data.extend.DataTableItemDescription;
import obnonix.database.ITableDescription;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.SplitItemName;
import obnonix.importexport.IInPackageList;
import obnonix.importexport.IOutPort;
import obnonix.importexport.ImExProperty;
import obnonix.message.DataMessage;

import java.util.Vector;

import org.apache.log4j.Logger;

/** Check the File properties
*   Properties that describe the format of the files that are imported must be check for semantic validity.
 * The object and item definition must exist.
 *
**/
public class PropertyCheckerTask
    extends BaseTask
{
    static Logger logger = LoggerMngr.getLogger(PropertyCheckerTask.class);
    /**
     * Rebuilt from the task's property on each exec; holds the file property and column properties
     * checked there.
     */
    private ImExProperty prop;

    public PropertyCheckerTask()
    {
    }

    /**
     * exec
     *
     * @param in IInPackageList
     * @return int
     */
    public int exec(IInPackageList in, IOutPort out, int direction)
    {
        int result = OK;

        if (this.getProperty() == null)
        {
            Vector<String> vec = new Vector<String>();
            vec.add( 0, "No properties" );
            DataMessage msg = new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("importexport","property_error","label",vec) );
            send(msg);
            return ERROR;
        }

        try
        {
            if (logger.isDebugEnabled())
            {
                logger.debug("checking file property");
            }
            // The cast throws for any property type other than DataFileLoaderProperty, and the
            // Throwable handler below turns that into "No Property found".
            this.prop = new ImExProperty((DataFileLoaderProperty)this.getProperty());
            if (!checkFileProperty(this.prop.fileProperty))
            {
               Vector vec = new Vector<String>();
               vec.add( 0, "File Property failure" );
               DataMessage msg = new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("importexport","property_error","label",vec) );
               send(msg);
               return ERROR;
            }

            if (this.prop.columnProperty.length < 1)
            {
               Vector vec = new Vector<String>();
               vec.add( 0, "No Column Property" );
               DataMessage msg = new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("importexport","property_error","label",vec) );
               send(msg);
               return ERROR;
            }

            // The first invalid column is named in the message and the remaining columns are not
            // checked.
            for (int iCol = 0; iCol < this.prop.columnProperty.length; iCol++)
            {
                if (logger.isDebugEnabled())
                {
                    logger.debug("checking column property #" + iCol + " " +
                                 this.prop.columnProperty[iCol].object_name());
                }
                if (!checkColumnProperty(this.prop.columnProperty[iCol]))
                {
                    Vector vec = new Vector<String>();
                    vec.add(0,"Invalid Property: " + this.prop.columnProperty[iCol].object_name());
                    DataMessage msg = new DataMessage(DataMessage.ERROR,SingletonIDataLanguage.getDynamic("importexport","property_error", "label", vec));
                    send(msg);
                    return ERROR;
                }
            }
        }
        catch (Throwable tr)
        {
              // Catches Throwable, so a NumberFormatException from checkColumnProperty also ends
              // as this generic message.
              Vector vec = new Vector<String>();
              vec.add( 0, "No Property found" );
              DataMessage msg = new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("importexport","property_error","label",vec) );
              send(msg);
              return ERROR;
        }
        return result;
    }

    /**
     * Only requires a non-empty file name; if file_name() returned null, the exception would reach
     * exec's catch.
     */
    public boolean checkFileProperty(DataFileLoaderProperty prop)
    {
        if (prop.file_name().length() < 1)
        {
            logger.error("No filename in property");
            return false;
        }

        return true;
    }

    /**
     * Returns false at the first failed rule, logging why; rules run in order: name present, name
     * valid, table item exists, column located, start before end.
     */
    public boolean checkColumnProperty(DataFileColumnProperty prop)
    {
        if (prop.object_name() == null)
        {
            logger.error("Empty object name!");
            return false;
        }

        if(!SplitItemName.isValidName(prop.object_name()))
        {
            logger.error("Not at valid object name :"+prop.object_name());
            return false;
        }

        //tag_factory and DataInt fields are not table items, so they are not
        //checked against the table description.
        if(!prop.object_name().startsWith("tag_factory") &&
          !prop.object_name().startsWith("DataInt"))
        {
            // The object part is the first element from getObjectName; the item part is matched
            // against the item keys of that table's description.
            String objName = SplitItemName.getObjectName(prop.object_name())[0];
            String itemName = SplitItemName.getItemName(prop.object_name());

            ITableDescription ti = SingletonIMeasureBase.getTableDescription( objName );
            if ( ti!=null )
            {
               Object[] items = ti.item().toArray() ;

               boolean itemFound=false;
               // The scan does not stop at a match; itemFound still false afterwards means the
               // table has no such item.
               for(int i=0; i<items.length; i++)
               {
                   DataTableItemDescription item = (DataTableItemDescription)items[i];
                   String strColumn = item.key();
                   if(strColumn.equals(itemName))
                   {
                      itemFound=true;
                   }
               }

               if(!itemFound)
               {
                  logger.error("Not at valid object name :"+prop.object_name());
                  return false;
               }
            }
            else
            {
                 logger.error("Not at valid object name :"+objName);
                 return false;
            }
        }

        // A column needs a name or a position; either one alone passes.
        if (prop.column_name().length() < 1 &&
            prop.column_position().length() < 1)
        {
            logger.error("Neither column position nor column name specified");
            return false;
        }

        // End position -1 skips this check; otherwise start must be strictly less, so position 5
        // with end 10 passes and 5 with 5 fails. An empty or non-numeric position throws
        // NumberFormatException here, which exec catches.
        if (!prop.column_end_pos().equals("-1") &&
            Integer.parseInt(prop.column_position()) >=
            Integer.parseInt(prop.column_end_pos()))
        {
            logger.error("Column end position <= Column start position");
            return false;
        }
        return true;
    }
}
