package obnonix.wizards.pages;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.modul.IModul;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

/**
 * Abstract base for the new Sappel meter wizard page, acting as both a wizard page and a module.
 */
public abstract class ModulWizardPageNewMeterSappelBase implements IWizardPage, IModul{

	/**
	 *  only used for Wrapper-Classes
	 */
	public static class new_metainfo_page_wrapper{
		String base_name = "";
		String gen_name = "";
		
		/**
		 *  only used for Wrapper-Classes<br>
		 *  (new_metainfo_page_wrapper.new_meter_sappel_page())
		 */
		public static class new_meter_sappel_page_wrapper{
			String base_name = "";
			String gen_name = "";
			
			private meterNumberLabel_wrapper meterNumberLabel_var = null;
			private meterNumber_wrapper meterNumber_var = null;
			private deviceKeyLabel_wrapper deviceKeyLabel_var = null;
			private deviceKey_wrapper deviceKey_var = null;
			private sizeLabel_wrapper sizeLabel_var = null;
			private size_wrapper size_var = null;
			private numberDigitLabel_wrapper numberDigitLabel_var = null;
			private numberDigit_wrapper numberDigit_var = null;
			private manufacturerNameLabel_wrapper manufacturerNameLabel_var = null;
			private manufacturerName_wrapper manufacturerName_var = null;
			private modelLabel_wrapper modelLabel_var = null;
			private model_wrapper model_var = null;
			private typeLabel_wrapper typeLabel_var = null;
			private type_wrapper type_var = null;
			private readingModeLabel_wrapper readingModeLabel_var = null;
			private readingMode_wrapper readingMode_var = null;
			private highConsAlarmLabel_wrapper highConsAlarmLabel_var = null;
			private highConsAlarm_wrapper highConsAlarm_var = null;
			private lowConsAlarmLabel_wrapper lowConsAlarmLabel_var = null;
			private lowConsAlarm_wrapper lowConsAlarm_var = null;
			private usedUnitLabel_wrapper usedUnitLabel_var = null;
			private usedUnit_wrapper usedUnit_var = null;
			private installDateLabel_wrapper installDateLabel_var = null;
			private installDate_wrapper installDate_var = null;
			private codeR1R2Label_wrapper codeR1R2Label_var = null;
			private codeR1R2_wrapper codeR1R2_var = null;
			private uncryptRefLabel_wrapper uncryptRefLabel_var = null;
			private uncryptRef_wrapper uncryptRef_var = null;
			private pulseweightLabel_wrapper pulseweightLabel_var = null;
			private pulseweight_wrapper pulseweight_var = null;
			private pulseweightUnitLabel_wrapper pulseweightUnitLabel_var = null;
			private pulseweightUnit_wrapper pulseweightUnit_var = null;
			private mediumLabel_wrapper mediumLabel_var = null;
			private medium_wrapper medium_var = null;
			private manufacturerLabel_wrapper manufacturerLabel_var = null;
			
		/*
		 *  only used for Wrapper-Classes<br>
		 *  (new_meter_sappel_page_wrapper.manufacturer())
		 */
		public static class manufacturer_wrapper{
			String base_name = "";
			String gen_name = "";
			
			/**
			 *
			 * @return           Object of type IData
			 */
			public IData getModel(){
				// The key is base_name, then gen_name, then the fixed view path, joined with no
				// extra separator. For example, base "meters" and gen "x1" give
				// "meters.x1new_metainfo_page.new_meter_sappel_page.manufacturer".
				return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturer");
			}
		
			/**
			 * set the model
			 */
			public void setModel(IData model){
				SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturer", model);
			}
		
			/**
			 * update the view
			 */
			public void update(){
				SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturer");
			}
		
			/**
			 * show or hide the view
			 * @param show true to show
			 */
			public void showView( boolean show){
				SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturer", show);
			}
		
			/**
			 * enable or disable the view
			 * @param enabled true to enable
			 */
			public void enableView( boolean enabled){
				SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturer", enabled);
			}
		
			/**
			 * passes the error flag on to enableView
			 * @param err true for error
			 */
			public void errorView( boolean err){
				// The flag goes to enableView unchanged, so true enables the view and false
				// disables it.
				SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturer", err);
			}
		
			/**
			 * get full path name (base_name.viewname)
			 * @return          full path name (base_name.viewname)
			 */
			public String getViewName(){
				// Returns the same key that every other method of this wrapper uses, so it can be
				// used to reach the view through SingletonIViewManager directly.
				return base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturer";
			}
			
			/**
			 * set config
			 * 
			 */
			public void setConfig(IDataList val){
				SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturer", "config", val);
			}
		
			/**
			 * get config
			 * 
			 */
			public IDataList getConfig(){
				// The cast throws ClassCastException if the stored "config" member is not an
				// IDataList.
				return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturer", "config");
			}
			
			/**
			 * set transByKeyOnly
			 * 
			 */
			public void setTransByKeyOnly(IDataBoolean val){
				SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturer", "transByKeyOnly", val);
			}
		
			/**
			 * get transByKeyOnly
			 * 
			 */
			public IDataBoolean getTransByKeyOnly(){
				// The cast throws ClassCastException if the stored "transByKeyOnly" member is not
				// an IDataBoolean.
				return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturer", "transByKeyOnly");
			}
			
			/**
			 * set translate
			 * 
			 */
			public void setTranslate(IDataBoolean val){
				SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturer", "translate", val);
			}
		
			/**
			 * get translate
			 * 
			 */
			public IDataBoolean getTranslate(){
				// The cast throws ClassCastException if the stored "translate" member is not an
				// IDataBoolean.
				return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturer", "translate");
			}
			
			/**
			 * set cmdSelect
			 * @param val 
			 */
			public void setCmdSelect(IData val){
				SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturer", "cmdSelect", val);
			}
			/**
			 * get cmdSelect
			 * 
			 */
			public IData getCmdSelect(){
				return SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page.new_meter_sappel_page.manufacturer", "cmdSelect");
			}
			
			
			/**
			 * 
			 * @param base_name
			 *            base name of the variable (is part of the full name: base.viewname)
			 * @param genName
			 *            generated name part
			 */
			manufacturer_wrapper(String base_name, String genName){
				// A null base_name throws NullPointerException on the check below.
				this.base_name = base_name;
				// Adds a trailing dot to a non-empty base so it is kept apart from the rest of the
				// key. An empty base stays empty, so the key then starts with gen_name, and a base
				// that already ends in "." is not given a second dot. For example, "meters"
				// becomes "meters." and "meters." is left as it is.
				if ( !this.base_name.equals("") && !this.base_name.endsWith(".")){
					this.base_name = this.base_name + ".";
				}
				gen_name = genName;
			}
		}
		/*
		 *  only used for Wrapper-Classes<br>
		 *  (new_meter_sappel_page_wrapper.manufacturer())
		 */
		private manufacturer_wrapper manufacturer_var = null;

		/**
		 * Returns the wrapper built in the enclosing constructor. It is shared, not a new one per
		 * call.
		 */
		public manufacturer_wrapper manufacturer(){
			return manufacturer_var;
		}
			
			/**
			 * The base is normalised before any child is built, and the children get
			 * this.base_name rather than the raw argument. A child therefore sees a base that is
			 * empty or already ends in ".", and its own check leaves it unchanged.
			 */
			new_meter_sappel_page_wrapper(String base_name, String genName){
				this.base_name = base_name;
				if ( !this.base_name.equals("") && !this.base_name.endsWith(".")){
					this.base_name = this.base_name + ".";
				}
				this.gen_name = genName;

				
				meterNumberLabel_var = new meterNumberLabel_wrapper(this.base_name, gen_name);
				meterNumber_var = new meterNumber_wrapper(this.base_name, gen_name);
				deviceKeyLabel_var = new deviceKeyLabel_wrapper(this.base_name, gen_name);
				deviceKey_var = new deviceKey_wrapper(this.base_name, gen_name);
				sizeLabel_var = new sizeLabel_wrapper(this.base_name, gen_name);
				size_var = new size_wrapper(this.base_name, gen_name);
				numberDigitLabel_var = new numberDigitLabel_wrapper(this.base_name, gen_name);
				numberDigit_var = new numberDigit_wrapper(this.base_name, gen_name);
				manufacturerNameLabel_var = new manufacturerNameLabel_wrapper(this.base_name, gen_name);
				manufacturerName_var = new manufacturerName_wrapper(this.base_name, gen_name);
				modelLabel_var = new modelLabel_wrapper(this.base_name, gen_name);
				model_var = new model_wrapper(this.base_name, gen_name);
				typeLabel_var = new typeLabel_wrapper(this.base_name, gen_name);
				type_var = new type_wrapper(this.base_name, gen_name);
				readingModeLabel_var = new readingModeLabel_wrapper(this.base_name, gen_name);
				readingMode_var = new readingMode_wrapper(this.base_name, gen_name);
				highConsAlarmLabel_var = new highConsAlarmLabel_wrapper(this.base_name, gen_name);
				highConsAlarm_var = new highConsAlarm_wrapper(this.base_name, gen_name);
				lowConsAlarmLabel_var = new lowConsAlarmLabel_wrapper(this.base_name, gen_name);
				lowConsAlarm_var = new lowConsAlarm_wrapper(this.base_name, gen_name);
				usedUnitLabel_var = new usedUnitLabel_wrapper(this.base_name, gen_name);
				usedUnit_var = new usedUnit_wrapper(this.base_name, gen_name);
				installDateLabel_var = new installDateLabel_wrapper(this.base_name, gen_name);
				installDate_var = new installDate_wrapper(this.base_name, gen_name);
				codeR1R2Label_var = new codeR1R2Label_wrapper(this.base_name, gen_name);
				codeR1R2_var = new codeR1R2_wrapper(this.base_name, gen_name);
				uncryptRefLabel_var = new uncryptRefLabel_wrapper(this.base_name, gen_name);
				uncryptRef_var = new uncryptRef_wrapper(this.base_name, gen_name);
				pulseweightLabel_var = new pulseweightLabel_wrapper(this.base_name, gen_name);
				pulseweight_var = new pulseweight_wrapper(this.base_name, gen_name);
				pulseweightUnitLabel_var = new pulseweightUnitLabel_wrapper(this.base_name, gen_name);
				pulseweightUnit_var = new pulseweightUnit_wrapper(this.base_name, gen_name);
				mediumLabel_var = new mediumLabel_wrapper(this.base_name, gen_name);
				medium_var = new medium_wrapper(this.base_name, gen_name);
				manufacturerLabel_var = new manufacturerLabel_wrapper(this.base_name, gen_name);
				// This passes genName, which has the same value as gen_name assigned above.
				manufacturer_var = new manufacturer_wrapper(this.base_name, genName);
			}
		}
		/*
		 *  only used for Wrapper-Classes<br>
		 *  (new_metainfo_page_wrapper.new_meter_sappel_page())
		 */
		private new_meter_sappel_page_wrapper new_meter_sappel_page_var = null;

		public new_meter_sappel_page_wrapper new_meter_sappel_page(){
			return new_meter_sappel_page_var;
		}
			
		/*
		 *  only used for Wrapper-Classes<br>
		 *  (new_metainfo_page_wrapper.new_meter_measloc_sappel_page())
		 */
		public static class new_meter_measloc_sappel_page_wrapper{
			String base_name = "";
			String gen_name = "";
			
			/**
			 *
			 * @return           Object of type IData
			 */
			public IData getModel(){
				return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page");
			}
		
			/**
			 * set the model
			 */
			public void setModel(IData model){
				SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page", model);
			}
		
			/**
			 * update the view
			 */
			public void update(){
				SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page");
			}
		
			/**
			 * show or hide the view
			 * @param show true to show
			 */
			public void showView( boolean show){
				SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page", show);
			}
		
			/**
			 * enable or disable the view
			 * @param enabled true to enable
			 */
			public void enableView( boolean enabled){
				SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page", enabled);
			}
		
			/**
			 * passes the error flag on to enableView
			 * @param err true for error
			 */
			public void errorView( boolean err){
				// The flag goes to enableView unchanged, so true enables the view.
				SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page", err);
			}
		
			/**
			 * get full path name (base_name.viewname)
			 * @return          full path name (base_name.viewname)
			 */
			public String getViewName(){
				return base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page";
			}
			
			/**
			 * set config
			 * 
			 */
			public void setConfig(IDataList val){
				SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page", "config", val);
			}
		
			/**
			 * get config
			 * 
			 */
			public IDataList getConfig(){
				// The cast throws ClassCastException if the stored "config" member is not an
				// IDataList.
				return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page", "config");
			}
			
		/*
		 *  only used for Wrapper-Classes<br>
		 *  (new_meter_measloc_sappel_page_wrapper.locationInfoLabel())
		 */
		public static class locationInfoLabel_wrapper{
			String base_name = "";
			String gen_name = "";
			
			/**
			 *
			 * @return           Object of type IData
			 */
			public IData getModel(){
				return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page.locationInfoLabel");
			}
		
			/**
			 * set the model
			 */
			public void setModel(IData model){
				SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page.locationInfoLabel", model);
			}
		
			/**
			 * update the view
			 */
			public void update(){
				SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page.locationInfoLabel");
			}
		
			/**
			 * show or hide the view
			 * @param show true to show
			 */
			public void showView( boolean show){
				SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page.locationInfoLabel", show);
			}
		
			/**
			 * enable or disable the view
			 * @param enabled true to enable
			 */
			public void enableView( boolean enabled){
				SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page.locationInfoLabel", enabled);
			}
		
			/**
			 * passes the error flag on to enableView
			 * @param err true for error
			 */
			public void errorView( boolean err){
				// The flag goes to enableView unchanged, so true enables the view.
				SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page.locationInfoLabel", err);
			}
		
			/**
			 * get full path name (base_name.viewname)
			 * @return          full path name (base_name.viewname)
			 */
			public String getViewName(){
				return base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page.locationInfoLabel";
			}
	
			/**
			 * 
			 * @param base_name
			 *            base name of the variable (is part of the full name: base.viewname)
			 * @param genName
			 *            generated name part
			 */
			locationInfoLabel_wrapper(String base_name, String genName){
				// A null base_name throws NullPointerException on the check below. A non-empty
				// base without a trailing dot gets one.
				this.base_name = base_name;
				if ( !this.base_name.equals("") && !this.base_name.endsWith(".")){
					this.base_name = this.base_name + ".";
				}
				gen_name = genName;
			}
		}
		/*
		 *  only used for Wrapper-Classes<br>
		 *  (new_meter_measloc_sappel_page_wrapper.locationInfoLabel())
		 */
		private locationInfoLabel_wrapper locationInfoLabel_var = null;

		public locationInfoLabel_wrapper locationInfoLabel(){
			return locationInfoLabel_var;
		}
			
		/*
		 *  only used for Wrapper-Classes<br>
		 *  (new_meter_measloc_sappel_page_wrapper.locationInfo())
		 */
		public static class locationInfo_wrapper{
			String base_name = "";
			String gen_name = "";
			
			/**
			 *
			 * @return           Object of type IData
			 */
			public IData getModel(){
				return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page.locationInfo");
			}
		
			/**
			 * set the model
			 */
			public void setModel(IData model){
				SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page.locationInfo", model);
			}
		
			/**
			 * update the view
			 */
			public void update(){
				SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page.locationInfo");
			}
		
			/**
			 * show or hide the view
			 * @param show true to show
			 */
			public void showView( boolean show){
				SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page.locationInfo", show);
			}
		
			/**
			 * enable or disable the view
			 * @param enabled true to enable
			 */
			public void enableView( boolean enabled){
				SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page.locationInfo", enabled);
			}
		
			/**
			 * passes the error flag on to enableView
			 * @param err true for error
			 */
			public void errorView( boolean err){
				// The flag goes to enableView unchanged, so true enables the view.
				SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page.locationInfo", err);
			}
		
			/**
			 * get full path name (base_name.viewname)
			 * @return          full path name (base_name.viewname)
			 */
			public String getViewName(){
				return base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page.locationInfo";
			}
			
			/**
			 * set cmdTextChanged
			 * @param val 
			 */
			public void setCmdTextChanged(IData val){
				// Stores the value under the view member "cmdTextChanged" of the locationInfo
				// view. getCmdTextChanged reads the same member back.
				SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page.locationInfo", "cmdTextChanged", val);
			}
			/**
			 * get cmdTextChanged
			 * 
			 */
			public IData getCmdTextChanged(){
				return SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page.new_meter_measloc_sappel_page.locationInfo", "cmdTextChanged");
			}
			
			
			/**
			 * 
			 * @param base_name
			 *            base name of the variable (is part of the full name: base.viewname)
			 * @param genName
			 *            generated name part
			 */
			locationInfo_wrapper(String base_name, String genName){
				// A null base_name throws NullPointerException on the check below. A non-empty
				// base without a trailing dot gets one.
				this.base_name = base_name;
				if ( !this.base_name.equals("") && !this.base_name.endsWith(".")){
					this.base_name = this.base_name + ".";
				}
				gen_name = genName;
			}
		}
		/*
		 *  only used for Wrapper-Classes<br>
		 *  (new_meter_measloc_sappel_page_wrapper.locationInfo())
		 */
		private locationInfo_wrapper locationInfo_var = null;

		public locationInfo_wrapper locationInfo(){
			return locationInfo_var;
		}
			
			/**
			 * Normalises the base in the same way, then builds both children from the normalised
			 * value so that their keys match this view's prefix.
			 */
			new_meter_measloc_sappel_page_wrapper(String base_name, String genName){
				this.base_name = base_name;
				if ( !this.base_name.equals("") && !this.base_name.endsWith(".")){
					this.base_name = this.base_name + ".";
				}
				this.gen_name = genName;

				
				locationInfoLabel_var = new locationInfoLabel_wrapper(this.base_name, gen_name);
				locationInfo_var = new locationInfo_wrapper(this.base_name, gen_name);
			}
		}
		/*
		 *  only used for Wrapper-Classes<br>
		 *  (new_metainfo_page_wrapper.new_meter_measloc_sappel_page())
		 */
		private new_meter_measloc_sappel_page_wrapper new_meter_measloc_sappel_page_var = null;

		public new_meter_measloc_sappel_page_wrapper new_meter_measloc_sappel_page(){
			return new_meter_measloc_sappel_page_var;
		}
	}
}
