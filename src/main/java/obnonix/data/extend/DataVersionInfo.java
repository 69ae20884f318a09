/*
 * Holds a fixed group of descriptive fields as keyed child nodes of a DataNodeSetKey: one DataLong
 * under storage_id and nineteen DataString nodes for names, version parts, build text, icon names,
 * links and module versions. The constructor creates every child and seeds it with a literal. Each
 * field then has a static key and three members: getObjX looks the child up and adds a fresh one
 * if it is absent, setX writes through getObjX, and x() reads through it. Failures in lookup or
 * write are caught and logged, while a failed read returns the same literal the constructor
 * seeded.
 */
package obnonix.data.extend;

import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataVersionInfo extends DataNodeSetKey {

	
    /**
     * Shared by every instance; each catch block below logs only the throwable's localized
     * message, so no stack trace is written.
     */
    static Logger logger = LoggerMngr.getLogger(DataVersionInfo.class);
	/**
	 * Adds one child per field in a fixed order. Each seed value matches the fallback literal of
	 * the matching reader, so a reader yields the same text whether it reads the child or falls
	 * back after an error.
	 */
	public DataVersionInfo(String key)
	{
		super(key);
		// storage_id starts at 0, the same value storage_id() returns when its read fails.
		DataLong val_storage_id = new DataLong(DataVersionInfo.storage_idkey);
		val_storage_id.setValue(0);
		addData(val_storage_id);
		DataString val_company_name = new DataString(DataVersionInfo.company_namekey);
		val_company_name.setValue("OBNONIX");
		addData(val_company_name);
		DataString val_product_name = new DataString(DataVersionInfo.product_namekey);
		val_product_name.setValue("HYDRO-RADIO 3");
		addData(val_product_name);
		DataString val_product_version = new DataString(DataVersionInfo.product_versionkey);
		val_product_version.setValue("3");
		addData(val_product_version);
		DataString val_major_version = new DataString(DataVersionInfo.major_versionkey);
		val_major_version.setValue("1");
		addData(val_major_version);
		DataString val_minor_version = new DataString(DataVersionInfo.minor_versionkey);
		val_minor_version.setValue("0");
		addData(val_minor_version);
		// The revision is kept as text although it is seeded with digits, so no numeric range or
		// ordering applies to it.
		DataString val_revision_number = new DataString(DataVersionInfo.revision_numberkey);
		val_revision_number.setValue("7746");
		addData(val_revision_number);
		DataString val_build_date = new DataString(DataVersionInfo.build_datekey);
		val_build_date.setValue("2007/03/25");
		addData(val_build_date);
		DataString val_tray_icon = new DataString(DataVersionInfo.tray_iconkey);
		val_tray_icon.setValue("tray");
		addData(val_tray_icon);
		DataString val_title_icon = new DataString(DataVersionInfo.title_iconkey);
		val_title_icon.setValue("HeaderLogo");
		addData(val_title_icon);
		DataString val_about_icon = new DataString(DataVersionInfo.about_iconkey);
		val_about_icon.setValue("");
		addData(val_about_icon);
		DataString val_copyright = new DataString(DataVersionInfo.copyrightkey);
		val_copyright.setValue("");
		addData(val_copyright);
		DataString val_homepage = new DataString(DataVersionInfo.homepagekey);
		val_homepage.setValue("");
		addData(val_homepage);
		DataString val_netviewer = new DataString(DataVersionInfo.netviewerkey);
		val_netviewer.setValue("");
		addData(val_netviewer);
		DataString val_netviewer_doc = new DataString(DataVersionInfo.netviewer_dockey);
		val_netviewer_doc.setValue("");
		addData(val_netviewer_doc);
		// The module versions are kept as plain text, not numbers; a caller that needs to order
		// them must parse them first.
		DataString val_radio_module_dll = new DataString(DataVersionInfo.radio_module_dllkey);
		val_radio_module_dll.setValue("2.5");
		addData(val_radio_module_dll);
		DataString val_mbus_module_dll = new DataString(DataVersionInfo.mbus_module_dllkey);
		val_mbus_module_dll.setValue("136");
		addData(val_mbus_module_dll);
		DataString val_csi_module_dll = new DataString(DataVersionInfo.csi_module_dllkey);
		val_csi_module_dll.setValue("0.0.1");
		addData(val_csi_module_dll);
		DataString val_hydro_pocket = new DataString(DataVersionInfo.hydro_pocketkey);
		val_hydro_pocket.setValue("2.45");
		addData(val_hydro_pocket);
		DataString val_izar_mobile = new DataString(DataVersionInfo.izar_mobilekey);
		val_izar_mobile.setValue("1.00");
		addData(val_izar_mobile);
	}
	
	/**
	 * Used by the constructor and all three storage_id members; lookups only find the seeded child
	 * while both sides use this same string.
	 */
	static String storage_idkey = "storage_id";
	
	/**
	 * If getData yields null, a fresh DataLong is added, and it carries DataLong's own initial
	 * value rather than the 0 the constructor sets. If the child under this key is some other
	 * type, the cast throws, the message is logged and null is returned.
	 */
	public DataLong getObjStorage_id()
	{
		try
		{
			DataLong obj = (DataLong)getData(storage_idkey);
			if(obj==null)	
			{
				obj = new DataLong(storage_idkey);
				addData(obj);
			}	
			return obj;
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return null;
	}
	
	/**
	 * Writes through getObjStorage_id, so a missing child is created first. If that call returns
	 * null, the NullPointerException is caught here and logged, and the value is dropped.
	 */
	public void setStorage_id(long v)
	{
		try
		{
			getObjStorage_id().setValue(v);
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return;
	}
		
	/**
	 * Returns 0 on any throwable, for example a null from getObjStorage_id after a failed cast;
	 * this path adds no log entry of its own.
	 */
	public long storage_id()
	{
		try
		{
			return getObjStorage_id().getValue();
		}
		catch (Throwable e) 
		{
			return 0;
		}
	}
	
	/**
	 * Every string field below repeats the storage_id pattern with a DataString child, differing
	 * only in key and fallback literal.
	 */
	static String company_namekey = "company_name";
	
	/**
	 * Worked case: if the set held a DataLong under company_name, the cast fails, the message is
	 * logged and null comes back; setCompany_name then logs a NullPointerException, and
	 * company_name() returns the constructor's literal.
	 */
	public DataString getObjCompany_name()
	{
		try
		{
			DataString obj = (DataString)getData(company_namekey);
			if(obj==null)	
			{
				obj = new DataString(company_namekey);
				addData(obj);
			}	
			return obj;
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return null;
	}
	
	public void setCompany_name(String v)
	{
		try
		{
			getObjCompany_name().setValue(v);
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return;
	}
		
	/**
	 * The fallback applies only when reading throws. A child re-created by getObjCompany_name
	 * returns DataString's own initial value instead.
	 */
	public String company_name()
	{
		try
		{
			return getObjCompany_name().getValue();
		}
		catch (Throwable e) 
		{
			return "OBNONIX";
		}
	}
	
	static String product_namekey = "product_name";
	
	/**
	 * Like every lookup here, this adds a child to the set when the key is absent, so even a plain
	 * read can change the set's contents.
	 */
	public DataString getObjProduct_name()
	{
		try
		{
			DataString obj = (DataString)getData(product_namekey);
			if(obj==null)	
			{
				obj = new DataString(product_namekey);
				addData(obj);
			}	
			return obj;
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return null;
	}
	
	/**
	 * Passes v to DataString.setValue unchanged; how null or empty input is handled is left to
	 * that class.
	 */
	public void setProduct_name(String v)
	{
		try
		{
			getObjProduct_name().setValue(v);
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return;
	}
		
	/**
	 * Falls back to the constructor's seed when the lookup or the read throws.
	 */
	public String product_name()
	{
		try
		{
			return getObjProduct_name().getValue();
		}
		catch (Throwable e) 
		{
			return "HYDRO-RADIO 3";
		}
	}
	
	/**
	 * The product version, major, minor and revision values are separate strings; nothing here
	 * joins them into one version text.
	 */
	static String product_versionkey = "product_version";
	
	public DataString getObjProduct_version()
	{
		try
		{
			DataString obj = (DataString)getData(product_versionkey);
			if(obj==null)	
			{
				obj = new DataString(product_versionkey);
				addData(obj);
			}	
			return obj;
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return null;
	}
	
	public void setProduct_version(String v)
	{
		try
		{
			getObjProduct_version().setValue(v);
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return;
	}
		
	public String product_version()
	{
		try
		{
			return getObjProduct_version().getValue();
		}
		catch (Throwable e) 
		{
			return "3";
		}
	}
	
	static String major_versionkey = "major_version";
	
	/**
	 * Lookup or create under major_version, with the same cast and logging behaviour as the other
	 * lookups.
	 */
	public DataString getObjMajor_version()
	{
		try
		{
			DataString obj = (DataString)getData(major_versionkey);
			if(obj==null)	
			{
				obj = new DataString(major_versionkey);
				addData(obj);
			}	
			return obj;
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return null;
	}
	
	public void setMajor_version(String v)
	{
		try
		{
			getObjMajor_version().setValue(v);
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return;
	}
		
	/**
	 * Returns the seeded literal only on failure; a value stored through setMajor_version is
	 * returned as it was set.
	 */
	public String major_version()
	{
		try
		{
			return getObjMajor_version().getValue();
		}
		catch (Throwable e) 
		{
			return "1";
		}
	}
	
	static String minor_versionkey = "minor_version";
	
	/**
	 * Lookup or create under minor_version; a fresh child is added only when getData yields null.
	 */
	public DataString getObjMinor_version()
	{
		try
		{
			DataString obj = (DataString)getData(minor_versionkey);
			if(obj==null)	
			{
				obj = new DataString(minor_versionkey);
				addData(obj);
			}	
			return obj;
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return null;
	}
	
	public void setMinor_version(String v)
	{
		try
		{
			getObjMinor_version().setValue(v);
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return;
	}
		
	/**
	 * Falls back to the constructor's seed for this field if anything in the read throws.
	 */
	public String minor_version()
	{
		try
		{
			return getObjMinor_version().getValue();
		}
		catch (Throwable e) 
		{
			return "0";
		}
	}
	
	static String revision_numberkey = "revision_number";
	
	public DataString getObjRevision_number()
	{
		try
		{
			DataString obj = (DataString)getData(revision_numberkey);
			if(obj==null)	
			{
				obj = new DataString(revision_numberkey);
				addData(obj);
			}	
			return obj;
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return null;
	}
	
	public void setRevision_number(String v)
	{
		try
		{
			getObjRevision_number().setValue(v);
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return;
	}
		
	/**
	 * Read failures return the seeded literal, so an error and an untouched default look the same
	 * to the caller.
	 */
	public String revision_number()
	{
		try
		{
			return getObjRevision_number().getValue();
		}
		catch (Throwable e) 
		{
			return "7746";
		}
	}
	
	/**
	 * Free text in the slash-separated form the constructor seeds; nothing in this class parses or
	 * checks it.
	 */
	static String build_datekey = "build_date";
	
	public DataString getObjBuild_date()
	{
		try
		{
			DataString obj = (DataString)getData(build_datekey);
			if(obj==null)	
			{
				obj = new DataString(build_datekey);
				addData(obj);
			}	
			return obj;
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return null;
	}
	
	public void setBuild_date(String v)
	{
		try
		{
			getObjBuild_date().setValue(v);
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return;
	}
		
	/**
	 * Returns the text as stored, or the seeded literal on failure, without parsing it.
	 */
	public String build_date()
	{
		try
		{
			return getObjBuild_date().getValue();
		}
		catch (Throwable e) 
		{
			return "2007/03/25";
		}
	}
	
	static String tray_iconkey = "tray_icon";
	
	/**
	 * Only an icon name string is kept here; this class loads no image.
	 */
	public DataString getObjTray_icon()
	{
		try
		{
			DataString obj = (DataString)getData(tray_iconkey);
			if(obj==null)	
			{
				obj = new DataString(tray_iconkey);
				addData(obj);
			}	
			return obj;
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return null;
	}
	
	public void setTray_icon(String v)
	{
		try
		{
			getObjTray_icon().setValue(v);
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return;
	}
		
	public String tray_icon()
	{
		try
		{
			return getObjTray_icon().getValue();
		}
		catch (Throwable e) 
		{
			return "tray";
		}
	}
	
	/**
	 * Same string-field pattern as above, keyed by title_icon.
	 */
	static String title_iconkey = "title_icon";
	
	public DataString getObjTitle_icon()
	{
		try
		{
			DataString obj = (DataString)getData(title_iconkey);
			if(obj==null)	
			{
				obj = new DataString(title_iconkey);
				addData(obj);
			}	
			return obj;
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return null;
	}
	
	public void setTitle_icon(String v)
	{
		try
		{
			getObjTitle_icon().setValue(v);
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return;
	}
		
	/**
	 * Falls back to the constructor's seed on failure.
	 */
	public String title_icon()
	{
		try
		{
			return getObjTitle_icon().getValue();
		}
		catch (Throwable e) 
		{
			return "HeaderLogo";
		}
	}
	
	static String about_iconkey = "about_icon";
	
	/**
	 * Lookup or create under about_icon; the seed here is empty.
	 */
	public DataString getObjAbout_icon()
	{
		try
		{
			DataString obj = (DataString)getData(about_iconkey);
			if(obj==null)	
			{
				obj = new DataString(about_iconkey);
				addData(obj);
			}	
			return obj;
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return null;
	}
	
	public void setAbout_icon(String v)
	{
		try
		{
			getObjAbout_icon().setValue(v);
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return;
	}
		
	public String about_icon()
	{
		try
		{
			return getObjAbout_icon().getValue();
		}
		catch (Throwable e) 
		{
			return "";
		}
	}
	
	static String copyrightkey = "copyright";
	
	public DataString getObjCopyright()
	{
		try
		{
			DataString obj = (DataString)getData(copyrightkey);
			if(obj==null)	
			{
				obj = new DataString(copyrightkey);
				addData(obj);
			}	
			return obj;
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return null;
	}
	
	public void setCopyright(String v)
	{
		try
		{
			getObjCopyright().setValue(v);
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return;
	}
		
	public String copyright()
	{
		try
		{
			return getObjCopyright().getValue();
		}
		catch (Throwable e) 
		{
			return "";
		}
	}
	
	static String homepagekey = "homepage";
	
	/**
	 * Lookup or create under homepage; the value is stored as plain text and not checked.
	 */
	public DataString getObjHomepage()
	{
		try
		{
			DataString obj = (DataString)getData(homepagekey);
			if(obj==null)	
			{
				obj = new DataString(homepagekey);
				addData(obj);
			}	
			return obj;
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return null;
	}
	
	public void setHomepage(String v)
	{
		try
		{
			getObjHomepage().setValue(v);
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return;
	}
		
	public String homepage()
	{
		try
		{
			return getObjHomepage().getValue();
		}
		catch (Throwable e) 
		{
			return "";
		}
	}
	
	static String netviewerkey = "netviewer";
	
	/**
	 * netviewer and netviewer_doc are two independent strings with their own keys; setting one
	 * leaves the other unchanged.
	 */
	public DataString getObjNetviewer()
	{
		try
		{
			DataString obj = (DataString)getData(netviewerkey);
			if(obj==null)	
			{
				obj = new DataString(netviewerkey);
				addData(obj);
			}	
			return obj;
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return null;
	}
	
	public void setNetviewer(String v)
	{
		try
		{
			getObjNetviewer().setValue(v);
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return;
	}
		
	public String netviewer()
	{
		try
		{
			return getObjNetviewer().getValue();
		}
		catch (Throwable e) 
		{
			return "";
		}
	}
	
	static String netviewer_dockey = "netviewer_doc";
	
	public DataString getObjNetviewer_doc()
	{
		try
		{
			DataString obj = (DataString)getData(netviewer_dockey);
			if(obj==null)	
			{
				obj = new DataString(netviewer_dockey);
				addData(obj);
			}	
			return obj;
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return null;
	}
	
	public void setNetviewer_doc(String v)
	{
		try
		{
			getObjNetviewer_doc().setValue(v);
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return;
	}
		
	/**
	 * Returns the empty string both when nothing was set and when the read fails.
	 */
	public String netviewer_doc()
	{
		try
		{
			return getObjNetviewer_doc().getValue();
		}
		catch (Throwable e) 
		{
			return "";
		}
	}
	
	static String radio_module_dllkey = "radio_module_dll";
	
	/**
	 * Lookup or create under radio_module_dll, with the same cast and logging behaviour as the
	 * other lookups.
	 */
	public DataString getObjRadio_module_dll()
	{
		try
		{
			DataString obj = (DataString)getData(radio_module_dllkey);
			if(obj==null)	
			{
				obj = new DataString(radio_module_dllkey);
				addData(obj);
			}	
			return obj;
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return null;
	}
	
	public void setRadio_module_dll(String v)
	{
		try
		{
			getObjRadio_module_dll().setValue(v);
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return;
	}
		
	/**
	 * Falls back to the seeded version text if the read throws.
	 */
	public String radio_module_dll()
	{
		try
		{
			return getObjRadio_module_dll().getValue();
		}
		catch (Throwable e) 
		{
			return "2.5";
		}
	}
	
	static String mbus_module_dllkey = "mbus_module_dll";
	
	/**
	 * Lookup or create under mbus_module_dll; the seed is digits without a dot but is still stored
	 * as text.
	 */
	public DataString getObjMbus_module_dll()
	{
		try
		{
			DataString obj = (DataString)getData(mbus_module_dllkey);
			if(obj==null)	
			{
				obj = new DataString(mbus_module_dllkey);
				addData(obj);
			}	
			return obj;
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return null;
	}
	
	public void setMbus_module_dll(String v)
	{
		try
		{
			getObjMbus_module_dll().setValue(v);
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return;
	}
		
	public String mbus_module_dll()
	{
		try
		{
			return getObjMbus_module_dll().getValue();
		}
		catch (Throwable e) 
		{
			return "136";
		}
	}
	
	/**
	 * Lookup or create under csi_module_dll; a dotted value with three parts is held as a single
	 * string.
	 */
	static String csi_module_dllkey = "csi_module_dll";
	
	public DataString getObjCsi_module_dll()
	{
		try
		{
			DataString obj = (DataString)getData(csi_module_dllkey);
			if(obj==null)	
			{
				obj = new DataString(csi_module_dllkey);
				addData(obj);
			}	
			return obj;
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return null;
	}
	
	public void setCsi_module_dll(String v)
	{
		try
		{
			getObjCsi_module_dll().setValue(v);
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return;
	}
		
	public String csi_module_dll()
	{
		try
		{
			return getObjCsi_module_dll().getValue();
		}
		catch (Throwable e) 
		{
			return "0.0.1";
		}
	}
	
	/**
	 * Lookup or create under hydro_pocket, following the same pattern.
	 */
	static String hydro_pocketkey = "hydro_pocket";
	
	public DataString getObjHydro_pocket()
	{
		try
		{
			DataString obj = (DataString)getData(hydro_pocketkey);
			if(obj==null)	
			{
				obj = new DataString(hydro_pocketkey);
				addData(obj);
			}	
			return obj;
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return null;
	}
	
	public void setHydro_pocket(String v)
	{
		try
		{
			getObjHydro_pocket().setValue(v);
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return;
	}
		
	public String hydro_pocket()
	{
		try
		{
			return getObjHydro_pocket().getValue();
		}
		catch (Throwable e) 
		{
			return "2.45";
		}
	}
	
	static String izar_mobilekey = "izar_mobile";
	
	/**
	 * Last field in both the constructor order and this class; lookup or create under izar_mobile.
	 */
	public DataString getObjIzar_mobile()
	{
		try
		{
			DataString obj = (DataString)getData(izar_mobilekey);
			if(obj==null)	
			{
				obj = new DataString(izar_mobilekey);
				addData(obj);
			}	
			return obj;
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return null;
	}
	
	public void setIzar_mobile(String v)
	{
		try
		{
			getObjIzar_mobile().setValue(v);
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return;
	}
		
	/**
	 * Falls back to the constructor's seed for this field on failure, as every reader in this
	 * class does.
	 */
	public String izar_mobile()
	{
		try
		{
			return getObjIzar_mobile().getValue();
		}
		catch (Throwable e) 
		{
			return "1.00";
		}
	}
	
	
}
