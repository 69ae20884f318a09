package obnonix.wizards.pages;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.modul.IModul;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

/**
 * Base of the new meter sappel wizard page. Its nested wrapper classes give model,
 * view-state and member access to the page's views through SingletonIViewManager.
 */
public abstract class ModulWizardPageNewMeterSappelBase implements IWizardPage, IModul {

	/**
	 * Wrapper for the new_metainfo_page view. Each nested wrapper builds its key from base_name,
	 * then gen_name, then a fixed dotted view path, and passes that key to SingletonIViewManager.
	 */
	public static class new_metainfo_page_wrapper{
		String base_name="";
		/**
		 * Wrappers for the views of new_meter_sappel_page. One wrapper class per view repeats the
		 * same key rules and differs only in the last path segment and in the view members it
		 * exposes.
		 */
		public static class new_meter_sappel_page_wrapper{
			String base_name="";
			
			/**
			 * Wrapper for the meterNumberLabel view. The key is built again on every call, so a
			 * changed base_name or gen_name applies to the next call.
			 */
			public static class meterNumberLabel_wrapper{
			    String base_name="";
			    String gen_name="";
	
				/**
				 * Every method must use the same key as getViewName, or reads and writes go to a
				 * different view.
				 */
				public IData getModel(){
					return SingletonIViewManager.getModel(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.meterNumberLabel");
				}
	
				public void setModel(IData model){
					SingletonIViewManager.setModel(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.meterNumberLabel", model);
				}
	
				public void update(){
					SingletonIViewManager.update(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.meterNumberLabel");
				}
	
				public void showView(boolean show){
					SingletonIViewManager.showView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.meterNumberLabel", show);
				}
	
				public void enableView(boolean enabled){
					SingletonIViewManager.enableView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.meterNumberLabel", enabled);
				}
	
				public void errorView(boolean err){
					SingletonIViewManager.enableView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.meterNumberLabel", err);
				}
				
				public String getViewName(){
					return base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.meterNumberLabel";
				}
	
				meterNumberLabel_wrapper(String base, String genName){
					this.base_name=base;
					// Appends a dot to a non-empty base that lacks one, so "root" and "root." both
					// give "root.new_metainfo_page.new_meter_sappel_page.meterNumberLabel". An
					// empty base stays empty and the key starts at gen_name. A null base throws
					// NullPointerException at equals.
					if (!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name+=".";
					// gen_name is put in unchanged and gets no separator. With base "root" and
					// genName "g1." the key is "root.g1.new_metainfo_page...", but with genName
					// "g1" it is "root.g1new_metainfo_page...".
					gen_name=genName;
				}
			}
			/**
			 * Starts null and is handed back as is, so callers get null until the field is set.
			 */
			private meterNumberLabel_wrapper meterNumberLabel_var=null;
			public meterNumberLabel_wrapper meterNumberLabel(){
				return meterNumberLabel_var; 
			}
			public static class meterNumber_wrapper{
			    String base_name="";
			    String gen_name="";
	
				public IData getModel(){
					return SingletonIViewManager.getModel(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.meterNumber");
				}
	
				public void setModel(IData model){
					SingletonIViewManager.setModel(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.meterNumber", model);
				}
	
				public void update(){
					SingletonIViewManager.update(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.meterNumber");
				}
	
				public void showView(boolean show){
					SingletonIViewManager.showView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.meterNumber", show);
				}
	
				public void enableView(boolean enabled){
					SingletonIViewManager.enableView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.meterNumber", enabled);
				}
	
				public void errorView(boolean err){
					SingletonIViewManager.enableView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.meterNumber", err);
				}
				
				public String getViewName(){
					return base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.meterNumber";
				}
	
	
				/**
				 * Reads the view member "cmdTextChanged" by name and casts it to IData. A value of
				 * another type throws ClassCastException here.
				 */
				public IData getCmdTextChanged(){
					return (IData)SingletonIViewManager.getViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.meterNumber", "cmdTextChanged");
				}
	
				public void setCmdTextChanged(IData val){
					SingletonIViewManager.setViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.meterNumber", "cmdTextChanged", val);
				}
					
				/**
				 * Same base normalisation as the other wrappers: a dot is added to a non-empty
				 * base only when it does not end in one.
				 */
				meterNumber_wrapper(String base, String genName){
					this.base_name=base;
					if (!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name+=".";
					gen_name=genName;
				}
			}
			private meterNumber_wrapper meterNumber_var=null;
			public meterNumber_wrapper meterNumber(){
				return meterNumber_var; 
			}
			public static class deviceKeyLabel_wrapper{
			    String base_name="";
			    String gen_name="";
	
				public IData getModel(){
					return SingletonIViewManager.getModel(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.deviceKeyLabel");
				}
	
				public void setModel(IData model){
					SingletonIViewManager.setModel(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.deviceKeyLabel", model);
				}
	
				public void update(){
					SingletonIViewManager.update(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.deviceKeyLabel");
				}
	
				public void showView(boolean show){
					SingletonIViewManager.showView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.deviceKeyLabel", show);
				}
	
				public void enableView(boolean enabled){
					SingletonIViewManager.enableView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.deviceKeyLabel", enabled);
				}
	
				public void errorView(boolean err){
					SingletonIViewManager.enableView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.deviceKeyLabel", err);
				}
				
				public String getViewName(){
					return base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.deviceKeyLabel";
				}
	
				deviceKeyLabel_wrapper(String base, String genName){
					this.base_name=base;
					if (!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name+=".";
					gen_name=genName;
				}
			}
			private deviceKeyLabel_wrapper deviceKeyLabel_var=null;
			public deviceKeyLabel_wrapper deviceKeyLabel(){
				return deviceKeyLabel_var; 
			}
			public static class deviceKey_wrapper{
			    String base_name="";
			    String gen_name="";
	
				public IData getModel(){
					return SingletonIViewManager.getModel(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.deviceKey");
				}
	
				public void setModel(IData model){
					SingletonIViewManager.setModel(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.deviceKey", model);
				}
	
				public void update(){
					SingletonIViewManager.update(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.deviceKey");
				}
	
				public void showView(boolean show){
					SingletonIViewManager.showView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.deviceKey", show);
				}
	
				public void enableView(boolean enabled){
					SingletonIViewManager.enableView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.deviceKey", enabled);
				}
	
				public void errorView(boolean err){
					SingletonIViewManager.enableView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.deviceKey", err);
				}
				
				public String getViewName(){
					return base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.deviceKey";
				}
	
	
				/**
				 * Member reads on deviceKey cast by member name: "config" to IDataList,
				 * "transByKeyOnly" and "translate" to IDataBoolean, "cmdSelect" to IData. A stored
				 * value of another type fails at the cast.
				 */
				public IDataList getConfig(){
					return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.deviceKey", "config");
				}
	
				/**
				 * Writes the "config" member under the same key that getConfig reads.
				 */
				public void setConfig(IDataList val){
					SingletonIViewManager.setViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.deviceKey", "config", val);
				}
					
				public IDataBoolean getTransByKeyOnly(){
					return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.deviceKey", "transByKeyOnly");
				}
	
				public void setTransByKeyOnly(IDataBoolean val){
					SingletonIViewManager.setViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.deviceKey", "transByKeyOnly", val);
				}
					
				public IDataBoolean getTranslate(){
					return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.deviceKey", "translate");
				}
	
				public void setTranslate(IDataBoolean val){
					SingletonIViewManager.setViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.deviceKey", "translate", val);
				}
					
				public IData getCmdSelect(){
					return (IData)SingletonIViewManager.getViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.deviceKey", "cmdSelect");
				}
	
				public void setCmdSelect(IData val){
					SingletonIViewManager.setViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.deviceKey", "cmdSelect", val);
				}
					
				/**
				 * The key rules match meterNumberLabel_wrapper, with "deviceKey" as the last
				 * segment.
				 */
				deviceKey_wrapper(String base, String genName){
					this.base_name=base;
					if (!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name+=".";
					gen_name=genName;
				}
			}
			/**
			 * Starts null and is handed back as is.
			 */
			private deviceKey_wrapper deviceKey_var=null;
			public deviceKey_wrapper deviceKey(){
				return deviceKey_var; 
			}
			public static class sizeLabel_wrapper{
			    String base_name="";
			    String gen_name="";
	
				public IData getModel(){
					return SingletonIViewManager.getModel(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.sizeLabel");
				}
	
				public void setModel(IData model){
					SingletonIViewManager.setModel(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.sizeLabel", model);
				}
	
				public void update(){
					SingletonIViewManager.update(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.sizeLabel");
				}
	
				public void showView(boolean show){
					SingletonIViewManager.showView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.sizeLabel", show);
				}
	
				public void enableView(boolean enabled){
					SingletonIViewManager.enableView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.sizeLabel", enabled);
				}
	
				public void errorView(boolean err){
					SingletonIViewManager.enableView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.sizeLabel", err);
				}
				
				public String getViewName(){
					return base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.sizeLabel";
				}
	
				sizeLabel_wrapper(String base, String genName){
					this.base_name=base;
					if (!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name+=".";
					gen_name=genName;
				}
			}
			private sizeLabel_wrapper sizeLabel_var=null;
			public sizeLabel_wrapper sizeLabel(){
				return sizeLabel_var; 
			}
			/**
			 * Wrapper for the size view. Like meterNumber, it exposes the "cmdTextChanged" member.
			 */
			public static class size_wrapper{
			    String base_name="";
			    String gen_name="";
	
				public IData getModel(){
					return SingletonIViewManager.getModel(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.size");
				}
	
				public void setModel(IData model){
					SingletonIViewManager.setModel(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.size", model);
				}
	
				public void update(){
					SingletonIViewManager.update(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.size");
				}
	
				public void showView(boolean show){
					SingletonIViewManager.showView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.size", show);
				}
	
				public void enableView(boolean enabled){
					SingletonIViewManager.enableView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.size", enabled);
				}
	
				public void errorView(boolean err){
					SingletonIViewManager.enableView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.size", err);
				}
				
				public String getViewName(){
					return base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.size";
				}
	
	
				/**
				 * Casts the stored "cmdTextChanged" member to IData.
				 */
				public IData getCmdTextChanged(){
					return (IData)SingletonIViewManager.getViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.size", "cmdTextChanged");
				}
	
				public void setCmdTextChanged(IData val){
					SingletonIViewManager.setViewMember(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.size", "cmdTextChanged", val);
				}
					
				/**
				 * The key rules match the other wrappers, with "size" as the last segment.
				 */
				size_wrapper(String base, String genName){
					this.base_name=base;
					if (!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name+=".";
					gen_name=genName;
				}
			}
			private size_wrapper size_var=null;
			public size_wrapper size(){
				return size_var; 
			}
			/**
			 * Wrapper for the numberDigitLabel view. It exposes only the common model and
			 * view-state calls.
			 */
			public static class numberDigitLabel_wrapper{
			    String base_name="";
			    String gen_name="";
	
				public IData getModel(){
					return SingletonIViewManager.getModel(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.numberDigitLabel");
				}
	
				public void setModel(IData model){
					SingletonIViewManager.setModel(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.numberDigitLabel", model);
				}
	
				public void update(){
					SingletonIViewManager.update(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.numberDigitLabel");
				}
	
				public void showView(boolean show){
					SingletonIViewManager.showView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.numberDigitLabel", show);
				}
	
				public void enableView(boolean enabled){
					SingletonIViewManager.enableView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.numberDigitLabel", enabled);
				}
	
				public void errorView(boolean err){
					SingletonIViewManager.enableView(base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.numberDigitLabel", err);
				}
				
				public String getViewName(){
					return base_name+gen_name+"new_metainfo_page.new_meter_sappel_page.numberDigitLabel";
				}
	
				numberDigitLabel_wrapper(String base, String genName){
					this.base_name=base;
					if (!this.base_name.equals("") && !this.base_name.endsWith(".")) this.base_name+=".";
					gen_name=genName;
				}
			}
			/**
			 * Starts null and is handed back as is.
			 */
			private numberDigitLabel_wrapper numberDigitLabel_var=null;
			public numberDigitLabel_wrapper numberDigitLabel(){
				return numberDigitLabel_var; 
			}
		}
	}

}
