package obnonix.data;

/**
 * List bound to a meta id and a meter point id.
 */
public interface IDataRelationTable extends IDataList {

   /** Inhalt des entsprechenden Feldes in der Datenbank. */
   public long meta_id();
   public long meter_point_id();
   public void setMeta_id(long value);
   public void setMeter_point_id(long value);

	
}
