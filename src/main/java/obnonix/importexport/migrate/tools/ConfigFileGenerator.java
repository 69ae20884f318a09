/*
 * Generates XML template fragments that map the measurement columns of one day to
 * meter[0].meas_tag[0].meas_val entries, together with a companion ".col" file listing the column
 * names. main writes three variants (slow, medium and fast). Each calls buildTemplateMeasVal with
 * a different slot width and slot count, under the "../hydroradio_v30/" prefix relative to the
 * working directory.
 */
package obnonix.importexport.migrate.tools;

import obnonix.helpers.LoggerMngr;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

import org.apache.log4j.Logger;

public class ConfigFileGenerator
{

    /**
     * LOGGER for this class
     */
    static Logger logger = LoggerMngr.getLogger( ConfigFileGenerator.class );

    private static String fileNameSlow = "config/default/importexport/hydronet_migration/template_meas_val_slow.xml";
    private static String fileNameMedium = "config/default/importexport/hydronet_migration/template_meas_val_medium.xml";
    private static String fileNameFast = "config/default/importexport/hydronet_migration/template_meas_val_fast.xml";

    /**
     * builds the slow, medium and fast meas val templates
     */
    public static void main( String args[] )
    {
        ConfigFileGenerator gen = new ConfigFileGenerator();
        System.out.println( "Building Slow Meas Val Template" );
        gen.buildTemplateMeasValSlow( "../hydroradio_v30/" + fileNameSlow );
        System.out.println( "Building Medium Meas Val Template" );
        gen.buildTemplateMeasValMedium( "../hydroradio_v30/" + fileNameMedium );
        System.out.println( "Building Fast Meas Val Template" );
        gen.buildTemplateMeasValFast( "../hydroradio_v30/" + fileNameFast );
    }

    public boolean buildTemplateMeasValSlow( String fileName )
    {
        // 24 slots of 60 minutes give columns T0000 to T2300, each with a fixed clock time.
        return buildTemplateMeasVal( fileName, 60, 24, 0 );
    }

    public boolean buildTemplateMeasValMedium( String fileName )
    {
        // 144 slots of 5 minutes cover 12 hours, T0000 to T1155. The non-zero time frame selects
        // the TIMEFLAG-based time stamp.
        return buildTemplateMeasVal( fileName, 5, 12 * 12, 12 );
    }

    public boolean buildTemplateMeasValFast( String fileName )
    {
        // 180 slots of 1 minute cover 3 hours, T0000 to T0259, again with the TIMEFLAG-based time
        // stamp.
        return buildTemplateMeasVal( fileName, 1, 3 * 60, 3 );
    }

    /**
     * Per slot, writes six column_property lines and a blank line to fileName, and one "name,"
     * line to fileName plus ".col". timeFrameInHours is only tested against zero. Returns true in
     * every case; an IOException is only printed.
     */
    public boolean buildTemplateMeasVal( String fileName, int slotInMinutes, int loopcount, int timeFrameInHours )
    {
        BufferedWriter writer = null;
        BufferedWriter colWriter = null;
        try
        {
            writer = new BufferedWriter( new FileWriter( fileName ) );
            colWriter = new BufferedWriter( new FileWriter( fileName + ".col" ) );
            for ( int i = 0; i < loopcount; i++ )
            {
                // Splits the slot offset i*slotInMinutes into a two-digit hour and minute. With
                // 5-minute slots and i=13, the offset is 65, which gives "01" and "05", column
                // "T0105" and time "01:05".
                String minutes = String.format( "%02d", ( i * slotInMinutes ) % 60 );
                String hours = String.format( "%02d", ( i * slotInMinutes ) / 60 );
                String timeStr = hours + ":" + minutes;
                String columnName = "T" + hours + minutes;
                writer.write( "<column_property skip_hook_func=\"" + columnName + "\" hook_function='IfItemExists([\"" + columnName + "\"],[\"" + columnName
                                + "\"],\"\")' object_name=\"meter[0].meas_tag[0].meas_val[" + i + "].org_value\"/>" );
                writer.newLine();
                
                // With a non-zero time frame, a TIMEFLAG of "0" keeps the slot's own time.
                // Otherwise the hour part comes from Add applied to TIMEFLAG and the slot's hour,
                // with the minutes appended.
                if ( timeFrameInHours != 0 )
                {
                    String timeStrAdd = "Add([\"TIMEFLAG\"],\"" + hours + "\")" + "+\":" + minutes + "\"";
                    writer.write( "<column_property skip_hook_func=\"" + columnName
                                    + "\" hook_function='IfItemEquals([\"TIMEFLAG\"],\"0\",GetInternalDate(SubString([\"MDAY\"],\"0\",\"10\"),\"yyyy-MM-dd\",\""
                                    + timeStr + "\",\"HH:mm\"),GetInternalDate(SubString([\"MDAY\"],\"0\",\"10\"),\"yyyy-MM-dd\"," + timeStrAdd
                                    + ",\"HH:mm\"))' object_name=\"meter[0].meas_tag[0].meas_val[" + i + "].time_stamp\"/>" );
                } else
                {
                    writer.write( "<column_property skip_hook_func=\"" + columnName
                                    + "\" hook_function='GetInternalDate(SubString([\"MDAY\"],\"0\",\"10\"),\"yyyy-MM-dd\",\"" + timeStr
                                    + "\",\"HH:mm\")' object_name=\"meter[0].meas_tag[0].meas_val[" + i + "].time_stamp\"/>" );
                }
                writer.newLine();
                // The expression uses VIF alone when VIFEXTENSION equals "00", and otherwise VIF
                // combined with VIFEXTENSION. The same expression feeds norm_unit below.
                writer.write( "<column_property skip_hook_func=\"" + columnName
                                + "\" hook_function='GetOriginalUnit(IfItemEquals([\"VIFEXTENSION\"],\"00\",[\"VIF\"],[\"VIF\"]+[\"VIFEXTENSION\"]))' object_name=\"meter[0].meas_tag[0].meas_val["
                                + i + "].org_unit\"/>" );
                writer.newLine();
                writer.write( "<column_property skip_hook_func=\"" + columnName
                                + "\" hook_function='GetSemantic(IfItemEquals([\"VIFEXTENSION\"],\"00\",[\"VIF\"],[\"VIF\"]+[\"VIFEXTENSION\"]),GetDIFfromTarifAndUnit([\"TARIF\"],[\"UNIT\"]))' object_name=\"meter[0].meas_tag[0].meas_val["
                                + i + "].semantic_id\"/>" );
                writer.newLine();
                // norm_value reads the same slot column as org_value.
                writer.write( "<column_property skip_hook_func=\"" + columnName + "\" hook_function='IfItemExists([\"" + columnName + "\"],[\"" + columnName
                                + "\"],\"\")' object_name=\"meter[0].meas_tag[0].meas_val[" + i + "].norm_value\"/>" );
                writer.newLine();
                writer.write( "<column_property skip_hook_func=\"" + columnName
                                + "\" hook_function='GetOriginalUnit(IfItemEquals([\"VIFEXTENSION\"],\"00\",[\"VIF\"],[\"VIF\"]+[\"VIFEXTENSION\"]))' object_name=\"meter[0].meas_tag[0].meas_val["
                                + i + "].norm_unit\"/>" );
                writer.newLine();
                writer.newLine();
                colWriter.write( columnName + "," );
                colWriter.newLine();
            }
        } catch ( IOException e )
        {
            e.printStackTrace();
        } finally
        {
            // Each writer is closed under its own null check, so the first one is still closed
            // when opening the second failed.
            try
            {
                if ( writer != null )
                    writer.close();
                if ( colWriter != null )
                    colWriter.close();
            } catch ( IOException e )
            {
                e.printStackTrace();
            }
        }
        return true;
    }

}
