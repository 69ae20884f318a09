/*
 * Bundles every input of a manual meter replacement into one command context and runs it. The
 * static call passes its sixteen arguments to newInstance, which copies each into the matching
 * public field of a fresh instance, then invokes doIt inherited from AbstractCmdContext and
 * returns its boolean. Most fields come in replaced/replacing pairs: measline id, tag selection,
 * timestamp, meter, measurement line and measurement tags. The rest are a replaced meter point, a
 * lookup flag, a replacement record and a result holder.
 */
package obnonix.logic;

import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataLogicResult;
import obnonix.data.extend.DataMeasLine;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.data.extend.DataMetaInfoMeterReplacement;
import obnonix.data.extend.DataMeterPoint;
import obnonix.helpers.LoggerMngr;
import obnonix.strategy.AbstractCmdContext;

import org.apache.log4j.Logger;

public class ManualMeterReplaceCtx extends AbstractCmdContext {
	
	static Logger logger = LoggerMngr.getLogger( ManualMeterReplaceCtx.class );
	
	/**
	 * Every field is public and is assigned once by newInstance; a null argument is stored as
	 * null, since no check is made here.
	 */
	public DataLong replacedMeaslineId = null;
	public DataLong replacingMeaslineId = null;
	public DataMeasTagSelection replacedMeterSelection = null;
	public DataMeasTagSelection replacingMeterSelection = null;
	public DataTime replacedTimestamp = null;
	public DataTime replacingTimestamp = null;
	public DataMetaInfoMeter replacedMeter = null;
	public DataMetaInfoMeter replacingMeter = null;
	public DataMeasLine	replacedMeasLine = null;
	public DataMeasLine	replacingMeasLine = null;
	public DataMeterPoint replacedMeterPoint = null;
	public IDataList replacedMeasTags = null;
	public IDataList replacingMeasTags = null;
	public boolean findMeaslineByReplaceDate = false;
	public DataMetaInfoMeterReplacement semiReplace = null;
	/**
	 * The caller passes in the result object and keeps its own reference, so after call returns it
	 * still holds that same object.
	 */
	public DataLogicResult result = null;

	/**
	 * Parameters are positional, and several neighbouring ones share a type: two DataLong, two
	 * DataMeasTagSelection, two DataTime, two DataMetaInfoMeter, two DataMeasLine and two
	 * IDataList. Swapping a replaced/replacing pair therefore still compiles and silently lands in
	 * the wrong field.
	 */
	static public ManualMeterReplaceCtx newInstance( 
		DataLong replacedMeaslineId, DataLong replacingMeaslineId, DataMeasTagSelection replacedMeterSelection, DataMeasTagSelection replacingMeterSelection,
		DataTime replacedTimestamp, DataTime replacingTimestamp, DataMetaInfoMeter replacedMeter, DataMetaInfoMeter replacingMeter,
		DataMeasLine replacedMeasLine,	DataMeasLine replacingMeasLine,	DataMeterPoint replacedMeterPoint, IDataList replacedMeasTags, IDataList replacingMeasTags,
		boolean findMeaslineByReplaceDate, DataMetaInfoMeterReplacement semiReplace, DataLogicResult result ) {
		ManualMeterReplaceCtx context_object = new ManualMeterReplaceCtx();
		context_object.replacedMeaslineId = replacedMeaslineId;
		context_object.replacingMeaslineId = replacingMeaslineId;
		context_object.replacedMeterSelection = replacedMeterSelection;
		context_object.replacingMeterSelection = replacingMeterSelection;
		context_object.replacedTimestamp = replacedTimestamp;
		context_object.replacingTimestamp = replacingTimestamp;
		context_object.replacedMeter = replacedMeter;
		context_object.replacingMeter = replacingMeter;
		context_object.replacedMeasLine	= replacedMeasLine;
		context_object.replacingMeasLine = replacingMeasLine;
		context_object.replacedMeterPoint = replacedMeterPoint;
		context_object.replacedMeasTags = replacedMeasTags;
		context_object.replacingMeasTags = replacingMeasTags;
		context_object.findMeaslineByReplaceDate = findMeaslineByReplaceDate;
		context_object.semiReplace = semiReplace;
		context_object.result = result;
		return context_object;
	}
	
	/**
	 * Builds the context and runs it in one step, returning exactly what doIt reports for this
	 * instance. The instance itself is not handed back, so anything a caller needs afterwards must
	 * come from objects it passed in, such as result.
	 */
	static public boolean call( 
			DataLong replacedMeaslineId, DataLong replacingMeaslineId, DataMeasTagSelection replacedMeterSelection, DataMeasTagSelection replacingMeterSelection,
			DataTime replacedTimestamp, DataTime replacingTimestamp, DataMetaInfoMeter replacedMeter, DataMetaInfoMeter replacingMeter,
			DataMeasLine replacedMeasLine,	DataMeasLine replacingMeasLine,	DataMeterPoint replacedMeterPoint, IDataList replacedMeasTags, IDataList replacingMeasTags,
			boolean findMeaslineByReplaceDate, DataMetaInfoMeterReplacement semiReplace, DataLogicResult result ) {
		return newInstance( replacedMeaslineId, replacingMeaslineId, replacedMeterSelection, replacingMeterSelection,
				replacedTimestamp, replacingTimestamp, replacedMeter, replacingMeter, replacedMeasLine,
				replacingMeasLine, replacedMeterPoint, replacedMeasTags, replacingMeasTags, findMeaslineByReplaceDate,
				semiReplace, result ).doIt();
	}
}
