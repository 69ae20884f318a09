/*
 * Meter-point table data extended with semantic_id and norm_unit strings, each having a setter, a
 * plain getter and a DataString getter.
 */
package obnonix.database;

import obnonix.data.base.DataString;

public interface IDataMeasTagTable extends IDataMeasContext {

	void setSemantic_id(String semantic_id);

	String semantic_id();

	DataString getObjSemantic_id();
	
	void setNorm_unit(String norm_unit);

	String norm_unit();

	DataString getObjNorm_unit();
	
}
