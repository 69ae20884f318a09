package obnonix.database;

import obnonix.data.IData;

/**
 * Interface used for modifiing data. 
 * A retrieval is specified on IDataBaseQuery! 
 */
public interface ISQLModifierQuery extends IData
{
    
}
