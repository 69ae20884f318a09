package obnonix.modul;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
import obnonix.data.IDataList;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

/**
 * Modul handling click events of the menu.
 * <br/>Diese spezielle Basis-Modul-Klasse verteilt die click-Events nur
 * auf die entsprechenden Methoden.
 * <br/>Eigene Clickbehandlungen erfolgen vollstaendig erst in der abgeleiteten  Klasse.
 * <br/>Der Konstruktor mit Element hat in dieser Basisklasse keine Funktion!
 */
public abstract class ModulDummyMenuBase implements IModul
{
   /**
    * Shared by all instances and subclasses of this base class.
    */
   static Logger logger = LoggerMngr.getLogger( ModulDummyMenuBase.class );

   /**
    * Returned unchanged by id(); the manager uses it as the registration key, so two modules with
    * the same id overwrite each other there.
    */
   String id="";
   IDataList config_model=null;
   
   
   /**
    * Standard-Aufruf.    
    *
    * @param el
    */
   public ModulDummyMenuBase( Element el )  
   {
   }

   
   /**
    * Package-private constructor: only classes in obnonix.modul can set id and config_model
    * this way. Through the Element constructor id stays "" and config_model stays null.
    */
   ModulDummyMenuBase( String id, IDataList config_model )
   {
      this.id=id;
      this.config_model=config_model;
      // base and genName are locals that are never read, so they have no effect on the instance.
      String base=id;
      String genName="";
   }
   
   
   /**
    * Lifecycle hooks are empty; the manager calls init, start, stop, exit and idle on every
    * module, so subclasses override only what they need.
    */
   public void init()
   {
      
   }

   public void exit()
   {
      
   }

   public void start()
   {
      
   }

   public void stop()
   {
      
   }

   /**
    * Called by the manager's timer roughly every 200 ms on the timer thread, not on the thread
    * that dispatches commands.
    */
   public void idle()
   {
      
   }
   

   
   /**
    * A menu module never claims to be the default module, so the manager will not route null
    * commands to it.
    */
   public boolean isDefault()  {
      return false;
   }
   
   
   public String id()  
   {
      return id;
   }
   
   /**
    * Handler fuer alle cmds, die keine der Menu-Aktionen sind.
    * 
    * @param user
    * @param cmd
    * @return
    */
   abstract public boolean handler_default( IUser user, ICmd cmd );
      
   /**
    * Verteilt die Menu-Aktionen auf die click-Methoden.
    * 
    * @param user
    * @param cmd
    * @return
    */
   public boolean callHandler( IUser user, ICmd cmd )
   {
      // Each click id is matched only for CmdAktion instances; a command of another type carrying
      // the same id falls through to handler_default. The first match returns, so the order of
      // these checks only matters if two ids were equal.
      if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals( "clickPrint" ))) return clickPrint( user, (CmdAktion) cmd );
      if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals( "clickPrintPDF" ))) return clickPrintPDF( user, (CmdAktion) cmd );
      if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals( "clickExit" ))) return clickExit( user, (CmdAktion) cmd );
      
      if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals( "clickDeleteCustomer" ))) return clickDeleteCustomer( user, (CmdAktion) cmd );
      if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals( "clickDeleteTour" ))) return clickDeleteTour( user, (CmdAktion) cmd );
      if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals( "clickDeleteMeter" ))) return clickDeleteMeter( user, (CmdAktion) cmd );
      
      if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals( "clickClearLog" ))) return clickClearLog( user, (CmdAktion) cmd );
      if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals( "clickClearImportExport" ))) return clickClearImportExport( user, (CmdAktion) cmd );
      if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals( "clickExportConfigurationDb" ))) return clickExportConfigurationDb( user, (CmdAktion) cmd );
      if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals( "clickImportConfigurationDb" ))) return clickImportConfigurationDb( user, (CmdAktion) cmd );

      if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals( "clickUser" ))) return clickUser( user, (CmdAktion) cmd );

      if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals( "clickSavedb" ))) return clickSavedb( user, (CmdAktion) cmd );
      
      if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals( "clickConfig" ))) return clickConfig( user, (CmdAktion) cmd );

      if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals( "clickHelp" ))) return clickHelp( user, (CmdAktion) cmd );
      if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals( "clickWhatsThis" ))) return clickWhatsThis( user, (CmdAktion) cmd );

      
      // Every command that is not one of the listed menu actions, including any null command
      // passed in by the manager, ends up here, so subclasses must accept a null cmd in
      // handler_default.
      return handler_default( user, cmd );
   }
   
   

   /**
    * Gibt Namen des Moduls zurueck.
    */
   public String getName()
   {
      // Every subclass reports the same name unless it overrides this, so log lines from the
      // manager cannot tell menu modules apart by name.
      return "DummyMenu";
   }
   
   
   /**
    * Drucken vorbereiten.
    *
    * @param user
    * @param cmd_in
    * @return
    */
   abstract public boolean clickPrint( IUser user, CmdAktion cmd_in );

   
   /**
    * PDF-Druckvorgang aufrufen.
    *
    * @param user
    * @param cmd_in
    * @return
    */
   abstract  public boolean clickPrintPDF( IUser user, CmdAktion cmd_in );
   
   /**
    * Exit vorbereiten.
    *
    * @param user
    * @param cmd_in
    * @return
    */
   abstract  public boolean clickExit( IUser user, CmdAktion cmd_in );

   
   /**
    * Loeschen vorbereiten.
    *
    * @param user
    * @param cmd_in
    * @return
    */
   abstract public boolean clickDeleteCustomer( IUser user, CmdAktion cmd_in );

   
   /**
    * Loeschen vorbereiten.
    *
    * @param user
    * @param cmd_in
    * @return
    */
   abstract public boolean clickDeleteTour( IUser user, CmdAktion cmd_in );

   /**
    * Loeschen vorbereiten.
    *
    * @param user
    * @param cmd_in
    * @return
    */
   abstract public boolean clickDeleteMeter( IUser user, CmdAktion cmd_in );
   

   /**
    * Log leeren.
    *
    * @param user
    * @param cmd_in
    * @return
    */
   abstract public boolean clickClearLog( IUser user, CmdAktion cmd_in );

   /**
    * Import/Export leeren.
    *
    * @param user
    * @param cmd_in
    * @return
    */
   abstract public boolean clickClearImportExport( IUser user, CmdAktion cmd_in );

   /**
    * Konfigurations-DB exportieren.
    *
    * @param user
    * @param cmd_in
    * @return
    */
   abstract public boolean clickExportConfigurationDb( IUser user, CmdAktion cmd_in );

   /**
    * Konfigurations-DB importieren.
    *
    * @param user
    * @param cmd_in
    * @return
    */
   abstract public boolean clickImportConfigurationDb( IUser user, CmdAktion cmd_in );

   
   /**
    * Dispatched for the command id "clickUser"; like the other click methods its return value is
    * passed back unchanged by callHandler.
    */
   abstract public boolean clickUser( IUser user, CmdAktion cmd_in );

   /**
    * DB speichern.
    *
    * @param user
    * @param cmd_in
    * @return
    */
   abstract public boolean clickSavedb( IUser user, CmdAktion cmd_in );

   
   /**
    * clickConfig aufrufen.
    *
    * @param user
    * @param cmd_in
    * @return
    */
   abstract public boolean clickConfig( IUser user, CmdAktion cmd_in );
   
   
   /**
    * clickHelp aufrufen.
    *
    * @param user
    * @param cmd_in
    * @return
    */
   abstract public boolean clickHelp( IUser user, CmdAktion cmd_in );
   
   /**
    * whatsthis aufrufen.
    *
    * @param user
    * @param cmd_in
    * @return
    */
   abstract public boolean clickWhatsThis( IUser user, CmdAktion cmd_in );
        
   

   /**
    * <table border=0 cellpadding=5 cellspacing=0 width="100%" align="left">
    * <tr><td><b>ModulCmdID</b>
    * <br>clickPrint
    * <br>ein Menu-Element wurde selektiert.
    * </td></tr>
    * </table>
    */
   protected final ModulCmdID cmd_clickPrint = new ModulCmdID( "clickPrint" );

   
   /**
    * <table border=0 cellpadding=5 cellspacing=0 width="100%" align="left">
    * <tr><td><b>ModulCmdID</b>
    * <br>clickPrintPDF
    * <br>ein Menu-Element wurde selektiert.
    * </td></tr>
    * </table>
    */
   protected final ModulCmdID cmd_clickPrintPDF = new ModulCmdID( "clickPrintPDF" );

   
   /**
    * <table border=0 cellpadding=5 cellspacing=0 width="100%" align="left">
    * <tr><td><b>ModulCmdID</b>
    * <br>clickExit
    * <br>ein Menu-Element wurde selektiert.
    * </td></tr>
    * </table>
    */
   protected final ModulCmdID cmd_clickExit = new ModulCmdID( "clickExit" );

   
   /**
    * <table border=0 cellpadding=5 cellspacing=0 width="100%" align="left">
    * <tr><td><b>ModulCmdID</b>
    * <br>clickDeleteCustomer
    * <br>ein Menu-Element wurde selektiert.
    * </td></tr>
    * </table>
    */
   protected final ModulCmdID cmd_clickDeleteCustomer = new ModulCmdID( "clickDeleteCustomer" );

   
   
   /**
    * <table border=0 cellpadding=5 cellspacing=0 width="100%" align="left">
    * <tr><td><b>ModulCmdID</b>
    * <br>clickDeleteTour
    * <br>ein Menu-Element wurde selektiert.
    * </td></tr>
    * </table>
    */
   protected final ModulCmdID cmd_clickDeleteTour = new ModulCmdID( "clickDeleteTour" );
      
   
   /**
    * <table border=0 cellpadding=5 cellspacing=0 width="100%" align="left">
    * <tr><td><b>ModulCmdID</b>
    * <br>clickDeleteMeter
    * <br>ein Menu-Element wurde selektiert.
    * </td></tr>
    * </table>
    */
   protected final ModulCmdID cmd_clickDeleteMeter = new ModulCmdID( "clickDeleteMeter" );
      
   
   /**
    * <table border=0 cellpadding=5 cellspacing=0 width="100%" align="left">
    * <tr><td><b>ModulCmdID</b>
    * <br>clickClearLog
    * <br>ein Menu-Element wurde selektiert.
    * </td></tr>
    * </table>
    */
   protected final ModulCmdID cmd_clickClearLog = new ModulCmdID( "clickClearLog" );

   
   
   /**
    * <table border=0 cellpadding=5 cellspacing=0 width="100%" align="left">
    * <tr><td><b>ModulCmdID</b>
    * <br>clickClearImportExport
    * <br>ein Menu-Element wurde selektiert.
    * </td></tr>
    * </table>
    */
   protected final ModulCmdID cmd_clickClearImportExport = new ModulCmdID( "clickClearImportExport" );
            
   
   /**
    * <table border=0 cellpadding=5 cellspacing=0 width="100%" align="left">
    * <tr><td><b>ModulCmdID</b>
    * <br>clickExportConfigurationDb
    * <br>ein Menu-Element wurde selektiert.
    * </td></tr>
    * </table>
    */
   protected final ModulCmdID cmd_clickExportConfigurationDb = new ModulCmdID( "clickExportConfigurationDb" );
            
   
   /**
    * <table border=0 cellpadding=5 cellspacing=0 width="100%" align="left">
    * <tr><td><b>ModulCmdID</b>
    * <br>clickImportConfigurationDb
    * <br>ein Menu-Element wurde selektiert.
    * </td></tr>
    * </table>
    */
   protected final ModulCmdID cmd_clickImportConfigurationDb = new ModulCmdID( "clickImportConfigurationDb" );
            
   
   
   /**
    * <table border=0 cellpadding=5 cellspacing=0 width="100%" align="left">
    * <tr><td><b>ModulCmdID</b>
    * <br>clickUser
    * <br>ein Menu-Element wurde selektiert.
    * </td></tr>
    * </table>
    */
   protected final ModulCmdID cmd_clickUser  = new ModulCmdID( "clickUser" );

   /**
    * <table border=0 cellpadding=5 cellspacing=0 width="100%" align="left">
    * <tr><td><b>ModulCmdID</b>
    * <br>clickSavedb
    * <br>ein Menu-Element wurde selektiert.
    * </td></tr>
    * </table>
    */
   protected final ModulCmdID cmd_clickSavedb = new ModulCmdID( "clickSavedb" );

   
   /**
    * <table border=0 cellpadding=5 cellspacing=0 width="100%" align="left">
    * <tr><td><b>ModulCmdID</b>
    * <br>clickConfig
    * <br>ein Menu-Element wurde selektiert.
    * </td></tr>
    * </table>
    */
   protected final ModulCmdID cmd_clickConfig = new ModulCmdID( "clickConfig" );
      
   
   /**
    * <table border=0 cellpadding=5 cellspacing=0 width="100%" align="left">
    * <tr><td><b>ModulCmdID</b>
    * <br>clickHelp
    * <br>ein Menu-Element wurde selektiert.
    * </td></tr>
    * </table>
    */
   protected final ModulCmdID cmd_clickHelp = new ModulCmdID( "clickHelp" );
            
   
   /**
    * <table border=0 cellpadding=5 cellspacing=0 width="100%" align="left">
    * <tr><td><b>ModulCmdID</b>
    * <br>clickWhatsThis
    * <br>ein Menu-Element wurde selektiert.
    * </td></tr>
    * </table>
    */
   protected final ModulCmdID cmd_clickWhatsThis = new ModulCmdID( "clickWhatsThis" );
            
}
