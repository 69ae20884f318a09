/*
 * Collects the modules produced by every IModulCreator plugin, keeps them in a key map and an
 * ordered list, and drives their life cycle. init() must run first: it registers the modules,
 * calls init() on all of them, then start() on all of them, and starts a timer that calls idle()
 * on each module. Commands from callModul are routed to a module by its id, or to the default
 * module. exit() cancels the timer, then stops and exits the modules in registration order.
 */
package obnonix.modul;

import obnonix.access.IUser;
import obnonix.cmd.ICmd;
import obnonix.exit.ExitManager;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.PluginMngr;
import obnonix.view.SingletonIDialogManager;
import obnonix.view.content.SingletonIContentMngr;

import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Modul-Manager, der alle von den IModulCreator-Plugins erzeugten Module
 * registriert und deren Verwaltung uebernimmt.
 *
 */
public class ModulManager
{
   static Logger logger = LoggerMngr.getLogger( ModulManager.class );
   
   /**
    * Module id to module; a second module registered under the same key replaces the first here.
    * The idle task iterates this map on the timer thread.
    */
   private HashMap moduls = new HashMap(); 
   
   /**
    * Set by register to the last registered module whose isDefault() is true; commands with a null
    * cmd go here.
    */
   private IModul default_modul;

   /**
    * Daemon timer, so its thread does not keep the JVM alive on its own.
    */
   private Timer timer = new Timer(true);
   
   private IdleTask idle_task = new IdleTask();
   
   /**
    * Modules in registration order, used for the init/start/stop/exit passes; stays null until
    * init(), so exit() and registerAdditional need init() to have run.
    */
   private Vector m_moduls = null;
   
   /**
    * Init des ModulManagers
    * 
    * Module werden erzeugt, registriert, initialisiert und gestartet.
    */
   public void init() {     
      
      // create the modules of all creator plugins and register them
      
      Object[] cr_array=PluginMngr.getPluginArray(IModulCreator.class);
      m_moduls = new Vector();
      for (int i=0;i<cr_array.length;i++) {
         IModulCreator cr=(IModulCreator)cr_array[i];
         // Each creator gets a distinct name of its getName() plus its array index, e.g. index 2
         // gives "name:2"; a null result is skipped.
         IModul[] mods=cr.create(cr.getName()+":"+i);
         if (mods!=null) {
            for (int j=0;j<mods.length;j++) {
               IModul modul=mods[j];
               register(modul.id(),modul);
               m_moduls.add(modul);
            }
         }
      }
      
      // All modules are initialised before any is started, so start() can rely on every other
      // module having run init(). Each call sits in its own try block, so one failing module is
      // logged and the rest still run.
      Iterator iter = m_moduls.iterator();
      while (iter.hasNext())
      {
         IModul element = (IModul) iter.next();
         try
         {
            // The elapsed nanoseconds are cut to whole milliseconds, then divided by 1000d, e.g.
            // 250,000,000 ns gives 250 ms and is logged as 0.25 secs.
            long start=System.nanoTime();
            element.init();
            if (PluginMngr.showtime)
               logger.debug("initializing module-class:"+element.getClass().getName()+" needs: "+(((int)(System.nanoTime()-start)/1000000)/1000d)+"secs");
            else
               if (logger.isDebugEnabled()) logger.debug("init module-class:"+element.getClass().getName());
         }
         catch (Throwable tr)
         {
            logger.error( "init: modul: " + element.getName() + " -> " + tr);
         }
      }
      
          
	  Iterator iter1 = m_moduls.iterator();
      while (iter1.hasNext())
      {
         IModul element = (IModul) iter1.next();
         try
         {
            long start=System.nanoTime();
            element.start();
            if (PluginMngr.showtime)
               logger.debug("starting module-class:"+element.getClass().getName()+" needs: "+(((int)(System.nanoTime()-start)/1000000)/1000d)+"secs");
            else
               if (logger.isDebugEnabled()) logger.debug("start module-class:"+element.getClass().getName());
         }
         catch (Throwable tr)
         {
            logger.error( "start: modul: " + element.getName() + " -> " + tr);
         }
      }
      
      // Background runs skip the content tree refresh.
      if (!PluginMngr.thisisabackgroundtask) {
         SingletonIContentMngr.setTreesDirty( true );
      }
      // First idle pass after 200 ms, then every 200 ms at a fixed rate.
      timer.scheduleAtFixedRate(idle_task, 200, 200);
   }

   
   /**
    * exit des ModulManager.
    * Alle Module werden in der Reihenfolge ihrer Registrierung gestoppt und deinitialisiert.
    */
   public void exit() {
      
      // The timer is cancelled first, so idle() no longer runs while modules are being stopped and
      // exited.
      timer.cancel();
	  
	  Iterator iter = m_moduls.iterator();
      while (iter.hasNext())
      {
         IModul element = (IModul) iter.next();
         try
         {
            long start=System.nanoTime();
            element.stop();
            if (PluginMngr.showtime)
               logger.debug("stopping module-class:"+element.getClass().getName()+" needs: "+(((int)(System.nanoTime()-start)/1000000)/1000d)+"secs");
            else
               if (logger.isDebugEnabled()) logger.debug("stop module-class:"+element.getClass().getName());
               
         }
         catch (Throwable tr)
         {
            logger.error( "init: modul: " + element.getName() + " -> " + tr);
         }
      }

      
	  // Every module is stopped before any is exited, matching the init-then-start order of
	  // init().
	  Iterator iter1 = m_moduls.iterator();
      while (iter1.hasNext())
      {
         IModul element = (IModul) iter1.next();
         try
         {
            long start=System.nanoTime();
            element.exit();
            if (PluginMngr.showtime)
               logger.debug("exiting module-class:"+element.getClass().getName()+" needs: "+(((int)(System.nanoTime()-start)/1000000)/1000d)+"secs");
            else
               if (logger.isDebugEnabled()) logger.debug("exit module-class:"+element.getClass().getName());
         }
         catch (Throwable tr)
         {
            logger.error( "start: modul: " + element.getName() + " -> " + tr);
         }
      }

   }


   
   /**
    * Registrieren eines weiteren Moduls.
    *
    * @param key
    * @param  mod
    * @return
    */   
   private boolean register( String key, IModul mod )
   {      
      moduls.put( key, mod );

      // The map entry is stored even for the default module; only the default reference is extra.
      if (mod.isDefault())
      {
         default_modul = mod;
      }
      return true;
   }

   
   /**
    * Registrieren eines weiteren Moduls, fuehrt direkt init() und start() durch.
    *
    * @param key
    * @param  mod
    * @return
    */   
   public boolean registerAdditional( String key, IModul mod )
   {      
      // A module is registered only after both init() and start() succeed; if either throws, false
      // is returned and the module is not added to the map or the list.
      try
      {
         long start=System.nanoTime();
         mod.init();
         if (PluginMngr.showtime)
            logger.debug("initializing additional module-class:"+mod.getClass().getName()+" needs: "+(((int)(System.nanoTime()-start)/1000000)/1000d)+"secs");
         else
            if (logger.isDebugEnabled()) logger.debug("init additional module-class:"+mod.getClass().getName());
      }
      catch (Throwable tr)
      {
         logger.error( "init: additional modul: " + mod.getName() + " -> " + tr);
         return(false);
      }
		      
      try
      {
         long start=System.nanoTime();
         mod.start();
         if (PluginMngr.showtime)
            logger.debug("starting additional module-class:"+mod.getClass().getName()+" needs: "+(((int)(System.nanoTime()-start)/1000000)/1000d)+"secs");
         else
            if (logger.isDebugEnabled()) logger.debug("start additional module-class:"+mod.getClass().getName());
      }
      catch (Throwable tr)
      {
         logger.error( "start: additional modul: " + mod.getName() + " -> " + tr);
         return(false);
      }
      
      // Registration comes after start(), so the idle task never calls idle() on a module that has
      // not been started.
      register( key, mod );
      m_moduls.add(mod);

      return true;
   }


   
   /**
    * De-Registrieren eines  Moduls nach Key.
    * 
    * Das Default-Modul bleibt erhalten!
    *
    * @param key
    * @return
    */
   public boolean deRegister( String key )
   {
      IModul mod = (IModul) moduls.get( key );
      
      // This check comes before the null check. With no default module set, an unknown key gives
      // null, which equals default_modul, so this error branch is taken for it.
      if (mod == default_modul) 
      {
         logger.error("Cannot remove default module!");
         return(false);
      }
      
      if (mod == null)
      {
         return(false);
      }
      
      // Failures in stop() and exit() are only logged; the module is still removed from both the
      // map and the list.
      try
      {
         long start=System.nanoTime();
         mod.stop();
         if (PluginMngr.showtime)
            logger.debug("stopping module-class:"+mod.getClass().getName()+" needs: "+(((int)(System.nanoTime()-start)/1000000)/1000d)+"secs");
         else
            if (logger.isDebugEnabled()) logger.debug("stop module-class:"+mod.getClass().getName());
            
      }
      catch (Throwable tr)
      {
         logger.error( "stop: modul: " + mod.getName() + " -> " + tr);
      }

            
      try
      {
         long start=System.nanoTime();
         mod.exit();
         if (PluginMngr.showtime)
            logger.debug("exiting module-class:"+mod.getClass().getName()+" needs: "+(((int)(System.nanoTime()-start)/1000000)/1000d)+"secs");
         else
            if (logger.isDebugEnabled()) logger.debug("exit module-class:"+mod.getClass().getName());
      }
      catch (Throwable tr)
      {
         logger.error( "exit: modul: " + mod.getName() + " -> " + tr);
      }
      
      
      moduls.remove(key);
      m_moduls.remove(mod);
      return(true);
   }



   
   /**
    * Ruft periodisch idle() aller registrierten Module auf.
    */
   private class IdleTask extends TimerTask
   {
      @Override
      public void run()
      {
         try
         {
            // The map is read without locking. If register or deRegister changes it during the
            // loop, the iterator throws ConcurrentModificationException, and the rest of this pass
            // is skipped until the next tick.
            Set mods = moduls.entrySet();
            for (Iterator iter = mods.iterator(); iter.hasNext();)
            {
               Map.Entry entry = (Map.Entry) iter.next();
               IModul mod = (IModul)entry.getValue();
               // A failing idle() is caught per module, so the other modules still get their
               // idle() call. The error dialog is shown only when debug logging is on.
               try {
                  mod.idle();
               }
               catch (Throwable tr) {
                  logger.error(tr);
                  if (logger.isDebugEnabled()) {
                     SingletonIDialogManager.showFatalError( "Unexpected exception", tr.getMessage());
                  }
               }
               
            }
         }
         catch (ConcurrentModificationException ex) {
            logger.debug("Modul removed, Idle Task stepped next time!");
         }
         catch (Throwable ex) {
            logger.error("Exception: "+ex.getMessage());  
            if (logger.isDebugEnabled()) {
               SingletonIDialogManager.showFatalError( "Unexpected exception", ex.getMessage());
            }
         }
      }
   }
   
   
   

   /**
    * Liefert das gesuchte Modul.
    *
    * @param key
    * @return das gefundene Modul oder null.
    */
   public IModul getModul( String key )
   {
      // Null and empty keys both look up the module stored under "Modul". An unknown key returns
      // null.
      if ((key == null) || (key.equals(""))) 
      {
         key = "Modul";
      }
      
      return (IModul) moduls.get( key );
   }


   /**
    * Dispatcher fuer cmds.
    *
    * @param cmd
    * @return
    */ 
   public boolean callModul( IUser user, ICmd cmd )
   {
      try
      {         
         boolean result = false;
         // A null command goes to the default module. If there is none, the application is shut
         // down through ExitManager and false is returned.
         if (cmd == null)
         {
            if (default_modul == null)
            {
               logger.error("No standalone modul defined!");            
               ExitManager.exit();
               return(false);
            }

            result = default_modul.callHandler( user, cmd);
            return(result);
         }
         else 
         {
            // If no module has this id, mod is null and callHandler throws NullPointerException.
            // The catch below logs it, and the call returns false.
            IModul mod = getModul( cmd.modul_id());         
            result = mod.callHandler( user, cmd );            
         }        
         return result;
      }
      catch (Throwable tr)
      {
         // Null checks on cmd keep this log line from throwing again when the failure came from
         // the null-command path.
         logger.error("callModul(" + user + ", " + (cmd == null ? null : cmd.cmd_id()) + ", " + (cmd == null ? null : cmd.modul_id()) + "): -> " + tr.getMessage());
         if (logger.isDebugEnabled()) tr.printStackTrace();
         return(false);
      }      
   }

}
