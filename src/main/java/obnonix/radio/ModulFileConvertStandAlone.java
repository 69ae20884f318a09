/*
 * Opens a single main window from a HydroRadioSingleViewModel at 750 by 550 when the start command
 * arrives. The lifecycle methods only delegate to the base class, which also routes commands to
 * CmdStart or handler_default. The Creator does not load any configuration, so the module is built
 * with a null model.
 */
package obnonix.radio;

import obnonix.access.IUser;
import obnonix.cmd.ICmd;
import obnonix.data.IDataList;
import obnonix.data.base.DataInt;
import obnonix.feature.impl.FeatureMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.view_facade.HydroRadioSingleViewModel;

import org.apache.log4j.Logger;

public class ModulFileConvertStandAlone extends ModulFileConvertStandAloneBase
{
    static Logger logger = LoggerMngr
            .getLogger(ModulFileConvertStandAlone.class);

    ModulFileConvertStandAlone(String id, IDataList ele)
    {
        super(id, ele);
    }


    public boolean CmdStart(IUser user, ICmd cmd)
    {
        boolean result = true;
        
        // A new view model is created on every start command; nothing keeps a reference to it
        // after the method returns.
        HydroRadioSingleViewModel ret = new HydroRadioSingleViewModel();

        ret.main().setWidth(DataInt.create(750));
        ret.main().setHeight(DataInt.create(550));

        ret.main().showView(true);
    
        // Size and visibility are set first, and update is called after them.
        ret.main().update();
        return result;
    }


    public void init()
    {
        super.init();
    }


    public void exit()
    {
        super.exit();
    }


    public void start()
    {
        super.start();
    }


    public void stop()
    {
        super.stop();
    }


    public void idle()
    {
        super.idle();
    }


    public boolean handler_default(IUser user, ICmd cmd)
    {
        // Logs the class of the unhandled command; the return in finally makes the result false in
        // every case.
        try
        {
            boolean error_flag = true;

            if (error_flag)
                logger.error("CMD: " + cmd.getClass() +
                        " ist dem Modul nicht bekannt");
        } finally
        {
            return false;
        }
    }

    public static class Creator extends Object implements IModulCreator
    {
        static Logger logger = LoggerMngr.getLogger(Creator.class);

        IDataList config_model = null;
        String id = "";


        /**
         * Only the id is stored; no configuration is loaded, so create passes a null config_model.
         */
        public Creator(String ele)
        {
            this.id = ele;
        }


        public Creator()
        {
        }


        public String getName()
        {
            return (ModulFileConvertStandAlone.class).getName();
        }


        public String getParamId()
        {
            return this.id;
        }


        public IModul[] create(String id)
        {
            // Returns null instead of a module when the feature manager does not allow this
            // module.
            if (!FeatureMngr.isModuleAllowed("obnonix.radio.FileConvertStandAlone",
                    ""))
            {
                return null;
            }

            return new IModul[] { new ModulFileConvertStandAlone(id, this.config_model) };
        }
    }

}
