/*
 * Turns a buffer of ImExDataTupel items into filled objects and puts them into the out port. exec
 * first calls createObject, which rebuilds objectList with one ImExDataObject per object path and
 * links each tuple to its object through setObjRef. It then calls loadData2Object, which writes
 * each tuple's non-empty value as a named item into that referenced object, using objectList to
 * find parent objects for relation and context wrappers. objectList is instance state shared by
 * both steps, so createObject must run first; backward calls and empty buffers return NEED_MORE.
 */
package obnonix.importexport.impl;

import obnonix.data.DataContextWrapper;
import obnonix.data.DataFactory;
import obnonix.data.DataRelationWrapper;
import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.database.IDataTableData;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.SplitItemName;
import obnonix.helpers.TypeHelper;
import obnonix.helpers.Utils;
import obnonix.importexport.IInPackageList;
import obnonix.importexport.IOutPort;
import obnonix.importexport.ImExDataObject;
import obnonix.importexport.ImExDataTupel;

import org.apache.log4j.Logger;

/**
 * Data to Object Mapper<br>
 * 
 * Maps a given set of IImExData* variables to a given object<br>
 * Puts the filled objects into the out port<br>
 * 
 *  @see ImExDataObject<br>
 *  @see ImExDataTupel<br>
 *  
 * Project Name    : Obnonix <br>
 *
 */
public class Data2ObjectMapper extends BaseTask {

	static Logger logger = LoggerMngr.getLogger(Data2ObjectMapper.class);

	/**
	 * Keyed by object path; null until createObject runs and replaced on each call, so objects are
	 * never carried over between buffers.
	 */
	private DataNodeSetKey objectList;

	/**
	 * load single items to objects
	 *  
	 * @param in incoming data buffer from datalocator
	 * 
	 * @return 2
	 */
	public int loadData2Object(IInPackageList in) {
		logger.debug("Filling object items running....");
		StringBuffer strBuf = new StringBuffer();
		ImExDataTupel dt = null;

		for (int i = 0; i < in.size(); i++) {
			if (in.get(i) instanceof ImExDataTupel) {
				try {
					dt = (ImExDataTupel) in.get(i);
					// Tuples whose object could not be created have no object reference, and empty
					// values are not written, so both are skipped.
					if ((dt.getObjRef() != null) && !dt.getValue().value().equals("")) {
						IDataList objRef = dt.getObjRef();
						String itemName = SplitItemName.getItemName(dt.getProperty().getObjObject_name().getValue());
						String itemValue = dt.getValue().value();

						// A DataNodeList reference, such as the list createObject builds for
						// "DataInt", receives the value parsed to an int as a new DataInt named
						// after the item.
						if (objRef instanceof DataNodeList) {
							DataInt tourPos = new DataInt(itemName);
							tourPos.setValue(TypeHelper.String2int(itemValue));
							objRef.addData(tourPos);
						} else {
							if (objRef instanceof DataRelationWrapper) {
								DataRelationWrapper wrapper = (DataRelationWrapper) objRef;
								// An unset target is resolved from the parent: the last two dot
								// segments are cut from object_name, so "a.b.c.d" gives "a.b",
								// which is looked up in objectList; if absent, "b" becomes the
								// null type. A name with fewer than two dots makes substring
								// throw, which the catch below logs.
								if (wrapper.target() == null) {
									String fullName = dt.getProperty().object_name();
									String parentName = fullName.substring(0, fullName.lastIndexOf("."));
									parentName = parentName.substring(0, parentName.lastIndexOf("."));
									ImExDataObject obj = (ImExDataObject) (objectList.getData(parentName));
									if (obj == null) {
										parentName = parentName.substring(parentName.lastIndexOf(".") + 1);
										wrapper.setNullType(DataString.create("nullType", parentName));
									} else {
										IData toAssign = obj.object_reference().inner();
										if (toAssign instanceof IDataTableData) {
											wrapper.setTarget((IDataTableData) toAssign);
										}
									}
								}
								DataFactory.appendItem(wrapper.relation(), itemName, itemValue);
								strBuf.append("(");
								strBuf.append(dt.getProperty().getObjObject_name().getValue());
								strBuf.append("=");
								strBuf.append(itemValue);
								strBuf.append(") ");
							} else {
								// Same parent lookup as for relations, but a parent that is itself
								// a context wrapper passes on its inner context as the target.
								if (objRef instanceof DataContextWrapper) {
									DataContextWrapper wrapper = (DataContextWrapper) objRef;
									if (wrapper.target() == null) {
										String fullName = dt.getProperty().object_name();
										String parentName = fullName.substring(0, fullName.lastIndexOf("."));
										parentName = parentName.substring(0, parentName.lastIndexOf("."));
										ImExDataObject obj = (ImExDataObject) (objectList.getData(parentName));
										if (obj == null) {
											parentName = parentName.substring(parentName.lastIndexOf(".") + 1);
											wrapper.setNullType(DataString.create("nullType", parentName));
										} else {
											IData toAssign = obj.object_reference().inner();
											if (toAssign instanceof DataContextWrapper) {
												wrapper.setTarget(((DataContextWrapper) toAssign).context());
											} else if (toAssign instanceof IDataTableData) {
												wrapper.setTarget((IDataTableData) toAssign);
											}
										}
									}

									DataFactory.appendItem(wrapper.context(), itemName, itemValue);
									strBuf.append("(");
									strBuf.append(dt.getProperty().getObjObject_name().getValue());
									strBuf.append("=");
									strBuf.append(itemValue);
									strBuf.append(") ");
								} else {
									// Any other list takes the item directly.
									DataFactory.appendItem(objRef, itemName, itemValue);
									strBuf.append("(");
									strBuf.append(dt.getProperty().getObjObject_name().getValue());
									strBuf.append("=");
									strBuf.append(itemValue);
									strBuf.append(") ");
								}
							}
						}
					}
				} catch (Throwable tr) {
					// A failure affects only the current tuple; it is logged under its column item
					// name and the loop continues.
					logger.error("Failed to assign item: " + SplitItemName.getItemName(dt.getProperty().getObjColumn_name().getValue()));
				}
			}
		}
		if (logger.isDebugEnabled()) {
			logger.debug(strBuf);
		}

		// Constant result; exec does not use it.
		return 2;
	}

	/**
	 * create empty objects
	 *  
	 * @param in incoming data buffer from datalocator
	 * 
	 * @return 2
	 */
	public int createObject(IInPackageList in) {
		logger.debug("Object creation running....");
		ImExDataTupel dt = null;
		IDataList obj = null;
		objectList = new DataNodeSetKey("importObjects");
		for (int i = 0; i < in.size(); i++) {
			if (in.get(i) instanceof ImExDataTupel) {
				dt = (ImExDataTupel) in.get(i);
				String fullObjName =
								SplitItemName.getObjectNamePath(dt.getProperty().object_name());
				String[] objName =
								SplitItemName.getObjectName(dt.getProperty().object_name());
				String singleObjName = objName[0];
				// The path is the key, so tuples sharing a path share one object and only the
				// first of them creates it.
				ImExDataObject objListItem = (ImExDataObject) objectList.getData(fullObjName);
				if (objListItem == null) {
					try {
						// "DataInt" gets no metainfo object, only a list collecting DataInt items.
						if (singleObjName.equals("DataInt")) {
							obj = new DataNodeList("additional_items");
						} else {
							obj = Utils.createExternMetainfo(singleObjName);
						}
						if (obj == null) {
							logger.error("Failed to create object:" + singleObjName);
						} else {
							if (logger.isDebugEnabled()) {
								logger.debug("Created Object: " + singleObjName + " for Item: "
												+ fullObjName);
							}
							objListItem = new ImExDataObject(fullObjName);
							DataWrapper wrappedObject = new DataWrapper(singleObjName, obj);
							objListItem.setObject_reference(wrappedObject);
							objListItem.setObject_name(fullObjName);
							objListItem.setInput_fields(dt.getInput_fields());
							objectList.addData(objListItem);
						}
					} catch (Throwable tr) {
						logger.error("Failed to create object:" + singleObjName + "("
										+ tr.getMessage() + ")");
					}
				}
				// items of objects that could not be created keep no object reference
				if (objListItem != null) {
					// The tuple keeps the wrapped object itself, which is what loadData2Object
					// writes into.
					IDataList retObj = (IDataList) objListItem.getObjObject_reference().get();
					dt.setObjRef(retObj);
				}
			} else {
				logger.error("Unknown object in input: " + in.get(i).getClass().toString());
			}
		}
		return 2;
	}

	/**
	 * method to handle data
	 * 
	 * @param in list of packages
	 * 
	 * @return returncode
	 */
	@Override
	public int exec(IInPackageList in, IOutPort out, int direction) {

		// Backward passes carry nothing to map.
		if (direction == BACKWARD) {
			return NEED_MORE;
		}
		if (in.size() == 0) {
			logger.error("Skipping empty buffer!");
			return NEED_MORE;
		}

		// Order matters: loadData2Object needs objectList and the tuples' object references set
		// here.
		createObject(in);
		loadData2Object(in);
		if (objectList.size() > 0) {
			Object[] obj = objectList.toArray();
			for (int i = 0; i < obj.length; i++) {
				((ImExDataObject) obj[i]).setInput_fields(((ImExDataTupel) in.get(0)).getInput_fields());
				out.put(((ImExDataObject) obj[i]));
			}
			// The buffer is cleared only after objects were put out; otherwise it is kept and
			// NEED_MORE is returned.
			in.clear();
		} else {
			logger.warn("No objects created");
			return NEED_MORE;
		}
		return OK;
	}

}
