package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;

public class GetDIFfromTarifAndUnitPlugin implements IDataFunction {

	/**
	 * The logger for writing log messages.
	 */
	static Logger logger = LoggerMngr.getLogger( GetDIFfromTarifAndUnitPlugin.class );
	/**
	 * The dif table m format: tarif , Einheit, dif 
	 */
	static final String[] difTab= {
		"0",	"null", "0",	// unit (null)
		"0",	"0",	"0",	// Stückzahl, Anzahl der gelesenen Obnonix
		"0",	"1",	"8040",	// Wh, dif=8040
		"0",	"2",	"808040",// kWh, dif=808040
		"0",	"3",	"80C040",// MWh, dif=80C040
		"0",	"4",	"80808040",// GWh, dif=80808040
		"1",	"0",	"8010",	// Heizleistung
		"1",	"1",	"8050",	// Wärmemenge=8050
		"1",	"2",	"809040",// MWh=809040
		"2",	"0",	"8020",	// Volumen
		"3",	"0",	"8030",	// Masse
		"4",	"0",	"808010",// Energie[MJ]
		"5",	"0",	"809010", //Energie[GJ]
	};
	
	HashMap<String, String> m_tarifUnitDif = new HashMap<String, String>();
	
	public GetDIFfromTarifAndUnitPlugin() {
		// Rows are read as triples of tarif, unit and dif. For example, "0","2","808040" maps the
		// key "0,2" to "808040".
		for(int i = 0; i < difTab.length; i+=3){
			m_tarifUnitDif.put( difTab[ i ] + "," +  difTab[ i + 1 ] , difTab[ i + 2 ] );
		}
	}
	
	public void init(){
		
	}
	
	public Object GetDIFfromTarifAndUnit( String tarif, String unit ) {
		try{
			// Both arguments are parsed and printed back, so "0","02" matches the key "0,2".
			// Non-numeric input is logged and returns null. An unknown combination returns null
			// without a log entry.
			return m_tarifUnitDif.get( String.valueOf( Integer.parseInt( tarif ) ) + "," + String.valueOf( Integer.parseInt( unit ) ) );
		} catch ( Exception e ) {
			logger.error( "Failed to detect dif for: " + tarif + " , " + unit );
		}
		return null;
	}
	
	public String getFunctionName() {
		return "GetDIFfromTarifAndUnit";
	}
	
	public boolean needsDatabase() {
		return false;
	}
	
	public int getArgumentCount() {
		return 2;
	}
}
