package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * The function will give the historical value out of the current index
 * and the four historical consumption values.
 *
 * Each historical value is obtained by subtracting the next historical
 * consumption from the previous value. The last argument selects which
 * historical value (1 to 4) is returned.
 */

public class GetHistoricIndexSappelPlugin implements IDataFunction {
	// Static class components
	static Logger logger=LoggerMngr.getLogger(GetHistoricIndexSappelPlugin.class);
	
	public GetHistoricIndexSappelPlugin(){}
	
	public void init() {}
	
	/**
	 * Null or empty numbers count as 0, and non-numeric text throws NumberFormatException. Each
	 * step subtracts from the previous one and truncates toward zero. For example, Index 1000.7,
	 * Histo1 100.2 and Histo2 50 give value1 = 900 and value2 = 850. The result is text such as
	 * "900.0"; a WantedValue other than 1 to 4 gives "".
	 */
	public Object GetHistoricIndexSappel(String Index, String Histo1, String Histo2, String Histo3, String Histo4, String WantedValue) {
   
	  String s;
	  int value1;
	  int value2;
	  int value3;
	  int value4;
	  double dbIndex;
	  double dbHisto1;
	  double dbHisto2;
	  double dbHisto3;
	  double dbHisto4;
	
	  if ((Index==null) || (Index.length()==0))
	    Index="0";
	  dbIndex=new Double(Index).doubleValue();
	  
	  if ((Histo1==null) || (Histo1.length()==0))
	    Histo1="0";
	  dbHisto1=new Double(Histo1).doubleValue();
	  
	  if ((Histo2==null) || (Histo2.length()==0))
	    Histo2="0";
	  dbHisto2=new Double(Histo2).doubleValue();
	  
	  if ((Histo3==null) || (Histo3.length()==0))
	    Histo3="0";
	  dbHisto3=new Double(Histo3).doubleValue();
	  
	  if ((Histo4==null) || (Histo4.length()==0))
	    Histo4="0";
	  dbHisto4=new Double(Histo4).doubleValue();
	  
	  
	  
	  value1=(int)(dbIndex-dbHisto1);
	  value2=(int)(value1-dbHisto2);
	  value3=(int)(value2-dbHisto3);
	  value4=(int)(value3-dbHisto4);
	  s="";
	  if (WantedValue.compareToIgnoreCase("1")==0) {
	    s=new Double(value1).toString();
	  }
	  if (WantedValue.compareToIgnoreCase("2")==0) {
	    s=new Double(value2).toString();
	  }
	  if (WantedValue.compareToIgnoreCase("3")==0) {
	    s=new Double(value3).toString();
	  }
	  if (WantedValue.compareToIgnoreCase("4")==0) {
	    s=new Double(value4).toString();
	  }
  return(s);
}

	public String getFunctionName() {
		return "GetHistoricIndexSappel";
	}

	public boolean needsDatabase() {
		return false;
	}

	public int getArgumentCount() {
		return 6;
	}
}
